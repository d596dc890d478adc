/*
 * Contract for starting a connection to a chosen LocationPop.
 */
package app.pop;

import app.pops.LocationPop;
import reactive.callback.a_2;

public interface PopConnector {

    a_2 connect(LocationPop pop);
}
