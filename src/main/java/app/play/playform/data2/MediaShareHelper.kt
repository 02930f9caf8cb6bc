/*
 * Finds downloaded videos in app storage and shares images or text through the system chooser. A
 * download is matched by a file name built from its link, and shareBitmap writes the image into
 * MediaStore before handing that URI to the chooser.
 */
package app.play.playform.data2

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ShareCompat
import app.play.playform.R
import java.io.File
import java.io.OutputStream

class MediaShareHelper(val context: Context) {

    internal fun toLocalFileName(fileLink: String): String {
        return fileLink.replace("https://", "/").replace("/", "_")
    }

    /**
     * Returns the first file in the app's Movies/MyVideos folder whose name equals the link's
     * local name, or null when the folder is missing or nothing matches.
     */
    internal fun findDownloadedFile(context: Context, fileLink: String): File? {
        val dir =
            context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES + "/MyVideos")
        if (dir != null && dir.isDirectory) {
            for (child in dir.listFiles()) {
                if (child.name == toLocalFileName(fileLink)) return child
            }
        }
        return null
    }

    fun shareBitmap(icon: Bitmap) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "title")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        if (uri != null) {
            try {
                val outstream: OutputStream? = context.contentResolver.openOutputStream(uri)
                if (outstream != null) {
                    // Writes the bitmap as JPEG at full quality, and use closes the stream even if
                    // compress throws.
                    outstream.use { icon.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
            } catch (e: Exception) {
                System.err.println(e.toString())
                // Deletes the MediaStore row inserted above so a failed write leaves no empty
                // image behind, then returns without sharing.
                context.contentResolver.delete(uri, null, null)
                return
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val chooserIntent =
                Intent.createChooser(intent, "Share Image")
            // NEW_TASK is needed because this context may not be an Activity, and the read grant
            // lets the chosen app open the MediaStore URI.
            chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            context.startActivity(chooserIntent)
        }
    }

    fun shareText(activity: Activity, url: String) {
        ShareCompat.IntentBuilder.from(activity)
            .setType("text/plain")
            .setChooserTitle(activity.getString(R.string.share))
            .setText(url)
            .startChooser()
    }
}
