/*
 * Stand-in for the Grails host: the environment the application runs in, "development" unless the
 * system property grails.env names another.
 */
package grails.util

class GrailsUtil {
	static String getEnvironment() {
		System.getProperty('grails.env', 'development')
	}
}
