package com.drarazo.blesdk.common;

/**
 * The GATT calls BleService makes when a queued BleAction comes up. Each returns whether the
 * call started; its result comes back to BleService through the controller's callbacks.
 */
public interface BleGattListener {

	boolean connect(String address);

	boolean discoverServices(String address);

	boolean performRead(String address, BleCharacteristic characteristic);

	boolean performWrite(String address, BleCharacteristic characteristic);

	/**
	 * Enables, indicates or stops notifications, as the current action says.
	 */
	boolean enableNotification(String address, BleCharacteristic characteristic);
}
