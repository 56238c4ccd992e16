// Stand-in for the Samsung BLE SDK's BluetoothGattDescriptor (com.samsung.android.sdk.bt.gatt),
// which is not served; it extends Android's, as BluetoothGattCharacteristic here does.
package com.samsung.android.sdk.bt.gatt;

import java.util.UUID;

public class BluetoothGattDescriptor extends android.bluetooth.BluetoothGattDescriptor {

	public BluetoothGattDescriptor(UUID uuid, int permissions) {
		super(uuid, permissions);
	}
}
