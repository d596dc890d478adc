/*
 * Holds the whitelist's input and output collaborators, which are filled by field injection when
 * an instance is constructed; getWhiteListOutput hands out the output side. The fields are public
 * so that WhiteListBinder's static setters can assign them.
 */
package app.whitelist;

import app.session2.ComponentHolder;
import app.alretia.di.AlreTiaInjector;

import en.Intrinsics;

public final class WhiteListManager {
    public WhiteListOutput whiteListOutput;
    public WhiteListInput whiteListInput;

    public WhiteListManager() {
        super();
        AlreTiaInjector injector = ComponentHolder.INSTANCE.getAppComponent();
        // When getAppComponent returns null, no injection happens and both fields stay null, so
        // getWhiteListOutput then takes its null branch.
        if (injector != null) {
            injector.inject(this);
        }

    }

    public final WhiteListOutput getWhiteListOutput() {
        WhiteListOutput output = this.whiteListOutput;
        if (output == null) {
            Intrinsics.s("whiteListOutputRepo");
        }

        return output;
    }
}
