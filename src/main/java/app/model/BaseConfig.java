package app.model;

import c.d.d.k;

/**
 * Holds the k config that subclasses pass in when they are constructed.
 */
public abstract class BaseConfig {
    public final k config;

    public BaseConfig(final k config) {
        this.config = config;
    }
}
