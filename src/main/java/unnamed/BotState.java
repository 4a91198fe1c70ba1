package unnamed;

/**
 * Shared state for the chat commands and the menus they open.
 */
public class BotState implements MenuListener {

    /** Icon id table */
    public static short iconIds[][] = {
        { 271, 272, 273 },
        { 281, 282, 283 },
        { 291, 292, 293 },
        { 311, 312, 313 },
        { 301, 302, 303 }
    };

    /** 100 minus the clamped value of the offset command */
    public static int tdOffset = 0;

    /** Index sent by the periodic ask tick */
    public static short svIndex;
    /** Icon id sent by the periodic ask tick */
    public static short svIconId;
    /** Id sent by the periodic ask tick */
    public static short svId;
    /** Flag sent by the periodic ask tick */
    public static boolean svFlag;
    /** Set when the handled text was no known command */
    public static boolean send;
    /** Whether the periodic ask tick is active */
    public static boolean askMode;
    /** Value of the count command */
    public static int tdCount = 5;
    public static long timeStamp;
    public static long delayMillis = 111L;
    
    /**
     * The shared menu listener: runs the work of the chosen entry of either menu.
     * @param id id of the chosen entry
     */
    public void entryChosen(int id) {
        int row = -1;
        switch (id) {
            case 21: showSecondMenu(); break;
            case 22: applyStatsSetOne(); break;
            case 23: applyStatsSetTwo(); break;
            case 24: applyStatsSetThree(); break;
            // The five entries that differ in their number take the rows of iconIds in order.
            case 14: row = 0; break;
            case 15: row = 1; break;
            case 7: row = 2; break;
            case 9: row = 3; break;
            case 19: row = 4; break;
        }
        if (row >= 0) {
            Game.instance.primaryValue = iconIds[row][0];
            Game.instance.secondaryValue = iconIds[row][1];
            Game.instance.tertiaryValue = iconIds[row][2];
        }
    }

    /**
     * Builds and shows the first menu
     */
    public static void showFirstMenu() {
            // The shared menu listener receives these entry ids in order: 21, 14, 15, 7, 9 and 19.
            MessageList ms = new MessageList();
            ChatMessage m;
            m = new ChatMessage(ChatCommands.upper.substring(11, 11+1) + ChatCommands.lower.substring(15, 15+1) + ChatCommands.lower.substring(8, 8+1) + ChatCommands.lower.substring(9, 9+1) + " " + ChatCommands.upper.substring(13, 13+1) + ChatCommands.lower.substring(3, 3+1) + ChatCommands.lower.substring(2, 2+1) + ChatCommands.lower.substring(2, 2+1), 21, Constants.menuListener);
            ms.add(m);

            // These five entries share one label text and differ only in the digit suffix taken
            // from ChatCommands.digits.
            m = new ChatMessage(ChatCommands.upper.substring(25, 25+1) + ChatCommands.lower.substring(8, 8+1) + ChatCommands.lower.substring(12, 12+1) + " " + ChatCommands.upper.substring(11, 11+1) + ChatCommands.lower.substring(17, 17+1) + ChatCommands.lower.substring(7, 7+1) + ChatCommands.lower.substring(18, 18+1) + ChatCommands.lower.substring(18, 18+1) + " " + ChatCommands.digits.substring(4, 4+1), 14, Constants.menuListener);
            ms.add(m);
            m = new ChatMessage(ChatCommands.upper.substring(25, 25+1) + ChatCommands.lower.substring(8, 8+1) + ChatCommands.lower.substring(12, 12+1) + " " + ChatCommands.upper.substring(11, 11+1) + ChatCommands.lower.substring(17, 17+1) + ChatCommands.lower.substring(7, 7+1) + ChatCommands.lower.substring(18, 18+1) + ChatCommands.lower.substring(18, 18+1) + " " + ChatCommands.digits.substring(0, 0+1) + ChatCommands.digits.substring(9, 9+1), 15, Constants.menuListener);
            ms.add(m);
            m = new ChatMessage(ChatCommands.upper.substring(25, 25+1) + ChatCommands.lower.substring(8, 8+1) + ChatCommands.lower.substring(12, 12+1) + " " + ChatCommands.upper.substring(11, 11+1) + ChatCommands.lower.substring(17, 17+1) + ChatCommands.lower.substring(7, 7+1) + ChatCommands.lower.substring(18, 18+1) + ChatCommands.lower.substring(18, 18+1) + " " + ChatCommands.digits.substring(0, 0+1) + ChatCommands.digits.substring(4, 4+1), 7, Constants.menuListener);
            ms.add(m);
            m = new ChatMessage(ChatCommands.upper.substring(25, 25+1) + ChatCommands.lower.substring(8, 8+1) + ChatCommands.lower.substring(12, 12+1) + " " + ChatCommands.upper.substring(11, 11+1) + ChatCommands.lower.substring(17, 17+1) + ChatCommands.lower.substring(7, 7+1) + ChatCommands.lower.substring(18, 18+1) + ChatCommands.lower.substring(18, 18+1) + " " + ChatCommands.digits.substring(1, 1+1) + ChatCommands.digits.substring(9, 9+1), 9, Constants.menuListener);
            ms.add(m);
            m = new ChatMessage(ChatCommands.upper.substring(25, 25+1) + ChatCommands.lower.substring(8, 8+1) + ChatCommands.lower.substring(12, 12+1) + " " + ChatCommands.upper.substring(11, 11+1) + ChatCommands.lower.substring(17, 17+1) + ChatCommands.lower.substring(7, 7+1) + ChatCommands.lower.substring(18, 18+1) + ChatCommands.lower.substring(18, 18+1) + " " + ChatCommands.digits.substring(1, 1+1) + ChatCommands.digits.substring(4, 4+1), 19, Constants.menuListener);
            ms.add(m);

            Constants.menu.show(ms, 2, ChatCommands.upper.substring(25, 25+1) + ChatCommands.upper.substring(2, 2+1) + ChatCommands.upper.substring(24, 24+1) + ChatCommands.upper.substring(6, 6+1) + " " + ChatCommands.upper.substring(25, 25+1) + ChatCommands.upper.substring(8, 8+1) + ChatCommands.upper.substring(12, 12+1) + " " + ChatCommands.upper.substring(9, 9+1) + ChatCommands.upper.substring(4, 4+1) + ChatCommands.upper.substring(17, 17+1));
    }

    /**
     * Sends the stored ask values every 50th tick while ask mode is on.
     */
    public static void periodicAskTick() {
        // Fires only when tickCount is a multiple of 50, tick 0 included. If this method runs more
        // than once with the same tick value, a packet goes out each time.
        if (Constants.tickCount % 50 == 0) {
            if (askMode) {
                // Carries whatever the sv fields last held. Nothing here checks that they were
                // set, so the defaults 0 and false are sent otherwise.
                AskPacket ap = new AskPacket(svId, (short) -1);
                ap.index = svIndex;
                ap.iconId = svIconId;
                ap.flag = svFlag;
                NetworkSender.send(2, ap, null);
                // Set again after every send, not only the first.
                GameConfig.waitTime = 100;
            }
        }
    }
    
    /**
     * Builds and shows the second menu
     */
    public static void showSecondMenu() {
            MessageList ms = new MessageList();
            ChatMessage m;
            // Ids 22, 23 and 24 differ from all six ids of the first menu, so the shared listener
            // can tell every entry of both menus apart.
            m = new ChatMessage(ChatCommands.upper.substring(10, 10+1) + ChatCommands.lower.substring(21, 21+1) + ChatCommands.lower.substring(2, 2+1), 22, Constants.menuListener);
            ms.add(m);
            m = new ChatMessage(ChatCommands.upper.substring(11, 11+1) + ChatCommands.lower.substring(10, 10+1) + ChatCommands.lower.substring(7, 7+1), 23, Constants.menuListener);
            ms.add(m);
            m = new ChatMessage(ChatCommands.upper.substring(14, 14+1) + ChatCommands.lower.substring(3, 3+1) + ChatCommands.lower.substring(10, 10+1) + ChatCommands.lower.substring(9, 9+1), 24, Constants.menuListener);
            ms.add(m);
            Constants.menu.show(ms, 2, ChatCommands.upper.substring(11, 11+1) + ChatCommands.lower.substring(15, 15+1) + ChatCommands.lower.substring(8, 8+1) + ChatCommands.lower.substring(9, 9+1) + " " + ChatCommands.upper.substring(13, 13+1) + ChatCommands.lower.substring(3, 3+1) + ChatCommands.lower.substring(2, 2+1) + ChatCommands.lower.substring(2, 2+1));
    }
    
    /**
     * Applies the first preset of values
     */
    public static void applyStatsSetOne() {
                // Digits at indices 1, 8, 8 give "299". The next two lines give 300 and 301. All
                // three fit in a short, so the cast leaves them unchanged.
                Game.instance.primaryValue = (short)Integer.parseInt(ChatCommands.digits.substring(1, 1+1) + ChatCommands.digits.substring(8, 8+1) + ChatCommands.digits.substring(8, 8+1));
                Game.instance.secondaryValue = (short)Integer.parseInt(ChatCommands.digits.substring(2, 2+1) + ChatCommands.digits.substring(9, 9+1) + ChatCommands.digits.substring(9, 9+1));
                Game.instance.tertiaryValue = (short)Integer.parseInt(ChatCommands.digits.substring(2, 2+1) + ChatCommands.digits.substring(9, 9+1) + ChatCommands.digits.substring(0, 0+1));
    }
    
    /**
     * Applies the second preset of values
     */
    public static void applyStatsSetTwo() {
                // Gives 306, and the next line gives 307. primaryValue keeps whatever it held
                // before.
                Game.instance.secondaryValue = (short)Integer.parseInt(ChatCommands.digits.substring(2, 2+1) + ChatCommands.digits.substring(9, 9+1) + ChatCommands.digits.substring(5, 5+1));
                Game.instance.tertiaryValue = (short)Integer.parseInt(ChatCommands.digits.substring(2, 2+1) + ChatCommands.digits.substring(9, 9+1) + ChatCommands.digits.substring(6, 6+1));
    }

    /**
     * Applies the third preset of values
     */
    public static void applyStatsSetThree() {
                // Indices 5, 3, 1 give "642". The next two lines give 643 and 644. All fit in a
                // short.
                Game.instance.primaryValue = (short)Integer.parseInt(ChatCommands.digits.substring(5, 5+1) + ChatCommands.digits.substring(3, 3+1) + ChatCommands.digits.substring(1, 1+1));
                Game.instance.secondaryValue = (short)Integer.parseInt(ChatCommands.digits.substring(5, 5+1) + ChatCommands.digits.substring(3, 3+1) + ChatCommands.digits.substring(2, 2+1));
                Game.instance.tertiaryValue = (short)Integer.parseInt(ChatCommands.digits.substring(5, 5+1) + ChatCommands.digits.substring(3, 3+1) + ChatCommands.digits.substring(3, 3+1));
    }

}
