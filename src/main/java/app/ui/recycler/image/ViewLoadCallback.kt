package app.ui.recycler.image

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Listens to the load of a view's source image: when the source fails, the cover is loaded into
 * the view instead.
 */
class ViewLoadCallback(private val cover: String?, private val view: ImageView) : RequestListener<Bitmap> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        if (cover != null) {
            view.post { Glide.with(view.context).asBitmap().load(cover).into(view) }
        }
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
