/*
 * A service task that reports a failed session to the remote API client. It sends only the session
 * id and routes the reply to the completion source through a ResultCallback.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

import app.common.ApiClient;
import app.common.ServiceTask;
import app.tasks.CompletionSource;

public final class NotifySessionFailedTask extends ServiceTask {
    public final AssetPackService service;
    public final int sessionId;
    public final CompletionSource source;

    @Override
    public final void execute() {
        try {
            ApiClient apiClient = this.service.components.apiClient;
            AssetPackService assetPackService = this.service;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            // The typed null only selects a ResultCallback constructor overload.
            apiClient.notifySessionFailed(assetPackService.packageName, bundle, AssetPackService.getCallingId(), new ResultCallback<>(this.service, this.source, (int[]) null));
        } catch (RemoteException e) {
            // Remote failures are only logged; the source is not completed in this path.
            AssetPackService.logger.logError(e, "notifySessionFailed");
        }
    }

    public NotifySessionFailedTask(AssetPackService assetPackService, CompletionSource completionSource, int i, CompletionSource completionSource2) {
        super(completionSource);
        this.service = assetPackService;
        this.sessionId = i;
        this.source = completionSource2;
    }
}
