package app.play.playform.features.tournamentNew.listeners;

// Tag type that only selects a constructor overload of TournamentToGoProDirections.
public class TournamentDirectionsMarker {
  /**
   * No fields, so instances carry nothing beyond their type.
   */
  public TournamentDirectionsMarker() {
  }
}
