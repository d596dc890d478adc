/*
 * Keeps the apps whose package contains a query, ignoring case, and orders the matches by where
 * the query begins a package segment. AlreTiaInteractor.searchByPackage uses it as its last step.
 * Filtering and ordering follow different rules: any package that contains the query passes, but
 * only segment prefixes affect its rank.
 */
package fenlatix;

import java.util.ArrayList;
import java.util.Collection;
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

final class PackageFilter extends Lambda implements Function1 {
  final String query;

  // Orders by the first package segment (com, org and net left out) that starts with the query:
  // first by the match index within that segment, then by the segment's position; 0 when none matches
  private static final int comparePackageMatch(String query, ApplicationInfoModel a, ApplicationInfoModel b) {
    Intrinsics.checkNotNullParameter(query, "$query");
    // Splitting on "." turns com.google.android.apps.maps into five segments; removeAll then drops
    // every com, org and net, leaving [google, android, apps, maps].
    List appAPackageNoDelimiter = CollectionsKt.toMutableList(((Collection)StringsKt.split(a.getApplicationPackage(), new String[]{"."}, false, 0)));
    List appBPackageNoDelimiter = CollectionsKt.toMutableList(((Collection)StringsKt.split(b.getApplicationPackage(), new String[]{"."}, false, 0)));
    List listOf = CollectionsKt.listOf(new String[]{"com", "org", "net"});
    appAPackageNoDelimiter.removeAll(((Collection)listOf));
    appBPackageNoDelimiter.removeAll(((Collection)listOf));
    int firstAppAIndex = 0;
    int appASegmentPosition = 0;
    int position = 0;
    for(Object element: appAPackageNoDelimiter) {
      String segment = (String)element;
      // This prefix test is case-sensitive, unlike the filter, so a segment "Maps" does not match
      // query "map". A package with no matching segment keeps position 0.
      if(StringsKt.startsWith(segment, query, false)) {
        firstAppAIndex = StringsKt.indexOf(segment, query, 0, true);
        appASegmentPosition = position;
        break;
      }
      position++;
    }

    int firstAppBIndex = 0;
    int appBSegmentPosition = 0;
    position = 0;
    for(Object element: appBPackageNoDelimiter) {
      String segment = (String)element;
      if(StringsKt.startsWith(segment, query, false)) {
        firstAppBIndex = StringsKt.indexOf(segment, query, 0, true);
        appBSegmentPosition = position;
        break;
      }
      position++;
    }

    if(firstAppAIndex > firstAppBIndex) {
      return 1;
    }

    if(firstAppAIndex < firstAppBIndex) {
      return -1;
    }

    // With query "map", org.maps.viewer reduces to [maps, viewer] with its match at position 0, so
    // it sorts before com.google.android.apps.maps, whose match is at position 3.
    if(appASegmentPosition > appBSegmentPosition) {
      return 1;
    }

    if(appASegmentPosition < appBSegmentPosition) {
      return -1;
    }

    return 0;
  }

  public final k_2 filterAppsByPackage(List appsList) {
    Intrinsics.checkNotNullParameter(appsList, "appsList");
    String query = this.query;
    ArrayList list = new ArrayList();
    for(Object element: ((Iterable)appsList)) {
      ApplicationInfoModel app = (ApplicationInfoModel)element;
      // This is plain containment with case ignored, so com.Example.MAPPER passes for query "map"
      // even though none of its segments starts with it.
      if(StringsKt.contains(app.getApplicationPackage(), query, true)) {
        list.add(element);
      }
    }

    List sortedList = CollectionsKt.sortedWith(list, (Comparator<ApplicationInfoModel>)(a, b) -> comparePackageMatch(query, a, b));
    return (sortedList.isEmpty()) ? i_2.c() : i_2.e(sortedList);
  }

  PackageFilter(String query) {
    super(1);
    this.query = query;
  }

  @Override
  public Object invoke(Object o) {
    return filterAppsByPackage((List) o);
  }
}
