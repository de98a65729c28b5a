/*
 * Looks up one dialogue line by id in a prebuilt SQLite file and returns it as a StoryMessage,
 * using the text column for the device language. getMessage opens the file by path with
 * SQLiteDatabase.openDatabase rather than through the helper. It joins the actors and dialogue
 * tables, builds the result from the row it reads and closes the handle before returning. onCreate
 * and onUpgrade are empty, so the file and both tables must already be in the app's database
 * directory; opening without a create flag fails if the file is missing.
 */
package app.db.helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.chat.StoryMessage;

import java.util.Locale;

public class JiminChatDbHelper extends SQLiteOpenHelper {
    /**
     * Handle shared across calls to getMessage; each call closes it at the end, so the next call
     * reopens it.
     */
    public SQLiteDatabase database;

    public JiminChatDbHelper(Context context) {
        super(context, "BTSparkJMCt.db", null, 1);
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

        // Maps the locale language to a column suffix: "fr" gives dialogContent_fr and "es" gives
        // dialogContent_es. Any other language, such as "de", falls from the default label into
        // the "en" case and gives dialogContent_en.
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

        String databasePath = context.getDatabasePath("BTSparkJMCt.db").getPath();
        if (database == null || !database.isOpen()){
            database = SQLiteDatabase.openDatabase(databasePath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        }

        // The id is spliced into the SQL text. Because the WHERE test is on b.id, actor rows that
        // the LEFT JOIN left without dialogue are dropped, so only actors with a matching line
        // come back.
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

        // With no matching row the loop body never runs and null is returned; with several rows
        // each one overwrites mDialog, so the last row wins.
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
