/*
 * Walks a Java object graph and writes it as JSON to an android.util.JsonWriter, acting both as
 * the lookup for registered encoders and as the context those encoders call back into. appendValue
 * chooses a strategy for each value and recurses for elements: null, number, array, collection,
 * String-keyed map, registered object encoder, registered value encoder, enum name, and finally
 * the fallback. Object encoders write their fields back through the add methods and
 * appendNamedValue, which can recurse again. Every write goes through the single JsonWriter, so
 * calls must follow JSON nesting order.
 */
package app.encoders.json;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Class that writes JSON elements in a writer.
 *
 * <p>This class has two roles: to keep track of the encoders used to encode objects, so they can be
 * looked up, and to implement the Context interfaces used by encoders, which are provided with
 * instances of this class.
 */
public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * Wraps the caller's Writer, and all output passes through it. JsonDataEncoder flushes it
     * after the top-level value.
     */
    public final JsonWriter writer;
    /**
     * Lookups use the value's exact runtime class, so a subclass of a registered type is not
     * matched.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * When true, appendNamedValue drops a null field entirely, writing neither its name nor a
     * value.
     */
    public final boolean ignoreNullValues;
    /**
     * Starts true, and ensureActive throws once it is false.
     */
    public boolean active = true;

    /**
     * Only the Writer is wrapped; the maps and the fallback are stored as given and stay shared
     * with the config that supplied them.
     */
    public JsonValueWriter(Writer writer,
                           Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                           Map<Class<?>, ValueEncoder<?>> valueEncoders,
                           ObjectEncoder<Object> fallbackEncoder,
                           boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Guard called before many writes; it throws IllegalStateException once this context is marked
     * inactive.
     */
    public final void ensureActive() throws IOException {
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * unwrapList true means the value's fields go into an object the caller already opened, so no
     * braces are added. Values with no fields to inline (null, arrays, collections, dates, enums,
     * numbers) are rejected: for example, appendValue(5, true) throws "class java.lang.Integer
     * cannot be encoded inline".
     */
    public JsonValueWriter appendValue(Object value, boolean unwrapList) throws IOException {
        if (unwrapList && (
                value == null
                        || value.getClass().isArray()
                        || (value instanceof Collection)
                        || (value instanceof Date)
                        || (value instanceof Enum)
                        || (value instanceof Number))) {
            throw new EncodingException(
                    String.format("%s cannot be encoded inline", value == null ? null : value.getClass()));
        }

        // Null.
        else if (value == null) {
            writer.nullValue();
            return this;
        }

        // Numbers.
        else if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }

        // Arrays.
        else if (value.getClass().isArray()) {
            // A byte[] becomes a single Base64 string, and NO_WRAP keeps it free of line breaks;
            // for example, {1, 2, 3} becomes "AQID".
            if (value instanceof byte[]) {
                // Byte arrays are written as a Base64 string.
                byte[] bytes = (byte[]) value;
                ensureActive();
                writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }
            // Other arrays are written element by element.
            writer.beginArray();
            // Primitive arrays are written directly. Boxed and object arrays recurse through
            // appendValue, so each element, including null, gets the full type dispatch.
            if (value instanceof int[]) {
                for (int i : (int[]) value) {
                    writer.value(i);
                }
            } else if (value instanceof long[]) {
                for (long j : (long[]) value) {
                    ensureActive();
                    writer.value(j);
                }
            } else if (value instanceof double[]) {
                for (double d : (double[]) value) {
                    writer.value(d);
                }
            } else if (value instanceof boolean[]) {
                for (boolean b : (boolean[]) value) {
                    writer.value(b);
                }
            } else if (value instanceof Number[]) {
                for (Object elem : (Number[]) value) {
                    appendValue(elem, false);
                }
            } else {
                for (Object elem : (Object[]) value) {
                    appendValue(elem, false);
                }
            }

            writer.endArray();
            return this;
        }

        // Collections.
        else if (value instanceof Collection<?>) {
            Collection<?> collection = (Collection<?>) value;
            writer.beginArray();
            for (Object elem : collection) {
                appendValue(elem, false);
            }
            writer.endArray();
            return this;
        }

        // Maps with String keys.
        else if (value instanceof Map<?, ?>) {
            Map<?, ?> map = (Map<?, ?>) value;

            writer.beginObject();
            // Each key is cast to String. A non-String key makes the cast fail, and that
            // ClassCastException is rethrown as an EncodingException naming the key and its type.
            for (Map.Entry entry : map.entrySet()) {
                Object key = entry.getKey();
                try {
                    appendNamedValue((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        }

        // Custom object.
        else {
            // Object encoders are checked before value encoders, so a class present in both maps
            // would use the object encoder; JsonConfig's registration removes a class from the
            // other map.
            ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
            if (encoder != null) {
                // The encoder writes its fields through the add methods; the braces are skipped
                // when the fields are inlined into the caller's object.
                if (!unwrapList) {
                    writer.beginObject();
                }
                encoder.encode(value, this);
                if (!unwrapList) {
                    writer.endObject();
                }
                return this;
            }
        }

        // Value types like strings, booleans and dates.
        ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(value.getClass());
        // Reached for any value not handled above, including a custom class with no object
        // encoder.
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }

        // Enum.
        else if (value instanceof Enum<?>) {
            // An enum with no registered encoder is written as its constant name; for example, a
            // constant RED becomes "RED".
            String enumName = ((Enum<?>) value).name();
            ensureActive();
            writer.value(enumName);
            return this;
        }

        // Anything else goes to the fallback encoder.
        // The fallback is wrapped like a registered object encoder unless unwrapping.
        if (!unwrapList) {
            writer.beginObject();
        }
        fallbackEncoder.encode(value, this);
        if (!unwrapList) {
            writer.endObject();
        }
        return this;
    }

    /**
     * Writes one named int field. It must be called between beginObject and endObject, or
     * JsonWriter rejects the name.
     */
    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        String name = field.name;
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Writes the field name, then the value. With ignoreNullValues a null value leaves no trace;
     * otherwise ("a", null) produces "a":null.
     */
    public JsonValueWriter appendNamedValue(String name, Object value) throws IOException {
        if (ignoreNullValues) {
            if (value == null) {
                return this;
            }
            ensureActive();
            writer.name(name);
            return appendValue(value, false);
        }
        ensureActive();
        writer.name(name);
        if (value == null) {
            writer.nullValue();
            return this;
        } else {
            return appendValue(value, false);
        }
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Object fields go through appendNamedValue, so nulls, nesting and ignoreNullValues behave
     * exactly as they do for map entries.
     */
    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return appendNamedValue(field.name, value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        String name = field.name;
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Used by StringEncoder; JsonWriter quotes the text and escapes quotes and control characters.
     */
    @Override
    public ValueEncoderContext add(String value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }
}
