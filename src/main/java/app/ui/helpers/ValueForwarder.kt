/*
 * Ignores the changed value and sets the mediator's value to a fresh result of valueProvider.
 */
package app.ui.helpers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class ValueForwarder<T>(
    private val mediatorData: MediatorLiveData<T>,
    private val valueProvider: () -> T?
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        mediatorData.value = valueProvider()
    }
}
