/*
 * A compound view that inflates its own layout and exposes setters for a title, a subtitle and a
 * background image. The background can come either from a URL loaded through Glide or from a
 * drawable resource. Each setter looks up its child view by id on every call.
 */
package app.play.playform.features.mainFeed.mainItemView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.play.playform.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class MainFeedItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.main_feed_item_view, this, true)
    }

    fun setBackground(url: String?) {
        // A null URL leaves whatever image is already shown unchanged.
        if (url != null) {
            // Glide decodes the image as a bitmap, caches both the source and the transformed
            // result on disk, and center-crops it into the image view.
            Glide.with(context).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(findViewById<ImageView>(R.id.itemBackgroundImage))
        }
    }

    fun setTitle(@StringRes resId: Int) {
        findViewById<TextView>(R.id.itemTitle).setText(resId)
    }

    fun setTitle(text: String?) {
        findViewById<TextView>(R.id.itemTitle).text = text
    }

    fun setSubTitle(text: String?) {
        findViewById<TextView>(R.id.itemSubTitle).text = text
    }

    fun setBackground(@DrawableRes resId: Int) {
        findViewById<ImageView>(R.id.itemBackgroundImage).setImageResource(resId)
    }
}
