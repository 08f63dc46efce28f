/*
 * Renders feature pages and partials and checks the HTML: the create page with errors and the
 * chosen template's fields, the show page's domain and template values, the choice of value and
 * the error marking in _templateSpecific, and the matchColumns and finishScreen steps of the
 * import wizard. metabolite builds the template that the first three tests use, with a required
 * BOOLEAN field and a STRINGLIST field for Feature.
 */
import org.dbnp.gdt.Template
import org.dbnp.gdt.TemplateField
import org.dbnp.gdt.TemplateFieldType
import org.dbxp.sam.Feature
import org.junit.Test
import org.springframework.validation.FieldError

class FeaturePagesTest extends PageTestCase {
	/**
	 * The template holds Fasting before Tissue type, and that order is the order of its fields in
	 * giveFields.
	 */
	static Template metabolite() {
		def fasting = new TemplateField(name: 'Fasting', type: TemplateFieldType.BOOLEAN, required: true, entity: Feature).save()
		def tissue = new TemplateField(name: 'Tissue type', type: TemplateFieldType.STRINGLIST, listEntries: ['liver', 'blood'], entity: Feature).save()
		new Template(name: 'Metabolite', entity: Feature, fields: [fasting, tissue]).save()
	}

	@Test
	void createShowsErrorsAndTheChosenTemplatesFields() {
		// The name is rejected as blank, so the page must show that message in its error list and
		// keep the empty value in the name input.
		def feature = new Feature(name: '', unit: 'mmol/l', template: metabolite())
		feature.errors.rejectValue('name', 'blank', 'Name must not be blank')
		String html = render('feature/create', [featureInstance: feature])
		assert html.contains('<ul><li>Name must not be blank</li></ul>')
		assert html.contains('<a href="/feature/importData" class="import">Import features</a>')
		assert html.contains('<td>Name *</td>\n<td><input type="text" id="name" name="name" value=""/>')
		assert html.contains('<tr class="odd">\n<td>Template</td>')
		assert html.contains('<option value="1" selected="selected">Metabolite</option>')
		assert html.contains('<h2>Template fields</h2>')
		// The field name Fasting becomes the input name fasting through escapedName; no value is
		// given, so the box is unchecked.
		assert html.contains('<input type="checkbox" id="fasting" name="fasting"/>')
		// A new Feature has neither errors nor a template, so neither the errors block nor the
		// template section appears.
		html = render('feature/create', [featureInstance: new Feature()])
		assert !html.contains('class="errors"') && !html.contains('Template fields')
	}

	@Test
	void showListsDomainAndTemplateValues() {
		def feature = new Feature(name: 'Glucose', unit: 'mmol/l', template: metabolite(), templateValues: ['Tissue type': 'blood']).save()
		String html = render('feature/show', [featureInstance: feature])
		assert html.contains('<title>Feature Glucose</title>')
		assert html.contains('<td>Unit</td>\n<td>mmol/l</td>')
		// Fasting's row is odd and Tissue type's even, following the template's field order;
		// Fasting has no stored value, yet the page shows false.
		assert html.contains('<tr class="odd">\n<td>Fasting</td>\n<td>false</td>')
		assert html.contains('<tr class="even">\n<td>Tissue type</td>\n<td>blood</td>')
		assert html.contains('<input type="hidden" id="ids" name="ids" value="1"/>')
	}

	@Test
	void templateSpecificTakesASavedFeaturesValuesElseTheGivenOnes() {
		def template = metabolite()
		// The feature is saved, so it has an id, and renderTemplateField takes its stored values
		// instead of the empty values map.
		def feature = new Feature(name: 'Glucose', template: template, templateValues: [Fasting: true, 'Tissue type': 'blood']).save()
		String html = render('feature/_templateSpecific', [template: template, featureInstance: feature, values: [:]])
		assert html.contains('<input type="checkbox" id="fasting" name="fasting" checked="checked"/>')
		assert html.contains('<option value="blood" selected="selected">blood</option>')
		// An unsaved feature has no id, so the values map supplies liver; the error is keyed
		// tissue_type, the escapedName of Tissue type, and the field's cell gets the errors class.
		feature = new Feature(template: template)
		feature.errors.addError(new FieldError('Feature', 'tissue_type', 'unknown'))
		html = render('feature/_templateSpecific', [template: template, featureInstance: feature, values: [tissue_type: 'liver']])
		assert html.contains('<td class="errors"><select id="tissue_type"')
		assert html.contains('<option value="liver" selected="selected">liver</option>')
		// With a null template the partial renders nothing at all.
		assert render('feature/_templateSpecific', [template: null]) == ''
	}

	@Test
	void matchColumnsMarksDiscardedRowsAndColumns() {
		// The text holds a header row and two data rows. Column 1 is mapped to the unit domain
		// field, and row 2 and column 2 are discarded.
		String html = render('feature/importData/matchColumns', [pages: ['matchColumns'], text: [['Name', 'Unit', 'Note'], ['Glucose', 'mmol/l', 'x'], ['Lactate', 'mmol/l', 'y']],
			templateFields: Feature.domainFields, columnField: [1: Feature.domainFields[1]], discardRow: [2], discardColumn: [2]])
		// Unmapped column 0 gets the empty option selected; discarded column 2 does not.
		assert html.contains('<select name="columnField_0" id="columnField_0">\n<option value="" SELECTED>')
		assert html.contains('<select name="columnField_2" id="columnField_2">\n<option value="" >')
		assert html.contains('<option value="unit" SELECTED>unit</option>')
		assert html.contains('<input type="checkbox" name="keepRow" value="1" CHECKED/>')
		// Row 1 stays checked, while discarded row 2 is unchecked and its cells are marked
		// importerDiscarded.
		assert html.contains('<input type="checkbox" name="keepRow" value="2" /></td>\n<td class="importerDiscarded">Lactate')
	}

	@Test
	void finishScreenLinksEachImportedFeature() {
		String html = render('feature/importData/finishScreen', [pages: ['saveData'], message: '2 imported',
			featureList: [new Feature(name: 'Glucose').save(), new Feature(name: 'Lactate').save()]])
		assert html.contains('<p class="message">2 imported</p>')
		// Each feature in featureList becomes a link to its show page by id, joined with a comma
		// and a space.
		assert html.contains('<a href="/feature/show/1">Glucose</a>, <a href="/feature/show/2">Lactate</a>')
	}
}
