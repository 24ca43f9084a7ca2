package config;

import encoders.ObjectEncoder;

/**
 * Holds the encoders that a DataEncoder uses.
 */
public interface EncoderConfig {
    <U> EncoderConfig registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder);
}
