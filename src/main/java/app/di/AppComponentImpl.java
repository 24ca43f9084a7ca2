/*
 * Dependency graph built from four nested scopes. The application component owns caching providers
 * for shared preferences and the HTTP API, and the retained component owns a caching provider for
 * its lifecycle. Each activity component hands out a view-model factory source, and each
 * view-model component builds view models on demand. Child components receive their parents
 * through constructors and read the parents' providers only when a value is requested, so no
 * dependency is built while a component is being set up. Integer-keyed switching providers choose
 * which binding to construct, and the ids passed at each level must match the cases in their get
 * methods.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.Api;

import builders.ActivityBuilder;
import builders.ServiceBuilder;
import builders.ViewModelBuilder;

import caching.CachedProvider;

import com.talratia.keralalotteryking.MyApplication;
import com.talratia.keralalotteryking.presentation.ui.ChartListActivity;
import com.talratia.keralalotteryking.presentation.ui.LabelListActivity;
import com.talratia.keralalotteryking.presentation.ui.MainActivity;
import com.talratia.keralalotteryking.presentation.viewmodel.MainViewModel;
import com.talratia.keralalotteryking.presentation.viewmodel.PostViewModel;

import contexts.ContextUtils;

import factories.ViewModelFactories;

import interceptor.AppInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import maps.MapCollector;

import modules.ContextModule;

import javax.inject.Provider;

import retained.RetainedLifecycle;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sets.SetCollector;

public final class AppComponentImpl extends ApplicationComponentBase {
    /**
     * Supplies the application context read by both the preferences binding and the view-model
     * factory source.
     */
    public final ContextModule appContextModule;
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize hands it to the switching providers.
     */
    public final AppComponentImpl appComponent = this;
    /**
     * Both providers are assigned once in initialize, and each view-model component reaches them
     * through its appComponent field.
     */
    public Provider<Api> apiProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;

    public AppComponentImpl(ContextModule applicationModule) {
        this.appContextModule = applicationModule;
        initialize(applicationModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ContextModule applicationModule) {
        // Each provider is wrapped in a caching provider unless it already is one.
        Provider preferencesSource = new SwitchingProvider<>(appComponent, 0);
        // Id 0 selects the shared-preferences case in SwitchingProvider.get; the raw Provider type
        // lets one variable hold either the switching provider or its caching wrapper.
        this.sharedPreferencesProvider =
                !(preferencesSource instanceof CachedProvider)
                        ? new CachedProvider<>(preferencesSource)
                        : preferencesSource;
        // Id 1 selects the API case, so the HTTP client and Retrofit instance are built only when
        // get is called.
        Provider apiSource = new SwitchingProvider<>(appComponent, 1);
        this.apiProvider =
                !(apiSource instanceof CachedProvider) ? new CachedProvider<>(apiSource) : apiSource;
    }

    @Override
    public void inject(MyApplication myApplication) {
    }

    @Override
    public ServiceBuilder serviceComponentBuilder() {
        // Each call returns a fresh builder that holds only the application component.
        return new ServiceComponentBuilderImpl(appComponent);
    }

    /**
     * Records the activity and produces an activity component bound to the same app and retained
     * components this builder was created with.
     */
    public static final class ActivityComponentBuilderImpl implements ActivityBuilder {
        public Activity activity;
        public final AppComponentImpl appComponent;

        public final RetainedComponentImpl retainedComponent;

        public ActivityComponentBuilderImpl(AppComponentImpl appComponent, RetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBase build(Activity activity) {
            this.activity = activity;
            // ActivityInjector takes the activity as an argument but keeps only the two parent
            // components.
            return new ActivityInjector(appComponent, retainedComponent, activity);
        }
    }

    /**
     * Activity-scope component whose three inject methods do nothing; its only work is building
     * the view-model factory source.
     */
    public static final class ActivityInjector extends ActivityComponentBase {
        public final AppComponentImpl appComponent;

        public final RetainedComponentImpl retainedComponent;

        public ActivityInjector(AppComponentImpl appComponent, RetainedComponentImpl retainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public void inject(MainActivity mainActivity) {
        }

        @Override
        public void inject(ChartListActivity chartListActivity) {
        }

        @Override
        public void inject(LabelListActivity labelListActivity) {
        }

        /**
         * The key set built here must list exactly the class names used as keys in
         * ViewModelComponentImpl.getHiltViewModelMap. Renaming or adding a view model means editing both
         * places.
         */
        @Override
        public ViewModelFactories.FactorySource viewModelComponentBuilder() {
            // Resolves the Application from the module's context; a null result stops here with a
            // NullPointerException carrying the given message and never reaches the factory
            // source.
            Application application = ContextUtils.getApplication(appComponent.appContextModule.context);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            SetCollector keys = new SetCollector(2);
            keys.items.add("com.talratia.keralalotteryking.presentation.viewmodel.MainViewModel");
            keys.items.add("com.talratia.keralalotteryking.presentation.viewmodel.PostViewModel");
            // Picks a set form by size: none gives the empty set, one gives a singleton, and more
            // are copied into a HashSet so duplicates collapse; the two names above take the third
            // branch and yield an unmodifiable set of size 2.
            Set set = keys.items.isEmpty() ? Collections.emptySet()
                    : keys.items.size() == 1 ? Collections.singleton(keys.items.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(keys.items));
            // The builder makes a new view-model component per SavedStateHandle, sharing this
            // activity's app and retained components.
            ViewModelComponentBuilderImpl builder = new ViewModelComponentBuilderImpl(appComponent, retainedComponent);
            return new ViewModelFactories.FactorySource(application, set, builder);
        }
    }

    /**
     * Per-retained-scope component. Its lifecycle provider is wrapped in a CachedProvider, so
     * getActivityRetainedLifecycle() goes through the same cache on every call.
     */
    public static final class RetainedComponentImpl extends ActivityRetainedComponentBase {
        public final AppComponentImpl appComponent;

        public final RetainedComponentImpl retainedComponent = this;

        /**
         * Raw-typed so initialize can assign either the switching provider or its caching wrapper;
         * getActivityRetainedLifecycle casts the result back.
         */
        public Provider activityRetainedLifecycleProvider;

        public RetainedComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
            // Runs after appComponent is assigned and after the retainedComponent self-reference
            // is set by its field initializer, so both are ready when the switching provider is
            // made.
            initialize();
        }

        @Override
        public ActivityBuilder activityComponentBuilder() {
            // Each call makes a new activity builder; every activity component built from it
            // shares this retained component and its lifecycle provider.
            return new ActivityComponentBuilderImpl(appComponent, retainedComponent);
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            Provider lifecycleSource = new RetainedSwitchingProvider<>(appComponent, retainedComponent, 0);
            this.activityRetainedLifecycleProvider =
                    !(lifecycleSource instanceof CachedProvider)
                            ? new CachedProvider<>(lifecycleSource)
                            : lifecycleSource;
        }

        public static final class RetainedSwitchingProvider<T> implements Provider<T> {
            // There is a single binding, so the arguments are not kept.
            public RetainedSwitchingProvider(AppComponentImpl appComponent, RetainedComponentImpl retainedComponent, int id) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Builds a new Lifecycle on every call and ignores the id, so ids other than 0
                // also succeed here.
                return (T) new ActivityRetainedComponentManager.Lifecycle();
            }
        }

        @Override
        public RetainedLifecycle getActivityRetainedLifecycle() {
            return (RetainedLifecycle) activityRetainedLifecycleProvider.get();
        }
    }

    /**
     * Keeps only the application component and adds no methods of its own.
     */
    public static final class ServiceComponentBuilderImpl implements ServiceBuilder {
        public final AppComponentImpl appComponent;

        public ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Each build call creates a separate view-model component for the given SavedStateHandle,
     * while the field keeps the latest handle passed in.
     */
    public static final class ViewModelComponentBuilderImpl implements ViewModelBuilder {
        public SavedStateHandle savedStateHandle;

        public final AppComponentImpl appComponent;

        public final RetainedComponentImpl retainedComponent;

        public ViewModelComponentBuilderImpl(AppComponentImpl appComponent, RetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ViewModelComponentBase build(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = savedStateHandle;
            return new ViewModelComponentImpl(appComponent, retainedComponent, savedStateHandle);
        }
    }

    /**
     * View-model scope component that holds one owner's SavedStateHandle and exposes one provider
     * per view model through getHiltViewModelMap.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponentBase {
        public final AppComponentImpl appComponent;

        public final RetainedComponentImpl retainedComponent;

        public final SavedStateHandle savedStateHandle;

        public final ViewModelComponentImpl viewModelComponent = this;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<PostViewModel> postViewModelProvider;

        public ViewModelComponentImpl(
                AppComponentImpl appComponent,
                RetainedComponentImpl retainedComponent,
                SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.savedStateHandle = savedStateHandle;
            // Runs after all three fields are set; the switching providers read them later, inside
            // get, rather than copying them now.
            initialize(savedStateHandle);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandle) {
            // These providers are not wrapped in a caching provider, so every get builds a new
            // view model; ids 0 and 1 match the cases in ViewModelSwitchingProvider.get.
            this.mainViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, retainedComponent, viewModelComponent, 0);
            this.postViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, retainedComponent, viewModelComponent, 1);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            MapCollector mapBuilder = new MapCollector(2);
            mapBuilder.entries.put("com.talratia.keralalotteryking.presentation.viewmodel.MainViewModel", mainViewModelProvider);
            mapBuilder.entries.put("com.talratia.keralalotteryking.presentation.viewmodel.PostViewModel", postViewModelProvider);
            // The result wraps the collector's own map without copying it, and each call builds a
            // fresh collector, so maps from separate calls share no state.
            return mapBuilder.entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.entries);
        }

        /**
         * Chooses the view model to construct by id and reaches app-level bindings through
         * viewModelComponent.appComponent; the app and retained components passed to the
         * constructor are not stored.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            public final ViewModelComponentImpl viewModelComponent;

            public final int id;

            public ViewModelSwitchingProvider(
                    AppComponentImpl appComponent,
                    RetainedComponentImpl retainedComponent,
                    ViewModelComponentImpl viewModelComponent,
                    int id) {
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Id 0: MainViewModel receives the shared preferences through the
                        // app-level caching provider.
                        return (T) new MainViewModel(
                                viewModelComponent.appComponent.sharedPreferencesProvider.get()
                        );

                    case 1:
                        // Id 1: PostViewModel receives the API client and this component's
                        // SavedStateHandle, so components built with different handles give view
                        // models with different saved state.
                        return (T) new PostViewModel(
                                viewModelComponent.appComponent.apiProvider.get(),
                                viewModelComponent.savedStateHandle
                        );

                    default:
                        // Any id other than 0 or 1 fails with an AssertionError whose message is
                        // the id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * App-level switching provider: id 0 builds the SharedPreferences and id 1 the Retrofit API
     * client, and initialize wraps each one in a caching provider.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponentImpl appComponent;

        public final int id;

        public SwitchingProvider(AppComponentImpl appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0: {
                    Context context = appComponent.appContextModule.context;
                    // Throws a NullPointerException with this message if the module holds no
                    // context.
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    // Opens the preferences file named settings in private mode, which only this
                    // app can read.
                    return (T) context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                }

                case 1: {
                    // The base URL must end in "/". Its setting points runs here at the stand-in
                    // posts server; the literal is the default.
                    String baseUrl = System.getProperty("api.base.url",
                            "https://www.googleapis.com/blogger/v3/blogs/YOUR_BLOG_ID/posts/");
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // BODY level logs request and response lines, headers and bodies; because it
                    // is added after AppInterceptor, it logs each request as AppInterceptor passed
                    // it on.
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    // Read and write timeouts are both 30 seconds.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new AppInterceptor())
                            .addInterceptor(loggingInterceptor)
                            .readTimeout(30L, TimeUnit.SECONDS)
                            .writeTimeout(30L, TimeUnit.SECONDS)
                            .build();
                    // Gson converts JSON bodies to and from the types in Api's methods, and create
                    // returns an implementation of Api whose calls run on the client built above.
                    return (T) new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(client)
                            .build()
                            .create(Api.class);
                }

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
