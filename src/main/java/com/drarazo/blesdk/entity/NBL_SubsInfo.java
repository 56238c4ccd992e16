/*
 * Carries one event report: an event name, a numeric stat, eventDesc text and lockSN, all set by
 * the constructor and changeable through setters.
 */
package com.drarazo.blesdk.entity;

public class NBL_SubsInfo {

	private String event;
	private int stat;
	private String eventDesc;
	private String lockSN;

	public NBL_SubsInfo(String event, int stat, String eventDesc, String lockSN) {
		this.event = event;
		this.stat = stat;
		this.eventDesc = eventDesc;
		this.lockSN = lockSN;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public int getStat() {
		return stat;
	}

	public void setStat(int stat) {
		this.stat = stat;
	}

	public String getEventDesc() {
		return eventDesc;
	}

	public void setEventDesc(String eventDesc) {
		this.eventDesc = eventDesc;
	}

	public String getLockSN() {
		return lockSN;
	}

	public void setLockSN(String lockSN) {
		this.lockSN = lockSN;
	}

	@Override
	public String toString() {
		return "NBL_SubsInfo{" +
				"event='" + event + '\'' +
				", stat=" + stat +
				", eventDesc='" + eventDesc + '\'' +
				", lockSN='" + lockSN + '\'' +
				'}';
	}
}
