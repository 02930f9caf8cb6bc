/*
 * Exercises the edit-profile screen. open() builds UserDetailsActivity, waits for its single
 * UserDetailsFragment and returns that fragment's data binding, whose rows the tests tap. The
 * outcome of a save is read back from the server with player(), after waiting for the activity to
 * finish, so the checks see what was sent and not just what the screen shows. dialog() polls the
 * fragment's child fragment manager, where the date, height, position and error dialogs attach.
 * The activity, controller and fragment fields are set only by open() and are read only after it.
 */
package app.play.playform.features.userProfile.details

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.widget.DatePicker
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.play.playform.SignedInPlayer.api
import app.play.playform.SignedInPlayer.idle
import app.play.playform.SignedInPlayer.server
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.OneServerTest
import app.play.playform.R
import app.play.playform.databinding.UserProfileBinding2
import app.play.playform.features.userprofile.details.UserDetailsFragment
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.heightpicker.DatePickerDialog2
import app.play.playform.heightpicker.HeightPickerDialog
import app.play.playform.models.v2.Player
import app.play.playform.models.v2.PlayerPosition
import app.play.playform.views.custom_views.AsFeet
import app.ui.bottomsheet.ListSheetFragment
import com.canhub.cropper.CropImage
import java.io.File
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Edit profile as the profile menu opens it: UserDetailsActivity with UserDetailsFragment. */
@RunWith(RobolectricTestRunner::class)
class UserDetailsTest : OneServerTest() {

    @Before
    fun setUp() {
        // Every test reads the player back through api, so a player is signed in before any screen
        // opens.
        signIn()
    }

    private lateinit var activity: UserDetailsActivity
    /**
     * Kept so a test can recreate the activity. After recreate, controller.get() returns the new
     * instance while activity still holds the old one.
     */
    private lateinit var controller: ActivityController<UserDetailsActivity>
    private lateinit var fragment: UserDetailsFragment

    private fun open(): UserProfileBinding2 {
        controller = Robolectric.buildActivity(UserDetailsActivity::class.java).setup()
        activity = controller.get()
        // Runs the pending fragment transactions so the fragment list holds UserDetailsFragment.
        // single() fails if it is missing or if there is more than one.
        idle()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<UserDetailsFragment>().single()
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    /**
     * Fetches the player fresh from the server on each call. The !! fails the test if the response
     * carries no data.
     */
    private fun player(): Player = runBlocking { api.getPlayer() }.data!!

    /**
     * The reified T lets filterIsInstance match the dialog's class at run time. The first match is
     * returned once one is attached.
     */
    private inline fun <reified T> dialog(): T = waitFor { fragment.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    @Test
    fun savingSendsNameBirthDateHeightAndPositionToTheServer() {
        val binding = open()
        binding.firstNameEdit.setText("Noa")
        binding.lastNameEdit.setText("Levi")
        binding.cancelButton.performClick()                                  // the birth date row
        dialog<DatePickerDialog2>().requireView().run {
            // DatePicker months are zero-based, so Calendar.MAY is passed instead of 5. The final
            // check reads the month back the same way.
            findViewById<DatePicker>(R.id.datePicker).updateDate(2012, Calendar.MAY, 17)
            findViewById<android.view.View>(R.id.saveDate).performClick()
        }
        binding.confirmButton.performClick()                                 // the height row
        dialog<HeightPickerDialog>().requireView().run {
            // 152 cm, or 5'0" when the picker shows feet (the units setting follows the locale)
            findViewById<NumberPicker>(R.id.cmPicker).value = 152
            findViewById<NumberPicker>(R.id.ftPicker).value = AsFeet.f5_0.pos
            findViewById<android.view.View>(R.id.saveHeight).performClick()
        }
        binding.saveButton.performClick()                                    // the position row
        val sheet = dialog<ListSheetFragment<*>>()
        idle()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
        // The sheet's list creates holders only after a measure and layout. The row at
        // PlayerPosition.GK's ordinal is then tapped, which pairs rows with positions by enum
        // declaration order.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(PlayerPosition.GK.ordinal)!!.itemView.performClick()
        idle()
        binding.skipText.performClick()                                      // save

        // Waits for the save to finish the activity before reading the server, so the checks below
        // see what it sent.
        waitFor { activity.isFinishing.takeIf { it } }
        val saved = player()
        assertEquals("Noa", saved.firstName)
        assertEquals("Levi", saved.lastName)
        // The stored height is the centimetre value, 152, whichever unit the picker displayed.
        assertEquals(152f, saved.height)
        assertEquals(PlayerPosition.GK, saved.playerPosition)
        // The birth date is split into fields through a Calendar in the default time zone. Only
        // year, month and day are compared, not the time of day.
        val born = Calendar.getInstance().apply { time = saved.birthdate!! }
        assertEquals(listOf(2012, Calendar.MAY, 17), listOf(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH)))
    }

    @Test
    fun thePositionSheetAndTheDateDialogComeBackWhenTheScreenIsRecreated() {
        val binding = open()
        binding.saveButton.performClick()                                    // the position row
        dialog<ListSheetFragment<*>>()
        binding.cancelButton.performClick()                                  // the birth date row
        dialog<DatePickerDialog2>()
        // recreate() destroys and rebuilds the activity. The checks below therefore go through
        // controller.get() and look the fragment up again instead of using the stale fragment
        // field.
        controller.recreate()
        // The position sheet is found by its tag and the date dialog by its class. Each poll
        // succeeds only once the restored dialog has a view.
        waitFor {
            controller.get().supportFragmentManager.fragments.filterIsInstance<UserDetailsFragment>()
                .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("player_position_bottom_sheet")?.view }
        }
        waitFor {
            controller.get().supportFragmentManager.fragments.filterIsInstance<UserDetailsFragment>()
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DatePickerDialog2>().firstOrNull()?.view
        }
    }

    /** Picks an avatar through the cropper, as a tap on the avatar does; the cropped file is returned. */
    private fun cropAvatar(binding: UserProfileBinding2): File {
        // The storage and camera permissions are granted before the tap, so no permission request
        // stands between the tap and the cropper launch the next line waits for.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        binding.overlayFrame.performClick()                                  // the avatar
        val crop = waitFor { shadowOf(activity).nextStartedActivityForResult }
        // Four known bytes are written so the upload test can compare what reached the server byte
        // for byte.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "cropped.jpg")
            .apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The original and the cropped URI both point at the same file. The result is delivered as
        // RESULT_OK under the extra key that CropImage reads.
        val result = CropImage.ActivityResult(Uri.fromFile(image), Uri.fromFile(image), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        return image
    }

    @Test
    fun anAvatarWhoseUploadFailsLeavesThePlayerWithoutAThumbnail() {
        val binding = open()
        cropAvatar(binding)
        File(fragment.viewModel.newImageUri!!.path!!).delete()               // the screen's copy, gone before the save reads it
        binding.skipText.performClick()

        // The activity still finishes after the failed upload, so the save goes ahead without the
        // image.
        waitFor { activity.isFinishing.takeIf { it } }
        assertNull(player().thumbnail)
    }

    @Test
    fun aCroppedAvatarIsUploadedToThePreSignedUrlAndThePlayerPointsAtIt() {
        val binding = open()
        cropAvatar(binding)
        binding.skipText.performClick()

        waitFor { activity.isFinishing.takeIf { it } }
        val key = player().thumbnail!!
        // The player holds only a key. The file is read back from the server's uploads path, built
        // by replacing /api/v2/ in the base URL.
        val uploaded = URL(server.baseUrl().replace("/api/v2/", "/uploads/") + key).readBytes()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), uploaded)
    }

    @Test
    fun joiningByAKnownCodeSetsTheTeamAndLeavingClearsIt() {
        val binding = open()
        binding.teamCodeEdit.setText("LIONS")
        binding.nextButton.performClick()
        // The fragment tagged JOIN_TEAM_REQUEST_CODE appears once the join has gone through, so
        // the server is read only after that.
        waitFor { fragment.childFragmentManager.findFragmentByTag("JOIN_TEAM_REQUEST_CODE") }
        assertEquals("Lions U12", player().team?.name)

        binding.errorText.performClick()                                     // leave the team
        // hasTeam turning false shows that the leave is done before the server is read.
        waitFor { fragment.viewModel.hasTeam.value?.takeIf { !it } }
        assertNull(player().team)
    }

    @Test
    fun anUnknownCodeIsRefused() {
        val binding = open()
        binding.teamCodeEdit.setText("NOPE")
        binding.nextButton.performClick()
        val error = dialog<CommonDialog>()
        // The dialog's title argument identifies the join error without depending on the rendered
        // text.
        assertEquals(R.string.join_team_error, error.requireArguments().getInt("ARG_DIALOG_TITLE_INT"))
        assertNull(player().team)
    }

    @Test
    fun anEmptyCodeIsNotSent() {
        val binding = open()
        binding.teamCodeEdit.setText("")
        binding.nextButton.performClick()
        dialog<CommonDialog>()
        // A dialog still appears for the empty code, but isLoading is not true, so no join request
        // is in flight.
        assertTrue(fragment.viewModel.isLoading.value != true)
    }
}
