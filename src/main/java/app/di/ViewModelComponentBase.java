/*
 * Abstract view-model scope component exposing the view-model factories entry point and the
 * generated-component marker.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
