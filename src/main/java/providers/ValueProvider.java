package providers;

/**
 * Supplies a value each time get() is called.
 */
public interface ValueProvider<T> {
    T get();
}
