/*
 * One contact of a person: a type record, a value, and an id, description and status that are set
 * only at construction. Only the type and the value have getters. UserDAO.findUser builds these
 * with an empty description and status.
 */
package com.zenlalor.intouch.core;

public class PersonContact {
	private String personContactId;
	private AppMaster contactType;
	private Person person;
	private String description;
	private String status;
	private String contactValue;

	public PersonContact(final String personContactId, final AppMaster contactType, final Person person,
			final String description, final String status, final String contactValue) {
		this.personContactId = personContactId;
		this.contactType = contactType;
		this.person = person;
		this.description = description;
		this.status = status;
		this.contactValue = contactValue;
	}
	public AppMaster getContactType() {
		return contactType;
	}
	public String getContactValue() {
		return contactValue;
	}
}
