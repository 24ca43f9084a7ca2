package text;

/**
 * Declares no members; the root of the chain that StringNumberKt extends.
 */
public class TextBase {
}
