/*
 * An assay of a study: the measurements of its samples' features.
 */
package org.dbxp.sam

import grails.persistence.Entity

@Entity
class Assay {
	Long id
	String name
	Study study

	String toString() {
		name
	}
}
