/*
 * Renders the final screen of the measurement import flow, the one for the view path returned by
 * getGroovyPageFileName. run() builds the head and body as closures and passes each to a Sitemesh
 * capture tag, so the "main" layout named in the meta tag wraps the output. The body shows the
 * importer header on the "saveData" step, a link to the imported assay and a link back to
 * importData. Optional message and error blocks follow.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_sam_measurement_importDatafinishScreen_gsp extends GroovyPage {

String getGroovyPageFileName() { "/WEB-INF/grails-app/views/measurement/importData/finishScreen.gsp" }
public Object run() {
    def params = binding.params
    def request = binding.request
    def flash = binding.flash
    def response = binding.response
    def out = binding.out
    def codecOut = binding.codecOut
    // Called before the first printHtmlPart, so it precedes all output of the page.
    registerSitemeshPreprocessMode(request)
    printHtmlPart(0)
    // This closure runs only when captureHead invokes it below, which lets Sitemesh take the head
    // content rather than stream it directly.
    body1 = new GroovyPageTagBody(this, binding.webRequest, {
        printHtmlPart(1)
        invokeTag('captureMeta','sitemesh',3,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes,null)
        printHtmlPart(1)
        body2 = createClosureForHtmlPart(2)
        invokeTag('captureTitle','sitemesh',4,[:],body2)
        printHtmlPart(3)
        invokeTag('require','r',6,['module':("importer")] as GroovyPageAttributes,null)
        printHtmlPart(1)
        body2 = createClosureForHtmlPart(4)
        invokeTag('script','r',11,['disposition':("")] as GroovyPageAttributes,body2)
        printHtmlPart(5)
    })
    invokeTag('captureHead','sitemesh',13,[:],body1)
    printHtmlPart(6)
    body1 = new GroovyPageTagBody(this, binding.webRequest, {
        printHtmlPart(7)
        // Wrapped in captureContent with tag "contextmenu" so the layout can place the menu apart
        // from the main body.
        body2 = new GroovyPageTagBody(this, binding.webRequest, {
            printHtmlPart(8)
            invokeTag('render','g',16,['template':("contextmenu")] as GroovyPageAttributes,null)
            printHtmlPart(7)
        })
        invokeTag('captureContent','sitemesh',17,['tag':("contextmenu")] as GroovyPageAttributes,body2)
        printHtmlPart(9)
        // pages comes from the model binding; "saveData" marks which step the header shows as
        // current.
        invokeTag('importerHeader','imp',20,['pages':(pages),'page':("saveData")] as GroovyPageAttributes,null)
        printHtmlPart(10)
        body2 = new GroovyPageTagBody(this, binding.webRequest, {
            // Both assay.name and assay.id are read, so the model must supply a non-null assay.
            codecOut.print(assay.name)
        })
        invokeTag('link','g',22,['controller':("assay"),'action':("show"),'id':(assay.id)] as GroovyPageAttributes,body2)
        printHtmlPart(11)
        body2 = createClosureForHtmlPart(12)
        invokeTag('link','g',22,['controller':("measurement"),'action':("importData")] as GroovyPageAttributes,body2)
        printHtmlPart(13)
        // Groovy truth skips this block when message is null or empty; the leading true does not
        // change the result.
        if (true && message) {
            printHtmlPart(14)
            codecOut.print(message.toString())
            printHtmlPart(15)
        }
        printHtmlPart(16)
        // Same test as message: a null or empty error prints nothing.
        if (true && error) {
            printHtmlPart(17)
            codecOut.print(error.toString())
            printHtmlPart(15)
        }
        printHtmlPart(18)
    })
    invokeTag('captureBody','sitemesh',30,[:],body1)
    printHtmlPart(19)
}
/**
 * Shared static map handed to every instance through init; nothing here adds entries.
 */
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
