/*
 * Renders the dialog layout that wraps other pages. run() prints the stored HTML parts in order,
 * interleaved with resource URLs written through codecOut and with tag calls. The head markup is
 * built in a closure wrapped as a tag body and passed to sitemesh captureHead, which nests
 * captureTitle around layoutTitle. The body markup goes through captureBody around layoutBody in
 * the same way. init() points jspTags at the shared static map.
 */
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_sam_layoutsdialog_gsp extends org.codehaus.groovy.grails.web.pages.GroovyPage {

    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1320836637000L
    public static final String DEFAULT_CODEC = null

    public String getGroovyPageFileName() { '/WEB-INF/grails-app/views/layouts/dialog.gsp' }
    public Object run() {
            def params = binding.params
            def request = binding.request
            def flash = binding.flash
            def response = binding.response
            def out = binding.out
            def codecOut = binding.codecOut
            // Done first, before any HTML part or tag output is printed.
            registerSitemeshPreprocessMode(request)
            // the page's static markup is held in its html parts, printed by index
            printHtmlPart(0)
            // The closure is deferred and runs only when captureHead invokes this body below.
            body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
codecOut.print(resource(dir: ''))
printHtmlPart(2)
// Arguments are tag name, namespace, source line in the view, attributes and body; null means the
// tag has no body.
invokeTag('javascript','g',6,['library':("jquery"),'plugin':("jquery")] as GroovyPageAttributes,null)
printHtmlPart(3)
invokeTag('resources','jqui',7,['themeCss':(createLinkTo(dir: 'css/cupertino', file: 'jquery-ui-1.8.13.custom.css'))] as GroovyPageAttributes,null)
printHtmlPart(4)
codecOut.print(resource(dir:'js', file: 'SelectAddMore.js', plugin:'gdt'))
printHtmlPart(5)
codecOut.print(resource(dir:'css', file: 'templateEditor.css', plugin:'gdt'))
printHtmlPart(6)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
// Falls back to "Grails" when the decorated page supplies no title.
invokeTag('layoutTitle','g',12,['default':("Grails")] as GroovyPageAttributes,null)
})
invokeTag('captureTitle','sitemesh',12,[:],body2)
printHtmlPart(7)
codecOut.print(resource(dir: 'images', file: 'favicon.ico'))
printHtmlPart(8)
codecOut.print(resource(dir: 'css', file: 'dialog.css'))
printHtmlPart(9)
invokeTag('layoutHead','g',16,[:],null)
printHtmlPart(10)
})
invokeTag('captureHead','sitemesh',18,[:],body1)
printHtmlPart(11)
// body1 can be reassigned here because captureHead has already consumed the head body.
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(12)
invokeTag('layoutBody','g',20,[:],null)
printHtmlPart(11)
})
invokeTag('captureBody','sitemesh',21,[:],body1)
printHtmlPart(13)
    }
    protected void init() {
        // All instances share this one static map.
        this.jspTags = JSP_TAGS
    }
}
