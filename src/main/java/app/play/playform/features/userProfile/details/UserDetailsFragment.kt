/*
 * Runs the user profile details screen. The layout is data-bound to a Koin-provided view model,
 * and the fragment reacts to that model's one-off UI events by opening bottom sheets, pickers and
 * dialogs. The avatar flow first lets launchImagePicker settle the storage and camera permissions
 * and open the crop activity. onActivityResult then copies the cropped content into a cache file,
 * stores its URI in the view model and shows it through loadProfileImage. Results from child
 * dialogs come back through fragment result listeners registered in onViewCreated, keyed by the
 * same strings used as the dialogs' tags. Views are looked up through a cache that lives only as
 * long as the current view hierarchy.
 */
package app.play.playform.features.userprofile.details

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.databinding.TextInputBinding
import app.play.playform.features.userProfile.details.UserDetailsViewModel
import app.drills.dialog.MissingPermissionDialog
import app.analytics.EventLogger.AppUtils
import app.play.playform.models.v2.DominantFoot
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.PlayerPosition
import app.play.playform.heightpicker.DatePickerDialog2
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.heightpicker.HeightPickerDialog
import app.ui.bottomsheet.ListSheetFragment
import app.play.playform.countrysheet.DominantFootAdapter
import app.play.playform.countrysheet.GenderAdapter
import app.play.playform.countrysheet.PlayerPositionAdapter
import app.glide.transform.CropCircleWithBorderTransformation
import app.ui.common.PermissionUtils
import app.play.playform.views.custom_views.DialogType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Request code of the crop activity (the cropper's intent API has none of its own).
 */
const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203

/**
 * Holds no profile state of its own: field values live in the view model, and this fragment only
 * opens UI and feeds results back into it.
 */
class UserDetailsFragment : Fragment() {
    companion object {
        /**
         * Fallback when a result bundle lacks the expected key. It never matches
         * SETTINGS_DESTINATION, so that listener does nothing, and the height listener posts 0.
         */
        private const val NO_ID = 0
        /**
         * Request code passed with every permission request from this screen and matched in
         * onRequestPermissionsResult.
         */
        private const val USER_AVATAR_REQUEST_CODE = 19191
        private const val PERMISSION_REQUEST_CODE = 1435
        // result destination of the missing permission dialog that opens the app settings
        private const val SETTINGS_DESTINATION = 2
        /**
         * Each of these strings serves both as the fragment tag a child dialog is shown under and
         * as the key its result listener is registered with.
         */
        private const val MISSING_PERMISSION_REQUEST_CODE = "MISSING_PERMISSION_REQUEST_CODE"
        private const val HEIGHT_PICKER_REQUEST_CODE = "HEIGHT_PICKER_REQUEST_CODE"
        private const val RATIONALE_PERMISSION_REQUEST_CODE = "RATIONALE_PERMISSION_REQUEST_CODE"
        private const val JOIN_TEAM_REQUEST_CODE = "JOIN_TEAM_REQUEST_CODE"
    }

    /**
     * Resolved lazily by Koin on first access and scoped to this fragment.
     */
    val viewModel: UserDetailsViewModel by viewModel()

    /**
     * All three must be granted before the crop activity opens. The same list goes to every
     * PermissionUtils check and to the system request.
     */
    private val permissions = listOf("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")

    /**
     * Binds the layout to the view model so its fields and clicks flow through data binding, not
     * through code here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextInputBinding.inflate(inflater, container, false)
        .apply {
            // Uses the view's lifecycle so LiveData bindings stop updating once the view is
            // destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@UserDetailsFragment.viewModel)
        }
        .root

    /**
     * Receives the answer to the system prompt raised with USER_AVATAR_REQUEST_CODE. If the first
     * permission was granted, it re-enters launchImagePicker, which checks the whole list again
     * before cropping.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == USER_AVATAR_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchImagePicker()
            }
        }
    }

    /**
     * Sets the default avatar first, so a null path leaves the default showing. Glide then loads
     * the path into the same view with a circular crop, a border width of 10 and the view model's
     * border colour, caching all variants on disk.
     */
    private fun loadProfileImage(imagePath: String?) {
        (findCachedView(R.id.userImage) as ImageView)
            .setImageDrawable(viewModel.getDefaultAvatar())
        // context is null when the fragment is detached; in that case, or for a null path, nothing
        // is loaded.
        context.let {
            if (imagePath != null && it != null) {
                Glide.with(it)
                    .load(imagePath)
                    .placeholder(viewModel.getDefaultAvatar())
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(
                            10, viewModel.uiUtilsImpl.getColorCompat(R.color.color_userimage_border))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(findCachedView(R.id.userImage) as ImageView)
            }
        }
    }

    /**
     * Picks the first matching branch, so the order matters. If all permissions are held, the
     * cropper opens. If they were denied too often, the missing-permission dialog appears. If they
     * have not been denied yet, the rationale dialog appears. Otherwise the system prompt is
     * requested directly.
     */
    private fun launchImagePicker() {
        context?.let { context ->
            val hasRequiredPermissions = PermissionUtils.hasAllPermissions(requireContext(), permissions)
            when {
                hasRequiredPermissions -> { // permission given, launch image picker
                    val cropOptions = CropImageOptions()
                    // fixAspectRatio is set to true again below, so the crop ends locked to the
                    // 1:1 ratio with guidelines hidden.
                    cropOptions.fixAspectRatio = false
                    cropOptions.aspectRatioX = 1
                    cropOptions.aspectRatioY = 1
                    cropOptions.fixAspectRatio = true
                    cropOptions.guidelines = CropImageView.Guidelines.OFF
                    val intent = Intent()
                    intent.setClass(context, CropImageActivity::class.java)
                    val bundle = Bundle()
                    // No source URI is passed in the extra bundle; only the options are set.
                    bundle.putParcelable(
                        CropImage.CROP_IMAGE_EXTRA_SOURCE, null)
                    bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, cropOptions)
                    intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle)
                    // The crop result returns to onActivityResult under this request code.
                    startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE)
                }
                PermissionUtils.hasBeenDeniedTooOften(requireContext(), permissions) -> { // show missing permission dialog
                    // Skips showing the dialog if one is already on screen, so repeated taps do
                    // not stack copies.
                    if (childFragmentManager.findFragmentByTag(MISSING_PERMISSION_REQUEST_CODE) == null) {
                        MissingPermissionDialog().apply {
                            arguments = bundleOf("ARG_IS_CANCEL" to true)
                        }.show(childFragmentManager, MISSING_PERMISSION_REQUEST_CODE)
                    }
                }
                // When the rationale dialog sends its result, the listener in onViewCreated raises
                // the system permission request.
                PermissionUtils.isNotDeniedOnce(requireContext(), permissions) -> {
                    CommonDialog.show(
                        childFragmentManager,
                        type = DialogType.INFO,
                        title = R.string.permission_rationale_dialog_title,
                        body = R.string.permission_rationale_dialog_body,
                        requestCode = RATIONALE_PERMISSION_REQUEST_CODE)
                }
                else -> {
                    // The user's answer arrives in onRequestPermissionsResult.
                    PermissionUtils.requestPermissionsFor(
                        this,
                        USER_AVATAR_REQUEST_CODE,
                        *permissions.toTypedArray()
                    )
                }
            }
        }
    }

    /**
     * Acts only on RESULT_OK for the crop request; cancelled crops and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val context = requireContext()
                    // A missing result or missing uriContent leaves croppedImageUri null, so
                    // imagePath ends null and nothing changes.
                    val croppedImageUri = data?.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)?.uriContent
                    val imagePath: String? = if (croppedImageUri?.path?.startsWith("file://") == true) {
                        croppedImageUri.path!!
                    } else {
                        // For content URIs, the extension comes from the resolver's MIME type, for
                        // example image/png gives "png". For other URIs, the path becomes a file
                        // URL and the extension is parsed from it, for example /x/crop.jpg gives
                        // "jpg". Any null along the way yields "".
                        fun getExtensionFromUri(uri: Uri?): String {
                            val mimeTypeMap = MimeTypeMap.getSingleton()
                            return when (uri?.scheme) {
                                ContentResolver.SCHEME_CONTENT -> {
                                    mimeTypeMap.getExtensionFromMimeType(context.getContentResolver().getType(uri))
                                }
                                else -> {
                                    // A null URI or a URI without a path returns "" from the
                                    // helper directly.
                                    val filePath = uri?.path ?: return ""
                                    Uri
                                        .fromFile(File(filePath))
                                        .toString()
                                        .let { MimeTypeMap.getFileExtensionFromUrl(it) }
                                }
                            } ?: ""
                        }
                        croppedImageUri?.let { uri ->
                            var inputStream: InputStream? = null
                            var outputStream: FileOutputStream? = null
                            val cacheFile = run {
                                // Names look like temp_file_<yyyyMMdd_HHmmss>.<ext>. Two crops
                                // within the same second share a name, and the second copy
                                // overwrites the first file. An empty extension leaves the name
                                // ending in a dot.
                                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                                val ext = getExtensionFromUri(uri)
                                val cacheFileName = "temp_file_$timeStamp.$ext"
                                val cacheDir = context.cacheDir

                                val cacheFile = File(cacheDir, cacheFileName)
                                // Creates the empty file before it is opened for writing. If the
                                // file already exists, this does nothing.
                                cacheFile.createNewFile()
                                // Copy errors are logged and then no path is returned. An
                                // empty file from a null stream is still returned.
                                try {
                                    outputStream = FileOutputStream(cacheFile)
                                    inputStream = context.getContentResolver().openInputStream(uri)

                                    val buffer = ByteArray(8 * 1024)
                                    var bytesRead = -1
                                    // read returns -1 at end of stream, and a null stream yields
                                    // -1 at once, so nothing is written and an empty file remains.
                                    // For example, a 20000-byte stream is read as 8192, 8192 and
                                    // 3616 bytes, then ends.
                                    while ((inputStream?.read(buffer)?.also { bytesRead = it } ?: -1) > 0) {
                                        outputStream?.write(buffer, 0, bytesRead)
                                    }
                                    outputStream?.flush()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                    // Leaves the outer let with null, so imagePath is null and the
                                    // half-written file is not used. The finally block still runs
                                    // first.
                                    return@let null
                                } finally {
                                    // Runs on both success and failure, so both streams are closed
                                    // whichever way the copy ends.
                                    inputStream?.close()
                                    outputStream?.close()
                                }
                                return@run cacheFile
                            }
                            // The cache file's absolute path becomes imagePath.
                            return@let cacheFile.path
                        }
                    }
                    // Stores the picked image as a file URI in the view model and shows it right
                    // away, without waiting for avatarUrl to change.
                    imagePath?.let {
                        val uri = Uri.fromFile(File(it))
                        viewModel.newImageUri = uri
                        loadProfileImage(uri.toString())
                    }
                }
            }
        }
    }

    /**
     * Cached views belong to the destroyed hierarchy. Without clearing, findCachedView would hand
     * back stale views after the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Every listener and observer here is bound to viewLifecycleOwner, so they are removed with
     * the view and registered again when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Acts only on the settings destination; any other value, including a missing key, is
        // ignored.
        childFragmentManager.setFragmentResultListener(MISSING_PERMISSION_REQUEST_CODE, viewLifecycleOwner) { _, bundle ->
            when (bundle.getInt("RESULT_DESTINATION", NO_ID)) {
                SETTINGS_DESTINATION -> {
                    // Opens this app's system details page so the user can grant permissions
                    // there. If starting the activity throws, nothing happens.
                    try {
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", requireContext().packageName, null)
                        }
                        startActivity(intent)
                    } catch (e: java.lang.Exception) { }
                }
            }
        }

        // The picker's integer height, or 0 if the key is missing, becomes the float height.
        // postValue applies it asynchronously on the main thread.
        childFragmentManager.setFragmentResultListener(HEIGHT_PICKER_REQUEST_CODE, viewLifecycleOwner) { _, bundle ->
            val bundledValue = bundle.getInt("HEIGHT_RESULT", NO_ID)
            viewModel.height.postValue(bundledValue.toFloat())
        }

        // Any result sent under this key triggers the system permission request; the bundle is not
        // read.
        childFragmentManager.setFragmentResultListener(RATIONALE_PERMISSION_REQUEST_CODE, viewLifecycleOwner) { _, _ ->
            PermissionUtils.requestPermissionsFor(
                this,
                USER_AVATAR_REQUEST_CODE,
                *permissions.toTypedArray()
            )
        }
        // Only "RESULT_OK" closes the hosting activity; "RESULT_CANCEL", any other value and a
        // missing value leave the screen open.
        childFragmentManager.setFragmentResultListener(JOIN_TEAM_REQUEST_CODE, viewLifecycleOwner) { _, bundle ->
            when (bundle.getString("RESULT")) {
                "RESULT_OK" -> {
                    activity?.finish()
                }
                "RESULT_CANCEL" -> { /* DO NOTHING */ }
            }
        }
        (findCachedView(R.id.userDetailsLeaveTeam) as TextView).let {
            // Underlines the leave-team text view, fetched through the view cache.
            AppUtils.underline(it)
        }
        // Turns each UI event from the view model into navigation or a dialog. Unlisted event
        // types are ignored.
        viewModel.events.observe(viewLifecycleOwner, Observer { uiEvent ->
            when (uiEvent) {
                is UserDetailsViewModel.UiEvent.OnBack -> {
                    activity?.finish()
                }
                is UserDetailsViewModel.UiEvent.OpenCamera -> {
                    launchImagePicker()
                }
                is UserDetailsViewModel.UiEvent.OnGenderClicked -> {
                    // Unlike the height picker, no check for an existing sheet with this tag is
                    // made before showing.
                    val tag = "gender_bottom_sheet"
                    ListSheetFragment(Gender.values().toList())
                        .apply {
                            this.hintText = this@UserDetailsFragment.getString(R.string.gender_sheet_hint)
                            this.adapter = GenderAdapter()
                            // Selection handling lives in the handler, which receives this
                            // fragment. The sheets for the other lists below follow the same
                            // pattern.
                            this.adapter.addListener(GenderSelectHandler(this@UserDetailsFragment))
                            this.show(this@UserDetailsFragment.childFragmentManager, tag)
                        }
                }
                is UserDetailsViewModel.UiEvent.OnPlayerPositionClicked -> {
                    val tag = "player_position_bottom_sheet"
                    ListSheetFragment(PlayerPosition.values().toList())
                        .apply {
                            this.hintText = this@UserDetailsFragment.getString(R.string.position_sheet_hint)
                            this.adapter = PlayerPositionAdapter()
                            this.adapter.addListener(PositionSelectHandler(this@UserDetailsFragment))
                            this.show(this@UserDetailsFragment.childFragmentManager, tag)
                        }
                }
                is UserDetailsViewModel.UiEvent.OnStorngFootClicked -> {
                    val tag = "dominantfoot_bottom_sheet"
                    ListSheetFragment(DominantFoot.values().toList())
                        .apply {
                            this.hintText = this@UserDetailsFragment.getString(R.string.dominant_foot_sheet_hint)
                            this.adapter = DominantFootAdapter()
                            this.adapter.addListener(DominantFootSelectHandler(this@UserDetailsFragment))
                            this.show(this@UserDetailsFragment.childFragmentManager, tag)
                        }
                }

                is UserDetailsViewModel.UiEvent.OnHeightClicked -> {
                    // The height is truncated for the picker, for example 180.6 becomes 180. If no
                    // height is set, null is passed.
                    val currentValue = viewModel.height.value?.toInt()
                    if (childFragmentManager.findFragmentByTag(HEIGHT_PICKER_REQUEST_CODE) == null) {
                        val dialog = HeightPickerDialog()
                        dialog.arguments = bundleOf(
                                "ARG_STARTING_VALUE" to currentValue)
                        // Shown under the same key its result listener uses, so the chosen height
                        // returns to the listener above.
                        dialog.show(childFragmentManager, HEIGHT_PICKER_REQUEST_CODE)
                    }
                }
                is UserDetailsViewModel.UiEvent.OpenDatePicker -> {
                    // Starts from the current birth date, and changes go to DateChangeHandler. The
                    // null tag means there is no duplicate check.
                    DatePickerDialog2(
                        viewModel.birthDate.value,
                        DateChangeHandler(this))
                        .show(childFragmentManager, null)
                }

                is UserDetailsViewModel.UiEvent.OnShowJoinTeamError -> {
                    CommonDialog.show(
                        childFragmentManager,
                        type = DialogType.ERROR,
                        title = uiEvent.titleRes,
                        body = uiEvent.bodyRes)
                }
                is UserDetailsViewModel.UiEvent.OnLeaveTeam -> {
                    // The success flag chooses between an info dialog and an error dialog with
                    // fixed texts.
                    if (uiEvent.sucess) {
                        CommonDialog.show(
                            childFragmentManager,
                            type = DialogType.INFO,
                            title = R.string.success_drills_dialog_title,
                            body = R.string.leave_team_success)
                    } else {
                        CommonDialog.show(
                            childFragmentManager,
                            type = DialogType.ERROR,
                            title = R.string.common_error,
                            body = R.string.leave_team_failed)
                    }
                }
                is UserDetailsViewModel.UiEvent.OnJoinTeam -> {
                    if (uiEvent.sucess) {
                        // The dialog is tagged with the key the join-team result listener is
                        // registered under. The duplicate check keeps a second success dialog from
                        // stacking.
                        val tag = JOIN_TEAM_REQUEST_CODE
                        val jointed_team = getString(R.string.jointed_team)
                        val join_team_success = getString(R.string.join_team_success,
                                uiEvent.team?.name ?: "", uiEvent.club?.name ?: "")
                        val button_ok = R.string.button_yes
                        if (childFragmentManager.findFragmentByTag(tag) == null) {
                            val dialog = CommonDialog().apply {
                                // The arguments are built by hand, not through CommonDialog.show,
                                // so the title and body can be formatted strings instead of
                                // resource ids.
                                this.arguments = bundleOf(
                                    "ARG_DIALOG_TYPE" to DialogType.INFO)
                                this.arguments?.putString("ARG_DIALOG_TITLE",
                                    jointed_team)
                                this.arguments?.putString("ARG_DIALOG_BODY",
                                    join_team_success)
                                this.arguments?.putInt("ARG_DIALOG_POSITIVE_INT",
                                    button_ok)
                            }
                            dialog.show(childFragmentManager, tag)
                        }
                    } else {
                        CommonDialog.show(
                            childFragmentManager,
                            type = DialogType.ERROR,
                            title = R.string.join_team_error,
                            body = R.string.common_error)
                    }
                }
            }
        })
        // Reloads the avatar whenever the URL changes. A null URL shows the default image.
        viewModel.avatarUrl.observe(viewLifecycleOwner, Observer {
            loadProfileImage(it)
        })
        // In metric mode, the height text is forced left-to-right. Otherwise, including when the
        // value is null, it inherits its parent's layout direction.
        viewModel.isMetricUnits.observe(viewLifecycleOwner, Observer { isMetric ->
            if (isMetric == true) {
                findCachedView(R.id.hightText).let {
                    it.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
            } else {
                findCachedView(R.id.hightText).let {
                    it.layoutDirection = View.LAYOUT_DIRECTION_INHERIT
                }
            }
        })
    }

    /**
     * Maps view ids to views of the current view hierarchy and is cleared in onDestroyView.
     */
    private val viewCache = hashMapOf<Int, View?>()
    /**
     * Call this only while the view exists. A missing id, or a call with no view, ends in a
     * NullPointerException from !!. A null lookup is not kept in the cache, so the next call
     * searches again.
     */
    private fun findCachedView(id: Int) = viewCache.getOrPut(id) {
        view?.findViewById<View?>(id)
    }!!
}
