/*
 * Declares a single action with no arguments and no result, which implementers run through
 * execute.
 */
package app.callback;

public interface Callback {

    void execute();
}
