/*
 * Types the menu command and then entry numbers through Main.handleLine, and checks the three game
 * values that the chosen entries set. Choosing an entry closes the menu, so each choice first
 * opens the menu again.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/**
 * The work of the menu entries, chosen by typing their numbers through Main as the start does.
 */
public class MenuListenerTest {

    @Before
    public void reset() {
        Game.instance = new Game();
        // The menu and game are static, so each test starts with a new game and an empty menu.
        Constants.menu = new Menu();
    }

    static void values(int primary, int secondary, int tertiary) {
        assertEquals(primary, Game.instance.primaryValue);
        assertEquals(secondary, Game.instance.secondaryValue);
        assertEquals(tertiary, Game.instance.tertiaryValue);
    }

    @Test
    public void firstEntryShowsTheSecondMenu() {
        Main.handleLine(ChatCommandsTest.menuCommand);
        // Entry 1 opens the second menu, whose three entries hold ids 22 to 24.
        Main.handleLine("1");
        int[] ids = Constants.menu.entries.stream().mapToInt(m -> m.id).toArray();
        assertArrayEquals(new int[] { 22, 23, 24 }, ids);
    }

    @Test
    public void secondMenuEntriesApplyThePresets() {
        Main.handleLine(ChatCommandsTest.menuCommand);
        Main.handleLine("1");
        // Entries 1 to 3 of the second menu set the values 299, 300, 301, then 299, 306, 307, then
        // 642, 643, 644.
        Main.handleLine("1");
        values(299, 300, 301);
        Main.handleLine(ChatCommandsTest.menuCommand);
        Main.handleLine("1");
        Main.handleLine("2");
        values(299, 306, 307);
        Main.handleLine(ChatCommandsTest.menuCommand);
        Main.handleLine("1");
        Main.handleLine("3");
        values(642, 643, 644);
    }

    @Test
    public void numberedEntriesTakeTheirRowOfIconIds() {
        // Entries 2 to 6 of the first menu take rows 0 to 4 of BotState.iconIds, one value each.
        for (int k = 0; k < 5; k++) {
            Main.handleLine(ChatCommandsTest.menuCommand);
            Main.handleLine(String.valueOf(k + 2));
            short[] row = BotState.iconIds[k];
            values(row[0], row[1], row[2]);
        }
    }
}
