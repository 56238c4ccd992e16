// Stand-in for the Samsung BLE SDK's BluetoothGattCharacteristic (com.samsung.android.sdk.bt.gatt),
// which is not served. The SDK keeps one characteristic type for both stacks (BleCharacteristic
// holds Android's), so this stand-in's GATT types extend Android's own.
package com.samsung.android.sdk.bt.gatt;

import java.util.UUID;

public class BluetoothGattCharacteristic extends android.bluetooth.BluetoothGattCharacteristic {

	public BluetoothGattCharacteristic(UUID uuid, int properties, int permissions) {
		super(uuid, properties, permissions);
	}

	@Override
	public BluetoothGattDescriptor getDescriptor(UUID uuid) {
		return (BluetoothGattDescriptor) super.getDescriptor(uuid);
	}
}
