/*
 * Sends a prebuilt DeviceDetailsRequest to handler.apiService.updateDeviceDetails when invoked,
 * returning an untyped ServerResponse.
 */
package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.requests.DeviceDetailsRequest
import app.play.playform.network.responses.ServerResponse

class UpdateDeviceDetailsCoroutine(private val handler: ApiRequestHandler,private val deviceDetailsRequest: DeviceDetailsRequest) : suspend () -> ServerResponse<Any> {
    /**
     * The request object given at construction is sent unchanged on every invoke.
     */
    override suspend fun invoke() = handler.apiService.updateDeviceDetails(deviceDetailsRequest)

}
