/*
 * Renders the list entry for one template field that is already in use, by printing fixed HTML
 * fragments interleaved with values from the page model. It first stores the field's use count in
 * numUses, then writes the field id, icon URLs, count, escaped name and unit, and type name. A
 * type-dependent block follows, and the entry ends by rendering the disabledFieldForm template.
 */
import org.codehaus.groovy.grails.plugins.metadata.GrailsPlugin
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes

@GrailsPlugin(name = 'gdt', version = '0.2.0')
class gsp_gdt_templateEditor_elements_liFieldInUse_gsp extends GroovyPage {
String getGroovyPageFileName() { "/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_liFieldInUse.gsp" }
public Object run() {
def request = binding.request
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
// The use count is computed once here and reused for every later print of numUses.
invokeTag('set','g',1,['var':("numUses"),'value':(templateField.numUses())] as GroovyPageAttributes,null)
printHtmlPart(0)
codecOut.print(templateField.id)
printHtmlPart(1)
codecOut.print(resource(dir:'images/icons', file:'application_edit.png', plugin:'famfamfam'))
printHtmlPart(2)
codecOut.print(resource(dir:'images/icons', file:'delete.png', plugin:'famfamfam'))
printHtmlPart(3)
codecOut.print(numUses)
printHtmlPart(4)
codecOut.print(numUses)
printHtmlPart(5)
codecOut.print(templateField.id)
printHtmlPart(6)
codecOut.print(resource(dir:'images/icons', file:'add.png', plugin:'famfamfam'))
printHtmlPart(7)
codecOut.print(templateField.name?.encodeAsHTML())
printHtmlPart(8)
// The unit and its trailing fragment appear only when unit is Groovy-truthy, so a null or empty
// unit prints neither.
if(true && (templateField.unit)) {
codecOut.print(templateField.unit?.encodeAsHTML())
printHtmlPart(9)
}
codecOut.print(templateField.type.name)
printHtmlPart(10)
codecOut.print(templateField.id)
printHtmlPart(11)
// Both list types share one fragment; ONTOLOGYTERM and all other types take the else branch.
if(true && (templateField?.type.toString() == "STRINGLIST" || templateField?.type.toString() == "EXTENDABLESTRINGLIST")) {
printHtmlPart(12)
codecOut.print(numUses)
printHtmlPart(13)
}
else {
printHtmlPart(14)
if(true && (templateField?.type.toString() == "ONTOLOGYTERM")) {
printHtmlPart(15)
codecOut.print(numUses)
printHtmlPart(16)
}
else {
printHtmlPart(17)
codecOut.print(numUses)
printHtmlPart(16)
}
printHtmlPart(18)
}
printHtmlPart(18)
// The model passes ontologies and fieldTypes through, so both must exist in this page's binding.
invokeTag('render','g',23,['template':("elements/disabledFieldForm"),'model':([templateField:templateField,ontologies:ontologies,fieldTypes:fieldTypes])] as GroovyPageAttributes,null)
printHtmlPart(19)
}
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320662318000L
public static final String DEFAULT_CODEC = null
}
