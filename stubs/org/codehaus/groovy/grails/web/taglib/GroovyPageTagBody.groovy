/*
 * Stand-in for the Grails host: the body of a tag; calling it runs the page code and gives what
 * that printed as text.
 */
package org.codehaus.groovy.grails.web.taglib

class GroovyPageTagBody extends Closure {
	private final Closure body

	GroovyPageTagBody(page, webRequest, Closure body) {
		super(page)
		this.body = body
	}

	Object doCall(Object... args) {
		owner.capture(body)
	}
}
