/*
 * Finds installed apps that request android.permission.INTERNET and turns each into an
 * ApplicationInfoModel; when tvOnly is true, apps failing isTvLauncherApp are skipped. whenChanged
 * puts queryInternetApps in a lambda given to Single.l, and whenEnabled and whenDisabled reuse it,
 * passing the list through FlaggedAppsFilter or UnflaggedAppsFilter with x to keep system or
 * non-system apps. currentPackage lets the TV check leave out this app itself.
 */
package tv.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import dn.Function1;

import en.Intrinsics;

import app.state.StateSingleFactory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import reactive.callback.Single;
import reactive.callback.SingleEmitter;

import mr.a_2;

import rm.r_2;

import app.alretia.ApplicationInfoModel;

public final class TvAppRepository implements StateSingleFactory {

    private final PackageManager packageManager;
    private final String currentPackage;

    public TvAppRepository(PackageManager packageManager,
                           String currentPackage) {
        Intrinsics.f(packageManager, "packageManager");
        Intrinsics.f(currentPackage, "currentPackage");
        this.packageManager = packageManager;
        this.currentPackage = currentPackage;
    }

    /**
     * All three parts must hold: a package other than currentPackage, not a plain system app, and
     * a non-null leanback launch intent. A preinstalled app with FLAG_SYSTEM set and
     * FLAG_UPDATED_SYSTEM_APP clear fails, while the same app after an update passes.
     */
    private boolean isTvLauncherApp(ApplicationInfo app) {
        boolean isNotCurrentApp = !Intrinsics.a(app.packageName, currentPackage);
        // (flags | X) != flags holds when bit X is clear and == flags when it is set, so this
        // reads as FLAG_SYSTEM clear or FLAG_UPDATED_SYSTEM_APP set.
        boolean isNotSystemApp = (app.flags | ApplicationInfo.FLAG_SYSTEM) != app.flags || (app.flags | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == app.flags;
        // Computed before the return's && chain, so the lookup runs even for the current app or a
        // plain system app.
        boolean hasLeanbackLaunch = packageManager.getLeanbackLaunchIntentForPackage(app.packageName) != null;
        return isNotCurrentApp && isNotSystemApp && hasLeanbackLaunch;
    }

    @Override
    public Single whenEnabled(boolean tvOnly) {
        Single allApps = this.whenChanged(tvOnly); //拿到所有的app信息
        Function1 filter = FlaggedAppsFilter.INSTANCE;
        Single filtered = allApps.x(apps -> applyFlaggedFilter(filter, apps));
        Intrinsics.e(filtered, "map(...)");
        return filtered;
    }

    @Override
    public Single whenDisabled(boolean tvOnly) {
        Single allApps = this.whenChanged(tvOnly);
        Function1 filter = UnflaggedAppsFilter.INSTANCE;
        Single filtered = allApps.x(apps -> applyUnflaggedFilter(filter, apps));
        Intrinsics.e(filtered, "map(...)");
        return filtered;
    }

    @Override
    public Single whenChanged(boolean tvOnly) {
        // Each call makes a new Single around a lambda capturing tvOnly; the package queries run
        // only when that lambda is invoked, not here.
        Single single = Single.l(emitter -> queryInternetApps(this, tvOnly, emitter));
        Intrinsics.e(single, "create(...)");
        return single;
    }

    //查询有网络权限的应用，并按名称排序后发出
    private static final void queryInternetApps(TvAppRepository this$0, boolean tvOnly, SingleEmitter emitter) {
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(emitter, "emitter");
        List<ApplicationInfoModel> outputApps = new ArrayList();

        List<ApplicationInfo> myApps = this$0.packageManager.getInstalledApplications(0);
        Intrinsics.e(myApps, "getInstalledApplications(...)"); //拿到程序数据
        Iterator iterator = myApps.iterator();

        while (iterator.hasNext()) {
            ApplicationInfo app = (ApplicationInfo) iterator.next();

            // Stays false if getPackageInfo throws or no requested permission matches, which drops
            // the app from the output.
            boolean hasInternetPermission = false;
            try {
                PackageInfo packageInfo = this$0.packageManager.getPackageInfo(app.packageName, 4096);
                String[] requestedPermissions = packageInfo.requestedPermissions;
                // requestedPermissions can be null, so the loop runs only when it is present.
                if (requestedPermissions != null) {
                    for (String permission : requestedPermissions) {
                        if (Intrinsics.a(permission, "android.permission.INTERNET")) { //判断是否有这个permission
                            hasInternetPermission = true;
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                a_2.f(e);
            }

            if (hasInternetPermission) {
                if (tvOnly && !this$0.isTvLauncherApp(app)) { //只需要TV应用时跳过其他应用
                    continue;
                }
                String packageName = app.packageName;
                // Either bit makes this true, so an updated system app is flagged as system here
                // even though isTvLauncherApp lets it through, and FlaggedAppsFilter would keep
                // it.
                boolean isSystemApp = (app.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) > 0;
                String appName = app.loadLabel(this$0.packageManager).toString();
                Intrinsics.c(packageName);
                int icon = app.icon;
                ApplicationInfoModel applicationInfoModel = new ApplicationInfoModel(appName, packageName, icon, isSystemApp, null, 16, null);
                CharSequence appPackageName = app.packageName;
                Intrinsics.e(appPackageName, "packageName");
                // The model is built first but added only for a non-empty package name. The list
                // then goes with compareByName to r_2.A for every app that has the permission,
                // including ones not added.
                if (appPackageName.length() > 0) { //需要判断包名的len
                    outputApps.add(applicationInfoModel);
                }

                //排序
                r_2.A(outputApps, (Comparator<ApplicationInfoModel>) TvAppRepository::compareByName);
            }
        }

        // Runs once after the loop; if no app qualifies, an empty list is passed.
        emitter.b(outputApps);
    }

    /**
     * Lowercases both names with the default locale before compareTo, so case is ignored: for
     * "apple" and "Banana" the result is negative, whereas raw compareTo would be positive because
     * 'a' (97) is greater than 'B' (66).
     */
    private static final int compareByName(ApplicationInfoModel first, ApplicationInfoModel second) {
        String firstName = first.getApplicationName();
        Locale locale = Locale.getDefault();
        Intrinsics.e(locale, "getDefault(...)");
        String firstLower = firstName.toLowerCase(locale);
        Intrinsics.e(firstLower, "this as java.lang.String).toLowerCase(locale)");
        String secondName = second.getApplicationName();
        Locale secondLocale = Locale.getDefault();
        Intrinsics.e(secondLocale, "getDefault(...)");
        String secondLower = secondName.toLowerCase(secondLocale);
        Intrinsics.e(secondLower, "this as java.lang.String).toLowerCase(locale)");
        return firstLower.compareTo(secondLower);
    }

    private static final List applyFlaggedFilter(Function1 filter, Object apps) {
        Intrinsics.f(filter, "$tmp0");
        return (List) filter.invoke(apps);
    }

    private static final List applyUnflaggedFilter(Function1 filter, Object apps) {
        Intrinsics.f(filter, "$tmp0");
        return (List) filter.invoke(apps);
    }

}
