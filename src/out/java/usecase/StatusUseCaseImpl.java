/*
 * Reads the GeoRepository status flow, maps each Boolean to Authenticated or Unauthenticated with
 * x and StatusMapper, then gives A the StatusErrorMapper, which turns a Throwable into a
 * StatusFailure value. It follows the same steps as MigrateUserUseCaseImpl.
 */
package usecase;

import app.geo.GeoRepository;

import dn.l_2;

import en.n_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

public final class StatusUseCaseImpl implements StatusUseCase
{
	private final GeoRepository userAuthenticationGateway;

	public StatusUseCaseImpl(GeoRepository userAuthenticationGateway) {
		n_2.f(userAuthenticationGateway, "userAuthenticationGateway");
		this.userAuthenticationGateway = userAuthenticationGateway;
	}

	/**
	 * Adapts the l_2 mapper to the lambda that x takes, casting its Object result to
	 * SessionStatus.
	 */
	private static final SessionStatus execute$lambda$0(final l_2 tmp0, final Object p0) {
		n_2.f(tmp0, "$tmp0");
		return (SessionStatus)tmp0.invoke(p0);
	}

	/**
	 * Casts to v_2 because StatusErrorMapper returns its r_2.w value typed as v_2, the type the
	 * lambda given to A must return.
	 */
	private static final v_2 execute$lambda$1(final l_2 tmp0, final Object p0) {
		n_2.f(tmp0, "$tmp0");
		return (v_2)tmp0.invoke(p0);
	}

	@Override
	public r_2 execute() {
		r_2 statusFlow = userAuthenticationGateway.getStatusFlow();
		final l_2 statusResultMapper = StatusMapper.instance;
		r_2 map = statusFlow.x(p0 -> execute$lambda$0(statusResultMapper, p0));
		final l_2 handleError = StatusErrorMapper.instance;
		r_2 onErrorResumeNext = map.A(p0 -> execute$lambda$1(handleError, p0));
		n_2.e(onErrorResumeNext, "onErrorResumeNext(...)");
		return onErrorResumeNext;
	}
}
