package m5;

/**
 * Implemented by an activity that holds its own component; c() returns that component.
 */
public interface b_2 {
    Object c();
}
