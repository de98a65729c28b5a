/*
 * Holds one dialogue line: its speaker, its text, a placement code that picks the row layout, and
 * a drawable id, where 0 means none.
 */
package app.chat;

public class StoryMessage {
    public String sender;
    public String content;
    public int placement, imageId;

    public StoryMessage(int id, String sender, String content, int placement, int imageId) {
        this.sender = sender;
        this.content = content;
        this.placement = placement;
        this.imageId = imageId;
    }

}
