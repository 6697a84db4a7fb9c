/*
 * Contract pairing a method that returns a string list with a badge-count setter that may throw
 * b_2.
 */
package c.g.p5;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface a_2 {
    List<String> b();

    void a(Context context, ComponentName componentName, int badgeCount) throws b_2;
}
