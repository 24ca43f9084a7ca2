package factories;

import android.app.Application;

import java.util.Set;

import builders.ViewModelBuilder;

public final class ViewModelFactories {
    private ViewModelFactories() {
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
