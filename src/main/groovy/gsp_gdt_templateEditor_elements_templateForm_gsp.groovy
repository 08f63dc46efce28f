/*
 * Renders the name form of a template; a null template gives the form for a new one.
 */
import org.codehaus.groovy.grails.plugins.metadata.GrailsPlugin
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes

/**
 * Groovy truth of template decides both the hidden id and the button label: with a template the
 * form carries its id and says Save; with none it has no id and says Add template.
 */
@GrailsPlugin(name = 'gdt', version = '0.2.0')
class gsp_gdt_templateEditor_elements_templateForm_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_templateForm.gsp" }
public Object run() {
def request = binding.request
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// Only an existing template gets a hidden id field; the name field and the button below read
// template with ?. or a test, so they also work with null.
if(true && (template)) {
invokeTag('hiddenField','g',2,['name':("id"),'value':(template.id)] as GroovyPageAttributes,null)
}
printHtmlPart(1)
// With no template the name field starts with a null value.
invokeTag('textField','g',3,['name':("name"),'value':(template?.name)] as GroovyPageAttributes,null)
printHtmlPart(2)
invokeTag('submitButton','g',4,['name':("save"),'value':(template ? 'Save' : 'Add template')] as GroovyPageAttributes,null)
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
