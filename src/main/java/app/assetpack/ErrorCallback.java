/*
 * Handles an error reply to notifyModuleCompleted: it logs the error code and repeats the call
 * with a smaller retry count.
 */
package app.assetpack;

import android.os.Bundle;

import app.tasks.ResultTask;

public final class ErrorCallback extends ResultCallback<Void> {
    public final AssetPackService manager;
    public final int moduleVersion;
    public final String moduleName;
    public final int retriesLeft;

    @Override
    public final void onError(Bundle args) {
        this.manager.clazz.release();
        int errorCode = args.getInt("error_code");
        AssetPackService.logger.log(6, "onError(%d), retrying notifyModuleCompleted...", new Object[]{errorCode});
        // Each retry passes retriesLeft minus one, so a callback holding 2 issues a call with 1,
        // and a callback holding 0 only logs.
        if (this.retriesLeft > 0) {
            this.manager.notifyModuleCompleted(this.moduleVersion, moduleName, this.retriesLeft - 1);
        }

    }

    public ErrorCallback(AssetPackService service, ResultTask task, int moduleVersion, String moduleName, int retriesLeft) {
        super(service, task);
        this.manager = service;
        this.moduleVersion = moduleVersion;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }

}
