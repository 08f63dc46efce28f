/*
 * Stand-in for the Grails host: the attributes a page hands to a tag, a plain ordered map.
 */
package org.codehaus.groovy.grails.web.taglib

class GroovyPageAttributes extends LinkedHashMap {
	GroovyPageAttributes(Map attrs) {
		super(attrs)
	}
}
