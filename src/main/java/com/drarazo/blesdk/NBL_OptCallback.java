package com.drarazo.blesdk;

import com.drarazo.blesdk.entity.NBL_LockEvidences;
import com.drarazo.blesdk.entity.NBL_LockInfo;
import com.drarazo.blesdk.entity.NBL_LockStat;
import com.drarazo.blesdk.entity.NBL_OptRecord;
import com.drarazo.blesdk.entity.NBL_OptResult;

import java.util.List;

/**
 * Answers to the lock operations of {@link BleSession}, delivered on the main thread. A result
 * code of 0 is success; any other code comes with its text in the result's description, and the
 * second argument is then null (or 0).
 */
public abstract class NBL_OptCallback {

	public void onOpenLock(NBL_OptResult optResult) {
	}

	public void onSetTime(NBL_OptResult optResult) {
	}

	public void onAddPwd(NBL_OptResult optResult, int pwdNo) {
	}

	public void onQryEvidence(NBL_OptResult optResult, NBL_LockEvidences evidences) {
	}

	public void onGetLockInfo(NBL_OptResult optResult, NBL_LockInfo lockInfo) {
	}

	public void onGetLockStat(NBL_OptResult optResult, NBL_LockStat lockStat) {
	}

	public void onGetRecords(NBL_OptResult optResult, List<NBL_OptRecord> records) {
	}
}
