package com.drarazo.blesdk;

import com.drarazo.blesdk.entity.NBL_SubsInfo;

/**
 * Events of the link to the lock, delivered on the main thread: the lock is found by the scan
 * (onFind, then onRSSI with its signal), connected (onConn), a frame has gone out (onSend), the
 * authorisation answer carried the key's slot (onGetKey) and its status (onAuthBle, 0 is
 * success), the link dropped (onDisConn) or the session was released (onRelease).
 */
public abstract class NBL_SubsCallback {

	public void onFind(NBL_SubsInfo info) {
	}

	public void onRSSI(NBL_SubsInfo info) {
	}

	public void onConn(NBL_SubsInfo info) {
	}

	public void onDisConn(NBL_SubsInfo info) {
	}

	public void onSend(NBL_SubsInfo info) {
	}

	public void onGetKey(NBL_SubsInfo info) {
	}

	public void onAuthBle(NBL_SubsInfo info) {
	}

	public void onRelease(NBL_SubsInfo info) {
	}
}
