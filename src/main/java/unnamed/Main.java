/*
 * Runs the client on the console, with two threads sharing one lock on Main.class. A daemon timer
 * ticks every 50 ms: it counts the tick and runs the ask tick. The main thread reads standard
 * input, and each line goes first to the menu, then to the chat commands. The lock keeps ticks and
 * lines from interleaving on the shared static state. After each line a frame reports the status
 * and values only when they changed, and then the waiting indicator.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Starts the client: a game loop that ticks every 50 ms, and the lines typed on standard input.
 */
public class Main {

    static String shownStatus;
    /**
     * Starts from the startup values, so the first frame prints values only once something has
     * changed them.
     */
    static String shownValues = valuesText();

    public static void main(String[] args) throws IOException {
        new Timer(true).scheduleAtFixedRate(new TimerTask() {
            public void run() {
                synchronized (Main.class) {
                    Constants.tickCount++;
                    BotState.periodicAskTick();
                }
            }
        }, 50, 50);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            synchronized (Main.class) {
                handleLine(line);
            }
        }
    }

    /**
     * Handles one typed line as the game client does, then paints a frame.
     * @param line typed line
     */
    static void handleLine(String line) {
        // A line that is a valid entry number is taken by the menu and never reaches the chat
        // commands.
        if (!Constants.menu.choose(line)) {
            try {
                ChatCommands.handleCommand(line);
                // Read after the command runs; the tests show it is false for a command and true
                // for plain text.
                if (BotState.send) {
                    System.out.println("chat sent: " + line);
                }
            } catch (NumberFormatException e) {
                // A command that lacks its number lands here, so nothing is reported as sent.
                System.out.println("no number in the command: " + e.getMessage());
            }
        }
        Game g = Game.instance;
        // Objects.equals is used because the status stays null until a command sets it.
        if (!Objects.equals(g.statusText, shownStatus)) {
            shownStatus = g.statusText;
            System.out.println("status: " + shownStatus);
        }
        String values = valuesText();
        if (!values.equals(shownValues)) {
            shownValues = values;
            System.out.println("values: " + shownValues);
        }
        // A fresh canvas each frame, so drawn lists only this frame's strings.
        Canvas c = new Canvas();
        ChatCommands.drawWaitingIndicator(c);
        System.out.println("drawn: " + c.drawn);
    }

    static String valuesText() {
        Game g = Game.instance;
        return g.primaryValue + " " + g.secondaryValue + " " + g.tertiaryValue;
    }
}
