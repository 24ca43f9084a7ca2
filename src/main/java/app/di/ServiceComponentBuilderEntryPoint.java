/*
 * Lets callers get the ServiceBuilder from the app component.
 */
package app.di;

import builders.ServiceBuilder;

/**
 * Implemented by the app component.
 */
public interface ServiceComponentBuilderEntryPoint {
    ServiceBuilder serviceComponentBuilder();
}
