/*
 * Writes a Boolean through the context as a JSON true or false. JsonConfig registers the single
 * stateless INSTANCE for Boolean.class.
 */
package app.encoders.json;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Encoder of boolean primitive values.
 */
public final class BooleanEncoder implements ValueEncoder<Boolean> {

    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public void encode(Boolean value, ValueEncoderContext valueEncoderContext) throws IOException {
        // Unboxing a null would throw, but JsonValueWriter writes null itself and never reaches a
        // value encoder with one.
        valueEncoderContext.add(value.booleanValue());
    }
}
