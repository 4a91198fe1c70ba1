// Stand-in for the client's connection to the game server, which can't be had here: it prints
// each message it is given and sends nothing.
package unnamed;

public class NetworkSender {

    /**
     * Prints the message with its command number and every field of the packet.
     * @param command command number
     * @param p packet to send
     * @param callback told of the answer by the real connection; unused here
     */
    public static void send(int command, AskPacket p, Object callback) {
        System.out.println("sent " + command + ": id=" + p.id + " param=" + p.param + " index=" + p.index
                + " iconId=" + p.iconId + " flag=" + p.flag);
    }
}
