/*
 * Holds a static no-argument method whose body does nothing.
 */
package app.util3;

public abstract class EmptyActions {

    public static void noOp() {
    }
}
