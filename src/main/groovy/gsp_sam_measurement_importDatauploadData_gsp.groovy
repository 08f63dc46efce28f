/*
 * Renders the upload step of a measurement import wizard as HTML inside the "main" Sitemesh
 * layout. run() prints static HTML fragments by index, interleaved with tag calls. The head
 * closure captures the title, a head-positioned script and the "importer" resource module. The
 * body closure captures a context menu, then prints the importer header, an optional message, two
 * layout example images, a footer with Previous/Next buttons, and a trailing script.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_sam_measurement_importDatauploadData_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/measurement/importData/uploadData.gsp" }
public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// body1 and body2 are reused for several closures; each is passed to its tag before being
// reassigned, so the reuse is harmless.
body1 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes,null)
printHtmlPart(1)
body2 = createClosureForHtmlPart(2)
invokeTag('captureTitle','sitemesh',5,[:],body2)
printHtmlPart(3)
body2 = createClosureForHtmlPart(4)
invokeTag('script','r',14,['type':("text/javascript"),'disposition':("head")] as GroovyPageAttributes,body2)
printHtmlPart(5)
invokeTag('require','r',16,['module':("importer")] as GroovyPageAttributes,null)
printHtmlPart(6)
})
invokeTag('captureHead','sitemesh',17,[:],body1)
printHtmlPart(6)
body1 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(1)
body2 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(7)
invokeTag('render','g',20,['template':("contextmenu")] as GroovyPageAttributes,null)
printHtmlPart(1)
})
invokeTag('captureContent','sitemesh',21,['tag':("contextmenu")] as GroovyPageAttributes,body2)
printHtmlPart(8)
// Passes the model's pages together with the fixed step name "uploadData" to the importer header.
invokeTag('importerHeader','imp',24,['pages':(pages),'page':("uploadData")] as GroovyPageAttributes,null)
printHtmlPart(9)
// Groovy truth applies, so a null or empty message skips this block along with HTML parts 10 and
// 11.
if(true && (message)) {
printHtmlPart(10)
codecOut.print(message)
printHtmlPart(11)
}
printHtmlPart(12)
invokeTag('img','r',44,['uri':("/images/samplelayout.png")] as GroovyPageAttributes,null)
printHtmlPart(13)
invokeTag('img','r',49,['uri':("/images/subjectlayout.png")] as GroovyPageAttributes,null)
printHtmlPart(14)
body2 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(15)
// Each button's action attribute decides which controller action handles the form submit.
invokeTag('submitButton','g',54,['name':("previous"),'value':("\u00ab Previous"),'action':("previous")] as GroovyPageAttributes,null)
printHtmlPart(15)
invokeTag('submitButton','g',55,['name':("next"),'value':("Next \u00bb"),'action':("next")] as GroovyPageAttributes,null)
printHtmlPart(16)
})
invokeTag('importerFooter','imp',56,[:],body2)
printHtmlPart(17)
body2 = createClosureForHtmlPart(18)
invokeTag('script','r',68,[:],body2)
printHtmlPart(6)
})
invokeTag('captureBody','sitemesh',69,[:],body1)
printHtmlPart(19)
}
/**
 * The map is static and shared by every instance; init() assigns it to jspTags.
 */
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
