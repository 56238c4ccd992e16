/*
 * Decodes the reply to an authorization frame. It stores the return code, and on success an
 * EKeyInfo payload, in the FrameDecoder given at construction.
 */
package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.entity.EKeyInfo;
import com.drarazo.blesdk.protocol.BodyReader;
import com.drarazo.blesdk.protocol.EndianDataInput;
import com.drarazo.blesdk.protocol.FrameDecoder;

import java.io.IOException;

public class AuthParser implements BodyReader {
	private FrameDecoder response;

	public AuthParser(FrameDecoder response) {
		this.response = response;
	}

	@Override
	public final void read(EndianDataInput input) throws IOException {
		// A non-zero code leaves payload unset and sets no message, because the index and value
		// fields are read only when the lock reports success.
		response.retCode = input.readByte();
		if (response.retCode == 0) {
			EKeyInfo key = new EKeyInfo();
			// 跳过 8 字节
			input.readString(8);
			key.index = input.readByte();
			key.value = input.readString(1);
			response.payload = key;
		}
	}

	public AuthParser() {
	}

	/**
	 * Maps return codes 0 to 10 to fixed texts, and every other code falls through to a generic
	 * failure text.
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
