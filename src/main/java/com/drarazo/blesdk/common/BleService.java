package com.drarazo.blesdk.common;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;

import com.drarazo.blesdk.common.BleAction.ActionType;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

import java.util.LinkedList;
import java.util.UUID;

/**
 * The GATT side of the SDK, on the app's context. It picks the controller for this device
 * (AndroidBle from Android 4.3 on, SamsungBle before), runs the queued BleActions one at a time,
 * and takes the controller's results: a result, or a failure, ends the current action and starts
 * the next one. A subclass acts on the results by overriding these methods and calling super.
 */
public class BleService extends ContextWrapper {
	private static final String TAG = "devuser.BleService";

	/** Client characteristic configuration descriptor, which switches notifications. */
	public static final UUID DESC_CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

	/** The action now running, or null. The controllers read it in their callbacks. */
	public BleAction currentAction;
	/** The device last connected; SamsungBle's notifications name no device. */
	public String deviceAddress;

	public final BleController controller;
	private final LinkedList<BleAction> actions = new LinkedList<BleAction>();

	public BleService(Context base) {
		super(base);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			controller = new AndroidBle(this);
		} else {
			controller = new SamsungBle(this);
		}
	}

	public synchronized void addAction(BleAction action) {
		actions.add(action);
		runNext();
	}

	private synchronized void runNext() {
		if (currentAction != null || actions.isEmpty()) {
			return;
		}
		BleAction action = actions.poll();
		currentAction = action;
		// A call that does not start ends the action at once. One that finished synchronously
		// has already moved on to the next action.
		if (!perform(action) && currentAction == action) {
			onActionResult(action.address, action.type, false);
		}
	}

	private boolean perform(BleAction action) {
		switch (action.type) {
		case CONNECT_GATT:
			deviceAddress = action.address;
			return controller.connect(action.address);
		case DISCOVER_SERVICE:
			return controller.discoverServices(action.address);
		case READ_CHARACTERISTIC:
			return controller.performRead(action.address, action.characteristic);
		case WRITE_CHARACTERISTIC:
			if (action.value != null) {
				try {
					action.characteristic.gattCharacteristic.setValue(
							Hex.decodeHex(action.value.toCharArray()));
				} catch (DecoderException e) {
					Log.e(TAG, "not hex: " + action.value);
					return false;
				}
			}
			return controller.performWrite(action.address, action.characteristic);
		default:
			return controller.enableNotification(action.address, action.characteristic);
		}
	}

	private synchronized void finishAction() {
		currentAction = null;
		runNext();
	}

	public void onUnsupported() {
		Log.w(TAG, "Bluetooth LE is not supported on this device");
	}

	public void onBluetoothUnavailable() {
		Log.w(TAG, "this device has no Bluetooth adapter");
	}

	public void onDeviceFound(BluetoothDevice device, int rssi, byte[] advData) {
	}

	public void onConnected(BluetoothDevice device) {
		deviceAddress = device.getAddress();
		finishAction();
	}

	/**
	 * The link is gone, so the queued work for it is dropped.
	 */
	public synchronized void onDisconnected(String address) {
		actions.clear();
		currentAction = null;
	}

	public void onServicesDiscovered(String address) {
		finishAction();
	}

	public void onActionResult(String address, ActionType type, boolean success) {
		Log.w(TAG, type + " on " + address + (success ? " done" : " failed"));
		finishAction();
	}

	public void onCharacteristicRead(String address, String uuid, int status, byte[] value) {
		finishAction();
	}

	public void onCharacteristicWrite(String address, String uuid, int status) {
		finishAction();
	}

	public void onNotificationStateChanged(String address, String uuid, boolean enabled,
			int status) {
		finishAction();
	}

	public void onIndicationEnabled(String address, String uuid, int status) {
		finishAction();
	}

	/**
	 * A value the device sent on its own; it ends no action.
	 */
	public void onCharacteristicChanged(String address, String uuid, byte[] value) {
	}
}
