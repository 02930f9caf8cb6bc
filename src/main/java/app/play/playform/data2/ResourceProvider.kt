package app.play.playform.data2

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes

/**
 * Provider for getting resources.
 */
class ResourceProvider(private val context: Context) {
    /**
     * Returns formatted strings from the application resources.
     */
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String {
        return context.getString(resId, *args)
    }

    /**
     * Returns content of a raw resource file.
     */
    fun readRawResource(assetId: Int): String {
        // Any open or read failure is logged and returns an empty string, the same result as an
        // empty file.
        return try {
            // use closes the reader and the stream even when reading throws.
            context.resources.openRawResource(assetId).bufferedReader().use { bufReader ->
                bufReader.readText()
            }
        } catch (ex: Exception) {
            Log.e("ResourceProvider", "readAssetsFile: failed to open/ read file ", ex)
            return ""
        }
    }
}
