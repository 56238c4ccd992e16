/*
 * Mutable record of key fields, such as type, begin and end dates as strings, mac, blePwd, aesKey,
 * chipSn and status, all set directly by callers; ekeyUpdate starts at 0.
 */
package com.drarazo.blesdk.entity;

public class NBL_EKey {

	public int ekeyType;
	public String beginDate;
	public String mac;
	public String endDate;
	public String blePwd;
	public String memo;
	public String fromType;
	public String fromTypeName;
	public int id;
	public String walletName;
	public String walletId;
	public String iid;
	public String name;
	public String aesKey;
	public String chipSn;

	public String ekeyPermission;

	public int ekeyStatus;
	public int ekeyUpdate = 0;
	public int dataType;
	public int lockEkeySn;
  
	
}
