/*
 * Adapts a plain function into a LiveData Observer that forwards each value.
 */
package app.ui.common

import androidx.lifecycle.Observer

class FunctionObserver(val callback: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
