package app.db.first;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

import app.chat.StoryMessage;

/**
 * Loads dialogue lines from a prepackaged file; onCreate and onUpgrade are empty, so the file must
 * already hold the actors and dialogue tables.
 */
public class LisaChatDatabase extends SQLiteOpenHelper {

    public LisaChatDatabase(Context context) {
        // The file name must match sqlName in getMessage, because both resolve to the same file in
        // the app's database directory.
        super(context, "BPlaLSCt.db", null, 1);
        this.context = context;
    }

    public Context context;
    public SQLiteDatabase sqlDb;

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns the dialogue row whose id is typeSN, with its actor's name and placement, read from
     * the column for the default locale's language.
     */
    public StoryMessage getMessage(int typeSN) //Load one dialogue entry
    {
        StoryMessage result = null;

        String tableLabelName;

        // Languages other than Spanish or French read the English column.
        switch (Locale.getDefault().getLanguage()) {
            case "es":
                tableLabelName = "_es";
                break;
            case "fr":
                tableLabelName = "_fr";
                break;
            default:
                // The suffix completes the column name (dialogContent_en here), so the file needs
                // dialogContent_en, dialogContent_es and dialogContent_fr.
                tableLabelName = "_en";
                break;
        }

        String sqlName = "BPlaLSCt.db";
        String myPath = context.getDatabasePath(sqlName).getPath(); //This is the path in which the database exist in the user's device
        // sqlDb is closed after every call, so each call reopens it here.
        if (sqlDb == null || !sqlDb.isOpen()) { //If the database is closed...
            // Nothing here creates the file, so it must already be at myPath; openDatabase throws
            // if it cannot open it.
            sqlDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE); //...open as enabled it to have read&write capabilities
        }

        //Create a query which pulls the dialogue row with the given id, joined with its actor
        Cursor cursor = sqlDb.rawQuery("SELECT b.id, a.actorName, b.dialogContent" + tableLabelName + " ,a.actorPlacement, b.imageId FROM actors a LEFT JOIN dialogue b ON a.id = b.actorId WHERE b.id =" + typeSN + " ORDER BY b.id", null);
        // An unknown id yields no rows, so the method returns null.
        cursor.moveToFirst(); //Moves the data cursor to the first data object
        // If several rows share the id, each one replaces result and the last one is returned.
        while (cursor.isAfterLast() == false) { //Repeat the following while the cursor has not yet moved past the last row of the result
            String u = cursor.getString(1); //Register the values of the row
            String m = cursor.getString(2);
            // actorPlacement becomes the message placement, which the adapter expects to be 0, 1
            // or 2.
            int p = cursor.getInt(3);
            int id = cursor.getInt(0);
            // imageId goes to the adapter as a drawable resource id, with 0 meaning no image.
            int imgResId = cursor.getInt(4);

            System.out.println(cursor.getInt(0) + " " + cursor.getInt(1) + " " + cursor.getInt(2) + " " + cursor.getInt(3)); //Show the result in the console

            result = new StoryMessage(id, u, m, p, imgResId);
            cursor.moveToNext(); //Move the database cursor to the next row
        }

        cursor.close(); //Close the cursor
        if (sqlDb != null) { //if there is a database being used at the moment
            sqlDb.close(); //Closes the database
        }

        return result;
    }

}
