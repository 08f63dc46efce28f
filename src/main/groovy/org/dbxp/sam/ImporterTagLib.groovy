/*
 * Tags of the import wizards: the steps header and the footer around the buttons.
 */
package org.dbxp.sam

class ImporterTagLib {
	static namespace = 'imp'

	/** The wizard's steps (pages: step names), the current one (page) marked. */
	def importerHeader = { attrs, body ->
		out << '<ol class="importerHeader">'
		attrs.pages.each { step ->
			String title = step.replaceAll(/([A-Z])/, ' $1').toLowerCase().capitalize()
			out << (step == attrs.page ? "<li class=\"current\">${title}</li>" : "<li>${title}</li>")
		}
		out << '</ol>'
	}

	def importerFooter = { attrs, body ->
		out << "<div class=\"importerFooter\">${body()}</div>"
	}
}
