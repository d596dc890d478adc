/*
 * Declares one method, provide, which returns a non-null i_2 value.
 */
package app.state4;

import androidx.annotation.NonNull;

import reactive.callback.i_2;

public interface StateProvider {
    @NonNull
    i_2 provide();
}
