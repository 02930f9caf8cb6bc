/*
 * Supplies whatever ContextHelper.fromContext returns for the app context, which may be null; the
 * context provider must be a ContextProvider.
 */
package app.assetpack;

import android.content.Context;

import androidx.annotation.Nullable;

import app.internal.Provider;

public final class NullableModuleProvider
  implements Provider
{
  public final Provider<Context> contextProvider;

  @Nullable
  @Override
  public final Object get() {
    return ContextHelper.fromContext(((ContextProvider)this.contextProvider).get());
  }

  public NullableModuleProvider(Provider<Context> provider) {
    this.contextProvider = provider;
  }
}
