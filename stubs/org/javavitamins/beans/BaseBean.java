/* Stand-in for the outside javavitamins library (no registry serves it): the base of the UI beans. */
package org.javavitamins.beans;

import org.javavitamins.utilities.BeanUtilities;

public class BaseBean extends BeanUtilities {
	private String operation;
	private String operationStatus;
	private String operationSummary;

	public String getOperation() {
		return operation;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public String getOperationStatus() {
		return operationStatus;
	}
	public void setOperationStatus(String operationStatus) {
		this.operationStatus = operationStatus;
	}
	public String getOperationSummary() {
		return operationSummary;
	}
	public void setOperationSummary(String operationSummary) {
		this.operationSummary = operationSummary;
	}
}
