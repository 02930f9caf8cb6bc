/*
 * Supplies the StateStore: it uses the AssetPackService provider when ContextHelper.fromContext
 * returns null for the app context, and the ApiResult provider otherwise.
 */
package app.assetpack;

import android.content.Context;

import java.util.Objects;

import app.internal.DoubleCheck;
import app.internal.Lazy;
import app.internal.Provider;

public final class AssetPackProvider
  implements Provider
{
  public final Provider<Context> contextProvider;
  public final Provider<AssetPackService> packProvider;
  public final Provider<ApiResult> fallbackProvider;

  @Override
  public final Object get() {
    Context context = ((ContextProvider)this.contextProvider).get();
    Lazy lazy = DoubleCheck.lazy(this.packProvider);
    Lazy lazy1 = DoubleCheck.lazy(this.fallbackProvider);
    // get() is called only on the chosen Lazy, and the result is cast to StateStore whichever
    // provider produced it.
    StateStore store = (StateStore)(ContextHelper.fromContext(context) == null ? lazy.get() : lazy1.get());
    return Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
  }

  public AssetPackProvider(Provider<Context> provider, Provider<AssetPackService> packProvider, Provider<ApiResult> fallbackProvider) {
    this.contextProvider = provider;
    this.packProvider = packProvider;
    this.fallbackProvider = fallbackProvider;
  }
}
