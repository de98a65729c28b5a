/*
 * Reads a single dialogue line by id from a prebuilt SQLite file and returns it as a StoryMessage,
 * with the text column picked by device language. getMessage bypasses the helper's own open path
 * and opens the file directly, so the version 15 passed to the constructor plays no part in its
 * reads. The empty onCreate and onUpgrade mean the file and its actors and dialogue tables must
 * already exist. Each call opens the database, queries, builds the message and closes the database
 * again.
 */
package app.db.helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.chat.StoryMessage;

import java.util.Locale;

public class NamjoonDbHelper extends SQLiteOpenHelper {
    /**
     * Reopened by getMessage whenever it is null or closed, which is every call after the first,
     * since getMessage closes it before returning.
     */
    public SQLiteDatabase database;

    public NamjoonDbHelper(Context context) {
        super(context, "BTSkimNJCt.db", null, 15);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public Context context;

    public StoryMessage getMessage(int id){

        StoryMessage mDialog = null;

        String language = Locale.getDefault().getLanguage();

        String languageCol;

        // Only "fr" and "es" get their own columns; every other language code lands on the default
        // label, which shares the "en" branch and selects dialogContent_en.
        switch (language) {
            case "fr":
                languageCol = "_fr";
                break;
            case "es":
                languageCol = "_es";
                break;
            default:
            case "en":
                languageCol = "_en";
                break;
        }

        String databasePath = context.getDatabasePath("BTSkimNJCt.db").getPath();
        if (database == null || !database.isOpen()){
            database = SQLiteDatabase.openDatabase(databasePath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        }

        // Joins each actor to its dialogue rows. Filtering on b.id afterwards keeps only rows
        // whose dialogue matched, and the id is concatenated straight into the statement.
        Cursor cursor = database.rawQuery(
                "SELECT " +
                        "b.id, " +
                        "a.actorName, " +
                        "b.dialogContent" + languageCol + " ," +
                        "a.actorPlacement, " +
                        "b.imageId " +
                        "FROM actors a " +
                        "LEFT JOIN dialogue b " +
                        "ON a.id = b.actorId " +
                        "WHERE b.id =" + id + " " +
                        "ORDER BY b.id", null);

        // An empty result skips the loop and leaves mDialog null. If more than one row matches,
        // the last one read is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            System.out.println(cursor.getInt(0) + " " + cursor.getInt(1) + " " + cursor.getInt(2) + " " + cursor.getInt(3));
            mDialog = new StoryMessage(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getInt(4));
            cursor.moveToNext();
        }

        cursor.close();

        if (database != null)
            database.close();

        return mDialog;
    }
}
