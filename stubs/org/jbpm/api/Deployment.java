/* Stand-in for jBPM 4's org.jbpm.api: a deployment, known by its id. */
package org.jbpm.api;

public class Deployment {
	protected String id;

	public Deployment(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
