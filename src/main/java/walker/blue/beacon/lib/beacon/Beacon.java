/*
 * Pairs a scanned Bluetooth device with the signal strength it was heard at.
 */
package walker.blue.beacon.lib.beacon;

import android.bluetooth.BluetoothDevice;

/**
 * A beacon heard in a scan; two are equal when their device is.
 */
public class Beacon {

    private BluetoothDevice device;
    private int rssi;

    public Beacon(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public int getRSSI() { return rssi; }

    @Override
    public boolean equals(Object other) {
        // RSSI is ignored, so a set counts one device once whatever its readings.
        return other instanceof Beacon && device.equals(((Beacon) other).device);
    }

    @Override
    public int hashCode() { return device.hashCode(); }
}
