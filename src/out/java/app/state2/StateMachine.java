/*
 * Declares a state machine with a stack-like push, peek and replace, and small static helpers
 * around it.
 */
package app.state2;

public interface StateMachine {
    void dispose();
    Object peek();
    void push(Object state);
    void replace(Object state);
    void start();
    void stop();
    public static abstract class StateHelper {
        public static void disposeIfPresent(StateMachine sm) {
            // Dispose runs only while a state is present, so an empty machine is left alone.
            if (null != sm.peek()) {
                sm.dispose();
            }
        }
        public static void push(StateMachine sm, Object state) {
            sm.push(state);
        }
        public static void clear(StateMachine sm) {
            // Clearing is done by pushing a null state, not by popping.
            sm.push(null);
        }
    }
}
