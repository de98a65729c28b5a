package common.ui.list.scroll;

import android.widget.Adapter;
import android.widget.ListView;

import c.b.a.a.a_2;

/** The chats' name for the shared list helper. */
public class ListScrollHelper {

    /**
     * Selects the adapter count plus offset, so -1 picks the last row.
     */
    public static void scrollToOffset(Adapter adapter, int offset, ListView listView) {
        a_2.a(adapter, offset, listView);
    }
}
