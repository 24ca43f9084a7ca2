package app.di;

import factories.ViewModelBindings;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base for ViewModelComponentImpl, which exposes the map of view-model providers.
 */
public abstract class ViewModelComponentBase implements ViewModelBindings.ViewModelEntry, GeneratedComponent {
}
