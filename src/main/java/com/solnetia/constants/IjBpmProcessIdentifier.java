/*
 * Names the leave request process definition that loadJbpmProccesses deploys.
 */
package com.solnetia.constants;

public interface IjBpmProcessIdentifier {
	public static final String LEAVE_REQUEST_PROCESS = "com/zenlalor/intouch/jbpm/processes/leave-process.jpdl.xml";
}
