/*
 * Value type naming an encoding. The constructor rejects a null name, and equality compares names
 * exactly. The hash XORs the name's hash with a fixed constant, so equal names still give equal
 * hashes.
 */
package encoding;

import java.util.Objects;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }
    @Override
    public boolean equals(Object obj) {
        boolean res;
        if (this == obj) {
            res = true;
        } else
        if (!(obj instanceof Encoding)) {
            res = false;
        } else {
            res = name.equals(((Encoding) obj).name);
        }
        return res;
    }
    @Override
    public int hashCode() {
        return name.hashCode() ^ 0xf4243;
    }
    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
