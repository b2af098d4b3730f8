// Stand-in for the tracking server, which can't be had here: keeps the data of stubs/server/data.json
// in memory and answers every endpoint the app calls by reading and changing it.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One server per JVM: Robolectric may load this class in several class loaders, so the running
 * server is found through the system property {@value #URL_KEY} and reset through HTTP.
 */
public final class TrackerServer {
    static final String LOCKED = "Oops... Akun anda terkunci. Harap hubungi administrator.";
    static final String EXPIRED = "Sesi login expired, silahkan login kembali.";
    private static final String URL_KEY = "stub.tracker.url";
    private static final String LOCK = "stub.TrackerServer.lock"; // a literal: one object in the whole JVM
    private static final String[] FLAGS = {"index", "notify", "check", "notify", "saveEventOverspeed", "overspeed",
            "checkOverspeed", "overspeed", "saveEventAki", "aki", "checkAki", "aki"};

    private final File dataFile;
    private JsonObject db;
    private final Map<String, String[]> tokens = new HashMap<>(); // token -> {user id, device}

    TrackerServer(File dataFile) throws IOException {
        this.dataFile = dataFile;
        load();
    }

    /** Starts the server once per JVM on 127.0.0.1 and returns "http://127.0.0.1:port/". */
    public static String ensureStarted() {
        synchronized (LOCK) {
            String url = System.getProperty(URL_KEY);
            if (url == null) {
                int port = Integer.getInteger("stub.port", 80);
                try {
                    start("127.0.0.1", port, new File(System.getProperty("stub.data", "stubs/server/data.json")));
                } catch (IOException e) {
                    throw new IllegalStateException("stand-in server can't start on port " + port, e);
                }
                url = "http://127.0.0.1:" + port + "/";
                System.setProperty(URL_KEY, url);
            }
            return url;
        }
    }

    /** Reloads the data file, and forgets every login. */
    public static void reset() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ensureStarted() + "__reset").openConnection();
            c.setRequestMethod("POST");
            if (c.getResponseCode() != 200) throw new IllegalStateException("reset: " + c.getResponseCode());
            c.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Standalone: {@code java stub.TrackerServer [port] [data.json]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        start("0.0.0.0", port, new File(args.length > 1 ? args[1] : "stubs/server/data.json"));
        System.out.println("stand-in tracking server on port " + port);
    }

    static HttpServer start(String host, int port, File data) throws IOException {
        TrackerServer t = new TrackerServer(data);
        HttpServer s = HttpServer.create(new InetSocketAddress(host, port), 50);
        s.createContext("/", t::handle);
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread th = new Thread(r, "stand-in-server");
            th.setDaemon(true);
            return th;
        }));
        s.start();
        String keys = System.getProperty("stub.tls.keystore");
        if (keys != null) { // the same answers over TLS (port stub.tlsport, default 443), for the https hosts
            HttpsServer tls = HttpsServer.create(new InetSocketAddress(host, Integer.getInteger("stub.tlsport", 443)), 50);
            tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext(keys, System.getProperty("stub.tls.password", ""))));
            tls.createContext("/", t::handle);
            tls.setExecutor(s.getExecutor());
            tls.start();
        }
        return s;
    }

    /** A server-side TLS context with the key and certificate of the given PKCS12 file. */
    private static SSLContext tlsContext(String file, String password) throws IOException {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, password.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password.toCharArray());
            SSLContext c = SSLContext.getInstance("TLS");
            c.init(kmf.getKeyManagers(), null, null);
            return c;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private synchronized void load() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int img = path.indexOf("/img/");
            if (img >= 0) {
                File f = new File(dataFile.getAbsoluteFile().getParentFile(), path.substring(img + 1));
                if (f.isFile() && !path.contains("..")) send(ex, 200, "image/png", Files.readAllBytes(f.toPath()));
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.endsWith("/__reset")) {
                load();
                send(ex, 200, "text/plain", "reset".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String rest = path.contains("index.php/") ? path.substring(path.indexOf("index.php/") + 10) : path.substring(1);
            String name = rest.startsWith("eventandsensor/") ? rest : rest.substring(rest.lastIndexOf('/') + 1);
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            JsonElement reply;
            synchronized (this) {
                reply = answer(name, p);
            }
            if (reply instanceof JsonObject && ((JsonObject) reply).has("msg"))
                ((JsonObject) reply).add("message", ((JsonObject) reply).get("msg")); // Adapter.Value reads "message"
            if (reply == null) send(ex, 404, "text/plain", ("no endpoint " + name).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement answer(String name, Map<String, String> p) {
        switch (name) {
            case "login": {
                JsonObject u = one("users", o -> s(o, "email").equalsIgnoreCase(p.getOrDefault("email", "")));
                return logIn(u, p);
            }
            case "loginFromHead": {
                String e = p.getOrDefault("email", "");
                return logIn(one("users", o -> s(o, "username").equals(e) || s(o, "email").equalsIgnoreCase(e)), p);
            }
            case "logout":
                tokens.values().removeIf(t -> t[1].equals(p.getOrDefault("f_device", "")));
                return res("true", "Logout berhasil");
            case "sendEmail":
                return user("email", p.get("email")) == null ? res("false", "Email tidak terdaftar")
                        : res("true", "Link reset password telah dikirim ke email anda");
            case "register":
                return addUser(p, "0", "user", "Registrasi berhasil, silahkan login");
            case "getAppVersion":
                return res("true", s(db.getAsJsonObject("app"), "versionName"));
            case "checkStatusApp": {
                JsonObject r = res("true", "");
                r.addProperty("isActive", s(db.getAsJsonObject("app"), "isActive"));
                return r;
            }
            case "checkBilling": {
                JsonObject b = one("bills", o -> s(o, "user_id").equals(p.get("user_id")));
                if (b == null) return res("false", "Tidak ada tagihan");
                JsonObject r = b.deepCopy();
                r.remove("user_id");
                r.addProperty("result", "true");
                r.addProperty("msg", "Ada tagihan yang belum dibayar");
                return r;
            }
            case "welcome": {
                JsonObject n = db.getAsJsonObject("notice"), r = new JsonObject();
                r.addProperty("result", "1".equals(s(n, "is_active")));
                r.add("dataNotice", n.deepCopy());
                return r;
            }
            default:
        }
        if (name.startsWith("eventandsensor/")) {
            String call = name.substring(15);
            for (int i = 0; i < FLAGS.length; i += 2) {
                if (!FLAGS[i].equals(call)) continue;
                JsonObject flags = db.getAsJsonObject("flags");
                String uid = p.getOrDefault("user_id", "");
                if (!flags.has(uid)) flags.add(uid, new JsonObject());
                JsonObject mine = flags.getAsJsonObject(uid);
                if (call.startsWith("check")) return res(mine.has(FLAGS[i + 1]) ? s(mine, FLAGS[i + 1]) : "false", "");
                boolean on = Boolean.parseBoolean(p.get("is_checked"));
                mine.addProperty(FLAGS[i + 1], String.valueOf(on));
                return res("true", "Notifikasi " + (FLAGS[i + 1].equals("notify") ? "event" : FLAGS[i + 1].equals("aki") ? "power cut" : "overspeed")
                        + (on ? " diaktifkan" : " dinonaktifkan"));
            }
            return null;
        }

        // every other endpoint needs the token issued at login
        String[] t = tokens.get(p.getOrDefault("f_token", ""));
        if (t == null) return res("false", EXPIRED);
        JsonObject me = user("id", t[0]);
        if (me == null) return res("false", EXPIRED);
        if (!"true".equals(s(me, "active"))) return res("false", LOCKED);
        JsonObject asked = p.containsKey("user_id") ? user("id", p.get("user_id")) : null;
        JsonObject u = asked == null ? me : asked;
        String imei = p.getOrDefault("imei", "");
        JsonObject obj = one("objects", o -> s(o, "imei").equals(imei));
        String q = p.getOrDefault("search", "").toLowerCase(Locale.ROOT);

        switch (name) {
            case "change_password":
                if (!s(u, "password").equals(p.get("password_old"))) return res("false", "Password lama salah");
                if (p.getOrDefault("password", "").isEmpty()) return res("false", "Password baru harus diisi");
                u.addProperty("password", p.get("password"));
                return res("true", "Password berhasil diubah");
            case "changeStatusApp":
                if (!isAdmin(me)) return res("false", "Anda tidak memiliki akses");
                db.getAsJsonObject("app").addProperty("isActive", p.getOrDefault("status", "1"));
                return res("true", "1".equals(p.get("status")) ? "Aplikasi aktif" : "Mode maintenance aktif");
            case "engine_on":
            case "engine_off": {
                if (obj == null || !visible(me).contains(obj)) return res("false", "Object tidak ditemukan");
                boolean on = name.equals("engine_on");
                obj.addProperty("engine", on ? "on" : "off");
                JsonObject prm = params(obj);
                prm.addProperty("pump", on ? "0" : "1");
                obj.addProperty("params", prm.toString());
                return res("true", on ? "Perintah hidupkan mesin terkirim" : "Perintah matikan mesin terkirim");
            }
            case "getObjectUser":
                return list("data", objects(visible(u), o -> !expired(o, "object_expire_dt")), "Belum ada object");
            case "getObjectUserExpired":
                return list("data", objects(visible(u), o -> expired(o, "object_expire_dt")), "Tidak ada object expired");
            case "getGsmExpired":
                return list("data", objects(visible(u), o -> expired(o, "sim_number_expired_dt")), "Tidak ada GSM expired");
            case "searchObject":
                return list("data", objects(visible(u), o -> (s(o, "name") + " " + s(o, "imei")).toLowerCase(Locale.ROOT).contains(q)), "Object tidak ditemukan");
            case "getObjectUserManage": {
                JsonObject r = list("data", objects(visible(u), o -> true), "Belum ada object");
                r.addProperty("objEdit", String.valueOf(!"user".equals(type(u))));
                r.add("dataGroup", groupsOf(u, "group_name"));
                return r;
            }
            case "getObjectNav": {
                JsonArray objs = objects(visible(u), o -> true), groups = new JsonArray();
                Map<String, Integer> count = new java.util.LinkedHashMap<>();
                for (JsonElement e : objs) count.merge(s(e.getAsJsonObject(), "group_name"), 1, Integer::sum);
                count.forEach((g, n) -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("group_name", g);
                    o.addProperty("count_object", String.valueOf(n));
                    groups.add(o);
                });
                JsonObject r = list("dataExpand", objs, "Belum ada object");
                r.add("dataGroup", groups);
                return r;
            }
            case "getObjectUserPoi":
                return list("dataPoi", all("pois", o -> isAdmin(u) || s(o, "user_id").equals(s(u, "id"))), "Tidak ada POI");
            case "getEventUser":
            case "searchEvent": {
                List<JsonObject> mine = visible(u);
                JsonArray ev = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("events")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    JsonObject of = one("objects", x -> s(x, "imei").equals(s(o, "imei")));
                    if (of == null || !mine.contains(of)) continue;
                    o.addProperty("name", s(of, "name"));
                    if ((s(o, "name") + " " + s(o, "event_desc") + " " + s(o, "imei")).toLowerCase(Locale.ROOT).contains(q)) ev.add(o);
                }
                return list("dataEvent", ev, "Tidak ada data");
            }
            case "getObjectDetail":
            case "getObjectDetailByEvent": {
                JsonObject event = name.endsWith("Event") ? one("events", o -> s(o, "event_id").equals(p.get("event_id"))) : null;
                if (event != null) obj = one("objects", o -> s(o, "imei").equals(s(event, "imei")));
                if (obj == null || !visible(me).contains(obj)) return res("false", "Object tidak ditemukan");
                JsonObject r = res("true", "");
                for (String k : new String[]{"teknisi", "installasi", "catatan", "isEngineOff", "engine", "conn", "dt_tracker", "dt_server"})
                    r.addProperty(k, s(obj, k));
                if (expired(obj, "object_expire_dt") && !"true".equals(p.get("can_show_expired"))) {
                    r.addProperty("result", "false");
                    r.addProperty("msg", "Masa aktif object telah habis, silahkan hubungi admin");
                    return r;
                }
                JsonArray data = objects(java.util.Collections.singletonList(obj), o -> true);
                String acc = s(params(obj), "acc");
                r.add("data", data);
                r.addProperty("acc", acc);
                r.addProperty("accv", "1".equals(acc) ? "ON" : "OFF");
                r.addProperty("ststr", "0".equals(s(obj, "speed")) ? "Berhenti" : "Bergerak");
                r.addProperty("my_user", s(data.get(0).getAsJsonObject(), "username"));
                r.addProperty("my_group", s(data.get(0).getAsJsonObject(), "group_name"));
                r.addProperty("canShowExpired", p.getOrDefault("can_show_expired", "false"));
                r.addProperty("isSensorFuel", false);
                if (event != null) {
                    for (String k : new String[]{"lat", "lng", "speed"}) r.addProperty("event_" + k, s(event, k));
                    r.addProperty("event_date", s(event, "dt_server_"));
                    r.addProperty("event_desc", s(event, "event_desc"));
                }
                return r;
            }
            case "getObjectHistory":
            case "getObjectHistoryDetail":
                return history(obj, p.getOrDefault("date_from", ""), p.getOrDefault("date_to", ""), name.endsWith("Detail"));
            case "getObjectNote":
                return list("dataNotes", all("notes", o -> s(o, "imei").equals(imei)), "Belum ada catatan");
            case "sendNote": {
                if (obj == null) return res("false", "Object tidak ditemukan");
                if (p.getOrDefault("note", "").trim().isEmpty()) return res("false", "Catatan harus diisi");
                JsonObject from = user("id", p.get("id_from"));
                JsonObject n = new JsonObject();
                n.addProperty("id", nextId("notes", "id"));
                n.addProperty("imei", imei);
                n.addProperty("user_from", from == null ? s(me, "username") : s(from, "username"));
                n.addProperty("note", p.get("note"));
                n.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                db.getAsJsonArray("notes").add(n);
                return res("true", "Catatan terkirim");
            }
            case "getListUser":
            case "getListUserforObject":
            case "searchUser": {
                JsonArray users = new JsonArray();
                for (JsonObject o : managed(u))
                    if ((s(o, "username") + " " + s(o, "email")).toLowerCase(Locale.ROOT).contains(q)) users.add(userJson(o));
                return list("data", users, "Tidak ada data");
            }
            case "getListDevice": {
                JsonArray d = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("devices")) d.add(prop("name", e.getAsString()));
                return list("dataDevice", d, "Tidak ada data");
            }
            case "getListImage": {
                JsonArray d = new JsonArray();
                int i = 0;
                for (JsonElement e : db.getAsJsonArray("icons")) {
                    JsonObject o = prop("iconName", e.getAsString());
                    o.addProperty("id", String.valueOf(++i));
                    d.add(o);
                }
                return list("dataIcons", d, "Tidak ada data");
            }
            case "getListGroup":
                return list("dataGroups", groupsOf(u, "group_id", "group_name"), "Belum ada grup");
            case "insert_group": {
                String g = p.getOrDefault("group_name", "").trim();
                if (g.isEmpty()) return res("false", "Nama grup harus diisi");
                if (one("groups", o -> s(o, "group_name").equalsIgnoreCase(g) && s(o, "user_id").equals(s(u, "id"))) != null)
                    return res("false", "Grup sudah ada");
                group(g, s(u, "id"));
                return res("true", "Grup berhasil ditambahkan");
            }
            case "addExpiredDate": {
                if ("user".equals(type(me))) return res("false", "Anda tidak memiliki akses");
                if (obj == null) return res("false", "Object tidak ditemukan");
                String d = s(obj, "object_expire_dt");
                String next = (d.length() >= 10 ? day(d) : LocalDate.now()).plusYears(1).toString();
                obj.addProperty("object_expire_dt", next);
                return res("true", "Masa aktif object diperpanjang hingga " + next);
            }
            case "insert_object":
            case "update_object": {
                boolean insert = name.equals("insert_object");
                JsonObject o = insert ? null : one("objects", x -> s(x, "imei").equals(p.getOrDefault("imei_old", "")));
                if (!insert && o == null) return res("false", "Object tidak ditemukan");
                if (imei.isEmpty() || p.getOrDefault("name", "").isEmpty()) return res("false", "Nama dan IMEI harus diisi");
                if (obj != null && obj != o) return res("false", "IMEI sudah terdaftar");
                String uf = p.getOrDefault("user_for", "").split(",")[0].trim();
                JsonObject target = uf.isEmpty() ? null : one("users", x -> s(x, "username").equals(uf));
                if (!uf.isEmpty() && target == null) return res("false", "User " + uf + " tidak ditemukan");
                if (insert) {
                    o = JsonParser.parseString("{\"lat\":\"0\",\"lng\":\"0\",\"lat2\":\"0\",\"lng2\":\"0\",\"angle\":\"0\",\"speed\":\"0\","
                            + "\"altitude\":\"0\",\"engine\":\"off\",\"conn\":\"0\",\"dt_tracker\":\"\",\"dt_server\":\"\",\"active\":\"true\","
                            + "\"params\":\"{\\\"io1\\\":\\\"0\\\",\\\"pump\\\":\\\"0\\\",\\\"acc\\\":\\\"0\\\"}\",\"users\":[]}").getAsJsonObject();
                    o.addProperty("object_expire_dt", LocalDate.now().plusYears(1).toString());
                    o.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                    o.addProperty("odometer", p.getOrDefault("odometer", "").isEmpty() ? "0" : p.get("odometer"));
                    db.getAsJsonArray("objects").add(o);
                } else {
                    if (!p.getOrDefault("object_expired", "").isEmpty()) o.addProperty("object_expire_dt", p.get("object_expired"));
                    if (!p.getOrDefault("odometer", "").isEmpty()) o.addProperty("odometer", p.get("odometer"));
                    o.addProperty("active", p.getOrDefault("isActive", "true"));
                }
                o.addProperty("imei", imei);
                o.addProperty("name", p.get("name"));
                o.addProperty("plate_number", p.get("name"));
                o.addProperty("device", p.getOrDefault("type_gps", ""));
                o.addProperty("protocol", p.getOrDefault("type_gps", ""));
                o.addProperty("sim_number", p.getOrDefault("sim_number", ""));
                o.addProperty("sim_number_expired_dt", p.getOrDefault("sim_number_expired", ""));
                for (String k : new String[]{"teknisi", "installasi", "catatan"}) o.addProperty(k, p.getOrDefault(k, ""));
                o.addProperty("sadap", p.getOrDefault("isSadap", "false"));
                o.addProperty("isEngineOff", "true".equals(p.get("isEngineOff")) || "1".equals(p.get("isEngineOff")) ? "1" : "0");
                String icon = p.getOrDefault("icon", "");
                if (!icon.isEmpty()) o.addProperty("icon", icon.startsWith("img/") ? icon : "img/markers/objects/" + icon);
                else if (!o.has("icon")) o.addProperty("icon", "img/markers/objects/car_blue.png");
                JsonArray users = o.getAsJsonArray("users");
                if ("yes".equals(p.get("is_to_me")) || target == null) addOnce(users, s(u, "id"));
                if (target != null) addOnce(users, s(target, "id"));
                String g = p.getOrDefault("group_for", "").trim();
                if (!g.isEmpty()) {
                    JsonObject gr = one("groups", x -> s(x, "group_name").equalsIgnoreCase(g));
                    o.addProperty("group_id", gr != null ? s(gr, "group_id") : group(g, s(target != null ? target : u, "id")));
                }
                return res("true", insert ? "Object berhasil ditambahkan" : "Object berhasil diperbarui");
            }
            case "delete_object":
                if (obj == null) return res("false", "Object tidak ditemukan");
                db.getAsJsonArray("objects").remove(obj);
                return res("true", "Object berhasil dihapus");
            case "register_subacc":
                if (obj == null) return res("false", "Object tidak ditemukan");
                addOnce(obj.getAsJsonArray("users"), s(u, "id"));
                return res("true", "Object ditambahkan ke akun");
            case "register_user":
                return addUser(p, "manager".equals(type(me)) ? s(me, "id") : "0",
                        p.getOrDefault("level", "").isEmpty() ? "user" : p.get("level"), "User berhasil ditambahkan");
            case "update_user": {
                JsonObject x = user("id", p.get("id"));
                if (x == null) return res("false", "User tidak ditemukan");
                String un = p.getOrDefault("username", ""), em = p.getOrDefault("email", "");
                if (one("users", o -> o != x && (s(o, "username").equals(un) || s(o, "email").equalsIgnoreCase(em))) != null)
                    return res("false", "Username atau email sudah dipakai");
                if (!un.isEmpty()) x.addProperty("username", un);
                if (!em.isEmpty()) x.addProperty("email", em);
                if (!p.getOrDefault("password", "").isEmpty()) x.addProperty("password", p.get("password"));
                if (p.containsKey("phone")) x.addProperty("info", prop("phone1", p.get("phone")).toString());
                if (p.containsKey("active")) x.addProperty("active", p.get("active"));
                if (!p.getOrDefault("level", "").isEmpty()) x.addProperty("privileges", prop("type", p.get("level")).toString());
                if (p.containsKey("limit")) x.addProperty("obj_limit_num", p.get("limit"));
                if (p.containsKey("can_edit_obj_active")) x.addProperty("can_edit_obj_active", p.get("can_edit_obj_active"));
                if (p.containsKey("account_expired")) x.addProperty("account_expire", p.get("account_expired"));
                if (p.containsKey("account_expired_dt")) x.addProperty("account_expire_dt", p.get("account_expired_dt"));
                return res("true", "User berhasil diperbarui");
            }
            case "user_check": {
                JsonObject x = user("id", p.get("id"));
                return x != null && "true".equals(s(x, "active")) ? res("true", "User aktif") : res("false", "User tidak aktif");
            }
            case "user_delete": {
                JsonObject x = user("id", p.get("id"));
                if (x == null) return res("false", "User tidak ditemukan");
                db.getAsJsonArray("users").remove(x);
                return res("true", "User berhasil dihapus");
            }
            default:
                return null;
        }
    }

    private JsonObject logIn(JsonObject u, Map<String, String> p) {
        if (u == null || !s(u, "password").equals(p.get("password"))) return res("false", "Email atau password salah");
        if (!"true".equals(s(u, "active"))) return res("false", LOCKED);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new String[]{s(u, "id"), p.getOrDefault("f_device", "")});
        JsonObject admin = one("users", o -> "admin".equals(type(o)));
        JsonObject manager = user("id", s(u, "manager_id"));
        JsonObject r = res("true", "Login berhasil");
        r.addProperty("status", type(u));
        r.addProperty("token", token);
        r.addProperty("contact_admin", phone(manager != null ? manager : admin));
        r.addProperty("contact_admin2", phone(admin));
        r.add("data", userJson(u));
        return r;
    }

    private JsonObject addUser(Map<String, String> p, String managerId, String type, String ok) {
        String un = p.getOrDefault("username", ""), em = p.getOrDefault("email", "");
        if (un.isEmpty() || em.isEmpty() || p.getOrDefault("password", "").isEmpty()) return res("false", "Data belum lengkap");
        if (one("users", o -> s(o, "username").equals(un) || s(o, "email").equalsIgnoreCase(em)) != null)
            return res("false", "Username atau email sudah terdaftar");
        JsonObject x = new JsonObject();
        x.addProperty("id", nextId("users", "id"));
        x.addProperty("username", un);
        x.addProperty("email", em);
        x.addProperty("password", p.get("password"));
        x.addProperty("active", p.getOrDefault("active", "true"));
        x.addProperty("privileges", prop("type", type).toString());
        x.addProperty("info", prop("phone1", p.getOrDefault("phone", "")).toString());
        x.addProperty("manager_id", managerId);
        x.addProperty("obj_limit_num", "5");
        x.addProperty("can_edit_obj_active", "0");
        x.addProperty("account_expire", "false");
        x.addProperty("account_expire_dt", "");
        x.addProperty("dt_reg", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        db.getAsJsonArray("users").add(x);
        return res("true", ok);
    }

    /** The positions between the two dates, and the stops: runs of two or more positions at speed 0. */
    private JsonObject history(JsonObject obj, String from, String to, boolean summary) {
        if (obj == null) return res("false", "Object tidak ditemukan");
        JsonArray pos = db.getAsJsonObject("positions").getAsJsonArray(s(obj, "imei"));
        JsonArray route = new JsonArray(), stops = new JsonArray();
        if (pos != null) {
            for (JsonElement e : pos) {
                JsonArray a = e.getAsJsonArray();
                String dt = a.get(0).getAsString();
                if (dt.compareTo(from) < 0 || dt.compareTo(to) > 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("dt_tracker", dt);
                o.addProperty("dt_server", dt);
                o.addProperty("lat", a.get(1).getAsString());
                o.addProperty("lng", a.get(2).getAsString());
                o.addProperty("speed", a.get(3).getAsString());
                o.addProperty("angle", a.get(4).getAsString());
                o.addProperty("altitude", "0");
                o.addProperty("params", s(obj, "params"));
                route.add(o);
            }
        }
        if (route.size() == 0) return res("false", "Tidak ada data history pada tanggal tersebut");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < route.size(); i++) {
            int j = i;
            while (j + 1 < route.size() && isStill(route.get(i)) && isStill(route.get(j + 1))) j++;
            if (j > i) {
                JsonObject a = route.get(i).getAsJsonObject(), b = route.get(j).getAsJsonObject(), st = new JsonObject();
                long sec = java.time.Duration.between(LocalDateTime.parse(s(a, "dt_tracker"), f), LocalDateTime.parse(s(b, "dt_tracker"), f)).getSeconds();
                st.addProperty("id_start", i);
                st.addProperty("id_end", j);
                st.addProperty("stop_start", s(a, "dt_tracker"));
                st.addProperty("stop_end", s(b, "dt_tracker"));
                st.addProperty("stop_lat", s(a, "lat"));
                st.addProperty("stop_lng", s(a, "lng"));
                st.addProperty("stop_angle", s(a, "angle"));
                st.addProperty("stop_altitude", s(a, "altitude"));
                st.addProperty("stop_duration", (sec / 3600) + " h " + (sec % 3600 / 60) + " min " + (sec % 60) + " s");
                st.add("params", params(obj));
                stops.add(st);
                i = j;
            }
        }
        JsonObject r = res("true", summary ? route.size() + " posisi, " + stops.size() + " berhenti" : "");
        if (summary) return r;
        r.addProperty("icon", s(obj, "icon"));
        r.add("dataHistoryNew", route);
        r.add("dataHistory", route.deepCopy());
        r.add("dataHistoryStop", stops);
        return r;
    }

    private static boolean isStill(JsonElement e) {
        return Double.parseDouble(s(e.getAsJsonObject(), "speed")) == 0;
    }

    // ---------------------------------------------------------------- data helpers

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static JsonObject res(String result, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("result", result);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject params(JsonObject obj) {
        return s(obj, "params").isEmpty() ? new JsonObject() : JsonParser.parseString(s(obj, "params")).getAsJsonObject();
    }

    private static JsonObject prop(String k, String v) {
        JsonObject o = new JsonObject();
        o.addProperty(k, v);
        return o;
    }

    private static JsonObject list(String key, JsonArray items, String none) {
        if (items.size() == 0) return res("false", none);
        JsonObject r = res("true", "");
        r.add(key, items);
        return r;
    }

    private static void addOnce(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return;
        a.add(v);
    }

    private JsonObject one(String key, Predicate<JsonObject> p) {
        for (JsonElement e : db.getAsJsonArray(key)) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private JsonArray all(String key, Predicate<JsonObject> p) {
        JsonArray r = new JsonArray();
        for (JsonElement e : db.getAsJsonArray(key)) if (p.test(e.getAsJsonObject())) r.add(e.getAsJsonObject().deepCopy());
        return r;
    }

    private JsonObject user(String k, String v) {
        return v == null ? null : one("users", o -> s(o, k).equals(v));
    }

    private String nextId(String key, String field) {
        int max = 0;
        for (JsonElement e : db.getAsJsonArray(key)) max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), field)));
        return String.valueOf(max + 1);
    }

    private String group(String name, String userId) {
        JsonObject g = new JsonObject();
        String id = nextId("groups", "group_id");
        g.addProperty("group_id", id);
        g.addProperty("user_id", userId);
        g.addProperty("group_name", name);
        db.getAsJsonArray("groups").add(g);
        return id;
    }

    static String type(JsonObject u) {
        try {
            return JsonParser.parseString(s(u, "privileges")).getAsJsonObject().get("type").getAsString();
        } catch (RuntimeException e) {
            return "user";
        }
    }

    private static boolean isAdmin(JsonObject u) {
        return type(u).equals("admin") || type(u).equals("super_admin");
    }

    private static String phone(JsonObject u) {
        try {
            return JsonParser.parseString(s(u, "info")).getAsJsonObject().get("phone1").getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static boolean expired(JsonObject o, String k) {
        String d = s(o, k);
        return d.length() >= 10 && day(d).isBefore(LocalDate.now());
    }

    /** A date as the app sends it: yyyy-MM-dd from the data, yyyy/MM/dd from its date pickers. */
    private static LocalDate day(String d) {
        return LocalDate.parse(d.substring(0, 10).replace('/', '-'));
    }

    /** The users a user manages: everyone for a super admin, all but super admins for an admin, his own for a manager. */
    private List<JsonObject> managed(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            if (o == u) continue;
            String t = type(u);
            if (t.equals("super_admin") || (t.equals("admin") && !type(o).equals("super_admin"))
                    || (t.equals("manager") && s(o, "manager_id").equals(s(u, "id")))) r.add(o);
        }
        return r;
    }

    /** The objects a user sees: all for admins; his own and his users' for a manager; his own for a user. */
    private List<JsonObject> visible(JsonObject u) {
        List<String> ids = new ArrayList<>();
        ids.add(s(u, "id"));
        if (type(u).equals("manager")) for (JsonObject o : managed(u)) ids.add(s(o, "id"));
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("objects")) {
            JsonObject o = e.getAsJsonObject();
            boolean mine = isAdmin(u);
            for (JsonElement x : o.getAsJsonArray("users")) mine |= ids.contains(x.getAsString());
            if (mine) r.add(o);
        }
        return r;
    }

    /** Objects as the app reads them: the stored fields, with group_name and the owner's username. */
    private JsonArray objects(List<JsonObject> objs, Predicate<JsonObject> keep) {
        JsonArray r = new JsonArray();
        for (JsonObject o : objs) {
            if (!keep.test(o)) continue;
            JsonObject c = o.deepCopy();
            JsonArray users = (JsonArray) c.remove("users");
            JsonObject g = one("groups", x -> s(x, "group_id").equals(s(o, "group_id")));
            c.addProperty("group_name", g == null ? "Tanpa Grup" : s(g, "group_name"));
            c.addProperty("username", users.size() == 0 ? "" : s(user("id", users.get(users.size() - 1).getAsString()), "username"));
            c.addProperty("object_expire", "true");
            c.addProperty("dt_tracker_u", s(o, "dt_tracker"));
            r.add(c);
        }
        return r;
    }

    private JsonArray groupsOf(JsonObject u, String... keys) {
        JsonArray r = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (!isAdmin(u) && !s(g, "user_id").equals(s(u, "id"))) continue;
            JsonObject o = new JsonObject();
            for (String k : keys) o.addProperty(k, s(g, k));
            r.add(o);
        }
        return r;
    }

    private JsonObject userJson(JsonObject u) {
        JsonObject c = u.deepCopy();
        int own = 0, all = visible(u).size();
        for (JsonObject o : visible(u)) for (JsonElement x : o.getAsJsonArray("users")) if (x.getAsString().equals(s(u, "id"))) own++;
        c.addProperty("count_object", String.valueOf(all));
        c.addProperty("count_object_user", String.valueOf(own));
        c.addProperty("count_object_manager", String.valueOf(own));
        return c;
    }
}
