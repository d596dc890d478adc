/*
 * Splits a millisecond span into whole days, hours, minutes and seconds and returns them in a
 * holder whose fields are set only by its constructor.
 */
package app.media;

public abstract class DurationSplitter {

    public static DurationParts fromMillis(long millis) {
        // Each part takes the remainder left by the next larger unit and divides it by its own
        // unit; 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, and leftover milliseconds
        // are dropped. Negative input gives negative parts, since Java's % keeps the sign of the
        // dividend.
        int days = Long.valueOf(millis / (1000 * 60 * 60 * 24)).intValue();
        int hours = Long.valueOf((millis % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).intValue();
        int minutes = Long.valueOf((millis % (1000 * 60 * 60)) / (1000 * 60)).intValue();
        int seconds = Long.valueOf(((millis % (1000 * 60)) / (1000))).intValue();
        return new DurationParts(days, hours, minutes, seconds);
    }

    public static class DurationParts {

        public DurationParts(int days, int hours, int minutes, int seconds) {
            this.days = days;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
        }

        private int days;
        private int hours;
        private int minutes;
        private int seconds;

        public int getHours() {
            return hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public int getSeconds() {
            return seconds;
        }
    }
}
