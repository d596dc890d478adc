/*
 * Checks whether a server answers by sending a GET to a fixed ping path on the server's protocol
 * and host. The reply is turned into a PingResponse that carries the measured latency and the
 * original url. Any failure is logged and replaced by an error-free PingResponse built from the
 * url alone, so callers see a value in every case. A non-200 reply yields that same url-only
 * value.
 */
package app.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.billing.PingResponse;
import dn.Function1;
import en.Intrinsics;
import reactive.callback.r_2;
import mr.a_2;
import network.check.HostAvailabilityCheck;
import qm.Unit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.URL;

public final class ServerPinger implements HostAvailabilityCheck {
    private final OkHttpClient httpClient;

    public ServerPinger(OkHttpClient client) {
        Intrinsics.f(client, "client");
        this.httpClient = client;
    }

    private final PingResponse parsePingResponse(Response response, String url) throws IOException {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        ResponseBody body = response.body();
        String json;
        // A missing body is parsed as an empty string instead of being skipped.
        if (body == null || (json = body.string()) == null) {
            json = "";
        }
        PingResponse pingResponse = (PingResponse) gson.fromJson(json, PingResponse.class);
        // Round-trip time of the ping request
        pingResponse.setLatency(response.receivedResponseAtMillis() - response.sentRequestAtMillis());
        pingResponse.setUrl(url);
        return pingResponse;
    }

    @Override
    public r_2<PingResponse> checkReachability(String url) {
        Intrinsics.f(url, "url");
        final ServerPinger serverPinger = (ServerPinger) this;
        r_2 ping = r_2.m(() -> {
            URL uri = new URL(url);
            // Only the protocol and host are kept. Any port, path or query in the given url is
            // dropped before the ping path is appended.
            final String formattedUrl = uri.getProtocol() + "://" + uri.getHost() + "/v2/ping/";
            Request request = new Request.Builder().url(formattedUrl).get().build();
            Response response = FirebasePerfOkHttpClient.execute(serverPinger.httpClient.newCall(request));
            // The response is closed here because its body is never read on this path.
            if (response.code() != 200) {
                response.close();
                r_2 unreachable = r_2.w(new PingResponse(url));
                return unreachable;
            }
            a_2.a.p("Response ok to: " + formattedUrl);
            PingResponse pingResponse = parsePingResponse(response, url);
            a_2.a.p("Ping response: " + pingResponse);
            r_2 reachable = r_2.w(pingResponse);
            return reachable;
        });
        Function1 errorHandler = new Function1() {
            public final void invoke(Throwable th) {
                a_2.a.e(th, "Error while executing ping request " + url);
            }

            @Override // dn.Function1
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.a;
            }
        };
        // Errors, including a malformed url or an I/O failure, are logged with the url. They are
        // then swapped for one PingResponse(url) created when checkReachability is called.
        r_2<PingResponse> result = ping.n(o -> {
            errorHandler.invoke(o);
        }).C(new PingResponse(url));
        Intrinsics.e(result, "onErrorReturnItem(...)");
        return result;
    }
}
