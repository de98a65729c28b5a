/*
 * TextView that types text out one character at a time. animateText stores the text, resets the
 * index, cancels any pending tick and schedules typeRunnable on the handler. Each tick shows one
 * more character and reschedules itself every characterDelay ms until the whole text is shown.
 */
package melrovel.com.mykoreanvalentine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class TypeWriter extends TextView {
    public CharSequence text;
    public int charIndex;
    public long characterDelay = 50L;

    public Handler handler = new Handler();

    // Reveals one more character per tick until the whole text is shown
    public Runnable typeRunnable = new Runnable() {
        public void run() {

            // Shows the prefix of length charIndex, then increments it: for "Hi" the ticks show
            // "", "H" and "Hi". After the third tick charIndex is 3, which exceeds 2 and ends the
            // chain.
            setText(text.subSequence(0, charIndex++));
            if (charIndex <= text.length()) handler.postDelayed(typeRunnable, characterDelay);
        }
    };

    public TypeWriter(Context context) {
        super(context);
    }

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        this.text = text;
        this.charIndex = 0;
        setText("");

        // Removing the pending tick keeps a new call from running two chains over the shared text
        // and charIndex.
        handler.removeCallbacks(typeRunnable);
        handler.postDelayed(typeRunnable, characterDelay);
    }

    /**
     * Takes effect from the next scheduled tick, including ticks of an animation already running.
     */
    public void setCharacterDelay(long characterDelay) {
        this.characterDelay = characterDelay;
    }
}
