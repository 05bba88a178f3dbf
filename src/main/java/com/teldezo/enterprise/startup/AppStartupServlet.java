/*
 * Servlet whose init loads the application properties file named by the AppPropertyFile init
 * parameter into the ApplicationLookupManager singleton, then starts a MailAgent.
 * ApplicationBaseBean reads its settings from those properties, so this servlet has to initialize
 * before any such bean is built. Any failure is rethrown as IllegalStateException, which stops
 * startup.
 */
package com.teldezo.enterprise.startup;

import com.solnetia.constants.IBeanIdentifier;
import com.solnetia.intouch.agent.MailAgent;

import java.io.File;
import java.util.Properties;

import javax.servlet.http.HttpServlet;

import org.javavitamins.defaults.IContextNames;
import org.javavitamins.defaults.ILoggers;
import org.javavitamins.manager.ApplicationLookupManager;
import org.javavitamins.utilities.file.FileUtils;

public class AppStartupServlet extends HttpServlet implements IContextNames, ILoggers, IBeanIdentifier {
	
	@Override
	public void init() {
		
		try {
			enterpriseSolutionLogger.debug("Initializing the System");
			// The container stores the ServletConfig before calling this no-argument init, so
			// getServletConfig below is already set.
			super.init();
			String applicationConfigFile = getServletConfig().getInitParameter("AppPropertyFile");
			enterpriseSolutionLogger.debug("Application Configuration File: "+applicationConfigFile);
			String realPath = getServletConfig().getServletContext().getRealPath("");
			// The path is the context real path, then the platform separator, then the parameter;
			// for example /web, / and app.properties give /web/app.properties.
			Properties p = FileUtils.loadFile(realPath+File.separator+applicationConfigFile);
			enterpriseSolutionLogger.debug("Application properties loaded for the file with fully qualified path as : "+realPath+File.separator+applicationConfigFile+" with values as : "+p);
			ApplicationLookupManager applicationLookupManager = ApplicationLookupManager.getInstance();
			applicationLookupManager.appendApplicationProperties(p);
			
			System.out.println("Initializing the Mail Agent Program");
			MailAgent mailAgent = new MailAgent();
			mailAgent.init();
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}
}
