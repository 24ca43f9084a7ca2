package dagger.hilt.android.internal.managers;

/**
 * Supplies the app component when the application first asks for it.
 */
public interface e_2 {
    Object get();
}
