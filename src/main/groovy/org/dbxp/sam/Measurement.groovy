/*
 * One measured value of a feature in a sample; operator (such as <) qualifies the value.
 */
package org.dbxp.sam

import grails.persistence.Entity

@Entity
class Measurement {
	Long id
	Sample sample
	Feature feature
	Double value
	String operator
	String comments
}
