/*
 * Part of the stand-in API server (see BackendServer): the in-memory state, seeded from
 * stubs/backend/seed.json, and every endpoint's logic. Each answer is computed from this state and
 * the request; all access is serialised on this object.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BackendState {

    /** An API error: answered as {"code":code,"codeDescription":message}. */
    public static class ApiError extends RuntimeException {
        final String code;
        final int httpStatus;

        ApiError(String code, String message) {
            this(code, message, 0);
        }

        ApiError(String code, String message, int httpStatus) {
            super(message);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** A stored or generated file. */
    public static class FileData {
        public final byte[] bytes;
        public final String contentType;

        FileData(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    static final String E_BAD_REQUEST = "1001";
    static final String E_NOT_LOGGED_IN = "1002";
    static final String E_ACCOUNT = "1003";
    static final String E_SMS = "1004";
    static final String E_STATE = "1005";
    static final String E_SCORE = "1006";
    static final String E_NOT_FOUND = "1007";

    private static final long SMS_VALID_MS = 10 * 60 * 1000L;
    private static final long ORDER_VALID_MS = 30L * 24 * 3600 * 1000;

    private final String mBaseUrl;
    private final long mStartedAt = System.currentTimeMillis();
    private final SecureRandom mRandom = new SecureRandom();

    private final JsonObject mWelfare;
    private final JsonObject mSignin;
    private final List<JsonObject> mUsers;
    private final List<JsonObject> mWorks;
    private final List<JsonObject> mBanners;
    private final List<JsonObject> mCourses;
    private final List<JsonObject> mTasks;
    private final List<JsonObject> mUserTasks;
    private final List<JsonObject> mSuites;
    private final List<JsonObject> mMusicTypes;
    private final List<JsonObject> mMusic;
    private final List<JsonObject> mStickers;
    private final List<JsonObject> mFilters;
    private final List<JsonObject> mGoods;
    private final List<JsonObject> mOrders;
    private final List<JsonObject> mAddresses;
    private final List<JsonObject> mMessages;
    private final List<JsonObject> mMaterials = new ArrayList<>();

    private final Map<String, String> mTokens = new HashMap<>();
    private final Map<String, String> mSmsCodes = new HashMap<>();
    private final Map<String, Long> mSmsSentAt = new HashMap<>();
    private final Map<String, Long> mSmsVerified = new HashMap<>();
    private final Map<String, JsonObject> mLastParams = new HashMap<>();
    private final Map<String, FileData> mFiles = new LinkedHashMap<>();
    private final Map<List<JsonObject>, Integer> mNextIds = new IdentityHashMap<>();
    private int mNextUserId = 10001;

    BackendState(String baseUrl, String seedText) {
        mBaseUrl = baseUrl;
        JsonObject seed = JsonParser.parseString(seedText.replace("{server}", baseUrl)).getAsJsonObject();
        mWelfare = seed.has("welfare") ? seed.getAsJsonObject("welfare") : new JsonObject();
        mSignin = seed.has("signin") ? seed.getAsJsonObject("signin") : new JsonObject();
        mUsers = list(seed, "users");
        mWorks = list(seed, "works");
        mBanners = list(seed, "banners");
        mCourses = list(seed, "courses");
        mTasks = list(seed, "tasks");
        mUserTasks = list(seed, "userTasks");
        mSuites = list(seed, "suites");
        mMusicTypes = list(seed, "musicTypes");
        mMusic = list(seed, "music");
        mStickers = list(seed, "stickers");
        mFilters = list(seed, "filters");
        mGoods = list(seed, "goods");
        mOrders = list(seed, "orders");
        mAddresses = list(seed, "addresses");
        mMessages = list(seed, "messages");

        for (JsonObject u : mUsers) {
            mNextUserId = Math.max(mNextUserId, Integer.parseInt(s(u, "id")) + 1);
            if (!isEmpty(s(u, "token"))) {
                mTokens.put(s(u, "token"), s(u, "id"));
            }
            u.remove("token");
        }
        for (JsonObject w : mWorks) {
            if (!w.has("createTime")) {
                w.addProperty("createTime", time(mStartedAt - 3600_000L * i(w, "id", 0)));
            }
        }
        for (JsonObject ut : mUserTasks) {
            long received = mStartedAt - l(ut, "receivedAgoMs", 0);
            ut.remove("receivedAgoMs");
            ut.addProperty("receivedAt", received);
            JsonObject task = find(mTasks, "taskId", i(ut, "taskId", 0));
            ut.addProperty("deadline", received + (task == null ? 0 : l(task, "durationMs", 0)));
        }
        for (JsonObject o : mOrders) {
            long created = mStartedAt - l(o, "agoMs", 0);
            o.remove("agoMs");
            o.addProperty("createdAt", created);
        }
        for (JsonObject m : mMessages) {
            long created = mStartedAt - l(m, "agoMs", 0);
            m.remove("agoMs");
            m.addProperty("createdAt", created);
        }
    }

    /** seed.json: system property "youxi.seed", else the classpath, else stubs/backend/ above the working directory. */
    static String loadSeedText() throws IOException {
        String prop = System.getProperty("youxi.seed");
        if (prop != null) {
            return readFile(new File(prop));
        }
        InputStream in = BackendState.class.getResourceAsStream("/backend/seed.json");
        if (in != null) {
            return new String(BackendServer.readAll(in), StandardCharsets.UTF_8);
        }
        File f = BackendServer.findUp(new File(System.getProperty("user.dir")).getAbsoluteFile(), "stubs/backend/seed.json");
        if (f == null) {
            try {
                File classes = new File(BackendState.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                f = BackendServer.findUp(classes.getAbsoluteFile(), "stubs/backend/seed.json");
            } catch (Exception ignored) {
            }
        }
        if (f == null) {
            throw new IOException("backend: stubs/backend/seed.json not found (set -Dyouxi.seed=PATH)");
        }
        return readFile(f);
    }

    private static String readFile(File f) throws IOException {
        return new String(BackendServer.readAll(new FileInputStream(f)), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- public helpers for tests

    /** Last SMS code sent to this number, or null. */
    public synchronized String lastSmsCode(String phoneNumber) {
        return mSmsCodes.get(phoneNumber);
    }

    /** Parameters of the last request to this path (e.g. "user/modifyPassword"), or null. */
    public synchronized JsonObject lastParams(String path) {
        return mLastParams.get(path);
    }

    /** Current score of a user, or -1 if unknown. */
    public synchronized int scoreOf(String userId) {
        JsonObject u = userById(userId);
        return u == null ? -1 : i(u, "score", 0);
    }

    /** A copy of a work as stored (likedBy, collectedBy, likeTimes, shareTimes, ...), or null. */
    public synchronized JsonObject workOf(int id) {
        JsonObject w = find(mWorks, "id", id);
        return w == null ? null : w.deepCopy();
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    // ---------------------------------------------------------------- dispatch

    synchronized JsonElement handle(String method, String path, JsonObject p, String token) {
        mLastParams.put(path, p.deepCopy());
        switch (path) {
            // --- test hooks
            case "stub/ping":
                return new JsonPrimitive(BackendServer.PING_ANSWER);
            case "stub/sms": {
                String code = mSmsCodes.get(need(p, "phoneNumber"));
                if (code == null) {
                    throw new ApiError(E_NOT_FOUND, "该号码没有发送过验证码");
                }
                return new JsonPrimitive(code);
            }
            case "stub/task/approve":
                return approveTask(need(p, "userId"), i(p, "taskId", 0));

            // --- sms and login
            case "sms/send":
                return smsSend(need(p, "phoneNumber"));
            case "sms/checkSms":
                checkSms(need(p, "phoneNumber"), need(p, "authCode"));
                mSmsVerified.put(s(p, "phoneNumber"), System.currentTimeMillis());
                return null;
            case "user/loginFlag":
                return new JsonPrimitive(userByPhone(need(p, "phoneNumber")) != null);
            case "user/login":
                return login(p);
            case "user/third/account/login":
                return thirdLogin(p);
            case "user/modifyPassword":
                return modifyPassword(p);

            // --- user
            case "user/info/query": {
                String id = s(p, "createUser");
                JsonObject u = isEmpty(id) ? me(token) : userById(id);
                if (u == null) {
                    throw new ApiError(E_NOT_FOUND, "用户不存在");
                }
                return userInfo(u);
            }
            case "user/info/edit":
                return editProfile(me(token), p);
            case "user/score/query":
                return new JsonPrimitive(i(me(token), "score", 0));
            case "user/bind/phoneNumber":
                return bindPhone(me(token), p);
            case "user/remove/phoneNumber":
                return removePhone(me(token));
            case "user/set/password":
                return setPassword(me(token), p);
            case "user/bind/query":
                return bindQuery(me(token));

            // --- home
            case "banner/queryList":
                return banners(i(p, "type", 1));
            case "shoot/work/queryListByType":
                return worksByType(p, viewer(token, s(p, "userId")));
            case "shoot/work/queryList":
            case "shoot/work/queryCustomerList":
                return production(p, token);
            case "shoot/work/thumbup":
                return thumbup(me(token), workId(p), true);
            case "shoot/work/thumbup/cancel":
                return thumbup(me(token), workId(p), false);
            case "shoot/work/collect":
                return collect(me(token), workId(p), true);
            case "shoot/work/collect/cancel":
                return collect(me(token), workId(p), false);
            case "shoot/work/shareTimes/update":
                return share(workId(p));
            case "shoot/work/report":
                return report(me(token), workId(p), p);
            case "shoot/work/collection":
                return collection(me(token), p);
            case "shoot/work/save":
                return saveWork(me(token), p);

            // --- sign-in, welfare, tutorials
            case "signin/query":
                return signinQuery(me(token));
            case "signin/receive/reward":
                return signinReward(me(token));
            case "welfare/register/receive":
                return registerWelfare(me(token));
            case "welfare/share/receive":
                return shareWelfare(me(token));
            case "tutorial/query":
                return array(mCourses);

            // --- tasks
            case "task/queryList":
                return taskList(p, optionalUser(token));
            case "task/user/List/query":
                return userTaskList(me(token), p);
            case "task/queryDetail":
                return taskDetail(optionalUser(token), i(p, "taskId", -1), false);
            case "task/user/query/detail":
                return taskDetail(me(token), i(p, "taskId", -1), true);
            case "task/receive":
                return receiveTask(me(token), taskInfoId(p));
            case "task/finishRead":
                return finishRead(me(token), taskInfoId(p));
            case "task/submitCreation":
                return submitTask(me(token), taskInfoId(p), "thirdPartyAccountModelList", p);
            case "task/submitVedio":
                return submitTask(me(token), taskInfoId(p), "urls", p);

            // --- shop
            case "mall/ticket/query/list":
                return goodsList(p);
            case "mall/ticket/receive":
                return exchange(me(token), p);
            case "mall/user/query/list":
                return orderList(me(token), p);
            case "mall/isCertification":
                return new JsonPrimitive(b(me(token), "certified") ? 1 : 0);
            case "mall/certification":
                return certify(me(token), p);
            case "address/queryList":
                return addressList(me(token));
            case "address/save":
                return saveAddress(me(token), p);
            case "address/delete":
                return deleteAddress(me(token), p);

            // --- messages
            case "message/queryList":
                return messageList(me(token), p);

            // --- shooting libraries
            case "suite/queryList":
                return page(suiteViews(), p, 10);
            case "suite/querySuiteDetail":
                return suiteView(suite(i(p, "suiteId", -1)));
            case "suite/querySuiteTask":
                return suiteTask(optionalUser(token), i(p, "suiteId", -1));
            case "suite/queryFragmentList":
                return suiteGroups(suite(i(p, "suiteId", -1)));
            case "music/class/queryList":
                return array(mMusicTypes);
            case "music/queryListByType":
                return musicByType(optionalUser(token), p);
            case "music/collectOrUse/queryList":
                return musicMine(me(token), p);
            case "music/collect":
                return collectMusic(me(token), i(p, "id", -1), true);
            case "music/cancel/collect":
                return collectMusic(me(token), i(p, "id", -1), false);
            case "material/stickers/queryList":
                return page(packages(mStickers, "stickers"), p, 20);
            case "material/filter/queryList":
                return page(packages(mFilters, "filters"), p, 20);
            case "fragment/material/save":
                return saveMaterial(me(token), p);
            case "fragment/material/queryList":
                return materialList(me(token), p);
            case "fragment/material/move":
                return moveMaterial(me(token), p);
            case "fragment/material/delete":
                return deleteMaterial(me(token), p);
            default:
                throw new ApiError("1404", "接口不存在: " + path, 404);
        }
    }

    // ---------------------------------------------------------------- sms & login

    private JsonElement smsSend(String phone) {
        checkPhone(phone);
        String code = String.format(Locale.ROOT, "%04d", mRandom.nextInt(10000));
        mSmsCodes.put(phone, code);
        mSmsSentAt.put(phone, System.currentTimeMillis());
        mSmsVerified.remove(phone);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return null;
    }

    private void checkSms(String phone, String code) {
        String expected = mSmsCodes.get(phone);
        Long sentAt = mSmsSentAt.get(phone);
        if (expected == null || sentAt == null) {
            throw new ApiError(E_SMS, "请先获取验证码");
        }
        if (System.currentTimeMillis() - sentAt > SMS_VALID_MS) {
            throw new ApiError(E_SMS, "验证码已过期");
        }
        if (!expected.equals(code)) {
            throw new ApiError(E_SMS, "验证码错误");
        }
    }

    private static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(E_BAD_REQUEST, "手机号格式不正确");
        }
    }

    private JsonElement login(JsonObject p) {
        String phone = need(p, "phoneNumber");
        String password = s(p, "password");
        String authCode = s(p, "authCode");
        JsonObject u = userByPhone(phone);
        if (!isEmpty(authCode)) {
            checkSms(phone, authCode);
            if (u == null) {
                checkPhone(phone);
                if (!isEmpty(password) && (password.length() < 6 || password.length() > 16)) {
                    throw new ApiError(E_BAD_REQUEST, "密码长度不正确");
                }
                u = newUser("用户" + phone.substring(phone.length() - 4));
                u.addProperty("phoneNumber", phone);
                u.addProperty("password", password == null ? "" : password);
            } else if (!isEmpty(password) && isEmpty(s(u, "password"))) {
                u.addProperty("password", password);
            }
        } else {
            if (u == null || isEmpty(password) || !password.equals(s(u, "password"))) {
                throw new ApiError(E_ACCOUNT, "账号或密码错误");
            }
        }
        return loginBean(u);
    }

    private JsonElement thirdLogin(JsonObject p) {
        String[] keys = {"wechat", "qq", "weibo"};
        JsonObject u = null;
        String key = null;
        String account = null;
        for (String k : keys) {
            String v = s(p, k);
            if (!isEmpty(v)) {
                key = k;
                account = v;
                for (JsonObject cand : mUsers) {
                    if (v.equals(s(cand, k))) {
                        u = cand;
                    }
                }
                break;
            }
        }
        if (account == null) {
            throw new ApiError(E_BAD_REQUEST, "缺少第三方账号");
        }
        if (u == null) {
            u = newUser("");
            u.addProperty(key, account);
        }
        return loginBean(u);
    }

    private JsonObject loginBean(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        mTokens.put(token, s(u, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("userId", s(u, "id"));
        o.addProperty("reveivedWelFare", b(u, "welfareReceived"));
        o.addProperty("nickName", s(u, "nickName"));
        o.addProperty("image", image(u));
        return o;
    }

    private JsonObject newUser(String nickName) {
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(mNextUserId++));
        u.addProperty("phoneNumber", "");
        u.addProperty("password", "");
        u.addProperty("nickName", nickName);
        u.addProperty("sex", "");
        u.addProperty("birthday", "");
        u.addProperty("laber", "");
        u.addProperty("province", "");
        u.addProperty("city", "");
        u.addProperty("area", "");
        u.addProperty("score", 0);
        u.addProperty("wechat", "");
        u.addProperty("qq", "");
        u.addProperty("weibo", "");
        u.addProperty("welfareReceived", false);
        u.addProperty("certified", false);
        mUsers.add(u);
        return u;
    }

    private JsonElement modifyPassword(JsonObject p) {
        String phone = need(p, "phoneNumber");
        String pwd = need(p, "newPassword");
        JsonObject u = userByPhone(phone);
        if (u == null) {
            throw new ApiError(E_ACCOUNT, "该手机号未注册");
        }
        Long verified = mSmsVerified.get(phone);
        if (verified == null || System.currentTimeMillis() - verified > SMS_VALID_MS) {
            throw new ApiError(E_SMS, "请先验证短信验证码");
        }
        if (pwd.length() < 6 || pwd.length() > 16) {
            throw new ApiError(E_BAD_REQUEST, "密码长度不正确");
        }
        mSmsVerified.remove(phone);
        u.addProperty("password", pwd);
        return null;
    }

    // ---------------------------------------------------------------- user

    private JsonObject userInfo(JsonObject u) {
        JsonObject o = new JsonObject();
        String[] keys = {"nickName", "sex", "birthday", "laber", "province", "city", "area", "phoneNumber"};
        o.addProperty("id", s(u, "id"));
        o.addProperty("image", image(u));
        o.addProperty("userId", s(u, "id"));
        for (String k : keys) {
            o.addProperty(k, s(u, k) == null ? "" : s(u, k));
        }
        o.addProperty("score", i(u, "score", 0));
        int works = 0;
        int likes = 0;
        for (JsonObject w : mWorks) {
            if (s(u, "id").equals(s(w, "createUser"))) {
                works++;
                likes += i(w, "likeTimes", 0);
            }
        }
        o.addProperty("worksCount", works);
        o.addProperty("likeCount", likes);
        return o;
    }

    /** A user's avatar URL; null (not sent) when the user has none, as the app expects. */
    private static String image(JsonObject u) {
        return u == null || isEmpty(s(u, "image")) ? null : s(u, "image");
    }

    private JsonElement editProfile(JsonObject u, JsonObject p) {
        String[] keys = {"image", "nickName", "sex", "birthday", "laber", "province", "city", "area"};
        int changed = 0;
        for (String k : keys) {
            String v = s(p, k);
            if (v != null) {
                if (k.equals("nickName") && v.trim().isEmpty()) {
                    throw new ApiError(E_BAD_REQUEST, "昵称不能为空");
                }
                if (k.equals("laber") && v.length() > 200) {
                    throw new ApiError(E_BAD_REQUEST, "简介不能超过200字");
                }
                u.addProperty(k, v);
                changed++;
            }
        }
        return new JsonPrimitive(changed);
    }

    private JsonElement bindPhone(JsonObject u, JsonObject p) {
        String phone = need(p, "phoneNumber");
        checkPhone(phone);
        checkSms(phone, need(p, "authCode"));
        JsonObject other = userByPhone(phone);
        if (other != null && other != u) {
            throw new ApiError(E_STATE, "该手机号已绑定其他账号");
        }
        u.addProperty("phoneNumber", phone);
        return new JsonPrimitive(phone);
    }

    private JsonElement removePhone(JsonObject u) {
        if (isEmpty(s(u, "phoneNumber"))) {
            throw new ApiError(E_STATE, "尚未绑定手机号");
        }
        if (isEmpty(s(u, "wechat")) && isEmpty(s(u, "qq")) && isEmpty(s(u, "weibo"))) {
            throw new ApiError(E_STATE, "解绑后将无法登录，请先绑定微信或QQ");
        }
        u.addProperty("phoneNumber", "");
        return null;
    }

    private JsonElement setPassword(JsonObject u, JsonObject p) {
        String phone = need(p, "phoneNumber");
        String pwd = need(p, "password");
        if (!phone.equals(s(u, "phoneNumber"))) {
            throw new ApiError(E_STATE, "请先绑定该手机号");
        }
        checkSms(phone, need(p, "authCode"));
        if (pwd.length() < 6 || pwd.length() > 16) {
            throw new ApiError(E_BAD_REQUEST, "密码长度不正确");
        }
        u.addProperty("password", pwd);
        return null;
    }

    private JsonElement bindQuery(JsonObject u) {
        JsonObject o = new JsonObject();
        boolean hasPwd = !isEmpty(s(u, "password"));
        o.addProperty("setPassword", hasPwd);
        o.addProperty("isSetPassword", hasPwd);
        o.addProperty("phoneNumber", s(u, "phoneNumber"));
        o.addProperty("wechat", s(u, "wechat"));
        o.addProperty("qq", s(u, "qq"));
        o.addProperty("weibo", s(u, "weibo"));
        return o;
    }

    // ---------------------------------------------------------------- works

    private JsonElement banners(int type) {
        JsonArray a = new JsonArray();
        for (JsonObject b : mBanners) {
            if (i(b, "type", 0) == type) {
                a.add(b.deepCopy());
            }
        }
        return a;
    }

    private JsonObject workView(JsonObject w, String viewer) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : w.entrySet()) {
            if (!e.getKey().equals("likedBy") && !e.getKey().equals("collectedBy") && !e.getKey().equals("reports")) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        JsonObject creator = userById(s(w, "createUser"));
        o.addProperty("image", image(creator));
        o.addProperty("createUserName", creator == null ? "" : s(creator, "nickName"));
        JsonObject suite = find(mSuites, "id", i(w, "suiteId", 0));
        o.addProperty("suiteName", suite == null ? "" : s(suite, "name"));
        o.addProperty("isLike", viewer != null && contains(w, "likedBy", viewer) ? 0 : 1);
        o.addProperty("isCollection", viewer != null && contains(w, "collectedBy", viewer) ? 0 : 1);
        return o;
    }

    private JsonElement worksByType(JsonObject p, String viewer) {
        int type = i(p, "type", 1);
        String location = s(p, "location");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject w : newestFirst(mWorks, "id")) {
            if (i(w, "status", 3) != 3 || i(w, "type", 1) != type) {
                continue;
            }
            if (type == 2 && !isEmpty(location)) {
                String wl = s(w, "location") == null ? "" : s(w, "location");
                if (!wl.contains(location) && !location.contains(wl)) {
                    continue;
                }
            }
            out.add(workView(w, viewer));
        }
        return page(out, p, 20);
    }

    private JsonElement production(JsonObject p, String token) {
        JsonObject viewer = optionalUser(token);
        String owner = s(p, "createUser");
        if (isEmpty(owner)) {
            if (viewer == null) {
                throw new ApiError(E_NOT_LOGGED_IN, "请先登录");
            }
            owner = s(viewer, "id");
        }
        if (userById(owner) == null) {
            throw new ApiError(E_NOT_FOUND, "用户不存在");
        }
        String viewerId = viewer == null ? null : s(viewer, "id");
        boolean self = owner.equals(viewerId);
        List<JsonElement> works = new ArrayList<>();
        List<JsonElement> liked = new ArrayList<>();
        for (JsonObject w : newestFirst(mWorks, "id")) {
            if (owner.equals(s(w, "createUser")) && (self || i(w, "status", 3) == 3)) {
                works.add(workView(w, viewerId));
            }
            if (contains(w, "likedBy", owner) && i(w, "status", 3) == 3) {
                liked.add(workView(w, viewerId));
            }
        }
        JsonObject o = new JsonObject();
        o.add("shootingWorkList", page(works, p, 20));
        o.add("likesList", page(liked, p, 20));
        int finished = 0;
        int ongoing = 0;
        for (JsonObject ut : mUserTasks) {
            if (owner.equals(s(ut, "userId"))) {
                int st = taskState(ut);
                if (st == 2) {
                    finished++;
                } else if (st == 0 || st == 1) {
                    ongoing++;
                }
            }
        }
        o.addProperty("finishTaskCounts", finished);
        o.addProperty("ongoingTaskCounts", ongoing);
        return o;
    }

    private int workId(JsonObject p) {
        int id = i(p, "workId", -1);
        if (id < 0) {
            id = i(p, "id", -1);
        }
        if (id < 0) {
            throw new ApiError(E_BAD_REQUEST, "缺少作品id");
        }
        return id;
    }

    private JsonObject work(int id) {
        JsonObject w = find(mWorks, "id", id);
        if (w == null) {
            throw new ApiError(E_NOT_FOUND, "作品不存在");
        }
        return w;
    }

    private JsonElement thumbup(JsonObject u, int id, boolean like) {
        JsonObject w = work(id);
        String uid = s(u, "id");
        boolean has = contains(w, "likedBy", uid);
        if (like && !has) {
            w.getAsJsonArray("likedBy").add(uid);
            w.addProperty("likeTimes", i(w, "likeTimes", 0) + 1);
        } else if (!like && has) {
            remove(w, "likedBy", uid);
            w.addProperty("likeTimes", Math.max(0, i(w, "likeTimes", 0) - 1));
        }
        return new JsonPrimitive((long) i(w, "likeTimes", 0));
    }

    private JsonElement collect(JsonObject u, int id, boolean doCollect) {
        JsonObject w = work(id);
        String uid = s(u, "id");
        boolean has = contains(w, "collectedBy", uid);
        if (doCollect && !has) {
            w.getAsJsonArray("collectedBy").add(uid);
        } else if (!doCollect && has) {
            remove(w, "collectedBy", uid);
        }
        return new JsonPrimitive(contains(w, "collectedBy", uid) ? 0 : 1);
    }

    private JsonElement share(int id) {
        JsonObject w = work(id);
        w.addProperty("shareTimes", i(w, "shareTimes", 0) + 1);
        return new JsonPrimitive((long) i(w, "shareTimes", 0));
    }

    /** Stores a report on the work: who sent it, the reasons chosen and the text. */
    private JsonElement report(JsonObject u, int id, JsonObject p) {
        JsonObject w = work(id);
        JsonObject r = new JsonObject();
        r.addProperty("userId", s(u, "id"));
        r.add("reasons", p.has("reasons") ? p.get("reasons").deepCopy() : new JsonArray());
        r.addProperty("content", s(p, "content"));
        if (!w.has("reports")) {
            w.add("reports", new JsonArray());
        }
        w.getAsJsonArray("reports").add(r);
        return null;
    }

    private JsonElement collection(JsonObject u, JsonObject p) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject w : newestFirst(mWorks, "id")) {
            if (contains(w, "collectedBy", s(u, "id"))) {
                out.add(workView(w, s(u, "id")));
            }
        }
        return page(out, p, 10);
    }

    private JsonElement saveWork(JsonObject u, JsonObject p) {
        String url = first(p, "url", "fileUrl", "videoUrl");
        if (isEmpty(url)) {
            throw new ApiError(E_BAD_REQUEST, "缺少作品地址");
        }
        JsonObject w = new JsonObject();
        int id = nextId(mWorks, "id");
        w.addProperty("id", id);
        String name = first(p, "name", "title");
        w.addProperty("name", isEmpty(name) ? "作品" + id : name);
        String desc = first(p, "description", "desc");
        w.addProperty("description", desc == null ? "" : desc);
        w.addProperty("url", url);
        String cover = first(p, "imageUrl", "coverUrl", "image");
        w.addProperty("imageUrl", cover == null ? "" : cover);
        w.addProperty("createUser", s(u, "id"));
        w.addProperty("type", i(p, "type", 1));
        w.addProperty("workType", 3);
        String location = s(p, "location");
        w.addProperty("location", isEmpty(location) ? s(u, "city") : location);
        w.addProperty("suiteId", i(p, "suiteId", 0));
        w.addProperty("status", 2);
        w.addProperty("likeTimes", 0);
        w.addProperty("shareTimes", 0);
        w.addProperty("playTimes", 0);
        w.add("likedBy", new JsonArray());
        w.add("collectedBy", new JsonArray());
        int musicId = i(p, "musicId", -1);
        JsonObject music = find(mMusic, "id", musicId);
        w.addProperty("musicName", music == null ? "" : s(music, "name"));
        if (music != null && !contains(music, "usedBy", s(u, "id"))) {
            music.getAsJsonArray("usedBy").add(s(u, "id"));
        }
        w.addProperty("createTime", time(System.currentTimeMillis()));
        mWorks.add(w);
        return new JsonPrimitive(id);
    }

    // ---------------------------------------------------------------- sign-in & welfare

    private JsonElement signinQuery(JsonObject u) {
        JsonObject o = new JsonObject();
        int cycle = i(mSignin, "cycle", 7);
        o.addProperty("siginCycle", cycle);
        o.addProperty("siginDays", currentStreak(u));
        o.addProperty("newPerson", isEmpty(s(u, "lastSignDay")));
        o.addProperty("signToday", today().equals(s(u, "lastSignDay")));
        o.add("signNodes", mSignin.has("signNodes") ? mSignin.get("signNodes").deepCopy()
                : mSignin.has("nodes") ? mSignin.get("nodes").deepCopy() : new JsonArray());
        return o;
    }

    /** Consecutive days signed that still count (0 when the streak broke before yesterday). */
    private int currentStreak(JsonObject u) {
        String last = s(u, "lastSignDay");
        if (isEmpty(last)) {
            return 0;
        }
        if (last.equals(today()) || last.equals(day(-1))) {
            return i(u, "signDays", 0);
        }
        return 0;
    }

    private JsonElement signinReward(JsonObject u) {
        if (today().equals(s(u, "lastSignDay"))) {
            throw new ApiError(E_STATE, "今天已经签到过了");
        }
        int cycle = i(mSignin, "cycle", 7);
        int days = currentStreak(u) + 1;
        if (days > cycle) {
            days = 1;
        }
        int reward = 0;
        JsonArray nodes = mSignin.has("nodes") ? mSignin.getAsJsonArray("nodes") : new JsonArray();
        for (JsonElement n : nodes) {
            JsonObject node = n.getAsJsonObject();
            if (String.valueOf(days).equals(s(node, "nodeDays"))) {
                reward = i(node, "rewardNum", 0);
            }
        }
        u.addProperty("signDays", days);
        u.addProperty("lastSignDay", today());
        addScore(u, reward);
        addMessage(s(u, "id"), "签到成功", "连续签到第" + days + "天，获得" + reward + "积分");
        JsonObject o = new JsonObject();
        o.addProperty("siginDays", days);
        o.addProperty("rewardNum", reward);
        o.addProperty("score", i(u, "score", 0));
        return o;
    }

    private JsonElement registerWelfare(JsonObject u) {
        if (b(u, "welfareReceived")) {
            throw new ApiError(E_STATE, "新人福利已领取");
        }
        int reward = i(mWelfare, "registerScore", 100);
        u.addProperty("welfareReceived", true);
        addScore(u, reward);
        addMessage(s(u, "id"), "新人福利", "获得新人福利" + reward + "积分");
        return new JsonPrimitive(i(u, "score", 0));
    }

    private JsonElement shareWelfare(JsonObject u) {
        if (today().equals(s(u, "lastShareWelfareDay"))) {
            throw new ApiError(E_STATE, "今天的分享福利已领取");
        }
        int reward = i(mWelfare, "shareScore", 20);
        u.addProperty("lastShareWelfareDay", today());
        addScore(u, reward);
        return new JsonPrimitive(i(u, "score", 0));
    }

    // ---------------------------------------------------------------- tasks

    private int taskInfoId(JsonObject p) {
        int id = i(p, "taskInfoId", -1);
        if (id < 0) {
            id = i(p, "taskId", -1);
        }
        if (id < 0) {
            throw new ApiError(E_BAD_REQUEST, "缺少任务id");
        }
        return id;
    }

    private JsonObject task(int id) {
        JsonObject t = find(mTasks, "taskId", id);
        if (t == null) {
            throw new ApiError(E_NOT_FOUND, "任务不存在");
        }
        return t;
    }

    private JsonObject userTask(JsonObject u, int taskId) {
        if (u == null) {
            return null;
        }
        for (JsonObject ut : mUserTasks) {
            if (s(u, "id").equals(s(ut, "userId")) && i(ut, "taskId", -1) == taskId) {
                return ut;
            }
        }
        return null;
    }

    /** The record's state, turning an in-progress task past its deadline into 3 (timed out). */
    private int taskState(JsonObject ut) {
        int st = i(ut, "taskState", 0);
        if (st == 0 && System.currentTimeMillis() > l(ut, "deadline", Long.MAX_VALUE)) {
            ut.addProperty("taskState", 3);
            st = 3;
        }
        return st;
    }

    private JsonObject taskView(JsonObject t, JsonObject ut) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            if (!e.getKey().equals("durationMs")) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        o.addProperty("score", String.valueOf(i(t, "score", 0)));
        o.addProperty("taskInfoId", i(t, "taskId", 0));
        o.addProperty("remark", "");
        if (ut == null) {
            o.addProperty("taskState", -1);
            o.addProperty("remainTime", "");
        } else {
            int st = taskState(ut);
            o.addProperty("taskState", st);
            if (st == 3) {
                o.addProperty("remark", "任务已超时");
            }
            o.addProperty("remainTime", st == 0
                    ? String.valueOf(Math.max(0, l(ut, "deadline", 0) - System.currentTimeMillis())) : "");
            o.addProperty("receiveTime", time(l(ut, "receivedAt", 0)));
            if (ut.has("submission")) {
                o.add("submission", ut.get("submission").deepCopy());
            }
        }
        return o;
    }

    private JsonElement taskList(JsonObject p, JsonObject u) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : mTasks) {
            out.add(taskView(t, userTask(u, i(t, "taskId", 0))));
        }
        return page(out, p, 10);
    }

    private JsonElement userTaskList(JsonObject u, JsonObject p) {
        int status = i(p, "status", -1);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject ut : mUserTasks) {
            if (s(u, "id").equals(s(ut, "userId"))) {
                mine.add(ut);
            }
        }
        Collections.sort(mine, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(l(b, "receivedAt", 0), l(a, "receivedAt", 0));
            }
        });
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject ut : mine) {
            if (status < 0 || taskState(ut) == status) {
                JsonObject t = find(mTasks, "taskId", i(ut, "taskId", -1));
                if (t != null) {
                    out.add(taskView(t, ut));
                }
            }
        }
        return page(out, p, 10);
    }

    private JsonElement taskDetail(JsonObject u, int taskId, boolean mustHave) {
        JsonObject t = task(taskId);
        JsonObject ut = userTask(u, taskId);
        if (mustHave && ut == null) {
            throw new ApiError(E_NOT_FOUND, "尚未领取该任务");
        }
        return taskView(t, ut);
    }

    private JsonElement receiveTask(JsonObject u, int taskId) {
        JsonObject t = task(taskId);
        JsonObject ut = userTask(u, taskId);
        long now = System.currentTimeMillis();
        if (ut != null) {
            int st = taskState(ut);
            if (st != 3) {
                throw new ApiError(E_STATE, st == 2 ? "任务已完成" : "任务已领取");
            }
        } else {
            ut = new JsonObject();
            ut.addProperty("userId", s(u, "id"));
            ut.addProperty("taskId", taskId);
            mUserTasks.add(ut);
        }
        ut.addProperty("taskState", 0);
        ut.addProperty("receivedAt", now);
        ut.addProperty("deadline", now + l(t, "durationMs", 86400000L));
        ut.remove("submission");
        return taskView(t, ut);
    }

    private JsonObject inProgress(JsonObject u, int taskId) {
        task(taskId);
        JsonObject ut = userTask(u, taskId);
        if (ut == null) {
            throw new ApiError(E_STATE, "请先领取任务");
        }
        int st = taskState(ut);
        if (st == 3) {
            throw new ApiError(E_STATE, "任务已超时");
        }
        if (st != 0) {
            throw new ApiError(E_STATE, "任务已提交");
        }
        return ut;
    }

    private JsonElement finishRead(JsonObject u, int taskId) {
        JsonObject t = task(taskId);
        if (i(t, "type", 0) != 1) {
            throw new ApiError(E_STATE, "该任务不是阅读任务");
        }
        JsonObject ut = inProgress(u, taskId);
        completeTask(u, t, ut);
        return taskView(t, ut);
    }

    private JsonElement submitTask(JsonObject u, int taskId, String listKey, JsonObject p) {
        JsonObject t = task(taskId);
        JsonObject ut = inProgress(u, taskId);
        JsonElement list = p.get(listKey);
        if (list != null && list.isJsonPrimitive()) {
            try {
                list = BackendServer.unwrap(JsonParser.parseString(list.getAsString()));
            } catch (RuntimeException e) {
                list = null;
            }
        }
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiError(E_BAD_REQUEST, "提交内容不能为空");
        }
        for (JsonElement item : list.getAsJsonArray()) {
            if (!item.isJsonObject() || isEmpty(s(item.getAsJsonObject(), "url"))) {
                throw new ApiError(E_BAD_REQUEST, "提交内容缺少链接");
            }
        }
        ut.add("submission", list.deepCopy());
        ut.addProperty("taskState", 1);
        ut.addProperty("submittedAt", System.currentTimeMillis());
        return taskView(t, ut);
    }

    private void completeTask(JsonObject u, JsonObject t, JsonObject ut) {
        ut.addProperty("taskState", 2);
        addScore(u, i(t, "score", 0));
        addMessage(s(u, "id"), "任务完成", "任务《" + s(t, "name") + "》已完成，获得" + i(t, "score", 0) + "积分");
    }

    private JsonElement approveTask(String userId, int taskId) {
        JsonObject u = userById(userId);
        if (u == null) {
            throw new ApiError(E_NOT_FOUND, "用户不存在");
        }
        JsonObject t = task(taskId);
        JsonObject ut = userTask(u, taskId);
        if (ut == null || taskState(ut) != 1) {
            throw new ApiError(E_STATE, "任务未提交");
        }
        completeTask(u, t, ut);
        return taskView(t, ut);
    }

    // ---------------------------------------------------------------- shop

    private JsonElement goodsList(JsonObject p) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : mGoods) {
            JsonObject o = g.deepCopy();
            o.addProperty("status", i(g, "stock", 0) > 0 ? 1 : 0);
            out.add(o);
        }
        return page(out, p, 10);
    }

    private JsonElement exchange(JsonObject u, JsonObject p) {
        JsonObject g = find(mGoods, "id", i(p, "id", -1));
        if (g == null) {
            throw new ApiError(E_NOT_FOUND, "商品不存在");
        }
        if (!b(u, "certified")) {
            throw new ApiError(E_STATE, "请先完成实名认证");
        }
        int price = i(g, "score", 0);
        if (i(g, "stock", 0) <= 0) {
            throw new ApiError(E_STATE, "商品已兑完");
        }
        if (i(u, "score", 0) < price) {
            throw new ApiError(E_SCORE, "积分不足");
        }
        addScore(u, -price);
        g.addProperty("stock", i(g, "stock", 0) - 1);
        JsonObject order = new JsonObject();
        order.addProperty("id", nextId(mOrders, "id"));
        order.addProperty("userId", s(u, "id"));
        order.addProperty("goodsId", i(g, "id", 0));
        order.addProperty("status", 2);
        order.addProperty("redeemCode", String.format(Locale.ROOT, "%08d", mRandom.nextInt(100000000)));
        order.addProperty("createdAt", System.currentTimeMillis());
        JsonObject address = null;
        for (JsonObject a : mAddresses) {
            if (s(u, "id").equals(s(a, "userId")) && i(a, "isDefault", 1) == 0) {
                address = a;
            }
        }
        if (address != null) {
            order.add("address", addressView(address));
        }
        mOrders.add(order);
        addMessage(s(u, "id"), "兑换成功", "已用" + price + "积分兑换《" + s(g, "name") + "》");
        return orderView(order);
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject g = find(mGoods, "id", i(order, "goodsId", -1));
        JsonObject o = new JsonObject();
        o.addProperty("id", i(order, "id", 0));
        o.addProperty("goodsId", i(order, "goodsId", 0));
        o.addProperty("name", g == null ? "" : s(g, "name"));
        o.addProperty("score", g == null ? 0 : i(g, "score", 0));
        o.addProperty("imageUrls", g == null ? "" : s(g, "imageUrls"));
        o.addProperty("desc", g == null ? "" : s(g, "desc"));
        o.addProperty("city", g == null ? "" : s(g, "city"));
        int status = i(order, "status", 2);
        if (status == 2 && System.currentTimeMillis() - l(order, "createdAt", 0) > ORDER_VALID_MS) {
            status = 4;
        }
        o.addProperty("status", status);
        o.addProperty("redeemCode", s(order, "redeemCode"));
        o.addProperty("createTime", time(l(order, "createdAt", 0)));
        if (order.has("address")) {
            o.add("address", order.get("address").deepCopy());
        }
        return o;
    }

    private JsonElement orderList(JsonObject u, JsonObject p) {
        int status = i(p, "status", -1);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject order : newestFirst(mOrders, "id")) {
            if (s(u, "id").equals(s(order, "userId"))) {
                JsonObject v = orderView(order);
                if (status <= 0 || i(v, "status", 0) == status) {
                    out.add(v);
                }
            }
        }
        return page(out, p, 10);
    }

    private JsonElement certify(JsonObject u, JsonObject p) {
        String name = need(p, "name").trim();
        String idCard = need(p, "idCard").trim().toUpperCase();
        if (name.isEmpty()) {
            throw new ApiError(E_BAD_REQUEST, "姓名不能为空");
        }
        if (!idCard.matches("\\d{17}[\\dX]")) {
            throw new ApiError(E_BAD_REQUEST, "身份证号格式不正确");
        }
        u.addProperty("certified", true);
        u.addProperty("realName", name);
        u.addProperty("idCard", idCard);
        return new JsonPrimitive(1);
    }

    private JsonObject addressView(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("userId");
        return o;
    }

    private JsonElement addressList(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject a : mAddresses) {
            if (s(u, "id").equals(s(a, "userId"))) {
                out.add(addressView(a));
            }
        }
        return out;
    }

    private JsonElement saveAddress(JsonObject u, JsonObject p) {
        String uid = s(u, "id");
        JsonObject a = null;
        int id = i(p, "id", 0);
        if (id > 0) {
            a = find(mAddresses, "id", id);
            if (a == null || !uid.equals(s(a, "userId"))) {
                throw new ApiError(E_NOT_FOUND, "地址不存在");
            }
        }
        boolean creating = a == null;
        String receiver = s(p, "receiver");
        String phone = s(p, "phoneNumber");
        String address = s(p, "address");
        if (creating && (isEmpty(receiver) || isEmpty(phone) || isEmpty(address))) {
            throw new ApiError(E_BAD_REQUEST, "请填写收货人、电话和地址");
        }
        if (creating) {
            a = new JsonObject();
            a.addProperty("id", nextId(mAddresses, "id"));
            a.addProperty("userId", uid);
            a.addProperty("isDefault", 1);
            mAddresses.add(a);
        }
        if (receiver != null) a.addProperty("receiver", receiver);
        if (phone != null) a.addProperty("phoneNumber", phone);
        if (address != null) a.addProperty("address", address);
        boolean anyDefault = false;
        for (JsonObject other : mAddresses) {
            if (other != a && uid.equals(s(other, "userId")) && i(other, "isDefault", 1) == 0) {
                anyDefault = true;
            }
        }
        if ((p.has("isDefault") && i(p, "isDefault", 1) == 0) || !anyDefault) {
            for (JsonObject other : mAddresses) {
                if (uid.equals(s(other, "userId"))) {
                    other.addProperty("isDefault", 1);
                }
            }
            a.addProperty("isDefault", 0);
        } else if (p.has("isDefault")) {
            a.addProperty("isDefault", 1);
        }
        return new JsonPrimitive(i(a, "id", 0));
    }

    private JsonElement deleteAddress(JsonObject u, JsonObject p) {
        JsonObject a = find(mAddresses, "id", i(p, "id", -1));
        if (a == null || !s(u, "id").equals(s(a, "userId"))) {
            throw new ApiError(E_NOT_FOUND, "地址不存在");
        }
        mAddresses.remove(a);
        return null;
    }

    // ---------------------------------------------------------------- messages

    private void addMessage(String userId, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId(mMessages, "id"));
        m.addProperty("userId", userId);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("image", "");
        m.addProperty("createdAt", System.currentTimeMillis());
        mMessages.add(m);
    }

    private JsonElement messageList(JsonObject u, JsonObject p) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : mMessages) {
            String to = s(m, "userId");
            if (isEmpty(to) || to.equals(s(u, "id"))) {
                mine.add(m);
            }
        }
        Collections.sort(mine, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = Long.compare(l(b, "createdAt", 0), l(a, "createdAt", 0));
                return c != 0 ? c : Integer.compare(i(b, "id", 0), i(a, "id", 0));
            }
        });
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i(m, "id", 0));
            o.addProperty("title", s(m, "title"));
            o.addProperty("content", s(m, "content"));
            o.addProperty("image", s(m, "image"));
            o.addProperty("createtime", time(l(m, "createdAt", 0)));
            out.add(o);
        }
        return page(out, p, 10);
    }

    // ---------------------------------------------------------------- suites, music, packages

    private JsonObject suite(int id) {
        JsonObject s = find(mSuites, "id", id);
        if (s == null) {
            throw new ApiError(E_NOT_FOUND, "套件不存在");
        }
        return s;
    }

    private JsonObject suiteView(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.remove("groups");
        o.addProperty("groupCount", s.has("groups") ? s.getAsJsonArray("groups").size() : 0);
        return o;
    }

    private List<JsonElement> suiteViews() {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : mSuites) {
            out.add(suiteView(s));
        }
        return out;
    }

    private JsonElement suiteTask(JsonObject u, int suiteId) {
        suite(suiteId);
        for (JsonObject t : mTasks) {
            if (i(t, "suiteId", 0) == suiteId) {
                return taskView(t, userTask(u, i(t, "taskId", 0)));
            }
        }
        throw new ApiError(E_NOT_FOUND, "该套件没有关联任务");
    }

    private JsonElement suiteGroups(JsonObject s) {
        JsonArray out = new JsonArray();
        JsonArray groups = s.has("groups") ? s.getAsJsonArray("groups") : new JsonArray();
        int index = 0;
        for (JsonElement ge : groups) {
            JsonObject g = ge.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", i(s, "id", 0) * 100 + index);
            o.addProperty("suiteId", i(s, "id", 0));
            o.addProperty("fileurl", s(g, "fileurl") == null ? "" : s(g, "fileurl"));
            o.addProperty("subtitles", s(g, "subtitles") == null ? "" : s(g, "subtitles"));
            JsonObject f = find(mFilters, "sourceId", s(g, "filter"));
            if (f != null) {
                o.add("filter", packageView(f, "filters"));
            }
            JsonObject st = find(mStickers, "sourceId", s(g, "stickers"));
            if (st != null) {
                o.add("stickers", packageView(st, "stickers"));
            }
            JsonObject m = find(mMusic, "id", i(g, "music", -1));
            if (m != null) {
                o.add("music", musicView(m, null));
            }
            out.add(o);
            index++;
        }
        return out;
    }

    private JsonObject packageView(JsonObject item, String dir) {
        JsonObject o = item.deepCopy();
        String url = mBaseUrl + "files/" + dir + "/" + s(item, "sourceId") + ".zip";
        o.addProperty("sourceFile", url);
        o.addProperty("fileUrl", url);
        o.addProperty("downloadStatus", 0);
        return o;
    }

    private List<JsonElement> packages(List<JsonObject> items, String dir) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject item : items) {
            out.add(packageView(item, dir));
        }
        return out;
    }

    private JsonObject musicView(JsonObject m, JsonObject u) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            if (!e.getKey().equals("collectedBy") && !e.getKey().equals("usedBy")) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        o.addProperty("isCollection", u != null && contains(m, "collectedBy", s(u, "id")) ? 0 : 1);
        o.addProperty("play", false);
        o.addProperty("prepare", false);
        return o;
    }

    private JsonElement musicByType(JsonObject u, JsonObject p) {
        int classId = i(p, "musicClassId", -1);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : mMusic) {
            if (classId < 0 || i(m, "musicClassId", -1) == classId) {
                out.add(musicView(m, u));
            }
        }
        return page(out, p, 10);
    }

    /** type 0: my collected music; type 1: music I used in works. */
    private JsonElement musicMine(JsonObject u, JsonObject p) {
        String key = i(p, "type", 0) == 1 ? "usedBy" : "collectedBy";
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : mMusic) {
            if (contains(m, key, s(u, "id"))) {
                out.add(musicView(m, u));
            }
        }
        return page(out, p, 10);
    }

    private JsonElement collectMusic(JsonObject u, int id, boolean doCollect) {
        JsonObject m = find(mMusic, "id", id);
        if (m == null) {
            throw new ApiError(E_NOT_FOUND, "音乐不存在");
        }
        String uid = s(u, "id");
        boolean has = contains(m, "collectedBy", uid);
        if (doCollect && !has) {
            m.getAsJsonArray("collectedBy").add(uid);
        } else if (!doCollect && has) {
            remove(m, "collectedBy", uid);
        }
        return new JsonPrimitive((long) m.getAsJsonArray("collectedBy").size());
    }

    // ---------------------------------------------------------------- fragment materials

    private JsonElement saveMaterial(JsonObject u, JsonObject p) {
        String url = first(p, "materialUrl", "url", "fileUrl");
        if (isEmpty(url)) {
            throw new ApiError(E_BAD_REQUEST, "缺少素材地址");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId(mMaterials, "id"));
        m.addProperty("userId", s(u, "id"));
        m.addProperty("fragmentId", i(p, "fragmentId", 0));
        m.addProperty("materialUrl", url);
        String d = first(p, "descrption", "description");
        m.addProperty("descrption", d == null ? "" : d);
        mMaterials.add(m);
        return new JsonPrimitive(i(m, "id", 0));
    }

    private JsonElement materialList(JsonObject u, JsonObject p) {
        int fragmentId = i(p, "fragmentId", -1);
        JsonArray out = new JsonArray();
        for (JsonObject m : newestFirst(mMaterials, "id")) {
            if (s(u, "id").equals(s(m, "userId")) && (fragmentId < 0 || i(m, "fragmentId", 0) == fragmentId)) {
                JsonObject o = m.deepCopy();
                o.remove("userId");
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject material(JsonObject u, JsonObject p) {
        JsonObject m = find(mMaterials, "id", i(p, "id", -1));
        if (m == null || !s(u, "id").equals(s(m, "userId"))) {
            throw new ApiError(E_NOT_FOUND, "素材不存在");
        }
        return m;
    }

    private JsonElement moveMaterial(JsonObject u, JsonObject p) {
        JsonObject m = material(u, p);
        m.addProperty("fragmentId", i(p, "fragmentId", i(m, "fragmentId", 0)));
        return null;
    }

    private JsonElement deleteMaterial(JsonObject u, JsonObject p) {
        mMaterials.remove(material(u, p));
        return null;
    }

    // ---------------------------------------------------------------- files

    synchronized String putFile(String name, byte[] bytes, String contentType) {
        String ct = isEmpty(contentType) || contentType.startsWith("application/x-www-form-urlencoded")
                ? MediaFiles.contentType(name) : contentType;
        mFiles.put(name, new FileData(bytes, ct));
        return mBaseUrl + "files/" + name;
    }

    synchronized FileData getFile(String name) {
        FileData f = mFiles.get(name);
        if (f != null) {
            return f;
        }
        if (name.startsWith("stickers/") || name.startsWith("filters/")) {
            boolean sticker = name.startsWith("stickers/");
            String rest = name.substring(name.indexOf('/') + 1);
            if (rest.endsWith(".zip")) {
                String id = rest.substring(0, rest.length() - 4);
                JsonObject item = find(sticker ? mStickers : mFilters, "sourceId", id);
                if (item != null) {
                    return new FileData(MediaFiles.packageZip(id, sticker ? "animatedsticker" : "videofx", s(item, "name")),
                            "application/zip");
                }
            }
            return null;
        }
        if (name.startsWith("media/") && referenced("files/" + name)) {
            return new FileData(MediaFiles.generate(name), MediaFiles.contentType(name));
        }
        return null;
    }

    /** Whether some URL in the state points at this file. */
    private boolean referenced(String relative) {
        String url = mBaseUrl + relative;
        List<List<JsonObject>> all = new ArrayList<>();
        Collections.addAll(all, mUsers, mWorks, mBanners, mCourses, mTasks, mSuites, mMusicTypes, mMusic,
                mStickers, mFilters, mGoods, mMessages);
        for (List<JsonObject> l : all) {
            for (JsonObject o : l) {
                if (o.toString().contains(url)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject me(String token) {
        JsonObject u = optionalUser(token);
        if (u == null) {
            throw new ApiError(E_NOT_LOGGED_IN, "请先登录");
        }
        return u;
    }

    private JsonObject optionalUser(String token) {
        if (isEmpty(token)) {
            return null;
        }
        String id = mTokens.get(token);
        return id == null ? null : userById(id);
    }

    private String viewer(String token, String userId) {
        JsonObject u = optionalUser(token);
        if (u != null) {
            return s(u, "id");
        }
        return isEmpty(userId) || userById(userId) == null ? null : userId;
    }

    private JsonObject userById(String id) {
        return id == null ? null : find(mUsers, "id", id);
    }

    private JsonObject userByPhone(String phone) {
        return isEmpty(phone) ? null : find(mUsers, "phoneNumber", phone);
    }

    private void addScore(JsonObject u, int delta) {
        u.addProperty("score", i(u, "score", 0) + delta);
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o.deepCopy());
        }
        return a;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items, final String idKey) {
        List<JsonObject> copy = new ArrayList<>(items);
        Collections.sort(copy, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(i(b, idKey, 0), i(a, idKey, 0));
            }
        });
        return copy;
    }

    private static JsonObject find(List<JsonObject> items, String key, int value) {
        for (JsonObject o : items) {
            if (o.has(key) && i(o, key, Integer.MIN_VALUE) == value) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : items) {
            if (value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    private int nextId(List<JsonObject> items, String key) {
        int max = 0;
        for (JsonObject o : items) {
            max = Math.max(max, i(o, key, 0));
        }
        Integer last = mNextIds.get(items);
        int next = Math.max(max, last == null ? 0 : last) + 1;
        mNextIds.put(items, next);
        return next;
    }

    /** {pageNum, pageSize, pages, total, lastPage, firstPage, hasNextPage, result}; pageSize 0 = all. */
    static JsonObject page(List<JsonElement> all, JsonObject p, int defaultSize) {
        int total = all.size();
        int pageNum = Math.max(1, i(p, "pageNum", 1));
        int pageSize = p.has("pageSize") ? i(p, "pageSize", defaultSize) : defaultSize;
        if (pageSize <= 0) {
            pageSize = Math.max(1, total);
        }
        int pages = total == 0 ? 0 : (total + pageSize - 1) / pageSize;
        JsonArray result = new JsonArray();
        for (int k = (pageNum - 1) * pageSize; k < Math.min(total, pageNum * pageSize); k++) {
            result.add(all.get(k));
        }
        JsonObject o = new JsonObject();
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        o.addProperty("pages", pages);
        o.addProperty("total", total);
        o.addProperty("firstPage", pageNum == 1);
        o.addProperty("lastPage", pageNum >= pages);
        o.addProperty("hasNextPage", pageNum < pages);
        o.add("result", result);
        return o;
    }

    private static boolean contains(JsonObject o, String key, String value) {
        if (value == null || !o.has(key) || !o.get(key).isJsonArray()) {
            return false;
        }
        for (JsonElement e : o.getAsJsonArray(key)) {
            if (e.isJsonPrimitive() && value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static void remove(JsonObject o, String key, String value) {
        JsonArray a = o.getAsJsonArray(key);
        for (int k = a.size() - 1; k >= 0; k--) {
            if (value.equals(a.get(k).getAsString())) {
                a.remove(k);
            }
        }
    }

    private static String need(JsonObject p, String key) {
        String v = s(p, key);
        if (isEmpty(v)) {
            throw new ApiError(E_BAD_REQUEST, "缺少参数 " + key);
        }
        return v;
    }

    private static String first(JsonObject p, String... keys) {
        for (String k : keys) {
            String v = s(p, k);
            if (!isEmpty(v)) {
                return v;
            }
        }
        return null;
    }

    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key, int def) {
        String v = s(o, key);
        if (isEmpty(v)) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long l(JsonObject o, String key, long def) {
        String v = s(o, key);
        if (isEmpty(v)) {
            return def;
        }
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String key) {
        String v = s(o, key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    private static String today() {
        return day(0);
    }

    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() + offset * 24L * 3600 * 1000));
    }
}
