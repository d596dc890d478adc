/*
 * Builds a chain on the token refresh from connectionGateway: a pop search with SearchDefaults is
 * attached through e, PopListSuccessMapper through r and ErrorToResultMapper through A, so both
 * mappers produce PopListState values.
 */
package app.pop;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.data.gateway.pop.PopSearchGateway;

import dn.Function1;

import en.Intrinsics;

import reactive.callback.Single;
import reactive.callback.SingleSource;

public final class PopRefresherImpl implements PopRefresher {

    private final VpnConnectionGateway connectionGateway;
    private final PopSearchGateway popSearchGateway;

    public PopRefresherImpl(VpnConnectionGateway connectionGateway,
                            PopSearchGateway popSearchGateway) {
        Intrinsics.f(connectionGateway, "connectionGateway");
        Intrinsics.f(popSearchGateway, "popSearchGateway");
        this.connectionGateway = connectionGateway;
        this.popSearchGateway = popSearchGateway;
    }

    @Override
    public Single execute() {
        //刷新token之后再搜索pop
        Single searched = this.connectionGateway.refreshAccessToken().e(Single.m(() -> searchWithDefaults(this)));
        // The search above sits in a lambda given to Single.m, so searchPops is not called while
        // execute runs; it runs whenever that lambda is invoked.
        Function1 successMapper = PopListSuccessMapper.INSTANCE;
        Single mapped = searched.r(o -> applySuccessMapper(successMapper, o));
        Function1 errorMapper = ErrorToResultMapper.INSTANCE;
        // Throwables given to this mapper become AllPopsFailed for PopSearchAllFailure, otherwise
        // GenericError.
        Single result = mapped.A(o -> applyErrorMapper(errorMapper, o));

        Intrinsics.e(result, "onErrorResumeNext(...)");
        return result;


    }

    /**
     * SearchDefaults are COUNTRY and DESC, the same arguments PopListFetcherImpl passes directly.
     */
    private static final SingleSource searchWithDefaults(PopRefresherImpl this$0) {
        Intrinsics.f(this$0, "this$0");
        return this$0.popSearchGateway.searchPops(SearchDefaults.getDefaultSortField(), SearchDefaults.getDefaultSortOrder());
    }

    private static final SingleSource applySuccessMapper(Function1 mapper, Object popList) {
        Intrinsics.f(mapper, "$tmp0");
        return (SingleSource) mapper.invoke(popList);
    }

    private static final SingleSource applyErrorMapper(Function1 mapper, Object throwable) {
        Intrinsics.f(mapper, "$tmp0");
        return (SingleSource) mapper.invoke(throwable);
    }
}
