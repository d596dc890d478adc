/*
 * Implements GatewayUseCase by returning the injected GeoRepository's getErrorFlow result as it
 * is, with no mapping or error handling added.
 */
package usecase;

import app.geo.GeoRepository;

import en.n_2;

import reactive.callback.r_2;

public final class GetSessionUseCaseImpl implements GatewayUseCase
{
	private final GeoRepository gateway;

	public GetSessionUseCaseImpl(GeoRepository gateway) {
		n_2.f(gateway, "gateway");
		this.gateway = gateway;
	}

	@Override
	public r_2 execute() {
		r_2 sessionSingle = gateway.getErrorFlow();
		return sessionSingle;
	}
}
