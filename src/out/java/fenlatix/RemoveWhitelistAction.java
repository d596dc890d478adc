/*
 * Takes one package out of the stored whitelist. Given the current list of whitelisted packages,
 * it writes a reduced copy through the AlreTiaInteractor's repository when the package is present,
 * and otherwise passes a WhitelistItemNotFoundFailure to a_2.m.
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

final class RemoveWhitelistAction extends Lambda implements Function1 {
  final String packageId;
  final AlreTiaInteractor interactor;

  public final e_2 removeAppFromWhitelist(List whitelistedApps) {
    SplitTunnelRepository repository;
    List mutableList;
    a_2 result;
    Intrinsics.checkNotNullParameter(whitelistedApps, "whitelistedApps");
    if(whitelistedApps.contains(this.packageId)) {
      repository = AlreTiaInteractor.getWhitelistRepository(this.interactor);
      // The list is copied so the caller's list is not changed. remove drops only the first equal
      // entry, so a package listed twice would leave one copy behind.
      mutableList = CollectionsKt.toMutableList(((Collection)whitelistedApps));
      mutableList.remove(this.packageId);
      result = repository.setWhitelist(mutableList);
    }
    else {
      result = a_2.m(new AlreTiaServiceContract.WhitelistItemNotFoundFailure(null, 1, null));
    }

    return result;
  }

  RemoveWhitelistAction(String packageId, AlreTiaInteractor alreTiaInteractor) {
    super(1);
    this.packageId = packageId;
    this.interactor = alreTiaInteractor;
  }

  @Override
  public Object invoke(Object o) {
    return removeAppFromWhitelist((List) o);
  }
}
