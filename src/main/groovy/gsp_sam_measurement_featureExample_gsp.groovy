/*
 * Renders a short description of featureInstance: its name and, when it has one, its unit.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

/**
 * Prints the encoded name, then the unit between parts 1 and 2 only when the feature has one;
 * otherwise nothing follows the name.
 */
class gsp_sam_measurement_featureExample_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/measurement/_featureExample.gsp" }
public Object run() {
def request = binding.request
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
codecOut.print(featureInstance.name?.encodeAsHTML())
// Groovy truth skips both null and empty units, so the unit below needs no ?..
if(true && (featureInstance.unit)) {
printHtmlPart(1)
codecOut.print(featureInstance.unit.encodeAsHTML())
printHtmlPart(2)
}
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
