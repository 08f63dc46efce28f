/*
 * Stand-in for the Grails host: marks a domain class, which the host gives its GORM members.
 */
package grails.persistence

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@Retention(RetentionPolicy.RUNTIME)
@interface Entity {
}
