/*
 * Renders a selected template field as an HTML fragment by printing fixed markup parts in order,
 * inserting the field's id and an optional required marker between them. The field's detailed
 * markup comes from the liFieldSelected template, which receives this page's model values.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes

class gsp_gdt_templateEditor_elements_selected_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1320662318000L
    public static final String DEFAULT_CODEC = null
    public String getGroovyPageFileName() { "/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_selected.gsp" }
    public Object run() {
        def params = binding.params
        def request = binding.request
        def flash = binding.flash
        def response = binding.response
        def out = binding.out
        def codecOut = binding.codecOut
        registerSitemeshPreprocessMode(request)
        printHtmlPart(0)
        // Part 1 is printed only when templateField.required is truthy.
        if(true && (templateField.required)) {
            printHtmlPart(1)
        }
        printHtmlPart(2)
        // The id is written through codecOut rather than out.
        codecOut.print(templateField.id)
        printHtmlPart(3)
        // The four model values are passed on unchanged.
        invokeTag('render','g',2,['template':("elements/liFieldSelected"),'model':([templateField:templateField, template:template, ontologies:ontologies, fieldTypes:fieldTypes])] as GroovyPageAttributes,null)
        printHtmlPart(4)
    }
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
