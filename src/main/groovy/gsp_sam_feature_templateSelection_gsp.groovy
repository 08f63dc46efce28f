/*
 * Renders the feature's template choice: a select of the feature templates, the model's template
 * selected; choosing one reloads the form (updateTemplate of the create page).
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.dbnp.gdt.Template
import org.dbxp.sam.Feature

class gsp_sam_feature_templateSelection_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/feature/_templateSelection.gsp" }
public Object run() {
def request = binding.request
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
invokeTag('select','g',1,['name':("template"),'from':(Template.list(sort: "name").findAll { it.entity == Feature }),'optionKey':("id"),'optionValue':("name"),'value':(template?.id),'noSelection':(['': '- no template -']),'onchange':("updateTemplate(this)")] as GroovyPageAttributes,null)
printHtmlPart(1)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
}
