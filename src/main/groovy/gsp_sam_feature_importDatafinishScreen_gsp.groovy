/*
 * Renders the closing screen of a feature data import and hands its head and body fragments to the
 * Sitemesh capture tags, so the "main" layout wraps them. The head sets the layout, the title and
 * the "importer" resource module. The body adds a context menu, the importer header marking
 * "saveData" as the current page, optional message and error blocks, and a link to each imported
 * feature. The values pages, message, error and featureList are resolved from the page model when
 * the page runs.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_sam_feature_importDatafinishScreen_gsp extends GroovyPage {
  public String getGroovyPageFileName() { '/WEB-INF/grails-app/views/feature/importData/finishScreen.gsp' }
  public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// The head fragments are built as a closure and are only written when captureHead receives them
// below.
body1 = new GroovyPageTagBody(this, binding.webRequest, {
    printHtmlPart(1)
    invokeTag('captureMeta','sitemesh',3,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes,null)
    printHtmlPart(1)
    body2 = createClosureForHtmlPart(2)
    invokeTag('captureTitle','sitemesh',4,[:],body2)
    printHtmlPart(3)
    invokeTag('require','r',6,['module':("importer")] as GroovyPageAttributes,null)
    printHtmlPart(4)
    body2 = createClosureForHtmlPart(5)
    invokeTag('script','r',11,['disposition':("")] as GroovyPageAttributes,body2)
    printHtmlPart(6)
})
invokeTag('captureHead','sitemesh',12,[:],body1)
printHtmlPart(7)
body1 = new GroovyPageTagBody(this, binding.webRequest, {
    printHtmlPart(8)
    body2 = new GroovyPageTagBody(this, binding.webRequest, {
        printHtmlPart(9)
        invokeTag('render','g',15,['template':("contextmenu")] as GroovyPageAttributes,null)
        printHtmlPart(8)
    })
    invokeTag('captureContent','sitemesh',16,['tag':("contextmenu")] as GroovyPageAttributes,body2)
    printHtmlPart(10)
    invokeTag('importerHeader','imp',19,['pages':(pages),'page':("saveData")] as GroovyPageAttributes,null)
    printHtmlPart(11)
    // A null or empty message fails Groovy truth and skips the whole block, markup included; error
    // works the same way.
    if(true && (message)) {
        printHtmlPart(12)
        codecOut.print(message.toString())
        printHtmlPart(13)
    }
    printHtmlPart(14)
    if(true && (error)) {
        printHtmlPart(15)
        codecOut.print(error.toString())
        printHtmlPart(13)
    }
    printHtmlPart(16)
    // The separator fragment goes before every item but the first, so three features get two
    // separators and an empty list prints no items.
    featureList.eachWithIndex { featureInstance, j ->
        printHtmlPart(17)
        if(true && (j > 0)) {
            printHtmlPart(18)
        }
        printHtmlPart(17)
        body3 = new GroovyPageTagBody(this, binding.webRequest, {
            // The feature's name becomes the link text, HTML-encoded, and the link points to that
            // feature's show action.
            codecOut.print(featureInstance?.name.encodeAsHTML())
        })
        invokeTag('link','g',31,['controller':("feature"),'action':("show"),'id':(featureInstance?.id)] as GroovyPageAttributes,body3)
        printHtmlPart(19)
    }
    printHtmlPart(20)
})
invokeTag('captureBody','sitemesh',35,[:],body1)
printHtmlPart(21)
  }
/**
 * A single static map is shared by every instance, and init attaches it as the page's JSP tag
 * registry.
 */
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
