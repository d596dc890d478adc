/*
 * Singleton function object mapping a Boolean to a MigrationResult: true gives Migrated and false
 * gives NotMigrated. invoke casts its argument to Boolean, so MigrateUserUseCaseImpl can pass it
 * to r_2.x as an l_2.
 */
package usecase;

import en.n_2;
import en.p_2;

import dn.l_2;

final class HasMigratedMapper extends p_2 implements l_2 {
    public static final HasMigratedMapper instance = new HasMigratedMapper();

    public final MigrationResult toMigrationResult(Boolean hasMigratedUser) {
        n_2.f(hasMigratedUser, "hasMigratedUser");
        return hasMigratedUser.booleanValue()
            ? (MigrationResult)MigrationResult.Migrated.instance
            : (MigrationResult)MigrationResult.NotMigrated.instance;
    }

    HasMigratedMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Boolean p = (Boolean)p1;
        return toMigrationResult(p);
    }
}
