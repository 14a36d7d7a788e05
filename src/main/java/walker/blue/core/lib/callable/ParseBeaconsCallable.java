/*
 * Picks the beacon with the strongest signal from a set of beacons, wrapped as a Callable so the
 * search can be submitted to an executor.
 */
package walker.blue.core.lib.callable;

import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.Callable;

import walker.blue.beacon.lib.beacon.Beacon;

public class ParseBeaconsCallable implements Callable<Object> {

    private Set<Beacon> beacons;

    public ParseBeaconsCallable(Set<Beacon> beacons) {
        this.beacons = beacons;
    }

    @Override
    public Object call() throws Exception {
        // The highest RSSI wins, ties keep the first beacon in iteration order, and an empty set
        // returns null.
        return beacons.stream().max(Comparator.comparingInt(Beacon::getRSSI)).orElse(null);
    }
}
