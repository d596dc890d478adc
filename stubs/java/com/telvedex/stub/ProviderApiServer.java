/*
 * Stands in for the VPN provider's HTTP API, which can't be had here: login, token refresh, logout,
 * protocols, servers, WireGuard config, IP geo, create account and host ping, written from the SDK's
 * Retrofit interfaces (SdkEndpoint, WireGuardEndpoint, GeoLocationEndpoint, CreateAccountEndpoint),
 * the gateways that call them and the app's HttpEvneNoGateway. Paths are runtime settings, so a call
 * is routed by its last path segment (a trailing slash aside) under any base path. The server list,
 * protocols, WireGuard settings and the "home" location come from provider-api.json beside this
 * class; accounts and tokens are kept in memory.
 */
package com.telvedex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ProviderApiServer {

    private static final int MAX_FAILED_LOGINS = 5;
    private static final long LOCKOUT_MS = 15 * 60_000L;
    private static final long YEAR_S = 365L * 24 * 3600;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final class Account {
        final String id = UUID.randomUUID().toString(), brazeId = UUID.randomUUID().toString();
        final String email, password, vpnUser, vpnPass;
        final long subEndEpoch = System.currentTimeMillis() / 1000 + YEAR_S;

        Account(String email, String password, String vpnUser, String vpnPass) {
            this.email = email;
            this.password = password;
            this.vpnUser = vpnUser;
            this.vpnPass = vpnPass;
        }
    }

    private static final class Session {
        final Account account;
        final String access, refresh;

        Session(Account account, String access, String refresh) {
            this.account = account;
            this.access = access;
            this.refresh = refresh;
        }
    }

    private static final class ApiError extends RuntimeException {
        final int status, code;

        ApiError(int status, int code, String reason) {
            super(reason);
            this.status = status;
            this.code = code;
        }
    }

    private final String partnerKey;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, long[]> failedLogins = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, String> peerKeys = new HashMap<>();
    private final Map<String, String> wireGuardAddresses = new HashMap<>();
    private HttpServer http;

    /** partnerKey: the key that create-account requests are signed with (HMAC-SHA256). */
    public ProviderApiServer(String partnerKey) {
        this.partnerKey = partnerKey;
        try (Reader in = new InputStreamReader(
                ProviderApiServer.class.getResourceAsStream("provider-api.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds 127.0.0.1 on the port, or on a free one when it is 0. */
    public synchronized ProviderApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        http.stop(0);
    }

    /** Adds an account that can log in with email and password; returns its identifier. */
    public synchronized String addAccount(String email, String password) {
        Account account = new Account(email, password, "vpn" + token().substring(0, 12), token());
        accounts.put(email.toLowerCase(Locale.ROOT), account);
        return account.id;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            reply = route(ex, ex.getRequestBody().readAllBytes());
        } catch (ApiError e) {
            status = e.status;
            reply = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = error(500, "internal error: " + e);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject route(HttpExchange ex, byte[] body) {
        String path = ex.getRequestURI().getPath();
        String query = "&" + ex.getRequestURI().getRawQuery();
        String segments = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        switch (segments.substring(segments.lastIndexOf('/') + 1)) {
            case "login":
                method(ex, "POST");
                JsonObject request = json(body);
                return request.has("refresh_token") ? refresh(request) : login(request);
            case "logout":
                method(ex, "POST");
                Session session = session(ex);
                byAccess.remove(session.access);
                byRefresh.remove(session.refresh);
                JsonObject ok = new JsonObject();
                ok.addProperty("status", "ok");
                return ok;
            case "protocols":
                method(ex, "GET");
                session(ex);
                JsonObject protocols = new JsonObject();
                protocols.add("protocols", data.get("protocols"));
                return protocols;
            case "servers":
                method(ex, "GET");
                session(ex);
                return servers();
            case "generate":
            case "wireguard":
                method(ex, "POST");
                return wireGuard(ex, json(body));
            case "create":
                method(ex, "POST");
                return createAccount(ex, body);
            case "ping":
                method(ex, "GET");
                JsonObject pong = new JsonObject();
                pong.addProperty("success", true);
                return pong;
            default:
                if (ex.getRequestMethod().equals("GET") && query.contains("&apikey=")) return geo(ex);
                throw new ApiError(404, 404, "no such endpoint: " + path);
        }
    }

    private JsonObject login(JsonObject request) {
        String username = str(request, "username").toLowerCase(Locale.ROOT);
        String password = str(request, "password");
        long now = System.currentTimeMillis();
        long[] failed = failedLogins.computeIfAbsent(username, k -> new long[2]);
        if (failed[0] >= MAX_FAILED_LOGINS) {
            if (now - failed[1] < LOCKOUT_MS) throw new ApiError(429, 1099, "too many failed login attempts");
            failed[0] = 0;
        }
        Account account = accounts.get(username);
        if (account == null || !account.password.equals(password)) {
            failed[0]++;
            failed[1] = now;
            throw new ApiError(401, 1100, "invalid username or password");
        }
        failedLogins.remove(username);
        return loginReply(account);
    }

    private JsonObject refresh(JsonObject request) {
        Session old = byRefresh.remove(str(request, "refresh_token"));
        if (old == null) throw new ApiError(401, 1101, "invalid refresh token");
        byAccess.remove(old.access);
        return loginReply(old.account);
    }

    private JsonObject loginReply(Account account) {
        Session session = new Session(account, token(), token());
        byAccess.put(session.access, session);
        byRefresh.put(session.refresh, session);
        long now = System.currentTimeMillis() / 1000;
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", session.access);
        reply.addProperty("refresh_token", session.refresh);
        reply.addProperty("account_type", account.subEndEpoch > now ? 2 : 3);
        reply.addProperty("account_status", 1);
        reply.addProperty("access_expire_epoch", now + 10 * YEAR_S);
        reply.addProperty("sub_end_epoch", account.subEndEpoch);
        reply.addProperty("email", account.email);
        JsonObject auth = new JsonObject();
        auth.addProperty("username", account.vpnUser);
        auth.addProperty("password", account.vpnPass);
        reply.add("auth", auth);
        reply.addProperty("braze_id", account.brazeId);
        return reply;
    }

    private JsonObject servers() {
        long now = System.currentTimeMillis();
        JsonArray servers = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("servers")) {
            JsonObject server = element.getAsJsonObject().deepCopy();
            JsonObject maintenance = (JsonObject) server.remove("maintenance");
            JsonObject schedule = null;
            if (maintenance != null) {
                long start = now + maintenance.get("starts_in_min").getAsLong() * 60_000;
                schedule = new JsonObject();
                schedule.addProperty("starts_at", start);
                schedule.addProperty("ends_at", start + maintenance.get("duration_min").getAsLong() * 60_000);
                schedule.add("warning_window_min", maintenance.get("warning_window_min"));
            }
            server.add("scheduled_maintenance", schedule == null ? JsonNull.INSTANCE : schedule);
            JsonArray protocols = new JsonArray();
            for (JsonElement id : (JsonArray) server.remove("protocols")) {
                JsonObject protocol = new JsonObject();
                protocol.add("id", id);
                protocol.add("capacity", server.get("capacity"));
                protocols.add(protocol);
            }
            server.add("protocols", protocols);
            servers.add(server);
        }
        JsonObject reply = new JsonObject();
        reply.add("servers", servers);
        return reply;
    }

    private JsonObject wireGuard(HttpExchange ex, JsonObject request) {
        Account account;
        if (request.has("aiouser")) {
            String user = str(request, "aiouser"), pass = str(request, "aiopass");
            account = accounts.values().stream()
                    .filter(a -> a.vpnUser.equals(user) && a.vpnPass.equals(pass)).findFirst().orElse(null);
            if (account == null) throw new ApiError(403, 1201, "VPN credentials not validated");
        } else {
            account = session(ex).account;
        }
        if (account.subEndEpoch <= System.currentTimeMillis() / 1000) throw new ApiError(403, 1202, "account expired");
        String serverName = str(request, "server");
        JsonObject server = null;
        for (JsonElement s : data.getAsJsonArray("servers")) {
            if (s.getAsJsonObject().get("name").getAsString().equals(serverName)) server = s.getAsJsonObject();
        }
        if (server == null) throw new ApiError(404, 1003, "no server named " + serverName);
        JsonObject wgProtocol = null;
        for (JsonElement p : data.getAsJsonArray("protocols")) {
            JsonObject protocol = p.getAsJsonObject();
            if (protocol.get("name").getAsString().equals("wireguard")
                    && server.getAsJsonArray("protocols").contains(protocol.get("id"))) wgProtocol = protocol;
        }
        if (wgProtocol == null) throw new ApiError(403, 1203, "WireGuard not available on " + serverName);
        String publicKey = str(request, "publickey");
        byte[] raw;
        try {
            raw = Base64.getDecoder().decode(publicKey);
        } catch (IllegalArgumentException e) {
            raw = null;
        }
        if (raw == null || raw.length != 32) throw new ApiError(400, 1002, "publickey is not a base64 Curve25519 key");
        JsonObject wg = data.getAsJsonObject("wireguard");
        String address = wireGuardAddresses.computeIfAbsent(publicKey, k -> {
            int n = wireGuardAddresses.size() + 1;
            return wg.get("address_prefix").getAsString() + (n / 254) + "." + (n % 254 + 1) + "/32";
        });
        boolean allowLan = request.has("allowlan") && request.get("allowlan").getAsBoolean();

        JsonObject settings = new JsonObject();
        settings.add("port_start", wg.get("port_start"));
        settings.add("port_end", wg.get("port_end"));
        JsonObject iface = new JsonObject();
        iface.add("DNS", wg.get("dns"));
        iface.addProperty("Address", address);
        JsonObject peer = new JsonObject();
        peer.add("AllowedIPs", wg.get(allowLan ? "allowed_ips_lan" : "allowed_ips"));
        peer.addProperty("Endpoint", server.get("ip_address").getAsString() + ":" + wgProtocol.get("port").getAsInt());
        peer.addProperty("PublicKey", peerKeys.computeIfAbsent(serverName, k -> newPublicKey()));
        JsonObject config = new JsonObject();
        config.add("Interface", iface);
        config.add("Peer", peer);
        JsonObject reply = new JsonObject();
        reply.add("settings", settings);
        reply.add("config", config);
        return reply;
    }

    /** Answers the location of the "home" city for the caller's address (loopback here). */
    private JsonObject geo(HttpExchange ex) {
        JsonObject home = data.getAsJsonObject("home");
        for (JsonElement element : data.getAsJsonArray("servers")) {
            JsonObject server = element.getAsJsonObject();
            if (!server.get("city").equals(home.get("city"))) continue;
            String countryCode = server.get("country").getAsString();
            JsonObject location = new JsonObject();
            location.add("latitude", server.get("latitude"));
            location.add("longitude", server.get("longitude"));
            location.addProperty("country_code", countryCode);
            location.addProperty("country", new Locale("", countryCode).getDisplayCountry(Locale.ENGLISH));
            location.add("city", server.get("city"));
            location.add("region", home.get("region"));
            location.add("region_code", home.get("region_code"));
            JsonObject reply = new JsonObject();
            reply.addProperty("ip", ex.getRemoteAddress().getAddress().getHostAddress());
            reply.add("location", location);
            return reply;
        }
        throw new ApiError(404, 404, "no location for the home city");
    }

    private JsonObject createAccount(HttpExchange ex, byte[] body) {
        String signature = ex.getRequestHeaders().getFirst("X-Signature");
        if (signature == null || !MessageDigest.isEqual(signature.getBytes(StandardCharsets.UTF_8),
                hmacHex(body).getBytes(StandardCharsets.UTF_8))) throw new ApiError(403, 1001, "invalid signature");
        JsonObject request = json(body);
        String email = str(request, "username"), password = str(request, "password");
        if (accounts.containsKey(email.toLowerCase(Locale.ROOT))) throw new ApiError(409, 1002, "account already exists");
        JsonObject reply = new JsonObject();
        reply.addProperty("identifier", addAccount(email, password));
        return reply;
    }

    private Session session(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        Session session = header != null && header.startsWith("Bearer ") ? byAccess.get(header.substring(7)) : null;
        if (session == null) throw new ApiError(401, 1001, "invalid access token");
        return session;
    }

    private static void method(HttpExchange ex, String method) {
        if (!ex.getRequestMethod().equals(method)) throw new ApiError(405, 405, "use " + method);
    }

    private static JsonObject json(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, 1002, "body is not a JSON object");
        }
    }

    private static String str(JsonObject request, String key) {
        JsonElement value = request.get(key);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            throw new ApiError(400, 1002, "missing field " + key);
        }
        return value.getAsString();
    }

    private static JsonObject error(int code, String reason) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("reason", reason);
        return error;
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String hmacHex(byte[] body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(partnerKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(body)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh Curve25519 public key: the last 32 bytes of its X.509 encoding, in base64. */
    private static String newPublicKey() {
        try {
            byte[] encoded = KeyPairGenerator.getInstance("X25519").generateKeyPair().getPublic().getEncoded();
            return Base64.getEncoder().encodeToString(Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Usage: ProviderApiServer PORT PARTNER_KEY [EMAIL:PASSWORD ...]; prints the base URL. */
    public static void main(String[] args) throws IOException {
        ProviderApiServer server = new ProviderApiServer(args[1]).start(Integer.parseInt(args[0]));
        for (int i = 2; i < args.length; i++) {
            int colon = args[i].indexOf(':');
            server.addAccount(args[i].substring(0, colon), args[i].substring(colon + 1));
        }
        System.out.println(server.url());
    }
}
