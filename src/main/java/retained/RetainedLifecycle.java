package retained;

/**
 * The lifecycle of an activity's retained scope.
 */
public interface RetainedLifecycle {
}
