/*
 * Reports whether the device has an active connection over one of a fixed set of transport types.
 * isNetworkAvailable wraps the check in a callable, so it is evaluated when that callable runs,
 * not when the method is called. hasActiveTransport picks its lookup by API level. From API 23 it
 * matches the list against the capabilities of the active Network, and below that against the type
 * of the legacy active NetworkInfo.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import en.Intrinsics;
import reactive.callback.r_2;
import network.check.NetworkStatusProvider;
import rm.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ConnectivityChecker implements NetworkStatusProvider {
    private final Context appContext;
    // Transport types that count as a usable connection
    private final List<Integer> transportTypes;

    public ConnectivityChecker(Context context) {
        Intrinsics.f(context, "context");
        this.appContext = context;
        // The same integers are passed to NetworkCapabilities.hasTransport on API 23+ and compared
        // with NetworkInfo.getType() below it. Each number therefore means whatever the API in use
        // assigns to it.
        this.transportTypes = CollectionsKt.o(0, 1, 3, 2);
    }

    private final boolean hasActiveTransport(ConnectivityManager manager) {
        // getSystemService may return null. That case reports no connection instead of failing.
        if (manager == null) {
            return false;
        }
        // API 23 is the first level that has getActiveNetwork, so older devices take the
        // NetworkInfo branch.
        if (Build.VERSION.SDK_INT >= 23) {
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            Iterable transportTypes = (Iterable) this.transportTypes;
            // This skips the loop only for an empty collection. With the four entries set in the
            // constructor the loop always runs, and the first matching transport returns true.
            if (!(transportTypes instanceof Collection) || !((Collection) transportTypes).isEmpty()) {
                Iterator iterator = transportTypes.iterator();
                while (iterator.hasNext()) {
                    int transport = ((Number) iterator.next()).intValue();
                    if (networkCapabilities.hasTransport(transport)) {
                        return true;
                    }
                }
            }
        } else {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            }
            Iterable iterable = (Iterable) this.transportTypes;
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                return false;
            }
            Iterator<Integer> iterator2 = iterable.iterator();
            while (iterator2.hasNext()) {
                int transportType = iterator2.next().intValue();
                if (networkInfo.getType() == transportType) {
                    return true;
                }
            }
        }
        // This is reached when no listed transport matches, or when the list is empty on API 23+.
        return false;
    }

    @Override
    public r_2<Boolean> isNetworkAvailable() {
        r_2<Boolean> availability = r_2.u(() -> {
            // "connectivity" is the system service name for ConnectivityManager. The lookup is
            // repeated on every evaluation, so a fresh state is read each time.
            return hasActiveTransport((ConnectivityManager) this.appContext.getSystemService("connectivity"));
        });
        Intrinsics.e(availability, "fromCallable(...)");
        return availability;
    }
}
