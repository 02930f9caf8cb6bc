package app.network.api

import app.play.playform.network.requests.DeviceDetailsRequest

class UpdateDeviceDetailsCoroutine(private val handler: RequestHandler,private val deviceDetailsRequest: DeviceDetailsRequest) {
    /**
     * Sends the request object given at construction on every invoke.
     */
    suspend operator fun invoke() = handler.apiService.updateDeviceDetails(deviceDetailsRequest)

}
