/*
 * Renders a template field read-only: name, type, unit, required and list entries.
 */
import org.codehaus.groovy.grails.plugins.metadata.GrailsPlugin
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes

/**
 * Writes each property between fixed HTML parts; name, unit and list entries go through
 * encodeAsHTML, while the type's readable name and the yes/no flag print as they are.
 */
@GrailsPlugin(name = 'gdt', version = '0.2.0')
class gsp_gdt_templateEditor_elements_disabledFieldForm_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_disabledFieldForm.gsp" }
public Object run() {
def request = binding.request
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// name?. keeps a field without a name from throwing.
codecOut.print(templateField.name?.encodeAsHTML())
printHtmlPart(1)
// type is read without ?., so the field must have one; name here is the readable name from
// TemplateFieldType, e.g. Short text for STRING.
codecOut.print(templateField.type.name)
printHtmlPart(2)
codecOut.print(templateField.unit?.encodeAsHTML())
printHtmlPart(3)
codecOut.print(templateField.required ? 'yes' : 'no')
printHtmlPart(4)
// Groovy truth decides: null or empty listEntries skips parts 5 and 6, so no list row is written.
if(true && (templateField.listEntries)) {
printHtmlPart(5)
// The entries are joined first and encoded once, e.g. ['liver', 'blood'] prints as liver, blood.
codecOut.print(templateField.listEntries.join(', ').encodeAsHTML())
printHtmlPart(6)
}
printHtmlPart(7)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320662318000L
public static final String DEFAULT_CODEC = null
}
