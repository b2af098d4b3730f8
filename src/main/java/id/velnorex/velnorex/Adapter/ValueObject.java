/*
 * Wraps a result, a message, an objEdit string, a list of DataObject records and a list of
 * DataObjectGroup records, each readable but not settable here.
 */
package id.velnorex.velnorex.Adapter;

import java.util.List;

public class ValueObject {
    String msg;
    String result;
    String objEdit;
    List<DataObject> data;
    List<DataObjectGroup> dataGroup;

    public String getResult() {
        return result;
    }
    /**
     * Backed by the msg field.
     */
    public String getMessage() {
        return msg;
    }
    public List<DataObject> getData() {
        return data;
    }
    public List<DataObjectGroup> getDataGroup() {
        return dataGroup;
    }
    public String getObjEdit() {
        return objEdit;
    }
}
