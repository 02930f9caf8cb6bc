/*
 * Forwards the first non-null value to the delegate, then detaches itself from the source. Null
 * values are ignored.
 */
package app.ui.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class OneShotObserver(
    private val source: LiveData<Any?>,
    private val delegate: Observer<Any?>) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (value != null) {
            delegate.onChanged(value)
            source.removeObserver(this)
        }
    }
}
