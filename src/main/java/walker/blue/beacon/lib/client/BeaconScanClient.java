/*
 * Runs one timed LE scan whose timeout is checked only when isScanning is polled.
 */
package walker.blue.beacon.lib.client;

import android.bluetooth.BluetoothAdapter;

/**
 * Scans on the context's adapter until scanInterval ms have passed since the start.
 */
public class BeaconScanClient {

    BluetoothAdapter adapter;
    BluetoothAdapter.LeScanCallback leScanCallback;
    int scanInterval;
    private long stopTime;
    private boolean scanning;

    public void startScanning() {
        // Started at t with 1000, the first isScanning call at or after t + 1000 stops the scan.
        stopTime = System.currentTimeMillis() + scanInterval;
        // Holds the adapter's answer, so a refused start reads as not scanning.
        scanning = adapter.startLeScan(leScanCallback);
    }

    public boolean isScanning() {
        if (scanning && System.currentTimeMillis() >= stopTime) {
            adapter.stopLeScan(leScanCallback);
            scanning = false;
        }
        return scanning;
    }
}
