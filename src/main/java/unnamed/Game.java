package unnamed;

/**
 * The running game: the values that the presets and menu entries set, and the status line.
 */
public class Game {

    /**
     * Shared game; tests replace it to start from zero values and a null status.
     */
    public static Game instance = new Game();

    public short primaryValue;
    public short secondaryValue;
    public short tertiaryValue;
    /** Status line shown to the player */
    public String statusText;
}
