package app.ui.navigation;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for LabelListActivity. The context listener is registered in the constructor, before
 * any lifecycle callback.
 */
public abstract class LabelListHiltActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public LabelListHiltActivity() {
        addOnContextAvailableListener(new LabelListContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, only one manager is created and
        // other threads see it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k5.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
