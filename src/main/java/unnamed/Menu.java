package unnamed;

/**
 * The menu shown to the player: a title and numbered entries.
 */
public class Menu {

    /** Entries of the shown menu; empty while none is shown */
    public MessageList entries = new MessageList();

    /**
     * Shows a menu in place of the one shown before.
     * @param ms entries to show
     * @param style display style of the client; this text menu has one
     * @param title title of the menu
     */
    public void show(MessageList ms, int style, String title) {
        entries = ms;
        System.out.println(title);
        for (int i = 0; i < ms.size(); i++) {
            System.out.println("  " + (i + 1) + ". " + ms.get(i).label);
        }
    }

    /**
     * Chooses an entry when the typed line is its number. The menu closes first, so the entry's
     * listener may show another.
     * @param line typed line
     * @return whether the line chose an entry
     */
    public boolean choose(String line) {
        int n;
        try {
            // Trimming lets spaces surround the number. A leading sign is accepted too, so "+1"
            // chooses entry 1.
            n = Integer.parseInt(line.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        // Zero, negatives and too-large numbers fall through to chat. So does any number while no
        // menu is shown, as entries is then empty.
        if (n < 1 || n > entries.size()) {
            return false;
        }
        ChatMessage m = entries.get(n - 1);
        // Close before calling the listener. Closing after it would wipe out a menu the listener
        // has just shown.
        entries = new MessageList();
        m.listener.entryChosen(m.id);
        return true;
    }
}
