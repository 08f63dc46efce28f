/*
 * Stand-in for the Grails host: the output of one render. Tags push a buffer to take what their
 * body prints and pop it as text.
 */
package org.codehaus.groovy.grails.web.pages

class GroovyPageOutput {
	private final List<StringBuilder> buffers = [new StringBuilder()]

	void print(Object value) {
		if (value != null) buffers[-1].append(value)
	}

	void println(Object value) {
		print(value)
		print('\n')
	}

	GroovyPageOutput leftShift(Object value) {
		print(value)
		this
	}

	void push() {
		buffers << new StringBuilder()
	}

	String pop() {
		buffers.remove(buffers.size() - 1).toString()
	}

	String toString() {
		buffers[0].toString()
	}
}
