/*
 * Pairs a name with a list of Child items, both settable.
 */
package id.velnorex.velnorex.Adapter;

import java.util.ArrayList;

public class Group {
    private String Name;
    private ArrayList<Child> Items;

    public String getName() {
        return Name;
    }
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Returns the stored list itself, not a copy; null until setItems runs.
     */
    public ArrayList<Child> getItems() {
        return Items;
    }
    public void setItems(ArrayList<Child> Items) {
        this.Items = Items;
    }
}
