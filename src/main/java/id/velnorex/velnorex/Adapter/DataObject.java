/*
 * Holds one object's values as text. The getters return the fields unchanged, and nothing parses
 * or checks them, so coordinates, speed and dates stay Strings. Any field left unset is null.
 */
package id.velnorex.velnorex.Adapter;

/**
 * One object of a list reply. Every field is a String named as its JSON key; lat and lng are read
 * through getLats and getLons.
 */
public class DataObject {

    /**
     * Package-private with no setters, so values come in only through code that can write the
     * fields directly.
     */
    String name;
    String imei;
    String lat;
    String lng;
    String dt_tracker;
    String conn;
    String engine;
    String speed;
    String params;
    String protocol;
    String created_at;
    String object_expire_dt;
    String sim_number;
    String sim_number_expired_dt;

    public String getName() {
        return name;
    }
    public String getImei() {
        return imei;
    }
    /**
     * Raw text. A caller that needs a number must parse it, and Double.valueOf throws on a null or
     * non-numeric value.
     */
    public String getLats() {
        return lat;
    }
    public String getLons() {
        return lng;
    }
    public String getDt_tracker() {
        return dt_tracker;
    }
    public String getConn() {
        return conn;
    }
    public String getEngine() {
        return engine;
    }
    /**
     * Text as received, with no unit attached or checked.
     */
    public String getSpeed() {
        return speed;
    }
    public String getParams() {
        return params;
    }
    public String getProtocol() {
        return protocol;
    }
    public String getCreated_at() {
        return created_at;
    }
    public String getObject_expire_dt() {
        return object_expire_dt;
    }
    public String getSim_number() {
        return sim_number;
    }
    public String getSim_number_expired_dt() {
        return sim_number_expired_dt;
    }
}
