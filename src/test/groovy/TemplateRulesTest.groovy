/*
 * Checks when a template field and a template count as in use, which fields an entity lists and
 * gives values for, and how the feature form prints fields of other types. A field is counted only
 * through saved Features of one of its templates that hold a value for it.
 */
import org.dbnp.gdt.Template
import org.dbnp.gdt.TemplateField
import org.dbnp.gdt.TemplateFieldType
import org.dbxp.sam.Feature
import org.junit.Test

class TemplateRulesTest extends PageTestCase {
	@Test
	void aFieldIsInUseOnlyWhereASavedEntityOfItsTemplateHoldsAValue() {
		def fasting = new TemplateField(name: 'Fasting', type: TemplateFieldType.BOOLEAN, entity: Feature).save()
		def metabolite = new Template(name: 'Metabolite', entity: Feature, fields: [fasting]).save()
		def protein = new Template(name: 'Protein', entity: Feature, fields: [fasting]).save()
		// Not saved, so not counted.
		new Feature(name: 'Unsaved', template: metabolite, templateValues: [Fasting: true])
		// Saved but with no value, so not counted for the field, yet it puts Metabolite in use.
		new Feature(name: 'Empty', template: metabolite).save()
		// Has a value, but its template does not hold the field.
		new Feature(name: 'Other', template: new Template(entity: Feature).save(), templateValues: [Fasting: true]).save()
		assert fasting.numUses() == 0 && !fasting.inUse() && fasting.isEditable()
		assert metabolite.inUse() && !protein.inUse()
		// A false value still counts as filled.
		new Feature(name: 'Glucose', template: protein, templateValues: [Fasting: false]).save()
		assert fasting.numUses() == 1 && fasting.inUse() && !fasting.isEditable()
		assert fasting.isFilledInTemplate(protein) && !fasting.isFilledInTemplate(metabolite)
	}

	@Test
	void anEntityGivesItsDomainFieldsThenItsTemplatesFields() {
		def tissue = new TemplateField(name: 'Tissue', type: TemplateFieldType.STRING, entity: Feature).save()
		// 'name' in templateValues does not override the domain field's value.
		def feature = new Feature(name: 'Glucose', unit: 'mmol/l', template: new Template(entity: Feature, fields: [tissue]).save(),
			templateValues: [Tissue: 'liver', name: 'ignored'])
		assert feature.giveFields()*.name == ['name', 'unit', 'Tissue']
		assert feature.getFieldValue('name') == 'Glucose' && feature.getFieldValue('Tissue') == 'liver' && feature.getFieldValue('Other') == null
		// With no template, only the domain fields are listed.
		assert new Feature().giveFields() == Feature.domainFields
	}

	@Test
	void renderTemplateFieldWritesATextFieldForOtherTypes() {
		def template = new Template(entity: Feature, fields: [new TemplateField(name: 'Batch no', type: TemplateFieldType.STRING),
			new TemplateField(name: 'Source', type: TemplateFieldType.ONTOLOGYTERM),
			new TemplateField(name: 'Lab', type: TemplateFieldType.EXTENDABLESTRINGLIST, listEntries: ['A'])]).save()
		// Input names are the lowercased field names with spaces as underscores, e.g. 'Batch no'
		// becomes batch_no.
		String html = render('feature/_templateSpecific', [template: template, featureInstance: new Feature(template: template), values: [batch_no: 'B7']])
		assert html.contains('<input type="text" id="batch_no" name="batch_no" value="B7"/>')
		assert html.contains('<input type="text" id="source" name="source" value=""/>')
		// An extendable list prints a select with an empty option, which is selected when there is
		// no value.
		assert html.contains('<select id="lab" name="lab"><option value="" selected="selected"></option><option value="A">A</option></select>')
	}
}
