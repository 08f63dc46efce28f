/*
 * Renders the template editor page for a single entity inside a Sitemesh layout, reading its data
 * (layout, humanReadableEntity, templates, encryptedEntity, extraparams, ontologies, template)
 * from the page model. The head closure emits the layout meta tag, the title, the editor script
 * and stylesheet, and a standalone flag. The body closure shows the entity name, a compare link,
 * the template list and the template form. It also emits a GET form for choosing a template and a
 * spinner image. Each closure only runs when the Sitemesh capture tag after it is invoked, and
 * body1 is reassigned between the two captures.
 */
import grails.util.GrailsUtil

import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_gdt_templateEditorindex_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320662318000L
public static final String DEFAULT_CODEC = null

public String getGroovyPageFileName() { '/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/index.gsp' }

public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
// Called before any HTML part is printed.
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
printHtmlPart(1)
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(2)
invokeTag('captureMeta','sitemesh',18,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':(layout)] as GroovyPageAttributes,null)
printHtmlPart(2)
body2 = createClosureForHtmlPart(3)
invokeTag('captureTitle','sitemesh',19,[:],body2)
printHtmlPart(2)
// outside development the minified script and stylesheet are used
if((GrailsUtil.environment == "development") && true) {
printHtmlPart(4)
codecOut.print(resource(dir: 'js', file: 'templateEditor.js'))
printHtmlPart(5)
codecOut.print(resource(dir: 'css', file: 'templateEditor.css'))
printHtmlPart(6)
}
else {
printHtmlPart(4)
codecOut.print(resource(dir: 'js', file: 'templateEditor.min.js'))
printHtmlPart(5)
codecOut.print(resource(dir: 'css', file: 'templateEditor.min.css'))
printHtmlPart(6)
}
printHtmlPart(7)
// Prints 'false' when extraparams is null or has no truthy standalone entry.
codecOut.print((extraparams?.standalone) ? 'true' : 'false')
printHtmlPart(8)
})
invokeTag('captureHead','sitemesh',34,[:],body1)
printHtmlPart(9)
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(10)
codecOut.print(humanReadableEntity)
printHtmlPart(11)
// For example, an empty template list skips the compare link.
if(true && (templates.size() > 0)) {
printHtmlPart(12)
body3 = createClosureForHtmlPart(13)
// Map addition builds a new map, and keys from extraparams replace an 'entity' key on a clash.
invokeTag('link','g',39,['controller':("templateEditor"),'action':("compare"),'params':([entity: encryptedEntity] + extraparams)] as GroovyPageAttributes,body3)
printHtmlPart(14)
}
printHtmlPart(15)
if(true && (templates.size() > 0)) {
printHtmlPart(16)
}
printHtmlPart(17)
codecOut.print(humanReadableEntity)
printHtmlPart(18)
// Each entry gets the same extraparams, so its links keep the standalone setting.
templates.each { currentTemplate ->
printHtmlPart(19)
invokeTag('render','g',45,['template':("elements/liTemplate"),'model':([template: currentTemplate, extraparams: extraparams])] as GroovyPageAttributes,null)
printHtmlPart(20)
}
printHtmlPart(21)
// These three hidden fields are repeated in the templateChoice form, so both forms submit entity,
// ontologies and standalone.
invokeTag('hiddenField','g',55,['name':("entity"),'value':(encryptedEntity)] as GroovyPageAttributes,null)
printHtmlPart(22)
invokeTag('hiddenField','g',56,['name':("ontologies"),'value':(ontologies)] as GroovyPageAttributes,null)
printHtmlPart(22)
invokeTag('hiddenField','g',57,['name':("standalone"),'value':(extraparams?.standalone)] as GroovyPageAttributes,null)
printHtmlPart(22)
// A null template gives the form with no template filled in.
invokeTag('render','g',58,['template':("elements/templateForm"),'model':([template:null])] as GroovyPageAttributes,null)
printHtmlPart(23)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(20)
invokeTag('hiddenField','g',67,['name':("entity"),'value':(encryptedEntity)] as GroovyPageAttributes,null)
printHtmlPart(20)
invokeTag('hiddenField','g',68,['name':("ontologies"),'value':(ontologies)] as GroovyPageAttributes,null)
printHtmlPart(20)
invokeTag('hiddenField','g',69,['name':("standalone"),'value':(extraparams?.standalone)] as GroovyPageAttributes,null)
printHtmlPart(24)
// The safe-navigation operator avoids dereferencing a missing template.
codecOut.print(template?.id)
printHtmlPart(25)
})
invokeTag('form','g',71,['action':("template"),'name':("templateChoice"),'method':("GET")] as GroovyPageAttributes,body2)
printHtmlPart(26)
invokeTag('resource','g',78,['dir':("images"),'file':("spinner.gif")] as GroovyPageAttributes,null)
printHtmlPart(27)
})
// body1 here is the body closure assigned second, not the head closure.
invokeTag('captureBody','sitemesh',82,[:],body1)
printHtmlPart(28)
}
protected void init() {
// JSP_TAGS is a new HashMap that nothing in this class fills.
this.jspTags = JSP_TAGS
}
}
