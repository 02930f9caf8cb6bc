/*
 * A service task that tells the remote API client a session's module has completed. It sends the
 * session id and module name in a Bundle. The reply goes to an ErrorCallback, which also receives
 * the module version.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

import app.common.ApiClient;
import app.common.ServiceTask;
import app.tasks.CompletionSource;

public final class NotifyModuleCompletedTask extends ServiceTask {
    public final AssetPackService service;
    public final int sessionId;
    public final String moduleName;
    public final CompletionSource source;
    public final int moduleVersion;

    @Override
    public final void execute() {
        try {
            ApiClient apiClient = this.service.components.apiClient;
            AssetPackService assetPackService = this.service;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            apiClient.notifyModuleCompleted(assetPackService.packageName, bundle, AssetPackService.getCallingId(), new ErrorCallback(this.service, this.source, this.sessionId, this.moduleName, this.moduleVersion));
        } catch (RemoteException e) {
            // A remote failure is only logged here; the source is not completed in this path.
            AssetPackService.logger.logError(e, "notifyModuleCompleted");
        }
    }

    /**
     * As in the other tasks, the first completion source is passed to the superclass, and the
     * second is the one the callback uses.
     */
    public NotifyModuleCompletedTask(AssetPackService assetPackService, CompletionSource completionSource, int i, String str, CompletionSource completionSource2, int i2) {
        super(completionSource);
        this.service = assetPackService;
        this.sessionId = i;
        this.moduleName = str;
        this.source = completionSource2;
        this.moduleVersion = i2;
    }
}
