/**
 * Stand-in for the app's backend: every host's "/v1/<api path>" on one in-process HTTP server
 * (com.sun.net.httpserver, 127.0.0.1, a free port), in memory, seeded from seed.json (see Store).
 * Requests are {appType, appId, appSign, plaId, data:{...}} with header tokenId; replies are
 * {"code":"0000"|..., "msg":..., "data":...}. It also serves uploaded files, placeholder pictures
 * and the app update file. Tests read the codes a phone or screen would show, and grant purchases,
 * through its Java API (the public methods at the end).
 */
package cn.jalvetra.hnz.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class StubServer {

    public static final String OK = "0000";
    /** A refusal the app shows as its msg. */
    public static final String FAIL = "9999";
    /** Code 1: NewGsonUtils posts "账号异常" (forced logout). */
    public static final String ACCOUNT_ERROR = "1";
    /** Code 18: NewGsonUtils opens the real-name screen. */
    public static final String NOT_REAL = "18";
    /** Code -1: NewGsonUtils posts "后台返回-1" (the bill list shows it has nothing). */
    public static final String NO_DATA = "-1";
    /** An ended or unknown token: NewGsonUtils opens StartLogin on this msg. */
    public static final String EXPIRED = "1001";
    public static final String EXPIRED_MSG = "登录过期,请重新登录!";

    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "app/details", "app/pageimg", "app/appnotice", "notice/list", "verify/img", "smscode/send",
            "smscode/verification", "user/checkphone", "user/adduser", "user/login", "user/loginout",
            "user/updatepass", "user/updatepaypass", "bankinfo/getbankinfo", "circleFriends/list",
            "circleFriends/update"));

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store store = new Store();
    private final Random random = new Random();
    private final List<Object[]> log = new ArrayList<>();
    private HttpServer http;
    private String base;

    /** A refusal: the reply's code and msg. */
    static class Refuse extends Exception {
        final String code;

        Refuse(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One API call: its data, the bare-string data (user/userlogo), and the logged-in user. */
    static class Req {
        JsonObject data = new JsonObject();
        String bare = "";
        String token = "";
        Store.User user;

        String s(String name) {
            JsonElement e = data.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(s(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String name, String msg) throws Refuse {
            String v = s(name);
            if (v.isEmpty()) {
                throw new Refuse(FAIL, msg);
            }
            return v;
        }
    }

    /** The reply: code, msg, data. */
    static class Reply {
        final String code, msg;
        final Object data;

        Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    interface Route {
        Reply call(Req r) throws Refuse;
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    private StubServer() {
        routes.put("app/details", r -> ok("成功", store.seed.app));
        routes.put("app/pageimg", this::pageImg);
        routes.put("app/appnotice", this::appNotice);
        routes.put("notice/list", this::noticeList);
        routes.put("verify/img", this::verifyImg);
        routes.put("smscode/send", this::smsSend);
        routes.put("smscode/verification", this::smsVerify);
        routes.put("user/checkphone", this::checkPhone);
        routes.put("user/adduser", this::addUser);
        routes.put("user/login", this::login);
        routes.put("user/loginout", this::logout);
        routes.put("user/updatepass", r -> updatePass(r, false));
        routes.put("user/updatepaypass", r -> updatePass(r, true));
        routes.put("user/functionopen", this::functionOpen);
        routes.put("user/functionset", this::functionSet);
        routes.put("user/userlogo", this::userLogo);
        routes.put("merchant/getmerchantinfo", this::merchantInfo);
        routes.put("upload/file", this::uploadFile);
        routes.put("auth/authentication", this::authentication);
        routes.put("auth/queryauthentication", this::queryAuthentication);
        routes.put("bankinfo/getbankinfo", this::bankInfo);
        routes.put("cardinfo/addcardinfo", this::addCard);
        routes.put("speedRepay/cardList", this::cardList);
        routes.put("speedRepay/defcard", this::defCard);
        routes.put("speedRepay/delCardInfo", this::delCard);
        routes.put("bill/billtotalandlist", this::bills);
        routes.put("payback/paymoney", this::payMoney);
        routes.put("payback/paybacklist", r -> records(r, r.i("acctype", 1), "page"));
        routes.put("commissioncash/getlist", r -> records(r, 0, "pageNo"));
        routes.put("withdrawal/save", this::withdraw);
        routes.put("merchant/getmerreb", this::rebates);
        routes.put("merchant/getCountMer", this::countMer);
        routes.put("merchant/getMerchantByMerReal", this::merchantsByReal);
        routes.put("merchant/getMerchantByMerId", this::merchantsByParent);
        routes.put("upgrade/getuplist", this::upList);
        routes.put("upgrade/goupmodel", this::upModel);
        routes.put("extension/useext", this::useExt);
        routes.put("circleFriends/list", this::posts);
        routes.put("circleFriends/update", this::postUpdate);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int v1 = path.indexOf("/v1/");
            if (v1 >= 0) {
                byte[] body = Store.readAll(ex.getRequestBody());
                String json;
                synchronized (this) {
                    json = api(path.substring(v1 + 4), new String(body, StandardCharsets.UTF_8),
                            ex.getRequestHeaders().getFirst("tokenId"), ex.getRequestURI().getRawQuery());
                }
                send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                byte[] f;
                synchronized (this) {
                    f = store.files.get(path.substring(7));
                }
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", f);
                }
            } else if (path.startsWith("/img/") || (path.startsWith("/media/")
                    && String.valueOf(ex.getRequestURI().getQuery()).contains("snapshot"))) {
                send(ex, 200, "image/png", picture(path.substring(path.lastIndexOf('/') + 1)));
            } else if (path.startsWith("/download/")) {
                send(ex, 200, "application/vnd.android.package-archive", appFile(path.substring(10)));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String api(String path, String body, String token, String query) throws Exception {
        Req r = new Req();
        r.token = token == null ? "" : token;
        if (!body.trim().isEmpty()) {
            JsonElement root = new JsonParser().parse(body);
            JsonElement data = root.isJsonObject() ? root.getAsJsonObject().get("data") : null;
            if (data != null && data.isJsonObject()) {
                r.data = data.getAsJsonObject();
            } else if (data != null && data.isJsonPrimitive()) {
                r.bare = data.getAsString();
            }
        }
        if (query != null) {
            for (String kv : query.split("&")) {
                String[] p = kv.split("=", 2);
                if (p.length == 2 && !r.data.has(p[0])) {
                    r.data.addProperty(URLDecoder.decode(p[0], "UTF-8"), URLDecoder.decode(p[1], "UTF-8"));
                }
            }
        }
        log.add(new Object[]{path, r.data.deepCopy(), r.bare});
        Reply reply;
        Route route = routes.get(path);
        if (route == null) {
            reply = new Reply(FAIL, "接口不存在: " + path, null);
        } else {
            String phone = store.tokens.get(r.token);
            r.user = phone == null ? null : store.user(phone);
            try {
                if (!PUBLIC.contains(path) && r.user == null) {
                    throw new Refuse(EXPIRED, EXPIRED_MSG);
                }
                if (!PUBLIC.contains(path) && r.user.frozen) {
                    throw new Refuse(ACCOUNT_ERROR, "账号异常");
                }
                reply = route.call(r);
            } catch (Refuse e) {
                reply = new Reply(e.code, e.getMessage(), null);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", reply.code);
        out.put("msg", reply.msg);
        out.put("data", reply.data);
        return gson.toJson(out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    // ---------------------------------------------------------------- helpers

    private static Reply ok(String msg, Object data) {
        return new Reply(OK, msg, data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * One page of rows, pages counted from 1 (0 or less is page 1). "pageNo" is the page served,
     * at most the last page; rows past the last page are empty.
     */
    private static Map<String, Object> page(List<?> all, Req r, String pageKey) {
        int size = Math.max(1, r.i("pageSize", 10));
        int p = Math.max(1, r.i(pageKey, 1));
        int total = (all.size() + size - 1) / size;
        int from = Math.min(all.size(), (p - 1) * size);
        return map("totalPage", total, "pageNo", Math.min(p, Math.max(1, total)),
                "rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private static Date parseTime(String s) {
        s = s.trim();
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat df = new SimpleDateFormat(f);
                df.setLenient(false);
                return df.parse(s.length() > f.length() ? s.substring(0, f.length()) : s);
            } catch (Exception e) {
                // next form
            }
        }
        return null;
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A new login token for this phone. */
    private String token(String phone) {
        String token = uuid();
        store.tokens.put(token, phone);
        return token;
    }

    private String next(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++store.seq);
    }

    // ---------------------------------------------------------------- app, notices

    private Reply pageImg(Req r) {
        List<Store.PageImg> out = new ArrayList<>();
        for (Store.PageImg p : store.seed.pageimgs) {
            if (p.pagecode.equals(r.s("pagecode"))) {
                out.add(p);
            }
        }
        Collections.sort(out, (a, b) -> a.pagesort - b.pagesort);
        return ok("成功", out);
    }

    private List<Map<String, Object>> notices(int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Notice n : store.seed.notices) {
            if (n.nottype == type) {
                out.add(map("notcontent", n.content, "notsendtime", n.time));
            }
        }
        Collections.sort(out, (a, b) -> ((String) b.get("notsendtime")).compareTo((String) a.get("notsendtime")));
        return out;
    }

    /** Notes for a screen, oldest first: the screen shows the last. */
    private Reply appNotice(Req r) {
        List<Map<String, Object>> out = notices(r.i("nottype", -1));
        Collections.reverse(out);
        return ok("成功", out);
    }

    private Reply noticeList(Req r) {
        return ok("成功", page(notices(r.i("nottype", -1)), r, "page"));
    }

    // ---------------------------------------------------------------- captcha, SMS, users

    private Reply verifyImg(Req r) throws Refuse {
        String chars = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(chars.charAt(random.nextInt(chars.length())));
        }
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F4F8));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)).brighter());
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(20 + random.nextInt(100), 20 + random.nextInt(100), 80 + random.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 26, 32 + random.nextInt(6) - 3);
        }
        g.dispose();
        String key = uuid();
        store.captchas.put(key, code.toString());
        store.lastCaptcha = code.toString();
        return ok("成功", map("imgBase64", Base64.getEncoder().encodeToString(png(img)), "imgKey", key));
    }

    private Reply smsSend(Req r) throws Refuse {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Refuse(FAIL, "手机号格式不正确");
        }
        String code = store.captchas.get(r.s("imgKey"));
        if (code == null || !code.equalsIgnoreCase(r.s("imgCode"))) {
            throw new Refuse(FAIL, "图形验证码错误");
        }
        store.captchas.remove(r.s("imgKey"));
        Store.Sms s = new Store.Sms();
        s.phone = phone;
        s.code = String.format("%06d", random.nextInt(1000000));
        String key = uuid();
        store.sms.put(key, s);
        store.lastSms.put(phone, s.code);
        return ok("短信验证码已发送", key);
    }

    /** The SMS code sent under this key, if the code matches and is unused; use consumes it. */
    private Store.Sms sms(String key, String code, boolean use) throws Refuse {
        Store.Sms s = store.sms.get(key);
        if (s == null || !s.code.equals(code)) {
            throw new Refuse(FAIL, "短信验证码错误");
        }
        if (s.used) {
            throw new Refuse(FAIL, "短信验证码已失效，请重新获取");
        }
        s.used = use;
        return s;
    }

    private Reply smsVerify(Req r) throws Refuse {
        sms(r.s("smsKey"), r.s("smsCode"), false);
        return ok("验证成功", null);
    }

    private Reply checkPhone(Req r) throws Refuse {
        String phone = r.s("mermobile");
        if (!phone.matches("1\\d{10}")) {
            throw new Refuse(FAIL, "手机号格式不正确");
        }
        if (store.user(phone) != null) {
            throw new Refuse(FAIL, "该手机号已注册");
        }
        return ok("手机号可用", null);
    }

    private Reply addUser(Req r) throws Refuse {
        String phone = r.need("loginName", "请输入手机号");
        String pass = r.need("loginPass", "请输入登录密码");
        String name = r.need("merName", "请输入姓名");
        if (store.user(phone) != null) {
            throw new Refuse(FAIL, "该手机号已注册");
        }
        String refer = r.s("referphone");
        if (!refer.isEmpty() && store.user(refer) == null) {
            throw new Refuse(FAIL, "推荐人不存在");
        }
        Store.Sms s = store.sms.get(r.s("verfKey"));
        if (s != null && !s.phone.equals(phone)) {
            throw new Refuse(FAIL, "短信验证码错误");
        }
        sms(r.s("verfKey"), r.s("verifyCode"), true);
        Store.User u = new Store.User();
        int n = store.seed.users.size() + 10001;
        u.merId = "M" + n;
        u.merCode = "8801" + String.format("%04d", n % 10000);
        u.phone = phone;
        u.loginPass = pass;
        u.payPass = "";
        u.merName = name;
        u.merRealTime = "";
        u.merTime = Store.now();
        u.referrer = refer;
        u.withdrawal = "2";
        u.typeId = store.seed.levels.get(0).typeid;
        u.acc0 = BigDecimal.ZERO.setScale(2);
        u.acc1 = BigDecimal.ZERO.setScale(2);
        store.seed.users.add(u);
        return ok("注册成功", null);
    }

    private Reply login(Req r) throws Refuse {
        Store.User u = store.user(r.s("loginName"));
        if (u == null || !u.loginPass.equalsIgnoreCase(r.s("loginPass"))) {
            throw new Refuse(FAIL, "手机号或密码错误");
        }
        if (u.frozen) {
            throw new Refuse(FAIL, "账号已冻结，请联系客服");
        }
        String token = token(u.phone);
        Store.Level l = store.level(u.typeId);
        return ok("登录成功", map("jurisdiction", l.jurisdiction, "merAgent", u.merAgent, "merImg", u.merImg,
                "merName", u.merName, "merReal", u.merReal, "tokenId", token, "typeId", u.typeId, "typeName", l.typename));
    }

    /** Ends the token named in data (or the header's); always answers success. */
    private Reply logout(Req r) {
        store.tokens.remove(r.s("tokenId").isEmpty() ? r.token : r.s("tokenId"));
        return ok("退出成功", null);
    }

    private Reply updatePass(Req r, boolean pay) throws Refuse {
        String pass = r.need("payOrPass", pay ? "请输入交易密码" : "请输入登录密码");
        Store.Sms s = store.sms.get(r.s("smsKey"));
        if (s != null && !pay && !s.phone.equals(r.s("phone"))) {
            throw new Refuse(FAIL, "短信验证码错误");
        }
        Store.User u = s == null ? null : store.user(s.phone);
        if (s != null && u == null) {
            throw new Refuse(FAIL, "该手机号未注册");
        }
        sms(r.s("smsKey"), r.s("smsCode"), true);
        if (pay) {
            u.payPass = pass;
        } else {
            u.loginPass = pass;
        }
        return ok(pay ? "交易密码设置成功" : "登录密码修改成功", null);
    }

    private Reply functionOpen(Req r) {
        int f = r.user.functions;
        return ok("成功", map("repaymentdate", f & 2, "planfail", f & 4, "transaction", f & 8,
                "withdrawals", f & 16, "repayment", f & 32));
    }

    private Reply functionSet(Req r) throws Refuse {
        int v = r.i("openValue", 0);
        int op = r.i("operType", -1);
        if (!Arrays.asList(2, 4, 8, 16, 32).contains(v) || (op != 0 && op != 1)) {
            throw new Refuse(FAIL, "设置项有误");
        }
        r.user.functions = op == 1 ? r.user.functions | v : r.user.functions & ~v;
        return ok("设置成功", null);
    }

    private Reply userLogo(Req r) throws Refuse {
        String url = r.bare.isEmpty() ? r.s("url") : r.bare.trim();
        if (url.isEmpty()) {
            throw new Refuse(FAIL, "头像地址不能为空");
        }
        r.user.merImg = url;
        return ok("头像修改成功", null);
    }

    private Reply merchantInfo(Req r) {
        Store.User u = r.user;
        Store.Level l = store.level(u.typeId);
        String hasPay = u.payPass.isEmpty() ? "0" : "1";
        return ok("成功", map("appId", store.seed.app.get("appid").getAsInt(), "hasPayPass", hasPay,
                "jurisdiction", l.jurisdiction, "merAgent", u.merAgent, "merCode", u.merCode, "merId", u.merId,
                "merImg", u.merImg, "merMobile", u.phone, "merName", u.merName, "merPayPass", hasPay,
                "merReal", u.merReal, "merRealTime", u.merRealTime, "merTime", u.merTime, "typeFastRate", l.typefastrate,
                "typeId", u.typeId, "typeRate", l.typerate, "withdrawal", u.withdrawal, "typeName", l.typename));
    }

    // ---------------------------------------------------------------- files, real name

    private Reply uploadFile(Req r) throws Refuse {
        String b64 = r.need("imgBase64", "图片不能为空");
        String name = r.s("fileName").replaceAll("[^A-Za-z0-9._-]", "");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new Refuse(FAIL, "图片格式有误");
        }
        if (bytes.length == 0) {
            throw new Refuse(FAIL, "图片不能为空");
        }
        String id = (++store.seq) + "-" + (name.isEmpty() ? "file.jpg" : name);
        store.files.put(id, bytes);
        return ok("上传成功", map("url", base + "/files/" + id));
    }

    private Reply authentication(Req r) throws Refuse {
        if (r.user.merReal == 1) {
            throw new Refuse(FAIL, "您已完成实名认证");
        }
        boolean face = "1".equals(r.s("realtype"));
        Store.AuthRecord a = new Store.AuthRecord();
        a.phone = r.user.phone;
        r.need("realName", "请输入姓名");
        r.need("realCertNo", "请输入身份证号");
        a.bankId = r.need(face ? "bankid" : "bankId", "请选择银行");
        r.need(face ? "realcardno" : "realCardNo", "请输入银行卡号");
        a.realImg = r.need(face ? "realimg" : "realImg", "请上传证件照片");
        store.auths.add(a);
        if (!face) {
            a.type = "manual";
            a.status = "pending";
            r.user.merReal = 2;
            return ok("实名认证已提交，请等待审核", null);
        }
        a.type = "face";
        a.status = "pending";
        a.ordid = next("RO");
        String appid = store.seed.faceAppId, noncestr = uuid();
        // No licence: the stand-in makes no keys, so the face SDK's licence check refuses.
        return ok("订单已创建", map("appid", appid, "encryptsign", Store.md5(appid + a.ordid + noncestr + r.user.merId),
                "licence", "", "noncestr", noncestr, "ordid", a.ordid, "sysseqid", next("SQ"), "useid", r.user.merId));
    }

    private Reply queryAuthentication(Req r) throws Refuse {
        for (Store.AuthRecord a : store.auths) {
            if ("face".equals(a.type) && a.ordid.equals(r.s("realorder")) && a.phone.equals(r.user.phone)) {
                if ("passed".equals(a.status)) {
                    r.user.merReal = 1;
                    r.user.merRealTime = Store.now();
                    return ok("实名认证成功", a.ordid);
                }
                a.status = "manual";
                r.user.merReal = 2;
                return new Reply(FAIL, "人脸核验未通过，已转入人工审核", a.ordid);
            }
        }
        throw new Refuse(FAIL, "认证订单不存在");
    }

    // ---------------------------------------------------------------- cards, bills

    private Reply bankInfo(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Bank b : store.seed.banks) {
            out.add(map("bankid", b.bankid, "bankname", b.bankname));
        }
        return ok("成功", map("bankInfo", out));
    }

    private Map<String, Object> cardRow(Store.Card c) {
        Store.Bank b = store.bank(c.bankid);
        return map("cardid", c.cardid, "carddefault", c.carddefault, "cardacctid", c.cardacctid,
                "cardacctname", c.cardacctname, "bankid", c.bankid, "bankName", b == null ? "" : b.bankname,
                "bankAbbreviation", b == null ? "" : b.abbr);
    }

    private Reply cardList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Card c : store.seed.cards) {
            if (c.phone.equals(r.user.phone) && (r.s("cardtype").isEmpty() || r.i("cardtype", -1) == c.cardtype)) {
                out.add(cardRow(c));
            }
        }
        return ok("成功", out);
    }

    private Store.Card ownCard(Req r, String key) throws Refuse {
        Store.Card c = store.card(r.i(key, -1));
        if (c == null || !c.phone.equals(r.user.phone)) {
            throw new Refuse(FAIL, "银行卡不存在");
        }
        return c;
    }

    private Reply defCard(Req r) throws Refuse {
        Store.Card c = ownCard(r, "cardid");
        for (Store.Card o : store.seed.cards) {
            if (o.phone.equals(c.phone) && o.cardtype == c.cardtype) {
                o.carddefault = o == c ? 1 : 0;
            }
        }
        return ok("设置默认卡成功", null);
    }

    private Reply delCard(Req r) throws Refuse {
        Store.Card c = ownCard(r, "cardid");
        if (!r.s("cardtype").isEmpty() && r.i("cardtype", -1) != c.cardtype) {
            throw new Refuse(FAIL, "银行卡不存在");
        }
        store.seed.cards.remove(c);
        return ok("解绑成功", null);
    }

    private Reply addCard(Req r) throws Refuse {
        if (r.user.merReal != 1) {
            throw new Refuse(NOT_REAL, "请先完成实名认证");
        }
        String merid = r.need("merid", "商户信息有误");
        String bankid = r.need("bankid", "请选择开户银行");
        String no = r.need("cardacctid", "请输入银行卡号");
        String name = r.need("cardacctname", "请输入持卡人姓名");
        if (!merid.equals(r.user.merId)) {
            throw new Refuse(FAIL, "商户信息有误");
        }
        if (store.bank(r.i("bankid", -1)) == null) {
            throw new Refuse(FAIL, "暂不支持该银行: " + bankid);
        }
        for (Store.Card c : store.seed.cards) {
            if (c.cardacctid.equals(no)) {
                throw new Refuse(FAIL, "该银行卡已绑定");
            }
        }
        Store.Card c = new Store.Card();
        c.cardid = ++store.seq;
        c.phone = r.user.phone;
        c.cardtype = 0;
        c.bankid = r.i("bankid", -1);
        c.cardacctid = no;
        c.cardacctname = name;
        c.carddefault = 1;
        for (Store.Card o : store.seed.cards) {
            if (o.phone.equals(c.phone) && o.cardtype == 0) {
                c.carddefault = 0;
            }
        }
        store.seed.cards.add(c);
        return ok("添加银行卡成功", null);
    }

    private Reply bills(Req r) {
        Date from = parseTime(r.s("startpchdactualtime"));
        Date to = parseTime(r.s("endpchdactualtime"));
        List<Store.Bill> hit = new ArrayList<>(), mine = new ArrayList<>();
        for (Store.Bill b : store.seed.bills) {
            Store.Card c = store.card(b.cardid);
            Date t = parseTime(b.time);
            if (c != null && c.phone.equals(r.user.phone)
                    && (r.s("cardid").isEmpty() || r.i("cardid", -1) == b.cardid)
                    && (r.s("plantype").isEmpty() || r.i("plantype", -1) == b.plantype)) {
                mine.add(b);
                if ((from == null || !t.before(from)) && (to == null || !t.after(to))) {
                    hit.add(b);
                }
            }
        }
        if (hit.isEmpty()) {
            return new Reply(NO_DATA, "暂无账单", null);
        }
        Collections.sort(hit, (a, b) -> b.time.compareTo(a.time));
        BigDecimal pay = BigDecimal.ZERO, consume = BigDecimal.ZERO;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Bill b : hit) {
            Store.Card c = store.card(b.cardid);
            rows.add(map("pchdactualtime", b.time, "pchdamount", money(b.amount), "pchdstatus", b.status,
                    "plantype", b.plantype, "cardAcctId", c.cardacctid, "cardid", b.cardid, "bankName", store.bankName(c.bankid)));
            if (b.plantype == 1) {
                pay = pay.add(b.amount);
            } else {
                consume = consume.add(b.amount);
            }
        }
        // Monthly series, oldest first: the 12 months ending at the range's end (or now, if sooner),
        // each the total of the user's bills in that month, 0 without bills.
        Calendar end = Calendar.getInstance();
        end.setTime(to != null && to.before(new Date()) ? to : new Date());
        List<Map<String, Object>> paySeries = new ArrayList<>(), consumeSeries = new ArrayList<>();
        for (int i = 11; i >= 0; i--) {
            Calendar m = (Calendar) end.clone();
            m.add(Calendar.MONTH, -i);
            String ym = new SimpleDateFormat("yyyy-MM").format(m.getTime());
            BigDecimal p = BigDecimal.ZERO, c = BigDecimal.ZERO;
            for (Store.Bill b : mine) {
                if (b.time.startsWith(ym)) {
                    if (b.plantype == 1) {
                        p = p.add(b.amount);
                    } else {
                        c = c.add(b.amount);
                    }
                }
            }
            paySeries.add(map("montimen", (m.get(Calendar.MONTH) + 1) + "月", "month", ym,
                    "totalamount", p.setScale(0, RoundingMode.HALF_UP).toPlainString()));
            consumeSeries.add(map("montimen", (m.get(Calendar.MONTH) + 1) + "月", "month", ym,
                    "totalamount", c.setScale(0, RoundingMode.HALF_UP).intValue()));
        }
        return ok("成功", map("totalPay", money(pay), "totalconsume", money(consume),
                "arrayList", page(rows, r, "page"), "billtotalpay", paySeries, "billtotalconsum", consumeSeries));
    }

    // ---------------------------------------------------------------- money

    private Reply payMoney(Req r) throws Refuse {
        // An empty merid names the token's user; another user's merid is refused.
        String merid = r.s("merid");
        if (!merid.isEmpty() && !merid.equals(r.user.merId)) {
            throw new Refuse(FAIL, "商户号有误");
        }
        return ok("成功", map("accamount", money(store.balance(r.user, r.i("accType", 0)))));
    }

    private Reply withdraw(Req r) throws Refuse {
        int accType = r.i("accType", 0);
        if (r.user.merReal != 1) {
            throw new Refuse(NOT_REAL, "请先完成实名认证");
        }
        if (r.user.payPass.isEmpty()) {
            throw new Refuse(FAIL, "您尚未设置交易密码");
        }
        if (!r.user.payPass.equalsIgnoreCase(r.s("merPayPass"))) {
            throw new Refuse(FAIL, "交易密码错误");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.s("wdiamt"));
        } catch (NumberFormatException e) {
            throw new Refuse(FAIL, "金额格式有误");
        }
        if (amount.signum() <= 0) {
            throw new Refuse(FAIL, "金额必须大于0");
        }
        Store.Card c = ownCard(r, "cardId");
        if (c.cardtype != (accType == 1 ? 1 : 0)) {
            throw new Refuse(FAIL, accType == 1 ? "请选择信用卡" : "请选择储蓄卡");
        }
        BigDecimal balance = store.balance(r.user, accType);
        if (amount.compareTo(balance) > 0) {
            throw new Refuse(FAIL, "余额不足");
        }
        store.setBalance(r.user, accType, balance.subtract(amount));
        Store.Withdrawal w = new Store.Withdrawal();
        w.order = next(accType == 1 ? "HK" : "TX");
        w.phone = r.user.phone;
        w.accType = accType;
        w.cardid = c.cardid;
        w.bankName = store.bankName(c.bankid);
        w.amount = amount;
        w.time = Store.now();
        w.status = "1";
        store.seed.withdrawals.add(w);
        return ok(accType == 1 ? "还款成功" : "提现成功", map("accamount", money(store.balance(r.user, accType))));
    }

    private Reply records(Req r, int accType, String pageKey) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Withdrawal w : store.seed.withdrawals) {
            if (w.phone.equals(r.user.phone) && w.accType == accType) {
                Store.Card c = store.card(w.cardid);
                rows.add(map("comorder", w.order, "comtime", w.time, "comamount", money(w.amount), "bankName", w.bankName,
                        "comstatus", w.status, "cardacctid", c == null ? "" : c.cardacctid));
            }
        }
        Collections.sort(rows, (a, b) -> ((String) b.get("comtime")).compareTo((String) a.get("comtime")));
        return ok("成功", page(rows, r, pageKey));
    }

    // ---------------------------------------------------------------- referrals, rebates

    private Reply rebates(Req r) {
        String from = r.s("sTime"), to = r.s("eTime");
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Store.Rebate b : store.seed.rebates) {
            String day = b.time.substring(0, 10);
            if (b.phone.equals(r.user.phone) && (from.isEmpty() || day.compareTo(from) >= 0)
                    && (to.isEmpty() || day.compareTo(to.length() > 10 ? to.substring(0, 10) : to) <= 0)) {
                Store.User u = store.user(b.fromPhone);
                rows.add(map("rebname", u == null ? "" : u.merName, "rebmobile", mask(b.fromPhone), "rebtime", b.time,
                        "rebamount", b.amount, "rebbustype", b.bustype, "rebconamount", b.conamount));
                total = total.add(new BigDecimal(b.amount));
            }
        }
        Collections.sort(rows, (a, b) -> ((String) b.get("rebtime")).compareTo((String) a.get("rebtime")));
        return ok("成功", map("rebamount", money(total), "rebanuber", rows.size(), "rebatelist", page(rows, r, "page")));
    }

    private Reply countMer(Req r) {
        int real = 0, all = 0;
        for (Store.User u : store.referrals(r.user.phone)) {
            all++;
            real += u.merReal == 1 ? 1 : 0;
        }
        return ok("成功", map("hasReal", real, "notReal", all - real, "countAll", all));
    }

    private Map<String, Object> merchantRow(Store.User u) {
        return map("merId", u.merId, "merName", u.merName, "merMobile", u.phone, "merReal", u.merReal,
                "merTime", u.merTime, "typeName", store.level(u.typeId).typename, "count", store.referrals(u.phone).size());
    }

    /** merReal "1" verified, "0" not verified (none or pending), "2" all: the user's own referrals. */
    private Reply merchantsByReal(Req r) {
        String type = r.s("merReal");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.User u : store.referrals(r.user.phone)) {
            if ("2".equals(type) || ("1".equals(type) == (u.merReal == 1))) {
                rows.add(merchantRow(u));
            }
        }
        return ok("成功", page(rows, r, "page"));
    }

    private Reply merchantsByParent(Req r) throws Refuse {
        Store.User parent = store.userByMerId(r.s("merParentId"));
        if (parent == null || !store.inDownline(parent, r.user.phone)) {
            throw new Refuse(FAIL, "无权查看该商户");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.User u : store.referrals(parent.phone)) {
            rows.add(merchantRow(u));
        }
        return ok("成功", page(rows, r, "page"));
    }

    // ---------------------------------------------------------------- upgrade

    private Reply upList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Level l : store.seed.levels) {
            out.add(map("typeid", l.typeid, "typelevel", l.typelevel, "typename", l.typename,
                    "typeimg", base + "/img/level" + l.typeid + ".png", "typeremark", l.typeremark));
        }
        return ok("成功", map("typeName", store.level(r.user.typeId).typename, "typeId", r.user.typeId, "merchantTypeEntity", out));
    }

    /**
     * The upgrade prices (one record for the platform): goupone, gouptow, goupthree are the prices
     * of the paid levels typeid 1, 2, 3 (extension/useext's exttypeid).
     */
    private Reply upModel(Req r) {
        String[] prices = new String[4];
        for (Store.Level l : store.seed.levels) {
            if (l.typeid >= 1 && l.typeid <= 3) {
                prices[l.typeid] = money(new BigDecimal(l.price));
            }
        }
        return ok("成功", Collections.singletonList(map("goupone", prices[1], "gouptow", prices[2],
                "goupthree", prices[3], "goupremark", store.seed.upgradeRemark)));
    }

    /** A purchase with an extension code: refused unless a test granted the code (see grantExtensionCode). */
    private Reply useExt(Req r) throws Refuse {
        String code = r.need("extpass", "请输入激活码");
        Boolean used = store.extCodes.get(code);
        if (used == null || used) {
            throw new Refuse(FAIL, "激活码无效");
        }
        Store.Level target = null;
        for (Store.Level l : store.seed.levels) {
            if (l.typeid == r.i("exttypeid", -1)) {
                target = l;
            }
        }
        if (target == null || target.typelevel <= store.level(r.user.typeId).typelevel) {
            throw new Refuse(FAIL, "升级等级有误");
        }
        store.extCodes.put(code, true);
        r.user.typeId = target.typeid;
        return ok("升级成功", null);
    }

    // ---------------------------------------------------------------- posts

    private Map<String, Object> postRow(Store.Post p) {
        return map("uuid", p.uuid, "content", p.content, "createtime", p.time, "downloads", p.downloads,
                "imgurl", p.images.isEmpty() ? "" : p.images.get(0), "imgArr", new ArrayList<>(p.images),
                "videourl", p.video == null ? "" : p.video);
    }

    private Reply posts(Req r) {
        List<Store.Post> all = new ArrayList<>(store.seed.posts);
        Collections.sort(all, (a, b) -> b.time.compareTo(a.time));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Post p : all) {
            rows.add(postRow(p));
        }
        return ok("成功", page(rows, r, "page"));
    }

    private Reply postUpdate(Req r) throws Refuse {
        for (Store.Post p : store.seed.posts) {
            if (p.uuid.equals(r.s("uuid"))) {
                p.downloads = r.i("downloads", p.downloads + 1);
                return ok("成功", map("rows", Collections.singletonList(postRow(p))));
            }
        }
        throw new Refuse(FAIL, "内容不存在");
    }

    // ---------------------------------------------------------------- pictures and files

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A placeholder picture for a seed image name: a solid colour from the name, and the name. */
    private static byte[] picture(String name) {
        String label = name.replaceAll("\\.[a-z0-9]+$", "");
        int w = 160, h = 160;
        if (label.startsWith("poster") || label.startsWith("advert")) {
            w = 540;
            h = 960;
        } else if (label.startsWith("level")) {
            w = 600;
            h = 360;
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((label.hashCode() & 0xFFFF) / 65535f, 0.55f, 0.85f);
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(4));
        g.drawRect(6, 6, w - 13, h - 13);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(14, w / 10)));
        g.drawString(label, 16, h / 2);
        g.dispose();
        return png(img);
    }

    /** The update file the app downloads: an archive naming its version. */
    private static byte[] appFile(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        zip.putNextEntry(new ZipEntry("version.txt"));
        zip.write(name.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
        zip.close();
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- Java API for tests

    /** Starts a server on 127.0.0.1 with a free port, seeded from seed.json. */
    public static StubServer start() throws Exception {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", s::exchange);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
        s.store.load(s.base);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port: where uploaded files, pictures and the update file are served. */
    public String baseUrl() {
        return base;
    }

    /** Back to the seed: users, cards, bills, balances; no tokens, codes or uploads. */
    public synchronized void reset() throws Exception {
        store.load(base);
        log.clear();
    }

    /** The code drawn into the last captcha image. */
    public synchronized String lastCaptchaCode() {
        return store.lastCaptcha;
    }

    /** The last SMS code sent to this phone. */
    public synchronized String lastSmsCode(String phone) {
        return store.lastSms.get(phone);
    }

    /** Lets extension/useext accept this code once. */
    public synchronized void grantExtensionCode(String code) {
        store.extCodes.put(code, false);
    }

    /** Logs the user in as user/login would; returns the token. */
    public synchronized String login(String phone) {
        return token(store.user(phone).phone);
    }

    public synchronized boolean tokenValid(String token) {
        return store.tokens.containsKey(token);
    }

    /** Ends the session as user/loginout does: the token is no longer valid. */
    public synchronized void endSession(String token) {
        store.tokens.remove(token);
    }

    /** Calls needing login then answer code 1 ("账号异常"). */
    public synchronized void freezeUser(String phone) {
        store.user(phone).frozen = true;
    }

    /** The user as the server holds it (live), or null. */
    public synchronized Store.User user(String phone) {
        return store.user(phone);
    }

    public synchronized List<Store.Card> cards(String phone) {
        List<Store.Card> out = new ArrayList<>();
        for (Store.Card c : store.seed.cards) {
            if (c.phone.equals(phone)) {
                out.add(c);
            }
        }
        return out;
    }

    /** accType 0: incentive money; 1: repayment money. */
    public synchronized String balance(String phone, int accType) {
        return money(store.balance(store.user(phone), accType));
    }

    /** Withdrawals and repayments paid out, oldest first. */
    public synchronized List<Store.Withdrawal> withdrawals(String phone) {
        List<Store.Withdrawal> out = new ArrayList<>();
        for (Store.Withdrawal w : store.seed.withdrawals) {
            if (w.phone.equals(phone)) {
                out.add(w);
            }
        }
        return out;
    }

    /** Real-name requests and face orders of this user. */
    public synchronized List<Store.AuthRecord> authRecords(String phone) {
        List<Store.AuthRecord> out = new ArrayList<>();
        for (Store.AuthRecord a : store.auths) {
            if (a.phone.equals(phone)) {
                out.add(a);
            }
        }
        return out;
    }

    /** Marks a face order as verified: the next auth/queryauthentication for it succeeds. */
    public synchronized void passAuthOrder(String ordid) {
        for (Store.AuthRecord a : store.auths) {
            if (ordid.equals(a.ordid)) {
                a.status = "passed";
            }
        }
    }

    /** The Android version app/details announces, with its download URL. */
    public synchronized void setAppVersion(String version) {
        store.seed.app.addProperty("appandversion", version);
        store.seed.app.addProperty("appandurl", base + "/download/hnz-" + version + ".apk");
    }

    /** app/details' data (live): tests may change any field, e.g. effectiveDate. */
    public synchronized JsonObject appDetails() {
        return store.seed.app;
    }

    /** app/pageimg's pictures and links (live): tests may change, add or remove them. */
    public synchronized List<Store.PageImg> pageImages() {
        return store.seed.pageimgs;
    }

    /** The data of each call made to this API path (e.g. "payback/paymoney"), oldest first. */
    public synchronized List<JsonObject> requests(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (Object[] e : log) {
            if (e[0].equals(path)) {
                out.add((JsonObject) e[1]);
            }
        }
        return out;
    }

    /** The bare-string data of the last call to this path (user/userlogo sends the URL so). */
    public synchronized String lastBareData(String path) {
        String out = null;
        for (Object[] e : log) {
            if (e[0].equals(path)) {
                out = (String) e[2];
            }
        }
        return out;
    }
}
