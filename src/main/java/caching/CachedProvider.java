/*
 * Lazy single-value cache around a Provider, using double-checked locking on the instance.
 */
package caching;

import javax.inject.Provider;

/**
 * Calls the wrapped provider once and returns that value on every later get().
 */
public final class CachedProvider<T> implements Provider<T> {
    /**
     * A private sentinel, not null, marks the empty state, so a provider that returns null is
     * still called just once.
     */
    private static final Object UNSET = new Object();

    private volatile Provider<T> provider;
    private volatile Object value = UNSET;

    public CachedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    // Drops the wrapped provider so it can be garbage collected once its value is
                    // cached.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
