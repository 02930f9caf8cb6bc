/*
 * Writes each argument to a SourceLiveData's value; setValue requires the main thread.
 */
package app.ui.common

class SetValueFunction(private val receiver: SourceLiveData<Any?>) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        receiver.value = value
    }
}
