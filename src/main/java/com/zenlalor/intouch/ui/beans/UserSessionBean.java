/*
 * Session-scoped holder for the logged-in user's UserBO, a report map and its own ServiceProvider,
 * plus an action that saves profile contacts. LoginBean places the UserBO here after login;
 * saveProfileDetails rebuilds the person's contacts from the employee BO's contact list and
 * persists them through the provider injected into this bean.
 */
package com.zenlalor.intouch.ui.beans;

import com.solnetia.intouch.base.ApplicationBaseBean;
import com.solnetia.intouch.bizz.objects.PersonContactBO;
import com.solnetia.intouch.bizz.objects.UserBO;
import com.solnetia.intouch.service.ServiceProvider;
import com.zenlalor.intouch.core.AppMaster;
import com.zenlalor.intouch.core.Person;
import com.zenlalor.intouch.core.PersonContact;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UserSessionBean extends ApplicationBaseBean { 
	private UserBO userBO;
	private Map reportMap = new HashMap();
	/**
	 * Overrides the inherited provider and stays null until setServiceProvider is called, so
	 * saveProfileDetails needs it injected first.
	 */
	private ServiceProvider serviceProvider;
	public UserSessionBean() {
		
	}
	/**
	 * @return Returns the userBO.
	 */
	public UserBO getUserBO() {
		return userBO;
	}
	/**
	 * @param userBO The user to set.
	 */
	public void setUserBO(final UserBO userBO) {
		this.userBO = userBO;
	}
	public Map getReportMap() {
		return reportMap;
	}
	public void setReportMap(final Map reportMap) {
		this.reportMap = reportMap;
	}
	public String saveProfileDetails() {
		try{
			setOperationStatus("");
			Person thePerson = getUserBO().getUser().getPerson();
			// Existing contacts are cleared and rebuilt from the BO list, so saved contacts
			// replace the old set; a BO with two contacts leaves the person with exactly two.
			thePerson.getPersonContacts().clear();
			Iterator itr = getUserBO().getEmployeeBO().getContacts().iterator();
			while(itr.hasNext()) {	
				PersonContactBO personContactBO = (PersonContactBO)itr.next();	
				AppMaster appMaster = new AppMaster(getValue(personContactBO.getType()));
				PersonContact personContact = new PersonContact("", appMaster , thePerson, "", "", personContactBO.getValue());
				getUserBO().getUser().getPerson().getPersonContacts().add(personContact);
			}
			getServiceProvider().getManagerServiceProvider().getPersonManager().persist(thePerson);
			return "Success";
		}catch(Exception e) {e.printStackTrace();}
		// On any exception status becomes "Failed" and null is returned, which in JSF keeps the
		// user on the current view.
		setOperationStatus("Failed");
		return null;
	}
	/**
	 * @return the serviceProvider
	 */
	@Override
	public ServiceProvider getServiceProvider() {
		return serviceProvider;
	}
	/**
	 * @param serviceProvider the serviceProvider to set
	 */
	@Override
	public void setServiceProvider(final ServiceProvider serviceProvider) {
		this.serviceProvider = serviceProvider;
	}
}
