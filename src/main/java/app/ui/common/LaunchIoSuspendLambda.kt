/*
 * Runs the block inline in the calling coroutine and starts no new coroutine.
 */
package app.ui.common

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchSuspendBlock(block: suspend CoroutineScope.() -> Unit) {
    block()
}
