/*
 * Holds a single group name string with a getter and setter.
 */
package id.velnorex.velnorex.Adapter;

public class DataObjectGroup {
    String group_name;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
