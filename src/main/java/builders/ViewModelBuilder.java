/*
 * Returns the entry point whose view-model map ViewModelFactories reads to create each injected
 * view model.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Builds a view-model component around one SavedStateHandle.
 */
public interface ViewModelBuilder {
    HiltViewModelFactory.ViewModelFactoriesEntryPoint build(SavedStateHandle savedStateHandle);
}
