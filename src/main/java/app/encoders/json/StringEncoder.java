/*
 * Passes a String unchanged to the context, which writes it as a JSON string. JsonConfig registers
 * the single stateless INSTANCE for String.class.
 */
package app.encoders.json;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Encoder of string primitive values.
 */
public final class StringEncoder implements ValueEncoder<String> {

    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public void encode(String value, ValueEncoderContext valueEncoderContext) throws IOException {
        valueEncoderContext.add(value);
    }
}
