/*
 * Builds the app's shared singletons in one Koin module: six Room databases, the DAOs taken from
 * them, and the repositories and helpers. Every definition is a single, so Koin creates each
 * object on first request and gives all later requests that same instance. Data flows from the
 * Context to a database single, and from there to DAO singles read off that database. Repositories
 * and helpers are built by factory objects that receive the Koin scope and can resolve those DAOs
 * themselves. Several definitions are also bound to a second type, so one instance serves both.
 */
package app.play.playform.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.play.playform.database.AssessmentDatabase
import app.play.playform.database.GeneralDataBase
import app.play.playform.database.PlayerDatabase
import app.play.playform.database.TournamentsDatabase
import app.play.playform.database.UploadVideosDatabase
import app.play.playform.database.WorkoutsDatabase
import app.play.playform.repositories.AssessmentsRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import app.play.playform.data2.NotificationRepository
import app.play.playform.data2.TournamentRepository
import app.play.playform.data2.VideoRepository
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.database2.AssessmentDao
import app.play.playform.database2.BadgeDao
import app.play.playform.database2.CoachExerciseDao
import app.play.playform.database2.DrillListDao
import app.play.playform.database2.DrillSegmentMetricsDao
import app.play.playform.database2.ExecutableExerciseDao
import app.play.playform.database2.MetricDetailsDao
import app.play.playform.database2.NotificationDao
import app.play.playform.database2.PlayerDao2
import app.play.playform.database2.PlayerPerformanceDao
import app.play.playform.database2.PlayerRecordsDao
import app.play.playform.database2.PracticeDao
import app.play.playform.database2.TournamentDao
import app.play.playform.database2.VideoDao
import app.play.playform.database2.VideoInfoDao
import app.upload.contract.UploadRepositoryApi
import app.upload.database.FileInfoDao
import il.co.quabevel.uploadservice.UploadFileManager
import app.analytics.AnalyticsManager
import app.analytics.EventLogger
import app.location.LocationManager
import app.messaging.FcmHelper
import app.play.billing.PlayBilling
import app.play.billing.SubscriptionManager
import app.play.playform.analytics.Coralogix
import app.play.playform.common.SettingsHelper
import app.play.playform.data2.AWSFileHelper
import app.play.playform.data2.LanguageManager
import app.play.playform.data2.MediaShareHelper
import app.play.playform.data2.RealTimeSdkHelper
import app.play.playform.data2.ResourceProvider
import app.play.playform.data2.SharedpreferencesRepository
import app.ui.helpers.AssessmentIcons
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.upload.contract.NetworkConditions
import app.upload.contract.UploadConfig
import app.upload.contract.UploadRequestFactory
import app.upload.jobscheduler.JobSchedulerHelper
import app.upload.network.UploadNetworkPolicy
import app.upload.task.UploadTaskFactory
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * A file that uses both this and AppModule2 must qualify appModule by its object name, because the
 * property names match.
 */
object CoreModule {

    val appModule = module {

    // Upload videos DAOs.
    single<FileInfoDao> {
        // A DAO single first resolves its database single, so the first DAO request is what builds
        // that database; Koin keeps the DAO, so Room's getter runs once.
        get<UploadVideosDatabase>().uploadDao()
    }

    single<VideoDao> {
        get<UploadVideosDatabase>().videoItemDao()
    }

    single<AssessmentDao> {
        get<AssessmentDatabase>().assessmentDao()
    }

    single<BadgeDao> {
        get<AssessmentDatabase>().badgeDao()
    }

    single<TournamentDao> {
        get<TournamentsDatabase>().tournamentDao()
    }

    // Player database.
    single<PlayerPerformanceDao> {
        get<PlayerDatabase>().playerPerformanceDao()
    }
    single<PlayerRecordsDao> {
        get<PlayerDatabase>().playerRecordsDao()
    }
    single<VideoInfoDao> {
        get<PlayerDatabase>().videoInfoDao()
    }
    single<PlayerDao2> {
        get<PlayerDatabase>().playerDao()
    }

    single<NotificationDao> {
        get<GeneralDataBase>().notificationDao()
    }

    // Workouts.
    single<CoachExerciseDao> { get<WorkoutsDatabase>().coachExerciseDao() }
    single<ExecutableExerciseDao> { get<WorkoutsDatabase>().executableExerciseDao() }
    single<PracticeDao> { get<WorkoutsDatabase>().practiceDao() }
    single<DrillListDao> { get<WorkoutsDatabase>().segmentDrillListDao() }
    single<DrillSegmentMetricsDao> { get<WorkoutsDatabase>().drillSegmentMetricsDao() }
    single<MetricDetailsDao> { get<WorkoutsDatabase>().metricDetailsDao() }

    // Each database is also bound as RoomDatabase.

    //Upload Video Database
    single<UploadVideosDatabase> {
        // The third argument is the database file name; changing it makes Room open a new, empty
        // file. fallbackToDestructiveMigration makes Room drop and recreate all tables, losing the
        // data, when the stored schema version has no migration path to the current one.
        Room.databaseBuilder(
            get<Context>(),
            UploadVideosDatabase::class.java,
            "UploadVideos"
        ).fallbackToDestructiveMigration()
            .build()
    } bind RoomDatabase::class

    // A persistent database that holds assessments information.
    single<AssessmentDatabase> {
        // There is neither a destructive fallback nor any addMigrations here, so a schema version
        // change without a Migration makes Room throw when this database is first opened instead
        // of wiping stored data; PlayerDatabase and GeneralDataBase below follow the same rule.
        Room.databaseBuilder(
            get<Context>(),
            AssessmentDatabase::class.java,
            "AssessmentsCache"
        ).build()
    } bind RoomDatabase::class

    // A persistent database that holds tournaments information.
    single<TournamentsDatabase> {
        // Room invokes the registered callback's hooks as it creates or opens this database.
        Room.databaseBuilder(
            get<Context>(),
            TournamentsDatabase::class.java,
            "TournamentsDatabase"
        ).addCallback(TournamentsDatabaseCallbackLegacy()).fallbackToDestructiveMigration()
            .build()
    } bind RoomDatabase::class

    // A persistent database that holds player data.
    single<PlayerDatabase> {
        Room.databaseBuilder(
            get<Context>(),
            PlayerDatabase::class.java,
            "PlayerDatabase"
        ).build()
    } bind RoomDatabase::class

    single<GeneralDataBase> {
        Room.databaseBuilder(
            get<Context>(),
            GeneralDataBase::class.java,
            "GeneralData"
        ).build()
    } bind RoomDatabase::class

    // A persistent database that holds workouts data.
    single<WorkoutsDatabase> {
        Room.databaseBuilder(
            get<Context>(),
            WorkoutsDatabase::class.java,
            "WorkoutsDatabase"
        ).fallbackToDestructiveMigration().build()
    } bind RoomDatabase::class

    // These singles pass the scope and the first caller's parameters to a factory object. Because
    // a single is built only once, parameters given on later requests have no effect.
    single<NotificationRepository> {
        SessionDataSourceFactory(this, it)
    }

    // Training repository.
    single<WorkoutsRepository> {
        WorkoutRepositoryFactory(this, it)
    }

    // The bind makes this one VideoRepository instance also answer requests for
    // UploadRepositoryApi, so both types share its state.
    single<VideoRepository> {
        UploadRepositoryFactory(this, it)
    } bind UploadRepositoryApi::class

    single<PlayerRepository> {
        RepositoryFactory(this, it)
    }

    // Repository for player assessments.
    single<AssessmentsRepository> {
        CacheRepositoryFactory(this, it)
    }

    single<TournamentRepository> {
        UseCaseFactory(this, it)
    }

    single<MetaDataRepository> {
        InteractorFactory(this, it)
    }

    single<SegmentsRepository> {
        SessionRepositoryFactory(this, it)
    }

    // Upload repo
    single<UploadFileManager>(definition = UploadFileManagerFactory)

    // Helpers, each built by its factory object.
    single<EventLogger> { LocationFactory(this, it) } bind AnalyticsManager::class
    single<UiUtilsImpl> { AnalyticsFactory(this, it) as UiUtilsImpl }
    single<Coralogix> { CoralogixFactory(this, it) }
    single<FcmHelper> { ProgressTrackerFactory(this, it) as FcmHelper }
    single<PlayBilling> { CacheFactory(this, it) as PlayBilling }
    single<SubscriptionManager> { SyncManagerFactory(this, it) as SubscriptionManager }
    single<LocationManager> { RouterFactory(this, it) as LocationManager }
    // Here the factory object itself is passed as the definition, so Koin calls it with the scope
    // and parameters just as it calls the lambda forms.
    single<SettingsHelper>(definition = SettingsHelperFactory)
    single<SharedpreferencesRepository> { PreferencesFactory(this, it) as SharedpreferencesRepository }
    single<LanguageManager> { NotificationRepositoryFactory(this, it) as LanguageManager }
    single<MediaShareHelper>(definition = ContextHelperFactory)
    single<RealTimeSdkHelper>(definition = ContextRepositoryFactory)
    single<ResourceProvider>(definition = ContextStorageFactory)
    single<ScoreFormatter>(definition = SettingsRepositoryFactory)
    single<AssessmentIcons>(definition = ConfigRepositoryFactory)
    single<AWSFileHelper>(definition = AuthUseCaseFactory)
    // This line and the next two register one instance under two types each, so a request for
    // NetworkConditions, UploadConfig or UploadRequestFactory returns the same object as its
    // primary type.
    single<JobSchedulerHelper>(definition = EmptyViewStateFactory) bind NetworkConditions::class
    single<UploadNetworkPolicy>(definition = ProfileViewModelFactory2) bind UploadConfig::class
    single<UploadTaskFactory> { VideoViewModelFactory(this, it) as UploadTaskFactory } bind UploadRequestFactory::class
    single<ReviewManager> { SharedClientFactory(this, it) as ReviewManager }
    // This resolves a Context from the graph, so a Context definition must be loaded, for example
    // through androidContext when Koin starts, or the first request fails.
    single<AppUpdateManager> { AppUpdateManagerFactory.create(get<Context>()) }
}
}
