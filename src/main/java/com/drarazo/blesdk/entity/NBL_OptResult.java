/*
 * Carries the outcome of one operation: opt, a numeric resultCode with its resultDesc text, lockSN
 * and optID. The constructor fills every field, and setters allow later changes.
 */
package com.drarazo.blesdk.entity;

public class NBL_OptResult {
	private String opt;
	private int resultCode;
	private String resultDesc;
	private String lockSN;
	private String optID;

	public NBL_OptResult(String opt, int resultCode, String resultDesc, String lockSN, String optID) {
		this.opt = opt;
		this.resultCode = resultCode;
		this.resultDesc = resultDesc;
		this.lockSN = lockSN;
		this.optID = optID;
	}

	public String getOpt() {
		return opt;
	}

	public void setOpt(String opt) {
		this.opt = opt;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}

	public String getLockSN() {
		return lockSN;
	}

	public void setLockSN(String lockSN) {
		this.lockSN = lockSN;
	}

	public String getOptID() {
		return optID;
	}

	public void setOptID(String optID) {
		this.optID = optID;
	}

	@Override
	public String toString() {
		return "NBL_OptResult{" +
				"opt='" + opt + '\'' +
				", resultCode=" + resultCode +
				", resultDesc='" + resultDesc + '\'' +
				", lockSN='" + lockSN + '\'' +
				", optID='" + optID + '\'' +
				'}';
	}
}
