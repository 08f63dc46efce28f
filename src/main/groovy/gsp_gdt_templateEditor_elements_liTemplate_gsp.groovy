/*
 * Renders a template in the index list: a link to edit its fields (the entity's class name in hex, as the editor's entity parameter), and whether it is in use.
 */
import org.codehaus.groovy.grails.plugins.metadata.GrailsPlugin
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody
@GrailsPlugin(name = 'gdt', version = '0.2.0')
class gsp_gdt_templateEditor_elements_liTemplate_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_liTemplate.gsp" }
public Object run() {
def request = binding.request
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
codecOut.print(template.id)
printHtmlPart(1)
body1 = new GroovyPageTagBody(this, binding.webRequest, {
codecOut.print(template.name?.encodeAsHTML())
})
invokeTag('link','g',2,['action':("template"),'params':([entity: template.entity.name.encodeAsHex(), template: template.id] + (extraparams ?: [:]))] as GroovyPageAttributes,body1)
if(true && (template.inUse())) {
printHtmlPart(2)
}
printHtmlPart(3)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320662318000L
public static final String DEFAULT_CODEC = null
}
