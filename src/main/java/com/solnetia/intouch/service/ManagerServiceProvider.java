/*
 * Holds the one PersonManager, which stores a person's contacts through PersonDAO.
 */
package com.solnetia.intouch.service;

import com.solnetia.intouch.manager.PersonManager;

public class ManagerServiceProvider {
	private PersonManager personManager = new PersonManager();

	public PersonManager getPersonManager() {
		return personManager;
	}
}
