/*
 * Starts the auto-startup foreground service by sending it an Intent with action START from the
 * stored context. The Intent is built and sent inside the callable passed to a_2.o, not in
 * startService itself, so nothing starts until that callable runs.
 */
package app.boot;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.telvedex.app.presentation.features.autostartup.service.AutoStartupService;

import en.Intrinsics;
import reactive.callback.a_2;
import qm.Unit;

public final class AutoStartupLauncher implements StartupLauncher {
    private final Context appContext;

    public AutoStartupLauncher(Context context) {
        Intrinsics.f(context, "context");
        this.appContext = context;
    }

    @Override
    public a_2 startService() {
        a_2 start = a_2.o(() -> {
            Intent intent = new Intent(this.appContext, (Class<?>) AutoStartupService.class);
            intent.setAction("START");
            // ContextCompat picks startForegroundService on API 26 and later, where the started
            // service must then promote itself to the foreground promptly.
            ContextCompat.startForegroundService(this.appContext, intent);
            mr.a_2.a.a("[APP-BOOT] startForegroundService invoked...");
            return Unit.a;
        });
        Intrinsics.e(start, "fromCallable(...)");
        return start;
    }
}
