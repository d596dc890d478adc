/*
 * Declares seven operations returning a_2; only update takes an argument.
 */
package app.contract;

import reactive.callback.a_2;

public interface ProfileSource {
    a_2 load();

    a_2 update(String value);

    a_2 refresh();

    a_2 sync();

    a_2 clear();

    a_2 reset();

    a_2 release();
}
