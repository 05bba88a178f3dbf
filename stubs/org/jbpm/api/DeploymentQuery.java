/* Stand-in for jBPM 4's org.jbpm.api: lists every deployment. */
package org.jbpm.api;

import java.util.List;

public class DeploymentQuery {
	private final List<Deployment> deployments;

	DeploymentQuery(List<Deployment> deployments) {
		this.deployments = deployments;
	}

	public List<Deployment> list() {
		return deployments;
	}
}
