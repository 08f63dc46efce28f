/*
 * Renders the page for creating a feature: a head with meta tags, a title, a script module and an
 * inline head script, then a body with validation errors, a context menu and a form posting to the
 * save action. The form shows one text input per domain field of featureInstance in alternating
 * row styles, then template selection and template-specific fields from partial templates. Static
 * HTML fragments are printed by index between tag calls, so the call order fixes the output order.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_sam_featurecreate_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/feature/create.gsp" }
public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// Each body closure runs only when its enclosing tag invokes it, so its output lands inside that
// tag's captured region.
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'http-equiv':("Content-Type"),'content':("text/html; charset=UTF-8")] as GroovyPageAttributes,null)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes,null)
printHtmlPart(1)
body2 = createClosureForHtmlPart(2)
invokeTag('captureTitle','sitemesh',6,[:],body2)
printHtmlPart(1)
invokeTag('require','r',7,['module':("featureTemplateFields")] as GroovyPageAttributes,null)
printHtmlPart(1)
body2 = createClosureForHtmlPart(3)
invokeTag('script','r',73,['type':("text/javascript"),'disposition':("head")] as GroovyPageAttributes,body2)
printHtmlPart(4)
})
invokeTag('captureHead','sitemesh',74,[:],body1)
printHtmlPart(5)
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(6)
invokeTag('renderErrors','g',79,['bean':(featureInstance),'as':("list")] as GroovyPageAttributes,null)
printHtmlPart(7)
})
// The error list is printed only when featureInstance carries validation errors.
invokeTag('hasErrors','g',81,['bean':(featureInstance)] as GroovyPageAttributes,body2)
printHtmlPart(1)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(8)
invokeTag('render','g',83,['template':("contextmenu")] as GroovyPageAttributes,null)
printHtmlPart(1)
})
invokeTag('captureContent','sitemesh',84,['tag':("contextmenu")] as GroovyPageAttributes,body2)
printHtmlPart(9)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(10)
featureInstance.giveDomainFields().eachWithIndex { field, i ->
printHtmlPart(11)
// Row style alternates by index: field 0 gets 'odd', field 1 'even', field 2 'odd'.
codecOut.print(i % 2 == 0 ? 'odd' : 'even')
printHtmlPart(12)
codecOut.print(field.name.capitalize())
printHtmlPart(13)
// The required marker fragment is printed only for fields whose required flag is truthy.
if(true && (field.required)) {
printHtmlPart(14)
}
printHtmlPart(15)
// The input name comes from escapedName(), while its value is looked up with field.toString().
invokeTag('textField','g',112,['name':(field.escapedName()),'value':(featureInstance.getFieldValue(field.toString()))] as GroovyPageAttributes,null)
printHtmlPart(16)
}
printHtmlPart(17)
// Continues the alternation after the field rows: with three fields (odd, even, odd), 3 % 2 is 1,
// so this row gets 'even'.
codecOut.print(featureInstance.giveDomainFields().size() % 2 == 0 ? 'odd' : 'even')
printHtmlPart(18)
invokeTag('render','g',118,['template':("templateSelection"),'model':([template: featureInstance.template])] as GroovyPageAttributes,null)
printHtmlPart(19)
// An extra fragment is emitted only when a template is already set on the instance.
if(true && (featureInstance.template != null)) {
printHtmlPart(20)
}
printHtmlPart(21)
// The map starts empty, so the templateSpecific partial receives no prefilled values here.
def values = [:]
printHtmlPart(22)
invokeTag('render','g',145,['template':("templateSpecific"),'model':([template: featureInstance.template, values: values])] as GroovyPageAttributes,null)
printHtmlPart(23)
invokeTag('submitButton','g',149,['name':("create"),'class':("save"),'value':("Create")] as GroovyPageAttributes,null)
printHtmlPart(24)
body3 = createClosureForHtmlPart(25)
invokeTag('link','g',150,['controller':("feature"),'action':("list"),'class':("cancel")] as GroovyPageAttributes,body3)
printHtmlPart(26)
})
invokeTag('form','g',151,['action':("save"),'name':("create"),'novalidate':("novalidate")] as GroovyPageAttributes,body2)
printHtmlPart(27)
})
invokeTag('captureBody','sitemesh',153,[:],body1)
printHtmlPart(28)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
