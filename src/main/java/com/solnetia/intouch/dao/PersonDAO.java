/*
 * Replaces a person's rows in person_contact: it deletes every stored row for the person id, then
 * inserts one row per contact in list order. All of this runs on one connection with auto-commit
 * off. Commit comes only after every insert succeeds; an SQLException rolls back and is rethrown,
 * so the stored contacts stay as they were.
 */
package com.solnetia.intouch.dao;

import com.zenlalor.intouch.core.Person;
import com.zenlalor.intouch.core.PersonContact;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;

public class PersonDAO extends BaseDAO {

	/**
	 * Replaces the stored contacts of the person with its contacts, in one transaction
	 */
	public void saveContacts(final Person person) throws SQLException {
		try (Connection connection = getConnection()) {
			connection.setAutoCommit(false);
			try {
				PreparedStatement delete = connection.prepareStatement("DELETE FROM person_contact WHERE person_id = ?");
				delete.setInt(1, person.getPersonId());
				delete.executeUpdate();
				PreparedStatement insert = connection.prepareStatement("INSERT INTO person_contact(person_id, contact_type, contact_value) VALUES (?, ?, ?)");
				Iterator itr = person.getPersonContacts().iterator();
				while (itr.hasNext()) {
					PersonContact personContact = (PersonContact) itr.next();
					insert.setInt(1, person.getPersonId());
					insert.setString(2, personContact.getContactType().getCode());
					insert.setString(3, personContact.getContactValue());
					// An empty contact list means no inserts, so the commit leaves the person with
					// no stored contacts.
					insert.executeUpdate();
				}
				connection.commit();
			} catch (SQLException e) {
				connection.rollback();
				throw e;
			}
		}
	}
}
