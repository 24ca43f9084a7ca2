/*
 * Builds the view-model factory that injected activities use. It reads a FactorySource from the
 * activity's component, then routes each request by class name: listed names go to a saved-state
 * factory backed by a new view-model component, the rest to the delegate.
 */
package factories;

import android.app.Application;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import builders.ViewModelBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /**
     * The default view-model factory of an injected activity. View models named in the activity
     * component's key set are built by a fresh view-model component around the activity's
     * SavedStateHandle, whose defaults are the intent's extras; any other class goes to the
     * delegate.
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        // The activity must implement GeneratedComponentManager and its component ActivityEntry,
        // or these casts throw ClassCastException.
        FactorySource source =
                ((ActivityEntry) ((GeneratedComponentManager<?>) activity).generatedComponent()).viewModelComponentBuilder();
        Intent intent = activity.getIntent();
        // With no intent, or one without extras, the SavedStateHandle starts with no defaults.
        ViewModelProvider.Factory injected = new AbstractSavedStateViewModelFactory(
                activity, intent != null ? intent.getExtras() : null) {
            @SuppressWarnings("unchecked")
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                // Builds a new view-model component for every view model created and looks the
                // class up by getName(); only names in keySet reach this point.
                return (T) source.viewModelBuilder.build(handle).getHiltViewModelMap().get(modelClass.getName()).get();
            }
        };
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Membership is by class name: if keySet holds PostViewModel's full name, that
                // class is built by the injected factory; any other class goes to the delegate
                // untouched.
                return source.keySet.contains(modelClass.getName())
                        ? injected.create(modelClass)
                        : delegate.create(modelClass);
            }
        };
    }

    /**
     * Implemented by the activity component.
     */
    public interface ActivityEntry {
        FactorySource viewModelComponentBuilder();
    }

    /**
     * What the view-model factory needs: the application, the names of the injected view models
     * and the builder of their component.
     */
    public static final class FactorySource {
        public final Application application;
        public final Set<String> keySet;
        public final ViewModelBuilder viewModelBuilder;

        public FactorySource(Application application, Set<String> keySet, ViewModelBuilder viewModelBuilder) {
            this.application = application;
            this.keySet = keySet;
            this.viewModelBuilder = viewModelBuilder;
        }
    }
}
