/*
 * A feature that an assay measures, such as a metabolite.
 */
package org.dbxp.sam

import grails.persistence.Entity

@Entity
class Feature {
	Long id
	String name
}
