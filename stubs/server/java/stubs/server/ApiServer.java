// Plain stand-in for the app's API server; the tests and the README's start command run it in-process.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * A small HTTP server on 127.0.0.1 that answers the routes of the app's ApiService with the
 * {"code", "message", "data"} envelope that ApiResponse reads (code 200 on success). A logged-in
 * request carries the account's token in the "authorization" header (or a "token" field).
 * Orders stay unpaid: only a test's {@link #markPaid(int)} pays one.
 */
public final class ApiServer {
    /** One route: the parsed request in, the envelope's data out (or an ApiError thrown). */
    private interface Route {
        Object handle(Request request);
    }

    /** Form fields and query parameters of one request, and its token. */
    private final class Request {
        final Map<String, String> params = new HashMap<>();
        String token;

        String text(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        int number(String key, int fallback) {
            String v = params.get(key);
            if (v == null || v.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ServerState.ApiError(ServerState.BAD_REQUEST, "参数错误: " + key);
            }
        }

        ServerState.Account account() {
            ServerState.Account a = state.accountByToken(token);
            if (a == null) {
                throw new ServerState.ApiError(ServerState.NOT_LOGGED_IN, "请先登录");
            }
            return a;
        }
    }

    private final ServerState state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/qq/", this::serveQq);
        http.createContext("/files/", this::serveFile);
        http.createContext("/pic/img/", this::serveImage);
        http.setExecutor(Executors.newCachedThreadPool());
        state = new ServerState(baseUrl() + "pic/img/");
        addRoutes();
    }

    /** Starts a new server with fresh seed data on a free port of 127.0.0.1. */
    public static ApiServer start() {
        try {
            ApiServer server = new ApiServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server", e);
        }
    }

    /** "http://127.0.0.1:PORT/", the base URL Retrofit takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Adds an account that logs in with this phone number or e-mail and the password in the form
     * the login screen sends it (salted hash); returns its id.
     */
    public int addUser(String login, String password) {
        return state.addUser(login, password);
    }

    /** The last password reset code sent to this e-mail, or null. */
    public String lastResetCode(String email) {
        return state.lastResetCode(email);
    }

    /** Pays an order, which grants its VIP time or coins; false for unknown or paid orders. */
    public boolean markPaid(int orderId) {
        return state.markPaid(orderId);
    }

    /** Credits an account's invite reward balance (in cents), as a friend's purchase would. */
    public void addInviteReward(String login, int cents) {
        state.addInviteReward(login, cents);
    }

    /** Publishes bytes for download at the returned URL, baseUrl() + "files/" + name. */
    public String addFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return baseUrl() + "files/" + name;
    }

    /** The colour (ARGB) of the placeholder image that the server lists at baseUrl() + "pic/img/" + name. */
    public static int imageColour(String name) {
        // The name's hash spread over the hues (Fibonacci hashing), so neighbouring names differ.
        return Color.HSBtoRGB((name.hashCode() * 0x9E3779B9 >>> 8) / (float) (1 << 24), 0.8f, 0.9f);
    }

    /** Moves the account's last check-in back a day, as if it had checked in yesterday. */
    public void checkedInYesterday(String login) {
        state.checkedInYesterday(login);
    }

    private void addRoutes() {
        // account
        post("user/login", r -> state.login(r.text("phone"), r.text("password")));
        post("user/login/third", r -> {
            if (r.text("openId").isEmpty()) {
                throw new ServerState.ApiError(ServerState.BAD_REQUEST, "缺少 openId");
            }
            return state.loginThird(r.text("openId"), r.number("loginType", 0), r.text("deviceId"));
        });
        post("user/info", Request::account);
        post("user/logout", r -> {
            state.logout(r.account());
            return null;
        });
        post("user/check", r -> {
            r.account();
            return null;
        });
        post("user/password/code", r -> {
            state.sendResetCode(r.text("email"));
            return null;
        });
        post("user/password/reset", r -> {
            state.resetPassword(r.text("email"), r.text("password"), r.text("code"));
            return null;
        });
        post("user/checkin", r -> state.checkIn(r.account()));

        // signs
        post("sign/create", r -> state.createSign(r.account(), r.text("name"), r.number("signId", -1)));
        post("sign/create/batch", r -> {
            ServerState.Account a = r.account();
            List<Object> list = new ArrayList<>();
            ServerState.ApiError last = new ServerState.ApiError(ServerState.CANNOT_DESIGN, "请选择风格");
            for (String id : r.text("styleIds").split("[,:]")) {
                try {
                    list.add(state.createSign(a, r.text("name"), Integer.parseInt(id.trim())));
                } catch (ServerState.ApiError | NumberFormatException e) {
                    last = e instanceof ServerState.ApiError ? (ServerState.ApiError) e : last;
                }
            }
            if (list.isEmpty()) {
                throw last;
            }
            return ServerState.item("list", list);
        });
        post("sign/request", r -> {
            // The name and the style id, whichever of cp and sn holds which.
            boolean cpIsStyle = r.text("cp").matches("-?\\d+") && !r.text("sn").matches("-?\\d+");
            String name = cpIsStyle ? r.text("sn") : r.text("cp");
            int style = cpIsStyle ? r.number("cp", -1) : r.number("sn", -1);
            return state.createSign(r.account(), name, style);
        });
        post("sign/metadata", r -> ServerState.item("content",
                state.signContent(r.account(), r.text("signName"), r.number("styleId", -1))));
        post("sign/check", r -> ServerState.item("complete", state.designComplete(r.text("key"))));
        get("sign/types/default", r -> state.signTypes(null));
        get("sign/types", r -> state.signTypes(r.number("categoryId", 0)));
        get("sign/templates", r -> state.templates(r.number("skip", 0), r.number("limit", 20)));
        get("hand/anchors", r -> state.handAnchors());
        get("sign/orders", r -> state.signsOf(r.account(), r.number("skip", 0), r.number("limit", 20)));
        post("sign/delete", r -> {
            state.deleteSign(r.account(), r.number("id", -1));
            return null;
        });

        // stickers (each one a set of images) and articles; users have no articles of their own
        get("sticker/categories", r -> List.of(ServerState.item("id", 2, "title", "精选"),
                ServerState.item("id", 1, "title", "热门"), ServerState.item("id", 9, "title", "我的")));
        get("sticker/list", r -> state.stickers(r.number("categoryId", 0), r.number("skip", 0), r.number("limit", 20)));
        get("sticker/user", r -> state.stickersOf(state.accountById(r.number("userId", -1))));
        get("sticker/set/items", r -> state.stickerSet(r.number("setId", -1)));
        get("sticker/set/downloaded", r -> ServerState.item("downloading",
                state.holdsSet(state.accountByToken(r.token), r.number("setId", -1))));
        post("sticker/set/download", r -> state.downloadSet(r.account(), r.number("setId", -1)));
        get("article/categories", r -> List.of(ServerState.item("id", 1, "title", "纹理"),
                ServerState.item("id", 2, "title", "风景"), ServerState.item("id", 9, "title", "我的")));
        get("article/list", r -> state.articles(r.number("categoryId", 0), r.number("skip", 0), r.number("limit", 20)));
        get("article/user", r -> {
            r.account();
            return new ArrayList<>();
        });

        // shop and payment: orders are created unpaid and stay so
        get("shop/vip", r -> state.shop("vip"));
        get("shop/vip/mult", r -> state.shop("vip_mult"));
        get("shop/coin", r -> state.shop("coin"));
        get("coin/log", r -> state.coinLog(r.account(), r.number("skip", 0), r.number("limit", 20)));
        post("pay/alipay/create", r -> alipayText(state.createOrder(r.account(), r.number("goodsId", -1), count(r))));
        post("pay/wechat/create", r -> wechatFields(state.createOrder(r.account(), r.number("goodsId", -1), count(r))));
        post("pay/alipay", r -> alipayText(state.payableOrder(r.account(), r.number("orderId", -1))));
        post("pay/wechat", r -> wechatFields(state.payableOrder(r.account(), r.number("orderId", -1))));

        // gift codes and invitations
        get("giftcode/list", r -> state.giftCodesOf(r.account(), r.number("skip", 0), r.number("limit", 20)));
        post("giftcode/active", r -> state.redeem(r.account(), r.text("code")));
        get("invite/commissions", r -> state.commissions(r.account(), r.number("type", 0)));
        get("invite/info", r -> state.inviteInfo(r.account()));
        post("invite/withdraw", r -> state.withdraw(r.account(), r.text("cardType"), r.text("bankName"), r.text("cardNumber")));
    }

    /** A gift purchase (choosePackage 1) sends its count of codes as orderId; 0 otherwise. */
    private static int count(Request r) {
        return r.number("choosePackage", 0) == 1 ? r.number("orderId", 0) : 0;
    }

    private static String alipayText(ServerState.Order o) {
        return "orderId=" + o.id + "&goodsId=" + o.goodsId + "&amount=" + o.amount + "&channel=alipay_v2&status=unpaid";
    }

    private static Map<String, String> wechatFields(ServerState.Order o) {
        Map<String, String> m = new HashMap<>();
        m.put("orderId", String.valueOf(o.id));
        m.put("prepayid", "standin" + o.id);
        m.put("package", "Sign=WXPay");
        m.put("noncestr", Integer.toHexString(o.id * 31 + o.goodsId));
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("amount", String.valueOf(o.amount));
        m.put("status", "unpaid");
        return m;
    }

    private void get(String path, Route route) {
        routes.put("GET /" + path, route);
    }

    private void post(String path, Route route) {
        routes.put("POST /" + path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Route route = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (route == null) {
                reply(exchange, 404, envelope(ServerState.NOT_FOUND, "no such route", null));
                return;
            }
            Request request = new Request();
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            try (InputStream in = exchange.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), request.params);
            }
            String header = exchange.getRequestHeaders().getFirst("authorization");
            request.token = header != null && !header.isEmpty() ? header : request.params.get("token");
            Map<String, Object> answer;
            try {
                answer = envelope(ServerState.OK, "success", route.handle(request));
            } catch (ServerState.ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            }
            reply(exchange, 200, answer);
        } catch (RuntimeException e) {
            reply(exchange, 500, envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    /**
     * QQ's open API as the QQ sign-in reaches it under "qq/" (setting sign.qq.url): user/get_user_info
     * answers the profile of the open id, in QQ's own form (no envelope; "ret" 0 on success).
     */
    private void serveQq(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String openId = params.getOrDefault("openid", "");
            boolean ok = exchange.getRequestURI().getPath().equals("/qq/user/get_user_info")
                    && !openId.isEmpty() && !params.getOrDefault("access_token", "").isEmpty();
            reply(exchange, 200, ok ? ServerState.item("ret", 0, "msg", "", "nickname", "QQ用户",
                    "figureurl_qq_2", ServerState.qqAvatar(openId)) : ServerState.item("ret", -1, "msg", "bad request"));
        } finally {
            exchange.close();
        }
    }

    /** A published file's bytes under "files/" (no envelope); 404 for any other name. */
    private void serveFile(HttpExchange exchange) throws IOException {
        try {
            byte[] body = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** Under "pic/img/": a 64 x 64 PNG of one solid colour, imageColour of the rest of the path. */
    private void serveImage(HttpExchange exchange) throws IOException {
        try {
            int[] pixels = new int[64 * 64];
            Arrays.fill(pixels, imageColour(exchange.getRequestURI().getPath().substring("/pic/img/".length())));
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, 64, 64, pixels, 0, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> envelope(int code, String message, Object data) {
        return ServerState.item("code", code, "message", message, "data", data);
    }

    private void reply(HttpExchange exchange, int status, Map<String, Object> answer) throws IOException {
        byte[] body;
        synchronized (state) {
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
