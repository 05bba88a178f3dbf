package com.zenlalor.intouch.core;

/**
 * The master record of a contact type, such as EMAIL or PHONE
 */
public class AppMaster {
	/**
	 * Codes are compared as exact strings, so UserBT finds only "EMAIL" in upper case.
	 */
	private String code;

	public AppMaster(final String code) {
		this.code = code;
	}
	public String getCode() {
		return code;
	}
}
