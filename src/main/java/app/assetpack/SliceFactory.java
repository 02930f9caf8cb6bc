/*
 * Builds one of four objects from a single provider, selected by kind; the constructor overload
 * sets kind, and the array parameters only keep overloads apart. Kind 0 has no case label and
 * falls through to building a ChunkVerifier.
 */
package app.assetpack;

import android.content.Context;

import app.internal.DoubleCheck;
import app.internal.Lazy;
import app.internal.Provider;

public final class SliceFactory
  implements Provider
{
  public final Provider sourceProvider;
  public final int kind;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 3:
        Object store1 = this.sourceProvider.get();
        return new ChunkManager((AssetStorage)store1);
      case 2:
        // The provider is cast to ContextProvider, so kind 2 must be built with one.
        Context context = ((ContextProvider)this.sourceProvider).get();
        return new NotificationHelper(context);
      case 1:
        // The StateStore provider is passed on as a Lazy rather than resolved here.
        Lazy lazy0 = DoubleCheck.lazy(this.sourceProvider);
        return new LocaleSelector(lazy0);
    }
    Object store0 = this.sourceProvider.get();
    return new ChunkVerifier((AssetStorage)store0);
  }

  public SliceFactory(Provider<AssetStorage> provider) {
		this.kind = 0;
		this.sourceProvider = provider;
	}



  public SliceFactory(Provider<StateStore> provider, byte[] tag) {
    this.kind = 1;
    this.sourceProvider = provider;
  }

  public SliceFactory(Provider<Context> provider, char[] tag) {
    this.kind = 2;
    this.sourceProvider = provider;
  }

  public SliceFactory(Provider<AssetStorage> provider, short[] tag) {
    this.kind = 3;
    this.sourceProvider = provider;
  }
}
