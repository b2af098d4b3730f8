/*
 * Holds one event record as read-only strings (name, event id, description, imei, server time),
 * each exposed by a getter.
 */
package id.velnorex.velnorex.Adapter;

public class DataEvent {

    String name;
    String event_id;
    String event_desc;
    String imei;
    String dt_server_;

    public String getEvent_desc() {
        return event_desc;
    }
    /**
     * Returns the dt_server_ field.
     */
    public String getDt_tracker() {
        return dt_server_;
    }
    public String getName() {
        return name;
    }
    public String getEvent_id() {
        return event_id;
    }
    public String getImei() {
        return imei;
    }
}
