/*
 * Hands out one UserDAO and one PersonDAO, made with the provider and shared by every caller.
 */
package com.solnetia.intouch.service;

import com.solnetia.intouch.dao.PersonDAO;
import com.solnetia.intouch.dao.UserDAO;

public class DAOServiceProvider {
	private UserDAO userDAO = new UserDAO();
	private PersonDAO personDAO = new PersonDAO();

	public UserDAO getUserDAO() {
		return userDAO;
	}
	public PersonDAO getPersonDAO() {
		return personDAO;
	}
}
