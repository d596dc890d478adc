/*
 * Three app filters, each with a display label, plus a lookup from ordinal back to constant that
 * is built once in the static block and read through Companion.fromOrdinal.
 */
package app.alretia;

import en.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

import kn.RangesKt;

import rm.MapsKt;

import xm.EnumEntries;
import xm.EnumEntriesKt;

public enum AppFilter {
   SYSTEM_AND_USER("System and User Apps"),
   SYSTEM("System Apps"),
   USER("User Apps");

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   public static final AppFilter.AppFilterCompanion Companion = new AppFilter.AppFilterCompanion((DefaultConstructorMarker)null);
   private static final Map byOrdinal;
   /**
    * Text passed in for each constant, such as "User Apps" for USER.
    */
   private final String label;

   static {
      AppFilter[] filters = values();
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(filters.length), 16);
      Map map = new LinkedHashMap<>(capacity);
      for (AppFilter filter : filters) {
         // Keys are the ordinals 0, 1 and 2 in declaration order, so reordering the constants
         // changes which filter an ordinal maps to.
         map.put(filter.ordinal(), filter);
      }

      byOrdinal = map;
   }

   private AppFilter(String label) {
      this.label = label;
   }

   public static final Map getByOrdinal() {
      return byOrdinal;
   }

   public static final class AppFilterCompanion {
      private AppFilterCompanion() {
      }

      public AppFilterCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final AppFilter fromOrdinal(int value) {
         Map filters = AppFilter.getByOrdinal();
         boolean inBounds;
         // With three entries, 0 through 2 are accepted; 2 gives USER, and 3 or any negative
         // number throws IllegalArgumentException.
         if (0 <= value && value < filters.size()) {
            inBounds = true;
         } else {
            inBounds = false;
         }

         if (inBounds) {
            return (AppFilter)MapsKt.getValue(AppFilter.getByOrdinal(), value);
         } else {
            String message = "Number out of bounds.".toString();
            throw new IllegalArgumentException(message);
         }
      }
   }
}
