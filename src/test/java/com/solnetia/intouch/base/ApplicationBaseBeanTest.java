/*
 * Checks that calling loadJbpmProccesses twice deploys the leave request process once. The
 * swapped-in ProcessService subclass records each deploy call and still passes it on to its own
 * engine. The list therefore counts the deploys, and isProcessDeployed can confirm afterwards that
 * the resource really is in a deployment.
 */
package com.solnetia.intouch.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetia.constants.IjBpmProcessIdentifier;
import com.solnetia.intouch.service.ServiceProvider;
import com.zenlalor.intouch.service.ProcessService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ApplicationBaseBeanTest {

	@Test
	public void loadJbpmProccessesDeploysTheLeaveProcessOnce() {
		ApplicationBaseBean bean = new ApplicationBaseBean() {
		};
		bean.setServiceProvider(new ServiceProvider());
		List<String> deployed = new ArrayList<>();
		bean.getServiceProvider().getjBpmServiceProvider().setProcessService(new ProcessService() {
			@Override
			public String deploy(final String resource) {
				deployed.add(resource);
				return super.deploy(resource);
			}
		});
		bean.loadJbpmProccesses();
		bean.loadJbpmProccesses();
		assertEquals(List.of(IjBpmProcessIdentifier.LEAVE_REQUEST_PROCESS), deployed);
		assertTrue(bean.getServiceProvider().getjBpmServiceProvider().getProcessService()
				.isProcessDeployed(IjBpmProcessIdentifier.LEAVE_REQUEST_PROCESS));
	}
}
