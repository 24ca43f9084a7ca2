package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the entries of a map binding, in insertion order, before the map is built.
 */
public final class t_2 {
    @SuppressWarnings("rawtypes")
    public final Map a;

    public t_2(int expectedSize) {
        this.a = new LinkedHashMap<>(expectedSize);
    }
}
