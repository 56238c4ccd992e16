package com.drarazo.blesdk.common;

/**
 * One piece of GATT work queued on BleService: what to do, on which device, and for reads,
 * writes and notifications the characteristic (and for a write the value, as hex text).
 */
public final class BleAction {

	public enum ActionType {
		CONNECT_GATT,
		DISCOVER_SERVICE,
		READ_CHARACTERISTIC,
		WRITE_CHARACTERISTIC,
		CHARACTERISTIC_NOTIFICATION,
		CHARACTERISTIC_INDICATION,
		CHARACTERISTIC_STOP_NOTIFICATION
	}

	public final ActionType type;
	public final String address;
	final BleCharacteristic characteristic;
	final String value;

	public BleAction(ActionType type, String address) {
		this(type, address, null, null);
	}

	public BleAction(ActionType type, String address, BleCharacteristic characteristic) {
		this(type, address, characteristic, null);
	}

	public BleAction(ActionType type, String address, BleCharacteristic characteristic,
			String value) {
		this.type = type;
		this.address = address;
		this.characteristic = characteristic;
		this.value = value;
	}
}
