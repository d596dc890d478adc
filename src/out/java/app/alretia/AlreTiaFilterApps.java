/*
 * Holds a named filter and the list of package names it covers, and lets it travel through an
 * Android Parcel. writeToParcel writes the name and then the list. The private Parcel constructor,
 * reached only through AlreTiaFilterAppsCreator.createFromParcel and the marker constructor, reads
 * them back in that same order. equals and hashCode both use the name and the whole list, so two
 * filters match only when their names are equal and their lists hold the same contents in the same
 * order.
 */
package app.alretia;

import android.os.Parcel;
import android.os.Parcelable;

import en.DefaultConstructorMarker;
import en.Intrinsics;

import java.util.List;

import rm.CollectionsKt;

public final class AlreTiaFilterApps implements Parcelable {
   private final String filterName;
   private final List packagesList;
   /**
    * Android finds the Creator of a Parcelable through this static field named CREATOR; the marker
    * argument is ignored.
    */
   public static final AlreTiaFilterApps.AlreTiaFilterAppsCreator CREATOR = new AlreTiaFilterApps.AlreTiaFilterAppsCreator((DefaultConstructorMarker)null);

   public final String getFilterName() {
      return this.filterName;
   }

   public final List getPackagesList() {
      return this.packagesList;
   }

   public AlreTiaFilterApps(String filterName, List packagesList) {
      super();
      Intrinsics.checkNotNullParameter(filterName, "filterName");
      Intrinsics.checkNotNullParameter(packagesList, "packagesList");
      this.filterName = filterName;
      this.packagesList = packagesList;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.filterName);
      dest.writeStringList(this.packagesList);
   }

   private AlreTiaFilterApps(Parcel parcel) {
      String name = parcel.readString();
      // A null name in the parcel fails here, so filterName stays non-null as the public
      // constructor requires.
      Intrinsics.checkNotNull(name);
      List packages = CollectionsKt.l();
      // readStringList fills the list returned by CollectionsKt.l() with the stored package names.
      parcel.readStringList(packages);
      this.filterName = name;
      this.packagesList = packages;
   }

   @Override
   public String toString() {
      return "AlreTiaFilterApps(filterName=" + this.filterName + ", packagesList=" + this.packagesList + ')';
   }

   @Override
   public int hashCode() {
      // Example: a name hash of 5 and a list hash of 2 give 5 * 31 + 2 = 157; both parts are the
      // fields equals compares.
      return this.filterName.hashCode() * 31 + this.packagesList.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlreTiaFilterApps)) {
         return false;
      } else {
         AlreTiaFilterApps filterApps = (AlreTiaFilterApps)other;
         if (!Intrinsics.areEqual(this.filterName, filterApps.filterName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.packagesList, filterApps.packagesList)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public AlreTiaFilterApps(Parcel parcel, DefaultConstructorMarker $constructor_marker) {
      this(parcel);
   }

   public static final class AlreTiaFilterAppsCreator implements Parcelable.Creator {
      private AlreTiaFilterAppsCreator() {
      }

      public AlreTiaFilterAppsCreator(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @Override
      public AlreTiaFilterApps createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new AlreTiaFilterApps(parcel, (DefaultConstructorMarker)null);
      }

      @Override
      public AlreTiaFilterApps[] newArray(int size) {
         return new AlreTiaFilterApps[size];
      }
   }
}
