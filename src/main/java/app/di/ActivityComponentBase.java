/*
 * Abstract activity-level component type joining the three activity injector interfaces, the
 * view-model factory entry and the generated-component marker.
 */
package app.di;

import app.ui.navigation.ChartListInjector;
import app.ui.navigation.LabelListInjector;
import app.ui.navigation.MainInjector;

import factories.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase
        implements ChartListInjector, LabelListInjector, MainInjector, ViewModelFactories.ActivityEntry, GeneratedComponent {
}
