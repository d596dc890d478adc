/*
 * Sends an OkHttp request to several hosts in turn. intercept builds a lazy sequence: the original
 * request first, then copies that HostRewriter builds from the mirrors. Each one goes through the
 * chain in ProceedCall, which turns thrown errors into failed results, and the loop stops at the
 * first attempt that MirrorCheck accepts. A response is accepted for its status code, the
 * breaking-code list, the extra validation of the peeked body, or because it is the last attempt.
 * The fields are set once, and the local classes read them through the static accessors.
 */
package app.net.mirror;

import app.logging.Logger;

import java.io.IOException;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This {@code Interceptor} sends the outgoing {@code Request} to its own host
 * first and then to each mirror one by one, until a {@code Response} is accepted
 * or it runs out of API hosts.
 * <p>
 * The result of the last attempt is always taken, so when all attempts fail,
 * the failure of the last one is thrown.
 * </p>
 */
public final class MirrorInterceptor implements Interceptor {

    /**
     * Elements are passed to HostRewriter as HttpUrl; the list size also decides which attempt
     * index counts as the last.
     */
    private final List mirrors;
    /**
     * Status codes that are accepted even though they are unsuccessful, which ends the search; the
     * defaults constructor supplies 401 and 429.
     */
    private final List breakingHttpCodes;
    /**
     * Called with the status code and body text of a successful response; returning false sends
     * the request on to the next mirror unless this is the last attempt.
     */
    private final Function2 extraValidation;

    public MirrorInterceptor(List mirrors, List breakingHttpCodes, Function2 extraValidation) {
        this.mirrors = mirrors;
        this.breakingHttpCodes = breakingHttpCodes;
        this.extraValidation = extraValidation;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // Runs one attempt. Catching Throwable keeps a network error from stopping the sequence,
        // so the next mirror can still be tried; the error is rethrown only for the attempt that
        // is finally taken.
        final class ProceedCall extends Lambda implements Function1 {
            public final Object invoke2(Request it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object result;
                Interceptor.Chain upstream = chain;
                try {
                    Result.Companion companion = Result.Companion;
                    result = Result.b(upstream.proceed(it));
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    result = Result.b(ResultKt.createFailure(e));
                }
                return result;
            }

            ProceedCall() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                return Result.a(invoke2((Request) p1));
            }
        }
        final class MirrorCheck extends Lambda implements Function2 {
            public final Boolean check2(int index, Object value) {
                // Index 0 is the request to its own host. With two mirrors mapped one to one, the
                // indexes are 0, 1 and 2, and only index 2 is the last attempt.
                boolean isLastAttemption = index == getMirrors(MirrorInterceptor.this).size();
                Object obj;
                if (index > 0) {
                    Logger.INSTANCE.i("Using mirror with index: " + index);
                }
                // This branch takes the held value as a Response and decides on it; checkNotNull
                // fails at once if no response is there.
                if (Result.g(value)) {
                    if (Result.f(value)) {
                        obj = null;
                    } else {
                        obj = value;
                    }
                    Intrinsics.checkNotNull(obj);
                    Response response = (Response) obj;
                    boolean valid;
                    try {
                        // peekBody copies the body without consuming it, so an accepted response
                        // can still be read. A successful response must also pass the extra
                        // validation; a breaking code or the last attempt is always accepted.
                        valid = (response.isSuccessful() &&
                                ((Boolean) MirrorInterceptor.getExtraValidation(MirrorInterceptor.this).invoke(
                                        Integer.valueOf(response.code()),
                                                response.peekBody(Long.MAX_VALUE).string())).booleanValue()) ||
                                MirrorInterceptor.getBreakingHttpCodes(MirrorInterceptor.this).contains(Integer.valueOf(response.code())) ||
                                (true == isLastAttemption);
                    } catch (IOException e) {
                        // The IOException from reading the peeked body leaves the method unchecked
                        // instead of being wrapped.
                        throw MirrorInterceptor.<RuntimeException>sneakyThrow(e);
                    }

                    // A rejected response is closed so its connection is released before the next
                    // mirror; an accepted one stays open for the caller.
                    if (!valid) {
                        response.close();
                    }
                    return Boolean.valueOf(valid);
                }
                // No usable response here: anything cast out is closed, and the attempt is
                // accepted only when it is the last, so its failure reaches the caller.
                if (Result.f(value)) {
                    obj = null;
                } else {
                    obj = value;
                }
                Response r = (Response) obj;
                if (r != null) {
                    r.close();
                }
                return Boolean.valueOf(isLastAttemption);
            }

            MirrorCheck() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return check2(((Number) p1).intValue(), ((Result) p2).i());
            }
        }

        // The sequences are lazy, so first stops sending requests once an attempt passes
        // MirrorCheck. With the default codes, mirrors A and B, and the own host answering 500: A
        // is tried next, and if A returns 429, B is never contacted.
        Object result = ((Result) SequencesKt.first(SequencesKt.filterIndexed(SequencesKt.map(SequencesKt.plus(SequencesKt.sequenceOf(new Request[]{request}),
                SequencesKt.map(CollectionsKt.asSequence(CollectionsKt.f(mirrors)), new HostRewriter(request))
        ), new ProceedCall()
        ), new MirrorCheck()
        ))).i();
        // Rethrows the error caught in ProceedCall when the taken attempt failed; otherwise the
        // value is the accepted Response.
        ResultKt.throwOnFailure(result);
        return (Response) result;
    }

    /**
     * Bit 2 of the mask selects the default breaking codes and bit 4 selects AlwaysValid; a mask
     * of 6 keeps only the given mirror list.
     */
    public MirrorInterceptor(List list, List list2, Function2 function, int i, DefaultConstructorMarker
            defaultConstructorMarker) {
        this(list, ((i & 2) != 0) ? MirrorDefaults.getBreakingHttpCodes() : list2, ((i & 4) != 0) ? AlwaysValid.INSTANCE : function);
    }

    public static final List getBreakingHttpCodes(MirrorInterceptor interceptor) {
        return interceptor.breakingHttpCodes;
    }

    public static final Function2 getExtraValidation(MirrorInterceptor interceptor) {
        return interceptor.extraValidation;
    }

    public static final List getMirrors(MirrorInterceptor interceptor) {
        return interceptor.mirrors;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original exception object itself is thrown.
        throw (T) thrown;
    }

}
