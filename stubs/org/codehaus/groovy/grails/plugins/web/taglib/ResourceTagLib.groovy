/*
 * Stand-in for the Grails host's resources and jquery-ui plugins: r: and jqui: tags printing
 * plain tags (no JS or CSS files behind them).
 */
package org.codehaus.groovy.grails.plugins.web.taglib

class ResourceTagLib {
	static namespace = 'r'

	def require = { attrs, body -> out << "<script type=\"text/javascript\" src=\"/static/${attrs.module}.js\"></script>" }

	def script = { attrs, body ->
		String script = "<script type=\"text/javascript\">${body()}</script>"
		if (attrs.disposition == 'head') captures.headScripts = (captures.headScripts ?: '') + script
		else out << script
	}

	def img = { attrs, body -> out << "<img src=\"${attrs.uri}\"/>" }
}

class JqueryUiTagLib {
	static namespace = 'jqui'

	def resources = { attrs, body ->
		out << "<script type=\"text/javascript\" src=\"/plugins/jquery-ui/js/jquery-ui.js\"></script><link rel=\"stylesheet\" href=\"${attrs.themeCss}\"/>"
	}
}
