/*
 * Stand-in for the Grails host: the g: tags the pages call, printing plain HTML with relative
 * links built from controller/action/id/params and dir/file/plugin.
 */
package org.codehaus.groovy.grails.plugins.web.taglib

import host.Host
import org.codehaus.groovy.grails.web.pages.GroovyPage

class ApplicationTagLib {
	static namespace = 'g'

	/**
	 * The var is set in the page's binding only, and a scope attribute is ignored, unlike Grails'
	 * g:set.
	 */
	def set = { attrs, body -> binding.setVariable(attrs.var, attrs.value) }

	def render = { attrs, body ->
		String view = [controllerName, attrs.template.replaceFirst(/([^\/]+)$/, '_$1')].join('/')
		List items = attrs.containsKey('collection') ? attrs.collection as List : [null]
		items.each { item ->
			GroovyPage template = Host.page(view)
			if (template == null) throw new IllegalStateException("No template ${view}")
			Map model = new LinkedHashMap(attrs.model ?: [:])
			if (attrs.containsKey('collection')) model[attrs.var ?: 'it'] = item
			Host.run(template, model, binding)
		}
	}

	def createLink = { attrs, body ->
		String url = '/' + [attrs.controller ?: controllerName, attrs.action, attrs.id].findAll { it != null && it != '' }.join('/')
		if (attrs.params) url += '?' + attrs.params.collect { k, v -> "${k}=${URLEncoder.encode(String.valueOf(v), 'UTF-8')}" }.join('&')
		out << url
	}

	def resource = { attrs, body ->
		out << (attrs.plugin ? "/plugins/${attrs.plugin}" : '') + '/' + [attrs.dir, attrs.file].findAll().join('/')
	}

	def createLinkTo = { attrs, body -> out << resource(attrs) }

	def link = { attrs, body ->
		Map rest = attrs.findAll { k, v -> !(k in ['controller', 'action', 'id', 'params']) }
		out << "<a href=\"${GroovyPage.html(createLink(attrs))}\"${GroovyPage.attributes(rest)}>${body()}</a>"
	}

	def form = { attrs, body ->
		Map rest = attrs.findAll { k, v -> !(k in ['controller', 'action', 'id']) }
		out << "<form action=\"${GroovyPage.html(createLink(attrs))}\" method=\"${attrs.method ?: 'post'}\"${GroovyPage.attributes(rest - [method: attrs.method])}>${body()}</form>"
	}

	private static String input(String type, Map attrs) {
		"<input type=\"${type}\"${GroovyPage.attributes([id: attrs.name] + attrs)}/>"
	}

	def hiddenField = { attrs, body -> out << input('hidden', attrs + [value: attrs.value ?: '']) }

	def textField = { attrs, body -> out << input('text', attrs + [value: attrs.value ?: '']) }

	def submitButton = { attrs, body -> out << input('submit', attrs) }

	def actionSubmit = { attrs, body -> out << input('submit', attrs.findAll { k, v -> k != 'action' } + [name: "_action_${attrs.action}"]) }

	/**
	 * Only the checkbox is printed; Grails' g:checkBox also prints a hidden _<name> field before
	 * it.
	 */
	def checkBox = { attrs, body ->
		out << input('checkbox', attrs.findAll { k, v -> k != 'value' } + (attrs.value ? [checked: 'checked'] : [:]))
	}

	def select = { attrs, body ->
		Map rest = attrs.findAll { k, v -> !(k in ['from', 'value', 'optionKey', 'optionValue', 'noSelection']) }
		out << "<select${GroovyPage.attributes([id: attrs.name] + rest)}>"
		attrs.noSelection?.each { k, v -> out << option(k, v, attrs.value) }
		attrs.from?.each { item ->
			out << option(attrs.optionKey ? item[attrs.optionKey] : item, attrs.optionValue ? item[attrs.optionValue] : item, attrs.value)
		}
		out << '</select>'
	}

	private static String option(key, text, selected) {
		"<option value=\"${GroovyPage.html(key)}\"${String.valueOf(key) == String.valueOf(selected) ? ' selected="selected"' : ''}>${GroovyPage.html(text)}</option>"
	}

	def hasErrors = { attrs, body ->
		def errors = attrs.bean?.errors
		if (errors && (attrs.field ? errors.hasFieldErrors(attrs.field) : errors.hasErrors())) out << body()
	}

	def renderErrors = { attrs, body ->
		def errors = attrs.bean?.errors
		if (errors?.hasErrors()) out << '<ul>' + errors.allErrors.collect { "<li>${GroovyPage.html(it.defaultMessage ?: it.code)}</li>" }.join('') + '</ul>'
	}

	/**
	 * Prints the default text or else the code; Grails first looks the code up in the message
	 * bundle.
	 */
	def message = { attrs, body -> out << (attrs.default ?: attrs.code) }

	def javascript = { attrs, body ->
		out << "<script type=\"text/javascript\" src=\"${resource(dir: 'js', file: attrs.library + '.js', plugin: attrs.plugin)}\"></script>"
	}

	def layoutTitle = { attrs, body -> out << (decorated.captures.title ?: attrs.default) }

	def layoutHead = { attrs, body ->
		out << (decorated.captures.head ?: '').replace("<title>${decorated.captures.title}</title>", '')
	}

	def layoutBody = { attrs, body -> out << decorated.captures.body }

	def pageProperty = { attrs, body -> out << decorated.captures[attrs.name] }
}
