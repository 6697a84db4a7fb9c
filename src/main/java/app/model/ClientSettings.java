package app.model;

import c.d.d.c0.b_2;

/**
 * Mutable holder for the config path, user credentials, auth file and API version. Each field is
 * tagged with a b_2 name.
 */
public class ClientSettings {
    @b_2("config")
    public String configPath;
    @b_2("username")
    public String username;
    @b_2("password")
    public String password;
    @b_2("authFile")
    public String authFile;
    @b_2("apiVersion")
    public String apiVersion;

    public ClientSettings(String config, String user, String pass, String auth, String api) {
        this.configPath = config;
        this.username = user;
        this.password = pass;
        this.authFile = auth;
        this.apiVersion = api;
    }
}
