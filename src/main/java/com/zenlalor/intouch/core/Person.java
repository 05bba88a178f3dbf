/*
 * A person with a numeric id and a contact list that starts empty and is filled in place by
 * callers.
 */
package com.zenlalor.intouch.core;

import java.util.ArrayList;
import java.util.List;

public class Person {
	private int personId;
	private List personContacts = new ArrayList();

	public int getPersonId() {
		return personId;
	}
	public void setPersonId(final int personId) {
		this.personId = personId;
	}
	public List getPersonContacts() {
		return personContacts;
	}
}
