/*
 * Serializes one object to a Writer as JSON, using the encoders and options held in a JsonConfig,
 * with a fresh JsonValueWriter built for each call.
 */
package app.encoders.json;

import encoders.DataEncoder;

import java.io.IOException;
import java.io.Writer;

/**
 * Implementation of {@link DataEncoder} to encode {@link Object}s to their JSON string
 * representation.
 */
public class JsonDataEncoder implements DataEncoder {

    public final JsonConfig config;

    public void writeTo(Object subject, Writer writer) throws IOException {
        // The config's maps are passed by reference, so encoders registered before a call take
        // effect for that call.
        JsonValueWriter jsonValueWriter = new JsonValueWriter(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues);
        // The top level is never inlined, so a registered object is written as a complete {...}
        // object.
        jsonValueWriter.appendValue(subject, false);
        jsonValueWriter.ensureActive();
        // Flushes buffered output through to the caller's Writer and leaves that Writer open.
        jsonValueWriter.writer.flush();
    }

    public JsonDataEncoder(JsonConfig config) {
        this.config = config;
    }
}
