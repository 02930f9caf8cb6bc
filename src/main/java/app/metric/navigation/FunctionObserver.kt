/*
 * Adapts a plain function into a LiveData Observer, forwarding each value.
 */
package app.metric.navigation

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val handler: (T) -> Unit) : Observer<T> {

    override fun onChanged(data: T) {
        handler.invoke(data)
    }
}
