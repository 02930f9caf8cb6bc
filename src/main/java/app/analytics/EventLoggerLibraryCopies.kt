/*
 * Gathers helpers for image header sniffing, a small JSON file cache in the app's "instrument"
 * cache folder, posting of cached reports to the Facebook Graph API, JSON conversion of share
 * values, two redirect-following loops for HTTP calls, and string and colour resource lookups for
 * drill segments. The image helpers make the input stream mark-capable, then ask each
 * ImageHeaderParser in turn until one gives a known answer. The cache helpers share
 * getInstrumentCacheDir, which creates the folder when needed, and they return an absent result
 * instead of raising an error when I/O or parsing fails. Each redirect loop bounds its repeats,
 * one by an attempt count and one by a fixed ceiling. No state is kept between calls except files
 * on disk and the digestData object that followRedirects changes.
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
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.internal.Utility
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

/**
 * Copies of library internals (Glide, datatransport, PRDownloader, Facebook) that stood inside
 * EventLogger. Nothing calls them and no served library matches their obfuscated names, so this
 * file stays out of the build (README). With them, three mappings that stood in EventLogger.AppUtils
 * for segments (FOREHAND, BACKHAND, ...) that DrillSegment doesn't declare.
 */
internal object EventLoggerLibraryCopies {
        /**
         * Finds the image format: a null stream gives UNKNOWN at once, otherwise the stream is
         * made mark-capable and handed to the parsers.
         */
        @Throws(IOException::class)
        fun getImageType(parsers: List<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: ArrayPool): ImageHeaderParser.ImageType {
            return if (`is` == null) {
                ImageHeaderParser.ImageType.UNKNOWN
            } else {
                var `is`: InputStream = `is`
                if (!`is`.markSupported()) {
                    // A stream without mark support is wrapped in a RecyclableBufferedInputStream
                    // that takes its buffers from byteArrayPool, since mark on the next step would
                    // otherwise do nothing.
                    `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
                }

                // Marks the current position with a read limit of 5242880 bytes (5 × 1024 × 1024),
                // so a reset back here stays valid while no more than that has been read past it.
                `is`.mark(5242880)
                getImageTypeFromParsers(parsers, v.b.a.j.b(`is`))
            }
        }

        @Throws(IOException::class)
        fun getImageTypeFromParsers(parsers: List<ImageHeaderParser>, reader: v.b.a.j.h): ImageHeaderParser.ImageType {
            val parsersSize = parsers.size

            for (i in 0 until parsersSize) {
                val type = reader.a(parsers[i])
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN
        }

        /**
         * Resolves the "instrument" folder under the application cache directory and creates it
         * with any missing parents. Null means it neither existed nor could be made, and each
         * cache helper below then skips its work.
         */
        fun getInstrumentCacheDir(): File? {
            val context = FacebookSdk.getApplicationContext()
            val cacheDir = File(context.cacheDir, "instrument")
            return if (cacheDir.exists() || cacheDir.mkdirs()) cacheDir else null
        }

        /**
         * Reads a whole cached file as one JSON object; a null name or a missing folder gives null
         * without touching the disk.
         */
        fun readJsonFromCache(
            fileName: String?,
            deleteIfError: Boolean
        ): JSONObject? {
            val root = getInstrumentCacheDir()
            if (root != null && fileName != null) {
                val file = File(root, fileName)
                var stream: InputStream? = null
                return try {

                    stream = FileInputStream(file)
                    val resultText = Utility.readStreamToString(stream)
                    JSONObject(resultText)
                } catch (ex: Exception) {
                    if (deleteIfError) {
                        deleteCacheFile(fileName)
                    }
                    null
                } finally {
                    // Runs on every path; stream is still null here when the FileInputStream could
                    // not be opened.
                    Utility.closeQuietly(stream)
                }
            }
            return null
        }


        // Calls the function and follows redirects returned by the backend while attempts remain.
        @Suppress("UNCHECKED_CAST")
        fun <TInput, TResult, TException : Throwable> retry(
            maxAttempts: Int,
            input: TInput,
            function: v.g.a.b.h.b<TInput, TResult, TException>,
            retryStrategy: v.g.a.b.i.s.a<TInput, TResult>
        ): TResult {
            // With maxAttempts below 1 the function runs exactly once and its result is returned
            // as is, without checking for a redirect.
            if (maxAttempts < 1) {
                return function.a(input)
            }
            var attemptsLeft = maxAttempts
            var request: TInput? = input
            var response: TResult
            // Each pass calls function.a. When b on the response is non-null, the next request
            // takes it as its first argument and keeps b and c of the current request; otherwise
            // request becomes null and the loop ends. The casts require inputs and results of
            // those v.g.a.b.h.d types.
            do {
                response = function.a(request as TInput)
                val httpRequest = request as v.g.a.b.h.d.a
                val httpResponse = response as v.g.a.b.h.d.b
                val redirectUrl = httpResponse.b
                if (redirectUrl != null) {
                    logDebug("CctTransportBackend", "Following redirect to: %s", redirectUrl)
                    request = v.g.a.b.h.d.a(httpResponse.b, httpRequest.b, httpRequest.c) as TInput
                } else {
                    request = null
                }
            } while (request != null && --attemptsLeft >= 1)
            return response
        }


        /**
         * Posts the report array as one string field named by key to the "<application
         * id>/instruments" Graph path, asynchronously, with callback attached. An empty array or a
         * JSONException while building the body returns at once, and callback is then never
         * called.
         */
        fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback?) {
            if (reports.length() == 0) {
                return
            }
            val params = JSONObject()
            try {
                params.put(key, reports.toString())
            } catch (e: JSONException) {
                return
            }
            GraphRequest.newPostRequest(
                null,
                String.format("%s/instruments", FacebookSdk.getApplicationId()),
                params,
                callback
            ).executeAsync()
        }


        /**
         * Writes contents as UTF-8 bytes to the named file in the cache folder and replaces any
         * earlier file of that name. A null argument or a missing folder skips the write, and
         * write errors are swallowed, so the caller cannot tell whether it succeeded.
         */
        fun writeCacheFile(filename: String?, contents: String?) {
            val root = getInstrumentCacheDir()
            if (root != null && filename != null && contents != null) {
                var output: FileOutputStream? = null
                try {
                    val file = File(root, filename)
                    output = FileOutputStream(file)
                    output.write(contents.toByteArray())
                    output.close()
                } catch (ignored: Exception) {
                } finally {
                    Utility.closeQuietly(output)
                }
            }
        }

        /**
         * Returns true only when the folder exists, the name is non-null and File.delete removed
         * the file; a file that was never there gives false.
         */
        fun deleteCacheFile(filename: String?): Boolean {
            val root = getInstrumentCacheDir()
            if (root != null && filename != null) {
                val file = File(root, filename)
                return file.delete()
            }
            return false
        }

        @Throws(JSONException::class)
        fun toJsonValue(o: Any?, context: v.e.z.a.c?): Any? {
            if (o == null) {
                // This is needed for graph api calls, we need to put null when no value is set
                return JSONObject.NULL
            } else if (o is String
                || o is Boolean
                || o is Double
                || o is Float
                || o is Int
                || o is Long
            ) {
                return o
            } else if (o is v.e.z.b.h) {
                if (context != null) {
                    val photo: v.e.z.b.h = o
                    val uri: Uri = photo.c
                    if (!Utility.isWebUri(uri)) {
                        throw FacebookException("Only web images may be used in OG objects shared via the web dialog")
                    }
                    val imageJson = JSONObject()
                    try {
                        imageJson.put("url", uri.toString())
                    } catch (e: JSONException) {
                        throw FacebookException("Unable to attach images", e)
                    }
                    return imageJson
                }
                return null
            } else if (o is v.e.z.b.f) {
                val video: v.e.z.b.g = o
                val videoJson = JSONObject()
                for (key in video.a.keySet()) {
                    videoJson.put(key, toJsonValue(video.a.get(key), context))
                }
                return videoJson
            } else if (o is List<*>) {
                val typedList: List<*> = o
                val array = JSONArray()
                for (`object` in typedList) {
                    array.put(toJsonValue(`object`, context))
                }
                return array
            } else {
                throw IllegalArgumentException(
                    ("Invalid object found for JSON serialization: "
                            + o.toString())
                )
            }
        }


        @Throws(IOException::class)
        fun getImageOrientation(
            parsers: List<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: ArrayPool
        ): Int {
            return if (`is` == null) {
                -1
            } else {
                var `is`: InputStream = `is`
                if (!`is`.markSupported()) {
                    `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
                }
                // Same 5 MiB read limit as in getImageType.
                `is`.mark(5 * 1024 * 1024)
                getOrientationFromParsers(
                    parsers, v.b.a.j.e(`is`, byteArrayPool)
                )
            }
        }

        @Throws(IOException::class)
        fun getOrientationFromParsers(
            parsers: List<ImageHeaderParser>, reader: v.b.a.j.g
        ): Int {
            val parsersSize = parsers.size
            for (i in 0 until parsersSize) {
                val orientation = reader.a(parsers[i])
                if (orientation != -1) {
                    return orientation
                }
            }
            return -1
        }


        @Throws(IOException::class, IllegalAccessException::class)
        fun followRedirects(baseHttpUrlConnection: v.d.f.b, digestData: v.d.h.a): v.d.f.b {
            val firstConnection = baseHttpUrlConnection as v.d.f.a
            var connection: v.d.f.b = firstConnection
            var responseCode = firstConnection.b()
            var redirectedUrl = firstConnection.a.getHeaderField("Location")
            var redirectCount = 0 // To track the number of redirects
            val maxRedirects = 10 // Maximum allowed redirects to prevent infinite loops

            // Handle potential redirects
            while (responseCode == HttpURLConnection.HTTP_MOVED_PERM || // 301
                    responseCode == HttpURLConnection.HTTP_MOVED_TEMP || // 302
                    responseCode == HttpURLConnection.HTTP_SEE_OTHER || // 303
                    responseCode == HttpURLConnection.HTTP_MULT_CHOICE || // 300
                    responseCode == 307 ||
                    responseCode == 308
            ) {
                // A redirect code without a Location header fails the whole call instead of
                // returning the redirect response.
                if (redirectedUrl == null) {
                    throw IllegalAccessException("Location is null")
                }

                // Reopen the connection for the redirected URL
                digestData.b = redirectedUrl

                // digestData is changed in place, so afterwards the caller's object holds the last
                // Location followed. A fresh connection is taken from v.d.g.a.f.b(), and
                // a(digestData) is called on it before its code and Location are read.
                connection = v.d.g.a.f.b()
                val newResponse = connection as v.d.f.a

                newResponse.a(digestData)

                responseCode = newResponse.b()
                redirectedUrl = newResponse.a.getHeaderField("Location")

                // Increment redirect count and check if max redirects reached
                redirectCount++
                if (redirectCount >= maxRedirects) {
                    // The count rises only after the new connection has answered. With
                    // maxRedirects 10, the call throws right after the tenth answer, whatever its
                    // code, so at most nine followed redirects end in a returned connection.
                    throw IllegalAccessException("Max redirection done")
                }
            }
            return connection
        }



        /**
         * Picks the short-name string for a segment. This when has no else branch, so it names
         * every DrillSegment constant, and a new constant fails to compile until it is added here.
         */
        fun getDrillShortNameRes(type: DrillSegment): Int {
            return when (type) {
                DrillSegment.FOREHAND -> R.string.forehand_short
                DrillSegment.BACKHAND -> R.string.backhand_short
                DrillSegment.FIRST_SERVE -> R.string.first_serve_short
                DrillSegment.SECOND_SERVE -> R.string.second_serve_short
                DrillSegment.FOREHAND_APPROACH -> R.string.forehand_approach_short
                DrillSegment.BACKHAND_APPROACH -> R.string.backhand_approach_short
                DrillSegment.SERV_AND_VOLLEY -> R.string.serve_and_volley_short
            }
        }

        /**
         * Full-name string for a segment; any segment outside the seven listed throws
         * IllegalArgumentException with its name.
         */
        fun getNameRes(type: DrillSegment): Int {
            return when (type) {
                DrillSegment.FOREHAND -> R.string.forehand
                DrillSegment.BACKHAND -> R.string.backhand
                DrillSegment.FIRST_SERVE -> R.string.first_serve
                DrillSegment.SECOND_SERVE -> R.string.second_serve
                DrillSegment.FOREHAND_APPROACH -> R.string.forehand_approach
                DrillSegment.BACKHAND_APPROACH -> R.string.backhand_approach
                DrillSegment.SERV_AND_VOLLEY -> R.string.serve_and_volley
                else -> throw IllegalArgumentException("${type.name} is not supported")
            }
        }

        /**
         * Marker colour for a segment; only six segments have one, so SERV_AND_VOLLEY, like any
         * other unlisted segment, throws IllegalArgumentException.
         */
        fun getMarkerColorRes(type: DrillSegment): Int {
            return when(type){
                DrillSegment.FOREHAND -> R.color.drill_marker_forehand
                DrillSegment.BACKHAND -> R.color.drill_marker_backhand
                DrillSegment.FIRST_SERVE -> R.color.drill_marker_first_serve
                DrillSegment.SECOND_SERVE -> R.color.drill_marker_second_serve
                DrillSegment.FOREHAND_APPROACH -> R.color.drill_marker_forehand_approach
                DrillSegment.BACKHAND_APPROACH -> R.color.drill_marker_backhand_approach
                else -> throw IllegalArgumentException("${type.name} is not supported")
            }
        }
}
