/*
 * Immutable record of a support timezone name with default start and end hours, compared and
 * hashed in that order.
 */
package app.support.config;

import en.n_2;

public final class PhoneSupportAvailability {
  private final int defaultEndHour;
  private final int defaultStartHour;
  private final String supportTimezone;

  /**
   * The hours are stored exactly as given. The constructor passes only the timezone to n_2.f, and
   * nothing here checks that start precedes end or that either hour falls within a day.
   */
  public PhoneSupportAvailability(String supportTimezone, int defaultStartHour, int defaultEndHour) {
    n_2.f(supportTimezone, "supportTimezone");
    this.supportTimezone = supportTimezone;
    this.defaultStartHour = defaultStartHour;
    this.defaultEndHour = defaultEndHour;
  }

  public final int getDefaultEndHour() {
    return this.defaultEndHour;
  }

  public final int getDefaultStartHour() {
    return this.defaultStartHour;
  }

  public final String getSupportTimezone() {
    return this.supportTimezone;
  }

  public String toString() {
    return "PhoneSupportAvailabilityCheckEntry(supportTimezone="
        + this.supportTimezone
        + ", defaultStartHour="
        + this.defaultStartHour
        + ", defaultEndHour="
        + this.defaultEndHour
        + ")";
  }

  public int hashCode() {
    int result = this.supportTimezone.hashCode();
    // Example: timezone "A" (65), start 9 and end 17 give (65*31+9)*31+17 = 62761.
    result = result * 31 + Integer.hashCode(this.defaultStartHour);
    result = result * 31 + Integer.hashCode(this.defaultEndHour);
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PhoneSupportAvailability)) return false;
    PhoneSupportAvailability that = (PhoneSupportAvailability) other;
    if (!n_2.a(this.supportTimezone, that.supportTimezone)) return false;
    // The hours are compared as primitives with !=, while the timezone goes through n_2.a.
    if (this.defaultStartHour != that.defaultStartHour) return false;
    if (this.defaultEndHour != that.defaultEndHour) return false;
    return true;
  }
}
