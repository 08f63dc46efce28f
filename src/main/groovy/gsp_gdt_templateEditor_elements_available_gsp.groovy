/*
 * Renders an available field (templateField) as a list item, through _liField.
 */
import org.codehaus.groovy.grails.plugins.metadata.GrailsPlugin
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes

/**
 * Prints the page's static HTML parts in order, with the field's id between the first two, then
 * renders elements/liField for the rest of the item.
 */
@GrailsPlugin(name = 'gdt', version = '0.2.0')
class gsp_gdt_templateEditor_elements_available_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_available.gsp" }
public Object run() {
def request = binding.request
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// templateField comes from the model, and .id is read without ?., so a missing field throws here
// before the item is complete.
codecOut.print(templateField.id)
printHtmlPart(1)
// liField receives the same three model values under the same names: templateField, ontologies and
// fieldTypes.
invokeTag('render','g',2,['template':("elements/liField"),'model':([templateField:templateField, ontologies:ontologies, fieldTypes:fieldTypes])] as GroovyPageAttributes,null)
printHtmlPart(2)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320662318000L
public static final String DEFAULT_CODEC = null
}
