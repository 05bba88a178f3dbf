/*
 * String names for the managed beans and session attributes that the application looks up at run
 * time. Classes that implement this interface use the constants without qualifying them, as
 * ApplicationBaseBean and the authentication listener do.
 */
package com.solnetia.constants;

public interface IBeanIdentifier {

	public static final String BASE_CONTROLLER = "baseController";
	/**
	 * ApplicationBaseBean.init passes this name to FacesUtils.getManagedBean to fetch its
	 * ServiceProvider.
	 */
	public static final String SERVICE_PROVIDER = "ServiceProvider";
	public static final String APP_FORMATTER = "appFormatter";
	public static final String CORE_FORMATTER = "coreFormatter";
	/**
	 * Session-map key of the UserSessionBean; getMySelf and the authentication listener read the
	 * logged-in user from it.
	 */
	public static final String USER_SESSION = "userSessionBean";
	public static final String REFERENCE_BEAN = "referenceBean";
	/**
	 * Session-map key of the SystemError bean whose error list clearErrors empties.
	 */
	public static final String SYS_ERROR_BEAN = "systemError";
	public static final String ALERT_BEAN = "alertBean";
	public static final String LOGIN_BEAN = "loginBean";
	public static final String ORDER_BEAN = "orderBean";
	public static final String PRODUCT_BEAN = "productBean";
	public static final String CUSTOMER_BEAN = "customerBean";
	public static final String POS_BEAN = "posBean";
	public static final String CATALOG_BEAN = "catalogBean";
	public static final String MASTER_BEAN = "masterBean";
	public static final String EXPENSE_BEAN = "expenseBean";
	public static final String ATTENDANCE_BEAN = "attendanceBean";
	public static final String SUPPLIER_BEAN = "supplierBean";
	public static final String TRAINING_BEAN = "trainingBean";
	public static final String NEWSLETTER_BEAN = "newsLettersBean";
	public static final String ORG_UPDATE_BEAN = "orgUpdateBean";
	public static final String LEAVE_REQ_BEAN = "leaveRequestBean";
	public static final String EMPLOYEE_BEAN = "employeeBean";
	public static final String APP_MSG_BEAN = "applicationMessages";
	public static final String PROCESS_SERVICE_BEAN = "ProcessService";
}
