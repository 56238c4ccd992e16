/*
 * Connects a BleService to a Samsung GATT proxy: calls from the BleController interface become
 * proxy requests, and proxy callbacks become BleService events. The constructor requests the
 * proxy, and serviceListener stores it in gatt and registers gattCallback, so methods that use
 * gatt need that step to have completed. The enqueue methods and connectGatt only add BleAction
 * items to the service's queue, while discoverServices, performRead, performWrite and
 * enableNotification send requests directly. Callbacks that carry no device take the address from
 * the service's currentAction, or from its deviceAddress for notifications, so they rely on that
 * state matching the request in flight.
 */
package com.drarazo.blesdk.common;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.drarazo.blesdk.common.BleAction.ActionType;
import com.samsung.android.sdk.bt.gatt.BluetoothGatt;
import com.samsung.android.sdk.bt.gatt.BluetoothGattAdapter;
import com.samsung.android.sdk.bt.gatt.BluetoothGattCallback;
import com.samsung.android.sdk.bt.gatt.BluetoothGattCharacteristic;
import com.samsung.android.sdk.bt.gatt.BluetoothGattDescriptor;
import com.samsung.android.sdk.bt.gatt.BluetoothGattService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class SamsungBle implements BleController,BleGattListener{
	/**
	 * Tracks whether this instance started a scan, so a second startScan while scanning does
	 * nothing, and neither does stopScan when no scan was started.
	 */
	private boolean scanning;
	private static String TAG = "sanky.SamsungBle";
	private static short PROFILE_GATT = 0x0007;

	private static short STATUS_OK = 0x0001;

	private static short OP_READ = 0x0002;
	private static short OP_WRITE = 0x0003;
	private static short OP_NOTIFY = 0x0004;

	private static short EVT_CONNECTED = 0x0101;
	private static short EVT_DISCONNECTED = 0x0102;
	private static short EVT_SERVICES = 0x0201;
	private static short EVT_READ = 0x0202;
	private static short EVT_WRITE = 0x0203;
	private static short EVT_CHANGED = 0x0204;
	private static short EVT_DESC_READ = 0x0205;
	private static short EVT_DESC_WRITE = 0x0206;
	private static short EVT_SCAN = 0x0207;
	private static short EVT_REGISTERED = 0x0208;
	private static short EVT_PROXY = 0x0209;

	private static short ERR_NONE = 0x0301;
	private static short ERR_FAILED = 0x0302;
	private static short ERR_TIMEOUT = 0x0303;

	private static short ERR_BUSY = 0x0401;
	private static short ERR_UNKNOWN = 0x0402;

	private BluetoothAdapter bluetoothAdapter;
	/**
	 * Samsung proxy set by serviceListener; null until the proxy connects and null again after it
	 * disconnects.
	 */
	BluetoothGatt gatt;

	/**
	 * Gives the anonymous callbacks the owning instance's bleService; every event below is routed
	 * through it.
	 */
	private static BleService getBleService(SamsungBle ble) {
		return ble.bleService;
	}
	
	/**
	 * Receives proxy events once serviceListener has called registerApp, and turns each into
	 * BleService calls.
	 */
	BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

		@Override
		public void onScanResult(BluetoothDevice device, int rssi, byte[] advData) {
			// Each scan result goes straight to the service with its RSSI and raw advertising
			// bytes; nothing is filtered here.
			SamsungBle.getBleService(SamsungBle.this).onDeviceFound(device, rssi, advData);
		}

		@Override
		public void onAppRegistered(int status) {

		}

		@Override
		public void onConnectionStateChange(BluetoothDevice device, int status,
				int newState) {

			// Events that arrive while no proxy is held are dropped.
			if (gatt == null) {

			} else {

				// Any non-zero status counts as a failure: the connection is cancelled first, then
				// the service is told the device disconnected.
				if (status != 0) {
					SamsungBle.this.disconnect(device.getAddress());
					SamsungBle.getBleService(SamsungBle.this).onDisconnected(device.getAddress());
				} else {
					if (newState == BluetoothProfile.STATE_CONNECTED) {
						SamsungBle.getBleService(SamsungBle.this).onConnected(device);
						// Service discovery is queued as an action instead of being started here,
						// so it goes through the service's action queue like other requests.
						SamsungBle.getBleService(SamsungBle.this).addAction(new BleAction(ActionType.DISCOVER_SERVICE, device.getAddress()));

					} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
						// On a clean disconnect the service is told first, then the proxy
						// connection is cancelled.
						SamsungBle.getBleService(SamsungBle.this).onDisconnected(device.getAddress());
						SamsungBle.this.disconnect(device.getAddress());

					}
				}
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothDevice device,
				int status) {
			String address = device.getAddress();

			// A failed discovery cancels the connection and reports both the disconnect and a
			// failed DISCOVER_SERVICE action.
			if (status != 0) {
				SamsungBle.this.disconnect(address);
				SamsungBle.getBleService(SamsungBle.this).onDisconnected(address);
				SamsungBle.getBleService(SamsungBle.this).onActionResult(address,ActionType.DISCOVER_SERVICE,false);
			} else {
				SamsungBle.getBleService(SamsungBle.this).onServicesDiscovered(device.getAddress());
			}
		}

		@Override
		public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

			Log.d(TAG,"onCharacteristicChanged");

			// This event carries no device, so every change is reported under the service's
			// deviceAddress, whichever device sent it.
			String address = SamsungBle.getBleService(SamsungBle.this).deviceAddress;

			SamsungBle.getBleService(SamsungBle.this).onCharacteristicChanged(address, characteristic.getUuid()
					.toString(), characteristic.getValue());

		}

		@Override
		public void onCharacteristicRead(BluetoothGattCharacteristic characteristic,
				int status) {
      // The read callback has no device either; the address comes from currentAction, which must
      // be set when this arrives.
      String address = SamsungBle.getBleService(SamsungBle.this).currentAction.address;
      if (status != 0) {
                SamsungBle.getBleService(SamsungBle.this).onActionResult(address,ActionType.READ_CHARACTERISTIC,false);
            } else {
                String uuid = characteristic.getUuid().toString();
                // status is always 0 on this path, because non-zero values took the branch above.
                SamsungBle.getBleService(SamsungBle.this).onCharacteristicRead(address, uuid, status, characteristic.getValue());
            }
		}

		@Override
		public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic,
				int status) {
      // Same pattern as reads: the address comes from currentAction, and a non-zero status is
      // reported as a failed WRITE_CHARACTERISTIC action.
      String address = SamsungBle.getBleService(SamsungBle.this).currentAction.address;
      if (status != 0) {
                SamsungBle.getBleService(SamsungBle.this).onActionResult(address,ActionType.WRITE_CHARACTERISTIC,false);
            } else {
                String uuid = characteristic.getUuid().toString();
                SamsungBle.getBleService(SamsungBle.this).onCharacteristicWrite(address, uuid, status);
            }
		}

		@Override
		public void onDescriptorRead(BluetoothGattDescriptor descriptor, int status) {
			// Second step of the setup started by enableNotification: the CCCD value just read is
			// compared with the value that currentAction's type asks for.
			BleAction configAction = SamsungBle.getBleService(SamsungBle.this).currentAction;
            String address = configAction.address;
            byte[] storedVal = descriptor.getValue();
            byte[] val;

            // NOTIFICATION wants the enable-notification value, INDICATION wants the
            // enable-indication value, and any other type, such as
            // CHARACTERISTIC_STOP_NOTIFICATION, wants the disable value.
            if (configAction.type == ActionType.CHARACTERISTIC_NOTIFICATION) {
                val = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            } else if (configAction.type == ActionType.CHARACTERISTIC_INDICATION) {
                val = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
            } else {
                val = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
            }

            // If the descriptor already holds that value, no write is needed and the result is
            // reported at once with the read status.
            if (Arrays.equals(storedVal, val)) {
                if (configAction.type == ActionType.CHARACTERISTIC_NOTIFICATION) {
                    SamsungBle.getBleService(SamsungBle.this).onNotificationStateChanged(address, descriptor.getCharacteristic().getUuid().toString(), true, status);
                } else if (configAction.type == ActionType.CHARACTERISTIC_INDICATION) {
                    SamsungBle.getBleService(SamsungBle.this).onIndicationEnabled(address, descriptor.getCharacteristic().getUuid().toString(), status);
                } else {
                    SamsungBle.getBleService(SamsungBle.this).onNotificationStateChanged(address, descriptor.getCharacteristic().getUuid()
                            .toString(), false, status);
                }
            } else {
                // Otherwise the wanted value is set and written, and the outcome arrives in
                // onDescriptorWrite.
                if (!descriptor.setValue(val)) {
                    SamsungBle.getBleService(SamsungBle.this).onActionResult(address,configAction.type, false);
                }
                gatt.writeDescriptor(descriptor);
            }
		}

		@Override
		public void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status) {
			BleAction configAction = SamsungBle.getBleService(SamsungBle.this).currentAction;
            String address = configAction.address;
            
            // Only the three descriptor-setup action types are reported; a descriptor write during
            // any other action gives the service no callback.
            if (configAction.type == ActionType.CHARACTERISTIC_NOTIFICATION ||
                    configAction.type == ActionType.CHARACTERISTIC_INDICATION ||
                    configAction.type == ActionType.CHARACTERISTIC_STOP_NOTIFICATION) {

                // A non-zero status marks the whole setup action as failed; on success the report
                // matches onDescriptorRead's: notification on, indication on, or notification off.
                if (status != 0) {
                    SamsungBle.getBleService(SamsungBle.this).onActionResult(address,configAction.type, false);
                } else {
                    if (configAction.type == ActionType.CHARACTERISTIC_NOTIFICATION) {
                    	SamsungBle.getBleService(SamsungBle.this).onNotificationStateChanged(address, descriptor.getCharacteristic().getUuid().toString(), true, status);
                    } else if (configAction.type == ActionType.CHARACTERISTIC_INDICATION) {
                    	SamsungBle.getBleService(SamsungBle.this).onIndicationEnabled(address, descriptor.getCharacteristic().getUuid().toString(), status);
                    } else {
                    	SamsungBle.getBleService(SamsungBle.this).onNotificationStateChanged(address, descriptor.getCharacteristic().getUuid()
                                .toString(), false, status);
                    }
                }
            }
		}
	};

	/**
	 * Receives the proxy requested in the constructor; storing it and registering gattCallback
	 * must happen before any scan, connect or GATT request.
	 */
	private BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {
		public void onServiceConnected(int profile, BluetoothProfile proxy) {
			gatt = (BluetoothGatt) proxy;
			gatt.registerApp(gattCallback);
		}

		public void onServiceDisconnected(int profile) {
			// With gatt cleared, startScan does nothing and connection events are ignored until a
			// new proxy arrives.
			gatt = null;
		}
	};

	/**
	 * Target of every event, and it receives each action added by the enqueue methods and
	 * connectGatt.
	 */
	BleService bleService ;
	
	/**
	 * Without a default adapter the service is told Bluetooth is unavailable and no proxy is
	 * requested, so gatt stays null.
	 */
	public SamsungBle(BleService service){
		bleService = service;
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if(bluetoothAdapter == null){
			bleService.onBluetoothUnavailable();
		}else{
			// 7 is the GATT profile id
			BluetoothGattAdapter.getProfileProxy(bleService, serviceListener, 7);
		}
	}

	@Override
	public void startScan() {
		if(scanning){
			
		}else{
			if(gatt == null){
				scanning = false;
			}else{
				scanning = true;
				gatt.startScan();
			}
		}
	}

	@Override
	public void stopScan() {
		if(scanning){
			if(gatt == null){
				
			}else{
				scanning = false;
				gatt.stopScan();
			}
		}else{
			
		}
		
	}

	@Override
	public boolean isBluetoothEnabled() {
		return bluetoothAdapter != null ? bluetoothAdapter.isEnabled() : false;
	}

	@Override
	public boolean connect(String address) {
		BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
		return gatt.connect(device, false);
	}

	@Override
	public void disconnect(String address) {
		BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
		gatt.cancelConnection(device);
	}

	@Override
	public ArrayList<BleGattService> getServices(String address) {
		ArrayList<BleGattService> services = new ArrayList<BleGattService>();
		BluetoothDevice device  = bluetoothAdapter.getRemoteDevice(address);
		List<BluetoothGattService> servers =  gatt.getServices(device);
		for(BluetoothGattService s : servers){
			BleGattService service = new BleGattService(s);
			services.add(service);
		}
		return services;
	}

	@Override
	public boolean enqueueRead(String address, BleCharacteristic mCharacteristic) {
		 bleService.addAction(new BleAction(ActionType.READ_CHARACTERISTIC, address, mCharacteristic));
		 return true;
	}

	@Override
	public boolean discoverServices(String address) {
		BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
		return gatt.discoverServices(device);
	}

	@Override
	public boolean performRead(String address, BleCharacteristic characteristic) {
		// Reads through the wrapped proxy characteristic; the address for the result is taken from
		// currentAction when it returns.
		return gatt.readCharacteristic(characteristic.gattCharacteristic);
	}

	@Override
	public BleGattService getService(String address, UUID service) {
		BluetoothDevice device  = bluetoothAdapter.getRemoteDevice(address);
		BluetoothGattService s = gatt.getService(device, service);
		return s == null ? null : new BleGattService(s);
	}

	@Override
	public boolean enqueueNotify(String address, BleCharacteristic characteristic) {
		 // Queues a CHARACTERISTIC_NOTIFICATION action; onDescriptorRead and onDescriptorWrite
		 // later use that type to choose and report the CCCD value.
		 bleService.addAction(new BleAction(ActionType.CHARACTERISTIC_NOTIFICATION, address, characteristic));
		return true;
	}

	@Override
	public boolean enableNotification(String address, BleCharacteristic characteristic) {
		 // Turns delivery on locally, then reads the CCCD instead of writing it, so
		 // onDescriptorRead can skip the write when the value already matches. Returns false if
		 // the local step fails, the characteristic has no CCCD, or the read is refused.
		 boolean result = false;
	        // Enable notification locally
	        BluetoothGattCharacteristic _characteristic = (BluetoothGattCharacteristic) characteristic.gattCharacteristic;
	        if (gatt.setCharacteristicNotification(_characteristic, true)) {
	            BluetoothGattDescriptor cccd =_characteristic.getDescriptor(BleService.DESC_CCC);
	            if (cccd != null) {
	                result = gatt.readDescriptor(cccd);
	            }
	        }
	        return result;
	}

	@Override
	public boolean enqueueWrite(String address, BleCharacteristic mCharacteristic, String data) {
		 // Queues a WRITE_CHARACTERISTIC action that carries data; the result arrives through
		 // onCharacteristicWrite.
		 bleService.addAction(new BleAction(ActionType.WRITE_CHARACTERISTIC, address, mCharacteristic, data));
		 return true;
	}

	@Override
	public boolean performWrite(String address, BleCharacteristic characteristic) {
		// Writes the wrapped proxy characteristic as it stands; the result arrives through
		// onCharacteristicWrite.
		return gatt.writeCharacteristic(characteristic.gattCharacteristic);
	}

	@Override
	public boolean connectGatt(String address) {
		 // Queues the connection as a CONNECT_GATT action instead of calling connect directly.
		 bleService.addAction(new BleAction(ActionType.CONNECT_GATT, address));
	        return true;
	}

	@Override
	public String getAddress() {
		// Local adapter address, or null when the device has no adapter.
		return bluetoothAdapter != null ? bluetoothAdapter.getAddress() : null;
	}

	@Override
	public boolean enqueueIndicate(String address,
			BleCharacteristic mCharacteristic) {
		// Queues a CHARACTERISTIC_INDICATION action; the CCCD path then writes the
		// enable-indication value.
		bleService.addAction(new BleAction(ActionType.CHARACTERISTIC_INDICATION, address, mCharacteristic));
		return true;
	}

	@Override
	public boolean enqueueStopNotify(String address, BleCharacteristic characteristic) {
		 // Queues a CHARACTERISTIC_STOP_NOTIFICATION action; the CCCD path then writes the disable
		 // value and reports notification off.
		 bleService.addAction(new BleAction(ActionType.CHARACTERISTIC_STOP_NOTIFICATION, address, characteristic));
	     return true;
	}

	/**
	 * Leaves bleService, the adapter and gatt unset and requests no proxy.
	 */
	public SamsungBle() {
	}
}
