// Stand-in for the Samsung BLE SDK's BluetoothGattService (com.samsung.android.sdk.bt.gatt), which
// is not served; it extends Android's, so BleGattService wraps either stack's service.
package com.samsung.android.sdk.bt.gatt;

import java.util.UUID;

public class BluetoothGattService extends android.bluetooth.BluetoothGattService {

	public BluetoothGattService(UUID uuid, int serviceType) {
		super(uuid, serviceType);
	}
}
