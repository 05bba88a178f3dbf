/*
 * Carries out sign-in, sign-out, password change and password mailing. Each database step gets the
 * UserDAO through the BASE_CONTROLLER managed bean, so it needs a current FacesContext. Results
 * come back as a UserBO or as a map with status and summary entries. changePassword also updates
 * the User held in the UserBO, so it matches the stored password.
 */
package com.solnetia.intouch.bizz.transactions;

import com.solnetia.constants.IBeanIdentifier;
import com.solnetia.intouch.agent.MailAgent;
import com.solnetia.intouch.base.BaseController;
import com.solnetia.intouch.bizz.objects.EmployeeBO;
import com.solnetia.intouch.bizz.objects.PersonContactBO;
import com.solnetia.intouch.bizz.objects.UserBO;
import com.solnetia.intouch.dao.UserDAO;
import com.teldezo.enterprise.solution.utils.FacesUtils;
import com.zenlalor.intouch.core.PersonContact;
import com.zenlalor.intouch.core.User;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.javavitamins.utilities.BeanUtilities;

/**
 * The business transactions of a user: sign-in, sign-out and passwords
 */
public class UserBT {
	private static final Log LOG = LogFactory.getLog(UserBT.class);

	private UserDAO getUserDAO() {
		return ((BaseController) FacesUtils.getManagedBean(IBeanIdentifier.BASE_CONTROLLER)).getDaoService().getUserDAO();
	}

	/**
	 * @return the UserBO of the user when the user id and password match, else one without a user whose transactionalMap says why
	 */
	public UserBO login(final String userName, final String password) throws SQLException {
		UserBO userBO = new UserBO();
		User user = getUserDAO().findUser(userName);
		// An unknown user id and a wrong password both land here and give the same status and
		// summary.
		if (user == null || !user.getPassword().equals(password)) {
			userBO.getTransactionalMap().put("status", "Failed");
			userBO.getTransactionalMap().put("summary", "Invalid user name or password");
			return userBO;
		}
		EmployeeBO employeeBO = new EmployeeBO();
		// Each contact becomes a PersonContactBO keyed by its type code, in the c.id order in
		// which UserDAO.findUser loaded them.
		Iterator itr = user.getPerson().getPersonContacts().iterator();
		while (itr.hasNext()) {
			PersonContact personContact = (PersonContact) itr.next();
			employeeBO.getContacts().add(new PersonContactBO(personContact.getContactType().getCode(), personContact.getContactValue()));
		}
		userBO.setUser(user);
		userBO.setEmployeeBO(employeeBO);
		LOG.debug("Signed in " + userName);
		return userBO;
	}

	/**
	 * Ends the sign-in held by the UserBO
	 */
	public void logout(final UserBO userBO) {
		// Needs a UserBO that holds a User. The blank User put in its place keeps getUser
		// non-null, but its userId and password are null.
		LOG.debug("Signed out " + userBO.getUser().getUserId());
		userBO.setUser(new User());
	}

	public Map changePassword(final UserBO userBO, final String oldPassword, final String newPassword) throws SQLException {
		Map transactionalMap = new HashMap();
		User user = userBO.getUser();
		// The old password is checked first, so a wrong old password is reported even when the new
		// one is also empty.
		if (!user.getPassword().equals(oldPassword)) {
			transactionalMap.put("status", "Failed");
			transactionalMap.put("summary", "The old password is wrong");
		} else if (BeanUtilities.getValue(newPassword).equals("")) {
			transactionalMap.put("status", "Failed");
			transactionalMap.put("summary", "The new password is empty");
		} else {
			// The database is written before the in-memory User. If updatePassword throws, the
			// in-memory password stays the old one and the SQLException reaches the caller instead
			// of a map.
			getUserDAO().updatePassword(user.getUserId(), newPassword);
			user.setPassword(newPassword);
			transactionalMap.put("status", "Success");
			transactionalMap.put("summary", "The password is changed");
		}
		return transactionalMap;
	}

	/**
	 * Mails the user's password to the user's EMAIL contact
	 */
	public String forgotPassword(final String userName) {
		try {
			User user = getUserDAO().findUser(BeanUtilities.getValue(userName));
			if (user != null) {
				Iterator itr = user.getPerson().getPersonContacts().iterator();
				while (itr.hasNext()) {
					PersonContact personContact = (PersonContact) itr.next();
					// Only the first EMAIL contact in load order gets the mail, because the method
					// returns right after sending it.
					if ("EMAIL".equals(personContact.getContactType().getCode())) {
						new MailAgent().sendMail(personContact.getContactValue(), "Your intouch password",
								"The password of " + userName + " is " + user.getPassword());
						return "Success";
					}
				}
			}
		} catch (Exception e) {
			// Any failure, from the lookup or from the mail, is logged and ends as "Failed", the
			// same as an unknown user or a user without an EMAIL contact.
			LOG.error("Could not mail the password of " + userName, e);
		}
		return "Failed";
	}
}
