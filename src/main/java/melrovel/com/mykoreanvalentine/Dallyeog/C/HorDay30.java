/*
 * Opens a screen that only shows the activity_hor_day30 layout and adds no behaviour beyond the
 * standard activity setup.
 */
package melrovel.com.mykoreanvalentine.Dallyeog.C;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import melrovel.com.mykoreanvalentine.R;

public class HorDay30 extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hor_day30);
    }
}
