// Stand-in for the client's renderer and its font: drawing a string puts it on the canvas with
// its position, and nothing is painted.
package unnamed;

public class UiRenderer {

    public static UiRenderer font = new UiRenderer();

    /**
     * @param g canvas to draw on
     * @param s text
     * @param x left edge
     * @param y top edge
     * @param anchor how the real renderer aligns the text; unused here
     */
    public void drawString(Canvas g, String s, int x, int y, int anchor) {
        g.drawn.add(new Canvas.Text(s, x, y));
    }
}
