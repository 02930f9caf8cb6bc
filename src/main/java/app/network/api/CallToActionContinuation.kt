package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.callToActionContinuation(): ServerResponse {
    // No parameters and no error handling; failures surface to the caller.
    return apiService.getCallToActions()
}
