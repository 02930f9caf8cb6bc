/*
 * Integer ids for the bindable property names, numbered from 0 without gaps in the alphabetical
 * order of the names; bindings and observable models name a property by its id.
 */
package app.play.playform;

/** Ids of the bindable properties, as DataBinderMapperImpl.BrIdNames lists them. */
public class BR {
  /**
   * Id 0 stands for all properties at once, so a change reported under it makes a binding re-read
   * every bound value.
   */
  public static final int _all = 0;

  /**
   * These are compile-time constants that Java copies into each class using them, so renumbering
   * means rebuilding every user.
   */
  public static final int activity = 1;

  public static final int assessment = 2;

  public static final int assessmentUtil = 3;

  public static final int asssementUtil = 4;

  public static final int badge = 5;

  public static final int category = 6;

  public static final int challangeUtil = 7;

  public static final int challangeUtill = 8;

  public static final int coachExercise = 9;

  public static final int dialog = 10;

  public static final int drill = 11;

  public static final int exercise = 12;

  public static final int frag = 13;

  public static final int fragment = 14;

  public static final int item = 15;

  public static final int member = 16;

  public static final int notificationViewModel = 17;

  public static final int playerPerformance = 18;

  public static final int playerRecord = 19;

  public static final int team = 20;

  public static final int tournament = 21;

  public static final int trainee = 22;

  public static final int uiUtils = 23;

  public static final int view = 24;

  public static final int viewModel = 25;

  public static final int workout = 26;

  public static final int workoutHelper = 27;
}
