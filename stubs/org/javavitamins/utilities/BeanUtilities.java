/* Stand-in for the outside javavitamins library (no registry serves it): bean helpers. */
package org.javavitamins.utilities;

import org.javavitamins.defaults.ILoggers;

public class BeanUtilities implements ILoggers {

	/**
	 * @return the value as a string, "" for null
	 */
	public static String getValue(Object value) {
		return value == null ? "" : value.toString();
	}
}
