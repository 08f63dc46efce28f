/*
 * Renders the feature controller's context menu: list, create and import.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes

/**
 * Writes three g:link tags to the feature controller's list, create and importData actions, each
 * carrying a CSS class of the same kind, between static HTML parts. The link texts are static
 * parts turned into tag bodies, so the menu reads no model values.
 */
class gsp_sam_feature_contextmenu_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/feature/_contextmenu.gsp" }
public Object run() {
def request = binding.request
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// body1 is reassigned before each link, so each tag gets its own text; part 2 is reused as the
// separator between the links.
body1 = createClosureForHtmlPart(1)
invokeTag('link','g',2,['controller':("feature"),'action':("list"),'class':("list")] as GroovyPageAttributes,body1)
printHtmlPart(2)
body1 = createClosureForHtmlPart(3)
invokeTag('link','g',3,['controller':("feature"),'action':("create"),'class':("create")] as GroovyPageAttributes,body1)
printHtmlPart(2)
body1 = createClosureForHtmlPart(4)
invokeTag('link','g',4,['controller':("feature"),'action':("importData"),'class':("import")] as GroovyPageAttributes,body1)
printHtmlPart(5)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
