/*
 * Holds one lock status snapshot: byte fields for battery, alarm, password and card counts and
 * limits, language, volume and password mode, plus time as a string. Each field has a plain getter
 * and setter with no range checks, so a byte above 127 reads back negative. rompwdstatus starts at
 * 0x00 and, unlike the other fields, is left out of toString.
 */
package com.drarazo.blesdk.entity;

public class NBL_LockStat {

	private byte battery;
	// date and time
	private String time;
	// lock alarm status
	private byte alarm;

	// count of passwords
	private byte pwdCount;
	// max count of passwords
	private byte pwdMax;

	// count of cards
	private byte cardCount;
	// max count of cards
	private byte cardMax;
	// language settings
	private byte language;
	// volume settings
	private byte volume;
	// password mode
	private byte passMode;

	private byte rompwdstatus = 0x00;

	public byte getRompwdstatus() {
		return rompwdstatus;
	}

	public void setRompwdstatus(byte rompwdstatus) {
		this.rompwdstatus = rompwdstatus;
	}

	public void setBattery(byte battery) {
		this.battery = battery;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setAlarm(byte alarm) {
		this.alarm = alarm;
	}

	public void setPwdCount(byte pwdCount) {
		this.pwdCount = pwdCount;
	}

	public void setPwdMax(byte pwdMax) {
		this.pwdMax = pwdMax;
	}

	public void setCardCount(byte cardCount) {
		this.cardCount = cardCount;
	}

	public void setCardMax(byte cardMax) {
		this.cardMax = cardMax;
	}

	public void setLanguage(byte language) {
		this.language = language;
	}

	public void setVolume(byte volume) {
		this.volume = volume;
	}

	public void setPassMode(byte passMode) {
		this.passMode = passMode;
	}

	public byte getBattery() {
		return battery;
	}

	public String getTime() {
		return time;
	}

	public byte getAlarm() {
		return alarm;
	}

	public byte getPwdCount() {
		return pwdCount;
	}

	public byte getPwdMax() {
		return pwdMax;
	}

	public byte getCardCount() {
		return cardCount;
	}

	public byte getCardMax() {
		return cardMax;
	}

	public byte getLanguage() {
		return language;
	}

	public byte getVolume() {
		return volume;
	}

	public byte getPassMode() {
		return passMode;
	}

	@Override
	public String toString() {
		return "NBL_LockStat [battery=" + battery + ", time=" + time
				+ ", alarm=" + alarm + ", pwdCount=" + pwdCount + ", pwdMax="
				+ pwdMax + ", cardCount=" + cardCount + ", cardMax=" + cardMax
				+ ", language=" + language + ", volume=" + volume
				+ ", passMode=" + passMode + "]";
	}

}
