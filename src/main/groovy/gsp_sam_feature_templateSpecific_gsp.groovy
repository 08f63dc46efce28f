/*
 * Renders an HTML block of one row per field of the bound `template`, and renders nothing when
 * `template` is null. For each field it writes a row style, the capitalized field name, a required
 * marker when `field.required` is true, an error marker, and then the `af:renderTemplateField`
 * tag. A `featureInstance` with an id is rendered from the entity alone. Otherwise the value comes
 * from the `values` map keyed by the field's escaped name, or an empty string.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes

public class gsp_sam_feature_templateSpecific_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320836637000L
public static final String DEFAULT_CODEC = null
    public String getGroovyPageFileName() { '/WEB-INF/grails-app/views/feature/_templateSpecific.gsp' }
    public Object run() {
        def params = binding.params
        def request = binding.request
        def flash = binding.flash
        def response = binding.response
        def out = binding.out
        def codecOut = binding.codecOut
        registerSitemeshPreprocessMode(request)
        if(true && (template != null)) {
            printHtmlPart(0)
            // `i` starts at 0, so the first row gets 'odd' and the second 'even'.
            template.fields.eachWithIndex { field, i ->
                printHtmlPart(1)
                // alternating row style
                codecOut.print((i % 2 == 0) ? 'odd' : 'even')
                printHtmlPart(2)
                codecOut.print(field.name.capitalize())
                printHtmlPart(3)
                if(true && (field.required)) {
                    printHtmlPart(4)
                }
                printHtmlPart(5)
                // Using the Grails `hasErrors` tag, the text 'errors' is printed only when
                // `featureInstance` has a validation error on this escaped field name.
                codecOut.print(hasErrors(bean: featureInstance, field: field.escapedName(), 'errors'))
                printHtmlPart(6)
                // No value is passed in this branch, so the tag takes the field's value from the
                // entity itself.
                if(true && (featureInstance?.id != null)) {
                    printHtmlPart(7)
                    invokeTag('renderTemplateField','af',13,['name':(field.escapedName()),'templateField':(field),'entity':(featureInstance)] as GroovyPageAttributes,null)
                    printHtmlPart(3)
                }
                else {
                    printHtmlPart(7)
                    // A missing key gives null here, so the else branch below passes '' and the
                    // tag never gets a null value.
                    if(true && (values.get(field.escapedName()) != null)) {
                        printHtmlPart(8)
                        invokeTag('renderTemplateField','af',18,['name':(field.escapedName()),'entity':(featureInstance),'templateField':(field),'value':(values[field.escapedName()])] as GroovyPageAttributes,null)
                        printHtmlPart(7)
                    }
                    else {
                        printHtmlPart(8)
                        invokeTag('renderTemplateField','af',19,['name':(field.escapedName()),'entity':(featureInstance),'templateField':(field),'value':('')] as GroovyPageAttributes,null)
                        printHtmlPart(7)
                    }
                    printHtmlPart(3)
                }
                printHtmlPart(9)
            }
            printHtmlPart(10)
        }
    }

    protected void init() {
        // The page uses the shared static map, which nothing in this class fills.
        this.jspTags = JSP_TAGS
    }
}
