package id.velnorex.velnorex.Adapter;

/**
 * An item of a Group.
 */
public class Child {
}
