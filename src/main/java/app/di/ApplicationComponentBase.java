/*
 * Abstract app component joining application injection, the service builder entry point and the
 * generated-component marker.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponentBase
        implements AppInjector, ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
