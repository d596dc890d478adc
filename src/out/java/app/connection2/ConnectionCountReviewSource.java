/*
 * Builds the review decision stream from the success count of SuccessCounter. execute takes the
 * counter's r_2 and chains two lambdas onto it: one applies ConnectionCountMapper to each value,
 * and one turns any Throwable into Skip. A failure to read the count therefore yields Skip rather
 * than Show or NotNow.
 */
package app.connection2;

import app.data.SuccessCounter;

import dn.l_2;

import en.n_2;

import reactive.callback.r_2;

public final class ConnectionCountReviewSource implements DecisionSource {
    private final SuccessCounter successfulConnectionRepository;

    public ConnectionCountReviewSource(SuccessCounter successfulConnectionRepository) {
        n_2.f(successfulConnectionRepository, "successfulConnectionRepository");
        this.successfulConnectionRepository = successfulConnectionRepository;
    }

    /**
     * Adapter that calls the mapper and casts its untyped result back to ReviewDecision.
     */
    private static final ReviewDecision execute$lambda$1(l_2 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        return (ReviewDecision) function1.invoke(obj);
    }

    /**
     * The Throwable's details are dropped; every error maps to the same Skip singleton.
     */
    private static final ReviewDecision execute$lambda$2(Throwable it) {
        n_2.f(it, "it");
        return ReviewDecision.Skip.INSTANCE;
    }

    @Override
    public r_2 execute() {
        r_2 successCounter = this.successfulConnectionRepository.getSuccessCounter();
        final l_2 connectionCountMapper = ConnectionCountMapper.INSTANCE;
        r_2 result = successCounter.x(obj -> execute$lambda$1(connectionCountMapper, obj)).B(error -> execute$lambda$2((Throwable) error));
        n_2.e(result, "onErrorReturn(...)");
        return result;
    }
}
