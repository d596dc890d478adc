/*
 * Contract for a source that produces review decisions through execute.
 */
package app.connection2;

import reactive.callback.r_2;

public interface DecisionSource {

    r_2 execute();
}
