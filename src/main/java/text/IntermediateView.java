/*
 * Adds no members; it only passes TextBase down to ExtendedView.
 */
package text;

public class IntermediateView extends TextBase {
}
