/*
 * Renders the main layout: the decorated page's title and head, the page's contextmenu content
 * beside its body.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

/**
 * Fills the head and the body by passing closures to the sitemesh capture tags. The head closure
 * writes the decorated page's title, defaulting to Simple Assay Module, the link to css/main.css
 * and the page's own head. The body closure writes the page's contextmenu property before the
 * page's body.
 */
class gsp_sam_layoutsmain_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/layouts/main.gsp" }
public Object run() {
def request = binding.request
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// body1 holds the head content here and is reassigned below for the body content; each closure is
// handed to its capture tag before the next assignment.
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
invokeTag('layoutTitle','g',4,['default':("Simple Assay Module")] as GroovyPageAttributes,null)
})
invokeTag('captureTitle','sitemesh',4,[:],body2)
printHtmlPart(2)
codecOut.print(resource(dir: 'css', file: 'main.css'))
printHtmlPart(3)
invokeTag('layoutHead','g',6,[:],null)
printHtmlPart(1)
})
invokeTag('captureHead','sitemesh',7,[:],body1)
printHtmlPart(1)
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(4)
// The menu comes from the decorated page's own contextmenu property; the layout itself renders no
// menu.
invokeTag('pageProperty','g',11,['name':("page.contextmenu")] as GroovyPageAttributes,null)
printHtmlPart(5)
invokeTag('layoutBody','g',14,[:],null)
printHtmlPart(6)
})
invokeTag('captureBody','sitemesh',16,[:],body1)
printHtmlPart(7)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
