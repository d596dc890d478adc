/*
 * Appends one package to the stored whitelist. It is built with a package and the
 * AlreTiaInteractor, and receives the current list of whitelisted packages. It then either writes
 * an extended copy through the interactor's repository or passes a DuplicateWhitelistFailure to
 * a_2.m.
 */
package fenlatix;

import com.vallazo.splittunnelprovider.provider.service.AlreTiaServiceContract;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import reactive.callback.a_2;
import reactive.callback.e_2;

import repository.SplitTunnelRepository;

final class AddWhitelistAction extends Lambda implements Function1 {
  final String packageId;
  final AlreTiaInteractor interactor;

  public final e_2 addAppToWhitelist(List whitelistedApps) {
    SplitTunnelRepository repository;
    List mutableList;
    a_2 result;
    Intrinsics.checkNotNullParameter(whitelistedApps, "whitelistedApps");
    // A package already in the list is never written twice; the failure is returned in place of a
    // setWhitelist call.
    if(!whitelistedApps.contains(this.packageId)) {
      repository = AlreTiaInteractor.getWhitelistRepository(this.interactor);
      // The incoming list is copied before the add, so the caller's list is left as it was.
      mutableList = CollectionsKt.toMutableList(((Collection)whitelistedApps));
      mutableList.add(this.packageId);
      result = repository.setWhitelist(mutableList);
    }
    else {
      result = a_2.m(new AlreTiaServiceContract.DuplicateWhitelistFailure(null, 1, null));
    }

    return result;
  }

  AddWhitelistAction(String packageId, AlreTiaInteractor alreTiaInteractor) {
    super(1);
    this.packageId = packageId;
    this.interactor = alreTiaInteractor;
  }

  @Override
  public Object invoke(Object o) {
    return addAppToWhitelist((List) o);
  }
}
