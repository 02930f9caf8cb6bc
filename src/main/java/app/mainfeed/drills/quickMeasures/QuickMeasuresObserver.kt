/*
 * Sets each non-null access value on the list's adapter and then redraws every row. A null update
 * leaves the adapter unchanged.
 */
package app.mainfeed.drills.quickMeasures

import androidx.lifecycle.Observer

import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList

class QuickMeasuresObserver(private val list: QuickMesuresList) : Observer<Int?> {

    override fun onChanged(access: Int?) {
        if (access != null) {
            val adapter = list.adapter
            adapter.drillAccess = access
            adapter.notifyDataSetChanged()
        }
    }
}
