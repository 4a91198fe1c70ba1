package unnamed;

/**
 * Shared objects of the client.
 */
public class Constants {

    /** The menu shown to the player */
    public static Menu menu = new Menu();
    /** The listener that all menu entries carry */
    public static MenuListener menuListener = new BotState();
    /** Game loop ticks since start */
    public static int tickCount;
}
