/*
 * Generic envelope holding a status code, an optional message and an optional payload of type T.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep

@Keep
data class ServerResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null,
)
