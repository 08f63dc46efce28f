/*
 * Renders an HTML detail page for one feature record, read from the page binding as
 * featureInstance. run() writes fixed HTML parts by index and nests tag bodies inside them. The
 * head body captures the meta tags, the layout name and a title built from the feature's name. The
 * page body shows validation errors when there are any, a context menu, a table with one row per
 * template field, and a form that carries the record's id with edit, delete and back-to-list
 * controls. Each tag body is a closure that runs only when its enclosing tag calls it, so the
 * output order follows the tag nesting.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody
import org.dbnp.gdt.TemplateFieldType

class gsp_sam_featureshow_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/feature/show.gsp" }
public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',4,(['gsp_sm_xmlClosingForEmptyTag':("/"),'http-equiv':("Content-Type"),'content':("text/html; charset=UTF-8")] as GroovyPageAttributes),null)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',5,(['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes),null)
printHtmlPart(1)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(2)
// The ?. gives null instead of throwing when the name is null; otherwise the name is HTML-encoded
// before it is printed.
codecOut.print(featureInstance.name?.encodeAsHTML())
printHtmlPart(3)
})
invokeTag('captureTitle','sitemesh',6,[:],body2)
printHtmlPart(4)
})
invokeTag('captureHead','sitemesh',7,[:],body1)
printHtmlPart(4)
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(5)
invokeTag('renderErrors','g',11,(['bean':(featureInstance),'as':("list")] as GroovyPageAttributes),null)
printHtmlPart(6)
})
// The error list in body2 is written only if hasErrors runs its body, which happens when the bean
// holds errors.
invokeTag('hasErrors','g',13,(['bean':(featureInstance)] as GroovyPageAttributes),body2)
printHtmlPart(1)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(7)
invokeTag('render','g',15,(['template':("contextmenu")] as GroovyPageAttributes),null)
printHtmlPart(1)
})
invokeTag('captureContent','sitemesh',16,(['tag':("contextmenu")] as GroovyPageAttributes),body2)
printHtmlPart(8)
codecOut.print(featureInstance.name?.encodeAsHTML())
printHtmlPart(9)
printHtmlPart(10)
// one table row per template field, row class alternating by index
featureInstance.giveFields().eachWithIndex { field, i ->
printHtmlPart(11)
// Index 0 yields 'odd', so rows go odd, even, odd, and so on from the top.
codecOut.print( i % 2 == 0 ? 'odd' : 'even')
printHtmlPart(12)
codecOut.print(field.name.capitalize()?.encodeAsHTML())
printHtmlPart(13)
// A boolean field with no stored value gets fixed part 14 in place of a value. Every other field
// prints its encoded value.
if (true && (field.type == TemplateFieldType.BOOLEAN && featureInstance.getFieldValue( field.toString()) == null)) {
printHtmlPart(14)
}
else {
printHtmlPart(15)
codecOut.print(featureInstance.getFieldValue( field.toString())?.encodeAsHTML())
printHtmlPart(16)
}
printHtmlPart(17)
printHtmlPart(18)
}
printHtmlPart(19)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(10)
invokeTag('hiddenField','g',36,(['name':("id"),'value':(featureInstance?.id)] as GroovyPageAttributes),null)
printHtmlPart(10)
// The same id is posted under both names, id and ids.
invokeTag('hiddenField','g',38,(['name':("ids"),'value':(featureInstance?.id)] as GroovyPageAttributes),null)
printHtmlPart(20)
invokeTag('actionSubmit','g',41,(['class':("edit"),'action':("edit"),'value':("Edit")] as GroovyPageAttributes),null)
printHtmlPart(21)
// If the browser's confirm dialog is cancelled, onclick returns false and the form is not
// submitted.
invokeTag('actionSubmit','g',45,(['class':("delete"),'action':("delete"),'value':("Delete"),'onclick':("return confirm('Are you sure?');")] as GroovyPageAttributes),null)
printHtmlPart(21)
body3 = createClosureForHtmlPart(22)
invokeTag('link','g',47,(['controller':("feature"),'action':("list"),'class':("cancel")] as GroovyPageAttributes),body3)
printHtmlPart(23)
})
invokeTag('form','g',47,[:],body2)
printHtmlPart(24)
})
invokeTag('captureBody','sitemesh',48,[:],body1)
printHtmlPart(25)
}
public static final Map JSP_TAGS = new HashMap()
@Override
protected void init() {
	// Every instance shares the same static map of JSP tags.
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
