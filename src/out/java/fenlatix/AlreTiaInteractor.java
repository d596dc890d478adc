/*
 * Serves the AlreTiaUseCase operations by joining app lists from the StateSingleFactory gateway
 * with whitelist data from SplitTunnelRepository. The three list methods differ only in which
 * gateway call they make, and each marks every app whose package is whitelisted as ENABLED. The
 * two search methods first read a value from repository.getWhitelist() and use it as an AppFilter
 * to pick one list method, then pass the chosen list to PackageFilter or NameFilter. Whitelist
 * edits read the current list and hand it to AddWhitelistAction or RemoveWhitelistAction, which
 * write back through getWhitelistRepository.
 */
package fenlatix;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import reactive.callback.a_2;
import reactive.callback.e_2;
import reactive.callback.i_2;
import reactive.callback.k_2;
import reactive.callback.r_2;
import reactive.callback.v_2;

import repository.SplitTunnelRepository;

import app.alretia.AppFilter;
import app.alretia.ApplicationInfoModel;
import app.alretia.AlreTiaState;

import app.state.StateSingleFactory;

public final class AlreTiaInteractor implements AlreTiaUseCase {
  /**
   * Source of installed app lists; each list method passes its flag to a different call on it.
   */
  private final StateSingleFactory gateway;
  private final SplitTunnelRepository repository;

  public AlreTiaInteractor(StateSingleFactory alreTiaGateway, SplitTunnelRepository alreTiaRepository) {
    Intrinsics.checkNotNullParameter(alreTiaGateway, "alreTiaGateway");
    Intrinsics.checkNotNullParameter(alreTiaRepository, "alreTiaRepository");
    this.gateway = alreTiaGateway;
    this.repository = alreTiaRepository;
  }

  @Override
  public r_2 getSystemApps(boolean enabled) {
    // whenEnabled supplies the list this method calls system apps; getUserApps uses whenDisabled
    // and getAllApps uses whenChanged, each with the same flag.
    r_2 systemApps = this.gateway.whenEnabled(enabled);
    r_2 whitelistedApps = this.repository.getWhitelistedApps();
    // The lambda edits the ApplicationInfoModel objects in place and returns the same list. Apps
    // found in the whitelist get ENABLED and the others keep whatever state they arrived with, so
    // nothing here resets a state. For apps [a.b, c.d] and whitelist [c.d], only c.d is set.
    final r_2 zipWith = systemApps.R(whitelistedApps, (given0, given1) -> {
      List apps = (List) given0;
      List whitelist = (List) given1;
      Intrinsics.checkNotNullParameter(apps, "apps");
      Intrinsics.checkNotNullParameter(whitelist, "whitelist");
      for (ApplicationInfoModel element : (List<ApplicationInfoModel>) apps) {
        if (whitelist.contains(element.getApplicationPackage())) {
          element.setAlreTiaState(AlreTiaState.ENABLED);
        }
      }
      return apps;
    });
    Intrinsics.checkNotNullExpressionValue(zipWith, "zipWith(...)");
    return zipWith;
  }

  @Override
  public r_2 getUserApps(boolean enabled) {
    r_2 userApps = this.gateway.whenDisabled(enabled);
    r_2 whitelistedApps = this.repository.getWhitelistedApps();
    final r_2 zipWith = userApps.R(whitelistedApps, (given0, given1) -> {
      List apps = (List) given0;
      List whitelist = (List) given1;
      Intrinsics.checkNotNullParameter(apps, "apps");
      Intrinsics.checkNotNullParameter(whitelist, "whitelist");
      for (ApplicationInfoModel element : (List<ApplicationInfoModel>) apps) {
        if (whitelist.contains(element.getApplicationPackage())) {
          element.setAlreTiaState(AlreTiaState.ENABLED);
        }
      }
      return apps;
    });
    Intrinsics.checkNotNullExpressionValue(zipWith, "zipWith(...)");
    return zipWith;
  }

  @Override
  public i_2 searchByPackage(String query, boolean enabled) {
    Intrinsics.checkNotNullParameter(query, "query");
    // The emitted value is later cast to AppFilter, so it decides which app list is searched; the
    // query plays no part in that choice.
    r_2 whitelist = this.repository.getWhitelist();
    // Picks the app source that matches the selected apps type
    final class SelectedAppsSource extends Lambda implements Function1 {
      SelectedAppsSource() {
        super(1);
      }

      public final v_2 invoke(AppFilter selectedAppsType) {
        r_2 systemAndUserApps;
        Intrinsics.checkNotNullParameter(selectedAppsType, "selectedAppsType");
        if (selectedAppsType == AppFilter.SYSTEM_AND_USER) {
          systemAndUserApps = AlreTiaInteractor.this.getAllApps(enabled);
        } else {
          if (selectedAppsType == AppFilter.SYSTEM) {
            systemAndUserApps = AlreTiaInteractor.this.getSystemApps(enabled);
          } else {
            if (selectedAppsType == AppFilter.USER) {
              systemAndUserApps = AlreTiaInteractor.this.getUserApps(enabled);
            } else {
              // Any value other than the three known filters ends with
              // NoWhenBranchMatchedException; a null fails earlier, at the parameter check.
              throw new NoWhenBranchMatchedException();
            }
          }
        }
        return systemAndUserApps;
      }

      @Override
      public Object invoke(Object o) {
        return invoke((AppFilter) o);
      }
    }
    final Function1 searchByPackage = new SelectedAppsSource();
    final r_2 flatMap = whitelist.r(o -> (v_2) searchByPackage.invoke(o));
    final PackageFilter packageFilter = new PackageFilter(query);
    // PackageFilter keeps apps whose package contains the query, ignoring case, and orders them.
    // It builds its k_2 with i_2.c or i_2.e depending on whether anything matched.
    i_2 flatMapMaybe = flatMap.t(o -> (k_2) packageFilter.invoke(o));
    Intrinsics.checkNotNullExpressionValue(flatMapMaybe, "flatMapMaybe(...)");
    return flatMapMaybe;
  }

  @Override
  public i_2 searchByName(String query, boolean enabled) {
    Intrinsics.checkNotNullParameter(query, "query");
    // The selection is the same as in searchByPackage; only the final filter differs, matching on
    // the app name instead of the package.
    r_2 whitelist = this.repository.getWhitelist();
    // Picks the app source that matches the selected apps type
    final class SelectedAppsSource extends Lambda implements Function1 {
      SelectedAppsSource() {
        super(1);
      }

      public final v_2 invoke(AppFilter selectedAppsType) {
        r_2 systemAndUserApps;
        Intrinsics.checkNotNullParameter(selectedAppsType, "selectedAppsType");
        if (selectedAppsType == AppFilter.SYSTEM_AND_USER) {
          systemAndUserApps = AlreTiaInteractor.this.getAllApps(enabled);
        } else {
          if (selectedAppsType == AppFilter.SYSTEM) {
            systemAndUserApps = AlreTiaInteractor.this.getSystemApps(enabled);
          } else {
            if (selectedAppsType == AppFilter.USER) {
              systemAndUserApps = AlreTiaInteractor.this.getUserApps(enabled);
            } else {
              throw new NoWhenBranchMatchedException();
            }
          }
        }
        return systemAndUserApps;
      }

      @Override
      public Object invoke(Object o) {
        return invoke((AppFilter) o);
      }
    }
    final Function1 searchByName = new SelectedAppsSource();
    final r_2 flatMap = whitelist.r(o -> (v_2) searchByName.invoke(o));
    final NameFilter nameFilter = new NameFilter(query);
    i_2 flatMapMaybe = flatMap.t(o -> (k_2) nameFilter.invoke(o));
    Intrinsics.checkNotNullExpressionValue(flatMapMaybe, "flatMapMaybe(...)");
    return flatMapMaybe;
  }

  @Override
  public r_2 getAllApps(boolean activated) {
    r_2 allApps = this.gateway.whenChanged(activated);
    r_2 whitelistedApps = this.repository.getWhitelistedApps();
    final r_2 zipWith = allApps.R(whitelistedApps, (given0, given1) -> {
      List apps = (List) given0;
      List whitelist = (List) given1;
      Intrinsics.checkNotNullParameter(apps, "apps");
      Intrinsics.checkNotNullParameter(whitelist, "whitelist");
      for (ApplicationInfoModel element : (List<ApplicationInfoModel>) apps) {
        if (whitelist.contains(element.getApplicationPackage())) {
          element.setAlreTiaState(AlreTiaState.ENABLED);
        }
      }
      return apps;
    });
    Intrinsics.checkNotNullExpressionValue(zipWith, "zipWith(...)");
    return zipWith;
  }

  @Override
  public a_2 addToWhitelist(String packageId) {
    Intrinsics.checkNotNullParameter(packageId, "packageId");
    // The whitelist is read first and the change is worked out from that snapshot; the write
    // happens inside AddWhitelistAction only after this read emits.
    r_2 whitelist = this.repository.getWhitelistedApps();
    final AddWhitelistAction addToWhitelist = new AddWhitelistAction(packageId, this);
    a_2 flatMapCompletable = whitelist.s(o -> (e_2) addToWhitelist.invoke(o));
    Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "flatMapCompletable(...)");
    return flatMapCompletable;
  }

  @Override
  public a_2 removeFromWhitelist(String packageId) {
    Intrinsics.checkNotNullParameter(packageId, "packageId");
    r_2 whitelist = this.repository.getWhitelistedApps();
    final RemoveWhitelistAction removeFromWhitelist = new RemoveWhitelistAction(packageId, this);
    // Removal mirrors addToWhitelist and yields WhitelistItemNotFoundFailure when the package is
    // absent.
    a_2 flatMapCompletable = whitelist.s(o -> (e_2) removeFromWhitelist.invoke(o));
    Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "flatMapCompletable(...)");
    return flatMapCompletable;
  }

  // Gives the whitelist actions access to the repository
  public static final SplitTunnelRepository getWhitelistRepository(AlreTiaInteractor interactor) {
    return interactor.repository;
  }
}
