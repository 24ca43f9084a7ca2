package app.encoders.json;

import encoders.EncodingException;
import encoders.ObjectEncoder;

/**
 * An encoder that fails if it is called, to indicate no suitable encoder could be found.
 */
public final class UnsupportedTypeEncoder implements ObjectEncoder {

    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    @Override
    public void encode(Object obj, Object context) {
        // obj must be non-null. For anonymous or local classes the canonical name is null, and the
        // message then ends in "null".
        throw new EncodingException(
                "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
