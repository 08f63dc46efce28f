/*
 * Renders the assay-selection step of a data import wizard as an HTML page. A head section sets
 * the main layout and requires the importer resources. The body shows a context menu, the importer
 * header for this page, a table with one row per assay (study name and assay name), and a form
 * posting to importData. The form's Next button copies the selected table row into a hidden assay
 * field before submitting, and cancels the submit when no row is selected. Fixed HTML fragments
 * are printed by index between the tag calls, and sitemesh capture tags collect each part for the
 * layout.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_sam_measurement_importDatachooseAssay_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/measurement/importData/chooseAssay.gsp" }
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
invokeTag('captureMeta','sitemesh',3,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes,null)
printHtmlPart(1)
body2 = createClosureForHtmlPart(2)
invokeTag('captureTitle','sitemesh',4,[:],body2)
printHtmlPart(3)
invokeTag('require','r',6,['module':("importer")] as GroovyPageAttributes,null)
printHtmlPart(4)
})
invokeTag('captureHead','sitemesh',8,[:],body1)
printHtmlPart(5)
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(6)
invokeTag('render','g',11,['template':("contextmenu")] as GroovyPageAttributes,null)
printHtmlPart(1)
})
invokeTag('captureContent','sitemesh',12,['tag':("contextmenu")] as GroovyPageAttributes,body2)
printHtmlPart(7)
// pages is read from the page model and passed through unchanged, with this page named
// chooseAssay.
invokeTag('importerHeader','imp',15,['pages': (pages),'page':("chooseAssay")] as GroovyPageAttributes,null)
printHtmlPart(8)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(9)
// assayList comes from the page model. Rows alternate classes by index, so index 0 gets odd and
// index 1 gets even.
assayList.eachWithIndex { assayInstance, i ->
printHtmlPart(10)
codecOut.print(i % 2 == 0 ? "odd" : "even")
printHtmlPart(11)
codecOut.print(assayInstance.id)
printHtmlPart(12)
// Names are HTML-encoded, and the ?. operator keeps a null name from failing the encode call. The
// id printed above is not encoded.
codecOut.print(assayInstance.study.name?.encodeAsHTML())
printHtmlPart(13)
codecOut.print(assayInstance.name?.encodeAsHTML())
printHtmlPart(14)
}
printHtmlPart(15)
})
// The table's rel holds a link to the feature controller's datatables_list action, and its classes
// include selectOne.
invokeTag('dataTable','dt',39,['id':("fList"),'class':("paginate sortable filter selectOne"),'rel':(g.createLink( 'controller': 'feature', 'action' : 'datatables_list' ))] as GroovyPageAttributes,body2)
printHtmlPart(16)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(17)
body3 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(18)
// Previous is rendered disabled with an empty action.
invokeTag('submitButton','g',44,['name':("previous"),'value':("\u00ab Previous"),'action':(""),'disabled':("true")] as GroovyPageAttributes,null)
printHtmlPart(19)
// The hidden assay field starts empty and is filled only by Next's onClick.
invokeTag('hiddenField','g',44,['name':("assay"),'value':("")] as GroovyPageAttributes,null)
printHtmlPart(18)
// onClick returns false when elementsSelected, its fList_table entry, or that list is missing or
// empty, which stops the submit. Otherwise it writes the first selected value into #assay.
invokeTag('submitButton','g',52,['name':("next"),'value':("Next \u00bb"),'action':("next"),'onClick':("                          if( elementsSelected == undefined || elementsSelected[ 'fList_table' ] == undefined || elementsSelected[ 'fList_table' ].length == 0 ) {                              return false;                          } else {                              \$( '#assay' ).val( elementsSelected[ 'fList_table' ][ 0] );                              return true;                          }                      ")] as GroovyPageAttributes,null)
printHtmlPart(20)
})
invokeTag('importerFooter','imp',52,[:],body3)
printHtmlPart(6)
})
invokeTag('form','g',52,['method':("post"),'name':("importData"),'action':("importData")] as GroovyPageAttributes,body2)
printHtmlPart(21)
})
invokeTag('captureBody','sitemesh',52,[:],body1)
printHtmlPart(22)
}
public static final Map JSP_TAGS = new HashMap()
/**
 * Points jspTags at the shared static map, which is empty here.
 */
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
