package galvora.jcartoon.DbHandler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Keeps the app's rows in one table. A row's parent names the list it belongs to: "new", "top",
 * "trending", a top category's catId for that category's videos, or FAVORITES.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "jcartoon.db";
    private static final String TABLE_CATEGORIES = "categories";
    private static final String COLUMNS = "catId, name, parent, grandParent, parentOfGP, createtime";
    /** The data file in assets: one row a line, the COLUMNS separated by tabs. */
    private static final String DATA_FILE = "categories.tsv";
    public static final String FAVORITES = "favorites";

    private Context context;

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CATEGORIES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "catId TEXT, name TEXT, parent TEXT, grandParent TEXT, parentOfGP TEXT, createtime TEXT)");
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(DATA_FILE), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                db.execSQL("INSERT INTO " + TABLE_CATEGORIES + " (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?)",
                        line.split("\t", -1));
            }
            reader.close();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DATA_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORIES);
        onCreate(db);
    }

    /**
     * The rows of one list, in the data file's order, then in the order they were added. Closes
     * the database when done, as no caller keeps the helper open.
     */
    public ArrayList<Category> getCategories(String parent) {
        ArrayList<Category> list = new ArrayList<Category>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, " + COLUMNS + " FROM "
                + TABLE_CATEGORIES + " WHERE parent = ? ORDER BY id", new String[]{parent});
        while (cursor.moveToNext()) {
            list.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
        }
        cursor.close();
        close();
        return list;
    }

    /** Copies the top category catId, with its name, video and image, into the favourites. */
    public void addFavorite(String catId) {
        getWritableDatabase().execSQL("INSERT INTO " + TABLE_CATEGORIES + " (" + COLUMNS + ") SELECT catId, "
                + "name, ?, grandParent, parentOfGP, createtime FROM " + TABLE_CATEGORIES
                + " WHERE parent = ? AND catId = ?", new Object[]{FAVORITES, "top", catId});
        close();
    }
}
