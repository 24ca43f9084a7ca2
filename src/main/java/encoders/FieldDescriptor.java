/*
 * Immutable holder of one field name, passed to ObjectEncoderContext.add.
 */
package encoders;

/**
 * Names a field that an ObjectEncoder writes.
 */
public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
