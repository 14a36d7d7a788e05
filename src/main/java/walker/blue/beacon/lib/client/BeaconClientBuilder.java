/*
 * Sets up a BeaconScanClient step by step, writing its package-level fields directly.
 */
package walker.blue.beacon.lib.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public class BeaconClientBuilder {

    /**
     * build always returns this same instance, so setters called later still change the built
     * client.
     */
    private BeaconScanClient client = new BeaconScanClient();

    public BeaconClientBuilder scanInterval(int scanInterval) {
        client.scanInterval = scanInterval;
        return this;
    }

    public BeaconClientBuilder setContext(Context context) {
        // Asks the context's BluetoothManager service for the adapter the client will scan on.
        client.adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        return this;
    }

    public BeaconClientBuilder setLeScanCallback(BluetoothAdapter.LeScanCallback leScanCallback) {
        client.leScanCallback = leScanCallback;
        return this;
    }

    public BeaconScanClient build() { return client; }
}
