/*
 * Declares one contract, dispose(), with no arguments and no result.
 */
package app.common.disposable

interface Disposable {
    fun dispose()
}
