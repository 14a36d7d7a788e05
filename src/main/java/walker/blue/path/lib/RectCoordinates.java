/*
 * Holds an x and y integer pair for one grid point.
 */
package walker.blue.path.lib;

/**
 * A point on a grid.
 */
public class RectCoordinates {

    private int x;
    private int y;

    public RectCoordinates(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
