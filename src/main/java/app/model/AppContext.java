package app.model;

import android.content.Context;

import c.a.i.r.m;
import com.google.gson.Gson;

/**
 * Adds the Android context and the m settings to the Gson config held by the base class.
 */
public class AppContext extends BaseConfig {
    public final Context context;
    public final m settings;

    public AppContext(Context context, Gson config, m settings) {
        super(config);
        this.context = context;
        this.settings = settings;
    }
}
