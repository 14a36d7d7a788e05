/*
 * Runs a scan on a background thread under Robolectric, feeds the shadow adapter's callback four
 * results, then checks that each device counts once and that the nearest one is picked.
 */
package walker.blue.core.lib.callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import walker.blue.beacon.lib.beacon.Beacon;
import walker.blue.core.lib.factories.BeaconClientFactory;

@RunWith(RobolectricTestRunner.class)
public class BeaconsCallableTest {

    @Test
    public void scanKeepsEachBeaconOnceAndParseGivesTheNearest() throws Exception {
        ScanBeaconsCallable scan = new ScanBeaconsCallable(
                new BeaconClientFactory(RuntimeEnvironment.getApplication()), 1000);
        Future<Set<Beacon>> result = Executors.newSingleThreadExecutor().submit(scan);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getSingleLeScanCallback needs the callback that the background scan registers, so this
        // polls until one exists.
        while (shadowOf(adapter).getLeScanCallbacks().isEmpty()) {
            Thread.sleep(10);
        }
        BluetoothAdapter.LeScanCallback callback = shadowOf(adapter).getSingleLeScanCallback();
        // Sets 0x4C, 0, 0x02, 0x15 at offsets 2 to 5, the last start that a 27-byte record leaves
        // room for.
        byte[] iBeacon = new byte[27];
        iBeacon[2] = 0x4C;
        iBeacon[4] = 0x02;
        iBeacon[5] = 0x15;
        callback.onLeScan(adapter.getRemoteDevice("00:00:00:00:00:0A"), -70, iBeacon);
        callback.onLeScan(adapter.getRemoteDevice("00:00:00:00:00:0B"), -50, iBeacon);
        // Device A again with a stronger reading must not add a second entry.
        callback.onLeScan(adapter.getRemoteDevice("00:00:00:00:00:0A"), -60, iBeacon);
        // An all-zero record lacks the prefix, so device C is left out.
        callback.onLeScan(adapter.getRemoteDevice("00:00:00:00:00:0C"), -40, new byte[27]);

        Set<Beacon> beacons = result.get();
        // Only A and B remain.
        assertEquals(2, beacons.size());
        // A reads -70 or -60 and B reads -50, so B is the nearest either way.
        assertEquals(-50, ((Beacon) new ParseBeaconsCallable(beacons).call()).getRSSI());
        // An empty set yields null.
        assertNull(new ParseBeaconsCallable(new HashSet<>()).call());
    }
}
