package encoders;

/**
 * Encodes a value as one bare value, through the add methods of a ValueEncoderContext.
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
