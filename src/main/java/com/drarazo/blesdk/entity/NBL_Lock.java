/*
 * Pairs a BluetoothDevice, fixed at construction, with a mutable bond flag, RSSI and name, and
 * defines the PASSWORD and CARD byte codes.
 */
package com.drarazo.blesdk.entity;

import android.bluetooth.BluetoothDevice;

public class NBL_Lock
{
	public final static byte PASSWORD = 0x01;
	public final static byte CARD = 0x02;
	public static final int NO_RSSI = -1000;

	// Public members
	public final BluetoothDevice mBtDevice;
	public boolean isBonded;
	public int rssi;
	public String name;

	/**
	 * rssi stays at 0 here, not NO_RSSI.
	 */
	public NBL_Lock(BluetoothDevice mBtDevice)
	{
		this.mBtDevice = mBtDevice;
	}

	public NBL_Lock(BluetoothDevice mBtDevice, int rssi)
	{
		this.mBtDevice = mBtDevice;
		this.rssi = rssi;
	}

	public void updateRssi(int rssi)
	{
		this.rssi = rssi;
	}

}
