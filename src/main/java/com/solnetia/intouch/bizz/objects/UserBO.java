/*
 * Holds the outcome of a sign-in. On success it has the User and its EmployeeBO. On failure it has
 * only status and summary entries in transactionalMap, which starts empty and has no setter.
 */
package com.solnetia.intouch.bizz.objects;

import com.zenlalor.intouch.core.User;

import java.util.HashMap;
import java.util.Map;

public class UserBO {
	private User user;
	private EmployeeBO employeeBO;
	private Map transactionalMap = new HashMap();

	public User getUser() {
		return user;
	}
	public void setUser(final User user) {
		this.user = user;
	}
	public EmployeeBO getEmployeeBO() {
		return employeeBO;
	}
	public void setEmployeeBO(final EmployeeBO employeeBO) {
		this.employeeBO = employeeBO;
	}
	public Map getTransactionalMap() {
		return transactionalMap;
	}
}
