/*
 * Bridges the Android Bluetooth LE API to a BleService, and provides static helpers that build and
 * parse the lock's command frames. The instance keeps one BluetoothGatt per remote address. The
 * enqueue methods only hand a BleAction to the service, while the perform and enable methods act
 * on the GATT at once. Platform callbacks route each outcome back to the service, and a successful
 * connection queues service discovery itself. enableNotification and onDescriptorWrite read
 * service.currentAction, so they must run while the matching action is current. Every frame
 * builder stamps the shared BleSession sequence and then advances it, and the parse helpers pair a
 * FrameDecoder with one parser per response kind.
 */
package com.drarazo.blesdk.common;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.drarazo.blesdk.BleSession;
import com.drarazo.blesdk.SdkConfig;
import com.drarazo.blesdk.common.BleAction.ActionType;
import com.drarazo.blesdk.crypto.AuthParser;
import com.drarazo.blesdk.crypto.CodeResultParser;
import com.drarazo.blesdk.crypto.CommonUtil;
import com.drarazo.blesdk.crypto.EvidenceParser;
import com.drarazo.blesdk.crypto.IntegerResultParser;
import com.drarazo.blesdk.crypto.IntPacket;
import com.drarazo.blesdk.crypto.IntsPacket;
import com.drarazo.blesdk.crypto.LockInfoParser;
import com.drarazo.blesdk.crypto.LockStatParser;
import com.drarazo.blesdk.crypto.OptRecordResultParser;
import com.drarazo.blesdk.crypto.ModPwdBody;
import com.drarazo.blesdk.crypto.DelEvidenceBody;
import com.drarazo.blesdk.crypto.ExtCardBody;
import com.drarazo.blesdk.crypto.AddCardBody;
import com.drarazo.blesdk.crypto.AddPwdBody;
import com.drarazo.blesdk.crypto.ExtPwdBody;
import com.drarazo.blesdk.crypto.SetTimeBody;
import com.drarazo.blesdk.crypto.InitLockBody;
import com.drarazo.blesdk.crypto.AuthEkeyBody;
import com.drarazo.blesdk.crypto.PacketParser;
import com.drarazo.blesdk.entity.EKeyInfo;
import com.drarazo.blesdk.entity.NBL_Lock;
import com.drarazo.blesdk.entity.NBL_LockEvidences;
import com.drarazo.blesdk.entity.NBL_LockInfo;
import com.drarazo.blesdk.entity.NBL_LockStat;
import com.drarazo.blesdk.entity.NBL_OptRecord;
import com.drarazo.blesdk.protocol.FrameDecoder;
import com.drarazo.blesdk.protocol.FrameEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.codec.binary.Hex;

/**
 * Instances are driven by a BleService and share only the gatts map and the adapter; the static
 * builders and parsers instead share BleSession and SdkConfig singletons.
 */
public final class AndroidBle implements BleController, BleGattListener {
	private final static String TAG = "devuser.AndroidBle";

	/**
	 * Receives every scan, connection and GATT event and owns the action queue that the enqueue
	 * methods feed.
	 */
	BleService service;
	private BluetoothAdapter bluetoothAdapter;

	/**
	 * Holds at most one open GATT per remote address: connect adds entries and disconnect removes
	 * and closes them.
	 */
	private Map<String, BluetoothGatt> gatts;

	/**
	 * When the device lacks the BLE feature, the service is told and both the adapter and the map
	 * stay null. When the adapter is missing, the service is told but the map is still created.
	 */
	public AndroidBle(BleService service) {
		this.service = service;

		if (!this.service.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE)) {
			this.service.onUnsupported();
		} else {
			BluetoothManager bluetoothManager = (BluetoothManager) this.service
					.getSystemService(Context.BLUETOOTH_SERVICE);
			this.bluetoothAdapter = bluetoothManager.getAdapter();

			if (this.bluetoothAdapter == null) {
				this.service.onBluetoothUnavailable();
			} 
			
			gatts = new HashMap<String, BluetoothGatt>();
		}
	}

	/**
	 * Starts a scan for Bluetooth LE devices.
	 */
	@Override
	public void startScan() {
		// Found devices are delivered through scanCallback to service.onDeviceFound; stopScan must
		// pass the same callback object to end the scan.
		this.bluetoothAdapter.startLeScan(this.scanCallback);
	}

	/**
	 * Stops an ongoing Bluetooth LE device scan.
	 */
	@Override
	public void stopScan() {
		this.bluetoothAdapter.stopLeScan(this.scanCallback);
	}

	/**
	 * Returns true if Bluetooth is currently enabled, false otherwise.
	 */
	@Override
	public boolean isBluetoothEnabled() {
		// A missing adapter counts as disabled instead of throwing.
		return this.bluetoothAdapter != null ? this.bluetoothAdapter.isEnabled()
				: false;
	}

	/**
	 * Opens a fresh GATT connection with autoConnect false and returns true once the platform
	 * hands back a GATT object; the connection state arrives later in onConnectionStateChange.
	 */
	@Override
	public boolean connect(String address) {
		BluetoothDevice device = this.bluetoothAdapter
				.getRemoteDevice(address);
		// Closes any earlier GATT for this address first, so the map never holds two connections
		// for one device.
		disconnect(address);
		BluetoothGatt gatt = device.connectGatt(this.service, false,
				this.gattCallback);
		boolean r = false;
		if (gatt == null) {
			gatts.remove(address);
		} else {
			gatts.put(address, gatt);
			r = true;
		}
		return r;
	}

	
	/**
	 * The entry is removed before disconnect and close, so later lookups miss it at once; an
	 * unknown address is a no-op.
	 */
	@Override
	public void disconnect(String address) {
		if (gatts.containsKey(address)) {
			BluetoothGatt gatt = gatts.remove(address);
			if (gatt != null) {
				gatt.disconnect();
				gatt.close();
			}
		}
	}

	/**
	 * Returns null when the address has no open GATT, and an empty list when services were never
	 * discovered; each platform service is wrapped in a new BleGattService.
	 */
	@Override
	public ArrayList<BleGattService> getServices(String address) {
		BluetoothGatt gatt = gatts.get(address);
		if (gatt != null) {
			ArrayList<BleGattService> l = new ArrayList<BleGattService>();
			List<BluetoothGattService> svs = gatt.getServices();
			for (BluetoothGattService sv : svs) {
				l.add(new BleGattService(sv));
			}
			return l;
		} else {
			return null;
		}
	}

	

	/**
	 * Only queues a read; nothing is queued and false is returned when the address is not
	 * connected or the characteristic is null.
	 */
	@Override
	public boolean enqueueRead(String address, BleCharacteristic gattCharacteristic) {
		boolean r = false;
		BluetoothGatt gatt = gatts.get(address);
		if (gatt != null && gattCharacteristic != null) {
			// The action carries the address taken from the GATT's device, not the caller's
			// string.
			this.service.addAction(new BleAction(ActionType.READ_CHARACTERISTIC,
					gatt.getDevice().getAddress(), gattCharacteristic));
			r = true;
		}
		return r;
	}

	/**
	 * Starts the read immediately; true means only that the request was accepted, and the value
	 * arrives in onCharacteristicRead.
	 */
	@Override
	public boolean performRead(String address, BleCharacteristic gattCharacteristic) {
		BluetoothGatt gatt = gatts.get(address);
		if (gatt == null) {
			return false;
		} else {
			return gatt.readCharacteristic(gattCharacteristic.gattCharacteristic);
		}

	}

	
	/**
	 * When the platform refuses to start discovery, the connection is torn down so a half-set-up
	 * GATT does not stay in the map.
	 */
	@Override
	public boolean discoverServices(String address) {
		BluetoothGatt gatt = gatts.get(address);
		if (gatt == null) {
			return false;
		}

		boolean r = gatt.discoverServices();
		if (!r) {
			disconnect(address);
		}
		return r;
	}

	
	/**
	 * Looks the service up in the GATT's discovered services, so it returns null before discovery
	 * has finished as well as when the UUID is absent.
	 */
	@Override
	public BleGattService getService(String address, UUID uuid) {
		BluetoothGatt gatt = gatts.get(address);
		if (gatt == null) {
			return null;
		} else {
			BluetoothGattService sv = gatt.getService(uuid);
			return sv == null ? null : new BleGattService(sv);
		}
	}

	
	/**
	 * Queues a request to turn on notifications; the work is done later by enableNotification once
	 * this action is current.
	 */
	@Override
	public boolean enqueueNotify(String address, BleCharacteristic characteristic) {
		boolean r = false;
		BluetoothGatt gatt = gatts.get(address);
		if (gatt != null && characteristic != null) {
			this.service.addAction(new BleAction(
					ActionType.CHARACTERISTIC_NOTIFICATION, gatt.getDevice()
							.getAddress(), characteristic));
			r = true;
		}
		return r;
	}

	
	/**
	 * Precondition: service.currentAction is the queued notification, indication or stop action,
	 * because its type chooses the mode. Returns true only when the local flag is set, the CCC
	 * descriptor exists, its value is set and the descriptor write starts.
	 */
	@Override
	public boolean enableNotification(String address, BleCharacteristic gattCharacteristic) {
		BleAction action = this.service.currentAction;
		boolean r = false;

		BluetoothGatt gatt = gatts.get(address);
		if (gatt == null) {
		} else if (gattCharacteristic == null) {
		} else {
			BluetoothGattCharacteristic c = gattCharacteristic.gattCharacteristic;
			// Stop-notification turns the local flag off; notification and indication both turn it
			// on.
			boolean isEnable = action.type != BleAction.ActionType.CHARACTERISTIC_STOP_NOTIFICATION;
			if (!gatt.setCharacteristicNotification(
					c, isEnable)) {
			} else {
				BluetoothGattDescriptor descriptor = c
						.getDescriptor(BleService.DESC_CCC);
				if (descriptor == null) {
				} else {
					// Example: a CHARACTERISTIC_INDICATION action writes ENABLE_INDICATION_VALUE,
					// while a stop action falls through to DISABLE_NOTIFICATION_VALUE.
					if (!descriptor
							.setValue((action.type == BleAction.ActionType.CHARACTERISTIC_NOTIFICATION) ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
									: ((action.type == BleAction.ActionType.CHARACTERISTIC_INDICATION) ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
											: BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE))) {
					} else {
						// Completion is reported in onDescriptorWrite, which checks the same
						// current action.
						r = gatt.writeDescriptor(descriptor);
					}
				}
			}
		}
		return r;
	}

	
	/**
	 * The value travels inside the action; performWrite expects it to already be on the
	 * characteristic when it runs.
	 */
	@Override
	public boolean enqueueWrite(String address, BleCharacteristic gattCharacteristic, String value) {
		boolean r = false;
		BluetoothGatt gatt = gatts.get(address);
		if (gatt != null && gattCharacteristic != null) {
			this.service.addAction(new BleAction(
					ActionType.WRITE_CHARACTERISTIC, gatt.getDevice()
							.getAddress(), gattCharacteristic, value));
			r = true;
		}
		return r;
	}

	
	/**
	 * Sends whatever value the characteristic currently holds, after logging it as hex; the write
	 * result arrives in onCharacteristicWrite.
	 */
	@Override
	public boolean performWrite(String address, BleCharacteristic gattCharacteristic) {
		BluetoothGatt gatt = gatts.get(address);
		if (gatt == null) {
			return false;
		} else {
			Log.d(TAG, new String(Hex.encodeHex(gattCharacteristic.gattCharacteristic.getValue())));
			return gatt.writeCharacteristic(gattCharacteristic.gattCharacteristic);
		}
	}

	/**
	 * Returns true only when a CONNECT_GATT action was queued.
	 */
	@Override
	public boolean connectGatt(String address) {
		boolean r = false;
		BluetoothGatt gatt = gatts.get(address);
		// Only a known connection without discovered services is refused
		if (gatt == null || gatt.getServices().size() != 0) {
			this.service.addAction(new BleAction(ActionType.CONNECT_GATT, address));
			r = true;
		}
		return r;
	}

	@Override
	public String getAddress() {
		// The local adapter address, or null when there is no adapter.
		if (bluetoothAdapter == null) {
			return null;
		} else {
			return bluetoothAdapter.getAddress();
		}
	}

	
	/**
	 * Forwards every advertisement unfiltered, with its signal strength and raw scan record.
	 */
	private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
		@Override
		public final void onLeScan(BluetoothDevice device, int rssi,
				byte[] scanRecord) {
			AndroidBle.this.service.onDeviceFound(device, rssi, scanRecord);
		}
	};

	/**
	 * Runs on the platform's Bluetooth callback thread and turns GATT events into service calls
	 * keyed by device address.
	 */
	private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
		@Override
		public final void onConnectionStateChange(BluetoothGatt gatt,
				int status, int newState) {
			String address = gatt.getDevice().getAddress();
			Log.d(TAG, "onConnectionStateChange " + address + " status "
					+ status + " newState " + newState);

			// Any non-success status is treated as a lost link: the GATT is closed first and the
			// service is told afterwards.
			if (status != BluetoothGatt.GATT_SUCCESS) {
				disconnect(address);
				AndroidBle.this.service.onDisconnected(address);
			} else if (newState == BluetoothProfile.STATE_CONNECTED) {					
				// The service hears of the connection before discovery is queued behind it.
				AndroidBle.this.service.onConnected(gatt.getDevice());
				AndroidBle.this.service.addAction(new BleAction(
						ActionType.DISCOVER_SERVICE, address));
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				// On a clean disconnect the order is reversed: the service is told while the GATT
				// is still in the map, then it is closed.
				AndroidBle.this.service.onDisconnected(address);
				disconnect(address);				
			}
		}

		@Override
		public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
			String address = gatt.getDevice().getAddress();
			Log.d(TAG, "onServicesDiscovered " + address + " status " + status);

			// A failed discovery is reported as a failed DISCOVER_SERVICE action; success passes
			// only the address, so the service must read the services itself.
			if (status != BluetoothGatt.GATT_SUCCESS) {
				AndroidBle.this.service.onActionResult(address, ActionType.DISCOVER_SERVICE, false);
			} else {
				AndroidBle.this.service.onServicesDiscovered(gatt
						.getDevice().getAddress());
			}
		}

		@Override
		public final void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic gattCharacteristic, int status) {
			String address = gatt.getDevice().getAddress();
			Log.d(TAG, "onCharacteristicRead " + address + " status " + status);
			// On success the status passed on is always GATT_SUCCESS, together with the UUID
			// string and the value read.
			if (status != BluetoothGatt.GATT_SUCCESS) {
				AndroidBle.this.service.onActionResult(address,
						ActionType.READ_CHARACTERISTIC, false);
			} else {
				AndroidBle.this.service.onCharacteristicRead(gatt
						.getDevice().getAddress(), gattCharacteristic.getUuid()
						.toString(), status, gattCharacteristic.getValue());
			}
		}

		
		
		// Pushes from a notification or indication are logged as hex and forwarded unqueued, since
		// they are not answers to a queued action.
		@Override
		public final void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic gattCharacteristic) {
			String address = gatt.getDevice().getAddress();
			Log.d(TAG, "onCharacteristicChanged " + address);	
			Log.d(TAG, new String(Hex.encodeHex(gattCharacteristic.getValue())));
			AndroidBle.this.service.onCharacteristicChanged(address,
					gattCharacteristic.getUuid().toString(),
					gattCharacteristic.getValue());
		}

		@Override
		public final void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic gattCharacteristic, int status) {
			String address = gatt.getDevice().getAddress();
			Log.d(TAG, "onCharacteristicWrite " + address + " status " + status);
			
			// A failed write is reported as a failed WRITE_CHARACTERISTIC action; success passes
			// the UUID and status without the value.
			if (status != BluetoothGatt.GATT_SUCCESS) {
				AndroidBle.this.service.onActionResult(address,
						ActionType.WRITE_CHARACTERISTIC, false);
			} else {
				AndroidBle.this.service.onCharacteristicWrite(gatt
						.getDevice().getAddress(), gattCharacteristic.getUuid()
						.toString(), status);
			}
		}

		@Override
		public final void onDescriptorWrite(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {
			String address = gatt.getDevice().getAddress();
			Log.d(TAG, "onDescriptorWrite " + address + " status " + status);

			// Descriptor writes count only while a notification, indication or stop action is
			// current; any other descriptor write is ignored.
			BleAction action = AndroidBle.this.service.currentAction;
			if (action.type == BleAction.ActionType.CHARACTERISTIC_NOTIFICATION
					|| action.type == BleAction.ActionType.CHARACTERISTIC_INDICATION
					|| action.type == ActionType.CHARACTERISTIC_STOP_NOTIFICATION) {

				// A failure is reported as CHARACTERISTIC_NOTIFICATION whichever of the three
				// modes was requested.
				if (status != BluetoothGatt.GATT_SUCCESS) {
					AndroidBle.this.service.onActionResult(address,
							ActionType.CHARACTERISTIC_NOTIFICATION, false);
				} else {
					if (action.type == BleAction.ActionType.CHARACTERISTIC_NOTIFICATION) {
						AndroidBle.this.service.onNotificationStateChanged(address,
								descriptor.getCharacteristic().getUuid()
										.toString(), true, status);
					} else if (action.type == BleAction.ActionType.CHARACTERISTIC_INDICATION) {
						AndroidBle.this.service.onIndicationEnabled(address,
								descriptor.getCharacteristic().getUuid()
										.toString(), status);
					} else {
						AndroidBle.this.service.onNotificationStateChanged(address,
								descriptor.getCharacteristic().getUuid()
										.toString(), false, status);
					}
				}
			}
		}
	};

	/**
	 * Like enqueueNotify, but the queued type makes enableNotification write the indication value.
	 */
	@Override
	public boolean enqueueIndicate(String address, BleCharacteristic gattCharacteristic) {
		boolean r = false;
		BluetoothGatt gatt = gatts.get(address);
		if (gatt != null && gattCharacteristic != null) {
			this.service.addAction(new BleAction(
					ActionType.CHARACTERISTIC_INDICATION, gatt.getDevice()
							.getAddress(), gattCharacteristic));
			r = true;
		}
		return r;
	}

	/**
	 * The queued stop type makes enableNotification clear the local flag and write the disable
	 * value.
	 */
	@Override
	public boolean enqueueStopNotify(String address, BleCharacteristic characteristic) {
		boolean r = false;
		BluetoothGatt gatt = gatts.get(address);
		if (gatt != null && characteristic != null) {
			this.service.addAction(new BleAction(
					ActionType.CHARACTERISTIC_STOP_NOTIFICATION, gatt.getDevice()
							.getAddress(), characteristic));
			r = true;
		}
		return r;
	}

	/**
	 * Leaves the service, adapter and map null, so only the static members work on such an
	 * instance.
	 */
	public AndroidBle() {
	}

	/**
	 * Each builder stamps the frame with the current session sequence and then advances it: with
	 * sequence 5 the frame carries 5 and the session moves to 6. This one encodes no body.
	 */
	public static byte[] buildCommand(short command) {
		FrameEncoder encoder = new FrameEncoder(command, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
		return encoder.encode(null);
	}

	/**
	 * Same sequence handling as buildCommand, with the single int wrapped in an IntPacket body.
	 */
	public static byte[] buildIntCommand(short command, int value) {
		FrameEncoder encoder = new FrameEncoder(command, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
		return encoder.encode(new IntPacket(value));
	}

	private static byte[] buildPasswordCommand(String password) {
		FrameEncoder encoder = new FrameEncoder((short)0x0002, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
		return encoder.encode(new ModPwdBody(password));
	}

    private static byte[] buildIntsCommand(int age, int min, int max) {
    	FrameEncoder encoder = new FrameEncoder((short)0x0102, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
    	return encoder.encode(new IntsPacket(age, min, max));
    }

    /**
     * Returns null when both lists are null or empty, and the sequence advances only when a frame
     * is actually built.
     */
    private static byte[] buildListCommand(List<Short> optIds, List<Short> timestamps) {
    	byte[] r = null;
		if ((optIds != null && !optIds.isEmpty()) || (timestamps != null && !timestamps.isEmpty())) {
			FrameEncoder encoder = new FrameEncoder((short)0x0204, BleSession.getInstance().sequence);
			BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
			r =  encoder.encode(new DelEvidenceBody(optIds, timestamps));
		}
		return r;
	}
    
    private static byte[] buildStringsCommand(int optId, String userId, String cardId) {
    	FrameEncoder encoder = new FrameEncoder((short)0x0206, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
    	return encoder.encode(new ExtCardBody(optId, userId, cardId));
    }
    
    private static byte[] buildTwoStringCommand(String cardId,
			String validDate) {
		FrameEncoder encoder = new FrameEncoder((short)0x0203, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
		return encoder.encode(new AddCardBody(cardId, validDate));
	}

	public static byte[] buildThreeStringCommand(String oldPassword,
			String newPassword, String validDate) {
		FrameEncoder encoder = new FrameEncoder((short)0x0202, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
		return encoder.encode(new AddPwdBody(oldPassword, newPassword, validDate));
	}

	private static byte[] buildIntStringCommand(int optId, String oldPassword,
			String newPassword) {
		FrameEncoder encoder = new FrameEncoder((short)0x0205, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
		return encoder.encode(new ExtPwdBody(optId, oldPassword, newPassword));
	}

	public static byte[] buildSingleStringCommand(String timestamp) {
		FrameEncoder encoder = new FrameEncoder((short)0x0101, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
		return encoder.encode(new SetTimeBody(timestamp));
	}

	/**
	 * Both SdkConfig keys stay set to sessionKey after this returns, so later frames see that
	 * shared state until something reassigns it.
	 */
	private static byte[] buildSetupCommand(String deviceKey, String optIdList, String sessionKey, String userSecret, String lockSecret) {
		// The frame keys are assigned before the encoder is built, so they are already set
		// when the frame is encoded.
		SdkConfig.getInstance().primaryKey = sessionKey;
		SdkConfig.getInstance().secondaryKey = sessionKey;
		FrameEncoder encoder = new FrameEncoder((short)0x0003, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
		return encoder.encode(new InitLockBody(deviceKey, optIdList, sessionKey, userSecret, lockSecret));
	}

	/**
	 * Both frame keys are set to ekey before the frame is encoded. The times lose every
	 * '-', ' ' and ':', so "yyyy-MM-dd HH:mm:ss" becomes "yyyyMMddHHmmss".
	 */
	public static byte[] buildTimedCommand(String password, int optId, String ekey, String startTime, String endTime) {
		SdkConfig.getInstance().primaryKey = ekey;
		SdkConfig.getInstance().secondaryKey = ekey;
		// startTime and endTime must be non-null; the two keys remain equal to ekey in SdkConfig
		// after the call.
		String s = startTime.replace("-", "").replace(" ", "").replace(":", "");
		String e = endTime.replace("-", "").replace(" ", "").replace(":", "");
		FrameEncoder encoder = new FrameEncoder((short)0x0001, BleSession.getInstance().sequence);
		BleSession.getInstance().sequence = nextByte(BleSession.getInstance().sequence);
		return encoder.encode(new AuthEkeyBody(password, optId, s, e));
	}
	
    /**
     * Keeps the sequence within 0..127: 126 becomes 127 and 127 wraps to 0, while a negative value
     * just increments.
     */
    public static byte nextByte(byte b) {
    	return b > Byte.MAX_VALUE - 1 ? 0 : (++b);
	}
    
    /**
     * True when the device name starts with any prefix; a null device, an empty name or an empty
     * prefix array gives false.
     */
    private static boolean matchesNamePrefix(BluetoothDevice device, String[] prefixes) {
    	boolean r = false;
    	for (String prefix : prefixes) {
    		if (device == null || CommonUtil.isEmpty(device.getName())) {    			
    		} else if (device.getName().startsWith(prefix)) {
        		r = true;
        		break;
    		}
    	}
    	return r;
    }

	/**
	 * A linear scan comparing Bluetooth addresses, returning the first matching lock or null;
	 * every list entry must have a non-null device.
	 */
	public static NBL_Lock findLockByDevice(BluetoothDevice device,
			ArrayList<NBL_Lock> mScannedLocks) {
		int size = mScannedLocks.size();
		for (int i = 0; i < size; i++) {
			if (mScannedLocks.get(i).mBtDevice.getAddress().equals(
					device.getAddress())) {
				return mScannedLocks.get(i);
			}
		}

		return null;
	}
	
	/**
	 * Matches on address the same way findLockByDevice does, but takes the address string
	 * directly.
	 */
	private static boolean containsLock(String address, ArrayList<NBL_Lock> locks) {
		int size = locks.size();

		for (int i = 0; i < size; i++) {
			if (locks.get(i).mBtDevice.getAddress().equals(address)) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Each parse helper creates a decoder, hands it to a parser that fills it while decoding, and
	 * returns the filled decoder.
	 */
	private static FrameDecoder<String> parseStringResult(byte[] response) {
    	FrameDecoder<String> decoder = new FrameDecoder<String>();
    	decoder.decode(response, new PacketParser(decoder));
    	return decoder;
    }
    
    private static FrameDecoder<EKeyInfo> parseEntityResult(byte[] response) {
    	FrameDecoder<EKeyInfo> decoder = new FrameDecoder<EKeyInfo>();
    	decoder.decode(response, new AuthParser(decoder));
    	return decoder;
    }

    /**
     * A nonzero return code replaces the message with the text from
     * BleCharacteristic.describeError; zero keeps whatever the parser stored.
     */
    public static FrameDecoder<Object> parseCodeResult(byte[] response) {
    	FrameDecoder<Object> decoder = new FrameDecoder<Object>();
    	decoder.decode(response, new CodeResultParser(decoder));
    	if (decoder.retCode != 0) {
    		decoder.message = BleCharacteristic.describeError(decoder.retCode);
    	}
    	return decoder;
    }
    
    public static FrameDecoder<Integer> parseIntegerResult(byte[] response) {
    	FrameDecoder<Integer> decoder = new FrameDecoder<Integer>();
    	decoder.decode(response, new IntegerResultParser(decoder));
    	return decoder;
    }
    
    private static FrameDecoder<NBL_LockInfo> parseLockInfoResult(byte[] response) {
    	FrameDecoder<NBL_LockInfo> decoder = new FrameDecoder<NBL_LockInfo>();
    	decoder.decode(response, new LockInfoParser(decoder));
    	return decoder;
    }
    
    /**
     * The two id lists are local to this call and handed to the parser, so their contents reach
     * the caller only through what the parser puts into the decoder.
     */
    private static FrameDecoder<NBL_LockEvidences> parseEvidencesResult(byte[] response) {
    	FrameDecoder<NBL_LockEvidences> decoder = new FrameDecoder<NBL_LockEvidences>();
    	ArrayList<Integer> optIds = new ArrayList<Integer>();
    	ArrayList<Integer> timestamps = new ArrayList<Integer>();
    	decoder.decode(response, new EvidenceParser(decoder, optIds, timestamps));
    	return decoder;
    }
    
    private static FrameDecoder<NBL_LockStat> parseLockStatResult(byte[] response) {
    	FrameDecoder<NBL_LockStat> decoder = new FrameDecoder<NBL_LockStat>();
    	decoder.decode(response, new LockStatParser(decoder));
    	return decoder;
    }
    
    /**
     * The record list is created empty for the parser to fill; the caller receives only the
     * decoder.
     */
    private static FrameDecoder<List<NBL_OptRecord>> parseOptRecordResult(byte[] response) {
    	FrameDecoder<List<NBL_OptRecord>> decoder = new FrameDecoder<List<NBL_OptRecord>>();
    	List<NBL_OptRecord> records = new ArrayList<NBL_OptRecord>();
    	decoder.decode(response, new OptRecordResultParser(decoder, records));
    	return decoder;
    }
    
    /**
     * Replaces one character at pos; a pos outside 0..15 returns s unchanged. Example: s
     * "0000000000000000", pos 3 and c "1" give "0001000000000000". For pos 15 the last character
     * is replaced whatever the string's length.
     */
    private static String replaceCharAt(String s, int pos, String c) {
    	if (pos < 0 || pos > 15) { 
    		return s; 
    	} else if (pos == 0) { 
    		return c + s.substring(1, s.length()); 
    	} else if (pos == 15) { 
    		return s.substring(0, s.length() - 1) + c; 
    	} else {
    		return s.substring(0, pos) + c + s.substring(pos + 1, s.length());
    	}
    }
    
	
}
