/* Stand-in for jBPM 4's org.jbpm.api (no registry serves it; a whole workflow engine): builds an in-memory engine. */
package org.jbpm.api;

public class Configuration {

	/**
	 * This builds an empty in-memory engine and reads no configuration, unlike jBPM 4, which
	 * builds its engine from jbpm.cfg.xml on the classpath.
	 */
	public ProcessEngine buildProcessEngine() {
		return new ProcessEngine();
	}
}
