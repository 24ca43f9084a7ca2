package app.ui.navigation;

import androidx.lifecycle.g0_2;

import d.j_2;
import m5.b_2;

/**
 * Hilt base for LabelListActivity. The context listener is registered in the constructor, before
 * any lifecycle callback.
 */
public abstract class LabelListHiltActivity extends j_2
        implements b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public LabelListHiltActivity() {
        l(new LabelListContextListener(this));
    }

    @Override
    public final Object c() {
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
    public g0_2.b_2 n() {
        return k5.a_2.a(
                this, super.n());
    }
}
