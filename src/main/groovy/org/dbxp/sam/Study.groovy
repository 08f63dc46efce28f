/*
 * A study; its assays measure its samples.
 */
package org.dbxp.sam

import grails.persistence.Entity

@Entity
class Study {
	Long id
	String name

	String toString() {
		name
	}
}
