/*
 * Models three outcomes of locating the diagnostics path: the PathUnset singleton when nothing
 * exists there, PathFound holding the path, and PathFailure holding the error. PathFound and
 * PathFailure compare, hash and print by their single field. All three pass null to the marker
 * constructor, which delegates to the private one.
 */
package app.support2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DiagnosticsPathState {

    /**
     * Returned by PathExistenceCheck when File.exists is false; INSTANCE is the only instance the
     * shown code creates.
     */
    public static final class PathUnset extends DiagnosticsPathState {

        public static final DiagnosticsPathState.PathUnset INSTANCE = new DiagnosticsPathState.PathUnset();

        private PathUnset() {
            super(null);
        }
    }

    public static final class PathFound extends DiagnosticsPathState {

        private final String path;

        /**
         * Keeps the string exactly as given, so two spellings of the same location are unequal.
         */
        public PathFound(String path) {
            super(null);
            Intrinsics.f(path, "path");
            this.path = path;
        }

        public final String getPath() {
            return this.path;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DiagnosticsPathState.PathFound)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.path, ((DiagnosticsPathState.PathFound) obj).path)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.path.hashCode();
        }

        @Override
        public String toString() {
            // The text says Success rather than PathFound.
            return "Success(path=" + this.path + ")";
        }
    }

    public static final class PathFailure extends DiagnosticsPathState {

        private final Throwable throwable;

        /**
         * No check is applied to throwable, so it may hold null, which equals and hashCode both
         * accept.
         */
        public PathFailure(Throwable throwable) {
            super(null);
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DiagnosticsPathState.PathFailure)) {
                return false;
            }
            // Throwable itself does not override equals, so failures holding two distinct
            // exception objects are unequal; two nulls compare equal under Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.throwable, ((DiagnosticsPathState.PathFailure) obj).throwable)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            Throwable throwable = this.throwable;
            // A null throwable hashes to 0, consistent with equals treating two nulls as equal.
            if (throwable == null) {
                return 0;
            }
            return throwable.hashCode();
        }

        @Override
        public String toString() {
            // The label differs from the class name PathFailure.
            return "UnableToCompleteFailure(throwable=" + this.throwable + ")";
        }
    }

    private DiagnosticsPathState() {
    }

    public DiagnosticsPathState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
