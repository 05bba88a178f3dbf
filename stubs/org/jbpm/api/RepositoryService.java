/* Stand-in for jBPM 4's org.jbpm.api: the deployments, kept in memory. */
package org.jbpm.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RepositoryService {
	private final Map<String, Set<String>> deployments = new LinkedHashMap<>();

	public NewDeployment createDeployment() {
		return new NewDeployment(this);
	}

	public DeploymentQuery createDeploymentQuery() {
		List<Deployment> list = new ArrayList<>();
		for (String id : deployments.keySet()) {
			list.add(new Deployment(id));
		}
		return new DeploymentQuery(list);
	}

	public Set<String> getResourceNames(String deploymentId) {
		return deployments.get(deploymentId);
	}

	/**
	 * Deployments live only in this engine's memory and take ids "1", "2" and so on, unlike jBPM
	 * 4, which stores them in its database.
	 */
	String store(Set<String> resourceNames) {
		String id = String.valueOf(deployments.size() + 1);
		deployments.put(id, resourceNames);
		return id;
	}
}
