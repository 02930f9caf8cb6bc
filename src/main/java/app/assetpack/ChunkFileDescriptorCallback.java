/*
 * Completes a ResultTask with the ParcelFileDescriptor that the service returns for a chunk
 * request.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.tasks.ResultTask;

public final class ChunkFileDescriptorCallback extends ResultCallback<ParcelFileDescriptor>
{

  @Override
  public final void onGetChunkFileDescriptor(Bundle bundle, Bundle bundle1)
  {
    this.assetPackService.clazz.release();
    AssetPackService.logger.log(4, "onGetChunkFileDescriptor", new Object[0]);

    // Only the first bundle is read; if the key is absent, getParcelable returns null and the task
    // completes with null.
    ParcelFileDescriptor pm = (ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor");

    this.task.setResult(pm);
  }

  public ChunkFileDescriptorCallback(AssetPackService service, ResultTask task)
  {
    super(service, task);
  }
}
