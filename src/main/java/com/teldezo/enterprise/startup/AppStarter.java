/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.teldezo.enterprise.startup;

public class AppStarter {

}
