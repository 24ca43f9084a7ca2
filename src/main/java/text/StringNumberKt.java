/*
 * Holds a decimal string-to-Int parser. It returns null instead of throwing on empty text, a lone
 * sign, any non-digit or a value outside the Int range.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

public class StringNumberKt extends ExtendedView {

    public static final Integer parseIntOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char firstChar = str.charAt(0);
            // A first char below '0' can only be a sign. A '-' or '+' moves the start past it;
            // anything else, or a sign with no digits after it, gives null.
            int compared = Intrinsics.compare(firstChar, 48);
            int limit = -Integer.MAX_VALUE;
            int index = 1;
            int isNegative;
            if (compared < 0) {
                if (length == 1) {
                    return null;
                }
                if (firstChar == '-') {
                    limit = Integer.MIN_VALUE;
                    isNegative = 1;
                } else {
                    if (firstChar != '+') {
                        return null;
                    }
                    isNegative = 0;
                }
            } else {
                index = 0;
                isNegative = 0;
            }
            // Digits are accumulated as a negative value so that Integer.MIN_VALUE still fits.
            int limitBeforeMul = -59652323;
            while (true) {
                if (index >= length) {
                    return isNegative != 0 ? Integer.valueOf(result) : Integer.valueOf(-result);
                }
                int nextIndex = index + 1;
                int digit = Character.digit(str.charAt(index), 10);
                if (digit < 0) {
                    break;
                }
                // The cheap bound is checked first. Once result drops below it, limit / 10
                // replaces it one time, and any result lower than that would overflow when
                // multiplied by 10.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) {
                        break;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        break;
                    }
                }
                int multiplied = result * 10;
                // Example for "2147483648": before the last digit, result is -214748364 and
                // multiplied is -2147483640. limit + digit is -2147483639, so the check breaks to
                // null. With a leading '-' the limit is Integer.MIN_VALUE, and -2147483648 is
                // returned.
                if (multiplied < limit + digit) {
                    break;
                }
                result = multiplied - digit;
                index = nextIndex;
            }
        }
        return null;
    }
}
