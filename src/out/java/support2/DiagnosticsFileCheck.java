/*
 * Singleton function that takes a diagnostics path string and checks the file at that path. If the
 * file exists, its content is overwritten with an empty string and a_2.f() is returned; if not,
 * a_2.m wraps a DiagnosticsFileUnavailable.
 */
package support2;

import com.vallazo.application.gateway.DiagnosticsGateway;

import bn.b_2;

import dn.l_2;

import en.p_2;

import java.io.File;

import reactive.callback.a_2;
import reactive.callback.e_2;

final class DiagnosticsFileCheck extends p_2 implements l_2 {

    public static final DiagnosticsFileCheck INSTANCE;

    public final e_2 checkFileExists(String it) {
        File file = new File(it);
        a_2 result;
        if (file.exists()) {
            // Empties the existing diagnostics file before completing.
            b_2.i(file, "", null, 2, null);
            result = a_2.f();
        } else {
            result = a_2.m(new DiagnosticsGateway.DiagnosticsFileUnavailable());
        }
        return result;
    }

    DiagnosticsFileCheck() {
        super(1);
    }

    static {
        DiagnosticsFileCheck
              instance = new DiagnosticsFileCheck();
        INSTANCE = instance;
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the argument to String, so the path must arrive as a String.
        return checkFileExists((String) p1);
    }
}
