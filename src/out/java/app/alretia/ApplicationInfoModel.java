/*
 * Describes one installed app by name, package, icon id, system flag and AlreTiaState, and carries
 * it across an Android Parcel. writeToParcel writes five values in a fixed order, and the private
 * Parcel constructor, reached through ApplicationInfoModelCreator, reads them back in that same
 * order. Adding or moving a field therefore means changing both together. Only alreTiaState can
 * change after construction, through setAlreTiaState.
 */
package app.alretia;

import android.os.Parcel;
import android.os.Parcelable;

import en.DefaultConstructorMarker;
import en.Intrinsics;

/**
 * Parcelable entry for one app. equals and hashCode include the mutable alreTiaState, so
 * changing it alters the hash of a model already held in a hash-based set or map.
 */
public final class ApplicationInfoModel implements Parcelable {
   private final String applicationName;
   private final String applicationPackage;
   private final int iconId;
   private final boolean isSystemApp;
   private AlreTiaState alreTiaState;
   /**
    * Android looks up this static CREATOR field to rebuild models from a parcel; the marker
    * argument is ignored.
    */
   public static final ApplicationInfoModel.ApplicationInfoModelCreator CREATOR = new ApplicationInfoModel.ApplicationInfoModelCreator((DefaultConstructorMarker)null);

   private ApplicationInfoModel(Parcel parcel) {
      String applicationName = parcel.readString();
      // A null name or package read from the parcel fails here, which keeps both fields non-null
      // as the public constructor requires.
      Intrinsics.checkNotNull(applicationName);
      String applicationPackage = parcel.readString();
      Intrinsics.checkNotNull(applicationPackage);
      this.applicationName = applicationName;
      this.applicationPackage = applicationPackage;
      this.iconId = parcel.readInt();
      boolean systemApp;
      // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
      if (parcel.readByte() != (byte)0) {
         systemApp = true;
      } else {
         systemApp = false;
      }

      this.isSystemApp = systemApp;
      AlreTiaState.AlreTiaStateCompanion companion = AlreTiaState.Companion;
      int stateOrdinal = parcel.readInt();
      // An ordinal outside 0..1 throws IllegalArgumentException. Because the state is stored by
      // ordinal, reordering AlreTiaState changes the meaning of parcels already written.
      this.alreTiaState = companion.fromOrdinal(stateOrdinal);
   }

   public ApplicationInfoModel(Parcel parcel, DefaultConstructorMarker $constructor_marker) {
      this(parcel);
   }

   public final String getApplicationName() {
      return this.applicationName;
   }

   public final String getApplicationPackage() {
      return this.applicationPackage;
   }

   // Bits 4, 8 and 16 of the mask select the defaults for iconId, isSystemApp and alreTiaState.
   public ApplicationInfoModel(String applicationName, String applicationPackage, int iconId, boolean isSystemApp, AlreTiaState alreTiaState, int $mask, DefaultConstructorMarker $constructor_marker) {
      // Example: a mask of 20 (4 + 16) gives iconId 0 and DISABLED, while isSystemApp keeps the
      // value passed in; the name and package are always taken as given.
      this(applicationName, applicationPackage, ($mask & 4) != 0 ? 0 : iconId, ($mask & 8) != 0 ? false : isSystemApp, ($mask & 16) != 0 ? AlreTiaState.DISABLED : alreTiaState);
   }

   public final int getIconId() {
      return this.iconId;
   }

   public final AlreTiaState getAlreTiaState() {
      return this.alreTiaState;
   }

   public final void setAlreTiaState(AlreTiaState alreTiaState) {
      // A null state is rejected here, so writeToParcel and hashCode can call ordinal() and
      // hashCode() on it.
      Intrinsics.checkNotNullParameter(alreTiaState, "<set-?>");
      this.alreTiaState = alreTiaState;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.applicationName);
      dest.writeString(this.applicationPackage);
      dest.writeInt(this.iconId);
      dest.writeByte((byte)(this.isSystemApp ? 1 : 0));
      // The state is written as an ordinal and read back with AlreTiaState.fromOrdinal.
      dest.writeInt(this.alreTiaState.ordinal());
   }

   public ApplicationInfoModel(String applicationName, String applicationPackage, int iconId, boolean isSystemApp, AlreTiaState alreTiaState) {
      super();
      Intrinsics.checkNotNullParameter(applicationName, "applicationName");
      Intrinsics.checkNotNullParameter(applicationPackage, "applicationPackage");
      // All three reference arguments must be non-null; iconId and isSystemApp accept any value.
      Intrinsics.checkNotNullParameter(alreTiaState, "alreTiaState");
      this.applicationName = applicationName;
      this.applicationPackage = applicationPackage;
      this.iconId = iconId;
      this.isSystemApp = isSystemApp;
      this.alreTiaState = alreTiaState;
   }

   public final boolean isSystemApp() {
      return this.isSystemApp;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ApplicationInfoModel)) {
         return false;
      }
      ApplicationInfoModel model = (ApplicationInfoModel)other;
      if (!Intrinsics.areEqual(this.applicationName, model.applicationName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.applicationPackage, model.applicationPackage)) {
         return false;
      }
      if (this.iconId != model.iconId) {
         return false;
      }
      if (this.isSystemApp != model.isSystemApp) {
         return false;
      }
      // Enum constants are singletons, so comparing the states with == is enough.
      return this.alreTiaState == model.alreTiaState;
   }

   @Override
   public int hashCode() {
      // Each field is folded in with a factor of 31, and the system flag counts as 1 or 0. The
      // state's hash is the enum's identity hash, so the result differs between runs and is not
      // suited to storing.
      int result = ((this.applicationName.hashCode() * 31 + this.applicationPackage.hashCode()) * 31 + this.iconId) * 31;
      return (result + (this.isSystemApp ? 1 : 0)) * 31 + this.alreTiaState.hashCode();
   }

   @Override
   public String toString() {
      return "ApplicationInfoModel(applicationName=" + this.applicationName + ", applicationPackage=" + this.applicationPackage + ", iconId=" + this.iconId
              + ", isSystemApp=" + this.isSystemApp + ", alreTiaState=" + this.alreTiaState + ")";
   }

   public static final class ApplicationInfoModelCreator implements Parcelable.Creator {
      private ApplicationInfoModelCreator() {
      }

      public ApplicationInfoModelCreator(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @Override
      public ApplicationInfoModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Goes through the marker constructor to reach the private Parcel constructor, which
         // throws if the parcel holds a null string or an unknown state ordinal.
         return new ApplicationInfoModel(parcel, (DefaultConstructorMarker)null);
      }

      @Override
      public ApplicationInfoModel[] newArray(int size) {
         // Returns an array of the given size filled with nulls, as the Creator contract expects
         // from newArray.
         return new ApplicationInfoModel[size];
      }
   }
}
