/*
 * Builds the asset pack object graph: each binding is a provider made from the providers it
 * depends on, then wrapped in a DoubleCheck unless it already is one. The constructor must run in
 * dependency order, because each factory receives the values its dependency fields hold at that
 * moment. The state store and the extractor form a cycle with their dependents. Each of them
 * therefore starts as an empty DelegateFactory, which is handed to dependents, and gets its real
 * provider attached later in the constructor. Every provider ends up in a public field for callers
 * to read.
 */
package app.assetpack;

import android.content.Context;

import java.util.concurrent.Executor;

import app.api.ApiHandler;
import app.common.DelegateFactory;
import app.common.DoubleCheck;
import app.common.Provider;
import app.config.ApiConfig;
import app.config.ApiConfigHolder;
import app.config.ApiConfigImpl;
import app.service.ServiceHelper;

// Wires the asset pack object graph; every provider is wrapped in a DoubleCheck.
public final class AssetPackComponent {
    /**
     * Kept as given; the graph itself reaches the context through contextProvider, which is built
     * from this same helper.
     */
    public final ContextHelper helper;
    public Provider<Context> contextProvider;
    public Provider<NotificationHelper> notificationHelper;
    public Provider<AssetStorage> assetStorage;
    public Provider<MetricsStore> metricsStore;
    public Provider<AssetPackService> assetPackService;
    public Provider<String> packageName;
    public Provider<StateStore> stateStore;
    public Provider<Executor> executor;
    public Provider<ExecutorHolder> executorHolder;
    public Provider<AssetPackExtractor> extractor;
    public Provider<ExtractionStep> extractionStep;
    public Provider<ModuleListener> moduleListener;
    public Provider<ChunkManager> chunkManager;
    public Provider<ApiConfig> apiConfig;
    public Provider<ExtractionTask> extractionTask;
    public Provider<SliceStore> sliceStore;
    public Provider<LocaleSelector> localeSelector;
    public Provider<SessionHandler> sessionHandler;
    public Provider<ModuleRegistry> moduleRegistry;
    public Provider<AssetPackSettings> settings;
    public Provider<Executor> backgroundExecutor;
    public Provider<PackManager> packManager;
    public Provider<ApiHandler> apiHandler;
    public Provider<DownloadCoordinator> downloadCoordinator;
    public Provider<AssetLocator> assetLocator;

    public AssetPackComponent(ContextHelper contextHelper) {
        this.helper = contextHelper;
        ContextProvider contextFactory = (ContextProvider) (this.contextProvider = new ContextProvider(contextHelper));
        // Typed null arguments here and below only choose among constructor overloads of the
        // shared factory classes; the cast type, not the value, decides which overload runs.
        Provider notificationFactory = new SingleDependencyFactory((Provider) contextFactory, (char[]) null);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // Wrapping is skipped when the factory is already a DoubleCheck, so no provider is wrapped
        // twice. Each later binding repeats this check inline.
        if (!(notificationFactory instanceof DoubleCheck)) {
            notificationFactory = new DoubleCheck<>(notificationFactory);
        }
        this.notificationHelper = notificationFactory;
        Provider storageFactory = new TwoDependencyFactory(this.contextProvider, notificationFactory, (short[]) null);
        this.assetStorage = !(storageFactory instanceof DoubleCheck) ? new DoubleCheck<>(storageFactory) : storageFactory;
        Provider metricsFactory = MetricsStoreFactory.INSTANCE;
        if (!(metricsFactory instanceof DoubleCheck)) {
            metricsFactory = new DoubleCheck<>(metricsFactory);
        }
        this.metricsStore = metricsFactory;
        Provider serviceFactory = new TwoDependencyFactory(this.contextProvider, metricsFactory, (char[]) null);
        this.assetPackService = !(serviceFactory instanceof DoubleCheck) ? new DoubleCheck<>(serviceFactory) : serviceFactory;
        Provider packageNameFactory = new PackageNameProvider(this.contextProvider);
        this.packageName = !(packageNameFactory instanceof DoubleCheck) ? new DoubleCheck<>(packageNameFactory) : packageNameFactory;
        // This is a placeholder. The real state store needs packManager, which needs the
        // extractor, which needs the state store. So every binding built before that point
        // captures this DelegateFactory rather than the final provider.
        this.stateStore = new DelegateFactory<>();
        Provider executorFactory = ExecutorFactory.INSTANCE;
        if (!(executorFactory instanceof DoubleCheck)) {
            executorFactory = new DoubleCheck<>(executorFactory);
        }
        this.executor = executorFactory;
        // Receives the stateStore placeholder, which must already be non-null here; reordering
        // these steps would hand a null dependency to the factory.
        Provider holderFactory = new FourDependencyFactory(this.assetStorage, this.stateStore, this.metricsStore, executorFactory);
        this.executorHolder = !(holderFactory instanceof DoubleCheck) ? new DoubleCheck<>(holderFactory) : holderFactory;
        // Same placeholder pattern for the extractor. extractionStep needs it now, but the real
        // extractor factory needs moduleRegistry, which in turn is built from extractionStep.
        DelegateFactory extractorDelegate = (DelegateFactory) (this.extractor = new DelegateFactory<>());
        Provider stepFactory = new FourDependencyFactory(this.assetStorage, this.stateStore, (Provider) extractorDelegate, this.metricsStore, (byte[]) null);
        this.extractionStep = !(stepFactory instanceof DoubleCheck) ? new DoubleCheck<>(stepFactory) : stepFactory;
        Provider listenerFactory = new SingleDependencyFactory(this.assetStorage, (short[]) null);
        this.moduleListener = !(listenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(listenerFactory) : listenerFactory;
        Provider chunkFactory = new SingleDependencyFactory(this.assetStorage);
        this.chunkManager = !(chunkFactory instanceof DoubleCheck) ? new DoubleCheck<>(chunkFactory) : chunkFactory;
        ApiConfigImpl configFactory = ApiConfigHolder.INSTANCE;
        Provider configProvider;
        if ((Object) configFactory instanceof DoubleCheck) {
            configProvider = configFactory;
        } else {
            configProvider = new DoubleCheck<>(configFactory);
        }
        this.apiConfig = configProvider;
        Provider taskFactory = new SixDependencyFactory(this.assetStorage, this.stateStore, this.executorHolder, this.executor, this.metricsStore, configProvider);
        this.extractionTask = !(taskFactory instanceof DoubleCheck) ? new DoubleCheck<>(taskFactory) : taskFactory;
        Provider sliceFactory = new TwoDependencyFactory(this.assetStorage, this.stateStore, (int[]) null);
        this.sliceStore = !(sliceFactory instanceof DoubleCheck) ? new DoubleCheck<>(sliceFactory) : sliceFactory;
        SingleDependencyFactory localeFactory = new SingleDependencyFactory(this.stateStore, (byte[]) null);
        Provider localeProvider;
        if ((Object) localeFactory instanceof DoubleCheck) {
            localeProvider = localeFactory;
        } else {
            localeProvider = new DoubleCheck<>(localeFactory);
        }
        this.localeSelector = localeProvider;
        FourDependencyFactory sessionFactory = new FourDependencyFactory(this.executorHolder, this.assetStorage, localeProvider, this.apiConfig, (char[]) null);
        Provider sessionProvider;
        if ((Object) sessionFactory instanceof DoubleCheck) {
            sessionProvider = sessionFactory;
        } else {
            sessionProvider = new DoubleCheck<>(sessionFactory);
        }
        this.sessionHandler = sessionProvider;
        // moduleRegistry draws on most earlier bindings, including the stateStore placeholder, so
        // it must come after all of them and before the extractor that depends on it.
        Provider registryFactory = new EightDependencyFactory(this.executorHolder, this.stateStore, this.extractionStep, this.moduleListener, this.chunkManager, this.extractionTask, this.sliceStore, sessionProvider);
        this.moduleRegistry = !(registryFactory instanceof DoubleCheck) ? new DoubleCheck<>(registryFactory) : registryFactory;
        Provider settingsFactory = AssetPackSettingsFactory.INSTANCE;
        this.settings = !(settingsFactory instanceof DoubleCheck) ? new DoubleCheck<>(settingsFactory) : settingsFactory;
        BackgroundExecutorProvider backgroundFactory = BackgroundExecutorFactory.INSTANCE;
        Provider backgroundProvider;
        if ((Object) backgroundFactory instanceof DoubleCheck) {
            backgroundProvider = backgroundFactory;
        } else {
            backgroundProvider = new DoubleCheck<>(backgroundFactory);
        }
        this.backgroundExecutor = backgroundProvider;
        Provider<AssetPackExtractor> extractorProvider = this.extractor;
        // The real extractor factory can only be built at this point, because it needs
        // moduleRegistry, settings and the background executor created just above.
        Provider extractorFactory = new EightDependencyFactory(this.contextProvider, this.executorHolder, this.moduleRegistry, this.stateStore, this.metricsStore, this.settings, this.executor, backgroundProvider, null);
        if (!(extractorFactory instanceof DoubleCheck)) {
            extractorFactory = new DoubleCheck<>(extractorFactory);
        }
        DelegateFactory extractorTarget = (DelegateFactory) extractorProvider;
        // Attaching a second delegate throws IllegalStateException, so each placeholder is filled
        // once. The cast depends on the field still holding the DelegateFactory assigned earlier.
        if (extractorTarget.delegate != null) {
            throw new IllegalStateException();
        }
        extractorTarget.delegate = extractorFactory;
        // packManager is built from this.extractor, whose placeholder has just been filled, and
        // the state store's real factory below needs packManager in turn.
        Provider managerFactory = new SixDependencyFactory(this.packageName, this.extractor, this.metricsStore, this.contextProvider, this.notificationHelper, this.executor, null);
        if (!(managerFactory instanceof DoubleCheck)) {
            managerFactory = new DoubleCheck<>(managerFactory);
        }
        this.packManager = managerFactory;
        Provider<StateStore> stateProvider = this.stateStore;
        // Closes the cycle: the state store's real provider depends on packManager, which needed
        // the extractor, which needed the state store.
        Provider stateFactory = new StateStoreFactory(this.contextProvider, this.assetPackService, managerFactory);
        if (!(stateFactory instanceof DoubleCheck)) {
            stateFactory = new DoubleCheck<>(stateFactory);
        }
        DelegateFactory stateTarget = (DelegateFactory) stateProvider;
        if (stateTarget.delegate != null) {
            throw new IllegalStateException();
        }
        stateTarget.delegate = stateFactory;
        ServiceHelper apiHandlerFactory = new ServiceHelper(this.contextProvider, (short[]) null);
        Provider apiHandlerProvider;
        if ((Object) apiHandlerFactory instanceof DoubleCheck) {
            apiHandlerProvider = apiHandlerFactory;
        } else {
            apiHandlerProvider = new DoubleCheck<>(apiHandlerFactory);
        }
        this.apiHandler = apiHandlerProvider;
        // Built after both delegates are set, but it still receives the same placeholder objects
        // that the earlier bindings hold.
        Provider coordinatorFactory = new DownloadCoordinatorFactory(this.assetStorage, this.stateStore, this.extractor, apiHandlerProvider, this.executorHolder, this.metricsStore, this.settings, this.executor, this.apiConfig);
        if (!(coordinatorFactory instanceof DoubleCheck)) {
            coordinatorFactory = new DoubleCheck<>(coordinatorFactory);
        }
        this.downloadCoordinator = coordinatorFactory;
        // The created factory is not stored.
        if ((Object) new TwoDependencyFactory(coordinatorFactory, this.contextProvider) instanceof DoubleCheck) {
        }
        Provider locatorFactory = new TwoDependencyFactory(this.contextProvider, this.assetStorage, (byte[]) null);
        this.assetLocator = !(locatorFactory instanceof DoubleCheck) ? new DoubleCheck<>(locatorFactory) : locatorFactory;
    }
}
