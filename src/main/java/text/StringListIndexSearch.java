/*
 * Two-argument function that finds the earliest position, at or after a start index, where any
 * string from the list occurs. It returns that position paired with the matched string's length,
 * or null if none occurs. A single string searched case-sensitively goes straight to
 * StringsKt.indexOf. Every other case scans positions one by one and tries the strings in list
 * order at each. So at one position the first listed match wins, not the longest: with ["ab",
 * "abc"] and input "xabc" from 0, the result is (1, 2).
 */
package text;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class StringListIndexSearch extends Lambda implements Function2 {
    public final boolean ignoreCase;
    public final List<String> strings;

    public StringListIndexSearch(List<String> strings, boolean ignoreCase) {
        super(2);
        this.strings = strings;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(Object receiver, Object startIndexValue) {
        CharSequence charSequence = (CharSequence) receiver;
        int startIndex = ((Number) startIndexValue).intValue();
        Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
        Pair found = null;
        Pair match;
        search:
        {
            // This fast path is taken only when case matters and the list holds exactly one
            // string. An empty list, several strings or ignoreCase all take the scan below.
            if (!ignoreCase && strings.size() == 1) {
                int size = strings.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String matchingString = strings.get(0);
                int index = StringsKt.indexOf(charSequence, matchingString, startIndex, false);
                if (index >= 0) {
                    match = new Pair<>(index, matchingString);
                } else {
                    match = null;
                }
            } else {
                // A negative start is treated as 0, so the scan never reads before the sequence.
                startIndex = startIndex < 0 ? 0 : startIndex;
                // IntRange is inclusive, so the scan also visits the position equal to length,
                // where only an empty string can match. Its step is 1.
                IntProgression indexRange = new IntRange(startIndex, charSequence.length());
                // String receivers use the String overload of StringsKt.regionMatches; other
                // CharSequences use the CharSequence one. The two loops are otherwise identical.
                if (charSequence instanceof String) {
                    int last = indexRange.getLast();
                    int increment = indexRange.getStep();
                    // When the start lies past the end, the loop is skipped and the result is
                    // null.
                    if (increment > 0 && startIndex <= last || increment < 0 && last <= startIndex) {
                        while (true) {
                            int nextIndex = startIndex + increment;
                            Iterator<String> iterator = strings.iterator();
                            Object element;
                            String candidate;
                            // Tries each string at the current position in list order and stops at
                            // the first whose whole text matches there. A string that would run
                            // past the end of the sequence does not match, and element ends as
                            // null when none matches.
                            do {
                                if (!iterator.hasNext()) {
                                    element = null;
                                    break;
                                }
                                element = iterator.next();
                                candidate = (String) element;
                            } while (!StringsKt.regionMatches(candidate, 0, (String) charSequence, startIndex, candidate.length(), ignoreCase));
                            String matched = (String) element;
                            if (matched != null) {
                                match = new Pair<>(startIndex, matched);
                                break search;
                            }
                            // Stops after the last position has been tried. nextIndex was computed
                            // before the inner loop, so the outer loop advances by the step.
                            if (startIndex == last) {
                                break;
                            }
                            startIndex = nextIndex;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else {
                    int last = indexRange.getLast();
                    int increment = indexRange.getStep();
                    if (increment > 0 && startIndex <= last || increment < 0 && last <= startIndex) {
                        while (true) {
                            int nextIndex = startIndex + increment;
                            Iterator<String> iterator = strings.iterator();
                            Object element;
                            String candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    element = null;
                                    break;
                                }
                                element = iterator.next();
                                candidate = (String) element;
                            } while (!StringsKt.regionMatches(candidate, 0, charSequence, startIndex, candidate.length(), ignoreCase));
                            String matched = (String) element;
                            if (matched != null) {
                                match = new Pair<>(startIndex, matched);
                                break search;
                            }
                            if (startIndex == last) {
                                break;
                            }
                            startIndex = nextIndex;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                }
            }
        }
        // Replace the matched string with its length.
        if (match != null) {
            // Example: a match of (4, "cat") becomes (4, 3).
            Object first = match.getFirst();
            Integer length = ((String) match.getSecond()).length();
            found = new Pair<>(first, length);
        }
        return found;
    }
}
