/*
 * Base managed bean that gathers JSF request context into shared state. On construction it clears
 * the session error list and fetches the ServiceProvider managed bean. It also loads the request
 * locale, a fixed server time zone, and the application id and date formats from
 * ApplicationLookupManager properties. Subclasses call getMySelf to get the logged-in user from
 * the session, and loadJbpmProccesses to deploy process definitions. Construction calls
 * FacesContext.getCurrentInstance, so beans must be built inside a JSF request.
 */
package com.solnetia.intouch.base;

import com.teldezo.enterprise.solution.utils.FacesUtils;
import com.solnetia.constants.IBeanIdentifier;
import com.solnetia.constants.IjBpmProcessIdentifier;
import com.solnetia.intouch.bizz.objects.UserBO;
import com.solnetia.intouch.messages.SystemError;
import com.solnetia.intouch.service.ServiceProvider;
import com.zenlalor.intouch.service.ProcessService;
import com.zenlalor.intouch.ui.beans.UserSessionBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.faces.context.FacesContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.javavitamins.beans.BaseBean;
import org.javavitamins.manager.ApplicationLookupManager;

public class ApplicationBaseBean extends BaseBean implements IBeanIdentifier,IjBpmProcessIdentifier{

	public static final Log LOG = LogFactory.getLog(ApplicationBaseBean.class);
	
	private ServiceProvider serviceProvider;
	
	/**
	 * This will return the logged in user
	 * @return UserBO
	 */
	public UserBO getMySelf() {
		FacesContext facesContext=FacesContext.getCurrentInstance();
		if(facesContext.getExternalContext().getSessionMap().get(USER_SESSION)!=null){
			UserSessionBean userSessionBean=(UserSessionBean)facesContext.getExternalContext().getSessionMap().get(USER_SESSION);
			if(userSessionBean!=null){
				// Returns the UserBO only when the session holds a UserSessionBean with a UserBO
				// whose user id, read through getValue, is not empty ignoring case; in every other
				// case the method falls through to null.
				if (userSessionBean.getUserBO() != null
						&& !getValue(userSessionBean.getUserBO().getUser()
								.getUserId()).equalsIgnoreCase("")) {
					return userSessionBean.getUserBO();
				}
			}
		}
		return null;
	}

	/**
	 * These four are fixed at construction from the JVM defaults and are exposed only through
	 * getters, apart from the server-specific fields below.
	 */
	private final Calendar calendar = new GregorianCalendar();
	private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
	private final Locale defaultLocale = Locale.getDefault();
	private final TimeZone defaultTimeZone = TimeZone.getDefault();

	/**
	 * Filled by init: the locale comes from the current FacesContext, while the zone and calendar
	 * use Asia/Calcutta rather than the JVM default.
	 */
	private Locale serverLocale = null;
	private TimeZone serverTimeZone = null;
	private GregorianCalendar serverCalendar = null;

	private String CLASS = ApplicationBaseBean.class.getName();

	protected String applicationName;

	private String dateFormat;
	
	private String dateOfBirthFormat;

	
	
	/**
	 * Constructor for ApplicationBaseBean
	 * 
	 * Loads the service provider and the application settings.
	 */
	public ApplicationBaseBean() {
		super();
		init();
	}

	public void init() {
		try {
			// Runs first, so each newly built bean starts with an empty session error list.
			clearErrors();
			
            // Looked up by name from the JSF managed-bean registry; loadJbpmProccesses reaches the
            // process service through this reference.
            serviceProvider = (ServiceProvider)FacesUtils.getManagedBean(SERVICE_PROVIDER);
            
			ApplicationLookupManager applicationLookupManager = ApplicationLookupManager
					.getInstance();
			this.serverLocale = FacesUtils.getLocale(FacesContext
					.getCurrentInstance());
			this.serverTimeZone = TimeZone.getTimeZone("Asia/Calcutta");
			// A separate calendar in the same zone, set to the time of construction.
			this.serverCalendar = new GregorianCalendar(TimeZone
					.getTimeZone("Asia/Calcutta"));
			// These keys come from the properties that AppStartupServlet.init appends to
			// ApplicationLookupManager, so that servlet has to run before any bean is built.
			this.applicationName = applicationLookupManager.getProperty("application.id");
			this.dateFormat = applicationLookupManager.getProperty("application.dateformat");
			this.dateOfBirthFormat = applicationLookupManager.getProperty("application.dob");
			
		} catch (Exception e) {
			e.printStackTrace();
			LOG.fatal(e.getMessage());
		}
	}

	
	/**
	 * This is used to deploy the jbpm xml files into the jbpm scheme
	 * It will check if the file is deployed or not. 
	 * If already deployed it will not be re deployed. 
	 * If not already deployed it will be deployed
	 * 
	 * Current Caution : No file part is getting checked or deleted from the jbpm scheme
	 */
	protected void loadJbpmProccesses() {
	
		// Deploys a definition only when the process service reports it as not yet deployed, so
		// repeated calls skip the ones already present. Any failure is rethrown as
		// IllegalStateException.
		try{
			ProcessService processService=getServiceProvider().getjBpmServiceProvider().getProcessService();
	
			// To deploy another definition, add its path constant to this array.
			String[] processes={LEAVE_REQUEST_PROCESS};
			for(int i=0;i<processes.length;i++){
				if(!processService.isProcessDeployed(processes[i])){
					processService.deploy(processes[i]);
				}
			}
			}catch (Exception e) {
				e.printStackTrace();
				throw new IllegalStateException(e);
			}
		return ;
	}
	
	/**
	 * @return String
	 * 
	 *         Clears the error records from the error bean
	 */
	public String clearErrors() {
		getFacesContext();
		SystemError ie = (SystemError) FacesContext.getCurrentInstance()
				.getExternalContext().getSessionMap().get(SYS_ERROR_BEAN);
		// A missing SystemError bean is skipped; the method returns Success either way.
		if (ie != null)
			ie.getErrors().clear();
		return "Success";
	}

	/**
	 * @return FacesContext
	 */
	public FacesContext getFacesContext() {
		return FacesContext.getCurrentInstance();
	}

	/**
	 * @return String
	 * 
	 *         The default implementation for any page to move from one page to
	 *         another page
	 */
	public String performCancel() {
		// JSF navigation rules map this fixed outcome to the target page.
		return "Cancel";
	}

	public Locale getServerLocale() {
		return serverLocale;
	}

	public void setServerLocale(Locale serverLocale) {
		this.serverLocale = serverLocale;
	}

	public TimeZone getServerTimeZone() {
		return serverTimeZone;
	}

	public void setServerTimeZone(TimeZone serverTimeZone) {
		this.serverTimeZone = serverTimeZone;
	}

	public GregorianCalendar getServerCalendar() {
		return serverCalendar;
	}

	public void setServerCalendar(GregorianCalendar serverCalendar) {
		this.serverCalendar = serverCalendar;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public Calendar getCalendar() {
		return calendar;
	}

	public SimpleDateFormat getSimpleDateFormat() {
		return simpleDateFormat;
	}

	public Locale getDefaultLocale() {
		return defaultLocale;
	}

	public TimeZone getDefaultTimeZone() {
		return defaultTimeZone;
	}

	public String getDateOfBirthFormat() {
		return dateOfBirthFormat;
	}

	public void setDateOfBirthFormat(String dateOfBirthFormat) {
		this.dateOfBirthFormat = dateOfBirthFormat;
	}

	public ServiceProvider getServiceProvider() {
		return serviceProvider;
	}

	public void setServiceProvider(ServiceProvider serviceProvider) {
		this.serviceProvider = serviceProvider;
	}
	
}
