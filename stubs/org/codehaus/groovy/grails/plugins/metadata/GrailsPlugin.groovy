/*
 * Stand-in for the Grails host: marks a page class as coming from a plugin.
 */
package org.codehaus.groovy.grails.plugins.metadata

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@Retention(RetentionPolicy.RUNTIME)
@interface GrailsPlugin {
	String name()
	String version()
}
