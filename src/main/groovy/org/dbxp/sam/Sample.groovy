/*
 * A sample of a study, measured by assays.
 */
package org.dbxp.sam

import grails.persistence.Entity

@Entity
class Sample {
	Long id
	String name

	String toString() {
		name
	}
}
