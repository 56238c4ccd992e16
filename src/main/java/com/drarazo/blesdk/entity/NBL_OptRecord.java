/*
 * Mutable record of one operation entry: an opt name, an optTime string, userType and keyID, with
 * plain getters and setters.
 */
package com.drarazo.blesdk.entity;

public class NBL_OptRecord {

	private String opt;
	private String optTime;
	private int userType;
	private int keyID;
	
	public String getOpt() {
		return opt;
	}
	public void setOpt(String opt) {
		this.opt = opt;
	}
	public String getOptTime() {
		return optTime;
	}
	public void setOptTime(String optTime) {
		this.optTime = optTime;
	}
	public int getUserType() {
		return userType;
	}
	public void setUserType(int userType) {
		this.userType = userType;
	}
	public int getKeyID() {
		return keyID;
	}
	public void setKeyID(int keyID) {
		this.keyID = keyID;
	}
	/**
	 * Lists all four fields unquoted, so a null opt prints as opt=null.
	 */
	@Override
	public String toString() {
		return "NBL_OptRecord [opt=" + opt + ", optTime=" + optTime
				+ ", userType=" + userType + ", keyID=" + keyID + "]";
	} 

}
