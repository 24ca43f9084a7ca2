package encoders;

/**
 * Encodes an object as named fields, through the add methods of an ObjectEncoderContext.
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
