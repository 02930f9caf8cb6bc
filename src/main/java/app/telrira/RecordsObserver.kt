/*
 * Forwards each emitted record list, null included, to the records fragment's adapter for display.
 */
package app.telrira

import androidx.lifecycle.Observer

class RecordsObserver(private val fragment: TelriRaRecordsFragment) : Observer<List<InsightViewModel>?> {

    override fun onChanged(versions: List<InsightViewModel>?) {
        fragment.adapter.submitList(versions)
    }

}
