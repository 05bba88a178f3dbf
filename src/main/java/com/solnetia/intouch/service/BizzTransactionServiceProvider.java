/*
 * Holds the one UserBT that this provider hands to every caller.
 */
package com.solnetia.intouch.service;

import com.solnetia.intouch.bizz.transactions.UserBT;

public class BizzTransactionServiceProvider {
	private UserBT userBT = new UserBT();

	public UserBT getUserBT() {
		return userBT;
	}
}
