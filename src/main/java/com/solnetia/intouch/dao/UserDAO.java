/*
 * Reads and writes app_user rows, opening and closing a connection for each call. findUser joins
 * the user row to its person_contact rows, so a single query yields a User with its Person and all
 * its contacts. updatePassword rewrites one user's password.
 */
package com.solnetia.intouch.dao;

import com.zenlalor.intouch.core.AppMaster;
import com.zenlalor.intouch.core.Person;
import com.zenlalor.intouch.core.PersonContact;
import com.zenlalor.intouch.core.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class UserDAO extends BaseDAO {

	/**
	 * @return the user with its person and contacts, or null when there is no such user
	 */
	public User findUser(final String userId) throws SQLException {
		// LEFT JOIN keeps the user even without contacts: such a user gives one row whose contact
		// columns are null.
		try (Connection connection = getConnection();
				PreparedStatement statement = connection.prepareStatement("SELECT u.password, u.person_id, c.contact_type, c.contact_value, c.id"
						+ " FROM app_user u LEFT JOIN person_contact c ON c.person_id = u.person_id WHERE u.user_id = ? ORDER BY c.id")) {
			statement.setString(1, userId);
			ResultSet resultSet = statement.executeQuery();
			User user = null;
			while (resultSet.next()) {
				// The user fields come from the first row. Later rows repeat them and only add
				// contacts, so a user with two contacts gives two rows, one User and two
				// PersonContacts.
				if (user == null) {
					user = new User();
					user.setUserId(userId);
					user.setPassword(resultSet.getString(1));
					user.setPerson(new Person());
					user.getPerson().setPersonId(resultSet.getInt(2));
				}
				// A null contact type marks the joined row that has no contact, which adds
				// nothing.
				if (resultSet.getString(3) != null) {
					// The c.id value becomes the contact id as a string, and description and
					// status are left empty.
					user.getPerson().getPersonContacts().add(new PersonContact(resultSet.getString(5),
							new AppMaster(resultSet.getString(3)), user.getPerson(), "", "", resultSet.getString(4)));
				}
			}
			// Null when no row matched the user id.
			return user;
		}
	}

	public void updatePassword(final String userId, final String password) throws SQLException {
		try (Connection connection = getConnection();
				PreparedStatement statement = connection.prepareStatement("UPDATE app_user SET password = ? WHERE user_id = ?")) {
			statement.setString(1, password);
			statement.setString(2, userId);
			// A user id that matches no row updates nothing and raises no error.
			statement.executeUpdate();
		}
	}
}
