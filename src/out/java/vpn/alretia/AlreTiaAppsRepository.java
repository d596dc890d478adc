/*
 * Maps the AppSearch contract onto an AlreTiaUseCase. Each method first passes its reference
 * argument to n_2.f, then forwards to exactly one service call and returns that call's result
 * unchanged. The service reference is the only state kept, so calls may come in any order.
 */
package vpn.alretia;

import app.alretia.AppFilter;

import app.discovery.AppSearch;

import en.n_2;

import kotlin.NoWhenBranchMatchedException;

import reactive.callback.a_2;
import reactive.callback.i_2;
import reactive.callback.r_2;

import fenlatix.AlreTiaUseCase;

public final class AlreTiaAppsRepository implements AppSearch {

    private final AlreTiaUseCase alreTiaService;

    public AlreTiaAppsRepository(AlreTiaUseCase alreTiaService) {
        n_2.f(alreTiaService, "alreTiaService");
        this.alreTiaService = alreTiaService;
    }

    @Override
    public r_2 createConnection(AppFilter appsType, boolean splitTunnelsEnabled) {
        n_2.f(appsType, "appsType");
        // Each AppFilter constant picks one service list, and splitTunnelsEnabled is passed
        // through as is. The default branch throws NoWhenBranchMatchedException and is reached
        // only by a constant not listed here.
        switch (appsType) {
            case USER: return alreTiaService.getUserApps(splitTunnelsEnabled);
            case SYSTEM: return alreTiaService.getSystemApps(splitTunnelsEnabled);
            case SYSTEM_AND_USER: return alreTiaService.getAllApps(splitTunnelsEnabled);
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public a_2 search(String packageId, boolean bypass) {
        n_2.f(packageId, "packageId");
        // Despite the method name, nothing is searched here. When bypass is true, packageId is
        // added to the whitelist; when it is false, packageId is removed.
        return bypass ?
                alreTiaService.addToWhitelist(packageId) :
                alreTiaService.removeFromWhitelist(packageId);
    }

    @Override
    public i_2 searchByPackageName(String query, boolean packageBypass) {
        n_2.f(query, "query");
        // Both query methods forward the query and the flag untouched. They differ only in
        // choosing the package-based or the name-based service call.
        return alreTiaService.searchByPackage(query, packageBypass);
    }

    @Override
    public i_2 searchByAppName(String query, boolean appBypass) {
        n_2.f(query, "query");
        return alreTiaService.searchByName(query, appBypass);
    }
}
