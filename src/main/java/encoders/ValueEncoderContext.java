/*
 * Takes a string or a boolean; each add returns a context for chaining.
 */
package encoders;

import java.io.IOException;

/**
 * Receives the one bare value that a ValueEncoder writes.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
