package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a prebuilt SQLite file that is copied from assets on first run. onCreate is empty because
 * the schema comes from that copy.
 */
public class DataDatabase extends SQLiteOpenHelper {
    public final File databaseFile;
    public final Context context;

    public SQLiteDatabase database;

    public DataDatabase(final Context context) {
        super(context, "data.db", null, 1);
        this.context = context;

        databaseFile = context.getDatabasePath("data.db");

        // Stays true when the file already exists or its creation threw
        boolean databaseReady = true;
        // The empty file is created before copying. If the copy fails, the file is removed and the
        // database stays closed, so the next run copies again.
        if (!databaseFile.exists()) {
            File databaseFolder = new File(context.getApplicationInfo().dataDir + "/databases");
            databaseReady = databaseFolder.exists() || databaseFolder.mkdir();

            if (databaseReady) {
                try {
                    databaseReady = databaseFile.createNewFile();
                    if (databaseReady) databaseReady = copyFromAssets();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (databaseReady) {
            // database stays null when the folder or file could not be created or copied.
            // queryFirst then returns an empty string.
            database = getWritableDatabase();
        }
    }

    /**
     * Overwrites databaseFile with the bundled asset, reading up to 1024 bytes at a time. A failed
     * copy deletes the file and returns false.
     */
    public final boolean copyFromAssets() {
        try (InputStream input = context.getAssets().open("data.db");
             OutputStream output = new FileOutputStream(databaseFile)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }

            output.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            databaseFile.delete();
            return false;
        }
    }

    @Override
    public synchronized void close() {
        if (database != null)
            database.close();

        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Replaces the file with the bundled copy whenever the version passed to the constructor
        // is raised.
        if (newVersion > oldVersion) {
            copyFromAssets();
        }
    }

    public String queryString(String query) {
        return queryFirst(query, new String[0]);
    }

    /**
     * Returns the first column of the first row, or an empty string when there is no row or no
     * open database.
     */
    public String queryFirst(String query, String[] args) {
        if (database == null) return "";

        String value = "";
        Cursor cursor = database.rawQuery(query, args);
        if (cursor.moveToFirst()) {
            value = cursor.getString(0);
        }
        cursor.close();
        return value;
    }
}
