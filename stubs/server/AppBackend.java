// Stand-in: the app's backend (NMConstants.HOST_URL), which can't be had here. A small JDK HTTP server on
// loopback: POST path + JSON envelope {deviceInfo, clientInfo, token, request}, reply {code, msg, response},
// computed from the request, the token's user and the goods in stubs/server/backend.json; images it names
// are placeholders it serves itself. Start: main(port [data file]), or AppBackend.start(port, file).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.function.Function;
import javax.imageio.ImageIO;

/**
 * All requests run under one lock on the instance, and users, tokens, invite codes and uploads
 * live only in memory for as long as the process runs. A GET is answered with either a generated
 * colour square for an /img/ path or the stored bytes of an upload. A POST is parsed as the
 * envelope, its user is found from the token, and route dispatches on the path. A listed user path
 * with no user gets 401, an unknown path 404, and a runtime failure such as malformed JSON 400
 * with the exception text. Money is held as whole fen in a long and shown as yuan with two
 * decimals. Each change is logged with its signed fen, which the amount page sums into income and
 * payout. Login maps an auth code to a user, creating one with starting coins and money on first
 * sight, and issues a fresh token that replaces the old one. Image URLs are built from the
 * request's Host header, so they point back at the address the client used.
 */
public final class AppBackend {
    static final int OK = 0, FAIL = 1, BAD_REQUEST = 400, NOT_LOGGED_IN = 401;
    /** Paths that answer only for a logged-in user (a valid token). */
    static final Set<String> USER_PATHS = new HashSet<>(Arrays.asList(
            "/hypz/user/user_page", "/hypz/user/bind_inviter_code", "/hypz/user/get_new_user_red_packages",
            "/hypz/user/receive_rewards", "/hypz/user/withdraw_deposit_class", "/hypz/user/withdraw_deposit",
            "/hypz/user/withdraw_deposit_histories", "/hypz/user/user_amount_page", "/hypz/user/get_invites",
            "/hypz/user/upload_img", "/hypz/lottery/share_lottery"));

    static final class User {
        int uid, coins, lotteryDrawCnt;
        long cents, created = System.currentTimeMillis();
        String token, nickname, sex, inviteCode;
        User inviter;
        long invitedAt;
        final List<User> invitees = new ArrayList<>();
        final List<JsonObject> amountHistories = new ArrayList<>(), withdraws = new ArrayList<>(), shares = new ArrayList<>();
        final Set<Integer> receivedDays = new HashSet<>();
    }

    private final JsonObject data;
    private final Map<String, User> byAuthcode = new HashMap<>(), byToken = new HashMap<>(), byInviteCode = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private HttpServer http;

    private AppBackend(JsonObject data) { this.data = data; }

    public static void main(String[] args) throws IOException {
        AppBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/backend.json"));
        System.out.println("app backend on " + b.url());
    }

    public static AppBackend start(int port, Path dataFile) throws IOException {
        AppBackend b = new AppBackend(JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject());
        b.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.http.createContext("/", b::handle);
        b.http.start();
        return b;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] img;
                synchronized (this) { img = path.startsWith("/img/") ? placeholder(path) : uploads.get(path); }
                if (img == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, "image/" + path.substring(path.lastIndexOf('.') + 1), img);
                return;
            }
            JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject req = body.has("request") && body.get("request").isJsonObject() ? body.getAsJsonObject("request") : new JsonObject();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? url() : "http://" + host;
            JsonObject reply;
            synchronized (this) { reply = route(path, req, byToken.get(str(body, "token")), base); }
            if (reply == null) send(ex, 404, "text/plain", "not found".getBytes());
            else send(ex, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(String path, JsonObject req, User u, String base) {
        if (USER_PATHS.contains(path) && u == null) return reply(NOT_LOGGED_IN, "请先登录", null);
        switch (path) {
            case "/hypz/user/login": return login(req, base);
            case "/hypz/user/logout":
                // Ends the token's session; a token the server doesn't know has no session left to end.
                if (u != null) { byToken.remove(u.token); u.token = null; }
                return ok(new JsonObject());
            case "/hypz/user/user_page": {
                JsonObject r = profile(u, base);
                r.addProperty("userCoins", u.coins);
                r.add("userAmount", money(u.cents));
                r.addProperty("curWinCnt", 0);
                r.addProperty("isWithdraw", u.withdraws.isEmpty() ? 0 : 1);
                return ok(r);
            }
            case "/hypz/user/bind_inviter_code": return bindInviter(u, str(req, "inviterCode"));
            case "/hypz/lottery/get_goods_list": return goodsList(req, u, base);
            case "/hypz/lottery/get_recommend_goods_list": {
                List<JsonObject> goods = objects(data, "goods");
                goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("drawCnt").getAsInt()).reversed());
                return ok(page(goods, num(req, "page", 1), "goodsList", g -> {
                    JsonObject o = goodsItem(g, base);
                    o.addProperty("goodsId", g.get("goodsId").getAsInt());
                    o.addProperty("price", g.get("price").getAsFloat());
                    return o;
                }));
            }
            case "/hypz/lottery/get_winner_scroll_bars": {
                JsonArray bars = new JsonArray();
                for (JsonObject w : objects(data, "winners")) {
                    JsonObject b = new JsonObject();
                    JsonObject g = find(objects(data, "goods"), w.get("goodsId").getAsInt());
                    b.addProperty("goodsName", g == null ? "" : g.get("goodsName").getAsString());
                    b.addProperty("headImgUrl", base + "/img/winner-" + bars.size() + ".png");
                    bars.add(b);
                }
                JsonObject r = new JsonObject();
                r.add("scrollBars", bars);
                return ok(r);
            }
            case "/hypz/user/get_new_user_red_packages": {
                JsonArray list = new JsonArray();
                JsonArray amounts = data.getAsJsonArray("redPackages");
                for (int day = 1; day <= amounts.size(); day++) {
                    JsonObject p = new JsonObject();
                    p.add("amount", amounts.get(day - 1));
                    p.addProperty("dayNum", day);
                    p.addProperty("status", u.receivedDays.contains(day) ? 3 : day <= dayNum(u) ? 1 : 0);
                    list.add(p);
                }
                JsonObject r = new JsonObject();
                r.addProperty("completeTaskCnt", u.lotteryDrawCnt);
                r.addProperty("minTaskCnt", data.get("minTaskCnt").getAsInt());
                r.add("redPackageList", list);
                return ok(r);
            }
            case "/hypz/user/receive_rewards": {
                int day = num(req, "dayNum", 0);
                JsonArray amounts = data.getAsJsonArray("redPackages");
                if (day < 1 || day > amounts.size()) return reply(BAD_REQUEST, "红包不存在", null);
                if (u.receivedDays.contains(day)) return reply(FAIL, "红包已领取", null);
                if (day > dayNum(u)) return reply(FAIL, "还未到领取时间", null);
                int amount = amounts.get(day - 1).getAsInt();
                u.receivedDays.add(day);
                addMoney(u, amount * 100L, "新人红包第" + day + "天");
                JsonObject r = new JsonObject();
                r.addProperty("giftId", day);
                r.addProperty("amount", amount);
                return ok(r);
            }
            case "/hypz/user/withdraw_deposit_class": {
                JsonArray list = new JsonArray();
                for (JsonObject c : objects(data, "withdrawClasses")) {
                    JsonObject o = new JsonObject();
                    o.add("withdrawDepositId", c.get("withdrawDepositId"));
                    o.add("amount", c.get("amount"));
                    // The balance is the app's own check; the server holds back only a one-time option already used.
                    o.addProperty("isAbleWithdraw", used(u, c) ? 0 : 1);
                    list.add(o);
                }
                JsonObject r = new JsonObject();
                r.add("userAmount", money(u.cents));
                r.add("withdrawDepositClass", list);
                return ok(r);
            }
            case "/hypz/user/withdraw_deposit": return withdraw(u, req);
            case "/hypz/user/withdraw_deposit_histories": {
                JsonArray list = new JsonArray();
                int valid = validInvites(u);
                for (int i = u.withdraws.size() - 1; i >= 0; i--) {
                    JsonObject w = u.withdraws.get(i).deepCopy();
                    int limit = w.get("inviteLimit").getAsInt();
                    // 0 = the invite task still runs, 2 = under review once enough valid invites are in.
                    w.addProperty("inviteTaskStatus", valid >= limit ? 2 : 0);
                    w.addProperty("inviteCnt", Math.min(valid, limit));
                    list.add(w);
                }
                JsonObject r = new JsonObject();
                r.add("withdraws", list);
                return ok(r);
            }
            case "/hypz/user/user_amount_page": {
                long in = 0, out = 0;
                JsonArray list = new JsonArray();
                for (int i = u.amountHistories.size() - 1; i >= 0; i--) {
                    JsonObject h = u.amountHistories.get(i).deepCopy();
                    long c = h.remove("cents").getAsLong();
                    if (c > 0) in += c; else out -= c;
                    list.add(h);
                }
                JsonObject r = new JsonObject();
                r.add("incomeAmount", money(in));
                r.add("payAmount", money(out));
                r.add("amountHistories", list);
                return ok(r);
            }
            case "/hypz/user/get_invites": {
                List<User> invitees = new ArrayList<>(u.invitees);
                Collections.reverse(invitees);
                JsonObject r = page(invitees, num(req, "page", 1), "invites", f -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("headImgUrl", base + "/img/avatar-" + f.uid + ".png");
                    o.addProperty("nickname", f.nickname);
                    o.addProperty("lotteryDrawCnt", f.lotteryDrawCnt);
                    o.addProperty("inviteTime", time(f.invitedAt));
                    return o;
                });
                r.addProperty("inviteCnt", u.invitees.size());
                r.addProperty("validInviteCnt", validInvites(u));
                return ok(r);
            }
            case "/hypz/exchange/get_exchangeable_goods": return exchangeable(req, u, base);
            case "/hypz/user/upload_img": {
                byte[] img;
                try { img = Base64.getMimeDecoder().decode(str(req, "imgFile")); } catch (IllegalArgumentException e) { img = new byte[0]; }
                if (img.length == 0) return reply(BAD_REQUEST, "图片为空", null);
                String type = str(req, "imgType").matches("[A-Za-z0-9]{1,5}") ? str(req, "imgType").toLowerCase() : "jpg";
                String key = "/uploads/" + u.uid + "-" + (uploads.size() + 1) + "." + type;
                uploads.put(key, img);
                JsonObject r = new JsonObject();
                r.addProperty("imgUrl", base + key);
                return ok(r);
            }
            case "/hypz/lottery/share_lottery": {
                if (str(req, "goodsId").isEmpty() || str(req, "content").trim().isEmpty())
                    return reply(BAD_REQUEST, "请填写晒单内容", null);
                u.shares.add(req.deepCopy());
                return ok(new JsonObject());
            }
            default: return null;
        }
    }

    private JsonObject login(JsonObject req, String base) {
        String authcode = str(req, "authcode");
        if (authcode.isEmpty()) return reply(BAD_REQUEST, "授权码为空", null);
        // The WeChat code stands for the WeChat account: a new code makes a new user, a known one logs it in again.
        User u = byAuthcode.get(authcode);
        if (u == null) {
            u = new User();
            u.uid = 10001 + byAuthcode.size();
            u.nickname = "用户" + u.uid;
            u.sex = u.uid % 2 == 1 ? "male" : "female";
            u.inviteCode = Integer.toString(u.uid * 37 + 100000); // digits only, as the app's invite code dialog takes them
            u.coins = data.get("newUserCoins").getAsInt();
            addMoney(u, cents(data.get("newUserAmount")), "新人奖励");
            byAuthcode.put(authcode, u);
            byInviteCode.put(u.inviteCode, u);
        }
        if (u.token != null) byToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        JsonObject r = profile(u, base);
        r.addProperty("token", u.token);
        r.addProperty("uid", u.uid);
        r.addProperty("inviteCode", u.inviteCode);
        r.addProperty("shareImgUrl", base + "/img/share-" + u.inviteCode + ".png");
        r.addProperty("redirectUrl", "");
        return ok(r);
    }

    private JsonObject bindInviter(User u, String code) {
        User inviter = byInviteCode.get(code.trim().toUpperCase());
        if (inviter == null) return reply(FAIL, "邀请码不存在", null);
        if (inviter == u) return reply(FAIL, "不能填写自己的邀请码", null);
        if (u.inviter != null) return reply(FAIL, "已经绑定过邀请码", null);
        u.inviter = inviter;
        u.invitedAt = System.currentTimeMillis();
        inviter.invitees.add(u);
        return ok(new JsonObject());
    }

    private JsonObject goodsList(JsonObject req, User u, String base) {
        List<JsonObject> tabs = objects(data, "categories");
        int category = num(req, "categoryId", 0);
        // Category 0 (the first call) stands for the first tab.
        if (category == 0 && !tabs.isEmpty()) category = tabs.get(0).get("categoryId").getAsInt();
        List<JsonObject> goods = inCategory(objects(data, "goods"), category);
        JsonObject r = page(goods, num(req, "page", 1), "goodsList", g -> {
            JsonObject o = goodsItem(g, base);
            o.add("drawCnt", g.get("drawCnt"));
            o.addProperty("goodsId", g.get("goodsId").getAsString());
            o.addProperty("price", g.get("price").getAsInt());
            return o;
        });
        r.addProperty("drawLimit", data.get("drawLimit").getAsInt() - (u == null ? 0 : u.lotteryDrawCnt));
        r.add("tabInfos", tabInfos(tabs));
        return ok(r);
    }

    private JsonObject goodsItem(JsonObject g, String base) {
        JsonObject o = new JsonObject();
        o.add("goodsName", g.get("goodsName"));
        o.addProperty("goodsImg", base + "/img/goods-" + g.get("goodsId").getAsString() + ".png");
        o.addProperty("drawCntDesc", "已有" + g.get("drawCnt").getAsInt() + "人参与");
        o.addProperty("drawStatus", 0);
        return o;
    }

    private JsonObject exchangeable(JsonObject req, User u, String base) {
        List<JsonObject> tabs = objects(data, "exchangeCategories"), all = objects(data, "exchangeGoods");
        int category = num(req, "categoryId", 0);
        if (category == 0 && !tabs.isEmpty()) category = tabs.get(0).get("categoryId").getAsInt();
        Function<JsonObject, JsonObject> item = g -> {
            JsonObject o = new JsonObject();
            o.addProperty("exchangeCntDesc", "已兑换" + g.get("exchangeCnt").getAsInt() + "件");
            for (String k : new String[]{"expenseCoins", "expenseMoney", "goodsPrice"}) o.addProperty(k, g.get(k).getAsInt());
            o.addProperty("goodsId", g.get("goodsId").getAsString());
            o.addProperty("goodsImg", base + "/img/exchange-" + g.get("goodsId").getAsString() + ".png");
            o.add("goodsName", g.get("goodsName"));
            return o;
        };
        JsonObject r = page(inCategory(all, category), num(req, "page", 1), "goodsList", item);
        JsonArray hot = new JsonArray();
        for (JsonObject g : all) if (g.get("hot").getAsBoolean()) hot.add(item.apply(g));
        r.add("hotGoodsList", hot);
        r.addProperty("userCoins", u == null ? 0 : u.coins);
        r.add("tabInfos", tabInfos(tabs));
        return ok(r);
    }

    private JsonObject withdraw(User u, JsonObject req) {
        JsonObject c = find(objects(data, "withdrawClasses"), num(req, "withdrawDepositId", 0), "withdrawDepositId");
        if (c == null) return reply(BAD_REQUEST, "提现档位不存在", null);
        if (used(u, c)) return reply(FAIL, "该档位仅可提现一次", null);
        long amount = cents(c.get("amount"));
        if (req.has("amount") && cents(req.get("amount")) != amount) return reply(BAD_REQUEST, "提现金额不符", null);
        if (amount > u.cents) return reply(FAIL, "余额不足", null);
        addMoney(u, -amount, "提现");
        JsonObject w = new JsonObject();
        w.add("withdrawDepositId", c.get("withdrawDepositId"));
        w.add("amount", money(amount));
        w.add("inviteLimit", c.get("inviteLimit"));
        w.addProperty("withdrawTime", time(System.currentTimeMillis()));
        u.withdraws.add(w);
        JsonObject r = new JsonObject();
        r.add("withdrawDepositId", c.get("withdrawDepositId"));
        r.addProperty("amount", amount); // an Int in the app's CashResp, so given in fen
        return ok(r);
    }

    // ---- helpers ----

    private JsonObject profile(User u, String base) {
        JsonObject r = new JsonObject();
        r.addProperty("nickname", u.nickname);
        r.addProperty("headImgUrl", base + "/img/avatar-" + u.uid + ".png");
        r.addProperty("sex", u.sex);
        return r;
    }

    private void addMoney(User u, long cents, String desc) {
        u.cents += cents;
        JsonObject h = new JsonObject();
        h.addProperty("operateDesc", desc);
        h.addProperty("amountDesc", (cents >= 0 ? "+" : "-") + money(Math.abs(cents)).getAsString());
        h.addProperty("createTime", time(System.currentTimeMillis()));
        h.addProperty("cents", cents);
        u.amountHistories.add(h);
    }

    private static boolean used(User u, JsonObject c) {
        if (!c.has("once") || !c.get("once").getAsBoolean()) return false;
        for (JsonObject w : u.withdraws) if (w.get("withdrawDepositId").equals(c.get("withdrawDepositId"))) return true;
        return false;
    }

    private int validInvites(User u) {
        int need = data.get("validInviteDraws").getAsInt(), n = 0;
        for (User f : u.invitees) if (f.lotteryDrawCnt >= need) n++;
        return n;
    }

    /** 1 on the day the user signed up, 2 the day after, and so on. */
    private static int dayNum(User u) {
        LocalDate start = new Date(u.created).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        return (int) (LocalDate.now().toEpochDay() - start.toEpochDay()) + 1;
    }

    private <T> JsonObject page(List<T> all, int page, String key, Function<T, JsonObject> map) {
        int size = data.get("pageSize").getAsInt(), p = Math.max(page, 1);
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) list.add(map.apply(all.get(i)));
        JsonObject r = new JsonObject();
        r.add(key, list);
        r.addProperty("hasNextPage", p * size < all.size());
        r.addProperty("page", p);
        return r;
    }

    private static JsonArray tabInfos(List<JsonObject> tabs) {
        JsonArray a = new JsonArray();
        for (JsonObject t : tabs) {
            JsonObject o = new JsonObject();
            o.add("title", t.get("title"));
            o.add("categoryId", t.get("categoryId"));
            a.add(o);
        }
        return a;
    }

    private static List<JsonObject> inCategory(List<JsonObject> goods, int category) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject g : goods) if (g.get("categoryId").getAsInt() == category) r.add(g);
        return r;
    }

    private static JsonObject find(List<JsonObject> list, int id) { return find(list, id, "goodsId"); }

    private static JsonObject find(List<JsonObject> list, int id, String key) {
        for (JsonObject o : list) if (o.get(key).getAsInt() == id) return o;
        return null;
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) r.add(e.getAsJsonObject());
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static long cents(JsonElement yuan) { return yuan.getAsBigDecimal().movePointRight(2).longValue(); }

    private static JsonElement money(long cents) {
        return new com.google.gson.JsonPrimitive(BigDecimal.valueOf(cents, 2));
    }

    private static String time(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }

    private static JsonObject ok(JsonObject response) { return reply(OK, "success", response); }

    private static JsonObject reply(int code, String msg, JsonObject response) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("response", response);
        return r;
    }

    /** A plain square in a colour taken from the image's name. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(Math.abs(path.hashCode()) % 0xFFFFFF).brighter().getRGB();
        for (int y = 0; y < 160; y++) for (int x = 0; x < 160; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
