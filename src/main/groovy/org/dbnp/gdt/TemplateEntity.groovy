/*
 * An entity with a template: its class's fixed fields (domain fields) and the values of its
 * template's fields.
 */
package org.dbnp.gdt

abstract class TemplateEntity {
	Template template
	/** Values of the template's fields by field name. */
	Map templateValues = [:]

	/** The class's fixed fields as template fields. */
	abstract List<TemplateField> giveDomainFields()

	/** The domain fields, then the template's fields. */
	List<TemplateField> giveFields() {
		giveDomainFields() + (template?.fields ?: [])
	}

	def getFieldValue(String name) {
		giveDomainFields().any { it.name == name } ? this[name] : templateValues[name]
	}
}
