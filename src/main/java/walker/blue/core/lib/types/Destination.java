/*
 * Pairs a destination name with its RectCoordinates location; both fields are set only in the
 * constructor and only read afterward.
 */
package walker.blue.core.lib.types;

import walker.blue.path.lib.RectCoordinates;

public class Destination {

    private String name;
    private RectCoordinates location;

    public Destination(String name, RectCoordinates location) {
        this.name = name;
        this.location = location;
    }

    public String getName() { return name; }
    public RectCoordinates getLocation() { return location; }
}
