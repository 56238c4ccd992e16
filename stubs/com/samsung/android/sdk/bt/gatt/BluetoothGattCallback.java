// Stand-in for the Samsung BLE SDK's BluetoothGattCallback (com.samsung.android.sdk.bt.gatt),
// which is not served: the events SamsungBle receives from the Samsung GATT proxy.
package com.samsung.android.sdk.bt.gatt;

import android.bluetooth.BluetoothDevice;

public abstract class BluetoothGattCallback {

	public abstract void onScanResult(BluetoothDevice device, int rssi, byte[] advData);

	public abstract void onAppRegistered(int status);

	public abstract void onConnectionStateChange(BluetoothDevice device, int status, int newState);

	public abstract void onServicesDiscovered(BluetoothDevice device, int status);

	public abstract void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

	public abstract void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status);

	public abstract void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status);

	public abstract void onDescriptorRead(BluetoothGattDescriptor descriptor, int status);

	public abstract void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status);
}
