package markers;

/**
 * Implemented by the application that holds the app component.
 */
public interface ComponentHolder {
    Object component();
}
