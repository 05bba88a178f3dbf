/*
 * Carries one contact as a type code and a value; the type is fixed at construction, while the
 * value can be replaced.
 */
package com.solnetia.intouch.bizz.objects;

public class PersonContactBO {
	private String type;
	private String value;

	public PersonContactBO(final String type, final String value) {
		this.type = type;
		this.value = value;
	}
	public String getType() {
		return type;
	}
	public String getValue() {
		return value;
	}
	public void setValue(final String value) {
		this.value = value;
	}
}
