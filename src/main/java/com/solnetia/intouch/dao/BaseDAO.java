package com.solnetia.intouch.dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.javavitamins.manager.ApplicationLookupManager;

/**
 * Opens connections to the database named by the setting db.url
 */
public class BaseDAO {

	/**
	 * Every call opens a new connection, and the caller must close it, as the DAOs do with
	 * try-with-resources.
	 */
	protected Connection getConnection() throws SQLException {
		return DriverManager.getConnection(ApplicationLookupManager.getInstance().getProperty("db.url"));
	}
}
