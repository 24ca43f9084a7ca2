/*
 * Adds nothing to IntermediateView; StringNumberKt inherits TextBase through it.
 */
package text;

public class ExtendedView extends IntermediateView {
}
