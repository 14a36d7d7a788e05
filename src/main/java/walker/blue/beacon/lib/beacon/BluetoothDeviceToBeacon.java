/*
 * Turns a scan result into a Beacon only when its record holds the iBeacon prefix.
 */
package walker.blue.beacon.lib.beacon;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceToBeacon {

    /**
     * A Beacon when the scan record holds an iBeacon advertisement (0x4C 0x00 0x02 0x15, then a
     * 16-byte UUID, major, minor and power), else null.
     */
    public static Beacon toBeacon(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // i + 25 <= length leaves room for the four prefix bytes and the 21 after them; a 27-byte
        // record tests offsets 0 to 2.
        for (int i = 0; i + 25 <= scanRecord.length; i++) {
            if (scanRecord[i] == 0x4C && scanRecord[i + 1] == 0 && scanRecord[i + 2] == 2
                    && scanRecord[i + 3] == 0x15) {
                return new Beacon(device, rssi);
            }
        }
        return null;
    }
}
