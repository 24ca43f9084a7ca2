/*
 * The context type fixes which add methods an encode implementation can call.
 */
package encoders;

import java.io.IOException;

/**
 * Writes a value of type T through a context of type C. ObjectEncoder and ValueEncoder fix the
 * context type.
 */
public interface Encoder<T, C> {
    void encode(T obj, C context) throws IOException;
}
