/*
 * Backs a player profile edit screen. At construction it copies the repository's current player
 * into editable LiveData fields, and Transformations.map turns each field into display text. The
 * UI writes its edits into those same fields. savePlayerInfo reads their current values, first
 * uploading any picked image through a presigned URL and then sending one update request. UiEvent
 * values go out through SingleLiveEvent as one-shot signals to the screen.
 */
package app.play.playform.features.userProfile.details

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.play.playform.R
import app.analytics.EventLogger
import app.network.api.Result
import app.network.api.UserImagePreSignUrlContinuation
import app.play.playform.common.SettingsHelper
import app.play.playform.data2.AWSFileHelper as AwsFileHelper
import app.play.playform.data2.ResourceProvider
import app.ui.helpers.AppLogger
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.v2.Club
import app.play.playform.models.v2.DominantFoot
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.Player
import app.play.playform.models.v2.PlayerPosition
import app.play.playform.models.v2.Team
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.network.responses.PreSignedUrl
import app.play.playform.repositories.PlayerRepository
import app.ui.common.DateUtils2
import app.play.playform.views.custom_views.AsFeet
import java.io.File
import java.util.Date

class UserDetailsViewModel(
    private val awsFileHelper: AwsFileHelper,
    resourceProvider: ResourceProvider,
    val playerRepository: PlayerRepository,
    val analyticsManager: EventLogger,
    val uiUtilsImpl: UiUtilsImpl,
    private val settingsHelper: SettingsHelper,
) : ViewModel() {


    // Picked image that is uploaded on save
    var newImageUri: Uri? = null

    val isLoading = MutableLiveData(false)
    /**
     * Maps to false when there is no current player, so a null player is never treated as a coach.
     */
    val isCoach: LiveData<Boolean>

    val birthDate = MutableLiveData<Date?>()
    val birthDateText: LiveData<String?>

    // Height
    val height = MutableLiveData<Float?>()
    val isMetricUnits: LiveData<Boolean?>
    val heightText: LiveData<String?>

    // Gender
    val gender = MutableLiveData<Gender?>()
    val genderText: LiveData<String?>

    // Name
    val firstName = MutableLiveData<String?>()
    val lastName = MutableLiveData<String?>()


    // Dominant Foot
    val dominantFoot = MutableLiveData<DominantFoot?>()
    val dominantFootText: LiveData<String?>

    // Player Position
    val playerPosition = MutableLiveData<PlayerPosition?>()
    val playerPositionText: LiveData<String?>

    // Team Code
    val teamCodeLiveData = MutableLiveData<String?>()

    // Has Team
    val hasTeam = MutableLiveData<Boolean?>()


    val events = SingleLiveEvent<UiEvent>()

    private var currentTeamCode: String? = null

    val avatarUrl: LiveData<String?>

    init {
        isCoach = Transformations.map(playerRepository.currentPlayerLiveData) {
            it?.isCoach == true
        }

        // A formatting exception is logged and mapped to null, so the screen shows no date instead
        // of crashing.
        birthDateText = Transformations.map(birthDate) {
            if (it != null) {
                try {
                    DateUtils2.DateFormatter.formatTimestamp(it)
                } catch (e: Exception) {
                    AppLogger.error(
                        "DateUtil",
                        "formatUserBirthDate(), Failed to parse $it"
                    )
                    null
                }
            } else {
                null
            }

        }

        isMetricUnits = settingsHelper.useImperialUnitsLiveData
        // The height is truncated with toInt, so 175.8 shows as 175 cm. The unit setting is read
        // only when height emits, so changing it alone does not refresh this text.
        heightText = Transformations.map(height) {
            if (it == null) {
                null
            } else {
                if (settingsHelper.isUsingImperialUnits()) {
                    AsFeet.formatHeight(it.toInt())
                } else {
                    uiUtilsImpl.getStringWithArgs(R.string.something_cm, it.toInt())
                }
            }
        }

        // Any value other than BOY or GIRL, including null, gives null text.
        genderText = Transformations.map(gender) {
            when (it) {
                Gender.BOY -> uiUtilsImpl.getString(R.string.male)
                Gender.GIRL -> uiUtilsImpl.getString(R.string.female)
                else -> null
            }
        }

        dominantFootText = Transformations.map(dominantFoot) {
            when (it) {
                DominantFoot.RIGHT -> uiUtilsImpl.getString(R.string.right_foot)
                DominantFoot.LEFT -> uiUtilsImpl.getString(R.string.left_foot)
                else -> null
            }
        }

        // Positions not listed here, including the NA default set during seeding, map to null
        // text.
        playerPositionText = Transformations.map(playerPosition) {
            when (it) {
                PlayerPosition.GK -> uiUtilsImpl.getString(R.string.goalkeeper)
                PlayerPosition.Defender -> uiUtilsImpl.getString(R.string.defender)
                PlayerPosition.Sweeper -> uiUtilsImpl.getString(R.string.sweeper)
                PlayerPosition.FullBack -> uiUtilsImpl.getString(R.string.full_back)
                PlayerPosition.SweeperKeeper -> uiUtilsImpl.getString(R.string.sweeper_keeper)
                PlayerPosition.RB -> uiUtilsImpl.getString(R.string.right_back)
                PlayerPosition.LB -> uiUtilsImpl.getString(R.string.left_back)
                PlayerPosition.WingBack -> uiUtilsImpl.getString(R.string.wing_back)
                PlayerPosition.RightWingBack -> uiUtilsImpl.getString(R.string.right_wing_back)
                PlayerPosition.LeftWingBack -> uiUtilsImpl.getString(R.string.left_wing_back)
                PlayerPosition.CB -> uiUtilsImpl.getString(R.string.center_back)
                PlayerPosition.RightCenterBack -> uiUtilsImpl.getString(R.string.right_central_back)
                PlayerPosition.LeftCenterBack -> uiUtilsImpl.getString(R.string.left_central_back)
                PlayerPosition.CM -> uiUtilsImpl.getString(R.string.central_midfielder)

                else -> null
            }
        }

        // Seeding reads the repository value just once. If no player is loaded yet, every field
        // stays null. postValue delivers on the main thread later, so reads made right after
        // construction can still see null.
        playerRepository.currentPlayerLiveData.value?.let { player ->
            dominantFoot.postValue(
                player.dominantFoot
            )

            gender.postValue(player.gender)
            height.postValue(player.height)
            birthDate.postValue(player.birthdate)

            // Coaches get a null team code, so hasTeam is false and a save sends no team code.
            val teamcode = if (!player.isCoach) {
                player.team?.code
            } else {
                null
            }
            currentTeamCode = teamcode
            teamCodeLiveData.postValue(teamcode)
            // An empty code counts as no team, so "" gives false.
            hasTeam.postValue(teamcode != null && teamcode.isNotEmpty())
            // A missing position becomes NA, so a save sends NA rather than null.
            playerPosition.postValue(player.playerPosition ?: PlayerPosition.NA)

            firstName.postValue(player.firstName)
            lastName.postValue(player.lastName)

        }

        // A picked image URI takes precedence over the stored thumbnail. This is evaluated only
        // when the current player emits, so setting newImageUri alone does not update the avatar.
        avatarUrl = Transformations.map(playerRepository.currentPlayerLiveData) { player ->
            newImageUri?.toString() ?: player?.thumbnail
        }

    }


    /**
     * Chooses a bundled drawable by name from the current player's gender. A null player or any
     * other gender falls back to the boy icon.
     */
    fun getDefaultAvatar(): Drawable? {
        val defaultAvatar = when (playerRepository.getCurrentPlayer()?.gender) {
            Gender.BOY -> "ic_user_boy"
            Gender.GIRL -> "ic_user_girl"
            else -> "ic_user_boy"
        }
        return uiUtilsImpl.getDrawableByName(defaultAvatar)
    }


    /**
     * Events carrying an unused optional any argument exist only as signals. OnJoinTeam and
     * OnLeaveTeam report a success flag, and OnShowJoinTeamError carries string resource ids for a
     * dialog.
     */
    sealed class UiEvent {

        data class OnBack(val any: Any? = null) : UiEvent()
        data class OpenCamera(val any: Any? = null) : UiEvent()

        data class OpenDatePicker(val any: Any? = null) : UiEvent()

        data class OnHeightClicked(val any: Any? = null) : UiEvent()

        data class OnGenderClicked(val any: Any? = null) : UiEvent()
        data class OnStorngFootClicked(val any: Any? = null) : UiEvent()
        data class OnPlayerPositionClicked(val any: Any? = null) : UiEvent()


        data class OnJoinTeam(val sucess: Boolean, val club: Club? = null, val team: Team? = null) : UiEvent()

        data class OnLeaveTeam(val sucess: Boolean) : UiEvent()

        data class OnShowJoinTeamError(@StringRes val titleRes: Int, @StringRes val bodyRes: Int) : UiEvent()
    }

    /**
     * The image is uploaded first, so the request's thumbnail is the new storage key, or null when
     * there is no picked image or the upload failed. Every other field is sent as its current
     * LiveData value. A Success result returns the updated player, and any other result returns
     * null.
     */
    suspend fun savePlayerInfo(): Player? {
        val imageKey = uploadNewImage()
        val updatePlayerRequest = UpdatePlayerRequest(
            firstName = firstName.value,
            lastName = lastName.value,
            thumbnail = imageKey,
            birthdate = DateUtils2.DateFormatter.formatDate(birthDate.value),
            height = height.value,
            gender = gender.value,
            dominantFoot = dominantFoot.value,
            playerPosition = playerPosition.value,
            teamCode = teamCodeLiveData.value,
        )
        return when (val result = playerRepository.updatePlayerwithCallback(updatePlayerRequest)) {
            is Result.Success -> {
                // Records the team code only after the server accepts the update, so a failed save
                // leaves the previous code in place.
                currentTeamCode = teamCodeLiveData.value
                result.value
            }
            else -> null
        }
    }

    /**
     * Returns the storage key of the uploaded image, or null when there is nothing to upload or a
     * step fails. It first requests a presigned URL, then PUTs the file to it, then deletes the
     * local copy.
     */
    suspend fun uploadNewImage(): String? {
        val imageUri = newImageUri ?: return null
        val requestHandler = playerRepository.requestHandler
        val requestResult = requestHandler.execute(
            "getUserImagePreSignUrl",
            UserImagePreSignUrlContinuation(requestHandler, null),
        )
        // When the presign request fails, the local image file is deleted before returning null.
        if (requestResult !is Result.Success) {
            imageUri.path?.let { path ->
                val imageFile = File(path)
                if (imageFile.exists()) {
                    imageFile.delete()
                }
            }
            return null
        }

        // A Success that carries no value returns null and keeps the file.
        val presignedUrl: PreSignedUrl = requestResult.value ?: return null
        // A failed upload returns null and keeps the file and newImageUri, so a later save tries again.
        if (!awsFileHelper.putFileOnAws(
            imageUri,
            presignedUrl.url,
        )) return null
        // Cleared only after a successful upload, so later saves do not upload the same image
        // again.
        newImageUri = null

        imageUri.path?.let { path ->
            val imageFile = File(path)
            if (imageFile.exists()) {
                imageFile.delete()
            }
        }

        // The key, not the URL, is what savePlayerInfo sends as the thumbnail.
        return presignedUrl.key
    }
}
