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
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every definition here is a single, so each database, DAO and repository is built once on first
 * request and then shared by every later caller.
 */
internal val appModule = module {

    // Upload videos DAOs.
    single<FileInfoDao> {
        // DAOs are taken from the database singleton, so all DAOs of one database share its
        // connection. Room opens the file on the first query, not at build.
        get<UploadVideosDatabase>().fileInfoDao()
    }

    single<VideoDao> {
        get<UploadVideosDatabase>().videoDao()
    }

    single<AssessmentDao> {
        get<AssessmentDatabase>().assessmentsDao()
    }

    single<BadgeDao> {
        get<AssessmentDatabase>().getBadgeDao()
    }

    single<TournamentDao> {
        get<TournamentsDatabase>().tournamentDao()
    }

    // Player database.
    single<PlayerPerformanceDao> {
        get<PlayerDatabase>().playersDao()
    }
    single<PlayerRecordsDao> {
        get<PlayerDatabase>().personalRecordsDao()
    }
    single<VideoInfoDao> {
        get<PlayerDatabase>().videoInfoDao()
    }
    single<PlayerDao2> {
        get<PlayerDatabase>().playerDao()
    }

    single<NotificationDao> {
        get<GeneralDataBase>().notificationsDao()
    }

    // Workouts.
    single<CoachExerciseDao> { get<WorkoutsDatabase>().coachExerciseDao() }
    single<ExecutableExerciseDao> { get<WorkoutsDatabase>().executableExerciseDao() }
    single<PracticeDao> { get<WorkoutsDatabase>().getPracticeDao() }
    single<DrillListDao> { get<WorkoutsDatabase>().drillListDao() }
    single<DrillSegmentMetricsDao> { get<WorkoutsDatabase>().drillSegmentMetricsDao() }
    single<MetricDetailsDao> { get<WorkoutsDatabase>().metricDetailsDao() }

    // Each database is also bound as RoomDatabase.

    //Upload Video Database
    single<UploadVideosDatabase> {
        // With destructive fallback, a schema version change that has no matching migration drops
        // and recreates all tables, which erases the stored rows.
        Room.databaseBuilder(
            get<Context>(),
            UploadVideosDatabase::class.java,
            "UploadVideos"
        ).fallbackToDestructiveMigration()
            .build()
    } bind RoomDatabase::class

    // A persistent database that holds assessments information.
    single<AssessmentDatabase> {
        // This database has no destructive fallback, so a version bump without a registered
        // migration makes Room throw when opening instead of wiping the data.
        Room.databaseBuilder(
            get<Context>(),
            AssessmentDatabase::class.java,
            "AssessmentsCache"
        ).build()
    } bind RoomDatabase::class

    // A persistent database that holds tournaments information.
    single<TournamentsDatabase> {
        Room.databaseBuilder(
            get<Context>(),
            TournamentsDatabase::class.java,
            "TournamentsDatabase"
        ).addCallback(TournamentsDatabaseCallbackLegacy()).fallbackToDestructiveMigration()
            .build()
    } bind RoomDatabase::class

    // A persistent database that holds player data.
    single<PlayerDatabase> {
        // The name string is the database file name. Renaming it opens a fresh empty file and
        // leaves the old data unreachable.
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

    single<NotificationRepository> {
        // The single get() is matched by the constructor's parameter type, so a matching
        // definition must exist in the container or resolution fails.
        NotificationRepository(get())
    }

    // Training repository.
    single<WorkoutsRepository> {
        WorkoutsRepository(get())
    }

    single<VideoRepository> {
        // Requests for UploadRepositoryApi get this same VideoRepository instance, not a second
        // one.
        VideoRepository(get())
    } bind UploadRepositoryApi::class

    single<PlayerRepository> {
        PlayerRepository(get())
    }

    // Repository for player assessments.
    single<AssessmentsRepository> {
        AssessmentsRepository(get())
    }

    single<TournamentRepository> {
        TournamentRepository(get())
    }

    single<MetaDataRepository> {
        MetaDataRepository(get())
    }

    single<SegmentsRepository> {
        SegmentsRepository(get())
    }

    // Upload repo
    single<UploadFileManager> {
        // This takes no injected dependencies, and one manager instance serves every caller.
        UploadFileManager()
    }
}
