// Stand-in for the client's screen: it keeps each string drawn on it with its position.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Canvas {

    public record Text(String s, int x, int y) {
    }

    public List<Text> drawn = new ArrayList<>();
}
