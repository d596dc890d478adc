/*
 * Declares connect, disconnect and pause providers, each returning an r_2.
 */
package app.contract;

import reactive.callback.r_2;

public interface ControlHandle {
    r_2 provideConnect();

    r_2 provideDisconnect();

    r_2 providePause();
}
