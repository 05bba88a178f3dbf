/*
 * Holds a signed-in user's contacts, which UserBT.login fills with PersonContactBO entries.
 */
package com.solnetia.intouch.bizz.objects;

import java.util.ArrayList;
import java.util.List;

public class EmployeeBO {
	private List contacts = new ArrayList();

	public List getContacts() {
		return contacts;
	}
}
