/*
 * A set of user-defined fields for entities of one class.
 */
package org.dbnp.gdt

import grails.persistence.Entity

@Entity
class Template {
	Long id
	String name
	Class entity
	List<TemplateField> fields = []

	/** Whether a saved entity uses this template. */
	boolean inUse() {
		entity != null && entity.list().any { it.template == this }
	}

	String toString() {
		name
	}
}
