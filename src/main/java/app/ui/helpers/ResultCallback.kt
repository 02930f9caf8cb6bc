/*
 * Reports an outcome through a success flag and an optional result that defaults to null.
 */
package app.ui.helpers

interface ResultCallback<T : Any> {
    fun onResult(result: T? = null, success: Boolean)
}
