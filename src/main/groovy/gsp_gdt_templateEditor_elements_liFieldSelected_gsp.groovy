/*
 * Renders one selected template-field list item as HTML for the template editor. Static HTML parts
 * are interleaved with the field's id, icon resources, name, optional unit and type name, all
 * written through codecOut. Two field checks pick the variants. Whether the field is filled in the
 * template picks the delete-icon markup, and whether it is editable picks the nested form partial.
 * The page expects templateField, template, ontologies and fieldTypes to be supplied from outside.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes

class gsp_gdt_templateEditor_elements_liFieldSelected_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1320662318000L
    public static final String DEFAULT_CODEC = null

    public String getGroovyPageFileName() { '/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_liFieldSelected.gsp' }
    public Object run() {
        def params = binding.params
        def request = binding.request
        def flash = binding.flash
        def response = binding.response
        def out = binding.out
        def codecOut = binding.codecOut
        registerSitemeshPreprocessMode(request)
        printHtmlPart(0)
        codecOut.print(templateField.id)
        printHtmlPart(1)
        codecOut.print(resource(dir: 'images/icons', file: 'application_edit.png', plugin: 'famfamfam'))
        printHtmlPart(2)
        // A field already filled in the template gets the delete icon with parts 3 and 4 only.
        // Otherwise parts 5 to 8 also embed the field id twice, so the markup around the same icon
        // differs.
        if(true && (templateField.isFilledInTemplate(template))) {
            printHtmlPart(3)
            codecOut.print(resource(dir: 'images/icons', file: 'delete.png', plugin: 'famfamfam'))
            printHtmlPart(4)
        }
        else {
            printHtmlPart(5)
            codecOut.print(templateField.id)
            printHtmlPart(6)
            codecOut.print(templateField.id)
            printHtmlPart(7)
            codecOut.print(resource(dir: 'images/icons', file: 'delete.png', plugin: 'famfamfam'))
            printHtmlPart(8)
        }
        printHtmlPart(9)
        // The name and unit are null-safe and HTML-encoded, while the id and type name are printed
        // without encoding.
        codecOut.print(templateField.name?.toString()?.encodeAsHTML())
        printHtmlPart(10)
        // The unit and its trailing part 11 appear only when the unit is Groovy-truthy, so a null
        // or empty unit writes nothing.
        if(true && (templateField.unit)) {
            codecOut.print(templateField.unit?.toString()?.encodeAsHTML())
            printHtmlPart(11)
        }
        codecOut.print(templateField.type.name)
        printHtmlPart(12)
        codecOut.print(templateField.id)
        printHtmlPart(13)
        // Both branches pass an identical model with is_selected set to true; only the partial and
        // the closing part (15 or 16) differ.
        if(true && (templateField.isEditable())) {
            printHtmlPart(14)
            invokeTag('render','g',17,['template':("elements/fieldForm"),'model':([templateField:templateField, template:template, is_selected:true, ontologies:ontologies, fieldTypes:fieldTypes])] as GroovyPageAttributes,null)
            printHtmlPart(15)
        }
        else {
            printHtmlPart(14)
            invokeTag('render','g',20,['template':("elements/disabledFieldForm"),'model':([templateField:templateField, template:template, is_selected:true, ontologies:ontologies, fieldTypes:fieldTypes])] as GroovyPageAttributes,null)
            printHtmlPart(16)
        }
        printHtmlPart(17)
    }

    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
