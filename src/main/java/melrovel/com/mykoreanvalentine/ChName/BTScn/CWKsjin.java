/*
 * Runs a stepwise chat story: each Next click fetches the next numbered message from a database
 * helper and appends it to a ListView, and the count is saved on pause. onCreate loads a banner ad
 * and copies the bundled database from assets when the file is missing. It then replays messages 1
 * up to one below the saved count, so the chat reappears as it was left. At a count of 79 the
 * button opens the imported Fiche activity instead.
 */
package melrovel.com.mykoreanvalentine.ChName.BTScn;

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
import app.db.helpers.SeokjinDbHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import melrovel.com.mykoreanvalentine.Fiche.KimSoekJinFiche;
import melrovel.com.mykoreanvalentine.R;

public class CWKsjin extends AppCompatActivity {

    /**
     * One-based number of the next message to fetch, and the value saved in onPause.
     */
    public int progressCount = 1;

    public CWKsjin() {
        new ArrayList<>();
    }

    /**
     * Messages shown so far; every adapter built by populateList wraps this same list.
     */
    public List<StoryMessage> messages = new ArrayList<>();
    public SeokjinDbHelper database;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;


    /**
     * Appends message progressCount without advancing the counter, so the replay loop in onCreate
     * can set the counter itself.
     */
    public void getProgress(View v) {
        Log.d("MainActivity", "getProgress: Executed");
        setUpMessage(progressCount);
        populateList();
    }

    /**
     * From a counter of 1, two calls show messages 1 and 2 and leave the counter at 3.
     */
    public void loadList(View v) {
        setUpMessage(progressCount);
        populateList();
        Log.i("MainActivity", "Counter is: " + progressCount);
        progressCount++;
    }

    private void setUpMessage(int counter) {
        Log.d("MainActivity", "setUpMessage: Exec");
        StoryMessage m1 = database.getMessage(counter);
        messages.add(m1);
    }

    private void populateList() {
        ListView listView = (ListView) findViewById(R.id.listView);
        // A new adapter over the shared list is built on each call, so the ListView shows the
        // whole list, newest message included.
        MessageAdapter adapter = new MessageAdapter(messages, this);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(adapter);
        // Registered before the notify below, so its onChanged runs for that notification.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                a_2.a(adapter, -1, listView);
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cwksjin);

        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewchatjin);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //DB Connection
        database = new SeokjinDbHelper(this);

        //Database Copy
        String dbname = "BTSkimSJCt.db";
        // This File shadows the helper field of the same name, hence this.database below.
        File database = getApplicationContext().getDatabasePath(dbname);

        if (!database.exists()) {

            this.database.getReadableDatabase();

            try {
                InputStream mInput = getAssets().open(dbname);

                String outFileName = getApplicationContext().getDatabasePath(dbname).getPath();

                OutputStream mOutput = new FileOutputStream(outFileName);
                byte[] mBuffer = new byte[1024];
                int mLength;

                // read returns -1 at the end of the stream; only the bytes read are written, so a
                // last partial chunk is copied exactly.
                while ((mLength = mInput.read(mBuffer)) > 0) {
                    mOutput.write(mBuffer, 0, mLength);
                }
                mOutput.flush();
                mOutput.close();
                Log.w("CWLvd", "DB copied successfully");
                Toast.makeText(this, "Have a nice chat!", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // Reached when opening or copying fails; a toast is shown and progress is still
                // restored below.
                e.printStackTrace();
                Toast.makeText(this, "Error. Try again.", Toast.LENGTH_LONG).show();
            }
        }

        // getPreferences is per activity class, so each chat activity keeps its own counter under
        // the shared key.
        preferences = getPreferences(MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        // Replay the messages already shown
        int savedCount = preferences.getInt(getString(R.string.story_progress_count), progressCount);
        if (savedCount != 1) {
            // With a stored 4 the loop shows messages 1, 2 and 3 and leaves the counter at 3; the
            // increment after the loop restores 4.
            for (int loopL = 1; loopL < savedCount; loopL++) {
                progressCount = loopL;
                getProgress(null);
            }
            progressCount++;
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled
    }

    @Override
    public void onPause() {
        super.onPause();

        // Save story progress
        preferencesEditor.putInt(getString(R.string.story_progress_count), progressCount);
        preferencesEditor.commit();
    }

    public void nextClicked(View view) {
        Log.d("MainActivity", "nextClicked: Is Clicked");
        // The counter reaches 79 right after message 78 loads; it is not advanced here, so each
        // later click opens the Fiche activity again.
        if (progressCount == 79){
            Log.d("MainActivity", "nextClicked: Limit Reached");
            Intent intent = new Intent(CWKsjin.this, KimSoekJinFiche.class);
            startActivity(intent);
        }else{
            loadList(null);
        }
    }
}
