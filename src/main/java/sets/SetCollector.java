/*
 * An ArrayList, so duplicates and order are kept; expectedSize only sets the initial capacity.
 */
package sets;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the elements of a set binding before the set is built.
 */
public final class SetCollector {
    public final List<Object> items;

    public SetCollector(int expectedSize) {
        this.items = new ArrayList<>(expectedSize);
    }
}
