/*
 * dt: tags for the data tables of the pages.
 */
package org.dbxp.sam

class DatatablesTagLib {
	static namespace = 'dt'

	/** A table around the body; its id is the given id plus _table. attrs: id, class, rel */
	def dataTable = { attrs, body ->
		out << "<table id=\"${(attrs.id + '_table').encodeAsHTML()}\" class=\"${attrs['class']?.encodeAsHTML()}\" rel=\"${attrs.rel?.encodeAsHTML()}\">"
		out << body()
		out << '</table>'
	}
}
