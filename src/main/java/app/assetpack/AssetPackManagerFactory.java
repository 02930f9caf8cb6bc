/*
 * Builds one of two objects on each get() call, chosen by the constructor that made the factory:
 * the nine-argument constructor sets kind to 1 and get() returns a new AssetPackExtractor, while
 * the eight-argument one sets kind to 0 and get() returns a new ModuleRegistry. Both constructors
 * fill the same eight fields, but the field names do not match what each kind stores in them. The
 * constructor's field assignments are therefore what decide the casts in get(). Nothing is cached,
 * so every call resolves the providers again.
 */
package app.assetpack;

import android.content.Context;

import java.util.concurrent.Executor;

import app.internal.DoubleCheck;
import app.internal.Lazy;
import app.internal.Provider;

public final class AssetPackManagerFactory
  implements Provider
{
  public final Provider contextProvider;
  public final Provider executorProvider;
  public final Provider dataProvider;
  public final Provider sessionProvider;
  public final Provider backgroundExecutorProvider;
  public final Provider stateProvider;
  public final Provider listenerProvider;
  public final Provider configProvider;
  /**
   * Set to 0 or 1 by the constructor; any nonzero value takes the AssetPackExtractor path in
   * get().
   */
  public final int kind;

  @Override
  public final Object get() {

    // In this branch contextProvider must be a ContextProvider because it is cast to one;
    // dataProvider and both executor providers are passed on as Lazy values instead of being
    // resolved now.
    if (this.kind != 0) {
      Context context = ((ContextProvider)this.contextProvider).get();
      Object localStore = this.listenerProvider.get();
      Object configStore = this.configProvider.get();
      Lazy lazy = DoubleCheck.lazy(this.dataProvider);
      Object sliceStore = this.sessionProvider.get();
      Object store = this.stateProvider.get();
      Lazy lazy2 = DoubleCheck.lazy(this.executorProvider);
      Lazy lazy3 = DoubleCheck.lazy(this.backgroundExecutorProvider);
      return new AssetPackExtractor(context, (ExecutorHolder)localStore, (ModuleRegistry)configStore, lazy, (MetricsStore)sliceStore, (AssetPackHelper)store, lazy2, lazy3);
    }

    // For kind 0, contextProvider holds the ExecutorHolder provider and dataProvider holds the
    // StateStore provider, which is the only one wrapped with DoubleCheck.lazy.
    Object context = this.contextProvider.get();
    Lazy lazy = DoubleCheck.lazy(this.dataProvider);
    Object configStore = this.executorProvider.get();
    Object sliceStore = this.backgroundExecutorProvider.get();
    Object localStore = this.sessionProvider.get();
    Object slices = this.stateProvider.get();
    Object limits = this.listenerProvider.get();
    Object handler = this.configProvider.get();
    return new ModuleRegistry((ExecutorHolder)context, lazy, (ModuleListener)configStore, (ChunkManager)sliceStore, (ChunkVerifier)localStore, (ExtractionTask)slices, (SliceStore)limits, (SessionHandler)handler);
  }

  public AssetPackManagerFactory(Provider<ExecutorHolder> provider, Provider<StateStore> lazy, Provider<ModuleListener> localStore, Provider<ChunkManager> configStore, Provider<ChunkVerifier> sliceStore, Provider<ExtractionTask> store, Provider<SliceStore> slices, Provider<SessionHandler> limits) {
    this.kind = 0;
    this.contextProvider = provider;
    this.dataProvider = lazy;
    this.executorProvider = localStore;
    this.backgroundExecutorProvider = configStore;
    this.sessionProvider = sliceStore;
    this.stateProvider = store;
    this.listenerProvider = slices;
    this.configProvider = limits;
  }

  /**
   * The trailing byte array is never read. Without it, both constructors would erase to eight
   * Provider parameters and clash.
   */
  public AssetPackManagerFactory(Provider<Context> provider, Provider<ExecutorHolder> holderProvider, Provider<ModuleRegistry> registryProvider, Provider<StateStore> storeProvider, Provider<MetricsStore> metricsProvider, Provider<AssetPackHelper> helperProvider, Provider<Executor> executor, Provider<Executor> backgroundExecutor, byte[] tag) {
    this.kind = 1;
    this.contextProvider = provider;
    this.listenerProvider = holderProvider;
    this.configProvider = registryProvider;
    this.dataProvider = storeProvider;
    this.sessionProvider = metricsProvider;
    this.stateProvider = helperProvider;
    this.executorProvider = executor;
    this.backgroundExecutorProvider = backgroundExecutor;
  }
}
