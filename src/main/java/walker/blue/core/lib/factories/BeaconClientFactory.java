/*
 * Builds beacon scan clients whose Bluetooth LE callback turns each scan result into a Beacon and
 * adds it to a collection the caller supplies. buildClient passes the stored Context, the scan
 * interval and that callback to a BeaconClientBuilder. The caller reads results from the same
 * collection it passed in.
 */
package walker.blue.core.lib.factories;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Collection;

import walker.blue.beacon.lib.beacon.Beacon;
import walker.blue.beacon.lib.beacon.BluetoothDeviceToBeacon;
import walker.blue.beacon.lib.client.BeaconClientBuilder;
import walker.blue.beacon.lib.client.BeaconScanClient;

public class BeaconClientFactory {

    private Context context;

    public BeaconClientFactory(Context context) {
        this.context = context;
    }

    public BeaconScanClient buildClient(final Collection<Beacon> beacons, int scanTime) {
        return new BeaconClientBuilder()
            .scanInterval(scanTime)
            .setContext(context)
            .setLeScanCallback(buildCallback(beacons))
            .build();
    }

    private BluetoothAdapter.LeScanCallback buildCallback(final Collection<Beacon> beacons) {
        return new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                Beacon beacon = BluetoothDeviceToBeacon.toBeacon(device, rssi, scanRecord);
                // Scan results that toBeacon cannot convert come back as null and are dropped.
                if (beacon != null) {
                    // With a Set, a repeat sighting of an equal beacon is not added again; with a
                    // List, every sighting is kept.
                    beacons.add(beacon);
                }
            }
        };
    }

}
