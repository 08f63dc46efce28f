/*
 * Renders the match-columns step of a data import wizard as a Grails page wrapped by the sitemesh
 * layout named main. The head block loads the importer resource module. The body shows a context
 * menu, the wizard header, the uploaded file's name and an optional message. It then lays out the
 * parsed rows of text as a grid inside a form posted to importData. The first row carries one
 * field selector per column, while the later rows carry keep/discard checkboxes.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_sam_feature_importDatamatchColumns_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/feature/importData/matchColumns.gsp" }
public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
printHtmlPart(1)
// This body is captured by captureHead below; it sets the layout meta, the title and the importer
// resource requirement.
body1 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(2)
invokeTag('captureMeta','sitemesh',9,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes,null)
printHtmlPart(2)
body2 = createClosureForHtmlPart(3)
invokeTag('captureTitle','sitemesh',12,[:],body2)
printHtmlPart(4)
invokeTag('require','r',54,['module':("importer")] as GroovyPageAttributes,null)
printHtmlPart(5)
})
invokeTag('captureHead','sitemesh',54,[:],body1)
printHtmlPart(6)
body1 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(2)
body2 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(7)
invokeTag('render','g',63,['template':("contextmenu")] as GroovyPageAttributes,null)
printHtmlPart(2)
})
invokeTag('captureContent','sitemesh',63,['tag':("contextmenu")] as GroovyPageAttributes,body2)
printHtmlPart(8)
// The wizard header receives the model's pages list and is told that matchColumns is the current
// page.
invokeTag('importerHeader','imp',66,['pages':(pages),'page':("matchColumns")] as GroovyPageAttributes,null)
printHtmlPart(9)
if (input != null)
{
printHtmlPart(10)
// The filename is read null-safely and HTML-encoded before output.
codecOut.print(input.originalFilename?.encodeAsHTML())
printHtmlPart(11)
}
printHtmlPart(12)
if(true && (message)) {
printHtmlPart(13)
codecOut.print(message.toString())
printHtmlPart(14)
}
printHtmlPart(12)
body2 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(15)
// Row index i decides the role: row 0 gets field selectors, and later rows get a keep checkbox.
text.eachWithIndex { row, i ->
printHtmlPart(16)
// An empty row prints only a placeholder part and renders no cells.
if (row.size()==0)
{
printHtmlPart(17)
}
else
{
printHtmlPart(18)
if (i>0)
{
printHtmlPart(19)
codecOut.print(i)
printHtmlPart(20)
// The box is checked unless i is listed in discardRow; when discardRow is null, every row stays
// checked.
codecOut.print(discardRow?.contains(i)?'':'CHECKED')
printHtmlPart(21)
}
printHtmlPart(22)
row.eachWithIndex { column, j ->
printHtmlPart(23)
codecOut.print(discardRow?.contains(i)?'class="importerDiscarded"':'')
printHtmlPart(24)
// For a 30-character value, the first 19 characters are printed, then the full encoded value;
// values of 25 characters or fewer are printed once.
if (column.length()>25) {
printHtmlPart(25)
codecOut.print(column.substring(0,19).encodeAsHTML())
printHtmlPart(26)
codecOut.print(column.encodeAsHTML())
printHtmlPart(27)
}
else
{
printHtmlPart(28)
codecOut.print(column.encodeAsHTML())
printHtmlPart(29)
}
printHtmlPart(29)
if (i==0)
{
printHtmlPart(30)
codecOut.print(j)
printHtmlPart(31)
codecOut.print(j)
printHtmlPart(32)
codecOut.print(discardColumn?.contains(j)?'':'SELECTED')
printHtmlPart(33)
templateFields.eachWithIndex { tf, k ->
printHtmlPart(34)
codecOut.print(tf.name)
printHtmlPart(20)
// An option is preselected when columnField's entry for column j has the same name; a missing
// entry yields null, so nothing is selected.
codecOut.print(columnField?.get(j)?.name.equals(tf.name)?'SELECTED':'')
printHtmlPart(35)
codecOut.print(tf.name)
printHtmlPart(36)
}
printHtmlPart(37)
}
printHtmlPart(38)
}
printHtmlPart(39)
}
printHtmlPart(40)
}
printHtmlPart(41)
// The footer holds Previous and Next submit buttons, each posting the form to its own action.
body3 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(40)
invokeTag('submitButton','g',127,['name':("previous"),'value':("\u00ab Previous"),'action':("previous")] as GroovyPageAttributes,null)
printHtmlPart(40)
invokeTag('submitButton','g',129,['name':("next"),'value':("Next \u00bb"),'action':("next")] as GroovyPageAttributes,null)
printHtmlPart(42)
})
invokeTag('importerFooter','imp',129,[:],body3)
printHtmlPart(12)
})
invokeTag('form','g',129,['method':("post"),'name':("importData"),'action':("importData")] as GroovyPageAttributes,body2)
printHtmlPart(43)
})
invokeTag('captureBody','sitemesh',130,[:],body1)
printHtmlPart(44)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	// Every page instance shares the same static, empty JSP tag map.
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
