package com.solnetia.intouch.manager;

import com.solnetia.constants.IBeanIdentifier;
import com.solnetia.intouch.base.BaseController;
import com.teldezo.enterprise.solution.utils.FacesUtils;
import com.zenlalor.intouch.core.Person;

import java.sql.SQLException;

public class PersonManager {

	/**
	 * Stores the person's contacts as they now are, through the DAOs of the base controller
	 */
	public void persist(final Person person) throws SQLException {
		// This needs a current JSF request. The whole contact list replaces the stored one.
		BaseController baseController = (BaseController) FacesUtils.getManagedBean(IBeanIdentifier.BASE_CONTROLLER);
		baseController.getDaoService().getPersonDAO().saveContacts(person);
	}
}
