/*
 * Models the outcome of a city lookup as a closed set of three states: a shared Loading singleton,
 * a failure carrying a Throwable, and a success carrying the city list. Callers tell them apart
 * with instanceof checks, and the two states that carry data compare by their single field.
 */
package app.domain.servers;

import en.n_2;

import java.util.List;

public abstract class CitiesState {
    /**
     * The private constructor means only the nested classes here can extend CitiesState, so no
     * other state can appear.
     */
    private CitiesState() {
    }

    public static final class Loading extends CitiesState {
        /**
         * Loading has no data, so one shared instance serves every caller and can be compared by
         * reference.
         */
        public static final CitiesState.Loading INSTANCE = new CitiesState.Loading();

        private Loading() {
            super();
        }
    }

    public static final class UnableToFindCitiesFailure extends CitiesState {
        private final Throwable throwable;

        public UnableToFindCitiesFailure(Throwable throwable) {
            super();
            n_2.f(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public String toString() {
            return "UnableToFindCitiesFailure(throwable=" + this.throwable + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CitiesState.UnableToFindCitiesFailure)) {
                return false;
            } else {
                CitiesState.UnableToFindCitiesFailure failure = (CitiesState.UnableToFindCitiesFailure) other;
                // Two failures are equal when their throwables match under n_2.a, not only when
                // they are the same object.
                return n_2.a(this.throwable, failure.throwable);
            }
        }

        @Override
        public int hashCode() {
            return this.throwable.hashCode();
        }
    }

    public static final class Success extends CitiesState {
        private final List cities;

        public final List getCities() {
            return this.cities;
        }

        public Success(List cities) {
            super();
            // The list is stored as passed in, so Success keeps the very reference it is given.
            n_2.f(cities, "cities");
            this.cities = cities;
        }

        @Override
        public String toString() {
            return "Success(cities=" + this.cities + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CitiesState.Success)) {
                return false;
            } else {
                CitiesState.Success success = (CitiesState.Success) other;
                return n_2.a(this.cities, success.cities);
            }
        }

        @Override
        public int hashCode() {
            return this.cities.hashCode();
        }
    }
}
