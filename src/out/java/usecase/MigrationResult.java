/*
 * Closed result type for user migration with three cases: the Migrated and NotMigrated singletons,
 * and MigrationFailure, which carries the Throwable behind a failed migration. The private
 * constructor keeps out subclasses that are not nested here.
 */
package usecase;

import en.n_2;

public abstract class MigrationResult {
    public static final class Migrated extends MigrationResult {
      public static final Migrated instance = new Migrated();

      private Migrated() {}
    }

    public static final class MigrationFailure extends MigrationResult {
      private final Throwable throwable;

      public MigrationFailure(Throwable throwable) {
        super();
        this.throwable = throwable;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MigrationFailure)) return false;
        MigrationFailure that = (MigrationFailure) other;
        if (!n_2.a(this.throwable, that.throwable)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        Throwable throwable = this.throwable;
        // A null throwable hashes to 0, since this constructor stores throwable without the n_2.f
        // call that SessionStatus.StatusFailure makes.
        return throwable == null ? 0 : throwable.hashCode();
      }

      @Override
      public String toString() {
        // The text reads UnableToMigrateFailure rather than the class name, so searches in logs
        // must use that label.
        return "UnableToMigrateFailure(throwable=" + throwable + ")";
      }
    }

    public static final class NotMigrated extends MigrationResult {
      public static final NotMigrated instance = new NotMigrated();

      private NotMigrated() {}
    }

    private MigrationResult() {}
}
