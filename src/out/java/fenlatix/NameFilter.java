/*
 * Keeps the apps whose name contains a query, ignoring case, and orders the matches by how early
 * the query occurs in each name. AlreTiaInteractor.searchByName uses it as its last step.
 */
package fenlatix;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import reactive.callback.i_2;
import reactive.callback.k_2;

import app.alretia.ApplicationInfoModel;

final class NameFilter extends Lambda implements Function1 {
  final String query;

  /**
   * Compares the case-insensitive index of the query in each name. For query "map", "Maps" (index
   * 0) comes before "Google Maps" (index 7); equal indexes compare as 0.
   */
  private static final int compareByNameMatch(String query, ApplicationInfoModel a, ApplicationInfoModel b) {
    Intrinsics.checkNotNullParameter(query, "$query");
    int i = StringsKt.indexOf(a.getApplicationName(), query, 0, true);
    int j = StringsKt.indexOf(b.getApplicationName(), query, 0, true);
    if(i > j) {
      return 1;
    }

    if(i < j) {
      return -1;
    }

    return 0;
  }

  public final k_2 filterAppsByName(List appsList) {
    Intrinsics.checkNotNullParameter(appsList, "appsList");
    String query = this.query;
    ArrayList list = new ArrayList();
    for(Object element: ((Iterable)appsList)) {
      ApplicationInfoModel app = (ApplicationInfoModel)element;
      if(StringsKt.contains(app.getApplicationName(), query, true)) {
        list.add(element);
      }
    }

    List sortedList = CollectionsKt.sortedWith(list, (Comparator<ApplicationInfoModel>)(a, b) -> compareByNameMatch(query, a, b));
    // An empty match list goes to i_2.c() and any other list to i_2.e(sortedList).
    return (sortedList.isEmpty()) ? i_2.c() : i_2.e(sortedList);

  }

  NameFilter(String query) {
    super(1);
    this.query = query;
  }

  @Override
  public Object invoke(Object o) {
    return filterAppsByName((List) o);
  }
}
