/*
 * Calls LoginGateway.migrateUserSession, maps its Boolean value to Migrated or NotMigrated with x
 * and HasMigratedMapper, then gives A the MigrationErrorMapper, which turns a Throwable into r_2.w
 * of a MigrationFailure.
 */
package usecase;

import com.telvedex.app.domain.gateway.LoginGateway;

import dn.l_2;

import en.n_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

public final class MigrateUserUseCaseImpl implements MigrateUseCase
{
	private final LoginGateway loginGateway;

	public MigrateUserUseCaseImpl(LoginGateway loginGateway) {
		n_2.f(loginGateway, "loginGateway");
		this.loginGateway = loginGateway;
	}

	private static final MigrationResult execute$lambda$0(final l_2 tmp0, final Object p0) {
		n_2.f(tmp0, "$tmp0");
		return (MigrationResult)tmp0.invoke(p0);
	}

	/**
	 * Casts the mapper's result to v_2, the type the lambda passed to A must return.
	 */
	private static final v_2 execute$lambda$1(final l_2 tmp0, final Object p0) {
		n_2.f(tmp0, "$tmp0");
		return (v_2)tmp0.invoke(p0);
	}

	@Override
	public r_2 execute() {
		r_2 result = loginGateway.migrateUserSession();
		final l_2 mapResultToModel = HasMigratedMapper.instance;
		r_2 mapped = result.x(p0 -> execute$lambda$0(mapResultToModel, p0));
		final l_2 mapErrorToModel = MigrationErrorMapper.instance;
		r_2 handleError = mapped.A(p0 -> execute$lambda$1(mapErrorToModel, p0));
		n_2.e(handleError, "onErrorResumeNext(...)");
		return handleError;
	}
}
