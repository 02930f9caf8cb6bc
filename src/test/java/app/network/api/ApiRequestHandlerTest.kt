/*
 * Exercises ApiRequestHandler over a real OkHttp client against a StubServer started fresh for
 * each test. setUp sets the base URL system property to the server's address before createRetrofit
 * builds the ApiService. It stores tokens in the "Player" SharedPreferences through TokenSettings,
 * the same instance that AuthInterceptor is given. Tests first sign in with the code the server
 * reports through codeFor. They then call the handler through execute, request or its invoke
 * operator and check which Result subtype comes back, and whether later reads see the earlier
 * writes.
 */
package app.network.api

import android.app.Application
import app.play.playform.BuildConfig
import app.play.playform.di.createRetrofit
import app.play.playform.models.WorkoutCategory
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.network.requests.UpdateVideoRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The app's ApiRequestHandler, its ApiService and wrappers against stubs/server on localhost. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRequestHandlerTest {
    private lateinit var server: StubServer
    private lateinit var tokens: TokenSettings
    private lateinit var handler: ApiRequestHandler

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        // Mode 0 is Context.MODE_PRIVATE; the test reads tokens.token directly to confirm a token
        // was stored after validation.
        tokens = TokenSettings(RuntimeEnvironment.getApplication().getSharedPreferences("Player", 0))
        // The interceptor shares this TokenSettings, so a token saved during sign-in is the one
        // later requests use.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(tokens)).build()
        handler = ApiRequestHandler(createRetrofit(client).create(ApiService::class.java))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Casts to Success and unwraps; any other subtype fails with a ClassCastException and a null
     * value with a NullPointerException, either of which fails the test.
     */
    private fun <T> Result<T>.value(): T = (this as Result.Success).value!!

    /**
     * Returns the validated player, the value of the last expression in runBlocking, so
     * joiningATournamentAddsTheMember can compare ids.
     */
    private fun signIn(phone: String = "5550100") = runBlocking {
        // The code is requested first so that codeFor on the server has a code issued for this
        // phone.
        handler.execute("post", PostPhoneNumber(handler, phone, "US", null))
        handler.execute("validate", ValidateAuthCodeCoroutine(handler, phone, "US", server.codeFor("US", phone), null)).value()
    }

    @Test
    fun signInWithTheIssuedCodeAndUpdateThePlayer() = runBlocking {
        handler.execute("post", PostPhoneNumber(handler, "5550100", "US", null))
        // A wrong code must map to ServerError, and the retry below with the issued code must
        // still succeed.
        val wrong = handler.execute("validate", ValidateAuthCodeCoroutine(handler, "5550100", "US", "0000", null))
        assertTrue(wrong is Result.ServerError)
        val player = handler.execute("validate", ValidateAuthCodeCoroutine(handler, "5550100", "US", server.codeFor("US", "5550100"), null)).value()
        assertNotNull(tokens.token)
        handler.execute("update", UpdatePlayerCoroutine(handler, UpdatePlayerRequest(firstName = "Dana"), null))
        // Reads the player back to show the name update was stored for the same id.
        val read = handler.request("get", GetPlayer(handler, null)).value()
        assertEquals(player.id, read.id)
        assertEquals("Dana", read.firstName)
    }

    @Test
    fun metadataWorkoutsAndPracticeDone() = runBlocking {
        signIn()
        assertTrue(handler.request("meta", GetMetaData(handler, null)).value().drills!!.isNotEmpty())
        val exercises = handler.request("ex", GetExecutableExerciseForCategory(handler, WorkoutCategory.TECHNICAL, null)).value()
        assertTrue(exercises.exercises!!.isNotEmpty())
        // `isDone != true` picks a practice whose flag is false or null; `first` throws if the
        // plan has none, failing the test.
        val practice = handler.request("daily", GetPlayerDailyPlanCoroutine(handler, 1)).value().list!!.first { it.isDone != true }
        assertTrue(handler.execute("done", MakePracticeAsDoneContinuation(handler, practice.id, null)) is Result.Success)
        // Fetches the plan again and finds the same practice by id, so the done flag comes from
        // the server, not from local state.
        val again = handler.request("daily", GetPlayerDailyPlanCoroutine(handler, 1)).value().list!!.first { it.id == practice.id }
        assertEquals(true, again.isDone)
    }

    @Test
    fun joiningATournamentAddsTheMember() = runBlocking {
        val player = signIn()
        // The join result is not checked; the leaderboard read below is what proves membership.
        handler.request("join", JoinTournamentContinuation(handler, 1))
        val board = handler.request("board", TournamentLeaderBoardCoroutine(handler, 1, 10)).value()
        assertTrue(board.members!!.any { it.id == player.id })
    }

    @Test
    fun notificationsMarkedReadAreReadOnTheNextFetch() = runBlocking {
        signIn()
        val before = handler("n", GetNotifications(handler, null)).value()
        assertTrue(before.isNotEmpty())
        handler("read", MarkNotificationsAsRead(handler, before.map { it.id }, null))
        val after = handler("n", GetNotifications(handler, null)).value()
        // `all` is true for an empty list, so this line alone would pass if nothing came back;
        // only the earlier non-empty check covers the before list.
        assertTrue(after.all { it.deliveryStatus == app.play.playform.models.v2.DeliveryStatusType.READ })
    }

    @Test
    fun aVideoUploadedToItsPreSignedUrlIsListed() = runBlocking {
        signIn()
        val video = handler.getVideoPreSignedUrl().value().video
        // The bytes go straight to the pre-signed URL through apiService, and the video's key then
        // ties the upload to the metadata posted next.
        handler.apiService.uploadFile(video.url, "bytes".toByteArray().toRequestBody("application/octet-stream".toMediaType()))
        handler.request("post", UpdateVideoCoroutine(handler, UpdateVideoRequest(11, video.key, "{}", listOf(), 1, 1,
            playerLocationLat = 1.0, playerLocationLng = 2.0, rejectedByClient = false, createdAt = 1760000000)))
        val videos = handler.request("videos", VideoListContinuation(handler)).value()
        // The server is new for each test, so exactly one listed video means this upload was
        // recorded.
        assertEquals(1, videos.size)
    }

    @Test
    fun errorsAreMapped() = runBlocking {
        // Before signIn no token is held, so the server's refusal must map to Unauthorized.
        assertTrue(handler.request("get", GetPlayer(handler, null)) is Result.Unauthorized)
        signIn()
        assertTrue(handler.request("ex", MarkExecutableExerciseComplete(handler, 2)) is Result.Forbidden)
        assertTrue(handler.request("t", GetTournamentCoroutine(handler, 999)) is Result.ServerError)
        // With the server down the connection fails, and the handler must map that to the single
        // NetworkError value.
        server.stop()
        assertEquals(Result.NetworkError, handler.request("get", GetPlayer(handler, null)))
    }
}
