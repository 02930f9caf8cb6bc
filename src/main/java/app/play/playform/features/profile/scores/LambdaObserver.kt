/*
 * Adapts any function into a LiveData Observer; the callback's return value is discarded.
 */
package app.play.playform.features.profile.scores

import androidx.lifecycle.Observer

internal class LambdaObserver<T>(val callback: (T) -> Any?) : Observer<T>
{
    override fun onChanged(value: T) { callback(value) }
}
