package com.teldezo.enterprise.bizz.solution.listener;

import com.solnetia.constants.IBeanIdentifier;
import com.zenlalor.intouch.ui.beans.UserSessionBean;

import javax.faces.application.Application;
import javax.faces.application.NavigationHandler;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.javavitamins.utilities.BeanUtilities;

/**
 * Registered for RESTORE_VIEW only, as getPhaseId shows. When no user is logged in, any servlet
 * path except /login.jspx or an empty path is sent to the "login" outcome.
 */
public class AuthenticationPhaseListener extends BeanUtilities implements
		PhaseListener, IBeanIdentifier {

	private static final Log LOG = LogFactory
			.getLog(AuthenticationPhaseListener.class);

	// the outcome value of the login action method
	private static final String USER_LOGIN_OUTCOME = "login";

	/**
	 * Called by the JSF runtime after the restore view phase. Forces
	 * the login page when no user is logged in and a secure view is requested.
	 * 
	 * @param event
	 *            the event to be processed
	 */
	public void afterPhase(PhaseEvent event) {

		LOG.debug("Handling AuthenticationPhaseListener - After Phase");
		FacesContext context = event.getFacesContext();
		if (userExists(context)) {
			return;
		}
		LOG.debug("User is not logged Inn");

		if (requestingSecureView(context)) {
			LOG.fatal("Requested Path is Secure; Hence forced Login");
			// Completing the response stops the requested view's remaining lifecycle phases from
			// running once navigation to login is set.
			context.responseComplete();
			Application app = context.getApplication();
			NavigationHandler navHandler = app.getNavigationHandler();
			// The from-action is null, so a navigation rule must map the "login" outcome by
			// itself.
			navHandler.handleNavigation(context, null, USER_LOGIN_OUTCOME);
		}
	}

	/**
	 * Called by the JSF runtime before the restore view phase.
	 * 
	 * @param event
	 *            the event to be processed
	 */
	public void beforePhase(PhaseEvent event) {
		LOG.debug("Handling AuthenticationPhaseListener - Before Phase");
	}

	public PhaseId getPhaseId() {
		return PhaseId.RESTORE_VIEW;
	}

	private boolean userExists(FacesContext context) {
		ExternalContext extContext = context.getExternalContext();
		LOG.debug("user in Session ?? "
				+ extContext.getSessionMap().containsKey(USER_SESSION));
		// A key that is present but maps to null counts as not logged in. A user counts as logged
		// in only when its user id is non-blank.
		if (extContext.getSessionMap().containsKey(USER_SESSION)) {
			UserSessionBean userSessionBean = (UserSessionBean)
					extContext.getSessionMap().get(USER_SESSION);
			if (userSessionBean != null) {
				if (userSessionBean.getUserBO() != null
						&& !getValue(userSessionBean.getUserBO().getUser()
								.getUserId()).equalsIgnoreCase("")) {
					return true; // User already logged in
				}
			}
		}
		return false;
	}

	private boolean requestingSecureView(FacesContext context) {

		ExternalContext extContext = context.getExternalContext();
		HttpServletRequest httpServletRequest = (HttpServletRequest) extContext
				.getRequest();
		String path = httpServletRequest.getServletPath();
		System.out.println(httpServletRequest.getUserPrincipal());

		System.out.println(httpServletRequest.getRealPath(""));
		System.out.println(httpServletRequest.getRequestURI());
		System.out.println(httpServletRequest.getContextPath());
		System.out.println(httpServletRequest.getServletPath());

		LOG.debug("(requestingSecureView) Requested Path : " + path);
		// The login page match is exact and case-sensitive, so "/Login.jspx" is treated as secure.
		// An empty servlet path is let through without login.
		if (!"/login.jspx".equals(path)
				&& !getValue(path).equalsIgnoreCase("")) {
			return true; // Forced login
		}
		return false;
	}
}
