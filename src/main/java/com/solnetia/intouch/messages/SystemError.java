/*
 * Collects error entries in a list that starts empty and is filled through getErrors.
 */
package com.solnetia.intouch.messages;

import java.util.ArrayList;
import java.util.List;

public class SystemError {
	private List errors = new ArrayList();

	public List getErrors() {
		return errors;
	}
}
