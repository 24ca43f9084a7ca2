/*
 * Checks that Encoding compares and hashes by its name alone, so two instances named UTF-8 are
 * equal with equal hashes, and that a null name throws NullPointerException in the constructor.
 */
package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class EncodingTest {

    @Test
    public void equalAndHashedByName() {
        assertEquals(new Encoding("UTF-8"), new Encoding("UTF-8"));
        assertEquals(new Encoding("UTF-8").hashCode(), new Encoding("UTF-8").hashCode());
        assertNotEquals(new Encoding("UTF-8"), new Encoding("UTF-16"));
    }

    @Test
    public void nullNameIsRejected() {
        assertThrows(NullPointerException.class, () -> new Encoding(null));
    }
}
