package com.solnetia.intouch.base;

import com.solnetia.intouch.service.DAOServiceProvider;
import com.solnetia.intouch.service.ManagerServiceProvider;

import org.javavitamins.utilities.BeanUtilities;

/**
 * Controller registrar for the Application
 * 
 * This Base Controller holds the DAO and manager service providers for the application
 * 
 * If any service controller is to be included, it has to be registered as a Property
 * inside the Base Controller 
 */
public class BaseController extends BeanUtilities {

	/**
	 * Both stay null until set through the setters. The constructor only logs, so nothing here is
	 * usable before the properties are injected.
	 */
	private DAOServiceProvider daoService;
	private ManagerServiceProvider managerService;
	
	public BaseController() {
		
		enterpriseSolutionLogger.debug("Registering Base Controller");
		
	}
	
	public DAOServiceProvider getDaoService() {
		return daoService;
	}
	public void setDaoService(DAOServiceProvider daoService) {
		this.daoService = daoService;
	}
	public ManagerServiceProvider getManagerService() {
		return managerService;
	}
	public void setManagerService(ManagerServiceProvider managerService) {
		this.managerService = managerService;
	}
	
}
