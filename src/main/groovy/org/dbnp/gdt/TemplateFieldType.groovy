/*
 * The types a template field can have; name is the readable name shown in the field lists.
 */
package org.dbnp.gdt

enum TemplateFieldType {
	STRING('Short text'),
	BOOLEAN('Boolean'),
	STRINGLIST('List of items'),
	EXTENDABLESTRINGLIST('Extendable list of items'),
	ONTOLOGYTERM('Ontology term')

	final String name

	TemplateFieldType(String name) {
		this.name = name
	}
}
