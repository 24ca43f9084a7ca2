package factories;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelBindings {
    private ViewModelBindings() {
    }

    /**
     * Implemented by the view-model component: the view-model providers keyed by class name.
     */
    public interface ViewModelEntry {
        Map<String, Provider<ViewModel>> viewModelMap();
    }
}
