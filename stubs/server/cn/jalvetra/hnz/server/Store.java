/** Stand-in for the backend's database: what StubServer holds in memory, loaded from seed.json beside it. */
package cn.jalvetra.hnz.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {

    /** The seed file: on the test classpath if a build copies it there, else this path under the project root. */
    public static final String SEED_PATH = "stubs/server/cn/jalvetra/hnz/server/seed.json";

    public static class User {
        public String merId, merCode, phone, merName, merRealTime, merTime, referrer, withdrawal;
        public String merImg = "";
        /** md5 hex, as the app sends it; payPass "" means no transaction password. */
        public String loginPass, payPass;
        public int merReal, typeId, merAgent, functions;
        public BigDecimal acc0, acc1;
        public boolean frozen;
        String password, payPassword;
    }

    public static class Card {
        public int cardid, cardtype, bankid, carddefault;
        public String phone, cardacctid, cardacctname;
    }

    public static class Bill {
        public int cardid, plantype, status;
        public String time;
        public BigDecimal amount;
    }

    public static class Withdrawal {
        public String order, phone, time, status, bankName;
        public int accType, cardid;
        public BigDecimal amount;
    }

    public static class Rebate {
        public String phone, fromPhone, time, amount, bustype, conamount;
    }

    public static class Notice {
        public int nottype;
        public String time, content;
    }

    public static class PageImg {
        public String pagecode, pagecontent, pagejump, pageimg;
        public int pagesort;
    }

    public static class Post {
        public String uuid, time, content, video;
        public int downloads;
        public List<String> images;
    }

    public static class Level {
        public int typeid, typelevel;
        public String typename, typerate, typefastrate, price, jurisdiction, typeremark;
    }

    public static class Bank {
        public int bankid;
        public String bankname, abbr;
    }

    /** A real-name request: type "manual" (pending review) or "face" (an order; status pending, passed or manual). */
    public static class AuthRecord {
        public String phone, type, status, bankId, realImg, ordid;
    }

    static class Sms {
        String phone, code;
        boolean used;
    }

    static class Seed {
        JsonObject app;
        String faceAppId;
        String upgradeRemark;
        List<Level> levels;
        List<User> users;
        List<Bank> banks;
        List<Card> cards;
        List<Bill> bills;
        List<Withdrawal> withdrawals;
        List<Rebate> rebates;
        List<Notice> notices;
        List<PageImg> pageimgs;
        List<Post> posts;
    }

    Seed seed;
    final Map<String, String> tokens = new HashMap<>();          // token -> phone
    final Map<String, String> captchas = new HashMap<>();        // imgKey -> code (removed once used)
    final Map<String, Sms> sms = new HashMap<>();                // verfKey -> code sent
    final Map<String, String> lastSms = new HashMap<>();         // phone -> last code sent
    final Map<String, Boolean> extCodes = new HashMap<>();       // granted code -> used
    final Map<String, byte[]> files = new HashMap<>();           // "n-name" -> bytes
    final List<AuthRecord> auths = new ArrayList<>();
    String lastCaptcha;
    int seq;

    /** Reads the seed and fills the store; base is the server's http://127.0.0.1:port. */
    void load(String base) throws Exception {
        String text;
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in != null) {
            try {
                text = new String(readAll(in), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } else {
            text = new String(Files.readAllBytes(new File(SEED_PATH).toPath()), StandardCharsets.UTF_8);
        }
        text = text.replace("{base}", base);
        text = dates(text, "\\{day-(\\d+)\\}", false);
        text = dates(text, "\\{month-(\\d+)\\}", true);
        seed = new Gson().fromJson(text, Seed.class);
        for (User u : seed.users) {
            u.loginPass = md5(u.password);
            u.payPass = u.payPassword == null || u.payPassword.isEmpty() ? "" : md5(u.payPassword);
            u.password = null;
            u.payPassword = null;
        }
        for (Withdrawal w : seed.withdrawals) {
            w.order = (w.accType == 1 ? "HK" : "TX") + w.time.replaceAll("\\D", "") + (++seq);
            Card c = card(w.cardid);
            w.bankName = c == null ? "" : bankName(c.bankid);
        }
        seq = 100;
        tokens.clear();
        captchas.clear();
        sms.clear();
        lastSms.clear();
        extCodes.clear();
        files.clear();
        auths.clear();
        lastCaptcha = null;
    }

    private static String dates(String text, String regex, boolean month) {
        Matcher m = Pattern.compile(regex).matcher(text);
        StringBuffer sb = new StringBuffer();
        LocalDate today = LocalDate.now();
        while (m.find()) {
            int n = Integer.parseInt(m.group(1));
            String v = month ? today.minusMonths(n).toString().substring(0, 7) : today.minusDays(n).toString();
            m.appendReplacement(sb, v);
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    User user(String phone) {
        for (User u : seed.users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User userByMerId(String merId) {
        for (User u : seed.users) {
            if (u.merId.equals(merId)) {
                return u;
            }
        }
        return null;
    }

    Card card(int cardid) {
        for (Card c : seed.cards) {
            if (c.cardid == cardid) {
                return c;
            }
        }
        return null;
    }

    Bank bank(int bankid) {
        for (Bank b : seed.banks) {
            if (b.bankid == bankid) {
                return b;
            }
        }
        return null;
    }

    String bankName(int bankid) {
        Bank b = bank(bankid);
        return b == null ? "" : b.bankname;
    }

    Level level(int typeid) {
        for (Level l : seed.levels) {
            if (l.typeid == typeid) {
                return l;
            }
        }
        return seed.levels.get(0);
    }

    List<User> referrals(String phone) {
        List<User> out = new ArrayList<>();
        for (User u : seed.users) {
            if (phone.equals(u.referrer)) {
                out.add(u);
            }
        }
        return out;
    }

    /** True when u is the merchant with this phone or was referred by it, directly or further down. */
    boolean inDownline(User u, String phone) {
        for (int i = 0; u != null && i < 100; i++) {
            if (u.phone.equals(phone)) {
                return true;
            }
            u = u.referrer == null || u.referrer.isEmpty() ? null : user(u.referrer);
        }
        return false;
    }

    BigDecimal balance(User u, int accType) {
        return accType == 1 ? u.acc1 : u.acc0;
    }

    void setBalance(User u, int accType, BigDecimal v) {
        if (accType == 1) {
            u.acc1 = v;
        } else {
            u.acc0 = v;
        }
    }
}
