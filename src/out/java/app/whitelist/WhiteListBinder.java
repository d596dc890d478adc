/*
 * Static setters that assign the two public collaborator fields of WhiteListManager during member
 * injection.
 */
package app.whitelist;

import fl.MembersInjector;

public abstract class WhiteListBinder implements MembersInjector {
    public static void injectWhiteListOutput(WhiteListManager manager, WhiteListOutput output) {
        manager.whiteListOutput = output;
    }

    public static void injectWhiteListInput(WhiteListManager manager, WhiteListInput input) {
        manager.whiteListInput = input;
    }
}
