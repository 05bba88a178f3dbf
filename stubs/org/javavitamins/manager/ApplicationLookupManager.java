/* Stand-in for the outside javavitamins library (no registry serves it): the application's settings. */
package org.javavitamins.manager;

import java.util.Properties;

public class ApplicationLookupManager {
	private static final ApplicationLookupManager INSTANCE = new ApplicationLookupManager();
	private final Properties properties = new Properties();

	public static ApplicationLookupManager getInstance() {
		return INSTANCE;
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	public void appendApplicationProperties(Properties applicationProperties) {
		properties.putAll(applicationProperties);
	}
}
