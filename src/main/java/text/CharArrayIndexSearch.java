/*
 * Two-argument function taking a CharSequence and a start index. It finds the first position at or
 * after the start that holds any of the stored chars, honouring ignoreCase. It returns that
 * position paired with a match length of 1, or null when no such char occurs.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class CharArrayIndexSearch extends Lambda implements Function2 {
    public final char[] chars;
    public final boolean ignoreCase;

    public CharArrayIndexSearch(char[] chars, boolean ignoreCase) {
        super(2);
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(Object receiver, Object startIndexValue) {
        CharSequence sequence = (CharSequence) receiver;
        int startIndex = ((Number) startIndexValue).intValue();
        Intrinsics.checkNotNullParameter(sequence, "$this$$receiver");
        int index = StringsKt.indexOfAny(sequence, this.chars, startIndex, this.ignoreCase);
        if (index < 0) {
            return null;
        }
        return new Pair<>(index, 1);
    }
}
