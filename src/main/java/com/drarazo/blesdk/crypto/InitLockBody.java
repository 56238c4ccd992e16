/*
 * Serializes a lock initialization body: four strings written as raw bytes in field order,
 * followed by the timestamp ts split into numeric fields.
 */
package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.protocol.BodyWriter;
import com.drarazo.blesdk.protocol.EndianDataOutput;

import java.io.IOException;

public final class InitLockBody implements BodyWriter {

	private String sn;
	private String pwd;
	private String hid;
	private String lockCode;
	private String ts;

	public InitLockBody(String sn, String pwd, String hid, String lockCode,
			String ts) {
		this.sn = sn;
		this.pwd = pwd;
		this.hid = hid;
		this.lockCode = lockCode;
		this.ts = ts;
	}

	@Override
	public final void write(EndianDataOutput output) throws IOException {
		output.writeBytes(sn);
		output.writeBytes(pwd);
		output.writeBytes(hid);
		output.writeBytes(lockCode);
		// ts needs at least 13 characters. Digits 0 to 3 form a short, the next four pairs become
		// single bytes, and everything from index 12 on becomes the last byte, so a 14-digit
		// "yyyyMMddHHmmss" string ends with its seconds. Exactly 12 characters makes valueOf("")
		// throw NumberFormatException.
		output.writeShort(Integer.valueOf(ts.substring(0, 4)));
		output.writeByte(Integer.valueOf(ts.substring(4, 6)));
		output.writeByte(Integer.valueOf(ts.substring(6, 8)));
		output.writeByte(Integer.valueOf(ts.substring(8, 10)));
		output.writeByte(Integer.valueOf(ts.substring(10, 12)));
		output.writeByte(Integer.valueOf(ts.substring(12)));
	}

	public InitLockBody() {
	}

	/**
	 * Uses the same code-to-text table as AuthParser: codes 0 to 10 have fixed texts and any other
	 * code gets a generic failure text.
	 */
	private static String describeError(int retCode) {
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
