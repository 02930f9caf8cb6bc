/*
 * Adapts a plain callback into a LiveData observer and drops the callback's return value.
 */
package app.drill.navargs

import androidx.lifecycle.Observer

internal class CallbackObserver(
    private val callback: (Any?) -> Any?
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }

}
