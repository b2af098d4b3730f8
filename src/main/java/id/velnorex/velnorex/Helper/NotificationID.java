package id.velnorex.velnorex.Helper;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationID {

    private static final AtomicInteger c = new AtomicInteger(0);

    /**
     * A new id on every call.
     */
    public static int getID() {
        return c.incrementAndGet();
    }
}
