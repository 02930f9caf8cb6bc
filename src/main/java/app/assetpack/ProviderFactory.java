/*
 * A single Provider class that builds five different objects, chosen by the constructor overload.
 * The byte[], char[], short[] and int[] parameters are never read and only keep the overloads
 * apart. Each constructor sets kind and stores two providers, but kinds 1 and 4 store their first
 * argument in secondProvider, so get() reads those two crosswise. Kinds 0 to 3 cast one provider
 * to ContextProvider, so it must be that class. Every get() builds a new object, and for kind 0 it
 * also repeats the component changes.
 */
package app.assetpack;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.Objects;

import app.common.ClientSingletons;
import app.internal.DoubleCheck;
import app.internal.Lazy;
import app.internal.Provider;

public final class ProviderFactory
  implements Provider<Object>
{
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final int kind;

  // kind is fixed by the constructor and selects what this factory builds
  @Override
  public final Object get() {
    switch (this.kind) {
      // Kind 4 lands here: AssetStorage comes from secondProvider, and the StateStore provider in
      // firstProvider is passed on as a Lazy.
      default: {
        Object storage = this.secondProvider.get();
        Lazy lazy = DoubleCheck.lazy(this.firstProvider);
        return new SliceStore((AssetStorage)storage, lazy);
      }
      case 3: {
        Context context = ((ContextProvider)this.firstProvider).get();
        Object store0 = this.secondProvider.get();
        return new AssetStorage(context, (NotificationHelper)store0);
      }
      
      case 2: {
        Context context1 = ((ContextProvider)this.firstProvider).get();
        Object dao = this.secondProvider.get();
        return new AssetPackService(context1, (MetricsStore)dao);
      }

      case 1: {
        Context context2 = ((ContextProvider)this.secondProvider).get();
        Object store1 = this.firstProvider.get();
        return new AssetStorageManager(context2, (AssetStorage)store1);
      }
      // Kind 0 sets the enabled state of two service components and the dialog wrapper activity in
      // this package, then returns the AssetPack.
      case 0: {
        Object store = this.firstProvider.get();
        Context context3 = ((ContextProvider)this.secondProvider).get();
        AssetPack assetPack = (AssetPack)store;

        ComponentName component = new ComponentName(context3.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService");
        ClientSingletons.setComponentEnabledSetting(context3.getPackageManager(), component, 4);
        component = new ComponentName(context3.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService");
        ClientSingletons.setComponentEnabledSetting(context3.getPackageManager(), component, 4);

        int dialogWrapperFlags = PlayCoreDialogWrapperActivity.b;
        component = new ComponentName(context3.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
        ClientSingletons.setComponentEnabledSetting(context3.getPackageManager(), component, 1);

        // The null check comes after the component changes, so those changes apply even when the
        // AssetPack provider returns null.
        return Objects.requireNonNull(assetPack, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
  }

  public ProviderFactory(Provider<AssetPack> provider, Provider<Context> provider2) {
    this.kind = 0;
    this.firstProvider = provider;
    this.secondProvider = provider2;
  }

  /**
   * Arguments are stored crosswise: the Context provider goes to secondProvider, which is what
   * case 1 reads.
   */
  public ProviderFactory(Provider<Context> provider, Provider<AssetStorage> provider2, byte[] tag) {
    this.kind = 1;
    this.secondProvider = provider;
    this.firstProvider = provider2;
  }

  public ProviderFactory(Provider<Context> provider, Provider<MetricsStore> provider2, char[] tag) {
    this.kind = 2;
    this.firstProvider = provider;
    this.secondProvider = provider2;
  }

  public ProviderFactory(Provider<Context> provider, Provider<NotificationHelper> provider2, short[] tag) {
    this.kind = 3;
        this.firstProvider = provider;
            this.secondProvider = provider2;
  }

  public ProviderFactory(Provider<AssetStorage> provider, Provider<StateStore> provider2, int[] tag) {
    this.kind = 4;
        this.secondProvider = provider;
            this.firstProvider = provider2;
  }
}
