/*
 * Declares the analytics contract that screens and features log events through, and a nested
 * helper object of unrelated utilities. EventLogger has overloads that take an event name plus
 * parameters as a map, an array, varargs or a single pair, and screen enter and exit hooks that do
 * nothing by default. Its companion looks up the EventLogger instance in Koin on every call, so
 * static callers need no reference of their own. AppUtils gathers stateless helpers: file URI and
 * file-system work, navigation and orientation wrappers that catch and log errors, data-binding
 * adapters, logging with a prefixed tag, date arithmetic and drill-segment resource lookup.
 */
package app.analytics

import android.content.ContentResolver
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.drill.navargs.DrillSegmentItem
import app.main.tabs.ActionMainFeedFragmentToSeeAllQuickMeasurementFragment
import app.main.tabs.ActionMainFragmentToGoProFragment
import app.main.tabs.ActionMainFragmentToTournamentFragment
import app.play.playform.R
import app.play.playform.features.segments.DrillSegment
import app.play.playform.features.segments.segmentlist.SegmentType
import app.play.playform.models.v2.Practice
import app.play.playform.views.custom_views.time_selector.PrerecordingTimeSelectorView
import app.ui.helpers.AppLogger
import app.ui.helpers.ValueForwarder
import app.ui.recycler.image.ViewLoadCallback
import com.android.billingclient.api.BillingResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.material.tabs.TabLayout
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.net.HttpURLConnection
import java.nio.file.Files
import java.nio.file.Paths
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implementations receive the same kind of event through several parameter shapes. Callers pick
 * the overload that matches the data they already hold.
 */
interface EventLogger {
    fun logEvent2(event: String, params: Map<String, Any?>)
    fun logEventWithParams(event: String, params: Array<Pair<String, Any>>)
    fun logEventWithParamsVarargs(event: String, vararg params: Pair<String, Any>)
    fun logScreen(screenName: String)
    /**
     * level and score default to null. trackProgressDefault below maps mask bits onto these
     * defaults for callers that cannot use Kotlin default arguments.
     */
    fun trackProgress(event: String, percentage: Int, level: Int? = null, score: Int? = null)
    fun logEvent(event: String, vararg params: Pair<String, Any?>)
    fun logEventWithParam(event: String, param: Pair<String, Any?>)
    fun logDrillEvent(event: String, drillId: Int?, stadiumTypeId: Int?, tournamentId: Int?)
    fun track(event: String, drillId: Int?, stadiumTypeId: Int?, tournamentId: Int?)
    fun reset()

    fun flush()

    /**
     * The empty default bodies make these hooks no-ops on any implementation that does not
     * override them.
     */
    fun onScreenEnter(fragment: Fragment) {}

    fun onScreenExit(fragment: Fragment) {}

    /** The static form screens call: forwards to the EventLogger that Koin holds. */
    companion object : KoinComponent {
        /**
         * Koin's get throws when no EventLogger definition is registered, so this fails before the
         * start of dependency injection or in a graph without that binding.
         */
        fun onScreenEnter(fragment: Fragment) = get<EventLogger>().onScreenEnter(fragment)

        fun onScreenExit(fragment: Fragment) = get<EventLogger>().onScreenExit(fragment)
    }

    /**
     * Holds no state, and every member works only on its arguments. Being nested in the interface,
     * it is reached as EventLogger.AppUtils.
     */
    object AppUtils {

        fun getCropUri(context: Context, outputFile: File): Uri {
            val uriScope = context.packageName + ".cropper.fileprovider"

            // Try AndroidX FileProvider first
            try {
                Log.i("AIC", "Try get URI for scope storage - content://")

                // This succeeds only when outputFile lies under a path that the provider's
                // configuration exposes. Otherwise getUriForFile throws and the cache copy is
                // tried.
                return FileProvider.getUriForFile(
                    context,
                    uriScope,
                    outputFile
                )

            } catch (ex: Exception) {

                try {
                    Log.e("AIC", ex.message.toString())
                    Log.w("AIC", "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices")


                    // copy the file to the cache folder
                    val cachePath = File(context.cacheDir, "CROP_LIB_CACHE")
                    cachePath.mkdirs()

                    // target file inside the cache folder
                    val cacheLocation = File(cachePath, outputFile.name)

                    var inStream: InputStream? = null
                    var outStream: OutputStream? = null
                    try {
                        inStream = FileInputStream(outputFile)
                        outStream = FileOutputStream(cacheLocation)
                        // copyTo reads the whole file on the calling thread before the second
                        // FileProvider attempt.
                        inStream.copyTo(outStream)
                        Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file")
                        //Trying again with AndroidX FileProvider
                        return FileProvider.getUriForFile(
                            context,
                            uriScope, cacheLocation
                        )
                    } catch (exException: Exception) {

                        Log.e("AIC", exException.message.toString())
                        Log.i("AIC", "Trying to provide URI manually")

                        val fileLocation = "content://" + uriScope + "/files/my_images/"
                        //Need to create FILE PATH if possible
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Files.createDirectories(Paths.get(fileLocation))
                        } else {
                            val file = File(fileLocation)
                            if (!file.exists()) {
                                file.mkdirs()
                            }
                        }

                        return Uri.parse(fileLocation + outputFile.name)

                    } finally {
                        // This finally block runs on every exit from the inner try, including the
                        // returns. The safe calls cover the case where opening a stream threw and
                        // left it null.
                        inStream?.close()
                        outStream?.close()
                    }

                } catch (e: Exception) {
                    // Reached when anything in the cache-copy fallback throws, including the
                    // directory creation in the manual branch.
                    Log.e("AIC", e.message.toString())

                    //Check OS version
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Fallback for Android < 10
                        val externalFile = context.externalCacheDir
                        if (externalFile != null) {
                            try {
                                Log.i("AIC", "Use External storage, do not work for OS 29 and above")

                                return Uri.fromFile(outputFile)

                            } catch (exes: Exception) {
                                Log.e("AIC", exes.message.toString())
                            }
                        }
                    }

                    //If nothing work try normal
                    Log.i("AIC", "Try get URI using file://")
                    return Uri.fromFile(outputFile)
                }

            }
        }

        /**
         * index counts the children currently laid out, not adapter positions, so index 0 is the
         * first visible row after scrolling. Returns null when there is no child at that index,
         * when the child is detached, or when the lookup throws, which is logged.
         */
        fun RecyclerView.getViewHolderAt(index: Int): RecyclerView.ViewHolder? {
            return try {
                val itemView = getChildAt(index)
                if (itemView != null && itemView.isAttachedToWindow)
                    getChildViewHolder(itemView)
                else null
            } catch (ex: Exception) {
                AppLogger.errorWithException("RecyclerView", "getViewHolderFor(), failed ", ex)
                null
            }
        }

        /**
         * A BindingAdapter at visibility property
         *
         * @param view
         * @param visible
         */
        @JvmStatic
        @BindingAdapter("goneUnless")
        fun setGoneUnless(
            view: View,
            visible: Boolean?
        ) {
            // Null is treated like false, so only an explicit true shows the view.
            view.visibility = if (visible == true) View.VISIBLE else View.GONE
        }

        /** The star of a drill item shows while the drill is locked. */
        @JvmStatic
        fun toggle(view: View, visible: Boolean?) = setGoneUnless(view, visible)

        /** The invite text shows only on a tournament the player owns. */
        @JvmStatic
        fun bindPlayerOwned(view: View, owned: Boolean?) = setGoneUnless(view, owned)

        /**
         * trackProgress in the form of its default-argument bridge, as bindings call it: a set bit
         * of mask (4: level, 8: score) leaves that argument at its default.
         */
        @JvmStatic
        fun trackProgressDefault(logger: EventLogger, event: String, percentage: Int, level: Int?, score: Int?, mask: Int, marker: Any?) {
            // For example, mask 4 with level 3 and score 90 calls trackProgress(event, percentage,
            // null, 90). Mask 12 sends null for both.
            logger.trackProgress(event, percentage, if (mask and 4 != 0) null else level, if (mask and 8 != 0) null else score)
        }

        fun logInfo(
            tag: String,
            message: String
        ) {
            // The tag gets a prefix, so "Sync" is logged as "TransportRuntime.Sync".
            Log.i(withTransportTag(tag), message)
        }

        @JvmStatic
        @BindingAdapter("invisibleUnless")
        fun setInvisibleUnless(
            view: View,
            visible: Boolean?
        ) {
            // Unlike goneUnless, a hidden view keeps its space in the layout.
            view.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
        }

        fun isMediaUri(uri: Uri?) = uri != null
                && ContentResolver.SCHEME_CONTENT == uri.scheme
                && MediaStore.AUTHORITY == uri.authority

        fun GlobalScope.launchIO(
            block: suspend CoroutineScope.() -> Unit
        ) {
            // The coroutine runs in GlobalScope, so it is tied to no lifecycle and keeps running
            // after the caller is gone. No Job is returned, so the caller cannot cancel it.
            launch(Dispatchers.IO) { block() }
        }

        /**
         * requireActivity throws when the fragment is not attached. That case is caught and
         * logged, which makes the call a no-op.
         */
        fun Fragment.lockOrientationLandscape() {
            try {
                // Lock orientation to Landscape

                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            } catch (ex: Exception) {
                AppLogger.errorWithException("FunctionsUtils", "lockOriantationLandscape(), failed", ex)
            }

        }

        fun Fragment.lockOrientationPortrait() {
            try {
                // Lock orientation to Portrait
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            } catch (ex: Exception) {
                AppLogger.errorWithException("FunctionsUtils", "lockOriantationPortrate(), Failed,", ex)
            }

        }

        // Alternates the characters of both strings; the first may be at most one character longer.
        fun interleaveStrings(written: String, spoken: String): String {
            // For example, "abc" and "xy" give "axbyc", and "ab" and "xy" give "axby". "a" and
            // "xyz" throw because diff is -2.
            val diff = written.length - spoken.length
            if (diff < 0 || diff > 1) throw IllegalArgumentException("Invalid input received")
            val result = StringBuilder(written.length + spoken.length)
            for (i in written.indices) {
                result.append(written[i])
                // This skips the missing partner of written's last character when written is one
                // character longer.
                if (spoken.length > i) {
                    result.append(spoken[i])
                }
            }
            return result.toString()
        }


        /**
         * Does nothing when the fragment has no view, which is the case before onCreateView or
         * after onDestroyView. Navigation errors, such as an unknown destination or an action
         * invalid from the current one, are logged and swallowed.
         */
        fun safeNavigateToId(fragment: Fragment, destinationId: Int) {
            fragment.view?.let { view ->
                try {
                    Navigation.findNavController(view).navigate(destinationId)
                } catch (ex: Exception) {
                    AppLogger.errorWithException("General", "safeNavigation(), Failed, ", ex)
                }
            }
        }

        /**
         * Same guard and error handling as safeNavigateToId, but navigates with generated
         * directions.
         */
        fun safeNavigateToDirections(fragment: Fragment, directions: NavDirections) {
            fragment.view?.let { view ->
                try {
                    Navigation.findNavController(view).navigate(directions)
                } catch (ex: Exception) {
                    AppLogger.errorWithException("General", "safeNavigation(), Failed, ", ex)
                }
            }
        }

        @Throws(IOException::class)
        fun renameFile(from: String, to: String) {
            val fromFile = File(from)
            var renamed = false

            try {
                val toFile = File(to)
                if (toFile.exists() && !toFile.delete()) {
                    throw IOException("Deletion Failed")
                }
                // File.renameTo reports failure by returning false instead of throwing, for
                // example when moving across file systems. That result is turned into an exception
                // here.
                renamed = fromFile.renameTo(toFile)
                if (!renamed) {
                    throw IOException("Rename Failed")
                }
            } finally {
                // The source is removed only after a successful rename, so after a failure the
                // source still holds the data.
                if (renamed && fromFile.exists()) {
                    // After a successful renameTo the source path normally no longer exists, so
                    // this delete usually finds nothing.
                    fromFile.delete()
                }
            }
        }

        /**
         * With inclusive set to true, the destination itself is popped as well. findNavController
         * throws when the fragment is not hosted in a NavHost, and that is logged.
         */
        fun Fragment.safePopBackStack(@IdRes destinationId: Int, inclusive: Boolean) {
            try {
                findNavController().popBackStack(destinationId, inclusive)
            } catch (ex: Exception) {
                AppLogger.errorWithException("FunctionsUtils", "safePopBackStack() with destination, Failed,", ex)
            }
        }

        /**
         * False means either that nothing was popped or that the call threw, and callers cannot
         * tell the two apart.
         */
        fun Fragment.safePopBackStack(): Boolean {
            return try {
                findNavController().popBackStack()
            } catch (ex: Exception) {
                AppLogger.errorWithException("FunctionsUtils", "safePopBackStack(), Failed,", ex)
                false
            }
        }

        /**
         * Runs [f] with the receiver when it is not null; returns whether it ran.
         */
        fun <T> T?.ifNotNull(f: (T) -> Unit): Boolean {
            // The Boolean result lets a caller branch on the null case, as loadCoverOrSource does.
            return if (this != null) {
                f(this)
                true
            } else {
                false
            }
        }

        /**
         * Runs [whenNotNull] with the receiver when it is not null, else [whenNull]; returns whether the receiver was not null.
         */
        fun <T> T?.ifNotNullElse(whenNotNull: (T) -> Unit, whenNull: () -> Unit): Boolean {
            return if (this != null) {
                whenNotNull(this)
                true
            } else {
                whenNull()
                false
            }
        }

        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun computeFileMd5(path: String): String? {
            // The file is read in 1024-byte chunks, and the same size is used as the stream's
            // internal buffer.
            val buffer = ByteArray(1024)
            var read: Int
            val file = File(path)
            // A missing file throws FileNotFoundException from the FileInputStream constructor.
            // Once the stream is opened, use closes it even if reading throws.
            BufferedInputStream(FileInputStream(file), buffer.size).use { digestInputStream ->
                val digest: MessageDigest = MessageDigest.getInstance("MD5")

                // The loop stops only at end of stream (-1). A read of 0 bytes is skipped but does
                // not end it.
                do {
                    read = digestInputStream.read(buffer)
                    if (read > 0) {
                        digest.update(buffer, 0, read)
                    }
                } while (read != -1)

                // BigInteger drops leading zeros, so the hex string is padded back to 32
                // characters.
                val md5 = BigInteger(1, digest.digest())
                // For example, a digest beginning 0x00 0x1f gives "1f…" with 30 characters, and
                // padding restores "001f…".
                return md5.toString(16).padStart(32, '0')
            }
        }

        fun Context.dpToPx(dp: Int): Int {
            // Density comes from the system resources, not the receiver context. The result is
            // truncated, so 10 dp at density 2.625 gives 26.
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }
        
        @JvmStatic
        @BindingAdapter("visibleUnless")
        fun setVisibleUnless(
            view: View,
            goneUnless: Boolean
        ) {
            // The logic is inverted from goneUnless: true hides the view as GONE and false shows
            // it.
            view.visibility = if (goneUnless) View.GONE else View.VISIBLE
        }

        fun logDebug(
            tag: String,
            message: String,
            arg: Any?
        ) {
            // message is a java.util.Formatter pattern, so "count=%d" with 5 logs "count=5". A
            // mismatched argument throws IllegalFormatException.
            Log.d(withTransportTag(tag), String.format(message, arg))
        }

        fun logDebugFormatted(
            tag: String,
            message: String,
            vararg args: Any?
        ) {
            // The spread passes each argument separately to the format pattern instead of as one
            // array.
            Log.d(withTransportTag(tag), String.format(message, *args))
        }

        fun logError(
            tag: String,
            message: String,
            cause: Throwable
        ) {
            Log.e(withTransportTag(tag), message, cause)
        }

        // Get APP_SIGNATURE
        fun getAppSignatureHash(context: Context): String {
            try {
                val packageManager: PackageManager = context.packageManager
                val packInfo = packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
                val signatures: Array<Signature?>? = packInfo.signatures
                val appSignatureHash = StringBuilder()
                // prepare a msg digester for "SHA-1" signature
                val messageDigest: MessageDigest = MessageDigest.getInstance("SHA1")
                for (signature in signatures!!) {
                    messageDigest.update(signature?.toByteArray())
                    appSignatureHash.append(Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT))
                    appSignatureHash.append(":")
                }
                val length: Int = appSignatureHash.length
                if (length > 0) {
                    // Drop the trailing colon
                    appSignatureHash.setLength(length - 1)
                }

                return appSignatureHash.toString()

            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }
        }


        @JvmStatic
        @BindingAdapter("android:background")
        fun setBackgroundColorRes(view: View, color: Int) {
            // color goes straight to setBackgroundColor, so the binding must supply an ARGB color
            // value and not a resource id.
            view.setBackgroundColor(color)
        }
        
        @JvmStatic
        @BindingAdapter("urlCrop")
        fun loadUrlCrop(view: ImageView, url: String?) {
            // Glide.with(view) ties the request to the lifecycle of the view's host.
            // DiskCacheStrategy.ALL caches both the source and the center-cropped result.
            Glide.with(view)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(view)
        }

        @JvmStatic
        @BindingAdapter("android:layout_height")
        fun setLayoutHeight(view: View, height: Float) {
            val layoutParams = view.layoutParams
            // The height is taken as pixels and truncated, so 120.7 becomes 120. Reassigning
            // layoutParams makes the view request a new layout.
            layoutParams.height = height.toInt()
            view.layoutParams = layoutParams
        }

        /**
         * Adding to DAY_OF_MONTH carries over month and year boundaries, and negative values go
         * back. For example, 30 January plus 3 is 2 February in a non-leap year, using the default
         * time zone.
         */
        fun Date.addDays(days: Int): Date {
            val calendar = Calendar.getInstance()!!
            calendar.time = this
            calendar.add(Calendar.DAY_OF_MONTH, days)
            return calendar.time
        }

        fun String.asSentence(): String {
            val locale = Locale.ROOT
            // "HELLO WORLD" becomes "Hello world". Locale.ROOT keeps the case mapping independent
            // of the device language.
            return lowercase(locale).capitalize(locale)
        }


        fun debugMessage(response: BillingResult): String {
            // For example, this gives "debugMessage: , responseCode: 0" for a result with an empty
            // message and code 0.
            return "debugMessage: ${response.debugMessage}, responseCode: ${response.responseCode}"
        }

        /**
         * Midnight is computed in the device's default time zone, so the same instant can map to
         * different days on different devices.
         */
        fun Date.withStartOfDay(): Date {
            val calendar = Calendar.getInstance()!!
            calendar.time = this
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.time
        }

        fun checkArgument(condition: Boolean, message: String) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * No separator is trimmed, so "/data" with "x" gives "/data/x" and "/data/" with "x" gives
         * "/data//x".
         */
        fun joinPath(parent: String, path: String): String {
            val sb = StringBuilder(parent)
            sb.append(File.separator)
            sb.append(path)
            return sb.toString()
        }

        /**
         * Returns null when there is no tab at index, when the tab has no custom view, or when
         * that view lacks the id.
         */
        fun getTabBadgeAt(tabLayout: TabLayout, index: Int, id: Int = R.id.txtTitle): TextView? {
            return tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(id)
        }

        fun setTextColorRes(textView: TextView, @ColorRes id: Int) {
            // The color is resolved against the TextView's own context, so theme and night-mode
            // variants of the resource apply.
            textView.setTextColor(ContextCompat.getColor(textView.context, id))
        }

        fun underline(textView: TextView) {
            textView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }

        fun withTransportTag(tag: String): String {
            return "TransportRuntime." + tag
        }

        fun tempPathFor(file: String, name: String): String {
            // "/cache" with "clip" gives "/cache/clip.temp".
            return StringBuilder(file).append(File.separator).append(name).toString() + ".temp"
        }

        fun getEmptyState(isSchoolAccount: Boolean): ActionMainFeedFragmentToSeeAllQuickMeasurementFragment {
            return ActionMainFeedFragmentToSeeAllQuickMeasurementFragment(isSchoolAccount, null)
        }

        @JvmStatic
        @BindingAdapter("time")
        fun setTimeSelected(view: PrerecordingTimeSelectorView, time: Int?) {
            // Null leaves the view unchanged. The equality check avoids setting the time again on
            // each rebind when nothing changed.
            if (time != null && view.selectedTime != time)
                view.setTime(time)
        }

        @JvmStatic
        @BindingAdapter(requireAll = true, value = ["cover", "source"])
        fun loadCoverSource(view: ImageView, source: String?, cover: String?) {
            // requireAll means the adapter applies only when a layout sets both attributes.
            Glide.with(view.context)
                .asBitmap()
                .load(source)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(ViewLoadCallback(cover, view))
                .into(view)
        }

        @JvmStatic
        @BindingAdapter(value = ["timeVariants"])
        fun setTimeVariants(view: PrerecordingTimeSelectorView, timeVariants: List<Int>?) {
            // List equality compares contents, so an equal but new list does not reset the
            // variants.
            if (timeVariants != null && view.variants != timeVariants) {
                view.setVariants(timeVariants, null)
            }
        }

        fun getEmptyState(): ActionMainFragmentToGoProFragment = ActionMainFragmentToGoProFragment()

        @JvmStatic
        @BindingAdapter(requireAll = true, value = ["cover", "source"])
        fun loadCoverOrSource(view: ImageView, cover: Drawable?, source: String?) {
            // When there is neither a cover nor a non-empty source, this returns and the view
            // keeps its current image.
            if (cover == null && (source == null || source.isEmpty())) return

            //use fresh source if cached one is null
            if (!cover.ifNotNull { view.setImageDrawable(it) }) {
                //apply source to view
                Glide.with(view.context)
                    .asBitmap()
                    .load(source)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
            }
        }

        fun getStateForValue(value: Int): ActionMainFragmentToTournamentFragment =
            ActionMainFragmentToTournamentFragment(value, null)

        
        /**
         * A null practiceTotalTime or order becomes 0, and hasNavigation is stored as completed.
         */
        fun Practice.toDrillSegmentItem(drillSegment: DrillSegment, hasNavigation: Boolean) = DrillSegmentItem(
            id, drillSegment, SegmentType.PRACTICE, displayName.toString(), practiceTotalTime ?: 0,
            accessLevel, cover, versionId, order ?: 0, completed = hasNavigation
        )

        /**
         * Registers every LiveData in items, each with its own ValueForwarder around onChange. It
         * returns the receiver for chaining. addSource throws when a source is already added with
         * a different observer, so a LiveData listed twice fails here.
         */
        fun <T> MediatorLiveData<T>.addSources(items: Array<LiveData<*>>, onChange: () -> T): MediatorLiveData<T> {
            for (data in items) {
                addSource(data, ValueForwarder(this, onChange))
            }
            return this
        }

        @JvmStatic
        @BindingAdapter("textRes")
        fun setTextRes(view: TextView, res: Int?) {
            // res must be a string resource id. Null leaves the current text unchanged.
            if (res != null) view.setText(res)
        }

        // Whether both dimensions are set and fit within 512x384.
        fun isThumbnailSize(width: Int, height: Int): Boolean {
            // Int.MIN_VALUE marks an unset dimension. For example, 512x384 gives true and 513x10
            // gives false.
            return width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
        }

        fun getNameRes(type: DrillSegment): Int {
            // Any DrillSegment without its own case, including any constant added later, maps to
            // the "other" string.
            return when (type) {
                DrillSegment.SHOOTING -> R.string.drill_segment_shooting
                DrillSegment.PACE -> R.string.drill_segment_pace
                DrillSegment.DRIBBLING -> R.string.drill_segment_dribbling
                DrillSegment.HEADING -> R.string.drill_segment_heading
                DrillSegment.PASSING -> R.string.drill_segment_passing
                DrillSegment.PHYSICAL -> R.string.drill_segment_physical
                DrillSegment.PERSISTENCE -> R.string.drill_segment_persistence
                else -> R.string.drill_segment_other
            }
        }

        fun getMarkerColorRes(type: DrillSegment): Int {
            // This mirrors getNameRes case for case, so a new segment needs a branch in both or it
            // falls back to the "other" color.
            return when (type) {
                DrillSegment.SHOOTING -> R.color.drill_segment_shooting
                DrillSegment.PACE -> R.color.drill_segment_pace
                DrillSegment.DRIBBLING -> R.color.drill_segment_dribbling
                DrillSegment.HEADING -> R.color.drill_segment_heading
                DrillSegment.PASSING -> R.color.drill_segment_passing
                DrillSegment.PHYSICAL -> R.color.drill_segment_physical
                DrillSegment.PERSISTENCE -> R.color.drill_segment_persistence
                else -> R.color.drill_segment_other
            }
        }
    }

}
