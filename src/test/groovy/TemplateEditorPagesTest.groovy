/*
 * Renders the template editor's index, template page and field fragments, and checks how fields
 * and templates that hold data are shown. A field or template counts as in use once a saved
 * Feature of that template holds a value for the field. Fields and templates are saved in a fixed
 * order, so the ids expected in element ids, links and hidden inputs follow from that order. The
 * same encoded entity constant is expected in every link and form that names the entity.
 */
import org.dbnp.gdt.Template
import org.dbnp.gdt.TemplateField
import org.dbnp.gdt.TemplateFieldType
import org.dbxp.sam.Feature
import org.junit.Test

class TemplateEditorPagesTest extends PageTestCase {
	/**
	 * The value the pages are expected to print wherever they name the entity, in links and in
	 * hidden fields.
	 */
	static final String entity = '6f72672e646278702e73616d2e46656174757265'

	/**
	 * With Map +, the entries in more win, so a caller can add required, listEntries or unit, or
	 * override the defaults. The field is saved, so its id follows the save order.
	 */
	static TemplateField field(String name, TemplateFieldType type, Map more = [:]) {
		new TemplateField([name: name, type: type, entity: Feature] + more).save()
	}

	/**
	 * Fasting gets id 1 and Metabolite template id 1, Protein template id 2. Only Metabolite has a
	 * saved Feature holding a value, so only it is in use.
	 */
	static Map index(String layout) {
		def fasting = field('Fasting', TemplateFieldType.BOOLEAN)
		def metabolite = new Template(name: 'Metabolite', entity: Feature, fields: [fasting]).save()
		new Feature(name: 'Glucose', template: metabolite, templateValues: [Fasting: true]).save()
		[layout: layout, humanReadableEntity: 'Feature', templates: [metabolite, new Template(name: 'Protein', entity: Feature).save()],
			encryptedEntity: Feature.name.encodeAsHex(), extraparams: [:], ontologies: '']
	}

	@Test
	void indexListsTheTemplatesAndMarksThoseInUse() {
		String html = render('templateEditor/index', index('main'))
		assert html.contains('<div id="header"><h1><a href="/">Simple Assay Module</a></h1></div>')
		assert html.contains('<h3>Templates for Feature</h3>')
		// Metabolite, in use, gets the (in use) marker; the query string's & is escaped as &amp;.
		assert html.contains("<li id=\"template_1\"><a href=\"/templateEditor/template?entity=$entity&amp;template=1\">Metabolite</a> <span class=\"inUse\">(in use)</span></li>")
		assert html.contains("<li id=\"template_2\"><a href=\"/templateEditor/template?entity=$entity&amp;template=2\">Protein</a></li>")
		assert html.contains('value="Add template"/>')
	}

	@Test
	void dialogLayoutDecoratesTheIndex() {
		// The dialog layout adds the base URL script and the plugin scripts, and leaves out the
		// main layout's header.
		String html = render('templateEditor/index', index('dialog'))
		assert html.contains("<script type=\"text/javascript\">var baseUrl = '/';</script>")
		assert html.contains('<script type="text/javascript" src="/plugins/jquery-ui/js/jquery-ui.js"></script>')
		assert html.contains('<script type="text/javascript" src="/plugins/gdt/js/SelectAddMore.js"></script>')
		assert html.contains('<title>Template editor</title>') && !html.contains('id="header"')
	}

	@Test
	void templateListsDomainSelectedAndAvailableFields() {
		// The ids are fasting 1, tissue 2 and source 3. Metabolite holds fasting and tissue, so
		// source is the only field left in the available list.
		def fasting = field('Fasting', TemplateFieldType.BOOLEAN, [required: true])
		def tissue = field('Tissue', TemplateFieldType.STRINGLIST, [listEntries: ['liver', 'blood']])
		def source = field('Source', TemplateFieldType.ONTOLOGYTERM)
		def metabolite = new Template(name: 'Metabolite', entity: Feature, fields: [fasting, tissue]).save()
		new Feature(name: 'Glucose', template: metabolite, templateValues: [Fasting: true]).save()
		String html = render('templateEditor/template', [layout: 'main', template: metabolite, domainFields: Feature.domainFields,
			allFields: [fasting, tissue, source], fieldTypes: TemplateFieldType.values() as List, encryptedEntity: entity, extraparams: [:], ontologies: ''])
		assert html.contains('<h3>Fields of template Metabolite</h3>')
		// Domain fields cannot be edited; the * marks the name as required.
		assert html.contains('<li class="ui-state-default ui-state-disabled"><b>name</b> * (Short text)</li>')
		assert html.contains('<p class="inUse">The template is in use')
		// Fasting is required, so its list item carries the required class.
		assert html.contains('<li class="ui-state-default required" id="templateField_1">')
		assert html.contains('<dt>Name</dt><dd>Fasting</dd>')
		// This id is tissue's (2), from the edit form of the second selected field.
		assert html.contains('<input type="hidden" id="id" name="id" value="2"/>')
		// List entries are shown one per line in the textarea.
		assert html.contains('<textarea name="listEntries">liver\nblood</textarea>')
		// The only available field, source with id 3, gets an add button.
		assert html.contains('<img class="add" id="templateField_add_3"')
		assert html.contains('<form action="/templateEditor/createField" method="post" class="templateField_form">\n' +
			"<input type=\"hidden\" id=\"entity\" name=\"entity\" value=\"$entity\"/>")
		assert html.contains('<div id="ontologyDialog"')
	}

	@Test
	void liFieldShowsAFieldInUseReadOnly() {
		// Both fields belong to the saved Feature's template, but only Fasting has a value, so
		// Fasting is in use and Note is not.
		def fasting = field('Fasting', TemplateFieldType.BOOLEAN), note = field('Note', TemplateFieldType.STRING)
		new Feature(name: 'Glucose', template: new Template(entity: Feature, fields: [fasting, note]).save(), templateValues: [Fasting: true]).save()
		Map model = [templateField: fasting, fieldTypes: TemplateFieldType.values() as List]
		String html = render('templateEditor/elements/_liField', model)
		// A field that holds data is shown read-only with a count of its uses, and no edit form is
		// printed.
		assert html.contains('title="This field is used by 1 object(s) and cannot be deleted"/>')
		assert html.contains('<dl class="disabledFieldForm">') && !html.contains('<form')
		html = render('templateEditor/elements/_liField', model + [templateField: note])
		// Note (id 2) holds no data, so it gets a delete button and an update form.
		assert html.contains('<img class="delete" id="templateField_delete_2"')
		assert html.contains('<form action="/templateEditor/updateField"')
	}

	@Test
	void liFieldInUseSaysWhatMayStillChange() {
		def tissue = field('Tissue', TemplateFieldType.STRINGLIST, [unit: 'n/a'])
		def source = field('Source', TemplateFieldType.ONTOLOGYTERM)
		def note = field('Note', TemplateFieldType.STRING)
		def template = new Template(entity: Feature, fields: [tissue, source, note]).save()
		// Two saved Features hold values for all three fields, so each field reports 2 uses.
		2.times { new Feature(template: template, templateValues: [Tissue: 'liver', Source: 'x', Note: 'y']).save() }
		String html = render('templateEditor/elements/_liFieldInUse', [templateField: tissue])
		// The unit comes before the type name.
		assert html.contains('<b>Tissue</b> (n/a, List of items)')
		// What may still change depends on the type: a list may only get new entries, an ontology
		// term may only get new ontologies, and a short text may not change at all.
		assert html.contains('<p class="inUse">Entries can only be added to this list: the field is used by 2 object(s).</p>')
		assert render('templateEditor/elements/_liFieldInUse', [templateField: source]).contains('Ontologies can only be added: the field is used by 2 object(s).')
		html = render('templateEditor/elements/_liFieldInUse', [templateField: note])
		assert html.contains('<b>Note</b> (Short text)') && html.contains('This field cannot be changed: it is used by 2 object(s).')
	}

	@Test
	void selectedFieldsHoldingDataCannotBeRemovedOrEdited() {
		// Fasting is filled by the saved Feature, Tissue is not, so only Tissue can still be
		// removed or edited.
		def fasting = field('Fasting', TemplateFieldType.BOOLEAN, [required: true])
		def tissue = field('Tissue', TemplateFieldType.STRING)
		def template = new Template(entity: Feature, fields: [fasting, tissue]).save()
		new Feature(template: template, templateValues: [Fasting: true]).save()
		Map model = [templateField: fasting, template: template, fieldTypes: TemplateFieldType.values() as List]
		String html = render('templateEditor/elements/_selected', model)
		assert html.contains('<li class="ui-state-default required" id="templateField_1">')
		assert html.contains('<img class="remove disabled"') && html.contains('<dl class="disabledFieldForm">')
		// The second render uses _liFieldSelected directly; Tissue, id 2, gets an active remove
		// button and an update form.
		html = render('templateEditor/elements/_liFieldSelected', model + [templateField: tissue])
		assert html.contains('<img class="remove" id="templateField_remove_2" rel="2"')
		assert html.contains('<form action="/templateEditor/updateField"')
	}
}
