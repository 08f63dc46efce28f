/*
 * Renders assay/show with saved studies, assays, samples, features and measurements and checks the
 * returned HTML. The first test covers the grid of samples by features, the per-cell checkbox,
 * comments and tooltip markup, the hideEmpty link, and the empty assay that shows import and
 * create links and no table. The second checks that cells are filled from the measurements in the
 * given order, and it covers the notice for hidden empty samples.
 */
import org.dbxp.sam.Assay
import org.dbxp.sam.Feature
import org.dbxp.sam.Measurement
import org.dbxp.sam.Sample
import org.dbxp.sam.Study
import org.junit.Test

class AssayPagesTest extends PageTestCase {
	@Test
	void showGridsTheMeasurementsBySampleAndFeature() {
		def assay = new Assay(name: 'Liver panel', study: new Study(name: 'Diet').save()).save()
		def s1 = new Sample(name: 'S1').save(), s2 = new Sample(name: 'S2').save()
		def glucose = new Feature(name: 'Glucose').save(), lactate = new Feature(name: 'Lactate').save()
		// Measurements 1 and 2 share the cell for S1 and Glucose, and S2 gets only Lactate, so the
		// grid has a full cell, an empty cell and a second row.
		def measurements = [new Measurement(sample: s1, feature: glucose, value: 5.2, comments: 'fasted').save(),
			new Measurement(sample: s1, feature: glucose, value: 1.23456, operator: '<').save(),
			new Measurement(sample: s2, feature: lactate, value: 1.23456).save()]
		String html = render('assay/show', [assayInstance: assay, measurements: measurements, samples: [s1, s2], features: [glucose, lactate], hideEmpty: false])
		assert html.contains('<h1>Assay Liver panel</h1>\n<p>Study: Diet</p>')
		assert html.contains('<th>Glucose</th>\n<th>Lactate</th>')
		// The shared cell has a single checkbox with id 1 and shows 5.2; both measurements appear
		// in its comments span, the second one with its < operator encoded as &lt;.
		assert html.contains('<td>S1</td>\n<td class="comments tooltip"><input type="checkbox" name="ids" value="1"/> 5.2<span class="comments">' +
			"5.2<br /><span class='comments'>fasted</span><hr>&lt;<span class='tooltip'>1.235<span>1.23456</span></span></span></td>\n<td></td>")
		// 1.23456 is shown as 1.235 with the full value in a tooltip span; S2's Glucose cell is
		// empty.
		assert html.contains('<td></td>\n<td class=""><input type="checkbox" name="ids" value="3"/> <span class="tooltip">1.235<span>1.23456</span></span></td>')
		assert html.contains('<a href="/assay/show?id=1&amp;hideEmpty=true">click here</a> to hide them.')
		// No measurements means no table at all, only the links to import or create one.
		html = render('assay/show', [assayInstance: assay, measurements: [], samples: [s1], features: [glucose]])
		assert html.contains('<a href="/measurement/importData">import measurements</a> or <a href="/measurement/create">create a measurement</a>')
		assert !html.contains('<table')
	}

	@Test
	void gridCellsFollowTheGivenOrderAndShowOneMeasurementsValue() {
		def assay = new Assay(name: 'Liver panel', study: new Study(name: 'Diet').save()).save()
		def s1 = new Sample(name: 'S1').save(), s2 = new Sample(name: 'S2').save()
		def glucose = new Feature(name: 'Glucose').save(), lactate = new Feature(name: 'Lactate').save()
		def ordered = [new Measurement(sample: s1, feature: lactate, value: 2.5).save(),
			new Measurement(sample: s2, feature: glucose, value: 0.1239, comments: 'a<b').save(),
			new Measurement(sample: s2, feature: lactate, value: 0, operator: '>').save()]
		// Measurements 1, 2 and 3 fill S1/Lactate, S2/Glucose and S2/Lactate, in the grid's own
		// row-then-column order.
		Map model = [assayInstance: assay, samples: [s1, s2], features: [glucose, lactate], hideEmpty: true, emptySamples: 2]
		String html = render('assay/show', model + [measurements: ordered])
		assert html.contains('<td>S1</td>\n<td></td>\n<td class=""><input type="checkbox" name="ids" value="1"/> 2.5</td>')
		// 0.1239 is shown as is, with no tooltip, unlike 1.23456 in the first test; the comment
		// a<b is encoded.
		assert html.contains('<td class="comments tooltip"><input type="checkbox" name="ids" value="2"/> 0.1239<span class="comments">a&lt;b</span></td>')
		// With value 0 and operator >, the cell ends with just the encoded >, and no number is
		// printed.
		assert html.contains('<input type="checkbox" name="ids" value="3"/> &gt;</td>')
		assert html.contains('<p class="hideEmpty">2 samples without measurements are hidden; <a href="/assay/show?id=1&amp;hideEmpty=false">click here</a> to show them.</p>')
		// Reversed, the list starts with measurement 3, the last cell; only measurement 3 is
		// rendered, and 1 and 2 never appear. An emptySamples of 0 drops the hidden notice.
		html = render('assay/show', model + [measurements: ordered.reverse(), emptySamples: 0])
		assert !html.contains('name="ids" value="1"') && !html.contains('name="ids" value="2"') && html.contains('name="ids" value="3"')
		assert !html.contains('are hidden')
	}
}
