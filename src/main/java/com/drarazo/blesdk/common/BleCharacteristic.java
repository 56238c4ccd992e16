package com.drarazo.blesdk.common;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * A characteristic of a connected device, as the controllers read, write and subscribe to it.
 */
public final class BleCharacteristic {

	public final BluetoothGattCharacteristic gattCharacteristic;

	public BleCharacteristic(BluetoothGattCharacteristic gattCharacteristic) {
		this.gattCharacteristic = gattCharacteristic;
	}

	/**
	 * Text for a status byte of the lock's answers. Codes 0 to 10 have their own text; any other
	 * code gets the generic failure text.
	 */
	public static String describeError(int retCode) {
		switch (retCode) {
		case 0:
			return "操作成功";
		case 1:
			return "返回操作失败";
		case 2:
			return "不能识别命令或参数";
		case 3:
			return "蓝牙连接密码错误";
		case 4:
			return "门锁密码错误";
		case 5:
			return "钥匙权限有问题";
		case 6:
			return "登记用户时，发现用户已经登记过了";
		case 7:
			return "删除用户时，发现要删除的用户编号不存在";
		case 8:
			return "逾期";
		case 9:
			return "没有授权";
		case 10:
			return "没有开门记录";
		}

		return "操作失败";
	}
}
