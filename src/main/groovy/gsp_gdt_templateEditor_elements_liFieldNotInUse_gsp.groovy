/*
 * Renders a template field that no entity uses: edit, delete and add buttons, its name, unit and type, and its editable form.
 */
import org.codehaus.groovy.grails.plugins.metadata.GrailsPlugin
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes

/**
 * Prints fixed HTML parts with the field's id written four times: once before each of the three
 * famfamfam icons, which come from that plugin's images/icons directory through resource, and once
 * before the nested form. Between them come the encoded name, the unit when there is one, and the
 * type's readable name. Last, the field's editable form is rendered from elements/fieldForm.
 */
@GrailsPlugin(name = 'gdt', version = '0.2.0')
class gsp_gdt_templateEditor_elements_liFieldNotInUse_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_liFieldNotInUse.gsp" }
public Object run() {
def request = binding.request
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
codecOut.print(templateField.id)
printHtmlPart(1)
codecOut.print(resource(dir:'images/icons', file:'application_edit.png', plugin:'famfamfam'))
printHtmlPart(2)
codecOut.print(templateField.id)
printHtmlPart(3)
codecOut.print(resource(dir:'images/icons', file:'delete.png', plugin:'famfamfam'))
printHtmlPart(4)
codecOut.print(templateField.id)
printHtmlPart(5)
codecOut.print(resource(dir:'images/icons', file:'add.png', plugin:'famfamfam'))
printHtmlPart(6)
codecOut.print(templateField.name?.encodeAsHTML())
printHtmlPart(7)
// A null or empty unit skips both the unit and part 8 that follows it.
if(true && (templateField.unit)) {
codecOut.print(templateField.unit?.encodeAsHTML())
printHtmlPart(8)
}
// type is read without ?., so the field must have a type.
codecOut.print(templateField.type.name)
printHtmlPart(9)
codecOut.print(templateField.id)
printHtmlPart(10)
// The model passed on has no is_new, so fieldForm takes its update branch: the updateField action
// and this field's id.
invokeTag('render','g',12,['template':("elements/fieldForm"),'model':([templateField:templateField,ontologies:ontologies,fieldTypes:fieldTypes])] as GroovyPageAttributes,null)
printHtmlPart(11)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320662318000L
public static final String DEFAULT_CODEC = null
}
