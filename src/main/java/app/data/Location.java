package app.data;

/**
 * Immutable name, code and icon id for one selectable location.
 */
public class Location {
    public final String name;
    public final String code;
    public final int iconId;

    public Location(String name, String code, int iconId) {
        this.name = name;
        this.code = code;
        this.iconId = iconId;
    }
}
