package app.model;

import android.content.Context;

import c.a.i.r.m;
import c.d.d.k;

/**
 * Adds the Android context and the m settings to the k config held by the base class.
 */
public class AppContext extends BaseConfig {
    public final Context context;
    public final m settings;

    public AppContext(Context context, k config, m settings) {
        super(config);
        this.context = context;
        this.settings = settings;
    }
}
