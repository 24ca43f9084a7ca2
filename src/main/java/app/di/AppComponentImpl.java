package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.t_2;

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

import converter.JsonConverterFactory;

import factories.ViewModelFactories;

import http.HttpClient;
import http.WebUrl;

import httputil.HttpUtil;

import interceptor.AppInterceptor;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import json.JsonMapper;

import logging.LoggingInterceptor;

import modules.ContextModule;

import providers.ValueProvider;

import rest.ApiInvocationHandler;
import rest.CallAdapters;
import rest.DefaultConverters;
import rest.ExecutorCallAdapters;
import rest.FutureCallAdapters;
import rest.OptionalConverters;
import rest.PlatformSupport;
import rest.RestClient;

import retained.RetainedLifecycle;

import sets.SetCollector;

/**
 * Application-level component. It owns the context module and the cached SharedPreferences and Api
 * providers that every view-model component reads.
 */
public final class AppComponentImpl extends ApplicationComponentBase {
    public final ContextModule appContextModule;
    public final AppComponentImpl appComponent = this;
    public ValueProvider<Api> apiProvider;
    public ValueProvider<SharedPreferences> sharedPreferencesProvider;

    public AppComponentImpl(ContextModule applicationModule) {
        this.appContextModule = applicationModule;
        initialize(applicationModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ContextModule applicationModule) {
        // Each provider is wrapped in a caching provider unless it already is one.
        ValueProvider preferencesSource = new SwitchingProvider<>(appComponent, 0);
        // A new SwitchingProvider is never a CachedProvider, so both providers are always wrapped
        // here.
        this.sharedPreferencesProvider =
                !(preferencesSource instanceof CachedProvider)
                        ? new CachedProvider<>(preferencesSource)
                        : preferencesSource;
        ValueProvider apiSource = new SwitchingProvider<>(appComponent, 1);
        this.apiProvider =
                !(apiSource instanceof CachedProvider) ? new CachedProvider<>(apiSource) : apiSource;
    }

    /**
     * Intentionally empty because MyApplication has no members to inject.
     */
    @Override
    public void inject(MyApplication myApplication) {
    }

    @Override
    public ServiceBuilder b() {
        return new ServiceComponentBuilderImpl(appComponent);
    }

    public static final class ActivityComponentBuilderImpl implements ActivityBuilder {
        public Activity activity;
        public final AppComponentImpl appComponent;

        public final RetainedComponentImpl retainedComponent;

        public ActivityComponentBuilderImpl(AppComponentImpl appComponent, RetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }
    }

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
         * ViewModelComponentImpl.viewModelMap. Renaming or adding a view model means editing both
         * places.
         */
        @Override
        public ViewModelFactories.FactorySource viewModelComponentBuilder() {
            Application application = ContextUtils.getApplication(appComponent.appContextModule.context);
            // A context that yields no Application fails here with a NullPointerException carrying
            // this message.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            SetCollector keys = new SetCollector(2);
            ((List) keys.items).add("com.talratia.keralalotteryking.presentation.viewmodel.MainViewModel");
            ((List) keys.items).add("com.talratia.keralalotteryking.presentation.viewmodel.PostViewModel");
            // Sized by element count: none gives the empty set, one gives a singleton, and more
            // are copied into a HashSet, collapsing duplicates. With the two names above, the
            // result is an unmodifiable set of size 2.
            Set set = ((List) keys.items).isEmpty() ? Collections.emptySet()
                    : ((List) keys.items).size() == 1 ? Collections.singleton(((List) keys.items).get(0))
                    : Collections.unmodifiableSet(new HashSet<>((List) keys.items));
            ViewModelComponentBuilderImpl builder = new ViewModelComponentBuilderImpl(appComponent, retainedComponent);
            return new ViewModelFactories.FactorySource(application, set, builder);
        }
    }

    /**
     * Per-retained-scope component. Its lifecycle provider is wrapped in a CachedProvider, so b()
     * goes through the same cache on every call.
     */
    public static final class RetainedComponentImpl extends ActivityRetainedComponentBase {
        public final AppComponentImpl appComponent;

        public final RetainedComponentImpl retainedComponent = this;

        public ValueProvider activityRetainedLifecycleProvider;

        public RetainedComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        @Override
        public ActivityBuilder a() {
            return new ActivityComponentBuilderImpl(appComponent, retainedComponent);
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            ValueProvider lifecycleSource = new RetainedSwitchingProvider<>(appComponent, retainedComponent, 0);
            this.activityRetainedLifecycleProvider =
                    !(lifecycleSource instanceof CachedProvider)
                            ? new CachedProvider<>(lifecycleSource)
                            : lifecycleSource;
        }

        /**
         * The id is ignored and every get() builds a new object; any sharing comes only from the
         * CachedProvider that wraps it.
         */
        public static final class RetainedSwitchingProvider<T> implements ValueProvider<T> {
            // There is a single binding, so the arguments are not kept.
            public RetainedSwitchingProvider(AppComponentImpl appComponent, RetainedComponentImpl retainedComponent, int id) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
            }
        }

        @Override
        public RetainedLifecycle b() {
            return (RetainedLifecycle) activityRetainedLifecycleProvider.get();
        }
    }

    public static final class ServiceComponentBuilderImpl implements ServiceBuilder {
        public final AppComponentImpl appComponent;

        public ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    public static final class ViewModelComponentBuilderImpl implements ViewModelBuilder {
        public c0_2 savedStateHandle;

        public final AppComponentImpl appComponent;

        public final RetainedComponentImpl retainedComponent;

        public ViewModelComponentBuilderImpl(AppComponentImpl appComponent, RetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }
    }

    /**
     * One instance per savedStateHandle. The view-model providers are not wrapped in
     * CachedProvider, so each get() builds a new view model.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponentBase {
        public final AppComponentImpl appComponent;

        public final RetainedComponentImpl retainedComponent;

        public final c0_2 savedStateHandle;

        public final ViewModelComponentImpl viewModelComponent = this;

        public ValueProvider<MainViewModel> mainViewModelProvider;

        public ValueProvider<PostViewModel> postViewModelProvider;

        public ViewModelComponentImpl(
                AppComponentImpl appComponent,
                RetainedComponentImpl retainedComponent,
                c0_2 savedStateHandle) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.savedStateHandle = savedStateHandle;
            initialize(savedStateHandle);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final c0_2 savedStateHandle) {
            // Ids 0 and 1 must match the cases in ViewModelSwitchingProvider.get.
            this.mainViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, retainedComponent, viewModelComponent, 0);
            this.postViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, retainedComponent, viewModelComponent, 1);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Map<String, ValueProvider<e0_2>> viewModelMap() {
            // The map keys must equal the names in ActivityInjector.viewModelComponentBuilder.
            // With two entries the map is never empty, so the unmodifiable branch is the one
            // returned.
            t_2 mapBuilder = new t_2(2);
            mapBuilder.a.put("com.talratia.keralalotteryking.presentation.viewmodel.MainViewModel", mainViewModelProvider);
            mapBuilder.a.put("com.talratia.keralalotteryking.presentation.viewmodel.PostViewModel", postViewModelProvider);
            return mapBuilder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.a);
        }

        public static final class ViewModelSwitchingProvider<T> implements ValueProvider<T> {
            public final ViewModelComponentImpl viewModelComponent;

            public final int id;

            public ViewModelSwitchingProvider(
                    AppComponentImpl appComponent,
                    RetainedComponentImpl retainedComponent,
                    ViewModelComponentImpl viewModelComponent,
                    int id) {
                // The app component is reached through viewModelComponent, so the first two
                // constructor arguments are not stored.
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // MainViewModel takes the shared preferences from the app component; PostViewModel
                // takes the app's Api and this component's savedStateHandle. Any other id throws
                // AssertionError.
                switch (id) {
                    case 0:
                        return (T) new MainViewModel(
                                viewModelComponent.appComponent.sharedPreferencesProvider.get()
                        );

                    case 1:
                        return (T) new PostViewModel(
                                viewModelComponent.appComponent.apiProvider.get(),
                                viewModelComponent.savedStateHandle
                        );

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builds application-level bindings by id without caching; caching comes from the
     * CachedProvider wrappers in initialize.
     */
    public static final class SwitchingProvider<T> implements ValueProvider<T> {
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
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    // MODE_PRIVATE restricts the "settings" file to this app's user id.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                    return (T) sharedPreferences;
                }

                case 1: {
                    PlatformSupport platform = PlatformSupport.CURRENT;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    WebUrl.Builder urlBuilder = new WebUrl.Builder();
                    urlBuilder.parse(null, "https://www.googleapis.com/blogger/v3/blogs/YOUR_BLOG_ID/posts/");
                    WebUrl baseUrl = urlBuilder.build();
                    List<String> pathSegments = baseUrl.pathSegments;
                    // The base URL must end in "/", which shows up as an empty last path segment.
                    // For example, path "/a/posts/" splits into "a", "posts", "".
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    JsonMapper jsonMapper = new JsonMapper();
                    converterFactories.add(new JsonConverterFactory(jsonMapper));
                    HttpClient.Builder clientBuilder = new HttpClient.Builder();
                    AppInterceptor appInterceptor = new AppInterceptor();
                    clientBuilder.interceptors.add(appInterceptor);
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor(null, 1);
                    loggingInterceptor.level = 4;
                    clientBuilder.interceptors.add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Read and write timeouts are both 30 seconds, passed through
                    // HttpUtil.checkDuration before being stored.
                    clientBuilder.readTimeout = HttpUtil.checkDuration("timeout", 30L, unit);
                    clientBuilder.writeTimeout = HttpUtil.checkDuration("timeout", 30L, unit);
                    HttpClient client = new HttpClient(clientBuilder);
                    Executor executor = platform.defaultExecutor();
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    ExecutorCallAdapters executorCallAdapters = new ExecutorCallAdapters(executor);
                    // Caller factories come first, with none here, followed by the platform
                    // defaults. With Java 8 support, the future adapter precedes the executor
                    // adapter.
                    adapterFactories.addAll(platform.java8Supported
                            ? Arrays.asList(new CallAdapters.AdapterFactory[]{FutureCallAdapters.INSTANCE, executorCallAdapters})
                            : Collections.singletonList(executorCallAdapters));
                    // Capacity covers the caller factories, the default converter and, with Java 8
                    // support, the optional converter: 1 + 1 + 1 = 3.
                    ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.java8Supported ? 1 : 0));
                    // Order is the default converters first, then the JSON factory, then the
                    // Optional converter when supported.
                    converters.add(new DefaultConverters());
                    converters.addAll(converterFactories);
                    converters.addAll(platform.java8Supported ? Collections.singletonList(OptionalConverters.INSTANCE) : Collections.emptyList());
                    RestClient restClient = new RestClient(client, baseUrl, Collections.unmodifiableList(converters),
                            Collections.unmodifiableList(adapterFactories), executor, false);
                    // Proxy.newProxyInstance accepts only interfaces, so any other type is
                    // rejected here with a clearer message.
                    if (!Api.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Walk the interface and all of its super-interfaces; none may be generic.
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(Api.class);
                    while (!deque.isEmpty()) {
                        Class serviceType = (Class) deque.removeFirst();
                        // The message names the offending type and adds Api when the generic type
                        // is one of its super-interfaces.
                        if (serviceType.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(serviceType.getName());
                            if (serviceType != Api.class) {
                                builder.append(" which is an interface of ");
                                builder.append(Api.class.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        Collections.addAll(deque, serviceType.getInterfaces());
                    }
                    // Eager validation parses each declared method now. On Java 8 platforms
                    // default methods are skipped, and static methods are always skipped.
                    if (restClient.validateEagerly) {
                        PlatformSupport currentPlatform = PlatformSupport.CURRENT;
                        for (Method method : Api.class.getDeclaredMethods()) {
                            if (!(currentPlatform.java8Supported && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                restClient.loadMethod(method);
                            }
                        }
                    }
                    // Every call on the returned Api is routed to ApiInvocationHandler with the
                    // configured RestClient.
                    Object api = Proxy.newProxyInstance(Api.class.getClassLoader(), new Class[]{Api.class},
                            new ApiInvocationHandler(restClient, Api.class));
                    return (T) api;
                }

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
