package app.model;

import com.google.gson.Gson;

/**
 * Holds the Gson config that subclasses pass in when they are constructed.
 */
public abstract class BaseConfig {
    public final Gson config;

    public BaseConfig(final Gson config) {
        this.config = config;
    }
}
