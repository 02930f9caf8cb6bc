/*
 * Maps a layout resource id and the tag on an inflated root view to the ViewDataBinding subclass
 * that binds that layout, following the androidx DataBinderMapper contract.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a dense local number from 1 to 124.
 * getDataBinder then picks a switch by (number - 1) / 50 and hands numbers above 100 to
 * getDataBinderForLaterLayouts; each case checks the tag before it builds its binding. A missing
 * or wrong tag throws, and an unknown layout gives null. Nested tables serve tag-to-resource
 * lookups for getLayoutId and property-id names for convertBrIdToString, and static initializers
 * fill all of them.
 */
package app.play.playform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and each method reads only the static tables and its arguments, so
 * separate instances answer every lookup identically. The overridden methods are the
 * DataBinderMapper contract, and getDataBinderForLaterLayouts is an extra public helper that
 * carries the third group of cases.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 124 in the alphabetical order of the layout names.
   * Zero is left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any number not above 0 as a layout it does not know. The numbering also drives the
   * grouping by 50, so each constant's case must sit in the switch that matches (n - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYMAINFEED = 1;

  /**
   * The dialog layouts take 2 to 10, and together with the activity layout at 1 they all fall in
   * group 0, since (10 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGCOMONNEW = 2;

  private static final int LAYOUT_DIALOGCOSTOMPICKER = 3;

  private static final int LAYOUT_DIALOGDATEPICKER = 4;

  private static final int LAYOUT_DIALOGFREETRAIL = 5;

  private static final int LAYOUT_DIALOGGENDERPICKER = 6;

  private static final int LAYOUT_DIALOGHEIGHTPICKER = 7;

  private static final int LAYOUT_DIALOGMISSINGPERMISSION = 8;

  private static final int LAYOUT_DIALOGSENTTOCOACHSUCCSSEFULY = 9;

  private static final int LAYOUT_DIALOGTURNONNOTIFICATIONS = 10;

  /**
   * The fragment layouts start at 11 and run to 72, so they straddle the first group boundary: 11
   * through 50 are switched in group 0 and 51 through 72 in group 1.
   */
  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTAPPSETTINGSSUBSCRIPTION = 12;

  private static final int LAYOUT_FRAGMENTASSESSMENT = 13;

  private static final int LAYOUT_FRAGMENTASSESSMENTSLIST = 14;

  private static final int LAYOUT_FRAGMENTBOOSTYOURSKILL = 15;

  private static final int LAYOUT_FRAGMENTCATEGORYEXERCISES = 16;

  private static final int LAYOUT_FRAGMENTCOACHEXERCISE = 17;

  private static final int LAYOUT_FRAGMENTCOACHVIRTUALEXERCISE = 18;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 19;

  private static final int LAYOUT_FRAGMENTDRILLCOMPLETEUSERPROFILE = 20;

  private static final int LAYOUT_FRAGMENTDRILLDONE = 21;

  private static final int LAYOUT_FRAGMENTDRILLDONECOACH = 22;

  private static final int LAYOUT_FRAGMENTDRILLDONEREALTIME = 23;

  private static final int LAYOUT_FRAGMENTDRILLEXECUTE = 24;

  private static final int LAYOUT_FRAGMENTDRILLINSTRACTIONS = 25;

  private static final int LAYOUT_FRAGMENTDRILLOPENING = 26;

  private static final int LAYOUT_FRAGMENTDRILLRESULTDETAILS = 27;

  private static final int LAYOUT_FRAGMENTDRILLRESULTSRECORDS = 28;

  private static final int LAYOUT_FRAGMENTDRILLSEGMENTLIST = 29;

  private static final int LAYOUT_FRAGMENTDRILLSEGMENTS = 30;

  private static final int LAYOUT_FRAGMENTDRILLSTOPPED = 31;

  private static final int LAYOUT_FRAGMENTENTERBIRTHDAY = 32;

  private static final int LAYOUT_FRAGMENTENTERCODE = 33;

  private static final int LAYOUT_FRAGMENTENTERHEIGHT = 34;

  private static final int LAYOUT_FRAGMENTENTERNAME = 35;

  private static final int LAYOUT_FRAGMENTEXECUTEWORKOUT = 36;

  private static final int LAYOUT_FRAGMENTGOPRO = 37;

  private static final int LAYOUT_FRAGMENTINSIGHTS = 38;

  private static final int LAYOUT_FRAGMENTMAIN = 39;

  private static final int LAYOUT_FRAGMENTMAINDRILLS = 40;

  private static final int LAYOUT_FRAGMENTMAINFEED = 41;

  private static final int LAYOUT_FRAGMENTMETRICDETAILS = 42;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 43;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDRILLRESULTS = 44;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 45;

  private static final int LAYOUT_FRAGMENTPHONEVERIFICATION = 46;

  private static final int LAYOUT_FRAGMENTPLAYERRECORDS = 47;

  private static final int LAYOUT_FRAGMENTPRACTICECOMPLETEUSERPROFILE = 48;

  private static final int LAYOUT_FRAGMENTPRACTICEDONE = 49;

  /**
   * 50 is the last number of group 0, since (50 - 1) / 50 = 0, so LAYOUT_FRAGMENTPRACTICEMODE is
   * the final case of the first switch in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPRACTICEMODE = 50;

  /**
   * 51 opens group 1 because (51 - 1) / 50 = 1. Renumbering any earlier constant would push a
   * layout across this boundary, and its case would then have to move to the other switch.
   */
  private static final int LAYOUT_FRAGMENTPRACTICERECORD = 51;

  private static final int LAYOUT_FRAGMENTPRACTICESTART = 52;

  private static final int LAYOUT_FRAGMENTPRACTICESTOPPED = 53;

  private static final int LAYOUT_FRAGMENTRECOMMENDEDEXERCISES = 54;

  private static final int LAYOUT_FRAGMENTRESULTS = 55;

  private static final int LAYOUT_FRAGMENTSEEALLQUICKMEASURMENT = 56;

  private static final int LAYOUT_FRAGMENTSIGNUPMETHOD = 57;

  private static final int LAYOUT_FRAGMENTSTARTWORKOUT = 58;

  private static final int LAYOUT_FRAGMENTTOURNAMENT = 59;

  private static final int LAYOUT_FRAGMENTTOURNAMENTSLIST = 60;

  private static final int LAYOUT_FRAGMENTTRAININGPLAN = 61;

  private static final int LAYOUT_FRAGMENTUSERACHIEVEMENTS = 62;

  private static final int LAYOUT_FRAGMENTUSERCHALLENGE = 63;

  private static final int LAYOUT_FRAGMENTUSERDETAILS = 64;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 65;

  private static final int LAYOUT_FRAGMENTUSERSKILLS = 66;

  private static final int LAYOUT_FRAGMENTWELCOME = 67;

  private static final int LAYOUT_FRAGMENTWELCOMEANIMATION = 68;

  private static final int LAYOUT_FRAGMENTWITHLIST = 69;

  private static final int LAYOUT_FRAGMENTWORKOUTINSTRACTIONS = 70;

  private static final int LAYOUT_FRAGMENTWORKOUTS = 71;

  private static final int LAYOUT_FRAGMENTWORKOUTSBYCATEGORIESLIST = 72;

  /**
   * The item layouts start at 73, still inside group 1, and run to 113. The items numbered 101 and
   * above are handled by getDataBinderForLaterLayouts instead of the second switch.
   */
  private static final int LAYOUT_ITEMASSESSMENT = 73;

  private static final int LAYOUT_ITEMASSESSMENTDRILLCOMPLETION = 74;

  private static final int LAYOUT_ITEMDRILL = 75;

  private static final int LAYOUT_ITEMDRILLRESULT = 76;

  private static final int LAYOUT_ITEMDRILLRESULTINSIGHT = 77;

  private static final int LAYOUT_ITEMDRILLRESULTRECORD = 78;

  private static final int LAYOUT_ITEMDRILLSEGMENT = 79;

  private static final int LAYOUT_ITEMDRILLSEGMENTITEMRESULT = 80;

  private static final int LAYOUT_ITEMDRILLSEGMENTLIST = 81;

  private static final int LAYOUT_ITEMDRILLSEGMENTRESULT = 82;

  private static final int LAYOUT_ITEMEXERCISECOMPLETE = 83;

  private static final int LAYOUT_ITEMEXERCISEREPETES = 84;

  private static final int LAYOUT_ITEMEXERCISETIME = 85;

  private static final int LAYOUT_ITEMEXERCISEVERTICAL = 86;

  private static final int LAYOUT_ITEMMAINBOOSTSKILL = 87;

  private static final int LAYOUT_ITEMMAINCOACHWORKOUT = 88;

  private static final int LAYOUT_ITEMMAINDAILYWORKOUT = 89;

  private static final int LAYOUT_ITEMMAINDAILYWORKOUTVERTICAL = 90;

  private static final int LAYOUT_ITEMMAINFEEDEXERCIES = 91;

  private static final int LAYOUT_ITEMMAINFEEDNOEXCERSIZES = 92;

  private static final int LAYOUT_ITEMMAINFEEDNOTOURNAMNET = 93;

  private static final int LAYOUT_ITEMMAINFEEDPRACTICE = 94;

  private static final int LAYOUT_ITEMMAINFEEDTOURNAMNET = 95;

  private static final int LAYOUT_ITEMMAINFEEDWORKOUTCATEGORY = 96;

  private static final int LAYOUT_ITEMMAINNODAILYWORKOUT = 97;

  private static final int LAYOUT_ITEMMETRICINSIGHT = 98;

  private static final int LAYOUT_ITEMNOTIFICATION = 99;

  /**
   * 100 closes group 1, since (100 - 1) / 50 = 1, while the next value gives (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMPRERECORDINGTIME = 100;

  /**
   * 101 is the first number routed to getDataBinderForLaterLayouts, which holds the cases for 101
   * to 124.
   */
  private static final int LAYOUT_ITEMPROFILESCORE = 101;

  private static final int LAYOUT_ITEMPROFILESCOREDESCRIPTION = 102;

  private static final int LAYOUT_ITEMQUICKMEASUREPLAYER = 103;

  private static final int LAYOUT_ITEMQUICKMESURE = 104;

  private static final int LAYOUT_ITEMTEAM = 105;

  private static final int LAYOUT_ITEMTOURNAMNETLEADERBOARDMEMBER = 106;

  private static final int LAYOUT_ITEMTRAINEE = 107;

  private static final int LAYOUT_ITEMUSERBAGDE = 108;

  private static final int LAYOUT_ITEMUSERBEST = 109;

  private static final int LAYOUT_ITEMUSERCHALLENGE = 110;

  private static final int LAYOUT_ITEMUSERPREFORMANCE = 111;

  private static final int LAYOUT_ITEMUSERRECORDS = 112;

  private static final int LAYOUT_ITEMWORKOUTEXERCISE = 113;

  /**
   * The one layout whose name starts with layout_ sits at 114, between the item and view layouts,
   * which keeps the numbering in alphabetical order of layout name.
   */
  private static final int LAYOUT_LAYOUTSECONDARYLOCK = 114;

  /**
   * The view layouts take 115 to 124, all in group 2.
   */
  private static final int LAYOUT_VIEWANIMATEDVIDEO = 115;

  private static final int LAYOUT_VIEWASSESSMENTCOMPLETE = 116;

  private static final int LAYOUT_VIEWASSESSMENTINCOMPLETE = 117;

  private static final int LAYOUT_VIEWDATE = 118;

  private static final int LAYOUT_VIEWDRILLRESULTDETAILSSTATUS = 119;

  private static final int LAYOUT_VIEWEXECERISESETCOUNER = 120;

  private static final int LAYOUT_VIEWPRACTICEDONEWITHNEXT = 121;

  private static final int LAYOUT_VIEWPRACTICESDONE = 122;

  private static final int LAYOUT_VIEWSHARESCORE = 123;

  /**
   * 124 is the highest number. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * yields group (124 - 1) / 50 = 2, so no number reaches a fourth group.
   */
  private static final int LAYOUT_VIEWTRANIEESELECTION = 124;

  /**
   * Translates an R.layout resource id into the local number above. The initial capacity of 124
   * matches the count of put calls below, one per layout. The landscape variants share their base
   * layout's resource id and add no key here. Being public and static, the table is shared by
   * every instance of the mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // The static block fills the table when the class loads, and class initialization completes
    // before any instance exists, so instance methods always see it fully filled. Each key is a
    // distinct resource id and each value a distinct local number, so no put overwrites an earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.activity_main_feed, LAYOUT_ACTIVITYMAINFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.dialog_comon_new, LAYOUT_DIALOGCOMONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.dialog_costom_picker, LAYOUT_DIALOGCOSTOMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.dialog_free_trail, LAYOUT_DIALOGFREETRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.dialog_gender_picker, LAYOUT_DIALOGGENDERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.dialog_height_picker, LAYOUT_DIALOGHEIGHTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.dialog_missing_permission, LAYOUT_DIALOGMISSINGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.dialog_sent_to_coach_succssefuly, LAYOUT_DIALOGSENTTOCOACHSUCCSSEFULY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.dialog_turn_on_notifications, LAYOUT_DIALOGTURNONNOTIFICATIONS);
    // Fragment entries begin here with value 11. The order of the puts does not affect lookups;
    // only the key-to-value pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_app_settings_subscription, LAYOUT_FRAGMENTAPPSETTINGSSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_assessment, LAYOUT_FRAGMENTASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_assessments_list, LAYOUT_FRAGMENTASSESSMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_boost_your_skill, LAYOUT_FRAGMENTBOOSTYOURSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_category_exercises, LAYOUT_FRAGMENTCATEGORYEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_coach_exercise, LAYOUT_FRAGMENTCOACHEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_coach_virtual_exercise, LAYOUT_FRAGMENTCOACHVIRTUALEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_complete_user_profile, LAYOUT_FRAGMENTDRILLCOMPLETEUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_done, LAYOUT_FRAGMENTDRILLDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_done_coach, LAYOUT_FRAGMENTDRILLDONECOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_done_real_time, LAYOUT_FRAGMENTDRILLDONEREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_execute, LAYOUT_FRAGMENTDRILLEXECUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_instractions, LAYOUT_FRAGMENTDRILLINSTRACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_opening, LAYOUT_FRAGMENTDRILLOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_result_details, LAYOUT_FRAGMENTDRILLRESULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_results_records, LAYOUT_FRAGMENTDRILLRESULTSRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_segment_list, LAYOUT_FRAGMENTDRILLSEGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_segments, LAYOUT_FRAGMENTDRILLSEGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_drill_stopped, LAYOUT_FRAGMENTDRILLSTOPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_enter_birthday, LAYOUT_FRAGMENTENTERBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_enter_code, LAYOUT_FRAGMENTENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_enter_height, LAYOUT_FRAGMENTENTERHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_enter_name, LAYOUT_FRAGMENTENTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_execute_workout, LAYOUT_FRAGMENTEXECUTEWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_go_pro, LAYOUT_FRAGMENTGOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_insights, LAYOUT_FRAGMENTINSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_main_drills, LAYOUT_FRAGMENTMAINDRILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_main_feed, LAYOUT_FRAGMENTMAINFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_metric_details, LAYOUT_FRAGMENTMETRICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_notification_drill_results, LAYOUT_FRAGMENTNOTIFICATIONDRILLRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_phone_verification, LAYOUT_FRAGMENTPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_player_records, LAYOUT_FRAGMENTPLAYERRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_practice_complete_user_profile, LAYOUT_FRAGMENTPRACTICECOMPLETEUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_practice_done, LAYOUT_FRAGMENTPRACTICEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_practice_mode, LAYOUT_FRAGMENTPRACTICEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_practice_record, LAYOUT_FRAGMENTPRACTICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_practice_start, LAYOUT_FRAGMENTPRACTICESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_practice_stopped, LAYOUT_FRAGMENTPRACTICESTOPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_recommended_exercises, LAYOUT_FRAGMENTRECOMMENDEDEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_see_all_quick_measurment, LAYOUT_FRAGMENTSEEALLQUICKMEASURMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_signup_method, LAYOUT_FRAGMENTSIGNUPMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_start_workout, LAYOUT_FRAGMENTSTARTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_tournament, LAYOUT_FRAGMENTTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_tournaments_list, LAYOUT_FRAGMENTTOURNAMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_training_plan, LAYOUT_FRAGMENTTRAININGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_user_achievements, LAYOUT_FRAGMENTUSERACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_user_challenge, LAYOUT_FRAGMENTUSERCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_user_details, LAYOUT_FRAGMENTUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_user_skills, LAYOUT_FRAGMENTUSERSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_welcome_animation, LAYOUT_FRAGMENTWELCOMEANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_with_list, LAYOUT_FRAGMENTWITHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_workout_instractions, LAYOUT_FRAGMENTWORKOUTINSTRACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_workouts, LAYOUT_FRAGMENTWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.fragment_workouts_by_categories_list, LAYOUT_FRAGMENTWORKOUTSBYCATEGORIESLIST);
    // From here the values reach 73 and above. They still follow the same
    // one-resource-to-one-number pairing that getDataBinder relies on when it computes the group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_assessment, LAYOUT_ITEMASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_assessment_drill_completion, LAYOUT_ITEMASSESSMENTDRILLCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_drill, LAYOUT_ITEMDRILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_drill_result, LAYOUT_ITEMDRILLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_drill_result_insight, LAYOUT_ITEMDRILLRESULTINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_drill_result_record, LAYOUT_ITEMDRILLRESULTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_drill_segment, LAYOUT_ITEMDRILLSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_drill_segment_item_result, LAYOUT_ITEMDRILLSEGMENTITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_drill_segment_list, LAYOUT_ITEMDRILLSEGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_drill_segment_result, LAYOUT_ITEMDRILLSEGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_exercise_complete, LAYOUT_ITEMEXERCISECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_exercise_repetes, LAYOUT_ITEMEXERCISEREPETES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_exercise_time, LAYOUT_ITEMEXERCISETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_exercise_vertical, LAYOUT_ITEMEXERCISEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_boost_skill, LAYOUT_ITEMMAINBOOSTSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_coach_workout, LAYOUT_ITEMMAINCOACHWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_daily_workout, LAYOUT_ITEMMAINDAILYWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_daily_workout_vertical, LAYOUT_ITEMMAINDAILYWORKOUTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_feed_exercies, LAYOUT_ITEMMAINFEEDEXERCIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_feed_no_excersizes, LAYOUT_ITEMMAINFEEDNOEXCERSIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_feed_no_tournamnet, LAYOUT_ITEMMAINFEEDNOTOURNAMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_feed_practice, LAYOUT_ITEMMAINFEEDPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_feed_tournamnet, LAYOUT_ITEMMAINFEEDTOURNAMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_feed_workout_category, LAYOUT_ITEMMAINFEEDWORKOUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_main_no_daily_workout, LAYOUT_ITEMMAINNODAILYWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_metric_insight, LAYOUT_ITEMMETRICINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_prerecording_time, LAYOUT_ITEMPRERECORDINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_profile_score, LAYOUT_ITEMPROFILESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_profile_score_description, LAYOUT_ITEMPROFILESCOREDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_quick_measure_player, LAYOUT_ITEMQUICKMEASUREPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_quick_mesure, LAYOUT_ITEMQUICKMESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_team, LAYOUT_ITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_tournamnet_leader_board_member, LAYOUT_ITEMTOURNAMNETLEADERBOARDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_trainee, LAYOUT_ITEMTRAINEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_user_bagde, LAYOUT_ITEMUSERBAGDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_user_best, LAYOUT_ITEMUSERBEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_user_challenge, LAYOUT_ITEMUSERCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_user_preformance, LAYOUT_ITEMUSERPREFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_user_records, LAYOUT_ITEMUSERRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.item_workout_exercise, LAYOUT_ITEMWORKOUTEXERCISE);
    // The last eleven entries, 114 to 124, all resolve to group 2 and therefore to
    // getDataBinderForLaterLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.layout_secondary_lock, LAYOUT_LAYOUTSECONDARYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.view_animated_video, LAYOUT_VIEWANIMATEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.view_assessment_complete, LAYOUT_VIEWASSESSMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.view_assessment_incomplete, LAYOUT_VIEWASSESSMENTINCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.view_date, LAYOUT_VIEWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.view_drill_result_details_status, LAYOUT_VIEWDRILLRESULTDETAILSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.view_execerise_set_couner, LAYOUT_VIEWEXECERISESETCOUNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.view_practice_done_with_next, LAYOUT_VIEWPRACTICEDONEWITHNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.view_practices_done, LAYOUT_VIEWPRACTICESDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.view_share_score, LAYOUT_VIEWSHARESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.play.playform.R.layout.view_traniee_selection, LAYOUT_VIEWTRANIEESELECTION);
  }

  /**
   * Handles local numbers 101 to 124, the third group split out of getDataBinder. For each number
   * it compares the tag with the one expected string and builds that binding from the component
   * and view. A different tag throws IllegalArgumentException naming the layout and the tag
   * received. It does not check for a null tag itself: called directly with null, the equals test
   * fails and the exception message ends in "Received: null". A number outside 101 to 124 matches
   * no case and returns null.
   */
  public final ViewDataBinding getDataBinderForLaterLayouts(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case either returns or throws, so no case falls through into the next one even though
    // there are no break statements.
    switch(localizedLayoutId) {
      // Example: R.layout.item_profile_score maps to 101, and (101 - 1) / 50 = 2 routes it here. A
      // root tag of "layout/item_profile_score_0" then yields a SimpleRowBinding.
      case  LAYOUT_ITEMPROFILESCORE: {
        if ("layout/item_profile_score_0".equals(tag)) {
          return new app.play.playform.databinding.SimpleRowBinding(component, view);
        }
        // Message example: a view tagged "layout/item_team_0" that reaches this case produces "The
        // tag for item_profile_score is invalid. Received: layout/item_team_0".
        throw new IllegalArgumentException("The tag for item_profile_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESCOREDESCRIPTION: {
        if ("layout/item_profile_score_description_0".equals(tag)) {
          return new app.play.playform.databinding.SectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_score_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKMEASUREPLAYER: {
        if ("layout/item_quick_measure_player_0".equals(tag)) {
          return new app.play.playform.databinding.CardFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_measure_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKMESURE: {
        if ("layout/item_quick_mesure_0".equals(tag)) {
          return new app.play.playform.databinding.DrillCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_mesure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAM: {
        if ("layout/item_team_0".equals(tag)) {
          return new app.play.playform.databinding.TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMNETLEADERBOARDMEMBER: {
        // Matching is an exact, case-sensitive String.equals, so the tag must equal this string
        // character for character, including the folder prefix and the _0 suffix.
        if ("layout/item_tournamnet_leader_board_member_0".equals(tag)) {
          return new app.play.playform.databinding.TournamentMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournamnet_leader_board_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINEE: {
        if ("layout/item_trainee_0".equals(tag)) {
          return new app.play.playform.databinding.InfoRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trainee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBAGDE: {
        if ("layout/item_user_bagde_0".equals(tag)) {
          return new app.play.playform.databinding.ItemBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_bagde is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBEST: {
        if ("layout/item_user_best_0".equals(tag)) {
          return new app.play.playform.databinding.PlayerPerformanceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_best is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCHALLENGE: {
        if ("layout/item_user_challenge_0".equals(tag)) {
          return new app.play.playform.databinding.ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPREFORMANCE: {
        if ("layout/item_user_preformance_0".equals(tag)) {
          return new app.play.playform.databinding.PerformanceProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_preformance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERRECORDS: {
        if ("layout/item_user_records_0".equals(tag)) {
          return new app.play.playform.databinding.PlayerRecordsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKOUTEXERCISE: {
        if ("layout/item_workout_exercise_0".equals(tag)) {
          return new app.play.playform.databinding.StartWorkoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_exercise is invalid. Received: " + tag);
      }
      // 114 gives (114 - 1) / 50 = 2, which is why this layout is dispatched here and not in
      // getDataBinder's own switches.
      case  LAYOUT_LAYOUTSECONDARYLOCK: {
        if ("layout/layout_secondary_lock_0".equals(tag)) {
          return new app.play.playform.databinding.CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_secondary_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANIMATEDVIDEO: {
        if ("layout/view_animated_video_0".equals(tag)) {
          return new app.play.playform.databinding.AnimatedVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_animated_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSESSMENTCOMPLETE: {
        if ("layout/view_assessment_complete_0".equals(tag)) {
          return new app.play.playform.databinding.AssessmentDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_assessment_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSESSMENTINCOMPLETE: {
        if ("layout/view_assessment_incomplete_0".equals(tag)) {
          return new app.play.playform.databinding.AssessmentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_assessment_incomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATE: {
        if ("layout/view_date_0".equals(tag)) {
          return new app.play.playform.databinding.DateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_date is invalid. Received: " + tag);
      }
      // InfoRowBindingImpl here is a different class from the InfoRowBinding that the item_trainee
      // case (107) builds; each case names its own concrete binding.
      case  LAYOUT_VIEWDRILLRESULTDETAILSSTATUS: {
        if ("layout/view_drill_result_details_status_0".equals(tag)) {
          return new app.play.playform.databinding.InfoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drill_result_details_status is invalid. Received: " + tag);
      }
      // This case builds StartWorkoutBinding, while the item_workout_exercise case (113) builds
      // StartWorkoutBinding2, so the two layouts get distinct binding classes.
      case  LAYOUT_VIEWEXECERISESETCOUNER: {
        if ("layout/view_execerise_set_couner_0".equals(tag)) {
          return new app.play.playform.databinding.StartWorkoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_execerise_set_couner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRACTICEDONEWITHNEXT: {
        if ("layout/view_practice_done_with_next_0".equals(tag)) {
          return new app.play.playform.databinding.PracticeDoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_practice_done_with_next is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRACTICESDONE: {
        if ("layout/view_practices_done_0".equals(tag)) {
          return new app.play.playform.databinding.PracticesDoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_practices_done is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHARESCORE: {
        if ("layout/view_share_score_0".equals(tag)) {
          return new app.play.playform.databinding.DrillScoreBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_score is invalid. Received: " + tag);
      }
      // 124 is the last case. A larger number can only come from a direct call, because the lookup
      // table holds no value above 124.
      case  LAYOUT_VIEWTRANIEESELECTION: {
        if ("layout/view_traniee_selection_0".equals(tag)) {
          return new app.play.playform.databinding.DrillExecuteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_traniee_selection is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 101 to 124. getDataBinder calls in only for group 2, which
    // spans 101 to 150, and the table holds nothing above 124, so this path serves only direct
    // callers that pass other numbers.
    return null;
  }

  /**
   * Returns the binding for one root view inflated from layoutId. It translates the resource id to
   * a local number, requires the view to carry a tag, chooses a group, and lets the matching case
   * verify the tag and construct the binding. The results are a new binding on success, null when
   * layoutId is not in the table, RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, which is how a layout id from
    // outside this table is told apart from one of the 124 known ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are examined further. For an unknown id the tag is never read, so an
    // untagged view from some other layout gets null instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. It names the resource folder variant that
      // was inflated, such as layout/ or layout-land/ for dialog_date_picker.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout must carry a tag, so a missing one is reported here before any case runs.
        // It raises RuntimeException, which differs from the IllegalArgumentException thrown for a
        // wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: local 24 gives (24 - 1) / 50 = 0, local 73 gives 72 / 50 = 1, and local
      // 117 gives 116 / 50 = 2. Integer division makes 1 to 50, 51 to 100 and 101 to 150 share a
      // group, so no switch compares more than 50 cases.
      if (group == 0) {
        switch(localizedLayoutId) {
          // Local 1: (1 - 1) / 50 = 0, the smallest value and the first case of group 0.
          case  LAYOUT_ACTIVITYMAINFEED: {
            if ("layout/activity_main_feed_0".equals(tag)) {
              // Each successful call constructs a new binding object. This mapper keeps no
              // reference to it and does not reuse earlier results.
              return new app.play.playform.databinding.LinearProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_feed is invalid. Received: " + tag);
          }
          // Local 2. As in every case, the binding constructor receives the same root view whose
          // tag was just checked.
          case  LAYOUT_DIALOGCOMONNEW: {
            if ("layout/dialog_comon_new_0".equals(tag)) {
              return new app.play.playform.databinding.CloseDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_comon_new is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCOSTOMPICKER: {
            if ("layout/dialog_costom_picker_0".equals(tag)) {
              return new app.play.playform.databinding.NumberPickerDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_costom_picker is invalid. Received: " + tag);
          }
          // Two tags are accepted for this layout. The default layout/ folder gives
          // DatePickerBinding and the landscape layout-land/ folder gives DatePickerBinding2, both
          // under one resource id and local number 4. Any other tag, including one belonging to a
          // different layout, throws.
          case  LAYOUT_DIALOGDATEPICKER: {
            if ("layout/dialog_date_picker_0".equals(tag)) {
              return new app.play.playform.databinding.DatePickerBinding(component, view);
            }
            if ("layout-land/dialog_date_picker_0".equals(tag)) {
              return new app.play.playform.databinding.DatePickerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFREETRAIL: {
            if ("layout/dialog_free_trail_0".equals(tag)) {
              return new app.play.playform.databinding.DrillDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_free_trail is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGENDERPICKER: {
            if ("layout/dialog_gender_picker_0".equals(tag)) {
              return new app.play.playform.databinding.NumberPickerDialogBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_gender_picker is invalid. Received: " + tag);
          }
          // Here the landscape tag is tested first. Both tests are exact equals checks on distinct
          // strings, so the order of the two checks does not change which binding is returned.
          case  LAYOUT_DIALOGHEIGHTPICKER: {
            if ("layout-land/dialog_height_picker_0".equals(tag)) {
              return new app.play.playform.databinding.SetCounterAltBinding(component, view);
            }
            if ("layout/dialog_height_picker_0".equals(tag)) {
              return new app.play.playform.databinding.SetCounterBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_height_picker is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMISSINGPERMISSION: {
            if ("layout/dialog_missing_permission_0".equals(tag)) {
              return new app.play.playform.databinding.ResultDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_missing_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSENTTOCOACHSUCCSSEFULY: {
            if ("layout/dialog_sent_to_coach_succssefuly_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sent_to_coach_succssefuly is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTURNONNOTIFICATIONS: {
            if ("layout/dialog_turn_on_notifications_0".equals(tag)) {
              return new app.play.playform.databinding.ButtonPairBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_turn_on_notifications is invalid. Received: " + tag);
          }
          // From 11 onward group 0 holds fragment layouts. Every case keeps the same
          // return-or-throw shape, so a layout's group is decided only by its local number, not by
          // its kind.
          case  LAYOUT_FRAGMENTAPPSETTINGS: {
            if ("layout/fragment_app_settings_0".equals(tag)) {
              return new app.play.playform.databinding.AppSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPSETTINGSSUBSCRIPTION: {
            if ("layout/fragment_app_settings_subscription_0".equals(tag)) {
              return new app.play.playform.databinding.ActionButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_settings_subscription is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTASSESSMENT: {
            if ("layout/fragment_assessment_0".equals(tag)) {
              return new app.play.playform.databinding.AssessmentViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_assessment is invalid. Received: " + tag);
          }
          // Local 14: (14 - 1) / 50 = 0. A view tagged for fragment_assessment (13) fails the test
          // here and throws, even though both layouts share a group.
          case  LAYOUT_FRAGMENTASSESSMENTSLIST: {
            if ("layout/fragment_assessments_list_0".equals(tag)) {
              return new app.play.playform.databinding.AssessmentItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_assessments_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBOOSTYOURSKILL: {
            if ("layout/fragment_boost_your_skill_0".equals(tag)) {
              return new app.play.playform.databinding.BoostSkillsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_boost_your_skill is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCATEGORYEXERCISES: {
            if ("layout/fragment_category_exercises_0".equals(tag)) {
              return new app.play.playform.databinding.ProgressListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_category_exercises is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOACHEXERCISE: {
            if ("layout/fragment_coach_exercise_0".equals(tag)) {
              return new app.play.playform.databinding.FragmentCoachExerciseBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coach_exercise is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOACHVIRTUALEXERCISE: {
            if ("layout/fragment_coach_virtual_exercise_0".equals(tag)) {
              return new app.play.playform.databinding.VideoPlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coach_virtual_exercise is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDASHBOARD: {
            if ("layout/fragment_dashboard_0".equals(tag)) {
              return new app.play.playform.databinding.WebContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLCOMPLETEUSERPROFILE: {
            if ("layout/fragment_drill_complete_user_profile_0".equals(tag)) {
              return new app.play.playform.databinding.CardActionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_complete_user_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLDONE: {
            if ("layout/fragment_drill_done_0".equals(tag)) {
              return new app.play.playform.databinding.VideoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_done is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLDONECOACH: {
            if ("layout/fragment_drill_done_coach_0".equals(tag)) {
              return new app.play.playform.databinding.DrillExecuteBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_done_coach is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLDONEREALTIME: {
            if ("layout/fragment_drill_done_real_time_0".equals(tag)) {
              return new app.play.playform.databinding.RealtimeDrillResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_done_real_time is invalid. Received: " + tag);
          }
          // The component argument is passed unchanged to the binding constructor. Nothing in this
          // mapper reads it or tests it for null.
          case  LAYOUT_FRAGMENTDRILLEXECUTE: {
            if ("layout/fragment_drill_execute_0".equals(tag)) {
              return new app.play.playform.databinding.FragmentDrillExecuteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_execute is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLINSTRACTIONS: {
            if ("layout/fragment_drill_instractions_0".equals(tag)) {
              return new app.play.playform.databinding.DrillInstructionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_instractions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLOPENING: {
            if ("layout/fragment_drill_opening_0".equals(tag)) {
              return new app.play.playform.databinding.StadiumTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_opening is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLRESULTDETAILS: {
            if ("layout/fragment_drill_result_details_0".equals(tag)) {
              return new app.play.playform.databinding.DrillResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_result_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLRESULTSRECORDS: {
            if ("layout/fragment_drill_results_records_0".equals(tag)) {
              return new app.play.playform.databinding.ListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_results_records is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLSEGMENTLIST: {
            if ("layout/fragment_drill_segment_list_0".equals(tag)) {
              return new app.play.playform.databinding.ProgressCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_segment_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLSEGMENTS: {
            if ("layout/fragment_drill_segments_0".equals(tag)) {
              return new app.play.playform.databinding.FragmentDrillSegmentsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_segments is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRILLSTOPPED: {
            if ("layout/fragment_drill_stopped_0".equals(tag)) {
              return new app.play.playform.databinding.ItemActionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drill_stopped is invalid. Received: " + tag);
          }
          // Local 32. The case string pairs the layout name with its folder, so a tag from another
          // folder for this same layout would not match and would throw.
          case  LAYOUT_FRAGMENTENTERBIRTHDAY: {
            if ("layout/fragment_enter_birthday_0".equals(tag)) {
              return new app.play.playform.databinding.FillBirthdayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enter_birthday is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTENTERCODE: {
            if ("layout/fragment_enter_code_0".equals(tag)) {
              return new app.play.playform.databinding.EnterCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enter_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTENTERHEIGHT: {
            if ("layout/fragment_enter_height_0".equals(tag)) {
              return new app.play.playform.databinding.HeightPickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enter_height is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTENTERNAME: {
            if ("layout/fragment_enter_name_0".equals(tag)) {
              return new app.play.playform.databinding.SignUpFillNameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enter_name is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXECUTEWORKOUT: {
            if ("layout/fragment_execute_workout_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutExecuteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_execute_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGOPRO: {
            if ("layout/fragment_go_pro_0".equals(tag)) {
              return new app.play.playform.databinding.GoProPlansBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_go_pro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINSIGHTS: {
            if ("layout/fragment_insights_0".equals(tag)) {
              return new app.play.playform.databinding.DrillResultStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_insights is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMAIN: {
            if ("layout/fragment_main_0".equals(tag)) {
              return new app.play.playform.databinding.TabLayoutBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMAINDRILLS: {
            if ("layout/fragment_main_drills_0".equals(tag)) {
              return new app.play.playform.databinding.FragmentMainDrillsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_drills is invalid. Received: " + tag);
          }
          // Local 41, in group 0 since (41 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTMAINFEED: {
            if ("layout/fragment_main_feed_0".equals(tag)) {
              return new app.play.playform.databinding.MainFeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_feed is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMETRICDETAILS: {
            if ("layout/fragment_metric_details_0".equals(tag)) {
              return new app.play.playform.databinding.ChartScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_metric_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATION: {
            if ("layout/fragment_notification_0".equals(tag)) {
              return new app.play.playform.databinding.FragmentNotificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONDRILLRESULTS: {
            if ("layout/fragment_notification_drill_results_0".equals(tag)) {
              return new app.play.playform.databinding.DrillNotificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_drill_results is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONS: {
            if ("layout/fragment_notifications_0".equals(tag)) {
              return new app.play.playform.databinding.NotificationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPHONEVERIFICATION: {
            if ("layout/fragment_phone_verification_0".equals(tag)) {
              return new app.play.playform.databinding.PhoneVerificationBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_phone_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLAYERRECORDS: {
            if ("layout/fragment_player_records_0".equals(tag)) {
              return new app.play.playform.databinding.ProgressListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_player_records is invalid. Received: " + tag);
          }
          // Local 48 lies two below the group boundary, and (48 - 1) / 50 = 0 still places it in
          // this switch.
          case  LAYOUT_FRAGMENTPRACTICECOMPLETEUSERPROFILE: {
            if ("layout/fragment_practice_complete_user_profile_0".equals(tag)) {
              return new app.play.playform.databinding.StatusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_practice_complete_user_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRACTICEDONE: {
            if ("layout/fragment_practice_done_0".equals(tag)) {
              return new app.play.playform.databinding.PracticeDoneBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_practice_done is invalid. Received: " + tag);
          }
          // Local 50, the last case of group 0, since (50 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTPRACTICEMODE: {
            if ("layout/fragment_practice_mode_0".equals(tag)) {
              return new app.play.playform.databinding.PracticeSkipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_practice_mode is invalid. Received: " + tag);
          }
        }
        // Every number from 1 to 50 has a case above, so control reaches this line only if the
        // numbering and the cases stop agreeing. It then returns null and does not fall into group
        // 1.
        return null;
      }
      // Group 1 covers local numbers 51 to 100. Example: R.layout.item_drill maps to 75, (75 - 1)
      // / 50 = 1, and the tag "layout/item_drill_0" produces a CardBinding2.
      if (group == 1) {
        switch(localizedLayoutId) {
          // Local 51 opens this switch because (51 - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTPRACTICERECORD: {
            if ("layout/fragment_practice_record_0".equals(tag)) {
              return new app.play.playform.databinding.DrillExecuteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_practice_record is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRACTICESTART: {
            if ("layout/fragment_practice_start_0".equals(tag)) {
              return new app.play.playform.databinding.DrillPracticeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_practice_start is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRACTICESTOPPED: {
            if ("layout/fragment_practice_stopped_0".equals(tag)) {
              return new app.play.playform.databinding.FragmentPracticeStoppedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_practice_stopped is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECOMMENDEDEXERCISES: {
            if ("layout/fragment_recommended_exercises_0".equals(tag)) {
              return new app.play.playform.databinding.ExerciseSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recommended_exercises is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESULTS: {
            if ("layout/fragment_results_0".equals(tag)) {
              return new app.play.playform.databinding.FeedDrillsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEEALLQUICKMEASURMENT: {
            if ("layout/fragment_see_all_quick_measurment_0".equals(tag)) {
              return new app.play.playform.databinding.SeeAllQuickMeasureBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_see_all_quick_measurment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNUPMETHOD: {
            if ("layout/fragment_signup_method_0".equals(tag)) {
              return new app.play.playform.databinding.SignUpOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_signup_method is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTARTWORKOUT: {
            if ("layout/fragment_start_workout_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_start_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOURNAMENT: {
            if ("layout/fragment_tournament_0".equals(tag)) {
              return new app.play.playform.databinding.TournamentChallengeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tournament is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOURNAMENTSLIST: {
            if ("layout/fragment_tournaments_list_0".equals(tag)) {
              return new app.play.playform.databinding.TournamentsListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tournaments_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAININGPLAN: {
            if ("layout/fragment_training_plan_0".equals(tag)) {
              return new app.play.playform.databinding.TestPlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_training_plan is invalid. Received: " + tag);
          }
          // Local 62: (62 - 1) / 50 = 1, so this fragment is switched here and not in group 0.
          case  LAYOUT_FRAGMENTUSERACHIEVEMENTS: {
            if ("layout/fragment_user_achievements_0".equals(tag)) {
              return new app.play.playform.databinding.ProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_achievements is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERCHALLENGE: {
            if ("layout/fragment_user_challenge_0".equals(tag)) {
              return new app.play.playform.databinding.ChallengeInviteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_challenge is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERDETAILS: {
            if ("layout/fragment_user_details_0".equals(tag)) {
              return new app.play.playform.databinding.UserProfileBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERPROFILE: {
            if ("layout/fragment_user_profile_0".equals(tag)) {
              return new app.play.playform.databinding.PlayercardMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERSKILLS: {
            if ("layout/fragment_user_skills_0".equals(tag)) {
              return new app.play.playform.databinding.PlayerCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_skills is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWELCOME: {
            if ("layout/fragment_welcome_0".equals(tag)) {
              return new app.play.playform.databinding.WelcomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWELCOMEANIMATION: {
            if ("layout/fragment_welcome_animation_0".equals(tag)) {
              return new app.play.playform.databinding.IconTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_welcome_animation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWITHLIST: {
            if ("layout/fragment_with_list_0".equals(tag)) {
              return new app.play.playform.databinding.ListTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_with_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWORKOUTINSTRACTIONS: {
            if ("layout/fragment_workout_instractions_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutInstructionBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_workout_instractions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWORKOUTS: {
            if ("layout/fragment_workouts_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutsListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_workouts is invalid. Received: " + tag);
          }
          // Local 72 is the last fragment layout. The next case, 73, begins the item layouts
          // within the same group.
          case  LAYOUT_FRAGMENTWORKOUTSBYCATEGORIESLIST: {
            if ("layout/fragment_workouts_by_categories_list_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutCategoryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_workouts_by_categories_list is invalid. Received: " + tag);
          }
          // The item layouts join group 1 at 73 and continue through 100. The remaining items,
          // from 101 on, are handled in getDataBinderForLaterLayouts.
          case  LAYOUT_ITEMASSESSMENT: {
            if ("layout/item_assessment_0".equals(tag)) {
              return new app.play.playform.databinding.AssessmentItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_assessment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMASSESSMENTDRILLCOMPLETION: {
            if ("layout/item_assessment_drill_completion_0".equals(tag)) {
              return new app.play.playform.databinding.AssessmentDrillItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_assessment_drill_completion is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRILL: {
            if ("layout/item_drill_0".equals(tag)) {
              return new app.play.playform.databinding.CardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drill is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRILLRESULT: {
            if ("layout/item_drill_result_0".equals(tag)) {
              return new app.play.playform.databinding.CoachCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drill_result is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRILLRESULTINSIGHT: {
            if ("layout/item_drill_result_insight_0".equals(tag)) {
              return new app.play.playform.databinding.SummaryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drill_result_insight is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRILLRESULTRECORD: {
            if ("layout/item_drill_result_record_0".equals(tag)) {
              return new app.play.playform.databinding.ProgressInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drill_result_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRILLSEGMENT: {
            if ("layout/item_drill_segment_0".equals(tag)) {
              return new app.play.playform.databinding.CardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drill_segment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRILLSEGMENTITEMRESULT: {
            if ("layout/item_drill_segment_item_result_0".equals(tag)) {
              return new app.play.playform.databinding.RelativeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drill_segment_item_result is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRILLSEGMENTLIST: {
            if ("layout/item_drill_segment_list_0".equals(tag)) {
              return new app.play.playform.databinding.CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drill_segment_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRILLSEGMENTRESULT: {
            if ("layout/item_drill_segment_result_0".equals(tag)) {
              return new app.play.playform.databinding.RatingCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drill_segment_result is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEXERCISECOMPLETE: {
            if ("layout/item_exercise_complete_0".equals(tag)) {
              return new app.play.playform.databinding.SetCounterCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_exercise_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEXERCISEREPETES: {
            if ("layout/item_exercise_repetes_0".equals(tag)) {
              return new app.play.playform.databinding.SetCounterBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_exercise_repetes is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEXERCISETIME: {
            if ("layout/item_exercise_time_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutTimerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_exercise_time is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEXERCISEVERTICAL: {
            if ("layout/item_exercise_vertical_0".equals(tag)) {
              return new app.play.playform.databinding.DrillItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_exercise_vertical is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINBOOSTSKILL: {
            if ("layout/item_main_boost_skill_0".equals(tag)) {
              return new app.play.playform.databinding.DrillCardBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_boost_skill is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINCOACHWORKOUT: {
            if ("layout/item_main_coach_workout_0".equals(tag)) {
              return new app.play.playform.databinding.CoachExerciseBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_coach_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINDAILYWORKOUT: {
            if ("layout/item_main_daily_workout_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_daily_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINDAILYWORKOUTVERTICAL: {
            if ("layout/item_main_daily_workout_vertical_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_daily_workout_vertical is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINFEEDEXERCIES: {
            if ("layout/item_main_feed_exercies_0".equals(tag)) {
              return new app.play.playform.databinding.ExerciseItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_feed_exercies is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINFEEDNOEXCERSIZES: {
            if ("layout/item_main_feed_no_excersizes_0".equals(tag)) {
              return new app.play.playform.databinding.TournamentCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_feed_no_excersizes is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINFEEDNOTOURNAMNET: {
            if ("layout/item_main_feed_no_tournamnet_0".equals(tag)) {
              return new app.play.playform.databinding.TournamentCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_feed_no_tournamnet is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINFEEDPRACTICE: {
            if ("layout/item_main_feed_practice_0".equals(tag)) {
              return new app.play.playform.databinding.CardBadgeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_feed_practice is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINFEEDTOURNAMNET: {
            if ("layout/item_main_feed_tournamnet_0".equals(tag)) {
              return new app.play.playform.databinding.TournamentCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_feed_tournamnet is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINFEEDWORKOUTCATEGORY: {
            if ("layout/item_main_feed_workout_category_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutCategoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_feed_workout_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAINNODAILYWORKOUT: {
            if ("layout/item_main_no_daily_workout_0".equals(tag)) {
              return new app.play.playform.databinding.WorkoutItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_no_daily_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMETRICINSIGHT: {
            if ("layout/item_metric_insight_0".equals(tag)) {
              return new app.play.playform.databinding.ProgressSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_metric_insight is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNOTIFICATION: {
            if ("layout/item_notification_0".equals(tag)) {
              return new app.play.playform.databinding.ColoredItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
          }
          // Local 100, the final case of group 1: (100 - 1) / 50 = 1.
          case  LAYOUT_ITEMPRERECORDINGTIME: {
            if ("layout/item_prerecording_time_0".equals(tag)) {
              return new app.play.playform.databinding.TimeCounterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_prerecording_time is invalid. Received: " + tag);
          }
        }
        // Like the group 0 fallback, this line is reached only if a number from 51 to 100 lacks a
        // case.
        return null;
      }
      // Numbers 101 to 124 are delegated along with the tag already fetched. The earlier check
      // guarantees the tag is non-null here.
      if (group == 2) {
        return getDataBinderForLaterLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is unknown to this mapper (local number 0). Otherwise it is
    // reached only for a group above 2, which no number up to 124 produces.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It returns null for a null
   * or empty array. For a known layout it requires the first view to carry a tag and throws
   * RuntimeException if it does not. No layout in the table is matched by this overload, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and empty checks come before views[0] is read. Without them, that read would throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, with 0 meaning the layout is not one
    // of the 124 known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/fragment_main_0" back into its R.layout resource id through
   * LayoutIdMap. A null tag returns 0 before the map is touched, and a tag missing from the map
   * also gives 0, which cannot be confused with a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both "layout/dialog_date_picker_0" and "layout-land/dialog_date_picker_0" return the same
    // R.layout.dialog_date_picker, so this result alone cannot tell the two variants apart.
    // getDataBinder separates them later by comparing the tag itself.
    Integer tmpVal = LayoutIdMap.layoutTagIds.get(tag);
    // The null test must come before unboxing: returning tmpVal directly for a missing tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a binding property id; for example, 11 gives "drill"
   * and 25 gives "viewModel". Ids outside 0 to 27 are not in the array and return null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists one further mapper, the base adapters mapper from the data binding library, so the
   * library can consult it as well. The list is built anew on every call, with capacity for
   * exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class shares the simple name
    // DataBinderMapperImpl with this one, and an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for the 28 binding property ids, 0 to 27, that convertBrIdToString looks up.
   * The ids are consecutive, so an initial capacity of 28 holds them all.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(28);

    static {
      // Id 0 is "_all", and the names for ids 1 to 27 follow in alphabetical order.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activity");
      brIdNames.put(2, "assessment");
      brIdNames.put(3, "assessmentUtil");
      brIdNames.put(4, "asssementUtil");
      brIdNames.put(5, "badge");
      brIdNames.put(6, "category");
      brIdNames.put(7, "challangeUtil");
      brIdNames.put(8, "challangeUtill");
      brIdNames.put(9, "coachExercise");
      brIdNames.put(10, "dialog");
      brIdNames.put(11, "drill");
      brIdNames.put(12, "exercise");
      brIdNames.put(13, "frag");
      brIdNames.put(14, "fragment");
      brIdNames.put(15, "item");
      brIdNames.put(16, "member");
      brIdNames.put(17, "notificationViewModel");
      brIdNames.put(18, "playerPerformance");
      brIdNames.put(19, "playerRecord");
      brIdNames.put(20, "team");
      brIdNames.put(21, "tournament");
      brIdNames.put(22, "trainee");
      brIdNames.put(23, "uiUtils");
      brIdNames.put(24, "view");
      brIdNames.put(25, "viewModel");
      brIdNames.put(26, "workout");
      // 27 is the highest id, so convertBrIdToString returns null for 28 and above.
      brIdNames.put(27, "workoutHelper");
    }
  }

  /**
   * Reverse lookup from a root view tag to an R.layout id, used by getLayoutId. It holds 126 keys:
   * one per layout plus two extra layout-land tags for dialog_date_picker and
   * dialog_height_picker, which share their base layout's id. The initial capacity of 126 is set
   * to that count.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(126);

    static {
      // The keys use the same folder/name_0 strings that getDataBinder tests against, so for this
      // layout getLayoutId and the case at local number 1 agree on the tag
      // "layout/activity_main_feed_0".
      layoutTagIds.put("layout/activity_main_feed_0", app.play.playform.R.layout.activity_main_feed);
      layoutTagIds.put("layout/dialog_comon_new_0", app.play.playform.R.layout.dialog_comon_new);
      layoutTagIds.put("layout/dialog_costom_picker_0", app.play.playform.R.layout.dialog_costom_picker);
      // Two keys, one per folder, lead to the same resource id here, and the same happens again
      // for dialog_height_picker below. A HashMap allows equal values under distinct keys, so
      // neither entry replaces the other.
      layoutTagIds.put("layout/dialog_date_picker_0", app.play.playform.R.layout.dialog_date_picker);
      layoutTagIds.put("layout-land/dialog_date_picker_0", app.play.playform.R.layout.dialog_date_picker);
      layoutTagIds.put("layout/dialog_free_trail_0", app.play.playform.R.layout.dialog_free_trail);
      layoutTagIds.put("layout/dialog_gender_picker_0", app.play.playform.R.layout.dialog_gender_picker);
      // The landscape height picker tag maps to the same id as the default one on the next line.
      // Only the tag test in getDataBinder picks SetCounterAltBinding over SetCounterBinding4.
      layoutTagIds.put("layout-land/dialog_height_picker_0", app.play.playform.R.layout.dialog_height_picker);
      layoutTagIds.put("layout/dialog_height_picker_0", app.play.playform.R.layout.dialog_height_picker);
      layoutTagIds.put("layout/dialog_missing_permission_0", app.play.playform.R.layout.dialog_missing_permission);
      layoutTagIds.put("layout/dialog_sent_to_coach_succssefuly_0", app.play.playform.R.layout.dialog_sent_to_coach_succssefuly);
      layoutTagIds.put("layout/dialog_turn_on_notifications_0", app.play.playform.R.layout.dialog_turn_on_notifications);
      layoutTagIds.put("layout/fragment_app_settings_0", app.play.playform.R.layout.fragment_app_settings);
      layoutTagIds.put("layout/fragment_app_settings_subscription_0", app.play.playform.R.layout.fragment_app_settings_subscription);
      layoutTagIds.put("layout/fragment_assessment_0", app.play.playform.R.layout.fragment_assessment);
      layoutTagIds.put("layout/fragment_assessments_list_0", app.play.playform.R.layout.fragment_assessments_list);
      layoutTagIds.put("layout/fragment_boost_your_skill_0", app.play.playform.R.layout.fragment_boost_your_skill);
      layoutTagIds.put("layout/fragment_category_exercises_0", app.play.playform.R.layout.fragment_category_exercises);
      layoutTagIds.put("layout/fragment_coach_exercise_0", app.play.playform.R.layout.fragment_coach_exercise);
      layoutTagIds.put("layout/fragment_coach_virtual_exercise_0", app.play.playform.R.layout.fragment_coach_virtual_exercise);
      layoutTagIds.put("layout/fragment_dashboard_0", app.play.playform.R.layout.fragment_dashboard);
      layoutTagIds.put("layout/fragment_drill_complete_user_profile_0", app.play.playform.R.layout.fragment_drill_complete_user_profile);
      layoutTagIds.put("layout/fragment_drill_done_0", app.play.playform.R.layout.fragment_drill_done);
      layoutTagIds.put("layout/fragment_drill_done_coach_0", app.play.playform.R.layout.fragment_drill_done_coach);
      layoutTagIds.put("layout/fragment_drill_done_real_time_0", app.play.playform.R.layout.fragment_drill_done_real_time);
      layoutTagIds.put("layout/fragment_drill_execute_0", app.play.playform.R.layout.fragment_drill_execute);
      layoutTagIds.put("layout/fragment_drill_instractions_0", app.play.playform.R.layout.fragment_drill_instractions);
      layoutTagIds.put("layout/fragment_drill_opening_0", app.play.playform.R.layout.fragment_drill_opening);
      layoutTagIds.put("layout/fragment_drill_result_details_0", app.play.playform.R.layout.fragment_drill_result_details);
      layoutTagIds.put("layout/fragment_drill_results_records_0", app.play.playform.R.layout.fragment_drill_results_records);
      layoutTagIds.put("layout/fragment_drill_segment_list_0", app.play.playform.R.layout.fragment_drill_segment_list);
      layoutTagIds.put("layout/fragment_drill_segments_0", app.play.playform.R.layout.fragment_drill_segments);
      layoutTagIds.put("layout/fragment_drill_stopped_0", app.play.playform.R.layout.fragment_drill_stopped);
      layoutTagIds.put("layout/fragment_enter_birthday_0", app.play.playform.R.layout.fragment_enter_birthday);
      layoutTagIds.put("layout/fragment_enter_code_0", app.play.playform.R.layout.fragment_enter_code);
      layoutTagIds.put("layout/fragment_enter_height_0", app.play.playform.R.layout.fragment_enter_height);
      layoutTagIds.put("layout/fragment_enter_name_0", app.play.playform.R.layout.fragment_enter_name);
      layoutTagIds.put("layout/fragment_execute_workout_0", app.play.playform.R.layout.fragment_execute_workout);
      layoutTagIds.put("layout/fragment_go_pro_0", app.play.playform.R.layout.fragment_go_pro);
      layoutTagIds.put("layout/fragment_insights_0", app.play.playform.R.layout.fragment_insights);
      layoutTagIds.put("layout/fragment_main_0", app.play.playform.R.layout.fragment_main);
      layoutTagIds.put("layout/fragment_main_drills_0", app.play.playform.R.layout.fragment_main_drills);
      layoutTagIds.put("layout/fragment_main_feed_0", app.play.playform.R.layout.fragment_main_feed);
      layoutTagIds.put("layout/fragment_metric_details_0", app.play.playform.R.layout.fragment_metric_details);
      layoutTagIds.put("layout/fragment_notification_0", app.play.playform.R.layout.fragment_notification);
      layoutTagIds.put("layout/fragment_notification_drill_results_0", app.play.playform.R.layout.fragment_notification_drill_results);
      layoutTagIds.put("layout/fragment_notifications_0", app.play.playform.R.layout.fragment_notifications);
      layoutTagIds.put("layout/fragment_phone_verification_0", app.play.playform.R.layout.fragment_phone_verification);
      layoutTagIds.put("layout/fragment_player_records_0", app.play.playform.R.layout.fragment_player_records);
      layoutTagIds.put("layout/fragment_practice_complete_user_profile_0", app.play.playform.R.layout.fragment_practice_complete_user_profile);
      layoutTagIds.put("layout/fragment_practice_done_0", app.play.playform.R.layout.fragment_practice_done);
      layoutTagIds.put("layout/fragment_practice_mode_0", app.play.playform.R.layout.fragment_practice_mode);
      // From here the tags belong to layouts with local numbers 51 and above. This map records
      // only resource ids and never local numbers.
      layoutTagIds.put("layout/fragment_practice_record_0", app.play.playform.R.layout.fragment_practice_record);
      layoutTagIds.put("layout/fragment_practice_start_0", app.play.playform.R.layout.fragment_practice_start);
      layoutTagIds.put("layout/fragment_practice_stopped_0", app.play.playform.R.layout.fragment_practice_stopped);
      layoutTagIds.put("layout/fragment_recommended_exercises_0", app.play.playform.R.layout.fragment_recommended_exercises);
      layoutTagIds.put("layout/fragment_results_0", app.play.playform.R.layout.fragment_results);
      layoutTagIds.put("layout/fragment_see_all_quick_measurment_0", app.play.playform.R.layout.fragment_see_all_quick_measurment);
      layoutTagIds.put("layout/fragment_signup_method_0", app.play.playform.R.layout.fragment_signup_method);
      layoutTagIds.put("layout/fragment_start_workout_0", app.play.playform.R.layout.fragment_start_workout);
      layoutTagIds.put("layout/fragment_tournament_0", app.play.playform.R.layout.fragment_tournament);
      layoutTagIds.put("layout/fragment_tournaments_list_0", app.play.playform.R.layout.fragment_tournaments_list);
      layoutTagIds.put("layout/fragment_training_plan_0", app.play.playform.R.layout.fragment_training_plan);
      layoutTagIds.put("layout/fragment_user_achievements_0", app.play.playform.R.layout.fragment_user_achievements);
      layoutTagIds.put("layout/fragment_user_challenge_0", app.play.playform.R.layout.fragment_user_challenge);
      layoutTagIds.put("layout/fragment_user_details_0", app.play.playform.R.layout.fragment_user_details);
      layoutTagIds.put("layout/fragment_user_profile_0", app.play.playform.R.layout.fragment_user_profile);
      layoutTagIds.put("layout/fragment_user_skills_0", app.play.playform.R.layout.fragment_user_skills);
      layoutTagIds.put("layout/fragment_welcome_0", app.play.playform.R.layout.fragment_welcome);
      layoutTagIds.put("layout/fragment_welcome_animation_0", app.play.playform.R.layout.fragment_welcome_animation);
      layoutTagIds.put("layout/fragment_with_list_0", app.play.playform.R.layout.fragment_with_list);
      layoutTagIds.put("layout/fragment_workout_instractions_0", app.play.playform.R.layout.fragment_workout_instractions);
      layoutTagIds.put("layout/fragment_workouts_0", app.play.playform.R.layout.fragment_workouts);
      layoutTagIds.put("layout/fragment_workouts_by_categories_list_0", app.play.playform.R.layout.fragment_workouts_by_categories_list);
      layoutTagIds.put("layout/item_assessment_0", app.play.playform.R.layout.item_assessment);
      layoutTagIds.put("layout/item_assessment_drill_completion_0", app.play.playform.R.layout.item_assessment_drill_completion);
      layoutTagIds.put("layout/item_drill_0", app.play.playform.R.layout.item_drill);
      layoutTagIds.put("layout/item_drill_result_0", app.play.playform.R.layout.item_drill_result);
      layoutTagIds.put("layout/item_drill_result_insight_0", app.play.playform.R.layout.item_drill_result_insight);
      layoutTagIds.put("layout/item_drill_result_record_0", app.play.playform.R.layout.item_drill_result_record);
      layoutTagIds.put("layout/item_drill_segment_0", app.play.playform.R.layout.item_drill_segment);
      layoutTagIds.put("layout/item_drill_segment_item_result_0", app.play.playform.R.layout.item_drill_segment_item_result);
      layoutTagIds.put("layout/item_drill_segment_list_0", app.play.playform.R.layout.item_drill_segment_list);
      layoutTagIds.put("layout/item_drill_segment_result_0", app.play.playform.R.layout.item_drill_segment_result);
      layoutTagIds.put("layout/item_exercise_complete_0", app.play.playform.R.layout.item_exercise_complete);
      layoutTagIds.put("layout/item_exercise_repetes_0", app.play.playform.R.layout.item_exercise_repetes);
      layoutTagIds.put("layout/item_exercise_time_0", app.play.playform.R.layout.item_exercise_time);
      layoutTagIds.put("layout/item_exercise_vertical_0", app.play.playform.R.layout.item_exercise_vertical);
      layoutTagIds.put("layout/item_main_boost_skill_0", app.play.playform.R.layout.item_main_boost_skill);
      layoutTagIds.put("layout/item_main_coach_workout_0", app.play.playform.R.layout.item_main_coach_workout);
      layoutTagIds.put("layout/item_main_daily_workout_0", app.play.playform.R.layout.item_main_daily_workout);
      layoutTagIds.put("layout/item_main_daily_workout_vertical_0", app.play.playform.R.layout.item_main_daily_workout_vertical);
      layoutTagIds.put("layout/item_main_feed_exercies_0", app.play.playform.R.layout.item_main_feed_exercies);
      layoutTagIds.put("layout/item_main_feed_no_excersizes_0", app.play.playform.R.layout.item_main_feed_no_excersizes);
      layoutTagIds.put("layout/item_main_feed_no_tournamnet_0", app.play.playform.R.layout.item_main_feed_no_tournamnet);
      layoutTagIds.put("layout/item_main_feed_practice_0", app.play.playform.R.layout.item_main_feed_practice);
      layoutTagIds.put("layout/item_main_feed_tournamnet_0", app.play.playform.R.layout.item_main_feed_tournamnet);
      layoutTagIds.put("layout/item_main_feed_workout_category_0", app.play.playform.R.layout.item_main_feed_workout_category);
      layoutTagIds.put("layout/item_main_no_daily_workout_0", app.play.playform.R.layout.item_main_no_daily_workout);
      layoutTagIds.put("layout/item_metric_insight_0", app.play.playform.R.layout.item_metric_insight);
      layoutTagIds.put("layout/item_notification_0", app.play.playform.R.layout.item_notification);
      layoutTagIds.put("layout/item_prerecording_time_0", app.play.playform.R.layout.item_prerecording_time);
      // The tags from here on belong to layouts whose local numbers run from 101 to 124, the ones
      // served by getDataBinderForLaterLayouts.
      layoutTagIds.put("layout/item_profile_score_0", app.play.playform.R.layout.item_profile_score);
      layoutTagIds.put("layout/item_profile_score_description_0", app.play.playform.R.layout.item_profile_score_description);
      layoutTagIds.put("layout/item_quick_measure_player_0", app.play.playform.R.layout.item_quick_measure_player);
      layoutTagIds.put("layout/item_quick_mesure_0", app.play.playform.R.layout.item_quick_mesure);
      layoutTagIds.put("layout/item_team_0", app.play.playform.R.layout.item_team);
      layoutTagIds.put("layout/item_tournamnet_leader_board_member_0", app.play.playform.R.layout.item_tournamnet_leader_board_member);
      layoutTagIds.put("layout/item_trainee_0", app.play.playform.R.layout.item_trainee);
      layoutTagIds.put("layout/item_user_bagde_0", app.play.playform.R.layout.item_user_bagde);
      layoutTagIds.put("layout/item_user_best_0", app.play.playform.R.layout.item_user_best);
      layoutTagIds.put("layout/item_user_challenge_0", app.play.playform.R.layout.item_user_challenge);
      layoutTagIds.put("layout/item_user_preformance_0", app.play.playform.R.layout.item_user_preformance);
      layoutTagIds.put("layout/item_user_records_0", app.play.playform.R.layout.item_user_records);
      layoutTagIds.put("layout/item_workout_exercise_0", app.play.playform.R.layout.item_workout_exercise);
      layoutTagIds.put("layout/layout_secondary_lock_0", app.play.playform.R.layout.layout_secondary_lock);
      layoutTagIds.put("layout/view_animated_video_0", app.play.playform.R.layout.view_animated_video);
      layoutTagIds.put("layout/view_assessment_complete_0", app.play.playform.R.layout.view_assessment_complete);
      layoutTagIds.put("layout/view_assessment_incomplete_0", app.play.playform.R.layout.view_assessment_incomplete);
      layoutTagIds.put("layout/view_date_0", app.play.playform.R.layout.view_date);
      layoutTagIds.put("layout/view_drill_result_details_status_0", app.play.playform.R.layout.view_drill_result_details_status);
      layoutTagIds.put("layout/view_execerise_set_couner_0", app.play.playform.R.layout.view_execerise_set_couner);
      layoutTagIds.put("layout/view_practice_done_with_next_0", app.play.playform.R.layout.view_practice_done_with_next);
      layoutTagIds.put("layout/view_practices_done_0", app.play.playform.R.layout.view_practices_done);
      layoutTagIds.put("layout/view_share_score_0", app.play.playform.R.layout.view_share_score);
      // This last key pairs with local number 124 through its resource id, which closes the third
      // group.
      layoutTagIds.put("layout/view_traniee_selection_0", app.play.playform.R.layout.view_traniee_selection);
    }
  }
}
