package com.drarazo.blesdk.entity;

/**
 * What the lock reports about itself: serial number, release date and the software and hardware
 * versions. The lock's answer carries no MAC, so mac stays null.
 */
public class NBL_LockInfo {

	private String sn;
	private String mac;
	private String releaseDate;
	private String softwareVersion;
	private String hardwareVersion;

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getMac() {
		return mac;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	@Override
	public String toString() {
		return "NBL_LockInfo [sn=" + sn + ", mac=" + mac + ", releaseDate=" + releaseDate
				+ ", softwareVersion=" + softwareVersion + ", hardwareVersion="
				+ hardwareVersion + "]";
	}
}
