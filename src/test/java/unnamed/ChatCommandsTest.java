/*
 * Drives whole typed lines through Main.handleLine and checks the shared static state that the
 * commands change. Command names are picked by index from ChatCommands.lower, so they follow that
 * table. Standard output is captured so the tests can check what would have been sent. No timer
 * runs here; the ask tick is called by hand with the tick count set directly.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the chat commands, typed as lines through Main as the start joins them. Command
 * texts are built from the tables of ChatCommands, as the code builds them.
 */
public class ChatCommandsTest {

    /**
     * Each substring takes one character of the table, so each command is its picked characters
     * joined in this order.
     */
    static String menuCommand = ChatCommands.lower.substring(25, 26) + ChatCommands.lower.substring(2, 3)
            + ChatCommands.lower.substring(24, 25) + ChatCommands.lower.substring(6, 7);
    static String delayCommand = ChatCommands.lower.substring(12, 13) + ChatCommands.lower.substring(18, 19)
            + ChatCommands.lower.substring(25, 26);
    static String offsetCommand = ChatCommands.lower.substring(11, 12) + ChatCommands.lower.substring(9, 10)
            + ChatCommands.lower.substring(19, 20);
    static String countCommand = ChatCommands.lower.substring(4, 5) + ChatCommands.lower.substring(12, 13)
            + ChatCommands.lower.substring(21, 22) + ChatCommands.lower.substring(19, 20);
    static String askCommand = ChatCommands.lower.substring(10, 11) + ChatCommands.lower.substring(11, 12)
            + ChatCommands.lower.substring(17, 18) + ChatCommands.lower.substring(7, 8)
            + ChatCommands.lower.substring(18, 19) + ChatCommands.lower.substring(18, 19);

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;

    @Before
    public void reset() {
        // Prints from the code under test go into out, so the tests can search for sent packets
        // and chat.
        System.setOut(new PrintStream(out, true));
        // The state is static and shared by every test, so each test starts from a new game, an
        // empty menu, zero ticks and zero wait. Ask mode is off, so the first ask command turns it
        // on.
        Game.instance = new Game();
        Constants.menu = new Menu();
        Constants.tickCount = 0;
        GameConfig.waitTime = 0;
        BotState.askMode = false;
    }

    @After
    public void restoreOut() {
        System.setOut(stdout);
    }

    static String status() {
        return Game.instance.statusText;
    }

    @Test
    public void menuCommandShowsFirstMenu() {
        Main.handleLine(menuCommand);
        int[] ids = Constants.menu.entries.stream().mapToInt(m -> m.id).toArray();
        // The ids of the six entries of the first menu, in the order shown.
        assertArrayEquals(new int[] { 21, 14, 15, 7, 9, 19 }, ids);
        for (ChatMessage m : Constants.menu.entries) {
            assertSame(Constants.menuListener, m.listener);
        }
        assertFalse(BotState.send);
    }

    @Test
    public void delayCommandClampsOutsideItsRange() {
        // Each pair is a typed number and the end of the status line. 111 and 333 show as typed,
        // 110 shows 90, and 334 shows 345.
        String[][] cases = { { "110", " 90" }, { "111", " 111" }, { "333", " 333" }, { "334", " 345" } };
        for (String[] c : cases) {
            Main.handleLine(delayCommand + c[0]);
            assertTrue(c[0], status().endsWith(c[1]));
        }
    }

    @Test
    public void offsetCommandStoresTheClampedInputInverted() {
        // The stored offset is 100 minus the clamped input: 30 stores 70, -5 clamps to 0 and
        // stores 100, and 101 clamps to 100 and stores 0.
        Main.handleLine(offsetCommand + "30");
        assertEquals(70, BotState.tdOffset);
        assertTrue(status().endsWith(" 30"));
        Main.handleLine(offsetCommand + "-5");
        assertEquals(100, BotState.tdOffset);
        assertTrue(status().endsWith(" 0"));
        Main.handleLine(offsetCommand + "101");
        assertEquals(0, BotState.tdOffset);
        assertTrue(status().endsWith(" 100"));
    }

    @Test
    public void countCommandTakesTheNumberAsGiven() {
        // The count has no range, so -3 is stored and shown as typed.
        Main.handleLine(countCommand + "-3");
        assertEquals(-3, BotState.tdCount);
        assertTrue(status().endsWith(" -3"));
    }

    @Test
    public void askModeSendsEveryFiftiethTickWhileOn() {
        Main.handleLine(askCommand);
        assertTrue(BotState.askMode);
        String on = status();
        BotState.svId = 7;
        BotState.svIndex = 2;
        // Tick 49 sends nothing and tick 50 sends command 2, with svId as id, svIndex as index and
        // param -1, and it sets the wait to 100.
        Constants.tickCount = 49;
        BotState.periodicAskTick();
        assertFalse(out.toString().contains("sent 2:"));
        Constants.tickCount = 50;
        BotState.periodicAskTick();
        assertTrue(out.toString().contains("sent 2: id=7 param=-1 index=2 iconId=0 flag=false"));
        assertEquals(100, GameConfig.waitTime);

        // A second ask command turns the mode off and changes the status. Tick 100 is also a
        // multiple of 50, yet it sends nothing and leaves the wait at 0.
        Main.handleLine(askCommand);
        assertFalse(BotState.askMode);
        assertNotEquals(on, status());
        out.reset();
        GameConfig.waitTime = 0;
        Constants.tickCount = 100;
        BotState.periodicAskTick();
        assertFalse(out.toString().contains("sent"));
        assertEquals(0, GameConfig.waitTime);
    }

    @Test
    public void otherTextIsSentAsChatAndAMissingNumberSendsNothing() {
        Main.handleLine("hello there");
        assertTrue(BotState.send);
        assertTrue(out.toString().contains("chat sent: hello there"));
        out.reset();
        // The count command with no number is caught in Main, so the status stays null from the
        // reset and no chat is sent.
        Main.handleLine(countCommand);
        assertFalse(BotState.send);
        assertNull(status());
        assertTrue(out.toString().contains("no number"));
        assertFalse(out.toString().contains("chat sent"));
    }

    @Test
    public void waitingIndicatorStepsItsDotsWithTime() {
        // Both indicator fields start at zero. The first draw puts one string at (5, 74) and moves
        // to step 1; the second draws that string, then the same text with two dots.
        ChatCommands.lastBlingTime = 0;
        ChatCommands.blingStep = 0;
        Canvas first = new Canvas();
        ChatCommands.drawWaitingIndicator(first);
        assertEquals(1, first.drawn.size());
        assertEquals(1, ChatCommands.blingStep);
        Canvas second = new Canvas();
        ChatCommands.drawWaitingIndicator(second);
        assertEquals(Arrays.asList(first.drawn.get(0), new Canvas.Text(first.drawn.get(0).s() + "..", 5, 74)),
                second.drawn);
        assertEquals(5, first.drawn.get(0).x());
        assertEquals(74, first.drawn.get(0).y());
    }
}
