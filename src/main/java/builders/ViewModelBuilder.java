package builders;

import androidx.lifecycle.SavedStateHandle;

import factories.ViewModelBindings;

/**
 * Builds a view-model component around one SavedStateHandle.
 */
public interface ViewModelBuilder {
    ViewModelBindings.ViewModelEntry build(SavedStateHandle savedStateHandle);
}
