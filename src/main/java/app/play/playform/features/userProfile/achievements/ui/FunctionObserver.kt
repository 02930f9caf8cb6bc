/*
 * Wraps a lambda as a LiveData Observer, handing it every changed value.
 */
package app.play.playform.features.userProfile.achievements.ui

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    private val handler: (T) -> Unit
) : Observer<T> {

    override fun onChanged(t: T) {
        handler.invoke(t)
    }

}
