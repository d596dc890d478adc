/*
 * Builds a single a_2 chain that clears several stores: it starts from the GeoRepository's
 * getLocationFlow result and links to it, with c, the ConnectionController and ServerEditor clear
 * results, then two a_2.h steps wrapping lambdas that call GeoLocationStore.clear2 and
 * WorkManagerGateway.cancelAllWork. The five collaborators are fixed at construction and shared by
 * every execute call. Field names differ from their types, so go by the types.
 */
package usecase;

import app.geo.GeoRepository;

import app.location.GeoLocationStore;

import app.presentation.contract.ConnectionController;
import app.presentation.contract.ServerEditor;

import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;

import en.n_2;

import reactive.callback.a_2;
import reactive.callback.e_2;

public final class ClearDataUseCaseImpl implements ClearDataUseCase
{
	private final GeoRepository authGateway;
	private final ConnectionController settingsRepository;
	private final ServerEditor locationRepository;
	private final GeoLocationStore ipGeoDataManager;
	private final WorkManagerGateway workManagerGateway;

	public ClearDataUseCaseImpl(GeoRepository userAuthenticationGateway, ConnectionController settingsRepository, ServerEditor locationRepository, GeoLocationStore ipGeoDataManager, WorkManagerGateway workManagerGateway) {
		n_2.f(userAuthenticationGateway, "userAuthenticationGateway");
		n_2.f(settingsRepository, "settingsRepository");
		n_2.f(locationRepository, "locationRepository");
		n_2.f(ipGeoDataManager, "ipGeoDataManager");
		n_2.f(workManagerGateway, "workManagerGateway");
		this.authGateway = userAuthenticationGateway;
		this.settingsRepository = settingsRepository;
		this.locationRepository = locationRepository;
		this.ipGeoDataManager = ipGeoDataManager;
		this.workManagerGateway = workManagerGateway;
	}

	/**
	 * Reached only through the lambda given to a_2.h, so clear2 is not called while execute
	 * assembles the chain; a_2.f() supplies this step's result.
	 */
	private static final e_2 execute$lambda$0(final ClearDataUseCaseImpl this$0) {
		n_2.f(this$0, "this$0");
		this$0.ipGeoDataManager.clear2();
		return a_2.f();
	}

	/**
	 * Also reached only through its lambda; cancelAllWork's result is converted with r() into the
	 * e_2 this step must return.
	 */
	private static final e_2 execute$lambda$1(final ClearDataUseCaseImpl this$0) {
		n_2.f(this$0, "this$0");
		return this$0.workManagerGateway.cancelAllWork().r();
	}

	@Override
	public a_2 execute() {
		final ClearDataUseCaseImpl this$0 = this;
		// Both clear() calls run as soon as execute is called, because their a_2 results are built
		// eagerly; only the last two steps are wrapped in lambdas.
		a_2 clearAll = authGateway.getLocationFlow().c(settingsRepository.clear()).c(locationRepository.clear()).c(a_2.h(() -> execute$lambda$0(this$0))).c(a_2.h(() -> execute$lambda$1(this$0)));
		n_2.e(clearAll, "andThen(...)");
		return clearAll;
	}
}
