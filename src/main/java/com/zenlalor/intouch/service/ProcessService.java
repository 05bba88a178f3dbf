package com.zenlalor.intouch.service;

import java.util.Iterator;

import org.jbpm.api.Configuration;
import org.jbpm.api.Deployment;
import org.jbpm.api.ProcessEngine;
import org.jbpm.api.RepositoryService;

/**
 * Deploys the jPDL processes into the process engine
 */
public class ProcessService {
	/**
	 * Every instance builds its own engine when it is created.
	 */
	private ProcessEngine processEngine = new Configuration().buildProcessEngine();

	/**
	 * @return whether a deployment holds the resource
	 */
	public boolean isProcessDeployed(final String resource) {
		RepositoryService repositoryService = processEngine.getRepositoryService();
		// Every deployment is checked, so the cost grows with their number. Resource names must
		// match exactly.
		Iterator<Deployment> itr = repositoryService.createDeploymentQuery().list().iterator();
		while (itr.hasNext()) {
			if (repositoryService.getResourceNames(itr.next().getId()).contains(resource)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the id of the new deployment of the classpath resource
	 */
	public String deploy(final String resource) {
		// This deploys again even when isProcessDeployed is true; callers check first to avoid a
		// second deployment.
		return processEngine.getRepositoryService().createDeployment().addResourceFromClasspath(resource).deploy();
	}
}
