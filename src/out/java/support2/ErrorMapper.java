/*
 * Singleton function used when contact support numbers fail to load. It receives the Throwable,
 * logs it with a fixed message, and wraps the chosen gateway failure with r_2.p.
 */
package support2;

import com.vallazo.application.gateway.ContactSupportGateway;

import dn.l_2;

import en.p_2;

import java.io.IOException;

import reactive.callback.r_2;
import reactive.callback.v_2;

import mr.a_2;

final class ErrorMapper extends p_2 implements l_2 {
    public static final ErrorMapper INSTANCE;

    // Logs the failure and maps I/O errors to IOFailure, everything else to UnknownFailure.
    public final v_2 mapError(Throwable throwable) {
        a_2.g(throwable, "An error occurred while retrieving contact support numbers");
        // For example, a java.net.SocketTimeoutException is an IOException and becomes IOFailure,
        // while a NullPointerException becomes UnknownFailure carrying the original throwable.
        return r_2.p(throwable instanceof IOException ? new ContactSupportGateway.IOFailure() : new ContactSupportGateway.UnknownFailure(throwable));
    }

    ErrorMapper() {
        super(1);
    }

    static {
        ErrorMapper instance = new ErrorMapper();
        INSTANCE = instance;
    }

    @Override
    public Object invoke(Object p1) {
        return mapError((Throwable) p1);
    }
}
