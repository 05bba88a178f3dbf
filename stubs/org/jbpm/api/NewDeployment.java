/* Stand-in for jBPM 4's org.jbpm.api: a deployment being built from classpath resources. */
package org.jbpm.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

public class NewDeployment extends Deployment {
	private final RepositoryService repositoryService;
	private final Set<String> resourceNames = new LinkedHashSet<>();

	NewDeployment(RepositoryService repositoryService) {
		super(null);
		this.repositoryService = repositoryService;
	}

	public NewDeployment addResourceFromClasspath(String resourceName) {
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName)) {
			if (in == null) {
				throw new IllegalArgumentException("resource not found on the classpath: " + resourceName);
			}
			// The bytes are read only to prove the resource exists; unlike jBPM, whose deploy
			// parses jPDL, this stub never parses it.
			in.readAllBytes();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		resourceNames.add(resourceName);
		return this;
	}

	public String deploy() {
		id = repositoryService.store(resourceNames);
		return id;
	}
}
