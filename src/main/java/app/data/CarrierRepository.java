/*
 * Singleton that reads carriers and name/value options from the shared DataDatabase. A carrier
 * counts as active when more than 24 whole hours have passed since its Exceeded time. The carrier
 * name prefers an active carrier and falls back to row PK 1 when none is active.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class CarrierRepository {

    /**
     * Takes the hours since Exceeded and truncates them to an integer. For example, 30.5 hours
     * gives 30, which is active, while 24.9 hours gives 24, which is not. A NULL Exceeded makes
     * the comparison NULL, so that row never matches.
     */
    public static final String activeCarrierQuery = "Cast((julianday('now') - julianday(Exceeded)) * 24 As Integer) > 24";

    public static CarrierRepository instance;

    public DataDatabase database;

    /**
     * database is not set here, so callers must assign it before calling any query method.
     */
    public static synchronized CarrierRepository getInstance() {
        if (instance == null) {
            instance = new CarrierRepository();
        }
        return instance;
    }

    /**
     * Returns the first active carrier's name, or the name in row PK 1 when no carrier is active.
     */
    public String getCarrierName() {
        if (hasNoCarriers()) {
            return database.queryFirst("Select Name From Carriers Where PK = 1", new String[0]);
        } else {
            return database.queryString("Select Name From Carriers Where " + activeCarrierQuery);
        }
    }

    public String getOption(String option) {
        return database.queryFirst("Select Value From Options Where Name = ?", new String[]{option});
    }

    /**
     * All options, name to value; empty when no database is open.
     */
    public Map<String, String> getOptions() {
        Map<String, String> options = new HashMap<>();
        SQLiteDatabase db = database.database;
        if (db != null) {
            Cursor cursor = db.rawQuery("Select Name, Value From Options", new String[0]);
            while (cursor.moveToNext()) {
                options.put(cursor.getString(0), cursor.getString(1));
            }
            cursor.close();
        }
        return options;
    }

    /**
     * Does nothing when no database is open. It only updates an existing row and never inserts
     * one.
     */
    public void updateOption(String option, String value) {
        SQLiteDatabase db = database.database;
        if (db != null) {
            db.execSQL("Update OPTIONS Set Value = ?, Updated = datetime('now') Where Name = ?", new String[]{value, option});
        }
    }

    /**
     * Needs an open database. With none, queryFirst returns an empty string and parseInt throws
     * NumberFormatException.
     */
    public boolean hasNoCarriers() {
        String count = database.queryString("Select Count(*) From Carriers Where " + activeCarrierQuery);
        return Integer.parseInt(count) == 0;
    }
}
