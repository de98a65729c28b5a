/*
 * Fetches one story line by id from the prebuilt meal-chat SQLite file as a StoryMessage. The text
 * column is chosen by device language. getMessage opens the file by path in read-write mode, runs
 * a join over the actors and dialogue tables and closes the database before returning the message.
 * onCreate and onUpgrade are empty and the file is opened directly, so the tables are never built
 * here and version 3 does not affect the read; the file must already be present.
 */
package app.db.meals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.chat.StoryMessage;

import java.util.Locale;

public class MealChatDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Kept as a field, but closed at the end of every getMessage call, so each lookup opens a
     * fresh handle.
     */
    public SQLiteDatabase database;

    public MealChatDatabaseHelper(Context context) {
        super(context, "mealchatep1.db", null, 3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public Context context;

    public StoryMessage getMessage(int id) {

        StoryMessage mDialog = null;

        String language = Locale.getDefault().getLanguage();

        String languageCol;

        // Chooses the column suffix: "fr" and "es" map to their own columns, and any other
        // language, for example "it", reaches the default label and falls into "en", giving
        // dialogContent_en.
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

        String databasePath = context.getDatabasePath("mealchatep1.db").getPath();
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openDatabase(databasePath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        }

        // The query matches b.id against the id written into the SQL string; the WHERE on the
        // dialogue side removes unmatched LEFT JOIN rows.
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

        // No rows means the loop is skipped and null comes back. Several rows are read in id order
        // and the last one becomes the result.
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
