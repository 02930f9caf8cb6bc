package app.settings;

// Tag type that only selects a constructor overload of AppSettingsToGoProDirections.
public class SettingsDirectionsMarker {
  /**
   * No fields, so instances carry nothing beyond their type.
   */
  public SettingsDirectionsMarker() {
  }
}
