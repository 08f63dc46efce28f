/*
 * A feature that an assay measures, such as a metabolite.
 */
package org.dbxp.sam

import grails.persistence.Entity
import org.dbnp.gdt.TemplateEntity
import org.dbnp.gdt.TemplateField
import org.dbnp.gdt.TemplateFieldType

@Entity
class Feature extends TemplateEntity {
	/**
	 * Shared by every feature and returned by giveDomainFields, so getFieldValue reads name and
	 * unit from the properties and any other name from templateValues.
	 */
	static final List<TemplateField> domainFields = [
		new TemplateField(name: 'name', type: TemplateFieldType.STRING, required: true),
		new TemplateField(name: 'unit', type: TemplateFieldType.STRING)
	]

	Long id
	String name
	String unit

	List<TemplateField> giveDomainFields() {
		domainFields
	}

	String toString() {
		name
	}
}
