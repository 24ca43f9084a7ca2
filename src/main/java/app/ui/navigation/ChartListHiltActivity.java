/*
 * Base activity that creates its ActivityComponentManager lazily and injects the ChartListActivity
 * subclass through a ChartListContextListener registered in the constructor. It also replaces the
 * default view-model factory with one from ViewModelFactories that wraps the AppCompatActivity
 * default.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import factories.ViewModelFactories;

public abstract class ChartListHiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Created at most once through double-checked locking on componentLock. Being volatile makes
     * the assignment visible to threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set only by the context listener, with no locking.
     */
    public boolean injected = false;

    public ChartListHiltActivity() {
        addOnContextAvailableListener(new ChartListContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The AppCompatActivity factory is passed in for ViewModelFactories to wrap.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
