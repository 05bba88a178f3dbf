package com.teldezo.enterprise.solution.utils;

import java.util.Locale;

import javax.faces.context.FacesContext;

public class FacesUtils {

	/**
	 * @return the managed bean of that name, created in its scope when it is not there yet
	 */
	public static Object getManagedBean(final String beanName) {
		// Outside a JSF request getCurrentInstance gives null, and the next line then throws a
		// NullPointerException.
		FacesContext context = FacesContext.getCurrentInstance();
		// An EL name that resolves to nothing gives null.
		return context.getApplication().evaluateExpressionGet(context, "#{" + beanName + "}", Object.class);
	}

	/**
	 * @return the locale of the request
	 */
	public static Locale getLocale(final FacesContext context) {
		return context.getExternalContext().getRequestLocale();
	}
}
