package unnamed;

import java.util.ArrayList;

/**
 * The entries of a menu, in the order shown.
 */
public class MessageList extends ArrayList<ChatMessage> {
}
