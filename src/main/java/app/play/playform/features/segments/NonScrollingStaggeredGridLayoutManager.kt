/*
 * Staggered grid layout manager whose vertical scrolling is turned off because canScrollVertically
 * always answers false.
 */
package app.play.playform.features.segments

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class NonScrollingStaggeredGridLayoutManager(spanCount:Int,orientation:Int):StaggeredGridLayoutManager(spanCount,orientation){
    override fun canScrollVertically(): Boolean {
      return false
    }
}
