package app.data;

/**
 * Immutable name, code and index for one selectable location.
 */
public class Location {
    public final String name;
    public final String code;
    public final int index;

    public Location(String name, String code, int index) {
        this.name = name;
        this.code = code;
        this.index = index;
    }
}
