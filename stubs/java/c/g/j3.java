package c.g;

import android.content.Context;

/**
 * Stand-in for the push SDK (no server): it keeps what it is given. o_2 is true once it has both
 * a context and an app id.
 */
public class j3 {
    public static t n_2;
    public static boolean o_2;
    public static Context context;
    public static String appId;

    public interface t {
    }

    public static void A(Context context) {
        j3.context = context;
        o_2 = appId != null;
    }

    public static void Q(String appId) {
        j3.appId = appId;
        o_2 = context != null;
    }

    /** Called once initialised; the stand-in has nothing more to start. */
    public static void i() {
    }
}
