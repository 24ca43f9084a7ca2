package app.di;

import factories.ViewModelBindings;

import markers.ComponentMarker;

/**
 * Base for ViewModelComponentImpl, which exposes the map of view-model providers.
 */
public abstract class ViewModelComponentBase implements ViewModelBindings.ViewModelEntry, ComponentMarker {
}
