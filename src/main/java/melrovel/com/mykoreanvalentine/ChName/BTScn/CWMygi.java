/*
 * Shows a scripted chat one message at a time. Each tap fetches the message numbered progressCount
 * from the database helper, appends it to chatMessages and rebinds the ListView. When the counter
 * reaches 136, a tap starts the next activity instead. On first launch the bundled database asset
 * is copied into the app's database directory. The counter is saved to activity-private
 * preferences in onPause, and onCreate replays the earlier messages from it.
 */
package melrovel.com.mykoreanvalentine.ChName.BTScn;

import android.content.Context;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import app.chat.MessageAdapter;
import app.chat.StoryMessage;
import app.db.helpers.YoongiChatDbHelper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import melrovel.com.mykoreanvalentine.Fiche.MinYoongiFiche;
import melrovel.com.mykoreanvalentine.R;

public class CWMygi extends AppCompatActivity {
    /**
     * 1-based number of the next message to fetch. loadList reads it and then increments it, and
     * this is the value saved across launches.
     */
    public int progressCount = 1;

    /**
     * Shared by every adapter built below. It only grows, by one message per load, and holds
     * everything the ListView shows.
     */
    public List<StoryMessage> chatMessages = new ArrayList<>();

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public YoongiChatDbHelper dbHelper;

    public CWMygi() {
        new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public void onPause() {
        super.onPause();
        // commit writes synchronously, so the counter is stored under the key that onCreate reads
        // back.
        preferencesEditor.putInt(getString(R.string.story_progress_count), progressCount);
        preferencesEditor.commit();
    }

    /**
     * Shows the message for the current counter without advancing it. onCreate calls it with a
     * null view while replaying.
     */
    public void getProgress(View view) {
        Log.d("MainActivity", "getProgress: Executed");
        setUpMessage();
    }

    private void setUpMessage() {
        Log.d("MainActivity", "setUpMessage: Exec");
        StoryMessage storyMessage = dbHelper.getMessage(progressCount);
        chatMessages.add(storyMessage);

        final ListView listView = (ListView) findViewById(R.id.listView);
        // A new adapter over the shared list is set on each load, so the ListView is rebound to
        // the whole history every time.
        final MessageAdapter adapter = new MessageAdapter(chatMessages, this);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                c.b.a.a.a_2.a(adapter, -1, listView);
            }
        });
        adapter.notifyDataSetChanged();
    }

    //Loading messages to the Array List
    public void loadList(View view) {
        // This will load the progress of the story.
        Log.d("MainActivity", "setUpMessage: Exec");
        // Same display steps as setUpMessage, then the counter advances. For example, with
        // progressCount 5, message 5 is shown and the counter becomes 6.
        StoryMessage storyMessage = dbHelper.getMessage(progressCount);
        chatMessages.add(storyMessage);

        final ListView listView = (ListView) findViewById(R.id.listView);
        final MessageAdapter adapter = new MessageAdapter(chatMessages, this);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                c.b.a.a.a_2.a(adapter, -1, listView);
            }
        });
        adapter.notifyDataSetChanged();

        Log.i("MainActivity", "Counter is: " + progressCount);
        progressCount++;
    }

    public void nextClicked(View view) {
        Log.d("MainActivity", "nextClicked: Is Clicked");
        // Taps load messages 1 through 135. At 136 nothing is loaded and the counter stays put, so
        // every further tap starts the activity again.
        if (progressCount == 136){
            Log.d("MainActivity", "nextClicked: Limit Reached");
            //Load the next Activity
            Intent chatYoongiFiche = new Intent(CWMygi.this, MinYoongiFiche.class);
            startActivity(chatYoongiFiche);
        } else {
            loadList(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cwmygi);
        Vibrator haptics = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adViewchatsuga);
        mAdView.loadAd(new AdRequest.Builder().build());

        dbHelper = new YoongiChatDbHelper(this);
        // The asset is copied only when no file exists at the database path, so later launches
        // keep the existing copy.
        if (!getApplicationContext().getDatabasePath("BTSminYGCt.db").exists()) {
            dbHelper.getReadableDatabase();

            if (copyDatabase(this)) {
                Toast.makeText(this, "Have a nice chat!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Error. Try again.", Toast.LENGTH_LONG).show();
            }
        }

        preferences = getPreferences(MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        int savedCount = preferences.getInt(getString(R.string.story_progress_count), progressCount);
        if(savedCount != 1){
            // Replays saved progress. With savedCount 4, messages 1, 2 and 3 are shown and the
            // loop leaves progressCount at 3. The increment then makes it 4, so the next tap loads
            // message 4.
            for (int i = 1; i < savedCount; i++){
                progressCount = i;
                getProgress(null);
            }
            progressCount++;
        }
    }

    /**
     * Copies the bundled asset into the database path. It returns true when done, or false if any
     * exception is thrown, which is only printed.
     */
    private boolean copyDatabase(Context context) {
        try {

            InputStream inputStream = context.getAssets().open("BTSminYGCt.db");
            String outFileName = context.getDatabasePath("BTSminYGCt.db").getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at the end of the stream, which stops the loop. Each pass writes
            // only the bytes that were actually read.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            Log.w("CWLvd","DB copied successfully");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
