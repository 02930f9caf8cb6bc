/*
 * Handles the reply to a keep-alive request: it clears the service's keepingAlive flag and starts
 * a new keep-alive when the reply's keep_alive value is true.
 */
package app.assetpack;

import android.os.Bundle;

import app.tasks.ResultTask;

public final class KeepAliveCallback extends ResultCallback<Void>
{
  public final AssetPackService service;

  @Override
  public final void onCancelKeepAlive(Bundle bundle, Bundle bundle1) {
    super.onCancelKeepAlive(bundle, bundle1);
    // compareAndSet changes the flag from true to false in one atomic step; finding it already
    // false is only logged.
    if (!this.service.keepingAlive.compareAndSet(true, false))
    {
      AssetPackService.logger.log(5, "Expected keepingAlive to be true, but was false.", new Object[0]);
    }
    if (bundle.getBoolean("keep_alive"))
    {
      this.service.keepAlive();
    }
  }

  public KeepAliveCallback(AssetPackService service, ResultTask task)
  {
    super(service, task);

    this.service = service;
  }

}
