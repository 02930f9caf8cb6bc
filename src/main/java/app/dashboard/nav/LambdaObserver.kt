package app.dashboard.nav

import androidx.lifecycle.Observer

/**
 * Small adapter that turns a Kotlin function into an [Observer].
 */
class LambdaObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    /**
     * Every value LiveData delivers, on the main thread, goes straight to the wrapped function.
     */
    override fun onChanged(t: T) {
        function(t)
    }
}
