/*
 * Plain row holder; DrawableListAdapter looks up its ImageView at bind time.
 */
package app.ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
