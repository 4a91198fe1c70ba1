/*
 * Holds one menu entry: the label shown, and the id its listener gets when chosen.
 */
package unnamed;

/**
 * One entry of a menu.
 */
public class ChatMessage {

    public String label;
    public int id;
    public MenuListener listener;

    public ChatMessage(String label, int id, MenuListener listener) {
        this.label = label;
        this.id = id;
        this.listener = listener;
    }
}
