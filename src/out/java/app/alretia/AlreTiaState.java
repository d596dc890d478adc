/*
 * Two states, ENABLED and DISABLED, with a lookup from ordinal back to constant;
 * ApplicationInfoModel writes a state's ordinal to a parcel and reads it back through
 * Companion.fromOrdinal.
 */
package app.alretia;

import en.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

import kn.RangesKt;

import rm.MapsKt;

import xm.EnumEntries;
import xm.EnumEntriesKt;

public enum AlreTiaState {
   ENABLED,
   DISABLED;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   public static final AlreTiaState.AlreTiaStateCompanion Companion = new AlreTiaState.AlreTiaStateCompanion((DefaultConstructorMarker)null);
   private static final Map byOrdinal;

   static {
      AlreTiaState[] states = values();
      // The map capacity is forced to at least 16, so with only two constants it never drops below
      // that.
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(states.length), 16);
      Map map = new LinkedHashMap<>(capacity);
      for (AlreTiaState state : states) {
         map.put(state.ordinal(), state);
      }

      byOrdinal = map;
   }

   public static final Map getByOrdinal() {
      return byOrdinal;
   }

   public static final class AlreTiaStateCompanion {
      private AlreTiaStateCompanion() {
      }

      public AlreTiaStateCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final AlreTiaState fromOrdinal(int value) {
         Map states = AlreTiaState.getByOrdinal();
         boolean inBounds;
         // Ordinals are 0 and 1, so 1 returns DISABLED while -1 or 2 throw
         // IllegalArgumentException with "Number out of bounds."; the check keeps getValue from
         // ever being asked for a missing key.
         if (0 <= value && value < states.size()) {
            inBounds = true;
         } else {
            inBounds = false;
         }

         if (inBounds) {
            return (AlreTiaState)MapsKt.getValue(AlreTiaState.getByOrdinal(), value);
         } else {
            String message = "Number out of bounds.".toString();
            throw new IllegalArgumentException(message);
         }
      }
   }
}
