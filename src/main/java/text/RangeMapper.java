/*
 * One-argument function that cuts the captured input at a given IntRange, whose end is inclusive;
 * for input "hello" and range 1..3 it returns "ell".
 */
package text;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class RangeMapper extends Lambda implements Function1 {
    public final CharSequence input;

    public RangeMapper(CharSequence input) {
        super(1);
        this.input = input;
    }

    @Override
    public Object invoke(Object o) {
        IntRange range = (IntRange) o;
        Intrinsics.checkNotNullParameter(range, "it");
        return StringsKt.substring(this.input, range);
    }
}
