package k5;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The default view-model factory of an injected activity.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * View models named in the activity component's key set are built by a fresh view-model
     * component around the activity's SavedStateHandle, whose defaults are the intent's extras;
     * any other class goes to the delegate.
     */
    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        ViewModelFactories.FactorySource source =
                ((ViewModelFactories.ActivityEntry) ((GeneratedComponentManager<?>) activity).generatedComponent()).viewModelComponentBuilder();
        Intent intent = activity.getIntent();
        ViewModelProvider.Factory injected = new AbstractSavedStateViewModelFactory(
                activity, intent != null ? intent.getExtras() : null) {
            @SuppressWarnings("unchecked")
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                return (T) source.viewModelBuilder.build(handle).viewModelMap().get(modelClass.getName()).get();
            }
        };
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return source.keySet.contains(modelClass.getName())
                        ? injected.create(modelClass)
                        : delegate.create(modelClass);
            }
        };
    }
}
