/*
 * Shows a list of drawables with one image_square row each. Rows are matched by DrawableModel id
 * and compared by equality through DiffCallback.
 */
package app.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import app.play.playform.R

class DrawableListAdapter :
    ListAdapter<DrawableModel, ImageViewHolder>(DiffCallback<DrawableModel>()) {
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val current = getItem(position)

        holder.itemView.apply {
            // Finds the ImageView on every bind, so the image_square layout must contain
            // imagePlaceHolder.
            findViewById<ImageView>(R.id.imagePlaceHolder).setImageDrawable(current.drawable)
        }
    }

    override fun onCreateViewHolder(
        layout: ViewGroup,
        view: Int
    ): ImageViewHolder {
        // Passes the parent for layout params but does not attach, because RecyclerView adds rows
        // itself.
        val view = LayoutInflater.from(layout.context).inflate(R.layout.image_square, layout, false)
        // pass view to viewholder
        return ImageViewHolder(view)
    }
}
