/*
 * Decides whether phone support is open right now in the support's own time zone. It builds
 * today's start and end times from the hours in a PhoneSupportAvailability entry and compares the
 * current time against them on weekdays only. The result is Open or Closed, passed to r_2.w.
 */
package app.support2;

import en.n_2;
import en.p_2;

import dn.l_2;

import j$.time.DayOfWeek;
import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.LocalTime;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;

import reactive.callback.r_2;
import reactive.callback.v_2;

import app.support.config.PhoneSupportAvailability;

final class PhoneSupportOpenMapper extends p_2 implements l_2 {

    public static final PhoneSupportOpenMapper INSTANCE =
            new PhoneSupportOpenMapper();

    PhoneSupportOpenMapper() {
        super(1);
    }

    public final v_2 toOpenState(
            PhoneSupportAvailability entry
    ) {
        n_2.f(entry, "phoneSupportEntry");

        // ZoneId.of throws for an unknown or malformed zone id, so a bad timezone string fails the
        // mapping instead of picking a default.
        ZoneId timeZone = ZoneId.of(entry.getSupportTimezone());
        ZonedDateTime now = ZonedDateTime.now(timeZone);
        LocalDate nowDate = LocalDate.now(timeZone);
        // Start and end fall on today's date in that zone at the whole hour; LocalTime.of throws
        // for hours outside 0 to 23.
        LocalDateTime start = LocalDateTime.of(
                nowDate, LocalTime.of(entry.getDefaultStartHour(), 0));
        LocalDateTime end = LocalDateTime.of(
                LocalDate.now(timeZone), LocalTime.of(entry.getDefaultEndHour(), 0));

        // Support is open on weekdays between the start and end hour.
        boolean isSupportHour = true;
        // Both bounds are exclusive: with hours 9 and 17, exactly 09:00:00 is Closed, 09:00:01 is
        // Open, and 17:00:00 is Closed. An end hour at or before the start hour makes every time
        // Closed.
        if (((now.getDayOfWeek() != DayOfWeek.SATURDAY && now.getDayOfWeek() != DayOfWeek.SUNDAY)  &&
                now.toLocalDateTime().isAfter(start) &&
                now.toLocalDateTime().isBefore(end)) == false)
        {
            isSupportHour = false;
        }

        r_2 result = null;
        if (isSupportHour) {
            result = r_2.w(PhoneSupportResult.Open.INSTANCE);
            n_2.e(result, "just(...)");
        }else {
            result = r_2.w(PhoneSupportResult.Closed.INSTANCE);
            n_2.e(result, "just(...)");
        }

        return result;
    }

    @Override
    public Object invoke(Object obj) {
        return toOpenState((PhoneSupportAvailability)obj);
    }
}
