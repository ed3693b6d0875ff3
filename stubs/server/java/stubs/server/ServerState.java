// Plain stand-in for the app's API server (its data); used by tests and the README's start command.
package stubs.server;

import com.norlavel.sign.ContextKeyProvider;
import com.norlavel.sign.PasswordHasher;
import com.norlavel.sign.ShareConfig;
import com.v5qm.app.at.BoxDec;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * What the stand-in server keeps in memory: accounts and their tokens, third-party logins, reset
 * codes, created signs, sign types, stickers, templates, goods, orders, the coin log, gift codes
 * and invite figures. Orders stay unpaid until markPaid; VIP is only ever an expiry time that a
 * paid order moved. Field names of the nested classes are the JSON keys the app reads.
 */
final class ServerState {
    static final int OK = 200;
    static final int BAD_REQUEST = 400;
    static final int NOT_LOGGED_IN = 401;
    static final int NOT_FOUND = 404;
    static final int WRONG_LOGIN = 1001;
    static final int WRONG_CODE = 1002;
    static final int ALREADY_CHECKED_IN = 1003;
    static final int NO_ACCOUNT = 1004;
    static final int CANNOT_DESIGN = 1011;
    static final int NEEDS_VIP = 1012;
    static final int GIFT_CODE_INVALID = 1021;
    static final int GIFT_CODE_USED = 1022;
    static final int WITHDRAW_REFUSED = 1031;
    static final int ORDER_REFUSED = 1041;
    static final int NOT_ENOUGH_COINS = 1051;

    private static final long DAY = 24L * 3600 * 1000;
    private static final int MIN_WITHDRAW = 1000;

    /** A failed request: the envelope's code and message. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An account; the non-transient fields are the UserInfo JSON. */
    static final class Account {
        int id;
        String userId;
        String name;
        String nickname;
        String avatar;
        String introduction;
        String contact;
        String token;
        long vipExpireTime;
        int coin;
        long signTime;
        int signDays;
        int day;
        int level;
        boolean authorized;
        boolean firstLogin;
        transient String login;
        transient String password;
        transient int rewardAmount;
        transient int pendingAmount;
        transient final List<CoinEntry> inviteRewards = new ArrayList<>();
        transient final List<CoinEntry> withdrawals = new ArrayList<>();
        transient final List<Integer> stickerSets = new ArrayList<>();
    }

    /** A sign type (SignItem JSON); marketType 1 types are for VIP accounts only. */
    static final class SignType {
        int id;
        String title;
        short weight;
        short marketType;
        boolean checkEnglish;
        int signCategoryId;
        int signPrice;
        String iconUrl;
        boolean isSelected;
        transient boolean isDefault;
    }

    /** A designed sign (MetadataRequest JSON); content holds the strokes when asked for. */
    static final class Sign {
        int id;
        String name;
        int styleId;
        int type = 3;
        String content;
        String imageUrl;
        int status = 3;
        String extra;
        transient int owner;
    }

    /** A shop item (Goods JSON); vipDays and the coin count are what a paid order grants. */
    static final class Goods {
        int id;
        String title;
        int price;
        Integer coin;
        String tag;
        String adId;
        transient int vipDays;
        transient String shop;
    }

    /** An order for one goods item; it stays unpaid until markPaid. A group order has a count of codes. */
    static final class Order {
        int id;
        int goodsId;
        int amount;
        boolean paid;
        transient int owner;
        transient int count;
    }

    /** A coin log row (CoinRecord JSON). */
    static final class CoinEntry {
        int id;
        int userId;
        short type;
        String title;
        String content;
        int coinNum;
        int typeForeignId;
        int historyValue;
        long createAt;
        short shopVersion;
        short status = 1;
    }

    /** A gift code; usedBy is 0 while unused; owner is the buyer of the group order that made it. */
    static final class GiftCode {
        String code;
        int coins;
        transient int usedBy;
        transient int owner;
        transient int vipDays;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> openIds = new HashMap<>();
    private final Map<String, String[]> resetCodes = new HashMap<>();  // login -> {code, expiry}
    private final Map<String, String> lastResetCodes = new HashMap<>();
    private final List<SignType> signTypes = new ArrayList<>();
    private final List<Sign> signs = new ArrayList<>();
    private final List<Map<String, Object>> stickers = new ArrayList<>();
    private final Map<Integer, List<Map<String, Object>>> stickerSets = new LinkedHashMap<>();
    private final List<Map<String, Object>> articles = new ArrayList<>();
    private final List<Map<String, Object>> templates = new ArrayList<>();
    private final List<Map<String, Object>> handAnchors = new ArrayList<>();
    private final List<Goods> goods = new ArrayList<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<CoinEntry> coinLog = new ArrayList<>();
    private final Map<String, GiftCode> giftCodes = new LinkedHashMap<>();
    private int nextId = 10001;
    private int nextOrderId = 100001;
    /** Where the server's own placeholder images are: its address + "pic/img/". */
    private final String img;

    ServerState(String img) {
        this.img = img;
        signType(5, "草书签", 1, 0, true, 89);
        signType(103, "连笔签", 1, 0, true, 90);
        signType(7, "行书签", 2, 0, false, 70);
        signType(100, "一笔签·动画", 3, 1, false, 0);
        for (int i = 1; i <= 6; i++) {
            stickers.add(item("id", i, "title", "贴纸" + i, "content", img + "sticker/" + i + ".png",
                    "weight", 10 - i, "coinPrice", i > 4 ? 10 : 0, "marketType", i > 4 ? 1 : 0,
                    "stickerCategoryId", i <= 3 ? 1 : 2, "iconUrl", img + "sticker/icon_" + i + ".png",
                    "updateAt", 1700000000000L + i));
        }
        for (int set = 1; set <= 6; set++) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 1; i <= 4; i++) {
                items.add(item("path", img + "set/" + set + "/" + i + ".png", "sourceType", 1));
            }
            stickerSets.put(set, items);
        }
        for (int i = 1; i <= 4; i++) {
            articles.add(item("title", "签名小技巧" + i, "categoryId", i <= 2 ? 1 : 2,
                    "imageUrl", img + "article/" + i + ".png"));
            templates.add(item("image", img + "template/" + i + ".png", "value", img + "template/" + i + ".png"));
        }
        handAnchors.add(item("handName", "hand_right", "anchorPercentX", 0.18f, "anchorPercentY", 0.86f));
        handAnchors.add(item("handName", "hand_left", "anchorPercentX", 0.82f, "anchorPercentY", 0.86f));
        handAnchors.add(item("handName", "hand_pen", "anchorPercentX", 0.05f, "anchorPercentY", 0.95f));
        goods(1, "vip", "月度会员", 1800, null, null, 31);
        goods(2, "vip", "年度会员", 9800, null, "recommend", 366);
        goods(3, "vip", "永久会员", 19800, null, null, 36500);
        goods(11, "vip_mult", "双人年度会员", 16800, null, "recommend", 366);
        goods(12, "vip_mult", "三人年度会员", 23800, null, null, 366);
        goods(21, "coin", "100墨点", 600, 100, null, 0);
        goods(22, "coin", "500墨点", 2800, 500, "recommend", 0);
        goods(23, "coin", "1200墨点", 6000, 1200, null, 0);
        giftCode("WELCOME50", 50);
        giftCode("SIGN2026A", 100);
        giftCode("SIGN2026B", 200);
    }

    // ---- test hooks ----

    synchronized int addUser(String login, String password) {
        if (findByLogin(login) != null) {
            throw new IllegalArgumentException("account exists: " + login);
        }
        Account a = newAccount(login);
        a.login = login;
        a.password = password;
        if (login.contains("@")) {
            a.contact = login;
        }
        return a.id;
    }

    synchronized String lastResetCode(String login) {
        return lastResetCodes.get(login);
    }

    /**
     * Sets an unpaid order paid and grants its goods; a group order gives its buyer count codes of
     * the goods' VIP time instead. False for an unknown or already paid order.
     */
    synchronized boolean markPaid(int orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) {
            return false;
        }
        o.paid = true;
        Account a = accounts.get(o.owner);
        Goods g = goodsById(o.goodsId);
        for (int i = 0; i < o.count; i++) {
            GiftCode c = giftCode(newToken().substring(0, 12).toUpperCase(), 0);
            c.owner = a.id;
            c.vipDays = g.vipDays;
        }
        if (g.vipDays > 0 && o.count == 0) {
            addVipDays(a, g.vipDays);
        }
        if (g.coin != null && g.coin > 0) {
            addCoins(a, g.coin, (short) 2, "购买" + g.title, "订单" + o.id, o.id);
        }
        return true;
    }

    synchronized void checkedInYesterday(String login) {
        Account a = findByLogin(login);
        if (a == null) {
            throw new IllegalArgumentException("no account: " + login);
        }
        a.signTime -= DAY;
    }

    synchronized void addInviteReward(String login, int cents) {
        Account a = findByLogin(login);
        if (a == null) {
            throw new IllegalArgumentException("no account: " + login);
        }
        a.rewardAmount += cents;
        a.inviteRewards.add(0, entry(a, (short) 0, "邀请奖励", "好友开通会员", cents, a.rewardAmount, 0));
    }

    // ---- account ----

    synchronized Account accountByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    /** The login screen sends the name as BoxDec.e encodes it and the password as its salted hash. */
    synchronized Account login(String login, String password) {
        Account a = findByLogin(plainLogin(login));
        if (a == null || a.password == null || !a.password.equals(password)) {
            throw new ApiError(WRONG_LOGIN, "账号或密码错误");
        }
        a.firstLogin = false;
        a.token = newToken();
        return a;
    }

    synchronized Account loginThird(String openId, int loginType, String deviceId) {
        String key = loginType + ":" + openId;
        Integer id = openIds.get(key);
        Account a;
        if (id == null) {
            a = newAccount(null);
            a.firstLogin = true;
            a.authorized = true;
            // A QQ account shows the avatar that QQ reports for its open id.
            a.avatar = loginType == 1 ? qqAvatar(openId) : null;
            openIds.put(key, a.id);
        } else {
            a = accounts.get(id);
            a.firstLogin = false;
        }
        a.token = newToken();
        return a;
    }

    /** The avatar URL that QQ's get_user_info reports ("figureurl_qq_2") for an open id. */
    static String qqAvatar(String openId) {
        return "https://qzapp.qlogo.cn/qzapp/" + openId + "/100";
    }

    synchronized void logout(Account a) {
        a.token = null;
    }

    synchronized void sendResetCode(String email) {
        if (findByLogin(email) == null) {
            throw new ApiError(NO_ACCOUNT, "账号不存在");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        resetCodes.put(email, new String[]{code, String.valueOf(System.currentTimeMillis() + 600_000)});
        lastResetCodes.put(email, code);
    }

    synchronized void resetPassword(String email, String password, String code) {
        String[] sent = resetCodes.get(email);
        Account a = findByLogin(email);
        if (a == null || sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw new ApiError(WRONG_CODE, "验证码错误或已过期");
        }
        resetCodes.remove(email);
        a.password = PasswordHasher.hash(password + ContextKeyProvider.getKey(null));
        a.token = null;
    }

    /** The daily check-in: {"user": ..., "reward": coins}; a second one on the same day fails. */
    synchronized Map<String, Object> checkIn(Account a) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        LocalDate last = a.signTime == 0 ? null : Instant.ofEpochMilli(a.signTime).atZone(zone).toLocalDate();
        if (today.equals(last)) {
            throw new ApiError(ALREADY_CHECKED_IN, "今天已签到");
        }
        a.signDays = today.minusDays(1).equals(last) ? a.signDays + 1 : 1;
        a.day = (a.signDays - 1) % 7 + 1;
        a.signTime = System.currentTimeMillis();
        // What MeetActivity shows for this day of the run: ShareConfig's amounts (the app's stored
        // everyday_meet_array, else 10:20:30:40), the last one for later days.
        int reward = ShareConfig.getInstance().getEverydayMeetTime(null, a.signDays);
        addCoins(a, reward, (short) 1, "签到奖励", "连续签到" + a.signDays + "天", 0);
        return item("user", a, "reward", reward);
    }

    // ---- signs ----

    synchronized List<SignType> signTypes(Integer categoryId) {
        return filter(signTypes, t -> categoryId == null ? t.isDefault : t.signCategoryId == categoryId);
    }

    /** Designs (or finds again) the name in the style for the account; the reply carries strokes. */
    synchronized Sign createSign(Account a, String name, int styleId) {
        checkDesign(a, name, styleId);
        String trimmed = name.trim();
        Sign s = null;
        for (Sign x : signs) {
            if (x.owner == a.id && x.styleId == styleId && x.name.equals(trimmed)) {
                s = x;
            }
        }
        if (s == null) {
            s = new Sign();
            s.id = nextId++;
            s.owner = a.id;
            s.name = trimmed;
            s.styleId = styleId;
            s.extra = signType(styleId).title;
            signs.add(s);
        }
        Sign reply = copy(s);
        reply.content = StrokeRenderer.render(trimmed, styleId);
        return reply;
    }

    synchronized String signContent(Account a, String name, int styleId) {
        checkDesign(a, name, styleId);
        return StrokeRenderer.render(name.trim(), styleId);
    }

    synchronized List<Sign> signsOf(Account a, int skip, int limit) {
        List<Sign> out = new ArrayList<>();
        List<Sign> own = filter(signs, s -> s.owner == a.id);
        Collections.reverse(own);
        for (Sign s : page(own, skip, limit)) {
            out.add(copy(s));
        }
        return out;
    }

    synchronized void deleteSign(Account a, int id) {
        if (!signs.removeIf(s -> s.owner == a.id && s.id == id)) {
            throw new ApiError(NOT_FOUND, "签名不存在");
        }
    }

    /** A design is complete when its key names a known sign type. */
    synchronized boolean designComplete(String key) {
        for (SignType t : signTypes) {
            if (String.valueOf(t.id).equals(key) || t.title.equals(key)) {
                return true;
            }
        }
        return false;
    }

    // ---- lists ----

    synchronized List<Map<String, Object>> stickers(int categoryId, int skip, int limit) {
        return page(filter(stickers, s -> (int) s.get("stickerCategoryId") == categoryId), skip, limit);
    }

    synchronized List<Map<String, Object>> stickerSet(int setId) {
        List<Map<String, Object>> items = stickerSets.get(setId);
        if (items == null) {
            throw new ApiError(NOT_FOUND, "贴纸包不存在");
        }
        return items;
    }

    /** The sticker sets (stickers) the account holds. */
    synchronized List<Map<String, Object>> stickersOf(Account a) {
        return a == null ? new ArrayList<>() : filter(stickers, s -> a.stickerSets.contains((Integer) s.get("id")));
    }

    synchronized boolean holdsSet(Account a, int setId) {
        stickerSet(setId);
        return a != null && a.stickerSets.contains(setId);
    }

    /** Gives the account a sticker set: free ones and VIP accounts pay nothing, others pay its coins. */
    synchronized Map<String, Object> downloadSet(Account a, int setId) {
        stickerSet(setId);
        if (!a.stickerSets.contains(setId)) {
            int price = 0;
            for (Map<String, Object> s : stickers) {
                if ((int) s.get("id") == setId) {
                    price = (int) s.get("coinPrice");
                }
            }
            if (price > 0 && a.vipExpireTime <= System.currentTimeMillis()) {
                if (a.coin < price) {
                    throw new ApiError(NOT_ENOUGH_COINS, "墨点不足");
                }
                addCoins(a, -price, (short) 4, "购买贴纸", "贴纸包" + setId, setId);
            }
            a.stickerSets.add(setId);
        }
        return item("downloading", true);
    }

    synchronized Account accountById(int id) {
        return accounts.get(id);
    }

    synchronized List<Map<String, Object>> articles(int categoryId, int skip, int limit) {
        return page(filter(articles, s -> (int) s.get("categoryId") == categoryId), skip, limit);
    }

    synchronized List<Map<String, Object>> templates(int skip, int limit) {
        return page(templates, skip, limit);
    }

    synchronized List<Map<String, Object>> handAnchors() {
        return handAnchors;
    }

    synchronized List<Goods> shop(String shop) {
        return filter(goods, g -> g.shop.equals(shop));
    }

    synchronized List<CoinEntry> coinLog(Account a, int skip, int limit) {
        return page(filter(coinLog, e -> e.userId == a.id), skip, limit);
    }

    // ---- orders, gift codes, invites ----

    /** Creates an unpaid order for the goods item (a group order: count > 0); nothing is granted until markPaid. */
    synchronized Order createOrder(Account a, int goodsId, int count) {
        Goods g = goodsById(goodsId);
        if (g == null) {
            throw new ApiError(NOT_FOUND, "商品不存在");
        }
        Order o = new Order();
        o.id = nextOrderId++;
        o.owner = a.id;
        o.goodsId = goodsId;
        o.amount = g.price;
        o.count = count;
        orders.put(o.id, o);
        return o;
    }

    /** An unpaid order of the account by its id, or a new order when the id names a goods item. */
    synchronized Order payableOrder(Account a, int id) {
        Order o = orders.get(id);
        if (o == null) {
            return createOrder(a, id, 0);
        }
        if (o.owner != a.id || o.paid) {
            throw new ApiError(ORDER_REFUSED, "订单不可支付");
        }
        return o;
    }

    synchronized Map<String, Object> redeem(Account a, String code) {
        GiftCode g = giftCodes.get(code == null ? "" : code.trim().toUpperCase());
        if (g == null) {
            throw new ApiError(GIFT_CODE_INVALID, "兑换码无效");
        }
        if (g.usedBy != 0) {
            throw new ApiError(GIFT_CODE_USED, "兑换码已被使用");
        }
        g.usedBy = a.id;
        if (g.coins > 0) {
            addCoins(a, g.coins, (short) 3, "兑换码", g.code, 0);
        }
        if (g.vipDays > 0) {
            addVipDays(a, g.vipDays);
        }
        return item("coins", g.coins);
    }

    synchronized List<GiftCode> giftCodesOf(Account a, int skip, int limit) {
        return page(filter(new ArrayList<>(giftCodes.values()), g -> g.owner == a.id), skip, limit);
    }

    synchronized Map<String, Object> inviteInfo(Account a) {
        String code = "INV" + Integer.toString(a.id * 7919, 36).toUpperCase();
        return item("rewardAmount", a.rewardAmount, "pendingAmount", a.pendingAmount,
                "minWithdrawAmount", MIN_WITHDRAW, "inviteCode", code,
                "ruleDescription", "好友填写邀请码并开通会员后，奖励计入余额；满" + MIN_WITHDRAW / 100 + "元可提现。",
                "inviteTitle", "送你一个艺术签名", "inviteContent", "使用我的邀请码 " + code + " 设计你的专属签名");
    }

    /** Withdraws the whole reward balance; refused below the minimum or without a card. */
    synchronized Map<String, Object> withdraw(Account a, String cardType, String bankName, String cardNumber) {
        if (cardNumber == null || cardNumber.trim().isEmpty()) {
            throw new ApiError(BAD_REQUEST, "请填写卡号");
        }
        if (a.rewardAmount < MIN_WITHDRAW) {
            throw new ApiError(WITHDRAW_REFUSED, "余额不足，满" + MIN_WITHDRAW / 100 + "元可提现");
        }
        a.pendingAmount += a.rewardAmount;
        a.withdrawals.add(0, entry(a, (short) 1, "提现", bankName + " " + cardType + " " + cardNumber,
                a.rewardAmount, a.pendingAmount, 0));
        a.rewardAmount = 0;
        return item("rewardAmount", a.rewardAmount, "pendingAmount", a.pendingAmount);
    }

    /** Type 0: invite rewards; otherwise withdrawals. */
    synchronized Map<String, Object> commissions(Account a, int type) {
        return item("commission", a.rewardAmount, "withdrawCommission", a.pendingAmount,
                "data", new ArrayList<>(type == 0 ? a.inviteRewards : a.withdrawals));
    }

    // ---- helpers ----

    private void checkDesign(Account a, String name, int styleId) {
        SignType t = signType(styleId);
        String trimmed = name == null ? "" : name.trim();
        int length = trimmed.codePointCount(0, trimmed.length());
        boolean letters = trimmed.codePoints().allMatch(c -> Character.isLetter(c) || c == ' ' || c == '·');
        if (t == null || length == 0 || length > 12 || !letters) {
            throw new ApiError(CANNOT_DESIGN, "该名字无法用此风格设计，请换一个");
        }
        if (t.marketType == 1 && a.vipExpireTime <= System.currentTimeMillis()) {
            throw new ApiError(NEEDS_VIP, "该风格需开通会员");
        }
    }

    private Account newAccount(String login) {
        Account a = new Account();
        a.id = nextId++;
        a.userId = String.valueOf(a.id);
        a.name = login != null ? login : "用户" + a.id;
        a.nickname = a.name;
        a.level = 1;
        accounts.put(a.id, a);
        return a;
    }

    private Account findByLogin(String login) {
        for (Account a : accounts.values()) {
            if (login != null && login.equals(a.login)) {
                return a;
            }
        }
        return null;
    }

    /** The plain login from BoxDec.e's hex (the stand-in's transform undoes itself); null if not hex. */
    private static String plainLogin(String sent) {
        try {
            return new String(BoxDec.c(0, HexFormat.of().parseHex(sent)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static void addVipDays(Account a, int days) {
        a.vipExpireTime = Math.max(a.vipExpireTime, System.currentTimeMillis()) + days * DAY;
    }

    private void addCoins(Account a, int coins, short type, String title, String content, int foreignId) {
        a.coin += coins;
        coinLog.add(0, entry(a, type, title, content, coins, a.coin, foreignId));
    }

    private CoinEntry entry(Account a, short type, String title, String content, int amount, int after, int foreignId) {
        CoinEntry e = new CoinEntry();
        e.id = nextId++;
        e.userId = a.id;
        e.type = type;
        e.shopVersion = type;
        e.title = title;
        e.content = content;
        e.coinNum = amount;
        e.typeForeignId = foreignId;
        e.historyValue = after;
        e.createAt = System.currentTimeMillis();
        return e;
    }

    private SignType signType(int id) {
        for (SignType t : signTypes) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    private Goods goodsById(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    private static Sign copy(Sign s) {
        Sign c = new Sign();
        c.id = s.id;
        c.name = s.name;
        c.styleId = s.styleId;
        c.extra = s.extra;
        c.owner = s.owner;
        return c;
    }

    private void signType(int id, String title, int category, int marketType, boolean isDefault, int weight) {
        SignType t = new SignType();
        t.id = id;
        t.title = title;
        t.signCategoryId = category;
        t.marketType = (short) marketType;
        t.isDefault = isDefault;
        t.weight = (short) weight;
        t.signPrice = 39;
        t.iconUrl = img + "icon/ch/" + id + ".png";
        signTypes.add(t);
    }

    private void goods(int id, String shop, String title, int price, Integer coin, String tag, int vipDays) {
        Goods g = new Goods();
        g.id = id;
        g.shop = shop;
        g.title = title;
        g.price = price;
        g.coin = coin;
        g.tag = tag;
        g.vipDays = vipDays;
        goods.add(g);
    }

    private GiftCode giftCode(String code, int coins) {
        GiftCode g = new GiftCode();
        g.code = code;
        g.coins = coins;
        giftCodes.put(code, g);
        return g;
    }

    static Map<String, Object> item(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (keep.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    private static <T> List<T> page(List<T> list, int skip, int limit) {
        int from = Math.min(Math.max(skip, 0), list.size());
        int to = limit <= 0 ? list.size() : Math.min(list.size(), from + limit);
        return new ArrayList<>(list.subList(from, to));
    }
}
