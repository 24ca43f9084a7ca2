/*
 * Unchecked, so it passes through methods that declare only IOException; the two-argument form
 * keeps the cause.
 */
package encoders;

/**
 * Thrown when a value cannot be encoded.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
