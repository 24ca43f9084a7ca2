/*
 * Wraps a compiled java.util.regex.Pattern. The constructor compiles eagerly, so bad syntax throws
 * there. matches requires the whole input to match rather than a substring, and toString gives
 * back the source pattern text.
 */
package text;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class Regex implements Serializable {
    public final Pattern pattern;

    public Regex(String pattern) {
        Pattern nativePattern = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");
        this.pattern = nativePattern;
    }

    public final boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        String pattern = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(pattern, "nativePattern.toString()");
        return pattern;
    }
}
