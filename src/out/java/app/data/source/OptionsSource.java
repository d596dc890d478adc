/*
 * Declares lookup by Options.Active, clear, get and refresh, returning f_2.
 */
package app.data.source;

import bq.f_2;

import vpn.config.Options;

public interface OptionsSource {
    f_2 find(Options.Active active);
    f_2 clear();
    f_2 get();
    f_2 refresh();
}
