/*
 * af: tags for entities with templates.
 */
package org.dbnp.gdt

class TemplateFieldTagLib {
	static namespace = 'af'

	/**
	 * One input for a template field by its type; a saved entity's current value, else value.
	 * attrs: name, templateField, entity, value
	 */
	def renderTemplateField = { attrs, body ->
		def field = attrs.templateField
		def value = attrs.entity?.id != null ? attrs.entity.getFieldValue(field.toString()) : attrs.value
		switch (field.type) {
			case TemplateFieldType.BOOLEAN:
				out << checkBox(name: attrs.name, value: value)
				break
			case [TemplateFieldType.STRINGLIST, TemplateFieldType.EXTENDABLESTRINGLIST]:
				out << select(name: attrs.name, from: field.listEntries, value: value, noSelection: ['': ''])
				break
			default:
				out << textField(name: attrs.name, value: value)
		}
	}
}
