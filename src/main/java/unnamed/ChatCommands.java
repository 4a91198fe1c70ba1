package unnamed;

// Chat command handler
public class ChatCommands {

    // Character tables; the command prefixes and texts below are assembled from single characters of these.
    public static String lower = "qwertyuiopasdfghjklzxcvbnm";
    public static String upper = "QWERTYUIOPASDFGHJKLZXCVBNM";
    // Digits
    public static String digits = "1234567890";
    // Accented character
    public static String accent = "\u00e1";

    /**
     * Handles a chat command; when the text is no known command, send is set.
     * @param command text of command
     */
    public static void handleCommand(String command) {

        // Cleared first so every call starts from false. Only the final else branch sets it, so a
        // recognized command leaves it false, and so does one whose number fails to parse.
        BotState.send = false;

        // Branches are tested in this order and the first matching prefix wins. Only the first
        // branch takes no number after its prefix.
        if (command.startsWith(lower.substring(25, 25+1) + lower.substring(2, 2+1) + lower.substring(24, 24+1) + lower.substring(6, 6+1))) {
            BotState.showFirstMenu();
        } else if (command.startsWith(lower.substring(12, 12+1) + lower.substring(18, 18+1) + lower.substring(25, 25+1))) {
            // The number starts right after the three-character prefix. An empty or non-numeric
            // rest makes parseInt throw NumberFormatException, which leaves this method before any
            // status text is set.
            int delay = Integer.parseInt(command.substring(3));
            // Values below 111 become 90 and values above 333 become 345. Anything from 111 to 333
            // is kept as given.
            if (delay < 111) {
                delay = 90;
            }
            if (delay > 333) {
                delay = 345;
            }
            Game.instance.statusText = upper.substring(9, 9+1) + upper.substring(4, 4+1) + upper.substring(17, 17+1) + ": " + upper.substring(12, 12+1) + upper.substring(2, 2+1) + upper.substring(18, 18+1) + upper.substring(10, 10+1) + upper.substring(5, 5+1) + " " + delay;
        } else if (command.startsWith(lower.substring(11, 11+1) + lower.substring(9, 9+1) + lower.substring(19, 19+1))) {
            int offset = Integer.parseInt(command.substring(3));
            // The value is clamped to 0..100 and stored inverted, so 30 gives tdOffset 70. The
            // status line shows the clamped input, not the stored value.
            if (offset < 0) {
                offset = 0;
            }
            if (offset > 100) {
                offset = 100;
            }
            BotState.tdOffset = 100 - offset;
            Game.instance.statusText = upper.substring(9, 9+1) + upper.substring(4, 4+1) + upper.substring(17, 17+1) + ": " + upper.substring(11, 11+1) + upper.substring(9, 9+1) + upper.substring(2, 2+1) + upper.substring(2, 2+1) + upper.substring(12, 12+1) + " " + offset;
        } else if (command.startsWith(lower.substring(4, 4+1) + lower.substring(12, 12+1) + lower.substring(21, 21+1) + lower.substring(19, 19+1))) {
            // The number is taken after the four-character prefix and stored without any range
            // check, so zero and negative counts pass through.
            int count = Integer.parseInt(command.substring(4));
            BotState.tdCount = count;
            Game.instance.statusText = upper.substring(9, 9+1) + upper.substring(4, 4+1) + upper.substring(17, 17+1) + ": " + upper.substring(4, 4+1) + upper.substring(12, 12+1) + upper.substring(21, 21+1) + " " + count;
        } else if (command.startsWith(lower.substring(10, 10+1) + lower.substring(11, 11+1) + lower.substring(17, 17+1) + lower.substring(7, 7+1) + lower.substring(18, 18+1) + lower.substring(18, 18+1))) {
            // Each matching command flips the mode. The status line reports the state after the
            // flip.
            BotState.askMode = !BotState.askMode;
            Game.instance.statusText = upper.substring(9, 9+1) + upper.substring(4, 4+1) + upper.substring(17, 17+1) + ": " + upper.substring(10, 10+1) + lower.substring(6, 6+1) + lower.substring(4, 4+1) + lower.substring(8, 8+1) + " " + upper.substring(14, 14+1) + accent.substring(0, 0+1) + lower.substring(24, 24+1) + (BotState.askMode ? " " + upper.substring(8, 8+1) + upper.substring(24, 24+1) : " " + upper.substring(8, 8+1) + upper.substring(13, 13+1) + upper.substring(13, 13+1));
        } else {
            BotState.send = true;
        }
        
    }
    
    /**
     * Starts at 0, so the first call is already overdue and advances the step at once.
     */
    public static long lastBlingTime = 0l;
    public static int blingStep = 0;

    /**
     * Draws the waiting text followed by animated dots
     * @param g graphics item to draw to
     */
    public static void drawWaitingIndicator(Canvas g) {
        
        // The plain text is always drawn first. The dotted variants below repaint the same text at
        // the same position with dots appended.
        UiRenderer.font.drawString(g, upper.substring(9, 9+1) + upper.substring(4, 4+1) + upper.substring(17, 17+1) + " " + lower.substring(9, 9+1) + lower.substring(3, 3+1) + lower.substring(8, 8+1), 5, 74, 0);

        // On a frame where the step advances, the method returns before any dotted text is drawn,
        // so only the plain text shows. Steps cycle 0, 1, 2, 3, 0, with more than 300 ms between
        // changes.
        if ((System.currentTimeMillis() - lastBlingTime) > 300l) {
            if (blingStep == 0) {
                blingStep = 1;
                lastBlingTime = System.currentTimeMillis();
                return; 
            }
            if (blingStep == 1) {
                blingStep = 2;
                lastBlingTime = System.currentTimeMillis();
                return;
            }
            if (blingStep == 2) {
                blingStep = 3;
                lastBlingTime = System.currentTimeMillis();
                return;
            }
            if (blingStep == 3) {
                blingStep = 0;
                lastBlingTime = System.currentTimeMillis();
                return;
            }
        }

            // Step 3 matches none of these, which gives a phase with no dots.
            if (blingStep == 0) {            
                UiRenderer.font.drawString(g, upper.substring(9, 9+1) + upper.substring(4, 4+1) + upper.substring(17, 17+1) + " " + lower.substring(9, 9+1) + lower.substring(3, 3+1) + lower.substring(8, 8+1) + ".", 5, 74, 0);
            }
            if (blingStep == 1) { 
                UiRenderer.font.drawString(g, upper.substring(9, 9+1) + upper.substring(4, 4+1) + upper.substring(17, 17+1) + " " + lower.substring(9, 9+1) + lower.substring(3, 3+1) + lower.substring(8, 8+1) + "..", 5, 74, 0);
            }
            if (blingStep == 2) { 
                UiRenderer.font.drawString(g, upper.substring(9, 9+1) + upper.substring(4, 4+1) + upper.substring(17, 17+1) + " " + lower.substring(9, 9+1) + lower.substring(3, 3+1) + lower.substring(8, 8+1) + "...", 5, 74, 0);
            }
            
    }
}
