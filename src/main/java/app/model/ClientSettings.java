package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable holder for the config path, user credentials, auth file and API version. Each field is
 * tagged with its serialized name.
 */
public class ClientSettings {
    @SerializedName("config")
    public String configPath;
    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    @SerializedName("authFile")
    public String authFile;
    @SerializedName("apiVersion")
    public String apiVersion;

    public ClientSettings(String config, String user, String pass, String auth, String api) {
        this.configPath = config;
        this.username = user;
        this.password = pass;
        this.authFile = auth;
        this.apiVersion = api;
    }
}
