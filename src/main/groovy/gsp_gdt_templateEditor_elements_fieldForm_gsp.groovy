/*
 * Renders the editable form of a template field: name, type (fieldTypes), unit, required and list entries. With is_new and a null templateField it is the form for a new field of encryptedEntity.
 */
import org.codehaus.groovy.grails.plugins.metadata.GrailsPlugin
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody
/**
 * Builds the form's inputs as a closure (body1) and hands it to g:form, whose action is
 * createField when is_new is true and updateField otherwise. Inside, is_new also picks the hidden
 * key, either the entity for a new field or the field's id for an existing one, and the submit
 * label. The visible inputs read templateField with ?., so they work with a null field; only the
 * update branch needs a real one.
 */
@GrailsPlugin(name = 'gdt', version = '0.2.0')
class gsp_gdt_templateEditor_elements_fieldForm_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/plugins/gdt-0.2.0/grails-app/views/templateEditor/elements/_fieldForm.gsp" }
public Object run() {
def request = binding.request
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// Nothing in this closure is printed at this point; g:form runs it as its body, so the inputs end
// up inside the form element.
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
// A new field has no id yet, so the form carries encryptedEntity instead, the value the
// createField action receives as entity.
if(true && (is_new)) {
invokeTag('hiddenField','g',3,['name':("entity"),'value':(encryptedEntity)] as GroovyPageAttributes,null)
}
else {
// templateField.id is read without ?., so the update form needs templateField set.
invokeTag('hiddenField','g',6,['name':("id"),'value':(templateField.id)] as GroovyPageAttributes,null)
}
printHtmlPart(2)
invokeTag('textField','g',9,['name':("name"),'value':(templateField?.name)] as GroovyPageAttributes,null)
printHtmlPart(3)
// Options are the fieldTypes shown by their readable name; the field's current type is the
// selected value, and with no field the value is null.
invokeTag('select','g',10,['name':("type"),'from':(fieldTypes),'optionValue':("name"),'value':(templateField?.type)] as GroovyPageAttributes,null)
printHtmlPart(4)
invokeTag('textField','g',11,['name':("unit"),'value':(templateField?.unit)] as GroovyPageAttributes,null)
printHtmlPart(5)
invokeTag('checkBox','g',12,['name':("required"),'value':(templateField?.required)] as GroovyPageAttributes,null)
printHtmlPart(6)
// Entries are joined one per line, e.g. ['liver', 'blood'] gives two lines; with no field or no
// entries the chain yields null.
codecOut.print(templateField?.listEntries?.join('\n')?.encodeAsHTML())
printHtmlPart(7)
invokeTag('submitButton','g',14,['name':("save"),'value':(is_new ? 'Add field' : 'Save')] as GroovyPageAttributes,null)
printHtmlPart(8)
})
invokeTag('form','g',15,['action':(is_new ? 'createField' : 'updateField'),'class':("templateField_form")] as GroovyPageAttributes,body1)
printHtmlPart(9)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1320662318000L
public static final String DEFAULT_CODEC = null
}
