package unnamed;

/**
 * The ask message sent to the game server by the periodic ask tick.
 */
public class AskPacket {

    public short id;
    public short param;
    /**
     * Fields the constructor leaves unset start at 0 and false; a sent packet shows them so.
     */
    public short index;
    public short iconId;
    public boolean flag;

    public AskPacket(short id, short param) {
        this.id = id;
        this.param = param;
    }
}
