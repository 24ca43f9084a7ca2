package markers;

/**
 * Marks a generated component.
 */
public interface ComponentMarker {
}
