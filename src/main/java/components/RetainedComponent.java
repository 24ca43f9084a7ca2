package components;

/**
 * Marks the component that lives for an activity's retained scope.
 */
public interface RetainedComponent {
}
