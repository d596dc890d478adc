/*
 * Runs the injected SingleUseCase and maps its r_2 result with x, turning each ResultState into
 * InitState.Initialized through InitResultMapper.
 */
package usecase;

import app.usecase.SingleUseCase;

import dn.l_2;

import en.n_2;

import reactive.callback.r_2;

public final class InitUseCaseImpl implements ReadUseCase
{
	private final SingleUseCase initializer;

	public InitUseCaseImpl(SingleUseCase initializeApplicationService) {
		n_2.f(initializeApplicationService, "initializeApplicationService");
		this.initializer = initializeApplicationService;
	}

	/**
	 * Adapts the l_2 mapper to the lambda that x takes, casting its Object result to InitState.
	 */
	private static final InitState execute$lambda$0(final l_2 tmp0, final Object p0) {
		n_2.f(tmp0, "$tmp0");
		return (InitState)tmp0.invoke(p0);
	}

	@Override
	public r_2 execute() {
		r_2 viewState = initializer.execute();
		final l_2 mapResultToModel = InitResultMapper.instance;
		r_2 mapped = viewState.x(p0 -> execute$lambda$0(mapResultToModel, p0));
		n_2.e(mapped, "map(...)");
		return mapped;
	}
}
