/* Stand-in for the outside javavitamins library (no registry serves it): the shared loggers. */
package org.javavitamins.defaults;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public interface ILoggers {
	public static final Log enterpriseSolutionLogger = LogFactory.getLog("com.teldezo.enterprise");
}
