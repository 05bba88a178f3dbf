/*
 * A sign-in account with an id, a password and its Person, all mutable; UserBT.logout swaps in a
 * blank User whose fields are all null.
 */
package com.zenlalor.intouch.core;

public class User {
	private String userId;
	private String password;
	private Person person;

	public String getUserId() {
		return userId;
	}
	public void setUserId(final String userId) {
		this.userId = userId;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(final String password) {
		this.password = password;
	}
	public Person getPerson() {
		return person;
	}
	public void setPerson(final Person person) {
		this.person = person;
	}
}
