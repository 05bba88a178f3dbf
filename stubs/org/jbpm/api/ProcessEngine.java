/* Stand-in for jBPM 4's org.jbpm.api: an in-memory engine that only keeps deployments. */
package org.jbpm.api;

public class ProcessEngine {
	private final RepositoryService repositoryService = new RepositoryService();

	public RepositoryService getRepositoryService() {
		return repositoryService;
	}
}
