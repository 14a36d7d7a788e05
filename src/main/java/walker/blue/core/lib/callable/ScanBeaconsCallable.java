package walker.blue.core.lib.callable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import walker.blue.beacon.lib.beacon.Beacon;
import walker.blue.beacon.lib.client.BeaconScanClient;
import walker.blue.core.lib.factories.BeaconClientFactory;

public class ScanBeaconsCallable implements Callable<Set<Beacon>> {

    private BeaconScanClient beaconScanClient;
    private Set<Beacon> beacons;
    /**
     * Poll interval in milliseconds while waiting for the scan client to stop.
     */
    private static final int SLEEP_TIME = 200;

    public ScanBeaconsCallable(BeaconClientFactory beaconClientFactory, int scanTime) {
        this.beacons = new HashSet<>();
        this.beaconScanClient = beaconClientFactory.buildClient(beacons, scanTime);
    }

    @Override
    public Set<Beacon> call() throws Exception {
        // Blocks the calling thread until the client reports that scanning has stopped, checking
        // every SLEEP_TIME ms; an interrupt ends the wait with InterruptedException.
        beaconScanClient.startScanning();
        // Wait until scanning is done
        while (beaconScanClient.isScanning()) {
            Thread.sleep(SLEEP_TIME);
        }

        return beacons;
    }

}
