/*
 * Round-trips rows through five Room databases using the queries the repositories use, and pins
 * the sync rules each DAO keeps. syncList and syncExercises delete rows missing from the new list,
 * upsert updates in place, and updateSegment and copyRecommendationsAndSegments keep some stored
 * columns. The two top-level helpers make this synchronous: open lets queries run in place on the
 * test thread, and read observes a LiveData once after idling the main looper. Each test opens its
 * database, asserts with data-class equality and closes it.
 */
package app.play.playform.database

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.room.RoomDatabase
import app.play.playform.database.models.VideoItemEntity
import app.play.playform.di.TournamentsDatabaseCallbackLegacy
import app.play.playform.features.segments.DrillSegment
import app.play.playform.models.*
import app.play.playform.models.v2.*
import app.play.playform.network.responses.MetricDetailsResponse
import app.play.playform.network.responses.MetricHistory
import app.play.playform.network.responses.MetricHistoryValue
import app.play.playform.network.responses.MetricInsight
import app.upload.database.FileInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** Reads a Room LiveData once: the query runs on the direct executor, the value lands on the main looper. */
fun <T> LiveData<T>.read(): T? {
    // Stays null if nothing is delivered while observing, so a caller's !! fails at once instead
    // of reading a stale value.
    var value: T? = null
    val observer = Observer<T> { value = it }
    // observeForever makes the LiveData active without a lifecycle owner, and that is what starts
    // the Room query.
    observeForever(observer)
    // Idling the main looper delivers the posted value to the observer before it is removed.
    // Without this step value would still be null.
    shadowOf(Looper.getMainLooper()).idle()
    // Removing the observer stops later writes in the same test from pushing values into this
    // finished read.
    removeObserver(observer)
    return value
}

/** The database as CoreModule builds it (same class, file name and options), queries allowed on the test thread. */
fun <T : RoomDatabase> open(type: Class<T>, name: String, tune: RoomDatabase.Builder<T>.() -> Unit = {}): T =
    Room.databaseBuilder(RuntimeEnvironment.getApplication(), type, name)
        .apply(tune).allowMainThreadQueries().setQueryExecutor { it.run() }.build()

/**
 * Each database writes rows through its hand-kept DAO impls and reads them back through the
 * queries the repositories use; data-class equality covers every converter and column mapping.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabasesTest {

    // A fixed Date is used, so every Date column is compared against a known value after its
    // converter.
    private val day = Date(1_700_000_000_000)

    @Test
    fun playerDatabase() {
        val db = open(PlayerDatabase::class.java, "PlayerDatabase")
        // Each enum uses values().last(), so the round trip covers a constant other than the first
        // one.
        val player = Player(id = 9, accountStatus = AccountStatus.VERIFIED, birthdate = day, club = Club(1, "Reds", "r.png"),
            country = Country("972", "il.png", 4, "IL", "Israel"), dominantFoot = DominantFoot.values().last(), firstName = "Dana",
            gender = Gender.values().last(), height = 1.62f, playerType = PlayerType.values().last(),
            playerPosition = PlayerPosition.values().last(), team = Team(5, "U12", "X1"), accessLevel = AccessLevel.PREMIUM)
        db.playerDao().upsert(player)
        // The LiveData query returns a row equal to the stored one, so the nested club, country
        // and team survive their converters.
        assertEquals(player, db.playerDao().getPlayerLiveData().read())
        db.playerDao().upsert(player.copy(firstName = "Noa", club = null))   // upsert: existing dbKey is updated
        assertEquals(player.copy(firstName = "Noa", club = null), db.playerDao().getPlayer())

        val perf = db.playerPerformanceDao()
        // The second sync drops drill 1, replaces drill 2's values and adds drill 3. A null score
        // or count survives the round trip.
        perf.syncList(listOf(PlayerPerformance(1, 2.5, 70), PlayerPerformance(2, null, 10)))
        perf.syncList(listOf(PlayerPerformance(2, 3.0, 80), PlayerPerformance(3, 1.0, null)))
        // sortedBy makes the comparison independent of the order getAll returns.
        assertEquals(listOf(PlayerPerformance(2, 3.0, 80), PlayerPerformance(3, 1.0, null)),
            perf.getAll().read()!!.sortedBy { it.drillId })

        val record = PlayerRecords(4, "Cup", listOf(PlayerRecordsRanksByGroup("u12", 3, 40)), day)
        // The record holds a nested list of rank groups. Reading it back equal shows the list
        // converter keeps every group.
        db.playerRecordsDao().upsertAll(listOf(record))
        assertEquals(listOf(record), db.playerRecordsDao().getAll().read())

        val shown = VideoInfo(id = 11, drillId = 2, createdAt = day, score = 81.5, status = VideoStatus.RATED,
            insights = listOf(VideoInsight(1, 11, "speed", "12", 5.0, 3.0, UnitType(2, "kmh", "km/h"), "hint", AccessLevel.FREE, true)))
        val deleted = VideoInfo(id = 12, drillId = 2, deletedAt = day)
        db.videoInfoDao().upsertAll(listOf(shown, deleted))
        // getActive leaves out the row whose deletedAt is set, while getById below still returns
        // that row.
        assertEquals(listOf(shown), db.videoInfoDao().getActive().read())
        assertEquals(deleted, db.videoInfoDao().getById(12).read())
        db.close()
    }

    @Test
    fun workoutsDatabase() {
        val db = open(WorkoutsDatabase::class.java, "WorkoutsDatabase") { fallbackToDestructiveMigration() }
        val practices = db.practiceDao()
        val p1 = Practice(id = 1, order = 2, practiceType = PracticeType.IN_FIELD, measurements = listOf(PracticeMeasure.SPEED),
            equipment = listOf(PracticeEquipment.GOAL), accessLevel = AccessLevel.PREMIUM,
            callOuts = listOf(CallOut(1, 500L, "go", "#fff", null)), segmentName = "pace")
        val p2 = Practice(id = 2, order = 1, segmentName = "pace", isRecommended = true)
        val other = Practice(id = 3, order = 1, segmentName = "shooting")
        // Each updateSegment call only touches practices of the named segment, so the shooting
        // practice stays through both pace updates.
        practices.updateSegment("shooting", mutableListOf(other))
        practices.updateSegment("pace", mutableListOf(p1, p2))
        // Rows come back ordered by order, not by id, so p2 (order 1) comes before p1 (order 2).
        // p2 reads back with isRecommended null although it was passed as true.
        assertEquals(listOf(p2.copy(isRecommended = null), p1), practices.getBySegmentLive("pace").read())
        practices.updateSegment("pace", mutableListOf(p2.copy(displayName = "new")))   // p1 leaves its segment only
        // getAllLive no longer lists p1, while the shooting practice with id 3 is still there.
        assertEquals(listOf(2, 3), practices.getAllLive().read()!!.map { it.id }.sorted())
        // Updating the segment also writes the other columns of the practice passed in, here
        // displayName.
        assertEquals("new", practices.getById(2)!!.displayName)
        practices.replaceRecommended(mutableListOf(p1.copy(isRecommended = true)))
        // After replaceRecommended, getRecommendedLive lists only id 1.
        assertEquals(listOf(1), practices.getRecommendedLive().read()!!.map { it.id })
        // markPracticeDone (WorkoutsRepository, not in the build yet) stores a done practice through update
        practices.update(practices.getById(2)!!.apply { isComplete = true })
        // The full expected row shows that update wrote isComplete and kept the earlier
        // displayName and segmentName.
        assertEquals(Practice(id = 2, order = 1, displayName = "new", segmentName = "pace", isComplete = true), practices.getById(2))

        val coach = db.coachExerciseDao()
        val c1 = CoachExercise(1, "one", order = 2, description = "kept", equipments = listOf(Equipment("i", 1, "ball", "Ball")),
            instructions = listOf(Instruction(1, "kick")), category = WorkoutCategory.MENTAL,
            executionEnvironment = ExecutionEnvironment.OUTDOOR, userAccessPermit = true)
        coach.syncExercises(listOf(c1, CoachExercise(2, "two", order = 1)))
        // The second sync keeps only exercise 1 and removes exercise 2. It takes the new title and
        // isCompleted, but the stored description stays, so syncExercises does not overwrite
        // description on an existing row.
        coach.syncExercises(listOf(c1.copy(title = "renamed", description = "ignored", isCompleted = true)))
        assertEquals(listOf(c1.copy(title = "renamed", isCompleted = true)), coach.getAllOrdered().read())

        val exercises = db.executableExerciseDao()
        val e = ExecutableExercise(7, "run", order = 1, executionEnvironment = ExecutionEnvironment.INDOOR,
            equipments = listOf(Equipment(null, 2, "cone", null)), instructions = listOf(Instruction(2, "turn")),
            category = WorkoutCategory.PHYSICAL, accessLevel = AccessLevel.FREE, isRecommended = true, segmentName = "pace", durationInMin = 5)
        exercises.upsert(e)
        // The title comes from the exercise passed in, but a null isRecommended or segmentName
        // keeps the stored value. So the row stays recommended and in pace, as both queries below
        // show.
        exercises.copyRecommendationsAndSegments(listOf(e.copy(title = "sprint", isRecommended = null, segmentName = null)))
        assertEquals(listOf(e.copy(title = "sprint")), exercises.getRecommended().read())
        assertEquals(e.copy(title = "sprint"), exercises.getBySegmentName("pace").read()!!.single())

        db.segmentDrillListDao().upsert(SegmentDrillList("pace", listOf(3, 1, 2)))
        // The drill id list keeps its order 3, 1, 2 through the converter.
        assertEquals(SegmentDrillList("pace", listOf(3, 1, 2)), db.segmentDrillListDao().getBySegmentName("pace")!!.read())

        val metrics = DrillSegmentMetrics(DrillSegment.PACE, 77f, listOf(DrillSegmentMetric(1, "Sprint", "speed", "9", UnitType(1, "s"), 1)), 2)
        db.drillSegmentMetricsDao().syncList(listOf(metrics, metrics.copy(drillSegment = DrillSegment.HEADING)))
        // Syncing only the PACE metrics after PACE and HEADING removes the HEADING row.
        db.drillSegmentMetricsDao().syncList(listOf(metrics))
        assertEquals(listOf(metrics), db.drillSegmentMetricsDao().getAll().read())

        val detail = MetricDetailsResponse(5, "Sprint", "speed", MetricHistory(1f, 9f, listOf(MetricHistoryValue("2024-01-02", 4.5))),
            MetricInsight(null, UnitType(1, "s"), true, 4.0, 5.0, 4.5, 6.0))
        db.metricDetailsDao().upsert(detail)
        // The nested history with its date string and the insight's null first field all read back
        // equal by id 5.
        assertEquals(detail, db.metricDetailsDao().getById(5).read())
        db.close()
    }

    @Test
    fun assessmentDatabase() {
        val db = open(AssessmentDatabase::class.java, "AssessmentsCache")
        val a = Assessment(1, "a", null, "c", "d", true, AssessmentType.TECHNICAL, 2,
            PlayerProgress(listOf(AssessmentDrill(1, 4, 3)), 0.5), 12, AssessmentStatus.COMEING_SOON, "Tech", AccessLevel.PREMIUM)
        db.assessmentDao().syncList(listOf(a, Assessment(2)))
        // Assessment 2 is missing from the second sync, so it is dropped and 3 is added. getAll
        // lists ids 1 and 3 in that order.
        db.assessmentDao().syncList(listOf(a, Assessment(3, title = "new")))
        assertEquals(listOf(1, 3), db.assessmentDao().getAll().read()!!.map { it.id })
        // Assessment 1, written with every field set, reads back equal by id.
        assertEquals(a, db.assessmentDao().getById(1).read())

        val badges = db.badgeDao()
        badges.upsertAll(listOf(Badge(1, "drill", "B1", order = 2), Badge(2, "drill", "B2", key = AssessmentType.MORE_SOON, order = 1)))
        // Upsert on badge 1 replaces each of its columns. getAllOrdered then sorts by order, so
        // badge 2 (order 1) comes before badge 1 (now order 3).
        badges.upsert(Badge(1, "drill", "B1", true, AssessmentType.BASIC, 3, AssessmentStatus.BLOCKED))
        assertEquals(listOf(Badge(2, "drill", "B2", key = AssessmentType.MORE_SOON, order = 1),
            Badge(1, "drill", "B1", true, AssessmentType.BASIC, 3, AssessmentStatus.BLOCKED)), badges.getAllOrdered().read())
        db.close()
    }

    @Test
    fun generalDataBase() {
        val db = open(GeneralDataBase::class.java, "GeneralData")
        val dao = db.notificationDao()
        val n = Notification(4, "body", "title", day, DeliveryStatusType.RECEIVED, Linkable(77),
            NotificationInfo(Action(3, TheAction.SHOW_PROFILE), "icon", 8, NotificationType.VIDEO_RATED))
        dao.syncList(listOf(n, Notification(5, null, null, null, null, null, null)))
        // Upsert on an id synced earlier updates deliveryStatus in place, and getById returns the
        // updated row.
        dao.upsert(n.copy(deliveryStatus = DeliveryStatusType.READ))
        assertEquals(n.copy(deliveryStatus = DeliveryStatusType.READ), dao.getById(4))
        // A sync with only notification 5 deletes notification 4. A row whose nullable columns are
        // all null round-trips unchanged.
        dao.syncList(listOf(Notification(5, null, null, null, null, null, null)))
        assertEquals(listOf(Notification(5, null, null, null, null, null, null)), dao.getAll().read())
        db.close()
    }

    @Test
    fun tournamentsDatabase() {
        val db = open(TournamentsDatabase::class.java, "TournamentsDatabase") {
            addCallback(TournamentsDatabaseCallbackLegacy()).fallbackToDestructiveMigration()
        }
        // Tournaments differ only by id, name and order, so the assertions below depend only on
        // the sync and the ordering.
        fun cup(id: Int, order: Int) = Tournament(id, "Cup $id", "d", "c.png", order, 3, TournamentStatus.PAUSED, day, Date(day.time + 1000),
            "prizes", "1st", "1.png", "2nd", "2.png", "3rd", "3.png", AccessLevel.PREMIUM, TournamentOwnerType.TEAM)
        db.tournamentDao().syncList(listOf(cup(1, 3), cup(2, 1), cup(3, 2)))
        // Tournament 1 is removed by the second sync, and tournament 3's new order 0 puts it first
        // in getAllOrdered.
        db.tournamentDao().syncList(listOf(cup(2, 1), cup(3, 0)))
        assertEquals(listOf(cup(3, 0), cup(2, 1)), db.tournamentDao().getAllOrdered().read())
        // getById on the removed id reads null.
        assertNull(db.tournamentDao().getById(1).read())
        db.close()
    }

    @Test
    fun uploadVideosDatabase() {
        val db = open(UploadVideosDatabase::class.java, "UploadVideos") { fallbackToDestructiveMigration() }
        val video = VideoItemEntity("/v/a.mp4", "mask", 3, 4, 1_000L, 1, 2, "DRAFT", 9, 160.5, "Dana", "Levi", 12, "girl",
            32.1, 34.8, "t.png", true, CameraData(60.0, 40.0, 1.5, 4.2, "Pixel", 1920, 1080), "81", null, false)
        db.videoItemDao().insert(video)
        db.videoItemDao().insert(video.copy(score = "90"))   // REPLACE on the same path
        // updateMetaItemId sets only the id column of the row at that path, which leaves the
        // replaced score of 90 in place.
        db.videoItemDao().updateMetaItemId("/v/a.mp4", 55)
        assertEquals(video.copy(score = "90", id = 55), db.videoItemDao().getMetaData("/v/a.mp4"))
        // deleteByFilePath removes the row, after which getMetaData returns null.
        db.videoItemDao().deleteByFilePath("/v/a.mp4")
        assertNull(db.videoItemDao().getMetaData("/v/a.mp4"))

        val files = db.uploadDao()
        // The file starts with a null upload id. updateUploadId below fills it in by path.
        val file = FileInfoEntity("/v/a.mp4", 7, 2_000L, 0, 5, null, null, null, null, "PENDING", null)
        files.insert(file)
        files.insert(FileInfoEntity("/v/b.mp4", 8, 3_000L, 1, 5, "https://s", "u-b", "l", 40, "UPLOADING", 6))
        files.updateUploadId("/v/a.mp4", "u-a")
        // findFilesByStatus matches the status string, so only file a, with its new upload id,
        // comes back as PENDING.
        assertEquals(listOf(file.copy(uploadId = "u-a")), files.findFilesByStatus("PENDING"))
        // update replaces file a's row with the completed values. findByUploadId finds it by the
        // upload id set earlier.
        files.update(file.copy(uploadId = "u-a", uploadProgress = 100, uploadStatus = "COMPLETED", metaItemId = 55))
        assertEquals(file.copy(uploadId = "u-a", uploadProgress = 100, uploadStatus = "COMPLETED", metaItemId = 55), files.findByUploadId("u-a"))
        assertEquals(listOf("/v/b.mp4"), files.findFilesByStatus("UPLOADING").map { it.filePath })
        db.close()
    }
}
