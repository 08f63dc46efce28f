/*
 * Renders the list-item markup for one template field by choosing one of two sub-templates,
 * depending on whether the field is in use. Both branches pass the same model of field, ontologies
 * and field types, and wrap the render call in the same HTML parts 0 and 1.
 */
import org.codehaus.groovy.grails.plugins.metadata.GrailsPlugin
import org.codehaus.groovy.grails.web.pages.GroovyPage

@GrailsPlugin(name = 'gdt', version = '0.2.0')
class gsp_gdt_templateEditor_elements_liField_gsp extends GroovyPage {
	public static final Map JSP_TAGS = new HashMap()
	public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'	
	public static final long LAST_MODIFIED = 1320662318000L	
public static final String DEFAULT_CODEC = null	
	public String getGroovyPageFileName() {
		'/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_liField.gsp'
	}
	
	protected void init() {
		// Every instance shares the one static JSP_TAGS map through this assignment.
		this.jspTags = JSP_TAGS
	}
	
	def run() {
		def params = binding.params
		def request = binding.request
		def flash = binding.flash
		def response = binding.response
		def out = binding.out
		def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)

	// fields in use and fields not in use are rendered by different templates
	if (templateField.inUse()) {
printHtmlPart(0)

invokeTag('render','g',2,['template':("elements/liFieldInUse"),'model':([templateField: templateField, ontologies: ontologies, fieldTypes: fieldTypes])],null)
printHtmlPart(1)

		} else {
printHtmlPart(0)

invokeTag('render','g',5,['template':("elements/liFieldNotInUse"),'model':([templateField: templateField, ontologies: ontologies, fieldTypes: fieldTypes])],null)
printHtmlPart(1)

	}
	}
}
