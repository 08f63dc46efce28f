/*
 * Stand-in for the Grails host: the sitemesh: capture tags. Each prints its element and keeps
 * what it took for the layout (captures of the page).
 */
package org.codehaus.groovy.grails.plugins.web.taglib

import org.codehaus.groovy.grails.web.pages.GroovyPage

class SitemeshTagLib {
	static namespace = 'sitemesh'

	def captureMeta = { attrs, body ->
		Map meta = attrs.findAll { k, v -> k != 'gsp_sm_xmlClosingForEmptyTag' }
		if (meta.name) captures.meta[meta.name] = meta.content
		out << "<meta${GroovyPage.attributes(meta)}/>"
	}

	def captureTitle = { attrs, body -> out << "<title>${captures.title = body()}</title>" }

	def captureHead = { attrs, body -> out << "<head>${captures.head = body() + (captures.headScripts ?: '')}</head>" }

	def captureBody = { attrs, body -> out << "<body>${captures.body = body()}</body>" }

	def captureContent = { attrs, body -> captures["page.${attrs.tag}"] = body() }
}
