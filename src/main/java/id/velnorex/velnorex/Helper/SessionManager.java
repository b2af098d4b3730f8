/*
 * Keeps the login session and the user's settings in one private SharedPreferences file, one key
 * per value. Each setter writes through put, which commits before returning, and each getter
 * supplies a fixed default for an absent key. logout clears the whole file, settings included.
 * Every instance opens the same file, so values written by one are seen by any other.
 */
package id.velnorex.velnorex.Helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login session and the local settings, kept in SharedPreferences. Every value read before it
 * is written gets a default, so no getter returns null.
 */
public class SessionManager {

    /**
     * The file name. Changing it leaves every stored value behind in the old file.
     */
    private static final String PREF_NAME = "velnorex_session";
    /**
     * Each value lives under its own key string. Renaming a key makes values already stored under
     * the old name unreachable.
     */
    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_ID_USER = "id_user";
    private static final String KEY_NAMA = "nama";
    private static final String KEY_TYPE_USER = "type_user";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_MANAGER_ID = "manager_id";
    private static final String KEY_ADMIN_CONTACT = "admin_contact";
    private static final String KEY_ADMIN_CONTACT2 = "admin_contact2";
    private static final String KEY_ADMIN_USERNAME = "admin_username";
    private static final String KEY_ADMIN_PASSWORD = "admin_password";
    private static final String KEY_ADMIN_LOG_TO_USER = "admin_log_to_user";
    private static final String KEY_SERVER = "server";
    private static final String KEY_SERVER_ALIAS = "server_alias";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_LAT = "lat";
    private static final String KEY_LON = "lon";
    private static final String KEY_OBJECT_NAME = "object_name";
    private static final String KEY_NAMA_OBJECT = "nama_object";
    private static final String KEY_SPEED = "speed";
    private static final String KEY_ODO = "odo";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_CAN_EDIT_OBJECT = "can_edit_object";
    private static final String KEY_START_DATE = "start_date";
    private static final String KEY_END_DATE = "end_date";
    private static final String KEY_PUSH_NOTIF = "push_notif";
    private static final String KEY_SOUND_NOTIF = "sound_notif";
    private static final String KEY_USE_TAIL = "use_tail";
    private static final String KEY_TRAFFIC = "traffic";
    private static final String KEY_LOAD_EXPIRED = "load_expired";

    private SharedPreferences pref;
    /**
     * One editor per instance. Every put stages on it and commits, so anything staged earlier on
     * the same editor is written by that commit too.
     */
    private SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * commit writes synchronously. A read right after a setter, even from a new SessionManager,
     * sees the new value. Its boolean result is not used.
     */
    private void put(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    private void put(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void cerateLoginSession(String token) {
        // Only staged here; put's commit on the next line writes the flag and the token together.
        editor.putBoolean(KEY_LOGIN, true);
        put(KEY_TOKEN, token);
    }

    public boolean isLogin() {
        return pref.getBoolean(KEY_LOGIN, false);
    }

    /**
     * clear removes every key in the file, not just the session ones. Settings such as push_notif
     * and use_tail go back to their defaults after logout.
     */
    public void logout() {
        editor.clear();
        editor.commit();
    }

    public String getToken() {
        return pref.getString(KEY_TOKEN, "");
    }

    public void setFinalIdUser(String id) {
        put(KEY_ID_USER, id);
    }

    public String getFinalIdUser() {
        // Defaults to "0" rather than an empty string, like the manager id and the coordinates.
        return pref.getString(KEY_ID_USER, "0");
    }

    public void setFinalNama(String nama) {
        put(KEY_NAMA, nama);
    }

    public String getFinalNama() {
        return pref.getString(KEY_NAMA, "");
    }

    public void setFinalTypeUser(String type) {
        put(KEY_TYPE_USER, type);
    }

    public String getFinalTypeUser() {
        return pref.getString(KEY_TYPE_USER, "");
    }

    public void setFinalEmail(String email) {
        put(KEY_EMAIL, email);
    }

    public String getFinalEmail() {
        return pref.getString(KEY_EMAIL, "");
    }

    public void setFinalPassword(String password) {
        put(KEY_PASSWORD, password);
    }

    public String getFinalPassword() {
        return pref.getString(KEY_PASSWORD, "");
    }

    public void setManagerId2(String managerId) {
        put(KEY_MANAGER_ID, managerId);
    }

    public String getManagerId2() {
        return pref.getString(KEY_MANAGER_ID, "0");
    }

    public void setAdminContact(String contact) {
        put(KEY_ADMIN_CONTACT, contact);
    }

    public String getAdminContact() {
        return pref.getString(KEY_ADMIN_CONTACT, "");
    }

    public void setAdminContact2(String contact) {
        put(KEY_ADMIN_CONTACT2, contact);
    }

    public String getAdminContact2() {
        return pref.getString(KEY_ADMIN_CONTACT2, "");
    }

    public void setAdminUsername(String username) {
        put(KEY_ADMIN_USERNAME, username);
    }

    public String getAdminUsername() {
        return pref.getString(KEY_ADMIN_USERNAME, "");
    }

    public void setAdminPassword(String password) {
        put(KEY_ADMIN_PASSWORD, password);
    }

    public String getAdminPassword() {
        return pref.getString(KEY_ADMIN_PASSWORD, "");
    }

    public void setIsAdminLogToUser(Boolean isAdminLogToUser) {
        put(KEY_ADMIN_LOG_TO_USER, isAdminLogToUser);
    }

    public Boolean getIsAdminLogToUser() {
        // False until set. LoginActivity stores false on each direct login.
        return pref.getBoolean(KEY_ADMIN_LOG_TO_USER, false);
    }

    public void setServer(String server) {
        put(KEY_SERVER, server);
    }

    public String getServer() {
        return pref.getString(KEY_SERVER, "");
    }

    public void setServerAlias(String alias) {
        put(KEY_SERVER_ALIAS, alias);
    }

    public String getServerAlias() {
        return pref.getString(KEY_SERVER_ALIAS, "");
    }

    public void setImei(String imei) {
        put(KEY_IMEI, imei);
    }

    public String getImei() {
        return pref.getString(KEY_IMEI, "");
    }

    public void setLat(String lat) {
        put(KEY_LAT, lat);
    }

    public String getlat() {
        // Coordinates are stored as text. The "0" default parses to 0.0, so an unset position
        // still parses.
        return pref.getString(KEY_LAT, "0");
    }

    public void setLon(String lon) {
        put(KEY_LON, lon);
    }

    public String getLon() {
        return pref.getString(KEY_LON, "0");
    }

    public void setObjectName(String name) {
        put(KEY_OBJECT_NAME, name);
    }

    public String getObjectName() {
        return pref.getString(KEY_OBJECT_NAME, "");
    }

    /**
     * Stored under nama_object, a separate key from object_name, which setObjectName writes.
     */
    public void setNama(String nama) {
        put(KEY_NAMA_OBJECT, nama);
    }

    public void setSpeed(String speed) {
        put(KEY_SPEED, speed);
    }

    public void setOdo(String odo) {
        put(KEY_ODO, odo);
    }

    public void setAddress(String address) {
        put(KEY_ADDRESS, address);
    }

    public void setUsername(String username) {
        put(KEY_USERNAME, username);
    }

    public void setCanEditObject(String canEdit) {
        put(KEY_CAN_EDIT_OBJECT, canEdit);
    }

    public String getCanEditObject() {
        return pref.getString(KEY_CAN_EDIT_OBJECT, "");
    }

    public void setStartDate(String date) {
        put(KEY_START_DATE, date);
    }

    public String getStartDate() {
        return pref.getString(KEY_START_DATE, "");
    }

    public void setEndDate(String date) {
        put(KEY_END_DATE, date);
    }

    public String getEndDate() {
        return pref.getString(KEY_END_DATE, "");
    }

    public void setPush_notif(Boolean push) {
        put(KEY_PUSH_NOTIF, push);
    }

    public Boolean getPush_notif() {
        // Push and sound notifications default to on. use_tail, traffic and load_expired default
        // to off.
        return pref.getBoolean(KEY_PUSH_NOTIF, true);
    }

    public void setSound_notif(Boolean sound) {
        put(KEY_SOUND_NOTIF, sound);
    }

    public Boolean getSoundNotif() {
        return pref.getBoolean(KEY_SOUND_NOTIF, true);
    }

    public void setUseTail(Boolean useTail) {
        put(KEY_USE_TAIL, useTail);
    }

    public Boolean getUseTail() {
        return pref.getBoolean(KEY_USE_TAIL, false);
    }

    /**
     * This class has no setter for traffic or load_expired, so through it they read their false
     * defaults.
     */
    public Boolean getTraffic() {
        return pref.getBoolean(KEY_TRAFFIC, false);
    }

    public Boolean getIsLoadExpired() {
        return pref.getBoolean(KEY_LOAD_EXPIRED, false);
    }
}
