/*
 * Declares the connect operation, whose execute returns a non-null r_2 value.
 */
package app.vpn.connect2;

import androidx.annotation.NonNull;

import reactive.callback.r_2;

public interface ConnectUseCase {
    @NonNull
    r_2 execute();
}
