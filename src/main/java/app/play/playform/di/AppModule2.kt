/*
 * Registers Koin definitions for the app's screen ViewModels in one Module value, which a Koin
 * application must load before any of these types can be injected. Four definitions call the
 * constructor directly and fill each argument with get(), which Koin resolves by that argument's
 * type from the loaded graph. The rest pass the Koin scope and the caller's parameters to a
 * per-type factory object and register its result, casting it where the declared type needs that.
 * Every entry but one uses the viewModel DSL, so each instance is retained by the requesting
 * ViewModelStoreOwner rather than by Koin.
 */
package app.play.playform.di

import app.exercise.detail.ExerciseViewModel
import app.mainfeed.drills.mainDrills.MainDrillsViewModel
import app.settings.AppSettingsViewModel
import app.userprofile.UserProfileViewModel
import app.assessment.AssessmentViewModel
import app.assessment.AssessmentsListViewModel
import app.dashboard.nav.DashboardViewModel
import app.drill.challenge.UserChallengeViewModel
import app.drill.directions.DrillInstructionsViewModel
import app.drill.done.DrillDoneViewModel
import app.drill.donecoach.DrillDoneCoachViewModel
import app.drill.navargs.DrillSegmentListViewModel
import app.drill.navigation.DrillResultViewModel
import app.drills.DrillViewModel
import app.drills.drillDoneRealTime.DrillDoneRealTimeViewModel
import app.drills.execute.ExecuteDrillViewModel
import app.drills.opening.DrillsOpeningViewModel
import app.drills.results.ResultsViewModel
import app.drills.stopped.DrillStoppedViewModel
import app.drills.userinfo.CompleteUserInfoViewModel
import app.exercises.byCategory.CategoryExercisesViewModel
import app.insights.InsightsViewModel
import app.login.enter_code.EnterCodeViewModel
import app.login.phone_verification.PhoneVerificationViewModel
import app.main.tabs.MainViewModel
import app.mainfeed.drills.quickMeasures.FilteredDrillsViewModel
import app.mainfeed.viewmodel.MainFeedActivityViewModel
import app.metric.navigation.MetricDetailsViewModel
import app.metric.navigation.SegmentsViewModel
import app.nav.workout.RecommendedExercisesViewModel
import app.navigation.coach.CoachExerciseViewModel
import app.navigation.startworkout.StartWorkoutViewModel
import app.navigation.workouts.WorkoutsViewModel
import app.notification.directions.NotificationsViewModel
import app.notification.drillresult.args.NotificationDrillResultViewModel
import app.notification.fragment.args.NotificationViewModel
import app.onboarding.birthday.EnterBirthdayViewModel
import app.onboarding.height.EnterHeightViewModel
import app.onboarding.name.EnterNameViewModel
import app.onboarding.signupMethod.SignupMethodViewModel
import app.onboarding.welcome.WelcomeFragmentViewModel
import app.play.playform.features.mainFeed.main.MainFeedViewModel
import app.play.playform.features.practice.practiceStart2.PracticeStartViewModel
import app.play.playform.features.profile.scores.UserSkillsViewModel
import app.play.playform.features.splash.SplashViewModel
import app.play.playform.features.tournamentNew.listeners.TournamentViewModel
import app.play.playform.features.userProfile.achievements.ui.UserAchievementsViewModel
import app.play.playform.features.userProfile.details.UserDetailsViewModel
import app.play.playform.gopro.GoProViewModel
import app.play.playform.tournaments.challenges.TournamentChallengesViewModel
import app.practice.args.PracticeModeViewModel
import app.practice.args2.PracticeStoppedViewModel
import app.practice.done.PracticeDoneViewModel
import app.practice.navigation.PracticeRecordViewModel
import app.practice.navigation2.PracticeCompleteUserInfoViewModel
import app.settings.SubscriptionViewModel
import app.telrira.TelriRaViewModel
import app.trainingplan.TrainingPlanViewModel
import app.video.VideoPlayerViewModel
import app.workout.execute.ExecuteWorkoutViewModel
import app.workout.instructions.WorkoutInstructionsViewModel
import app.workouts.theWorkout.WorkoutSharedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module is a property of an object, so it is built on the first access to AppModule2 and
 * every reference shares that one Module.
 */
object AppModule2 {

/**
 * module { } only records definitions here; no constructor or factory below runs until its type is
 * first requested.
 */
val appModule: Module = module {

    // A ViewModel factory for the drills screen.
    viewModel<MainDrillsViewModel> {
        // Each get() is resolved from the declared type of the parameter in that position. Adding
        // or reordering constructor parameters changes which definitions are looked up, and a type
        // with no definition makes resolution fail when a screen asks for this ViewModel.
        MainDrillsViewModel(get(), get(), get(), get())
    }

    // A ViewModel factory for a single exercise, identified by its id.
    viewModel<ExerciseViewModel> { (exerciseId: Int) ->
        ExerciseViewModel(
            exerciseId, get(), get(), get(), get(), get()
        )
    }

    // A ViewModel factory for the user profile.
    viewModel<UserProfileViewModel> {
        // The lambda runs only when the requesting owner's ViewModelStore has no instance yet; a
        // later request from the same owner gets the retained one without running it again.
        UserProfileViewModel(get(), get(), get(), get())
    }

    // Application settings.
    viewModel<AppSettingsViewModel> {
        // All six arguments must have definitions in a loaded module, or the request for this
        // ViewModel fails at that point rather than at startup.
        AppSettingsViewModel(get(), get(), get(), get(), get(), get())
    }

    // The screens' view models, each built by its factory object.
    viewModel<EnterBirthdayViewModel> { ActivityRepositoryFactory(this, it) as EnterBirthdayViewModel }
    // Lines without a cast need the factory's return type to already be the declared ViewModel
    // type or a subtype, and the compiler checks that.
    viewModel<WorkoutInstructionsViewModel> { ActivityTrackerFactory(this, it) }
    viewModel<EnterHeightViewModel> { AssessmentRepositoryFactory(this, it) as EnterHeightViewModel }
    viewModel<CategoryExercisesViewModel> { CategoryViewModelFactory(this, it) as CategoryExercisesViewModel }
    viewModel<MainFeedActivityViewModel> { ChallengeFactory(this, it) }
    viewModel<AssessmentsListViewModel> { ChatViewModelFactory(this, it) as AssessmentsListViewModel }
    viewModel<EnterNameViewModel> { CourseRepositoryFactory(this, it) as EnterNameViewModel }
    viewModel<DrillSegmentListViewModel> { DrillSegmentPresenterFactory(this, it) }
    viewModel<DashboardViewModel> { EmptyStateFactory(this, it) as DashboardViewModel }
    viewModel<DrillDoneCoachViewModel> { ExerciseDetailsFactory(this, it) }
    viewModel<DrillDoneRealTimeViewModel> { ExerciseListFactory(this, it) }
    viewModel<DrillsOpeningViewModel> { ExerciseLogFactory(this, it) }
    viewModel<PracticeStoppedViewModel> { ExerciseRecordFactory(this, it) }
    viewModel<PracticeStartViewModel> { ExerciseSessionFactory(this, it) }
    viewModel<DrillDoneViewModel> { ExerciseSessionFactory2(this, it) }
    viewModel<NotificationDrillResultViewModel> { ExerciseSessionFactory3(this, it) as NotificationDrillResultViewModel }
    viewModel<PracticeDoneViewModel> { ExerciseSetFactory(this, it) }
    viewModel<TrainingPlanViewModel> { ExerciseUseCaseFactory(this, it) as TrainingPlanViewModel }
    viewModel<UserDetailsViewModel> { FeedViewModelFactory(this, it) as UserDetailsViewModel }
    viewModel<SubscriptionViewModel> { GameScreenModelFactory(this, it) as SubscriptionViewModel }
    viewModel<EnterCodeViewModel> { GoalsFactory(this, it) }
    viewModel<NotificationsViewModel> { HistoryUseCaseFactory(this, it) as NotificationsViewModel }
    viewModel<DrillStoppedViewModel> { ItemPresenterFactory(this, it) }
    viewModel<MainFeedViewModel> { MainFeedViewModelFactory(this, it) as MainFeedViewModel }
    viewModel<AssessmentViewModel> { MatchControllerFactory(this, it) as AssessmentViewModel }
    viewModel<DrillViewModel> { PageFactory(this, it) }
    viewModel<FilteredDrillsViewModel> { PlaybackStateUseCaseFactory(this, it) as FilteredDrillsViewModel }
    viewModel<CompleteUserInfoViewModel> { PlayerPresenterFactory(this, it) }
    viewModel<TournamentChallengesViewModel> { ProfileViewModelFactory(this, it) as TournamentChallengesViewModel }
    // Declared with single rather than viewModel: Koin creates one WorkoutSharedViewModel on first
    // request and returns that same instance to every caller for as long as the container lives.
    // Any state it holds is therefore shared across screens, and it is placed in no
    // ViewModelStore.
    single<WorkoutSharedViewModel> { ProgramFactory(this, it) }
    viewModel<UserAchievementsViewModel> { ProgramHistoryFactory(this, it) }
    // Two different classes share the simple name SegmentsViewModel. This line registers the
    // imported one, and the next line spells out its package, so each class gets its own key and
    // its own factory.
    viewModel<SegmentsViewModel> { ProgramRepositoryFactory(this, it) }
    viewModel<app.play.playform.features.segmentlist.SegmentsViewModel> { ScreenFactory(this, it) }
    viewModel<PracticeRecordViewModel> { ProgramSessionFactory(this, it) }
    viewModel<UserSkillsViewModel> { ProgramViewModelFactory(this, it) }
    viewModel<GoProViewModel> { ProgressRepositoryFactory(this, it) as GoProViewModel }
    viewModel<MainViewModel> { ReminderFactory(this, it) }
    viewModel<TelriRaViewModel> { RoundViewModelFactory(this, it) as TelriRaViewModel }
    viewModel<PhoneVerificationViewModel> { ScheduleFactory(this, it) }
    viewModel<NotificationViewModel> { ScoreUseCaseFactory(this, it) as NotificationViewModel }
    viewModel<ResultsViewModel> { ScreenModelFactory(this, it) as ResultsViewModel }
    viewModel<DrillInstructionsViewModel> { SessionRepositoryFactory2(this, it) as DrillInstructionsViewModel }
    viewModel<MetricDetailsViewModel> { SessionViewModelFactory(this, it) as MetricDetailsViewModel }
    viewModel<WelcomeFragmentViewModel> { SettingsPresenterFactory(this, it) }
    viewModel<SplashViewModel> { SplashViewModelFactory(this, it) }
    viewModel<ExecuteWorkoutViewModel> { StatsFactory(this, it) }
    viewModel<UserChallengeViewModel> { StringLookupFactory(this, it) as UserChallengeViewModel }
    viewModel<InsightsViewModel> { VideoCardFactory(this, it) as InsightsViewModel }
    viewModel<DrillResultViewModel> { VideoInfoViewModelFactory(this, it) as DrillResultViewModel }
    viewModel<PracticeCompleteUserInfoViewModel> { VideoItemFactory(this, it) }
    viewModel<TournamentViewModel> { VideoPlayerFactory(this, it) as TournamentViewModel }
    viewModel<SignupMethodViewModel> { ViewModelFactory(this, it) }
    viewModel<VideoPlayerViewModel> { ViewStateHolderFactory(this, it) }
    viewModel<StartWorkoutViewModel> { WorkoutItemFactory(this, it) }
    viewModel<CoachExerciseViewModel> { WorkoutProgressFactory(this, it) }
    viewModel<RecommendedExercisesViewModel> { WorkoutRepositoryFactory2(this, it) as RecommendedExercisesViewModel }
    viewModel<PracticeModeViewModel> { WorkoutSessionFactory(this, it) }
    viewModel<ExecuteDrillViewModel> { WorkoutSessionFactory2(this, it) }
    // Each ViewModel type here has one definition, so a caller's request maps to exactly one
    // factory object.
    viewModel<WorkoutsViewModel> { WorkoutTypeListFactory(this, it) }
}
}
