// Stand-in for the Samsung BLE SDK's BluetoothGattAdapter (com.samsung.android.sdk.bt.gatt),
// which is not served. No Samsung GATT stack is present here, so no proxy is ever handed out.
package com.samsung.android.sdk.bt.gatt;

import android.bluetooth.BluetoothProfile;
import android.content.Context;

public final class BluetoothGattAdapter {

	private BluetoothGattAdapter() {
	}

	/**
	 * Asks for the GATT proxy. Without a Samsung stack it answers false and never calls the
	 * listener.
	 */
	public static boolean getProfileProxy(Context context, BluetoothProfile.ServiceListener listener,
			int profile) {
		return false;
	}
}
