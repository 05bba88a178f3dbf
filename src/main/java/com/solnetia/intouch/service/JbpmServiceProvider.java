/*
 * Holds the ProcessService that deploys processes; ApplicationBaseBeanTest uses the setter to swap
 * in a recording subclass.
 */
package com.solnetia.intouch.service;

import com.zenlalor.intouch.service.ProcessService;

public class JbpmServiceProvider {
	private ProcessService processService = new ProcessService();

	public ProcessService getProcessService() {
		return processService;
	}
	public void setProcessService(final ProcessService processService) {
		this.processService = processService;
	}
}
