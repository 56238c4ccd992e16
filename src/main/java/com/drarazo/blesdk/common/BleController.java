package com.drarazo.blesdk.common;

import java.util.ArrayList;
import java.util.UUID;

/**
 * One Bluetooth LE stack as the SDK drives it: AndroidBle or SamsungBle. The enqueue methods and
 * connectGatt queue a BleAction on BleService, which runs it later through BleGattListener.
 */
public interface BleController extends BleGattListener {

	void startScan();

	void stopScan();

	boolean isBluetoothEnabled();

	String getAddress();

	boolean connectGatt(String address);

	void disconnect(String address);

	ArrayList<BleGattService> getServices(String address);

	BleGattService getService(String address, UUID uuid);

	boolean enqueueRead(String address, BleCharacteristic characteristic);

	boolean enqueueWrite(String address, BleCharacteristic characteristic, String value);

	boolean enqueueNotify(String address, BleCharacteristic characteristic);

	boolean enqueueIndicate(String address, BleCharacteristic characteristic);

	boolean enqueueStopNotify(String address, BleCharacteristic characteristic);
}
