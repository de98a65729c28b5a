/*
 * Runs a stored chat conversation forward one message per click. Each step loads the message
 * numbered by counter from the chat database, appends it to messages and sets a new MessageAdapter
 * over that list on the list view. The database is copied from the app assets the first time it is
 * missing. counter is saved to this activity's preferences on pause and used in onCreate to replay
 * every earlier step. At the last step the next button starts ParkChaeYoungFiche.
 */
package melrovel.com.mykoreanvalentine.ChName.BPcn;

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

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import common.ui.list.scroll.ListScrollHelper;

import app.chat.MessageAdapter;
import app.chat.StoryMessage;
import app.db.first.ChaeYoungChatDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import melrovel.com.mykoreanvalentine.Fiche.ParkChaeYoungFiche;
import melrovel.com.mykoreanvalentine.R;

public class CWPcyoung extends AppCompatActivity {

    public ChaeYoungChatDatabase database;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * Message number the next step will read; 1 initially, and n + 1 after loadList has displayed
     * message n.
     */
    public int counter = 1;
    /**
     * Every adapter wraps this one list, so appended messages pile up and the view keeps the full
     * chat.
     */
    public List<StoryMessage> messages = new ArrayList<>();

    public CWPcyoung()
    {
        List<StoryMessage> messages = new ArrayList<StoryMessage>();

    }

    /**
     * Called from the onCreate replay only; it displays the message for counter and does not move
     * counter on.
     */
    public void getProgress(View v) {
        Log.d("MainActivity", "getProgress: Executed");

        // Load data from store
        this.setUpMessage();
        final ListView l1 = (ListView) findViewById(R.id.listView);

        final MessageAdapter adapter = new MessageAdapter(messages, this);

        l1.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        l1.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {

                super.onChanged();
                ListScrollHelper.scrollToOffset(adapter, -1, l1);
            }
        });

        // Notifies at once, so the observer scrolls the list with ListScrollHelper once the new
        // row is in place.
        adapter.notifyDataSetChanged();

    }


    /**
     * One click's work: adds the message for counter, rebinds the list, then moves counter one
     * ahead.
     */
    public void loadList (View view){

            this.setUpMessage();
            final ListView l1 = (ListView) findViewById(R.id.listView);

            final MessageAdapter adapter = new MessageAdapter(messages, this);

            l1.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            l1.setAdapter(adapter);
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {

                    super.onChanged();
                    ListScrollHelper.scrollToOffset(adapter, -1, l1);
                }
            });

            adapter.notifyDataSetChanged();





        Log.i("MainActivity", "Counter is: " + counter);
        counter++;



    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cwpcyoung);

        Vibrator vibrator = (Vibrator) getSystemService(this.VIBRATOR_SERVICE);

        /** Admob **/
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adViewchatrose);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        database = new ChaeYoungChatDatabase(this);
        boolean exist = false;
        File dpPath = getApplicationContext().getDatabasePath("BPchaeRSBPCt.db");

        // The asset is copied only when no database file is found, so a present file is kept as it
        // is.
        if(!dpPath.exists()){
            database.getReadableDatabase();
            String outFileName = getApplicationContext().getDatabasePath("BPchaeRSBPCt.db").getPath();

            //Open your local db as the input stream
            InputStream myInput = null;
            try {
                myInput = getAssets().open("BPchaeRSBPCt.db");
                OutputStream myOutput = new FileOutputStream(outFileName);
                byte[] buffer = new byte[1024];
                int readInt = 0;
                // Moves the asset across in 1024-byte pieces, writing exactly what each read
                // returned.
                while ((readInt = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, readInt);
                }

                myOutput.flush();
                myOutput.close();
                // Only a full, exception-free copy reaches here; otherwise exist stays false and
                // the error toast follows.
                exist = true;
                Log.w("CWLvd", "DB copied successfully");
            } catch (Exception e) {
                e.printStackTrace();
            }



            // Appears only on the launch that tried the copy, telling whether it finished.
            Toast.makeText( this, exist ? "Have a nice chat!" : "Error. Try again." , Toast.LENGTH_LONG)
                    .show();


        }

        // getPreferences is per activity class, so this chat's saved counter is separate from the
        // other chats'.
        preferences = getPreferences(MODE_PRIVATE);
        editor = preferences.edit();

        // Unsaved progress yields the default 1, which skips the replay.
        int savedCounter = preferences.getInt(getString(R.string.story_progress_count), counter);
        if (savedCounter != 1) {
            // For a saved value of 6, messages 1 to 5 are reloaded, counter ends at 5, and the
            // increment makes it 6, ready for the next click.
            for (int x = 1; x < savedCounter; x++) {
                counter = x;
                getProgress(null);
            }
            counter++;
        }

    }


    private void setUpMessage() {

        Log.d("MainActivity", "setUpMessage: Exec");
        // Fetches by counter alone, so the wanted number must be in counter beforehand.
        StoryMessage modal  = database.getMessage(counter);


        messages.add(modal);


    }



    public void nextClicked(View view) {
        Log.d("MainActivity", "nextClicked: Is Clicked");
        // At 104 counter is left unchanged, so each further click starts ParkChaeYoungFiche again.
        if (counter == 104){
            Log.d("MainActivity", "nextClicked: Limit Reached");
            startActivity(new Intent(this, ParkChaeYoungFiche.class));
        }
        else {

            loadList(null);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        editor.putInt(getString(R.string.story_progress_count),counter);
        // commit saves synchronously, so the counter is written before onPause finishes.
        editor.commit();
    }

    /**
     * Not passing the event to super keeps back presses from closing the chat.
     */
    @Override
    public void onBackPressed() {
        // Do Nothing
    }

}
