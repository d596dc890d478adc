/*
 * Declares an object that holds a state value and can be started, reset and released, plus
 * StateHelper statics: assign and clear both go through setState, with clear passing null.
 */
package flow;

public interface StateHolder {
    void setState(Object newState);

    void setResult(Object result);

    void reset();

    void release();

    Object getValue();

    void start();

    abstract class StateHelper {
        public static void assign(StateHolder stateHolder, Object newState) {
            stateHolder.setState(newState);
        }

        public static void clear(StateHolder stateHolder) {
            stateHolder.setState(null);
        }

        public static void clearIfSet(StateHolder stateHolder) {
            // reset is skipped entirely when getValue returns null.
            if (stateHolder.getValue() != null) {
                stateHolder.reset();
            }
        }
    }
}
