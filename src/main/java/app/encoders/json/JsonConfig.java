package app.encoders.json;

import config.EncoderConfig;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * It holds the encoders used by the json encoder, in maps for easy retrieval and has methods to
 * register Encoders.
 */
public final class JsonConfig implements EncoderConfig {

    public static final DateEncoder dateEncoder = new DateEncoder();
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    /**
     * Used for any type with no object or value encoder; the default throws.
     */
    public ObjectEncoder<Object> fallbackEncoder = UnsupportedTypeEncoder.INSTANCE;
    /**
     * When true, null fields are left out entirely instead of written as null.
     */
    public boolean ignoreNullValues = false;

    /**
     * Configure String, Boolean and Date to use specialized encoders.
     */
    public JsonConfig() {
        // A type is kept in at most one map, so each put here is paired with a remove from the
        // other map.
        valueEncoders.put(String.class, StringEncoder.INSTANCE);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BooleanEncoder.INSTANCE);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    @Override
    public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        objectEncoders.put(type, encoder);
        // Keeps the one-map rule: the last registration for a type wins, whichever kind it was.
        valueEncoders.remove(type);
        return this;
    }

    /**
     * Encoder to use for {@link Date}.
     */
    public static final class DateEncoder implements ValueEncoder<Date> {
        public static final DateFormat isoFormat;

        // ISO date with milliseconds, always written in UTC.
        static {
            // Milliseconds are three digits. The 'Z' is a literal, which matches the output only
            // because the zone is fixed to UTC.
            isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        private DateEncoder() {
        }

        @Override
        public void encode(Date value, ValueEncoderContext valueEncoderContext) throws IOException {
            valueEncoderContext.add(isoFormat.format(value));
        }
    }
}
