/*
 * Backs login, logout, password change, password reset and a gateway check as action methods that
 * return outcome strings. Each action fetches UserBT through the inherited service provider,
 * records status and summary on inherited bean state, and turns any exception into a printed trace
 * and a "Failed" outcome. performLogin stores the UserBO on the session's UserSessionBean, which
 * performLogout and changePassword read back, so they depend on an earlier successful login.
 */
package com.zenlalor.intouch.ui.beans;

import com.teldezo.enterprise.solution.utils.FacesUtils;
import com.solnetia.intouch.base.ApplicationBaseBean;
import com.solnetia.intouch.bizz.objects.UserBO;
import com.solnetia.intouch.bizz.transactions.UserBT;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.javavitamins.manager.ApplicationLookupManager;

public class LoginBean extends ApplicationBaseBean {
	private static final Log LOG = LogFactory.getLog(LoginBean.class);
	/**
	 * userName and password feed performLogin, and userName also feeds forgotPassword; oldPassword
	 * and newPassword are used only by changePassword.
	 */
	private String userName;
	private String password;
	private String oldPassword;
	private String newPassword;
	
	/**
	 * Clears errors and runs init() as soon as the bean is built; a failure there is printed, not
	 * thrown, so construction still succeeds.
	 */
	public LoginBean(){
		initialize();
	}

	public void initialize() {
		try{
			clearErrors();
			init();
		}catch(Exception e){
			e.printStackTrace();
		} 
	}
	public String performLogin(){
		LOG.debug("Entering performLogin()");
		UserBO userBO = null;
		try{
			LOG.debug("Performing login IS "+getUserName()) ;
			System.out.println("getServiceProvider() "+getServiceProvider());
			System.out.println("getServiceProvider().getBizzTransactionServiceProvider() "+getServiceProvider().getBizzTransactionServiceProvider());
			System.out.println("getServiceProvider().getBizzTransactionServiceProvider().getUserBT() "+getServiceProvider().getBizzTransactionServiceProvider().getUserBT());
			init();
			UserBT userBT = getServiceProvider().getBizzTransactionServiceProvider().getUserBT();
			LOG.debug("Performing login AS "+getUserName()) ;
			userBO = userBT.login(getValue(getUserName()), getValue(getPassword()));
			LOG.debug("userBO "+userBO);
			// Login succeeds only when both the BO and its user are non-null; otherwise the
			// summary entry of the BO's transactional map is shown.
			if(userBO!=null&&userBO.getUser()!=null){
				UserSessionBean userSesionBean = (UserSessionBean)FacesUtils.getManagedBean(USER_SESSION);
				userSesionBean.setUserBO(userBO);
				// Puts the bean into the session map under USER_SESSION so later requests, logout
				// and changePassword see this UserBO.
				FacesContext.getCurrentInstance().getExternalContext().getSessionMap().put(USER_SESSION , userSesionBean);
				setOperationStatus("Success");
				setOperationSummary("");
			}else{
				setOperationStatus("Failed");
				setOperationSummary(getValue(userBO.getTransactionalMap().get("summary")));
			}
			// "Success" is returned whenever no exception occurs, including a rejected login;
			// rejection shows only through operationStatus "Failed".
			return "Success";
		}catch(Exception e){
			e.printStackTrace();
		}
		return "Failed";
	}
	public String performLogout(){
		LOG.debug("Entering performLogout()");
		try{
			UserSessionBean userSessionBean = (UserSessionBean)FacesUtils.getManagedBean(USER_SESSION);
			// Logout is sent with the stored UserBO before invalidation, because invalidating
			// drops the session bean that holds it.
			getServiceProvider().getBizzTransactionServiceProvider().getUserBT().logout(userSessionBean.getUserBO());
			// getSession(true) creates a session if none exists, so invalidate() always has a
			// session to act on.
			HttpSession httpSession = (HttpSession)getFacesContext().getExternalContext().getSession(true);
			httpSession.invalidate();
			LOG.debug("Logout Successful at " + new Date());
			return "Success";
		}catch(Exception e){
			e.printStackTrace();
		}
		return "Failed";
	}
	public String changePassword(){
		LOG.debug("Entering changePassword()");
		Map transactionalMap = null;
		try{
			// Operation is set and status cleared first, so a status left by an earlier action is
			// not shown if this call throws.
			setOperation("changePassword");
			setOperationStatus("");
			UserSessionBean userSessionBean = (UserSessionBean)FacesUtils.getManagedBean(USER_SESSION);
			transactionalMap = getServiceProvider().getBizzTransactionServiceProvider().getUserBT().changePassword(userSessionBean.getUserBO(), oldPassword, newPassword);
			// Status and summary come straight from the "status" and "summary" entries of the map
			// UserBT returns.
			setOperationStatus(getValue(transactionalMap.get("status")));
			setOperationSummary(getValue(transactionalMap.get("summary")));
			return "Success";
		}catch(Exception e){
			e.printStackTrace();
		}
		return "Failed";
	}
	public String forgotPassword(){
		LOG.debug("Entering forgetPassword()");
		String status = "";
		try{
			setOperation("forgotPassword");
			setOperationStatus("");
			// The status string from UserBT is both shown and used as the navigation outcome, so
			// navigation depends on its exact value.
			status = getServiceProvider().getBizzTransactionServiceProvider().getUserBT().forgotPassword(getUserName());
			setOperationStatus(status);
			return status;
		}catch(Exception e){
			e.printStackTrace();
		}
		return "Failed";
	}
	
	/**
	 * Reads the whole response from the URL in property payment.gateway.url, joining lines without
	 * separators, and prints it; the outcome is always "", and status becomes "Failed" only when
	 * an exception occurs.
	 */
	public String verifying(){
		try{
			
			System.out.println("test ing ............");
			String urlStr = ApplicationLookupManager.getInstance().getProperty("payment.gateway.url");
		    URL url = new URL(urlStr);
			URLConnection conn = url.openConnection();

			String result = null;
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			StringBuffer sb = new StringBuffer();
			String line;
			try {
				while ((line = rd.readLine()) != null) {
					sb.append(line);
				}
			} finally {
				// Closing in finally releases the response stream even when readLine throws
				// partway.
				rd.close();
			}
			result = sb.toString();
			System.out.println(result);
			conn.connect();
			}catch(Exception e){
			e.printStackTrace();
			setOperationStatus("Failed");
		}
		return "";

	}
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(final String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(final String password) {
		this.password = password;
	}
	public String getOldPassword() {
		return oldPassword;
	}
	public void setOldPassword(final String oldPassword) {
		this.oldPassword = oldPassword;
	}
	public String getNewPassword() {
		return newPassword;
	}
	public void setNewPassword(final String newPassword) {
		this.newPassword = newPassword;
	}
}
