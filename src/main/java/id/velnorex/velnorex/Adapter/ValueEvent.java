/*
 * Wraps a result, a message and a list of DataEvent records.
 */
package id.velnorex.velnorex.Adapter;

import java.util.List;

public class ValueEvent {
    String msg;
    String result;
    List<DataEvent> dataEvent;

    public String getResult() {
        return result;
    }
    /**
     * Returns the msg field.
     */
    public String getMessage() {
        return msg;
    }
    public List<DataEvent> getData() {
        return dataEvent;
    }
}
