/*
 * Lazily created single instance, reached only through getInstance, whose construction just logs a
 * debug line. Its main method fetches the instance twice and prints both references, so matching
 * output shows that the same object came back.
 */
package com.teldezo.enterprise.startup;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.javavitamins.utilities.BeanUtilities;

public class ModuleSecurityLookupManager extends BeanUtilities {

	private static final Log LOG = LogFactory
			.getLog(ModuleSecurityLookupManager.class);
	private static ModuleSecurityLookupManager moduleSecurityLookupManager;

	public static void main(String[] args) {
		ModuleSecurityLookupManager moduleSecurityLookupManager = ModuleSecurityLookupManager.getInstance();
		System.out.println(moduleSecurityLookupManager);
		ModuleSecurityLookupManager moduleSecurityLookupManager2 = ModuleSecurityLookupManager.getInstance();
		System.out.println(moduleSecurityLookupManager2);
	}

	/**
	 * Private, so getInstance is the only way to create an instance.
	 */
	private ModuleSecurityLookupManager() {
		init();
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// No Cloning
		return null;
	}

	private void init() {
		LOG.debug("Initializing Module Security Look-up Manager");
	}

	/**
	 * Creates the instance on the first call and returns the same static one on later calls.
	 */
	public static ModuleSecurityLookupManager getInstance() {
		// If the instance is null, then get the instance of this class
		if (null == moduleSecurityLookupManager) {
			moduleSecurityLookupManager = new ModuleSecurityLookupManager();
		}
		return moduleSecurityLookupManager;
	}

}
