/*
 * Groups the transaction, manager and jBPM providers. The transaction and jBPM providers are
 * created with it; building the jBPM provider also builds a process engine. The manager provider
 * starts null, and getManagerServiceProvider returns null until something calls the setter.
 */
package com.solnetia.intouch.service;

/**
 * The application's service registrar, handed to the beans as the managed bean ServiceProvider
 */
public class ServiceProvider {
	private BizzTransactionServiceProvider bizzTransactionServiceProvider = new BizzTransactionServiceProvider();
	private ManagerServiceProvider managerServiceProvider;
	private JbpmServiceProvider jBpmServiceProvider = new JbpmServiceProvider();

	public BizzTransactionServiceProvider getBizzTransactionServiceProvider() {
		return bizzTransactionServiceProvider;
	}
	public ManagerServiceProvider getManagerServiceProvider() {
		return managerServiceProvider;
	}
	public void setManagerServiceProvider(final ManagerServiceProvider managerServiceProvider) {
		this.managerServiceProvider = managerServiceProvider;
	}
	public JbpmServiceProvider getjBpmServiceProvider() {
		return jBpmServiceProvider;
	}
}
