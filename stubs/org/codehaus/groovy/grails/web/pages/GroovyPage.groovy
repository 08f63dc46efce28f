/*
 * Stand-in for the Grails host: the base of every precompiled page. It prints the page's HTML
 * parts (a text resource /gsp/<class name>.html, see README), runs tags by namespace, renders
 * templates and keeps what the sitemesh capture tags take from the page for its layout.
 */
package org.codehaus.groovy.grails.web.pages

import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

abstract class GroovyPage extends Script {
	/** Tag libraries by namespace, filled by the host. */
	static final Map tagLibs = [:]
	private static final Map htmlParts = [:]

	Map jspTags
	/** What the capture tags took from this page: title, head, body, meta, page.<tag>. */
	Map captures = [meta: [:]]
	/** The page a layout decorates. */
	GroovyPage decorated

	abstract String getGroovyPageFileName()

	protected abstract void init()

	void registerSitemeshPreprocessMode(request) {
	}

	void printHtmlPart(int index) {
		binding.out.print(htmlPart(index))
	}

	Closure createClosureForHtmlPart(int index) {
		return { -> printHtmlPart(index) }
	}

	String htmlPart(int index) {
		String name = getClass().name
		List parts = htmlParts[name]
		if (parts == null) {
			URL url = getClass().getResource("/gsp/${name}.html")
			if (url == null) throw new IllegalStateException("No HTML parts for ${name}: /gsp/${name}.html is missing")
			parts = []
			url.getText('UTF-8').split('\n', -1).each { String line ->
				def marker = line =~ /^@@ (\d+)$/
				if (marker) parts[marker[0][1] as int] = []
				else if (parts) parts[-1] << line
			}
			parts = parts.collect { it?.join('\n') }
			htmlParts[name] = parts
		}
		if (index >= parts.size() || parts[index] == null) throw new IllegalStateException("No HTML part ${index} in /gsp/${name}.html")
		return parts[index]
	}

	void invokeTag(String name, String namespace, int line, Map attrs, body) {
		def lib = tagLibs[namespace]
		if (lib == null || !lib.hasProperty(name)) throw new IllegalStateException("No tag ${namespace}:${name} (line ${line} of ${groovyPageFileName})")
		Closure tag = lib[name].clone()
		tag.delegate = this
		tag.resolveStrategy = Closure.DELEGATE_FIRST
		Closure tagBody = body instanceof GroovyPageTagBody ? body : body instanceof Closure ? new GroovyPageTagBody(this, null, body) :
			{ -> body == null ? '' : body.toString() }
		tag.call(attrs == null ? [:] : attrs, tagBody)
	}

	/** A tag called as a method prints nothing and gives its output as text. */
	String callTag(String namespace, String name, Object[] args) {
		Map attrs = args && args[0] instanceof Map ? args[0] : [:]
		def body = args.size() > 1 ? args[1] : null
		return capture { invokeTag(name, namespace, 0, attrs, body) }
	}

	def methodMissing(String name, args) {
		if (tagLibs.g?.hasProperty(name)) return callTag('g', name, args as Object[])
		throw new MissingMethodException(name, getClass(), args as Object[])
	}

	GroovyPageTagNamespace getG() {
		new GroovyPageTagNamespace(namespace: 'g', page: this)
	}

	/** Runs the closure and gives what it printed. */
	String capture(Closure closure) {
		GroovyPageOutput out = binding.out
		out.push()
		String text
		try {
			closure.call()
		} finally {
			text = out.pop()
		}
		text
	}

	/** A name that is neither in the binding nor a property of the page reads as null, as in GSP. */
	Object getProperty(String name) {
		try {
			return super.getProperty(name)
		} catch (MissingPropertyException e) {
			return null
		}
	}

	/** The path below views/, e.g. measurement/importData/finishScreen.gsp. */
	String getViewPath() {
		groovyPageFileName.replaceFirst(/^.*?\/views\//, '')
	}

	String getControllerName() {
		viewPath.split('/')[0]
	}

	static String html(value) {
		value == null ? '' : value.toString().replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace('"', '&quot;').replace("'", '&#39;')
	}

	static String attributes(Map attrs) {
		attrs.findAll { k, v -> v != null }.collect { k, v -> " ${k}=\"${html(v)}\"" }.join('')
	}
}

/** The tags of one namespace as methods, e.g. g.createLink(controller: 'feature'). */
class GroovyPageTagNamespace {
	String namespace
	GroovyPage page

	def methodMissing(String name, args) {
		page.callTag(namespace, name, args as Object[])
	}
}
