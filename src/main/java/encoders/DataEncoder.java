/*
 * One call writes the whole object graph; any write failure surfaces as IOException.
 */
package encoders;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes an object, and everything it holds, to a Writer.
 */
public interface DataEncoder {
    void writeTo(Object obj, Writer writer) throws IOException;
}
