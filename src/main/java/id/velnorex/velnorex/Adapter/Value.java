/*
 * Wraps a result string, a message string and a list of DataUser records, all read-only.
 */
package id.velnorex.velnorex.Adapter;

import java.util.List;

public class Value {

    String message;
    String result;
    List<DataUser> data;

    public String getResult() {
        return result;
    }
    public String getMessage() {
        return message;
    }
    public List<DataUser> getData() {
        return data;
    }
}
