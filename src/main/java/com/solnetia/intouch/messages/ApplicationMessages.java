/*
 * Holds an untyped list of messages, starting empty, on a bean built on ApplicationBaseBean; the
 * setter swaps in the caller's list itself.
 */
package com.solnetia.intouch.messages;

import com.solnetia.intouch.base.ApplicationBaseBean;

import java.util.ArrayList;
import java.util.List;

public class ApplicationMessages extends ApplicationBaseBean{
	private List messages = new ArrayList();

	public List getMessages() {
		return messages;
	}

	public void setMessages(final List messages) {
		this.messages = messages;
	}
}
