package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS3;

import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS2.KCOSo2;

/**
 * Name entry screen that starts OS3 with the typed name: KCOSo2's screen, for OS3.
 */
public class OS3name extends KCOSo2 {

    /**
     * Only the started story differs here; the layout, buttons and name extra all come from
     * KCOSo2.
     */
    @Override
    protected Class<?> story() {
        return OS3.class;
    }
}
