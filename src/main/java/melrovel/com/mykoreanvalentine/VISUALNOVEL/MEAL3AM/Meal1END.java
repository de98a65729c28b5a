/*
 * Shows a story chat one message at a time, reading each message by number from a meal chat
 * database and listing them in a scrolling ListView with a banner ad above. On first run the
 * bundled database is copied from the app assets into the database folder before anything is read.
 * The number of the next message is kept in progressCount, saved to the activity's preferences on
 * pause and used in onCreate to replay the earlier messages, so the chat resumes where it stopped.
 * Each tap on next loads one more message until the count reaches 70, then opens ChooseRDV.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.MEAL3AM;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.a_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import app.chat.MessageAdapter;
import app.chat.StoryMessage;
import app.db.meals.MealChatDatabaseHelper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import melrovel.com.mykoreanvalentine.ChooseRDV;
import melrovel.com.mykoreanvalentine.R;

public class Meal1END extends AppCompatActivity {

    /**
     * Number of the next message to load, starting at 1; loadList reads it and then moves it on by
     * one.
     */
    public int progressCount = 1;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public MealChatDatabaseHelper database;
    public List<StoryMessage> chatItems = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // back navigation is disabled
    }

    /**
     * Adds the message at progressCount without moving the counter, so onCreate can set the
     * counter itself while replaying. A new adapter over the whole list is built each call.
     */
    public void getProgress(View view) {
        Log.d("MainActivity", "getProgress: Executed");
        Log.d("MainActivity", "setUpMessage: Exec");
        StoryMessage message = database.getMessage(progressCount);
        chatItems.add(message);
        final ListView listView = (ListView) findViewById(R.id.listView);
        final MessageAdapter adapter = new MessageAdapter(chatItems, this);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                a_2.a(adapter, -1, listView);
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as getProgress but advances the counter, so the next call fetches the following
     * message.
     */
    public void loadList(View view) {
        Log.d("MainActivity", "setUpMessage: Exec");
        StoryMessage message = database.getMessage(progressCount);
        chatItems.add(message);
        final ListView listView = (ListView) findViewById(R.id.listView);
        final MessageAdapter adapter = new MessageAdapter(chatItems, this);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                a_2.a(adapter, -1, listView);
            }
        });
        adapter.notifyDataSetChanged();
        Log.i("MainActivity", "Counter is: " + progressCount);
        progressCount = progressCount + 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal1_end);
        Vibrator vibrator = (Vibrator) getSystemService(Meal1END.VIBRATOR_SERVICE);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdView adview = (AdView) findViewById(R.id.adViewMealEND);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);
        database = new MealChatDatabaseHelper(this);
        // copy db if none
        if (!(getApplicationContext().getDatabasePath("mealchatep1.db").exists())) {
            // Opening the database first makes the helper create the database file and its folder,
            // which the copy below then overwrites with the asset.
            database.getReadableDatabase();
            boolean success = true;
            try {
                //IMPORT DATABASE
                InputStream myInput = this.getAssets().open("mealchatep1.db");
                String outputFileName = getApplicationContext().getDatabasePath("mealchatep1.db").getPath();
                OutputStream myOutput = new FileOutputStream(outputFileName);
                // transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                // Reads up to 1024 bytes at a time and writes only the count actually read; the
                // loop ends when read no longer returns a positive count.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                // Close the output stream
                myOutput.flush();
                myOutput.close();
                Log.w("CWLvd","DB copied successfully");
            } catch (Exception e) {
                success = false;
                e.printStackTrace();
            }
            Toast.makeText(this, (success) ?
                            "You have accepted an Encrypted Communication." :
                            "Error. Try again.", Toast.LENGTH_LONG).show();
        }
        preferences = getPreferences(MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // Falls back to the field's value of 1 when nothing is saved yet, which skips the replay.
        int savedCount = preferences.getInt(getString(R.string.story_progress_count), progressCount);
        if (savedCount != 1) {
            // replay the messages shown so far
            for (int i = 1; i < savedCount; i++){
                progressCount = i;
                getProgress(null);
            }
            progressCount = progressCount + 1;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saved on every pause so the replay in onCreate can rebuild the chat; commit writes
        // before returning.
        preferencesEditor.putInt(getString(R.string.story_progress_count), progressCount);
        preferencesEditor.commit();
    }

    public Meal1END() {
        List<StoryMessage> chatItems = new ArrayList<>();
    }

    public void nextClicked(View view) {
        Log.d("MainActivity", "nextClicked: Is Clicked");
        // Messages 1 to 69 have been shown once the counter reaches 70, so the story leaves this
        // screen instead of loading more.
        if (progressCount == 70){
            Log.d("MainActivity", "nextClicked: Limit Reached");
            startActivity(new Intent(this,ChooseRDV.class));
        }
        else {
            loadList(null);
        }
    }
}
