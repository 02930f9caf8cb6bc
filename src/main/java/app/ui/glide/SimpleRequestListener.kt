package app.ui.glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A RequestListener that handles nothing by default: subclasses override only the callback they
 * need, and Glide goes on with its own handling (both return false).
 */
open class SimpleRequestListener<R> : RequestListener<R> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
