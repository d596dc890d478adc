/*
 * Implements a ping step by running a connect use case and turning each ConnectResult it yields
 * into a Completable. ping hands every result to the shared StatusMapper, which passes a status
 * message to a_2.a.p and then branches on the result type. Success maps to Completable.f(), and
 * both failure types map to Completable.m with that failure's throwable. Any other result type
 * throws NoWhenBranchMatchedException.
 */
package app.evneno;

import app.vpn.connect2.ConnectResult;
import app.vpn.connect2.ConnectUseCase;

import dn.Function1;

import en.Lambda;
import en.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import reactive.callback.Completable;
import reactive.callback.CompletableSource;
import reactive.callback.r_2;

import mr.a_2;

import ping.HostPingStep;

public final class EvneNoCompletable implements HostPingStep {

	private final ConnectUseCase connectUseCase;

	/**
	 * The use case is stored as given, and it is the only state that ping reads.
	 */
	public EvneNoCompletable(ConnectUseCase evneNoStrategyInteractor) {
		Intrinsics.f(evneNoStrategyInteractor, "evneNoStrategyInteractor");
		this.connectUseCase = evneNoStrategyInteractor;
	}

	/**
	 * Adapts the Function1 to the lambda that ping passes on; the cast throws ClassCastException
	 * if the mapper returns anything but a CompletableSource.
	 */
	private static final CompletableSource invokeStatusMapper(Function1 mapper, Object value) {
		Intrinsics.f(mapper, "$tmp0");
		return (CompletableSource) mapper.invoke(value);
	}

	@Override
	public Completable ping() {
		r_2 result = this.connectUseCase.execute();
		EvneNoCompletable.StatusMapper statusMapper = EvneNoCompletable.StatusMapper.INSTANCE;
		Completable completable = result.s(value -> invokeStatusMapper(statusMapper, value));
		Intrinsics.e(completable, "flatMapCompletable(...)");
		return completable;
	}

	static final class StatusMapper extends Lambda implements Function1 {
		public static final EvneNoCompletable.StatusMapper INSTANCE = new EvneNoCompletable.StatusMapper();

		public final CompletableSource mapStatus(ConnectResult status) {
			Intrinsics.f(status, "status");
			a_2.a.p("Controller completed with status: " + status);
            if (status instanceof ConnectResult.Success) {
                return Completable.f();
            } else if (status instanceof ConnectResult.UpdateCurrentHostFailure) {
                return Completable.m(((ConnectResult.UpdateCurrentHostFailure) status).getThrowable());
            } else if (status instanceof ConnectResult.VpnAlreadyConnectedFailure) {
                return Completable.m(((ConnectResult.VpnAlreadyConnectedFailure) status).getThrowable());
            } else {
                // Any ConnectResult type other than the three checked above ends here, so a new
                // result type needs its own branch.
                throw new NoWhenBranchMatchedException();
            }
		}

		StatusMapper() {
			super(1);
		}

		@Override
		public Object invoke(Object value) {
			// A value that is not a ConnectResult fails this cast before mapStatus runs.
			return mapStatus((ConnectResult) value);
		}
	}
}
