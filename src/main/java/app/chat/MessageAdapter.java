/*
 * Turns a list of StoryMessage entries into chat rows for a list view. getView picks a row layout
 * from each message's placement, puts content in the bubble and sender in the name field, and
 * shows a picture when imageId is non-zero. The list is held by reference, so getCount and getView
 * reflect whatever the caller has put in it.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.library.bubbleview.BubbleTextView;

import java.util.List;

import melrovel.com.mykoreanvalentine.R;

public class MessageAdapter extends BaseAdapter {

    public List<StoryMessage> messages;
    public LayoutInflater inflater;
    public Context context;

    /**
     * The context is kept both to obtain the inflater here and to load image drawables later in
     * getView.
     */
    public MessageAdapter(List<StoryMessage> messages, Context context) {
        this.messages = messages;
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes whenever entries are inserted
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoryMessage message = messages.get(position);

        // Both branches inflate a fresh row, so recycled views are never reused and need no reset.
        // A placement outside 0 to 2 inflates nothing here; the end marker below takes its place.
        if (convertView == null) {
            // Placement 0 selects the sent layout, 1 the received layout and 2 the middle layout;
            // for example, a message with placement 1 gets list_recv.
            if (message.placement == 0) {
                convertView = inflater.inflate(R.layout.list_send, null);
            } else if (messages.get(position).placement == 1) {
                convertView = inflater.inflate(R.layout.list_recv, null);
            } else if (messages.get(position).placement == 2) {
                convertView = inflater.inflate(R.layout.list_mid, null);
            }
        } else {
            // Here a placement outside 0 to 2 keeps the recycled row until the end marker replaces it.
            if (message.placement == 0) {
                convertView = inflater.inflate(R.layout.list_send, null);
            } else if (messages.get(position).placement == 1) {
                convertView = inflater.inflate(R.layout.list_recv, null);
            } else if (messages.get(position).placement == 2) {
                convertView = inflater.inflate(R.layout.list_mid, null);
            }
        }

        // A placement outside 0 to 2 marks the story's end
        if (messages.get(position).placement == 0 || messages.get(position).placement == 1 || messages.get(position).placement == 2) {
            BubbleTextView chatText = convertView.findViewById(R.id.bubbleChat);
            TextView chatAuthor = convertView.findViewById(R.id.nameChat);
            // The null checks let a row layout that lacks a bubble or name view still render
            // whatever it does have.
            if (chatText != null) {
                chatText.setText(messages.get(position).content);
            }
            if (chatAuthor != null) {
                chatAuthor.setText(messages.get(position).sender);
            }
            // An imageId of 0 means no picture, so the image view keeps whatever visibility the
            // freshly inflated layout declares.
            if (messages.get(position).imageId != 0) {
                ImageView bubbleImg = convertView.findViewById(R.id.image);
                if (bubbleImg != null) {
                    bubbleImg.setVisibility(View.VISIBLE);
                    bubbleImg.setImageDrawable(ContextCompat.getDrawable(context, messages.get(position).imageId));
                }
            }
        } else {
            // The end marker reuses the middle layout with fixed text instead of any message
            // content.
            convertView = inflater.inflate(R.layout.list_mid, null);
            BubbleTextView chatText = convertView.findViewById(R.id.bubbleChat);
            chatText.setText("THE END");
        }
        return convertView;
    }
}
