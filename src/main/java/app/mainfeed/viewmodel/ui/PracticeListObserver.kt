/*
 * Forwards each emitted list to the fragment's practice adapter. The cast to List<Nothing> is
 * unchecked under erasure, so elements are not type-checked here.
 */
package app.mainfeed.viewmodel.ui

import androidx.lifecycle.Observer
import app.play.playform.features.mainFeed.main.MainFeedFragment

class PracticeListObserver<T>(val fragment: MainFeedFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val practiceList = t as List<Nothing>
        fragment.mainFeedPracticeAdapter.submitList(practiceList)
    }
}
