/*
 * Exercises the text helpers from Java. It covers parseIntOrNull on signs, the Int bounds and
 * malformed input, whole-input matching in Regex, and the two index searches, which give an
 * (index, length) Pair or null. It also covers RangeMapper, which cuts the input by an inclusive
 * IntRange.
 */
package text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.junit.Test;

public class TextTest {

    @Test
    public void parseIntOrNullReadsDigitsAndSign() {
        assertEquals(Integer.valueOf(123), StringNumberKt.parseIntOrNull("123"));
        assertEquals(Integer.valueOf(7), StringNumberKt.parseIntOrNull("+7"));
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), StringNumberKt.parseIntOrNull("-2147483648"));
    }

    @Test
    public void parseIntOrNullGivesNullForOverflowAndBadInput() {
        // 2147483648 is one above Int.MAX_VALUE and -2147483649 one below MIN_VALUE, so both give
        // null instead of wrapping; the empty string, a lone sign, a trailing letter and a leading
        // '*' are malformed.
        for (String bad : new String[] {"2147483648", "-2147483649", "", "-", "12a", "*1"}) {
            assertNull(bad, StringNumberKt.parseIntOrNull(bad));
        }
    }

    @Test
    public void regexMatchesWholeInputOnly() {
        Regex regex = new Regex("a+");
        assertTrue(regex.matches("aaa"));
        assertFalse(regex.matches("aab"));
        assertEquals("a+", regex.toString());
    }

    @Test
    public void charArrayIndexSearchFindsCharHonouringIgnoreCase() {
        char[] chars = {'a'};
        // Ignoring case, 'a' matches the 'A' at index 1, so the Pair is index 1 and length 1; with
        // case kept, "xAbc" holds no 'a', so the result is null.
        assertEquals(new Pair<>(1, 1), new CharArrayIndexSearch(chars, true).invoke("xAbc", 0));
        assertNull(new CharArrayIndexSearch(chars, false).invoke("xAbc", 0));
    }

    @Test
    public void stringListIndexSearchGivesIndexAndLengthOfFirstListedMatch() {
        // Both "ab" and "abc" occur at index 1, and the length of 2 shows that the string listed
        // first wins.
        assertEquals(new Pair<>(1, 2), new StringListIndexSearch(Arrays.asList("ab", "abc"), false).invoke("xabc", 0));
        // One string, case-sensitive: the plain indexOf path.
        assertEquals(new Pair<>(2, 2), new StringListIndexSearch(Collections.singletonList("bc"), false).invoke("xabc", 0));
        // A non-String CharSequence takes the other loop.
        assertEquals(new Pair<>(1, 2), new StringListIndexSearch(Collections.singletonList("AB"), true).invoke(new StringBuilder("xab"), -3));
        // With case kept, neither "AB" nor "q" occurs in "xab".
        assertNull(new StringListIndexSearch(Arrays.asList("AB", "q"), false).invoke("xab", 0));
    }

    @Test
    public void rangeMapperTakesTheRangeOfTheInput() {
        // IntRange(1, 3) includes both ends, so characters 1 to 3 of "abcdef" give "bcd".
        assertEquals("bcd", new RangeMapper("abcdef").invoke(new IntRange(1, 3)));
    }
}
