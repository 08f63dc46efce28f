/*
 * A user-defined field of a template; the list types hold their entries.
 */
package org.dbnp.gdt

import grails.persistence.Entity

@Entity
class TemplateField {
	Long id
	String name
	TemplateFieldType type
	String unit
	boolean required
	/** The entity class whose templates may hold this field. */
	Class entity
	List<String> listEntries = []

	/** The name as a form field name. */
	String escapedName() {
		name.toLowerCase().replaceAll(/[^a-z0-9_]/, '_')
	}

	/** How many saved entities hold a value for this field. */
	int numUses() {
		entity == null ? 0 : entity.list().count { it.template?.fields?.contains(this) && it.getFieldValue(name) != null }
	}

	boolean inUse() {
		numUses() > 0
	}

	/** Whether an entity of the template holds a value for this field. */
	boolean isFilledInTemplate(Template template) {
		entity != null && entity.list().any { it.template == template && it.getFieldValue(name) != null }
	}

	/** A field in use is not editable. */
	boolean isEditable() {
		!inUse()
	}

	String toString() {
		name
	}
}
