/*
 * Renders the importer's layout-selection page inside a Sitemesh decorator. The head part sets the
 * "main" layout, the title and the importer resource module, and the body renders a context menu,
 * the importer header, two layout options and the previous/next buttons. Each option is marked by
 * comparing layoutguess with its layout name. Each option shows a preview of the first five rows
 * and columns of text, built as an HTML string whose cell values are escaped by encodeHtml. Static
 * markup comes from numbered HTML parts printed between the tag calls, so parts and calls must
 * keep this order.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_sam_measurement_importDataselectLayout_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/measurement/importData/selectLayout.gsp" }
public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// The head markup is built as a closure first because captureHead receives it as its body and runs
// it when the tag is invoked.
body1 = new GroovyPageTagBody(this,binding.webRequest,{
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes,null)
printHtmlPart(1)
body2 = createClosureForHtmlPart(2)
invokeTag('captureTitle','sitemesh',5,[:],body2)
printHtmlPart(3)
invokeTag('require','r',7,['module':("importer")] as GroovyPageAttributes,null)
printHtmlPart(4)
})
invokeTag('captureHead','sitemesh',8,[:],body1)
printHtmlPart(4)
// Everything inside this closure becomes the body that captureBody hands to the decorator.
body1 = new GroovyPageTagBody(this,binding.webRequest,{
printHtmlPart(5)
body2 = new GroovyPageTagBody(this,binding.webRequest,{
printHtmlPart(6)
invokeTag('render','g',11,['template':("contextmenu")] as GroovyPageAttributes,null)
printHtmlPart(5)
})
invokeTag('captureContent','sitemesh',12,['tag':("contextmenu")] as GroovyPageAttributes,body2)
printHtmlPart(7)
invokeTag('importerHeader','imp',15,['pages':(pages),'page':("selectLayout")] as GroovyPageAttributes,null)
printHtmlPart(8)

// Exactly one of parts 9 and 11 is printed here, so the sample option is marked only when the
// guess names "sample_layout".
if(true && (layoutguess == "sample_layout")) {
printHtmlPart(9)
}

printHtmlPart(10)

if(true && (layoutguess != "sample_layout")) {
printHtmlPart(11)
}

printHtmlPart(12)

if(true && (layoutguess == "sample_layout")) {
printHtmlPart(13)
}

printHtmlPart(14)

// Renders a preview of at most the first five rows and columns as an HTML table
def content_sample_sample_layout = "<table style='width: auto;'>"
// Both bounds apply, so a text of two rows gives two table rows and a text of eight rows stops
// after row index 4.
for(int i=0; i<text?.size() && i != 5;i++) {
	// An empty row still produces an empty row element, which keeps later rows at their own
	// positions in the preview.
	if(text[i]?.size() == 0) {
		content_sample_sample_layout += "<tr></tr>"
	} else {
		content_sample_sample_layout += "<tr>"
	    for(int j=0; j<text[i]?.size() && j != 5;j++) {
	    	if(i == 0) {
	    	    // A non-empty top-left cell is shown as a badcell warning, because its content
	    	    // will be ignored.
	    	    if(j == 0 && text[i][j] != null && text[i][j].length() != 0) {
		    		def tooltip = "Warning: This cell contains data (\"" + text[i][j] + "\"), this will be ignored."
		    		// The visible text is the first 19 characters of the warning plus an ellipsis,
		    		// and the span holds the full warning for the tooltip.
		    		if(tooltip.length() > 25){
		  			    content_sample_sample_layout += "<td style=\"border: 1px solid lightgray; color: black;\" class=\"badcell\"><div class=\"tooltip importerInteractiveCell\">" + encodeHtml(tooltip.substring (0, 19)) + " &hellip;<span>" + encodeHtml(tooltip) + "</span></div></td>"
		  			} else {
		  			    content_sample_sample_layout += "<td style=\"border: 1px solid lightgray; color: black;\" class=\"badcell\">" + encodeHtml(tooltip) + "</td>"
		  			}
	    	    } else {
		    		// Header columns 1 to 3 get their own colours, while column 4 keeps an empty
		    		// colour value.
		    		def colour = ""
		    		if(j == 1) {
		    		    colour = "darkgreen"
		    		} 
		    		if(j == 2) {
		    		    colour = "lightseagreen"
		    		}
		    		if(j == 3) {
		    		    colour = "green"
		    		}
	    			content_sample_sample_layout += "<td style=\"border: 1px solid lightgray;color: " + colour + ";\">"
		    		// Values over 25 characters are cut to their first 19 plus an ellipsis, so a
		    		// 30-character value shows 19. A null value passes through encodeHtml and is
		    		// shown as the text "null".
		    		if(text[i][j] != null && text[i][j].length() > 25) {
		    		    content_sample_sample_layout += encodeHtml(text[i][j].substring (0, 19)) + "&hellip;"
		    		} else {
		    		    content_sample_sample_layout += encodeHtml(text[i][j])
		    		}
	    			content_sample_sample_layout += "</td>"
	    	    }
	    	} else {
	    		// In data rows the first column is purple and every other column is blue.
	    		def colour = ""
	    		if(j == 0) {
	    		    colour = "purple"
	    		} else {
	    		    colour = "blue"
	    		}
				content_sample_sample_layout += "<td style=\"border: 1px solid lightgray; color: " + colour + ";\">"
	    		if(text[i][j] != null && text[i][j].length() > 25) {
	    		    content_sample_sample_layout += encodeHtml(text[i][j].substring (0, 19)) + "&hellip;"
	    		} else {
	    		    content_sample_sample_layout += encodeHtml(text[i][j])
	    		}
				content_sample_sample_layout += "</td>"
	    	}
	    }
	    content_sample_sample_layout += "</tr>"
	}
}
content_sample_sample_layout += "</table>"
println content_sample_sample_layout
printHtmlPart(15)

// When subject layout is disabled, part 16 replaces the whole subject option, including its
// preview.
if(true && (disableSubjectLayout)) {
printHtmlPart(16)
} else {
printHtmlPart(17)

// This mirrors the sample option: the subject option is marked only when the guess names
// "subject_layout".
if(true && (layoutguess == "subject_layout")) {
printHtmlPart(9)
}

printHtmlPart(18)

if(true && (layoutguess != "subject_layout")) {
printHtmlPart(11)
}

printHtmlPart(19)

if(true && (layoutguess == "subject_layout")) {
printHtmlPart(20)
}

printHtmlPart(21)

def content_sample_subject_layout = "<table style='width: auto;'>"
// The subject preview walks the same first five rows and columns, but it treats the first two rows
// as headers and colours them differently.
for(int i=0; i<text?.size() && i != 5;i++) {
	if(text[i]?.size() == 0) {
		content_sample_subject_layout += "<tr></tr>"
	} else {
		content_sample_subject_layout += "<tr>"
	    for(int j=0; j<text[i]?.size() && j != 5;j++) {
	    	if(i == 0) {
	    	    if(j == 0 && text[i][j] != null && text[i][j].length() != 0) {
		    		def tooltip = "Warning: This cell contains data (\"" + text[i][j] + "\"), this will be ignored."
		    		if(tooltip.length() > 25){
		  			    content_sample_subject_layout += "<td style=\"border: 1px solid lightgray; color: black;\" class=\"badcell\"><div class=\"tooltip importerInteractiveCell\">" + encodeHtml(tooltip.substring (0, 19)) + " &hellip;<span>" + encodeHtml(tooltip) + "</span></div></td>"
		  			} else {
		  			    content_sample_subject_layout += "<td style=\"border: 1px solid lightgray; color: black;\" class=\"badcell\">" + encodeHtml(tooltip) + "</td>"
		  			}
	    	    } else {
	    			content_sample_subject_layout += "<td style=\"border: 1px solid lightgray; color: darkgreen;\">"
		    		if(text[i][j] != null && text[i][j].length() > 25) {
		    		    content_sample_subject_layout += encodeHtml(text[i][j].substring (0, 19)) + "&hellip;"
		    		} else {
		    		    content_sample_subject_layout += encodeHtml(text[i][j])
		    		}
	    			content_sample_subject_layout += "</td>"
	    	    }
	    	} else if(i == 1) {
    	    	// In the subject layout the second row's first cell is flagged with the same
    	    	// warning as the first row's.
    	    	if(j == 0 && text[i][j] != null && text[i][j].length() != 0) {
		    		def tooltip = "Warning: This cell contains data (\"" + text[i][j] + "\"), this will be ignored."
		    		if(tooltip.length() > 25){
		  			    content_sample_subject_layout += "<td style=\"border: 1px solid lightgray; color: black;\" class=\"badcell\"><div class=\"tooltip importerInteractiveCell\">" + encodeHtml(tooltip.substring (0, 19)) + " &hellip;<span>" + encodeHtml(tooltip) + "</span></div></td>"
		  			} else {
		  			    content_sample_subject_layout += "<td style=\"border: 1px solid lightgray; color: black;\" class=\"badcell\">" + encodeHtml(tooltip) + "</td>"
		  			}
    	    	} else {
    				// Second-row values other than a filled first cell are shown in peru.
    				content_sample_subject_layout += "<td style=\"border: 1px solid lightgray; color: peru;\">"
		    		if(text[i][j] != null && text[i][j].length() > 25) {
		    		    content_sample_subject_layout += encodeHtml(text[i][j].substring (0, 19)) + "&hellip;"
		    		} else {
		    		    content_sample_subject_layout += encodeHtml(text[i][j])
		    		}
    				content_sample_subject_layout += "</td>"
    	    	}
	    	} else {
	    		// From the third row on, the first column is gray and the remaining columns are
	    		// blue.
	    		def colour = ""
	    		if(j == 0) {
	    		    colour = "gray"
	    		} else {
	    		    colour = "blue"
	    		}
				content_sample_subject_layout += "<td style=\"border: 1px solid lightgray;  color: " + colour + ";\">"
	    		if(text[i][j] != null && text[i][j].length() > 25) {
	    		    content_sample_subject_layout += encodeHtml(text[i][j].substring (0, 19)) + "&hellip;"
	    		} else {
	    		    content_sample_subject_layout += encodeHtml(text[i][j])
	    		}
				content_sample_subject_layout += "</td>"
	    	}
	    }
	    content_sample_subject_layout += "</tr>"
	}
}
content_sample_subject_layout += "</table>"
println content_sample_subject_layout
printHtmlPart(22)
}

printHtmlPart(23)
// The footer body holds the two submit buttons, whose action names "previous" and "next" decide
// which controller action handles the form.
body2 = new GroovyPageTagBody(this,binding.webRequest,{
printHtmlPart(24)
invokeTag('submitButton','g',170,['name':("previous"),'value':("\u00ab Previous"),'action':("previous")] as GroovyPageAttributes,null)
printHtmlPart(24)
invokeTag('submitButton','g',171,['name':("next"),'value':("Next \u00bb"),'action':("next")] as GroovyPageAttributes,null)
printHtmlPart(25)
})
invokeTag('importerFooter','imp',172,[:],body2)
printHtmlPart(26)
})
invokeTag('captureBody','sitemesh',175,[:],body1)
printHtmlPart(27)
}
/**
 * Replaces the ampersand first so that the entities added by the later replacements are not
 * escaped again. For example, "a<b" becomes "a&lt;b" and not "a&amp;lt;b". Any non-string value,
 * including null, is converted with String.valueOf before escaping.
 */
private static String encodeHtml(Object value) {
	String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")
}
public static final Map JSP_TAGS = new HashMap()
/**
 * The page instance shares the single static tag map instead of creating its own map.
 */
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
