// Stand-in for the wallet service that api/Wallet (through api/RequestUtils) and the news lists call: plain HTTP, state in memory.
package walletstub;

import com.google.gson.Gson;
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
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.imageio.ImageIO;

public class WalletServer {
    static final java.nio.charset.Charset U8 = StandardCharsets.UTF_8;
    static final Gson G = new Gson();
    static final String OK = "00000", FAIL = "-1000", PARAM = "-8", LOGIN = "-4", NO_PAY_PWD = "00001";
    static final BigDecimal ZERO = new BigDecimal("0.00");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    static final SecureRandom RND = new SecureRandom();
    static final Map<String, Function<Req, JsonObject>> PATHS = new HashMap<>();
    static final Set<String> PLAIN = Set.of("wallet/checkTheContract", "options/getAppVersionInfo");
    static final Map<String, U> users = new LinkedHashMap<>(), sessions = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>(), devices = new HashMap<>();
    static final Set<String> verified = new HashSet<>();
    static final Map<String, JsonObject> pending = new HashMap<>(), loans = new LinkedHashMap<>();
    static final List<JsonObject> feedback = new ArrayList<>();
    static HttpServer server;
    static JsonObject data;
    static String key, iv, logFile, host;
    static volatile boolean paid;
    static int seq = 100000;

    /** Card payments are billing: they answer unpaid unless a test's own call sets paid. */
    public static void setPaid(boolean p) {
        paid = p;
    }

    static final class U {
        String id, mobile, pwd, email = "", payPwd = "", realName = "", idCard = "", inviteCd, inviterCd = "", avatar = "", reg = day(0);
        BigDecimal bal = ZERO;
        JsonObject card;
        byte[] img;
        int withdrawn;
        final List<JsonObject> orders = new ArrayList<>(), flows = new ArrayList<>(), msgs = new ArrayList<>(), rewards = new ArrayList<>();
        final Map<String, String> opts = new HashMap<>(Map.of("order_lock_time_end", "Y", "credit_match_success", "Y"));
    }

    static final class Req {
        JsonObject p = new JsonObject();
        U sessUser;
        byte[] file;
        String cookie;

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        U user() {
            U u = users.get(s("userId"));
            if (u == null && s("userId").isEmpty()) u = sessUser;
            if (u == null) throw new Fail(LOGIN, "noUser");
            return u;
        }

        BigDecimal money(String k) {
            try {
                BigDecimal m = new BigDecimal(s(k));
                if (m.signum() > 0) return m.setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                // falls through to the failure below
            }
            throw new Fail(PARAM, "badAmount");
        }
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msgKey) {
            super(msg(msgKey));
            this.code = code;
        }
    }

    // ---- start ----

    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        key = System.getProperty("wallet.3des.key", "stand-in-3des-key-24byte");
        iv = System.getProperty("wallet.3des.iv", "stand-iv");
        logFile = System.getProperty("wallet.stub.log", "target/server.log");
        data = JsonParser.parseString(Files.readString(Paths.get(System.getProperty("wallet.stub.data", "stubs/server/data.json")), U8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("loans")) loans.put(str(e.getAsJsonObject(), "scatteredLoanId"), e.getAsJsonObject().deepCopy());
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", WalletServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "wallet-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("wallet.stub.log", args[0]);
        int port = start(Integer.getInteger("wallet.stub.port", 0));
        Path pf = Paths.get(System.getProperty("wallet.stub.portfile", "target/server.port"));
        if (pf.toAbsolutePath().getParent() != null) Files.createDirectories(pf.toAbsolutePath().getParent());
        Files.writeString(pf, String.valueOf(port));
        System.out.println("wallet service stand-in on " + host + " (log " + logFile + ")");
        Thread.currentThread().join(); // the server's threads are daemons: keep the command running
    }

    static synchronized void log(String line) {
        System.out.println(line);
        try {
            Path p = Paths.get(logFile).toAbsolutePath();
            Files.createDirectories(p.getParent());
            Files.writeString(p, line + "\n", U8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("log: " + e);
        }
    }

    // ---- HTTP ----

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Only the /javaservice/ paths carry wallet logic. The other content here is made up:
            // /download/ returns a short text body under the Android package content type, not an
            // installable APK. /page/ returns a page whose only content is the requested path as a
            // heading. A live host would serve the real package and the real page text.
            if (path.startsWith("/javaservice/")) api(ex, path.substring("/javaservice/".length()));
            else if (path.equals("/open/getnewslist")) news(ex);
            else if (path.startsWith("/avatar/")) {
                U u;
                synchronized (WalletServer.class) {
                    u = users.get(path.substring(8));
                }
                if (u == null || u.img == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "image/png", u.img);
            } else if (path.startsWith("/img/")) send(ex, 200, "image/png", png(path));
            else if (path.startsWith("/download/")) send(ex, 200, "application/vnd.android.package-archive", "wallet stand-in package".getBytes(U8));
            else if (path.startsWith("/page/")) send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + path.substring(6) + "</h3></body></html>").getBytes(U8));
            else send(ex, 404, "text/plain", new byte[0]);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    static Map<String, String> query(String q) {
        Map<String, String> m = new HashMap<>();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), U8));
        }
        return m;
    }

    static void api(HttpExchange ex, String path) throws Exception {
        Function<Req, JsonObject> h = PATHS.get(path);
        if (h == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Req r = new Req();
        if (type.startsWith("multipart/")) r.file = part(body, type.substring(type.indexOf("boundary=") + 9));
        else if (!q.containsKey("param")) q = query(new String(body, U8));
        JsonObject res;
        synchronized (WalletServer.class) {
            try {
                String cookie = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
                r.sessUser = sessions.get(cookie.replaceAll(".*JSESSIONID=([^;]*).*", "$1"));
                if (q.get("param") != null && !q.get("param").isEmpty()) r.p = JsonParser.parseString(decrypt(q.get("param"))).getAsJsonObject();
                else if (PLAIN.contains(path)) q.forEach(r.p::addProperty); // Wallet.getUpdate sends its parameters plain
                res = h.apply(r);
                if (!res.has("rescode")) res.addProperty("rescode", OK);
                if (!res.has("resmsg_cn")) res.addProperty("resmsg_cn", msg("ok"));
            } catch (Fail f) {
                res = o("rescode", f.code, "resmsg_cn", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                res = o("rescode", PARAM, "resmsg_cn", msg("badParam"));
            }
        }
        if (r.cookie != null) ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + r.cookie + "; Path=/");
        String out = G.toJson(res).replace("{host}", host);
        // Wallet.CheckContract and Wallet.getUpdate read their answers as plain JSON; every other call decrypts
        send(ex, 200, "text/plain; charset=utf-8", (PLAIN.contains(path) ? out : encrypt(out)).getBytes(U8));
    }

    static byte[] part(byte[] body, String boundary) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int from = s.indexOf("\r\n\r\n"), to = s.lastIndexOf("\r\n--" + boundary);
        return from < 0 || to < from ? null : Arrays.copyOfRange(body, from + 4, to);
    }

    static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        c.init(mode, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key.getBytes(U8))), new IvParameterSpec(iv.getBytes(U8)));
        return c;
    }

    static String encrypt(String s) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(URLEncoder.encode(s, U8).getBytes(U8)));
    }

    static String decrypt(String s) throws Exception {
        return URLDecoder.decode(new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(s)), U8), U8);
    }

    static void news(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        JsonArray all = data.getAsJsonObject("news").has(q.get("cat_id")) ? data.getAsJsonObject("news").getAsJsonArray(q.get("cat_id")) : new JsonArray();
        Req r = new Req();
        r.p.addProperty("current", q.get("pn"));
        r.p.addProperty("pageSize", q.get("ps"));
        JsonObject page = page(r, list(all, x -> true));
        String json = G.toJson(o("data", o("count", all.size(), "list", page.get("list")))).replace("{host}", host);
        send(ex, 200, "application/json; charset=utf-8", ("jsonp(" + json + ")").getBytes(U8));
    }

    /**
     * Every /img/ path gets the same kind of picture: a 64 by 32 PNG in one flat colour, never a
     * stored image. The hue comes from the low eight bits of the path string's hashCode, so each
     * path keeps one colour on every request. A real image host returns the picture the path
     * names.
     */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 64, 32);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1] instanceof BigDecimal ? ((BigDecimal) kv[i + 1]).toPlainString() : kv[i + 1];
            j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : G.toJsonTree(v == null ? "" : v));
        }
        return j;
    }

    static String msg(String k) {
        JsonElement e = data == null ? null : data.getAsJsonObject("msg").get(k);
        return e == null ? k : e.getAsString();
    }

    static String str(JsonObject j, String k) {
        return j != null && j.has(k) ? j.get(k).getAsString() : "";
    }

    static BigDecimal dec(JsonObject j, String k) {
        try {
            return new BigDecimal(str(j, k));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String day(long plusMonths) {
        return LocalDate.now().plusMonths(plusMonths).format(DAY);
    }

    static String id() {
        return String.valueOf(++seq);
    }

    static String yn(boolean b) {
        return b ? "Y" : "N";
    }

    static String mask(String m) {
        return m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m;
    }

    static List<JsonObject> list(Iterable<JsonElement> a, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (f.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    /** One page of a list, as QueryResult reads it; paging comes in current/pageSize, or QueryParam's pageindex/pagesize (1-based). */
    static JsonObject page(Req r, List<JsonObject> all, Object... extra) {
        int size = Math.max(1, r.num("pageSize", r.num("pagesize", 10))), cur = Math.max(1, r.num("current", r.num("page", r.num("pageindex", 1))));
        List<JsonObject> sub = all.subList(Math.min(all.size(), (cur - 1) * size), Math.min(all.size(), cur * size));
        JsonObject j = o(extra);
        j.addProperty("totalNum", all.size());
        j.addProperty("listSize", sub.size());
        j.add("list", G.toJsonTree(sub));
        return j;
    }

    static U byMobile(String m) {
        for (U u : users.values()) if (u.mobile.equals(m) || (!u.email.isEmpty() && u.email.equalsIgnoreCase(m))) return u;
        return null;
    }

    static U byInvite(String c) {
        for (U u : users.values()) if (u.inviteCd.equalsIgnoreCase(c)) return u;
        return null;
    }

    static String mobile(Req r, String k) {
        if (!r.s(k).matches("1\\d{10}")) throw new Fail(PARAM, "badMobile");
        return r.s(k);
    }

    /** Stands in for the SMS gateway: the code goes to the log. */
    static void sms(String mobile) {
        String c = String.format("%06d", RND.nextInt(1000000));
        codes.put(mobile, c);
        log("CODE " + mobile + " " + c);
    }

    static void code(String mobile, String c) {
        if (c.isEmpty() || !c.equals(codes.get(mobile))) throw new Fail(FAIL, "badCode");
        codes.remove(mobile);
    }

    static void flow(U u, int type, BigDecimal amt, boolean in, String orderId) {
        u.flows.add(0, o("fundType", type, "fundTypeName", str(data.getAsJsonObject("fundTypes"), "" + type), "type", in ? "0" : "1",
                "transDate", day(0), "amount", amt, "orderId", orderId));
    }

    static void note(U u, String k, Object... args) {
        JsonArray t = data.getAsJsonObject("notes").getAsJsonArray(k);
        u.msgs.add(0, o("messageId", id(), "sendTime", day(0), "themeChName", t.get(0).getAsString(), "pushContent", String.format(t.get(1).getAsString(), args)));
    }

    static String session(Req r, U u) {
        r.cookie = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        sessions.put(r.cookie, u);
        return r.cookie;
    }

    static JsonObject userJson(Req r, U u) {
        return o("userId", u.id, "userName", u.mobile, "mobile", u.mobile, "email", u.email, "ftpPathOriginal", u.avatar, "ftpPathDispose", u.avatar,
                "mobileValidate", "Y", "emailValidate", yn(!u.email.isEmpty()), "idcardValidate", yn(!u.idCard.isEmpty()), "bankCardValidate", yn(u.card != null),
                "uuid", r.s("uuid"), "identityName", u.realName, "idCard", u.idCard, "paytype", yn(!u.payPwd.isEmpty()));
    }

    static void reward(U inviter, U friend) {
        inviter.rewards.add(0, o("activityName", msg("inviteActivity"), "activityTime", day(0), "win", msg("inviteWin"), "returnTime", day(0), "memo", mask(friend.mobile)));
    }

    static JsonObject plan(String planId) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("plans").entrySet())
            for (JsonObject p : list(e.getValue().getAsJsonArray(), x -> str(x, "planId").equals(planId))) {
                JsonObject c = p.deepCopy();
                c.addProperty("categoryId", e.getKey());
                return c;
            }
        return null;
    }

    static JsonObject bank(String id, String cardNo) {
        for (JsonObject b : list(data.getAsJsonArray("banks"), x -> true)) {
            if (!id.isEmpty() && (id.equals(str(b, "bankId")) || id.equals(str(b, "bankCode")))) return b;
            for (JsonElement bin : b.getAsJsonArray("bins")) if (!cardNo.isEmpty() && cardNo.startsWith(bin.getAsString())) return b;
        }
        return null;
    }

    static String fee(U u) {
        JsonObject w = data.getAsJsonObject("withdraw");
        return u.withdrawn < w.get("freeTimes").getAsInt() ? "0.00" : str(w, "extractFee");
    }

    static JsonObject card(Req r, U u) {
        if (u.card == null) throw new Fail(FAIL, "noCard");
        String id = r.s("backCardId").isEmpty() ? r.s("recePayCardId") : r.s("backCardId");
        if (!id.isEmpty() && !id.equals(str(u.card, "id"))) throw new Fail(FAIL, "noCard");
        return u.card;
    }

    static JsonObject findOrder(String orderId) {
        for (U u : users.values()) for (JsonObject o : u.orders) if (str(o, "orderId").equals(orderId)) return o;
        throw new Fail(FAIL, "noOrder");
    }

    static List<JsonObject> credits(JsonObject order, String st) {
        return list(order.getAsJsonArray("credits"), c -> st == null || str(c, "st").equals(st));
    }

    static BigDecimal sum(List<JsonObject> l, String k) {
        BigDecimal s = ZERO;
        for (JsonObject j : l) s = s.add(dec(j, k));
        return s;
    }

    static JsonObject credit(JsonObject loan, BigDecimal v) {
        String id = id();
        return o("creditId", id, "creditAcctCid", id, "loanId", str(loan, "loanId"), "creditTitle", str(loan, "productName"), "productName", str(loan, "productName"),
                "borrowType", str(loan, "borrowType"), "creditValue", v, "creditAmount", v, "cashValue", v, "loanAmount", v, "rate", str(loan, "annualRate"),
                "interest", str(loan, "annualRate"), "loanPeriods", str(loan, "remanPeriods"), "residualPeriods", str(loan, "remanPeriods"), "creditDate", day(0),
                "applyDate", "", "exitDate", "", "hadReceipt", ZERO, "needReceipt", v, "protocalUrl", "{host}page/contract?creditId=" + id,
                "st", "assignable", "creditState", msg("assignable"), "loanState", msg("loanState"));
    }

    /** A new order: matched first to other users' credits on transfer (which pays them), the rest to a loan target. */
    static JsonObject order(U u, JsonObject plan, JsonObject loan, BigDecimal amt) {
        String id = id(), name = loan != null ? str(loan, "productName") : str(plan, "name");
        String lock = plan != null ? str(plan, "baseLockPeriod") : str(loan, "remanPeriods");
        JsonArray cs = new JsonArray();
        BigDecimal left = amt;
        if (loan == null) for (U s : users.values()) if (s != u) for (JsonObject so : s.orders) for (JsonObject c : credits(so, "assigning")) {
            BigDecimal v = dec(c, "creditValue");
            if (v.compareTo(left) > 0) continue;
            left = left.subtract(v);
            JsonObject n = c.deepCopy();
            String cid = id();
            n.addProperty("creditId", cid);
            n.addProperty("creditAcctCid", cid);
            n.addProperty("creditDate", day(0));
            n.addProperty("applyDate", "");
            n.addProperty("st", "assignable");
            n.addProperty("creditState", msg("assignable"));
            cs.add(n);
            c.addProperty("st", "assigned");
            c.addProperty("exitDate", day(0));
            c.addProperty("creditState", msg("assigned"));
            so.addProperty("assignCompleteDate", day(0));
            s.bal = s.bal.add(v);
            flow(s, 13, v, true, str(so, "orderId"));
            note(s, "sold", v);
        }
        if (left.signum() > 0) {
            JsonObject l = loan;
            if (l == null) for (JsonObject x : loans.values()) if (l == null || str(x, "planId").equals(str(plan, "planId")) && !str(l, "planId").equals(str(plan, "planId"))) l = x;
            cs.add(credit(l, left));
        }
        JsonObject ord = o("orderId", id, "type", loan != null ? "2" : "1", "orderState", "1", "productName", name, "financeName", name,
                "financeID", plan != null ? str(plan, "planId") : str(loan, "planId"), "mainFinanceId", str(plan, "categoryId"), "financeNameMain", str(plan, "name"),
                "investAmount", amt, "orderValue", amt, "investDate", day(0), "createDate", day(0), "endTime", day(Long.parseLong(lock)),
                "investDeadline", lock, "baseLockPeriod", lock, "lockTime", lock, "annualRate", plan != null ? str(plan, "expectedRate") : str(loan, "annualRate"),
                "contractId", id, "income", ZERO, "earnInterest", ZERO, "preMatchAmount", ZERO, "assignFlag", "Y", "creditFlag", "Y", "lastUpateDate", day(0),
                "assignApplyDate", "", "assignCompleteDate", "", "credits", cs);
        u.orders.add(0, ord);
        note(u, "buy", name, amt);
        return ord;
    }

    static BigDecimal limits(JsonObject plan, BigDecimal amt) {
        if (amt.compareTo(dec(plan, "minInvestMoney")) < 0) throw new Fail(FAIL, "belowMin");
        if (dec(plan, "maxInvestMoney").signum() > 0 && amt.compareTo(dec(plan, "maxInvestMoney")) > 0) throw new Fail(FAIL, "aboveMax");
        return amt;
    }

    static JsonObject pay(Req r, String kind, BigDecimal amt, String planId) {
        U u = r.user();
        JsonObject c = card(r, u);
        String id = id();
        pending.put(id, o("kind", kind, "userId", u.id, "amount", amt, "planId", planId, "phone", str(c, "phone")));
        sms(str(c, "phone"));
        return o("orderId", id);
    }

    /** Confirms a card payment (billing): unpaid unless setPaid(true), then the code sent for it. */
    static JsonObject confirm(Req r) {
        JsonObject p = pending.get(r.s("orderId"));
        U u = r.user();
        if (p == null || !str(p, "userId").equals(u.id)) throw new Fail(FAIL, "noOrder");
        if (!paid) throw new Fail(FAIL, "unpaid");
        code(str(p, "phone"), r.s("phoneToken"));
        pending.remove(r.s("orderId"));
        BigDecimal amt = dec(p, "amount");
        if (str(p, "kind").equals("recharge")) {
            u.bal = u.bal.add(amt);
            flow(u, 2, amt, true, r.s("orderId"));
            note(u, "recharge", amt);
        } else flow(u, 6, amt, false, str(order(u, plan(str(p, "planId")), null, amt), "orderId"));
        return o("orderId", r.s("orderId"));
    }

    static String otype(JsonObject ord) {
        List<JsonObject> cs = credits(ord, null);
        return !cs.isEmpty() && credits(ord, "assigned").size() == cs.size() ? "3" : str(ord, "type");
    }

    static List<JsonObject> ordersWith(U u, String st) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ord : u.orders) {
            int n = credits(ord, st).size();
            if (n > 0) {
                JsonObject c = ord.deepCopy();
                c.addProperty("totalNum", "" + n);
                c.remove("credits");
                l.add(c);
            }
        }
        return l;
    }

    static JsonObject creditList(Req r, String st) {
        List<JsonObject> l = credits(findOrder(r.s("orderId")), st);
        return page(r, l, "creditTotalValue", sum(l, "creditValue"), "totalCreditValue", sum(l, "creditValue"), "preMatchAmount", ZERO);
    }

    static JsonObject assign(Req r, Set<String> ids) {
        U u = r.user();
        JsonObject ord = null;
        for (JsonObject x : u.orders) if (str(x, "orderId").equals(r.s("orderId"))) ord = x;
        if (ord == null) throw new Fail(FAIL, "noOrder");
        List<JsonObject> l = credits(ord, "assignable").stream().filter(c -> ids == null || ids.contains(str(c, "creditId")) || ids.contains(str(c, "creditAcctCid"))).collect(Collectors.toList());
        if (l.isEmpty()) throw new Fail(FAIL, "noCredit");
        for (JsonObject c : l) {
            c.addProperty("st", "assigning");
            c.addProperty("applyDate", day(0));
            c.addProperty("creditState", msg("assigning"));
        }
        ord.addProperty("assignApplyDate", day(0));
        note(u, "assign", l.size(), sum(l, "creditValue"));
        return o("totalNum", "" + l.size(), "totalCreditValue", sum(l, "creditValue"), "totalExitAmount", sum(l, "creditValue"));
    }

    static void on(String path, Function<Req, JsonObject> h) {
        PATHS.put(path, h);
    }

    // ---- the dispatch table: every path that api/Wallet posts to ----

    static void routes() {
        on("user/captcha", r -> {
            String m = mobile(r, "phoneNum"), t = r.s("type");
            U u = byMobile(m);
            if (t.equals("REGISTER") && u != null) throw new Fail(FAIL, "exists");
            if (t.equals("FORGET_PASSWORD") && u == null) throw new Fail(LOGIN, "noUser");
            if (t.endsWith("_MOBILE") && u != null && !u.id.equals(r.s("userId"))) throw new Fail(FAIL, "mobileUsed");
            sms(m);
            return o();
        });
        on("user/checkCaptcha", r -> {
            code(r.s("phoneNum"), r.s("checkCode"));
            verified.add(r.s("phoneNum"));
            return o();
        });
        on("user/register", r -> {
            String m = mobile(r, "userName");
            if (byMobile(m) != null) throw new Fail(FAIL, "exists");
            if (r.s("password").isEmpty()) throw new Fail(PARAM, "badPwd");
            U inviter = r.s("invitationCd").isEmpty() ? null : byInvite(r.s("invitationCd"));
            if (!r.s("invitationCd").isEmpty() && inviter == null) throw new Fail(FAIL, "badInvite");
            code(m, r.s("checkCode"));
            U u = new U();
            u.id = id();
            u.mobile = m;
            u.pwd = r.s("password");
            u.inviteCd = "C" + u.id;
            if (inviter != null) {
                u.inviterCd = inviter.inviteCd;
                reward(inviter, u);
            }
            users.put(u.id, u);
            note(u, "welcome");
            session(r, u);
            return userJson(r, u);
        });
        on("user/login", r -> {
            U u = byMobile(r.s("userName"));
            if (u == null) throw new Fail(LOGIN, "noUser");
            if (!u.pwd.equals(r.s("password"))) throw new Fail(LOGIN, "badPwd");
            session(r, u);
            return userJson(r, u);
        });
        on("user/resetPassword", r -> {
            U u = byMobile(r.s("userName"));
            if (u == null) throw new Fail(LOGIN, "noUser");
            if (r.s("password").isEmpty()) throw new Fail(PARAM, "badPwd");
            if (!verified.remove(u.mobile)) throw new Fail(FAIL, "noVerify");
            u.pwd = r.s("password");
            return o();
        });
        on("options/updatePassword", r -> {
            U u = r.user();
            if (!u.pwd.equals(r.s("oldPassword"))) throw new Fail(FAIL, "badPwd");
            if (r.s("newPassword").isEmpty()) throw new Fail(PARAM, "badParam");
            u.pwd = r.s("newPassword");
            return o();
        });
        on("options/modifyPayPwd", r -> {
            U u = r.user();
            if (u.payPwd.isEmpty()) throw new Fail(NO_PAY_PWD, "noPayPwd");
            if (!u.payPwd.equals(r.s("oldPassword"))) throw new Fail(FAIL, "badPayPwd");
            if (r.s("newPassword").isEmpty()) throw new Fail(PARAM, "badParam");
            u.payPwd = r.s("newPassword");
            return o();
        });
        on("options/findPayPwdCheck", r -> {
            U u = r.user();
            boolean byId = !u.idCard.isEmpty() && u.idCard.equalsIgnoreCase(r.s("idcard"));
            if (!u.payPwd.isEmpty() && !byId && !verified.remove(u.mobile)) throw new Fail(FAIL, r.s("idcard").isEmpty() ? "noVerify" : "badIdCard");
            if (r.s("newPassword").isEmpty()) throw new Fail(PARAM, "badParam");
            u.payPwd = r.s("newPassword");
            return o();
        });
        on("options/checkpasswordcash", r -> {
            U u = r.user();
            if (u.payPwd.isEmpty()) throw new Fail(NO_PAY_PWD, "noPayPwd");
            if (!u.payPwd.equals(r.s("passwordcash"))) throw new Fail(FAIL, "badPayPwd");
            return o();
        });
        on("options/bindingMobile", r -> {
            U u = r.user(), o = byMobile(mobile(r, "mobile"));
            if (o != null && o != u) throw new Fail(FAIL, "mobileUsed");
            if (!verified.remove(r.s("mobile"))) throw new Fail(FAIL, "noVerify");
            u.mobile = r.s("mobile");
            return o();
        });
        on("options/authenticationSubmit", r -> {
            U u = r.user();
            String id = r.s("identityNo").toUpperCase();
            if (!u.idCard.isEmpty()) throw new Fail(FAIL, "authed");
            // Identity checks stop at the format: 15 digits, or 17 digits followed by a digit or X
            // after upper-casing. The number must also be unused by the users in this process's
            // memory. Nothing checks the name against the number, as a real identity check would,
            // so any well-formed pair is accepted.
            if (!id.matches("\\d{15}|\\d{17}[\\dX]") || r.s("realname").isEmpty()) throw new Fail(PARAM, "badIdCard");
            for (U x : users.values()) if (x.idCard.equals(id)) throw new Fail(FAIL, "idUsed");
            u.idCard = id;
            u.realName = r.s("realname");
            return o("idcardValidate", yn(true), "identityName", u.realName, "idCard", u.idCard);
        });
        on("user/getIdcardInfo", r -> {
            U u = r.user();
            return o("idcardValidate", yn(!u.idCard.isEmpty()), "identityName", u.realName, "idCard", u.idCard);
        });
        on("user/registrationICd", r -> {
            U u = r.user(), inviter = byInvite(r.s("invitationCd"));
            if (!u.inviterCd.isEmpty()) throw new Fail(FAIL, "inviteFilled");
            if (inviter == null || inviter == u) throw new Fail(FAIL, "badInvite");
            u.inviterCd = inviter.inviteCd;
            reward(inviter, u);
            return o();
        });
        on("user/getUserInfoByICd", r -> {
            U inviter = byInvite(r.s("invitationCd"));
            if (inviter == null) throw new Fail(FAIL, "badInvite");
            return o("inviterInfo", inviter.realName.isEmpty() ? mask(inviter.mobile) : inviter.realName.charAt(0) + "**");
        });
        on("investmentCenter/getInvitationCdStus", r -> o("validStatus", yn(!r.user().inviterCd.isEmpty()), "invitationCd", r.user().inviterCd));
        on("invitation/getMyInvitationCd", r -> o("invitationCd", r.user().inviteCd, "linkAddress", "{host}page/invite?code=" + r.user().inviteCd));
        on("invitation/myInvitationList", r -> {
            U u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (U f : users.values()) if (f.inviterCd.equals(u.inviteCd)) l.add(o("userName", mask(f.mobile), "mobile", mask(f.mobile), "registerDate", f.reg));
            return page(r, l, "count", "" + l.size());
        });
        on("win/myWinList", r -> page(r, r.user().rewards, "winTotal", sum(r.user().rewards, "win")));
        on("user/modifySculpture", r -> {
            U u = r.user();
            if (r.file == null || r.file.length == 0) throw new Fail(PARAM, "noFile");
            u.img = r.file;
            u.avatar = "{host}avatar/" + u.id + "?v=" + id();
            return o("ftpPathOriginal", u.avatar, "ftpPathDispose", u.avatar);
        });
        on("UserInfoState/getUserInfoState", r -> {
            U u = r.user();
            JsonObject w = data.getAsJsonObject("withdraw");
            return o("userId", u.id, "mobile", u.mobile, "acct_balance", u.bal, "extractFee", fee(u), "idCard", u.idCard, "realName", u.realName,
                    "idcard_validate", yn(!u.idCard.isEmpty()), "is_binding", yn(u.card != null), "paytype", yn(!u.payPwd.isEmpty()), "imageIconDspose", u.avatar,
                    "intradayIncome", ZERO, "sumIncome", income(u),
                    "withdrawLimit", str(w, "withdrawLimit"), "withdrawNum", "" + u.withdrawn, "remainNum", "" + Math.max(0, w.get("freeTimes").getAsInt() - u.withdrawn));
        });
        on("options/getOptions", r -> {
            U u = r.user();
            return o("mobileValidate", "Y", "mobile", u.mobile, "idcardValidate", yn(!u.idCard.isEmpty()),
                    "creditMatchStus", u.opts.get("credit_match_success"), "lockTimeEndStus", u.opts.get("order_lock_time_end"));
        });
        on("options/setPushSwitch", r -> {
            U u = r.user();
            if (!u.opts.containsKey(r.s("theme"))) throw new Fail(PARAM, "badTheme");
            u.opts.put(r.s("theme"), r.s("onOrOff"));
            return o();
        });
        on("options/insertView", r -> {
            if (r.s("content").isEmpty()) throw new Fail(PARAM, "noContent");
            // The feedback entry is only appended to the in-memory list. Nothing in this class
            // reads that list back, and it is lost when the process ends.
            feedback.add(o("userId", r.s("userId"), "mobile", r.s("mobile"), "email", r.s("email"), "content", r.s("content"), "date", day(0)));
            return o();
        });
        on("options/getAppVersionInfo", r -> {
            JsonObject v = data.getAsJsonObject("version");
            boolean newer = !r.s("appVersion").isEmpty() && compare(str(v, "appVersion"), r.s("appVersion")) > 0;
            return o("appVersion", str(v, "appVersion"), "downloadUrl", "{host}download/app.apk", "updateDesc", newer ? str(v, "updateDesc") : "",
                    "updateType", newer ? str(v, "updateType") : "1");
        });
        on("activity/getBannerList", r -> page(r, list(data.getAsJsonArray("banners"), x -> true)));
        Function<Req, JsonObject> home = r -> {
            JsonObject h = data.getAsJsonObject("home").deepCopy();
            h.add("bannerList", data.getAsJsonArray("banners"));
            return h;
        };
        on("finance/getNewPlanCategory", home);
        on("finance/getHomePagePlan", home);
        on("finance/getPlansByKind", r -> {
            JsonElement l = data.getAsJsonObject("plans").get(r.s("categoryId"));
            if (l == null) throw new Fail(FAIL, "noPlan");
            return o("planList", l);
        });
        on("loan/getLoanList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : loans.values())
                if (r.s("planId").isEmpty() || str(x, "planId").equals(r.s("planId"))) {
                    JsonObject c = x.deepCopy();
                    c.remove("detail");
                    c.addProperty("finishedRatio", BigDecimal.ONE.subtract(dec(x, "remanAmount").divide(dec(x, "contactAmount"), 4, RoundingMode.HALF_UP)).movePointRight(2).setScale(1, RoundingMode.HALF_UP).toPlainString());
                    l.add(c);
                }
            return page(r, l);
        });
        on("loan/getLoanDetailInfo", r -> {
            JsonObject l = loans.get(r.s("scatteredLoanId"));
            if (l == null) throw new Fail(FAIL, "noLoan");
            return l.getAsJsonObject("detail").deepCopy();
        });
        on("investmentCenter/buyLoanByBalance", r -> {
            U u = r.user();
            JsonObject loan = loans.get(r.s("scatteredLoanId")), plan;
            BigDecimal amt;
            if (loan != null) {
                amt = new BigDecimal(r.num("buyCount", 0)).multiply(dec(loan, "perServingAmount"));
                if (amt.signum() <= 0) throw new Fail(PARAM, "badAmount");
                if (!"Y".equals(str(loan, "openSelling")) || amt.compareTo(dec(loan, "remanAmount")) > 0) throw new Fail(FAIL, "soldOut");
                plan = plan(str(loan, "planId"));
            } else {
                plan = plan(r.s("planId")) != null ? plan(r.s("planId")) : plan(r.s("scatteredLoanId"));
                if (plan == null) throw new Fail(FAIL, "noPlan");
                amt = limits(plan, r.money("buyCount"));
            }
            amt = amt.setScale(2, RoundingMode.HALF_UP);
            if (u.bal.compareTo(amt) < 0) throw new Fail(FAIL, "noBalance");
            if (loan != null) {
                BigDecimal rest = dec(loan, "remanAmount").subtract(amt).stripTrailingZeros();
                loan.addProperty("remanAmount", rest.toPlainString());
                loan.addProperty("openSelling", yn(rest.signum() > 0));
            }
            u.bal = u.bal.subtract(amt);
            JsonObject ord = order(u, plan, loan, amt);
            flow(u, 6, amt, false, str(ord, "orderId"));
            return o("orderId", str(ord, "orderId"));
        });
        on("investmentCenter/getAccountBalance", r -> o("balanceMoney", r.user().bal));
        on("investmentCenter/getBanks", r -> o("bankList", data.getAsJsonArray("banks")));
        on("investmentCenter/getRecePayBank", r -> {
            U u = r.user();
            JsonObject c = u.card == null ? new JsonObject() : u.card;
            return o("id", str(c, "id"), "bank_id", str(c, "bank_id"), "bank_name", str(c, "bank_name"), "card_number", str(c, "card_number"), "account_name", u.realName);
        });
        on("options/setRecePayBank", r -> {
            U u = r.user();
            JsonObject b = bank(r.s("bankCardID"), r.s("bankCardNM"));
            if (u.idCard.isEmpty()) throw new Fail(FAIL, "needAuth");
            // A card number is accepted when a bank in the data file matches the given id or one
            // of its BIN prefixes, and the number is 16 to 19 digits. No bank or card network is
            // asked whether the card exists or belongs to the user.
            if (b == null || !r.s("bankCardNM").matches("\\d{16,19}")) throw new Fail(FAIL, "badCard");
            u.card = o("id", u.card == null ? id() : str(u.card, "id"), "bank_id", str(b, "bankId"), "bank_name", str(b, "bankName"), "card_number", r.s("bankCardNM"),
                    "phone", u.card == null ? u.mobile : str(u.card, "phone"));
            return o();
        });
        on("options/getBankName", r -> {
            JsonObject b = bank("", r.s("bankCardNM"));
            if (b == null) throw new Fail(FAIL, "badCard");
            return o("bankName", str(b, "bankName"), "bankId", str(b, "bankId"), "bankCode", str(b, "bankCode"));
        });
        on("options/getProvinceAndCity", r -> o("listsize", data.getAsJsonArray("provinces").size(), "list", data.getAsJsonArray("provinces")));
        on("options/setPayBankFirst", r -> {
            U u = r.user();
            if (u.idCard.isEmpty()) throw new Fail(FAIL, "needAuth");
            if (u.card == null && !r.s("setupFlag").equals("1")) throw new Fail(PARAM, "badParam"); // 1 binds, 2 modifies a bound card
            JsonObject b = bank(r.s("bankID"), r.s("bankCardNM"));
            if (b == null || !r.s("bankCardNM").matches("\\d{16,19}")) throw new Fail(FAIL, "badCard");
            // The binding ticket is a random hex string kept on the user's card. setPayBankSecond
            // only checks that the requestNo and ticket sent back match what was stored here. No
            // message goes to the phone number given, and no bank confirms the binding as a real
            // two-step card binding would.
            String ticket = Long.toHexString(RND.nextLong());
            u.card = o("id", id(), "bank_id", str(b, "bankId"), "bank_name", str(b, "bankName"), "card_number", r.s("bankCardNM"), "phone", mobile(r, "phoneNo"),
                    "provinceId", r.s("provinceId"), "cityId", r.s("cityId"), "ticket", ticket);
            return o("requestNo", str(u.card, "id"), "ticket", ticket);
        });
        on("options/setPayBankSecond", r -> {
            U u = r.user();
            if (u.card == null || !str(u.card, "id").equals(r.s("requestNo")) || !str(u.card, "ticket").equals(r.s("ticket"))) throw new Fail(FAIL, "noCard");
            return o("id", str(u.card, "id"), "bank_id", str(u.card, "bank_id"), "bank_name", str(u.card, "bank_name"), "card_number", str(u.card, "card_number"), "account_name", u.realName);
        });
        on("zftPay/getPayPlatformById", r -> {
            JsonObject b = bank(r.s("bankId"), "");
            if (b == null) throw new Fail(FAIL, "badCard");
            return o("platform_en_name", str(b, "platform_en_name"));
        });
        on("zftPay/zftFastPayToken", r -> {
            JsonObject plan = plan(r.s("financeID"));
            if (plan == null) throw new Fail(FAIL, "noPlan");
            return pay(r, "buy", limits(plan, r.money("buyAmount")), r.s("financeID"));
        });
        on("zftPay/zftRechargeToken", r -> pay(r, "recharge", r.money("rechargeAmount"), ""));
        on("zftPay/fastPayReSend", r -> {
            JsonObject p = pending.get(r.s("orderId"));
            if (p == null) throw new Fail(FAIL, "noOrder");
            sms(str(p, "phone"));
            return o();
        });
        on("zftPay/zftFastPay", WalletServer::confirm);
        on("zftPay/zftRecharge", WalletServer::confirm);
        on("investmentCenter/getReqContentForLianlian", r -> {
            U u = r.user();
            JsonObject plan = plan(r.s("financeID"));
            if (plan == null) throw new Fail(FAIL, "noPlan");
            BigDecimal amt = limits(plan, r.money("buyAmount"));
            if (!paid) throw new Fail(FAIL, "unpaid");
            // When paid is set, the order, the credit matching in order() and the outflow record
            // are all made here at once. The order is made even though the balance is not reduced.
            // The returned content is plain JSON built from the request fields. No notification
            // from a payment provider is awaited or checked before the order exists.
            JsonObject ord = order(u, plan, null, amt);
            flow(u, 6, amt, false, str(ord, "orderId"));
            return o("content", G.toJson(o("no_order", str(ord, "orderId"), "money_order", amt, "name_goods", str(plan, "name"), "user_id", u.id, "id_no", r.s("idNo"),
                    "acct_name", r.s("fullName"), "card_no", r.s("backCardNumber"), "dt_order", day(0))));
        });
        on("withdrawals/withdrawal", r -> {
            U u = r.user();
            return o("balanceMoney", u.bal, "extractFee", fee(u), "extractFeeRate", str(data.getAsJsonObject("withdraw"), "extractFeeRate"));
        });
        on("withdrawals/dealWithdrawal", r -> {
            U u = r.user();
            card(r, u);
            BigDecimal amt = r.money("extractMoney");
            String fee = fee(u);
            if (amt.compareTo(dec(data.getAsJsonObject("withdraw"), "withdrawLimit")) > 0) throw new Fail(FAIL, "overLimit");
            if (amt.compareTo(u.bal) > 0 || amt.compareTo(new BigDecimal(fee)) <= 0) throw new Fail(FAIL, amt.compareTo(u.bal) > 0 ? "noBalance" : "badAmount");
            // A withdrawal only lowers the in-memory balance by the requested amount and counts it
            // toward the free withdrawals. The fee appears only in the note text, and no money
            // moves to the bound card. For example, with a balance of 100.00 and a fee of 2.00,
            // withdrawing 50.00 leaves 50.00.
            u.bal = u.bal.subtract(amt);
            u.withdrawn++;
            flow(u, 30, amt, false, id());
            note(u, "withdraw", amt, fee);
            return o();
        });
        on("order/getOrderInfoList", r -> {
            String t = r.s("type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject ord : r.user().orders)
                if (t.isEmpty() || t.equals("0") || otype(ord).equals(t)) {
                    JsonObject c = ord.deepCopy();
                    c.addProperty("type", otype(ord));
                    c.remove("credits");
                    l.add(c);
                }
            return page(r, l);
        });
        on("perMatch/getPerMatchDetailList", r -> page(r, credits(findOrder(r.s("orderId")), null), "preMatchAmount", ZERO));
        on("planAssign/getOrderListByStatus", r -> page(r, ordersWith(r.user(), r.num("orderStatus", 2) == 4 ? "assigned" : r.num("orderStatus", 2) == 3 ? "assigning" : "assignable")));
        on("planAssign/getAssignInOrderList", r -> page(r, ordersWith(r.user(), "assigning")));
        on("planAssign/getAssignCompOrderList", r -> page(r, ordersWith(r.user(), "assigned")));
        on("planAssign/getAssignList", r -> creditList(r, "assignable"));
        on("planAssign/getInAssignList", r -> creditList(r, "assigning"));
        on("planAssign/getAssignCompList", r -> creditList(r, "assigned"));
        on("credit/quickCreditAssign", r -> assign(r, null));
        on("credit/assign", r -> assign(r, new HashSet<>(Arrays.asList(r.s("creditAcctCIDs").split("\\s*,\\s*")))));
        on("wallet/getCreditList", r -> page(r, credits(findOrder(r.s("orderId")), null)));
        on("wallet/getRepaymentDetailList", r -> {
            JsonObject c = null;
            for (U u : users.values()) for (JsonObject ord : u.orders) for (JsonObject x : credits(ord, null)) if (str(x, "creditId").equals(r.s("creditId"))) c = x;
            if (c == null) throw new Fail(FAIL, "noCredit");
            int n = Math.max(1, Integer.parseInt(str(c, "loanPeriods")));
            BigDecimal v = dec(c, "creditValue"), p = v.divide(new BigDecimal(n), 2, RoundingMode.DOWN);
            // The schedule is computed on every request and never advances. Take a creditValue of
            // 1200.00, 12 loanPeriods and a rate of 6. Each period then owes 100.00 principal
            // (rounded down, the last period taking the remainder) and 1200 × 6 / 1200 = 6.00
            // interest. Nothing ever marks a period as received, so the had-receipt fields stay at
            // zero.
            BigDecimal i = v.multiply(dec(c, "rate")).divide(new BigDecimal(1200), 2, RoundingMode.HALF_UP);
            List<JsonObject> l = new ArrayList<>();
            for (int k = 1; k <= n; k++)
                l.add(o("currPeriods", "" + k, "needReceiptDay", LocalDate.parse(str(c, "creditDate"), DAY).plusMonths(k).format(DAY), "receiptState", msg("receipt"),
                        "needReceiptPrincipal", k == n ? v.subtract(p.multiply(new BigDecimal(n - 1))) : p, "needReceiptInterest", i, "hadReceiptPrincipal", ZERO, "hadReceiptInterest", ZERO));
            return page(r, l);
        });
        on("wallet/checkTheContract", r -> {
            U u = r.user();
            for (JsonObject ord : u.orders) for (JsonObject c : credits(ord, null))
                if (str(c, "creditAcctCid").equals(r.s("creditAcctCid")))
                    return o("agreement", String.format(msg("contract"), str(c, "creditId"), u.realName.isEmpty() ? mask(u.mobile) : u.realName, str(c, "creditTitle"),
                            str(c, "creditValue"), str(c, "rate"), str(c, "creditDate")));
            throw new Fail(FAIL, "noCredit");
        });
        on("wallet/getFundFlowList", r -> {
            String io = r.s("inOrOut");
            return page(r, r.user().flows.stream().filter(f -> io.isEmpty() || str(f, "type").equals(io.equals("in") ? "0" : "1")).collect(Collectors.toList()));
        });
        on("wallet/getTradeFlowList", r -> {
            String t = Map.of("recharge", "2", "withdraw", "30", "income", "12", "capital", "13", "trade", "6", "crowdFundingAndBorrow", "27").getOrDefault(r.s("type"), "");
            return page(r, r.user().flows.stream().filter(f -> t.isEmpty() || str(f, "fundType").equals(t)).collect(Collectors.toList()));
        });
        on("agreement/getServAgreementByFid", r -> {
            JsonObject a = data.getAsJsonObject("agreement");
            return o("serAgreementName", str(a, "serAgreementName"), "serAgreementUrl", str(a, "serAgreementUrl") + "?financeID=" + r.s("financeID"));
        });
        on("tprotocol/getUserTprotocol", r -> o("protocol", msg("protocol")));
        on("assets/getAccumulatedIncome", r -> o("incomeAmount", income(r.user())));
        on("assets/showAssetDetail", r -> {
            U u = r.user();
            Map<String, JsonObject> byPlan = new LinkedHashMap<>();
            BigDecimal inv = ZERO;
            for (JsonObject ord : u.orders) {
                BigDecimal held = sum(credits(ord, "assignable"), "creditValue").add(sum(credits(ord, "assigning"), "creditValue"));
                inv = inv.add(held);
                JsonObject f = byPlan.computeIfAbsent(str(ord, "financeID"), k -> o("financeID", k, "financeName", str(ord, "financeName"), "financeUsedMoney", ZERO));
                f.addProperty("financeUsedMoney", dec(f, "financeUsedMoney").add(held).toPlainString());
            }
            return o("balanceMoney", u.bal, "cashAssets", u.bal, "investmentAssets", inv, "accountTotalAssets", u.bal.add(inv), "cashInMoney", ZERO,
                    "list", G.toJsonTree(new ArrayList<>(byPlan.values())));
        });
        on("push/addDevice", r -> {
            // Device registrations are stored by device number but never read. No push message is
            // ever sent. Notices reach a user only through the msgs list that push/getMessageList
            // and push/getMessageDetail return.
            devices.put(r.s("deviceNo"), r.s("userId"));
            return o();
        });
        on("push/cancelDevice", r -> {
            devices.remove(r.s("deviceNo"));
            return o();
        });
        on("push/getMessageList", r -> page(r, r.user().msgs));
        on("push/getMessageDetail", r -> {
            for (U u : users.values()) for (JsonObject m : u.msgs) if (str(m, "messageId").equals(r.s("messageId"))) return m.deepCopy();
            throw new Fail(FAIL, "noMessage");
        });
    }

    /**
     * Income is the sum of fund type 12 flows. flow() is called here only with types 2, 6, 13 and
     * 30, so this is always zero. The same holds for the income filter of wallet/getTradeFlowList,
     * which finds nothing. The stub never pays interest, and intradayIncome in getUserInfoState is
     * fixed at zero as well.
     */
    static BigDecimal income(U u) {
        return sum(u.flows.stream().filter(f -> str(f, "fundType").equals("12")).collect(Collectors.toList()), "amount");
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0) - (i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
