package unnamed;

/**
 * Game settings.
 */
public class GameConfig {

    /** Waiting time, set by the periodic ask tick */
    public static int waitTime;
}
