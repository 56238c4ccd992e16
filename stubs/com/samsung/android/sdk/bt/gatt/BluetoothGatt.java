// Stand-in for the Samsung BLE SDK's BluetoothGatt proxy (com.samsung.android.sdk.bt.gatt), which
// is not served. Only the members SamsungBle calls; BluetoothGattAdapter never hands one out.
package com.samsung.android.sdk.bt.gatt;

import android.bluetooth.BluetoothDevice;

import java.util.List;
import java.util.UUID;

/**
 * Here the class is only abstract signatures. The SDK's own BluetoothGatt is a concrete
 * BluetoothProfile proxy, which the app receives through getProfileProxy's listener.
 */
public abstract class BluetoothGatt {

	public abstract boolean registerApp(BluetoothGattCallback callback);

	public abstract boolean startScan();

	public abstract void stopScan();

	public abstract boolean connect(BluetoothDevice device, boolean autoConnect);

	public abstract void cancelConnection(BluetoothDevice device);

	public abstract boolean discoverServices(BluetoothDevice device);

	public abstract List<BluetoothGattService> getServices(BluetoothDevice device);

	public abstract BluetoothGattService getService(BluetoothDevice device, UUID uuid);

	public abstract boolean readCharacteristic(
			android.bluetooth.BluetoothGattCharacteristic characteristic);

	public abstract boolean writeCharacteristic(
			android.bluetooth.BluetoothGattCharacteristic characteristic);

	public abstract boolean setCharacteristicNotification(
			BluetoothGattCharacteristic characteristic, boolean enable);

	public abstract boolean readDescriptor(BluetoothGattDescriptor descriptor);

	public abstract boolean writeDescriptor(BluetoothGattDescriptor descriptor);
}
