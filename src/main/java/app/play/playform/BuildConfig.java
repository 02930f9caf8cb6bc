/**
 * The build's constants, written by hand: this Maven build has no Android Gradle plugin to generate
 * them. The API base URL is a setting: the system property {@code playform.api.base} overrides the
 * placeholder base the code names (tests and the start command point it at stubs/server).
 */
package app.play.playform;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "app.play.playform";
  public static final String BUILD_TYPE = "debug";
  // no product flavour in this build
  public static final String FLAVOR = "";
  // the app version the code sends to the backend (DeviceDetailsCoroutine)
  public static final int VERSION_CODE = 93;
  public static final String VERSION_NAME = "93";

  public static final String API_BASE_URL_PROPERTY = "playform.api.base";
  public static final String API_BASE_URL_DEFAULT = "https://api.server.example/api/v2/";

  /** The backend base URL (with its trailing slash), read when called. */
  public static String apiBaseUrl() {
    return System.getProperty(API_BASE_URL_PROPERTY, API_BASE_URL_DEFAULT);
  }

  public static final String DASHBOARD_URL_PROPERTY = "playform.dashboard.url";
  public static final String DASHBOARD_URL_DEFAULT = "https://www.dashboard.example";

  /** The page the dashboard screen shows (a setting like the base URL), read when called. */
  public static String dashboardUrl() {
    return System.getProperty(DASHBOARD_URL_PROPERTY, DASHBOARD_URL_DEFAULT);
  }
}
