/*
 * Renders the HTML of a template editor page through the Grails page base class. The run method
 * writes fixed HTML fragments in order, mixed with values from the page model such as template,
 * domainFields, allFields, fieldTypes, encryptedEntity, ontologies and extraparams. Head markup is
 * wrapped in one closure and passed to sitemesh captureHead, and body markup is wrapped in another
 * and passed to captureBody, so the surrounding layout can place each of them. The field editing
 * panels appear only when a template is set. The chooser form, the ontology dialog and the spinner
 * image are written in every case.
 */
import grails.util.GrailsUtil
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_gdt_templateEditortemplate_gsp extends GroovyPage {
    /**
     * The base class reports this path as the view source of the page.
     */
    public String getGroovyPageFileName() { "/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/template.gsp" }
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
        // The closure only runs when captureHead invokes it, so nothing inside it is written when
        // body1 is assigned.
        body1 = new GroovyPageTagBody(this, binding.webRequest, {
            printHtmlPart(2)
            // A meta tag named layout carries the layout variable, and sitemesh uses it to choose
            // the decorating layout.
            invokeTag('captureMeta','sitemesh',19,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':(layout)] as GroovyPageAttributes,null)
            printHtmlPart(2)
            body2 = createClosureForHtmlPart(3)
            invokeTag('captureTitle','sitemesh',20,[:],body2)
            printHtmlPart(4)
            codecOut.print(createLinkTo(dir: 'js', file: 'templateEditor.js'))
            printHtmlPart(5)
            codecOut.print(createLinkTo(dir: 'css', file: 'templateEditor.css'))
            printHtmlPart(6)
            // unminified scripts in development, minified ones elsewhere
            if (GrailsUtil.environment=='development' && true) {
                printHtmlPart(7)
                codecOut.print(resource(dir: 'js', file: 'jquery.ui.autocomplete.html.js'))
                printHtmlPart(8)
                codecOut.print(resource(dir: 'js', file: 'ontology-chooser.js'))
                printHtmlPart(9)
            }
            else {
                printHtmlPart(7)
                codecOut.print(resource(dir: 'js', file: 'jquery.ui.autocomplete.html.min.js'))
                printHtmlPart(8)
                codecOut.print(resource(dir: 'js', file: 'ontology-chooser.min.js'))
                printHtmlPart(9)
            }
            printHtmlPart(10)
        })
        invokeTag('captureHead','sitemesh',34,[:],body1)
        printHtmlPart(11)
        body1 = new GroovyPageTagBody(this, binding.webRequest, {
            printHtmlPart(12)
            body2 = new GroovyPageTagBody(this, binding.webRequest, {
                printHtmlPart(13)
                // Hidden fields send the encrypted entity and the ontologies back with the
                // template chooser form.
                invokeTag('hiddenField','g',80,['name':("entity"),'value':(encryptedEntity)] as GroovyPageAttributes,null)
                printHtmlPart(13)
                invokeTag('hiddenField','g',81,['name':("ontologies"),'value':(ontologies)] as GroovyPageAttributes,null)
                printHtmlPart(14)
                // The safe navigation guards against a null template, since this form is written
                // even when no template is set.
                codecOut.print(template?.id)
                printHtmlPart(15)
            })
            invokeTag('form','g',83,['action':("template"),'name':("templateChoice")] as GroovyPageAttributes,body2)
            printHtmlPart(16)
            // By Groovy truth a null template skips every editing panel below.
            if (true && (template)) {
                printHtmlPart(17)
                codecOut.print(template.name?.encodeAsHTML())
                printHtmlPart(18)
                // Map plus keeps the right-hand value for a duplicate key, so entity 'a' plus
                // extraparams with entity 'b' links with entity 'b'.
                codecOut.print(createLink(action: 'index', params: [entity: encryptedEntity] + extraparams))
                printHtmlPart(19)
                // The same in-use check comes before both the domain field list and the selected
                // field list.
                if (true && (template.inUse())) {
                    printHtmlPart(20)
                }
                printHtmlPart(21)
                invokeTag('render','g',91,['template':("elements/domainField"),'var':("domainField"),'collection':(domainFields),'model':(['template': template])] as GroovyPageAttributes,null)
                printHtmlPart(22)
                if (true && (template.inUse())) {
                    printHtmlPart(20)
                }
                printHtmlPart(21)
                invokeTag('render','g',94,['template':("elements/selected"),'var':("templateField"),'collection':(template.fields),'model':(['template': template])] as GroovyPageAttributes,null)
                printHtmlPart(23)
                printHtmlPart(24)
                if (true && (template.fields?.size() > 0)) {
                    printHtmlPart(25)
                }
                printHtmlPart(26)
                // List minus drops every element equal to any template field, so [a, b, c] minus
                // [b] gives [a, c].
                invokeTag('render','g',104,['template':("elements/available"),'var':("templateField"),'collection':(allFields-template.fields)] as GroovyPageAttributes,null)
                printHtmlPart(24)
                // The check compares counts only: with 5 fields in all and 3 in the template,
                // fragment 25 is printed.
                if (true && (allFields.size() > template.fields.size())) {
                    printHtmlPart(25)
                }
                printHtmlPart(27)
                // The field form is given a null templateField and is_new set to true, so it is
                // rendered for creating a field.
                invokeTag('render','g',114,['template':("elements/fieldForm"),'model':(['templateField': null, 'fieldTypes': fieldTypes, 'encryptedEntity': encryptedEntity, 'is_new': true])] as GroovyPageAttributes,null)
                printHtmlPart(28)
            }
            printHtmlPart(29)
            invokeTag('render','g',121,['template':("ontologyDialog")] as GroovyPageAttributes,null)
            printHtmlPart(30)
            invokeTag('resource','g',128,['dir':("images"),'file':("spinner.gif")] as GroovyPageAttributes,null)
            printHtmlPart(31)
        })
        invokeTag('captureBody','sitemesh',130,[:],body1)
        printHtmlPart(32)
    }
    /**
     * A single static map is shared by every instance of this page, and init points jspTags at it.
     */
    public static final Map JSP_TAGS = new HashMap()
    protected void init() {
        this.jspTags = JSP_TAGS
    }
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1320662318000L
    public static final String DEFAULT_CODEC = null
}
