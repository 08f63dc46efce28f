/*
 * Renders a fixed field of the entity (domainField) in the template's field list; it cannot be moved.
 */
import org.codehaus.groovy.grails.plugins.metadata.GrailsPlugin
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes

/**
 * Prints the encoded name, an extra HTML part only when the field is required, then the type's
 * readable name.
 */
@GrailsPlugin(name = 'gdt', version = '0.2.0')
class gsp_gdt_templateEditor_elements_domainField_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_domainField.gsp" }
public Object run() {
def request = binding.request
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
codecOut.print(domainField.name?.encodeAsHTML())
printHtmlPart(1)
// Part 2 is written only for required fields; an optional one goes straight from part 1 to part 3.
if(true && (domainField.required)) {
printHtmlPart(2)
}
printHtmlPart(3)
// type is read without ?., so it must be set; STRING, for example, shows as Short text.
codecOut.print(domainField.type.name)
printHtmlPart(4)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320662318000L
public static final String DEFAULT_CODEC = null
}
