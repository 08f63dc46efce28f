/*
 * Stand-in for the Grails host: a page's variables; a template's binding falls back to the page
 * that renders it for the names its model lacks.
 */
package org.codehaus.groovy.grails.web.pages

class GroovyPageBinding extends Binding {
	Binding parent

	Object getVariable(String name) {
		if (variables.containsKey(name) || parent == null) return super.getVariable(name)
		parent.getVariable(name)
	}
}
