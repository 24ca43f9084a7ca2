/*
 * Checks how JsonDataEncoder turns a value graph into JSON text. Each test builds a JsonConfig,
 * then write() registers the Point encoder on it and streams the value into a StringWriter. The
 * test compares the resulting string, or the EncodingException thrown, against what it expects.
 * Maps are LinkedHashMaps, so entries keep insertion order and the expected string can be matched
 * exactly.
 */
package app.encoders.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonDataEncoderTest {

    /**
     * Fixed-value class for the registered encoder: x is always 1, and label may be null.
     */
    static final class Point {
        final int x = 1;
        final String label;

        Point(String label) {
            this.label = label;
        }
    }

    /**
     * Writes four fields in a fixed order. y is the long 2, which appears as 2 with no decimal
     * part. A null label is passed on as it is, so the config decides whether it shows as null or
     * is left out.
     */
    static final ObjectEncoder<Point> POINT = (point, context) -> context
            .add(new FieldDescriptor("x"), point.x)
            .add(new FieldDescriptor("y"), 2L)
            .add(new FieldDescriptor("on"), true)
            .add(new FieldDescriptor("label"), point.label);

    private static String write(JsonConfig config, Object value) throws IOException {
        // Registering on every call is needed because each test builds a fresh config; without it,
        // any Point in the value would fail as an unregistered type.
        config.registerEncoder(Point.class, POINT);
        StringWriter out = new StringWriter();
        new JsonDataEncoder(config).writeTo(value, out);
        return out.toString();
    }

    @Test
    public void writesEveryKindOfValue() throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("s", "x");
        map.put("n", 2.5);
        map.put("b", true);
        map.put("nul", null);
        map.put("list", Arrays.asList(1, "a"));
        // A byte array is written as one quoted string, unlike the other primitive arrays, which
        // become JSON arrays.
        map.put("bytes", new byte[] {1, 2, 3});
        map.put("ints", new int[] {1, 2});
        map.put("longs", new long[] {3L});
        map.put("doubles", new double[] {0.5});
        map.put("bools", new boolean[] {false});
        map.put("nums", new Integer[] {1, null});
        map.put("objs", new Object[] {"a", null});
        // 1234 ms after the epoch comes out as UTC text with millisecond precision, ending in .234
        // seconds and a Z suffix.
        map.put("date", new Date(1234));
        map.put("enum", TimeUnit.SECONDS);
        map.put("point", new Point(null));
        assertEquals("{\"s\":\"x\",\"n\":2.5,\"b\":true,\"nul\":null,\"list\":[1,\"a\"],\"bytes\":\"AQID\","
                        + "\"ints\":[1,2],\"longs\":[3],\"doubles\":[0.5],\"bools\":[false],\"nums\":[1,null],"
                        + "\"objs\":[\"a\",null],\"date\":\"1970-01-01T00:00:01.234Z\",\"enum\":\"SECONDS\","
                        + "\"point\":{\"x\":1,\"y\":2,\"on\":true,\"label\":null}}",
                write(new JsonConfig(), map));
    }

    @Test
    public void ignoreNullValuesLeavesNullFieldsOut() throws IOException {
        JsonConfig config = new JsonConfig();
        // With this flag, both the map's null entry and the Point's null label are dropped, and
        // the non-null fields keep their order.
        config.ignoreNullValues = true;
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("nul", null);
        map.put("point", new Point(null));
        assertEquals("{\"point\":{\"x\":1,\"y\":2,\"on\":true}}", write(config, map));
    }

    @Test
    public void unregisteredTypeAndNonStringKeyFail() {
        EncodingException unregistered = assertThrows(EncodingException.class,
                () -> write(new JsonConfig(), Collections.singletonList(new StringBuilder())));
        assertTrue(unregistered.getMessage().endsWith("java.lang.StringBuilder"));
        // Map keys must be strings: an Integer key fails even though its value is a plain string.
        assertThrows(EncodingException.class, () -> write(new JsonConfig(), Collections.singletonMap(1, "one")));
    }
}
