/*
 * LinkedHashMap keeps put order; expectedSize is passed as its initial capacity.
 */
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the entries of a map binding, in insertion order, before the map is built.
 */
public final class MapCollector {
    /**
     * Raw-typed, so keys and values of any type can be put without casts.
     */
    @SuppressWarnings("rawtypes")
    public final Map entries;

    public MapCollector(int expectedSize) {
        this.entries = new LinkedHashMap<>(expectedSize);
    }
}
