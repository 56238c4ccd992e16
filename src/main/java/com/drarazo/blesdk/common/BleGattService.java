package com.drarazo.blesdk.common;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

/**
 * A GATT service of a connected device, as the controllers list and look it up.
 */
public final class BleGattService {

	private final BluetoothGattService gattService;

	public BleGattService(BluetoothGattService gattService) {
		this.gattService = gattService;
	}

	/**
	 * Returns null when the service has no characteristic with that UUID.
	 */
	public BleCharacteristic getCharacteristic(UUID uuid) {
		BluetoothGattCharacteristic c = gattService.getCharacteristic(uuid);
		return c == null ? null : new BleCharacteristic(c);
	}
}
