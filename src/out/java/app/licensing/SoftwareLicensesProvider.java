/*
 * Wraps an i_2 supplied at construction and returns that same stored reference from every provide
 * call, unchanged.
 */
package app.licensing;

import reactive.callback.i_2;

import provider.Provider;

public final class SoftwareLicensesProvider implements Provider {

    private final i_2 softwareLicenses;

    public SoftwareLicensesProvider(i_2 softwareLicenses) {
        this.softwareLicenses = softwareLicenses;
    }

    @Override
    public i_2 provide() {
        return softwareLicenses;
    }
}
