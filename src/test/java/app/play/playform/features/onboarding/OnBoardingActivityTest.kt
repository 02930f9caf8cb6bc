/*
 * Robolectric tests that drive OnBoardingActivity from the welcome screen through phone entry,
 * code entry and the profile steps, against a StubServer that runs for the whole class. The
 * server's URL goes into a system property before any test builds the activity. Each test signs up
 * with its own phone number, so one test's account does not affect another's. Screens are located
 * by index inside their root LinearLayout, and every step moves the main looper with its clock
 * through idle, screen and waitFor until the expected fragment becomes the NavHost's primary one.
 * Player fields are then checked by fetching players/me over the OkHttpClient in Koin's graph.
 */
package app.play.playform.features.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.BuildConfig
import app.play.playform.R
import app.play.playform.features.login.enter_code.EnterCodeFragment
import app.play.playform.features.login.phone_verification.PhoneVerificationFragment
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.onboarding.enterBirthday.EnterBirthdayFragment
import app.play.playform.features.onboarding.enterHeight.EnterHeightFragment
import app.play.playform.features.onboarding.enterName.EnterNameFragment
import app.play.playform.features.onboarding.signupMethod.SignupMethodFragment
import app.play.playform.features.onboarding.welcome.WelcomeFragment
import app.play.playform.views.custom_views.rulerView.RulerPicker
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import java.time.LocalDate
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/**
 * Onboarding as NavigationObserver opens it (no player yet): welcome, sign-up method, phone, the
 * code the stub server issued, then the profile steps name, birthday and height.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    private lateinit var activity: OnBoardingActivity
    /**
     * Kept beside the activity so that one test can recreate it and read the new instance.
     */
    private lateinit var controller: ActivityController<OnBoardingActivity>

    companion object {
        // Shared by every test in the class; it is started once before the first test and stopped
        // after the last.
        private lateinit var server: StubServer

        // The application builds the API client as it starts: the base URL is set before that.
        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        }
    }

    @Before
    fun setUp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity::class.java)
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup()
        activity = controller.get()
    }

    // Koin is global: the next test's application starts it again.
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aNewUserSignsInWithTheIssuedCodeAndGoesOnToTheNameStep() {
        val code = toCodeScreen("5550100")

        // The server issues a code per country and number, and iso is only readable after
        // toPhoneScreen has stored the phone screen.
        type(code.requireView().findViewById(R.id.inputEditText), server.codeFor(iso, "5550100"))

        // Reaching the name step is the proof that the code was accepted.
        screen<EnterNameFragment>()
    }

    @Test
    fun theCodeFromTheSmsRetrieverFillsTheInputAndSignsIn() {
        toCodeScreen("5550101")
        // Play services' broadcast: the user-consent intent, then the SMS it hands back.
        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        // Play services sends it with the permission that the receiver asks of its sender.
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // The success status with a consent intent is what the activity's retriever receiver acts
        // on, by starting that intent for a result.
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        // Lets the receiver run, so that the consent intent is recorded as started for a result.
        idle()
        val sms = Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: ${server.codeFor(iso, "5550101")}")
        // Answers that started intent with RESULT_OK and an SMS that carries the issued code; if
        // nothing was started for a result, this line fails.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, sms)

        // The fragment took the code out of the SMS, typed it in and signed in with it.
        screen<EnterNameFragment>()
    }

    @Test
    fun aWrongCodeIsRefusedAndTheErrorShown() {
        val code = toCodeScreen("5550102")
        // Adds one to each digit modulo 10, so a code such as "1290" becomes "2301": the length
        // stays the same and every digit is wrong.
        val wrong = server.codeFor(iso, "5550102").map { '0' + (it - '0' + 1) % 10 }.joinToString("")

        type(code.requireView().findViewById(R.id.inputEditText), wrong)

        // The error shows after the server's reply, so the test waits for it, then checks that the
        // input was cleared and the screen stayed.
        waitFor { code.requireView().findViewById<View>(R.id.error_in_code).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("", code.requireView().findViewById<EditText>(R.id.inputEditText).text.toString())
        assertTrue(current() is EnterCodeFragment)
    }

    @Test
    fun anEmptyOrInvalidPhoneNumberIsRefused() {
        val phone = toPhoneScreen()
        // Child 5 is the submit button, and with an empty field it must be disabled.
        assertFalse("no number, no submit", phone.child(5).isEnabled)

        type(phone.child(3) as EditText, "12")
        phone.child(5).performClick()

        val error = phone.child(4) as TextView
        // The message is set only after the refused request returns.
        waitFor { error.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(activity.getString(R.string.error_phone_number_from_api), error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(current() is PhoneVerificationFragment)
    }

    @Test
    fun theSimCountryComesFirstAndTheCountrySheetReplacesIt() {
        // The SIM country has to be set before the phone screen reads it.
        shadowOf(activity.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        val phone = toPhoneScreen()
        // The SIM's "us" comes back as the upper-case "US".
        assertEquals("US", iso)

        phone.child(2).performClick()
        idle()
        // The sheet is a child fragment of the phone screen, found by its tag.
        val sheet = phone.childFragmentManager.findFragmentByTag("countries_bottom_sheet")!!
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        // The first row of the sheet must be Israel, since the test then expects "IL".
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        assertEquals("IL", iso)
    }

    @Test
    fun theCountrySheetComesBackWhenTheScreenIsRecreated() {
        toPhoneScreen().child(2).performClick()
        idle()
        // Recreation swaps in a new activity instance, so the field is read again; the fragment
        // manager is expected to restore the open sheet.
        controller.recreate()
        activity = controller.get()
        val phone = screen<PhoneVerificationFragment>()
        waitFor { phone.childFragmentManager.findFragmentByTag("countries_bottom_sheet")?.view }
    }

    @Test
    fun theProfileStepsSaveNameBirthdayAndHeightAndOpenTheMainFeed() {
        val code = toCodeScreen("5550103")
        type(code.requireView().findViewById(R.id.inputEditText), server.codeFor(iso, "5550103"))

        val name = screen<EnterNameFragment>()
        type(name.child(3) as EditText, "Dana")
        type(name.child(4) as EditText, "Levi")
        name.child(5).performClick()
        // The birthday is submitted unchanged, so the expected birthdate below is today's date in
        // the JVM's zone.
        screen<EnterBirthdayFragment>().child(4).performClick()
        val height = screen<EnterHeightFragment>()
        val ruler = height.requireView().findViewById<RulerPicker>(R.id.heightPicker).adapter   // left untouched
        // The test reads whatever height the picker shows by default and expects the server to
        // store that value.
        val shown = ruler.valuesList[ruler.selectedPosition]
        height.child(5).performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainFeedActivity::class.java.name, next.component?.className)
        // Finishing the onboarding activity keeps it from staying under the main feed.
        assertTrue(activity.isFinishing)
        val player = me()
        assertEquals("Dana", player.get("first_name").asString)
        assertEquals("Levi", player.get("last_name").asString)
        assertEquals(LocalDate.now().toString(), player.get("birthdate").asString)
        assertEquals(shown.toFloat(), player.get("height").asFloat)
        // The account becomes "active" only after the whole profile is filled in.
        assertEquals("active", player.get("account_status").asString)
    }

    // ---- the way there

    /** The country the phone screen chose (the SIM's, else its default): the code is sent for it. */
    private val iso get() = phoneFragment!!.viewModel.country.value!!.iso

    /**
     * Stays null until toPhoneScreen runs, so reading iso before that throws.
     */
    private var phoneFragment: PhoneVerificationFragment? = null

    /** Welcome (after its animation) → get started → with phone. */
    private fun toPhoneScreen(): PhoneVerificationFragment {
        screen<WelcomeFragment>().child(1).performClick()
        screen<SignupMethodFragment>().child(2).performClick()
        val phone = screen<PhoneVerificationFragment>()
        // The country loads asynchronously, and waiting for it here makes iso safe to read
        // afterwards.
        waitFor { phone.viewModel.country.value }
        phoneFragment = phone
        return phone
    }

    private fun toCodeScreen(number: String): EnterCodeFragment {
        val phone = toPhoneScreen()
        type(phone.child(3) as EditText, number)
        phone.child(5).performClick()
        // The fragment type is taken from the return type.
        return screen()
    }

    private fun me(): JsonObject {
        val client = GlobalContext.get().get<OkHttpClient>()
        // No headers are set here, so the request carries only what the client from Koin adds;
        // `body!!` fails on an empty response.
        val body = client.newCall(Request.Builder().url(server.baseUrl() + "players/me").build()).execute().body!!.string()
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
    }

    private fun type(field: EditText, text: String) {
        // idle lets any posted work that the text change triggered run before the next step.
        field.setText(text)
        idle()
    }

    /** The n-th view of a screen (its root keeps them in one vertical LinearLayout). */
    private fun Fragment.child(n: Int): View = ((requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(n - 1)

    private fun current(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * The type check waits out the previous screen, and the view check waits until the fragment
     * has a view to click in.
     */
    private inline fun <reified T : Fragment> screen(): T = waitFor { (current() as? T)?.takeIf { it.view != null } }

    /**
     * idleFor also moves the paused looper's clock forward 100 ms per call, so delayed posts such
     * as the welcome animation's can fire.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper (and its clock) until [value] gives a result; the API calls run off it. */
    private fun <T> waitFor(value: () -> T?): T {
        // The deadline is measured in real time, not by the looper's clock.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        // Naming the current screen shows where the flow stopped.
        throw AssertionError("nothing came within 20 s (on ${current()?.javaClass?.simpleName})")
    }
}
