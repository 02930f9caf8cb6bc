/*
 * A service task that asks the remote API client for a file descriptor to one chunk of a module.
 * The chunk is identified by session, module name, chunk name and chunk version. The reply goes to
 * the completion source through a ChunkFileDescriptorCallback.
 */
package app.assetpack;

import android.os.RemoteException;

import app.common.ApiClient;
import app.common.ServiceTask;
import app.tasks.CompletionSource;

public final class GetChunkFileDescriptorTask extends ServiceTask {
    public final AssetPackService service;
    public final int sessionId;
    public final String moduleName;
    public final String chunkName;
    public final int chunkVersion;
    public final CompletionSource source;

    @Override
    public final void execute() {
        try {
            ApiClient apiClient = this.service.components.apiClient;
            String packageName = this.service.packageName;
            apiClient.getChunkFileDescriptor(packageName, AssetPackService.buildRequest(this.sessionId, this.moduleName, this.chunkName, this.chunkVersion), AssetPackService.getCallingId(), new ChunkFileDescriptorCallback(this.service, this.source));
        } catch (RemoteException e) {
            // On a remote failure it logs the request at level 6 and fails the source with the
            // wrapped exception, so the pending result completes with an error.
            AssetPackService.logger.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.moduleName, this.chunkName, this.chunkVersion, this.sessionId});
            this.source.setException(new RuntimeException(e));
        }
    }

    /**
     * The first completion source goes to the ServiceTask superclass. The second is the one this
     * task completes, through the callback or on failure.
     */
    public GetChunkFileDescriptorTask(AssetPackService assetPackService, CompletionSource completionSource, int i, String str, String str2, int i2, CompletionSource completionSource2) {
        super(completionSource);
        this.service = assetPackService;
        this.sessionId = i;
        this.moduleName = str;
        this.chunkName = str2;
        this.chunkVersion = i2;
        this.source = completionSource2;
    }
}
