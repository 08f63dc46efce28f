/*
 * Renders each step of the measurement import through the host and checks fragments of the HTML it
 * produces. Every test passes the shared pages list from PageTestCase, whose setup forgets saved
 * instances, so ids restart at 1 in each test. Expected ids such as option value 2 therefore
 * follow from the order in which a test saves its objects. Some tests render a view a second time
 * to cover an optional model entry.
 */
import org.dbxp.sam.Assay
import org.dbxp.sam.Feature
import org.dbxp.sam.Sample
import org.dbxp.sam.Study
import org.junit.Test

class MeasurementImportPagesTest extends PageTestCase {
	@Test
	void finishScreenLinksTheAssayInTheMainLayout() {
		// The message and the error must each come out as their own paragraph; the second render
		// below drops both keys and checks that neither paragraph class appears at all.
		String html = render('measurement/importData/finishScreen', [pages: pages, assay: [id: 7, name: 'Liver'], message: 'Saved 4', error: 'Row 2 skipped'])
		assert html.contains('<div id="contextmenu">')
		assert html.contains('<a href="/assay/show/7">Liver</a>')
		assert html.contains('<li class="current">Save data</li>')
		assert html.contains('<p class="message">Saved 4</p>')
		assert html.contains('<p class="error">Row 2 skipped</p>')
		html = render('measurement/importData/finishScreen', [pages: pages, assay: [id: 7, name: 'Liver']])
		assert !html.contains('class="message"') && !html.contains('class="error"')
	}

	@Test
	void uploadDataAsksForTheFile() {
		// The message comes out as a paragraph, and the form must be multipart so that a file can
		// be sent.
		String html = render('measurement/importData/uploadData', [pages: pages, message: 'Choose a file'])
		assert html.contains('<li class="current">Upload data</li>')
		assert html.contains('<p class="message">Choose a file</p>')
		assert html.contains('enctype="multipart/form-data"') && html.contains('<img src="/images/subjectlayout.png"/>')
	}

	@Test
	void selectLayoutPreviewsAtMostFiveByFiveAndMarksTheGuess() {
		// A 7 by 7 grid whose cells read r<i>c<j>, e.g. r4c4, so that any cell beyond the preview
		// would show up by name.
		def text = (0..6).collect { i -> (0..6).collect { j -> "r${i}c${j}".toString() } }
		String html = render('measurement/importData/selectLayout', [pages: pages, layoutguess: 'subject_layout', text: text])
		assert html.contains('value="subject_layout" checked="checked"/>')
		assert html.contains('value="sample_layout"/>') && html.contains('<div class="layoutPreview unselected">')
		// r4c4 must appear, but nothing from row 5 and no cell text ending in c5 before a tag,
		// which limits the preview to rows 0 to 4 and columns 0 to 4.
		assert html.contains('r4c4') && !html.contains('r5c') && !html.contains('c5<')
		assert html.contains('class="badcell"><div class="tooltip importerInteractiveCell">Warning: This cell  &hellip;')
		// With disableSubjectLayout set, the subject layout's radio button is gone and a notice
		// says the layout does not fit.
		html = render('measurement/importData/selectLayout', [pages: pages, layoutguess: 'sample_layout', text: text, disableSubjectLayout: true])
		assert html.contains('The subject layout does not fit this file.') && !html.contains('id="subject_layout"')
	}

	@Test
	void selectColumnsOffersTheSavedFeaturesByName() {
		// Lactate is saved first and gets id 1, Glucose id 2; the options below list them by name,
		// Glucose first, with the ids as values.
		def lactate = new Feature(name: 'Lactate').save(), glucose = new Feature(name: 'Glucose').save()
		// The header row holds an empty corner, 'glucose' and 'x'; only 'glucose' has a feature
		// match, so the select for column 2 keeps [Discard] selected.
		String html = render('measurement/importData/selectColumns', [pages: pages, layout: 'sample_layout', text: [['', 'glucose', 'x'], ['S1', '5.2', '1']],
			feature_matches: [glucose: 0], sample_matches: [S1: 0], samples: [new Sample(name: 'S1').save()]])
		assert html.contains('var layout = "sample_layout";')
		assert html.contains('<td class="importerHeader">glucose<br/><select id="0,1" rel="featureSelector" name="0,1"')
		assert html.contains('<option value="null">[Discard]</option><option value="2" selected="selected">Glucose</option><option value="1">Lactate</option>')
		assert html.contains('<option value="null" selected="selected">[Discard]</option><option value="2">Glucose</option>')
		// S1 is the first Sample saved, hence option value 1.
		assert html.contains('<option value="1" selected="selected">S1</option>')
		assert html.contains('<td class="importerCell">5.2</td>')
	}

	@Test
	void checkInputDiscardsEmptyHeadersRowsAndColumns() {
		def glucose = new Feature(name: 'Glucose', unit: 'mmol/l').save()
		// Column 2 has a null header and row 2 has no sample, so cells 1,2 and 2,1 come out
		// checked and disabled as discarded. Cell 1,1 stays selectable and carries the '<'
		// operator, escaped both in the cell text and in its hidden field.
		String html = render('measurement/importData/checkInput', [pages: pages, layout: 'sample_layout', ignore: [],
			edited_text: [['', glucose, null], [new Sample(name: 'S1'), '5.2', '7'], [null, '4.0', '6']], operator: ['1,1': '<'], comments: [:]])
		assert html.contains('<div class="tooltip">Glucose<span>Feature Glucose (mmol/l)')
		assert html.contains('<td class="importerHeader">S1</td>')
		assert html.contains('value="1,1" id="ignore_1,1"/> <span class="cellInfo operator"></span> &lt;5.2</td>')
		assert html.contains('value="1,2" checked="checked" disabled="disabled"/> 7</td>')
		assert html.contains('value="2,1" checked="checked" disabled="disabled"/> 4.0</td>')
		assert html.contains('<input type="hidden" id="operatorHidden1,1" name="operatorHidden1,1" value="&lt;"/>')
		assert html.contains('onClick="disableButtons(this)"') && html.contains('function disableButtons(button)')
	}

	@Test
	void chooseAssayListsTheAssaysInTheSelectableTable() {
		def study = new Study(name: 'Diet').save()
		// Liver and Plasma get ids 1 and 2; Plasma is the second row, so it is marked even and has
		// id rowid_2.
		String html = render('measurement/importData/chooseAssay', [pages: pages, assayList: [new Assay(name: 'Liver', study: study).save(), new Assay(name: 'Plasma', study: study).save()]])
		assert html.contains('<table id="fList_table" class="paginate sortable filter selectOne" rel="/feature/datatables_list">')
		assert html.contains('<tr class="even" id="rowid_2">\n<td></td>\n<td>Diet</td>\n<td>Plasma</td>')
		// The single quotes of the script line appear HTML-escaped as &#39;.
		assert html.contains("elementsSelected[ &#39;fList_table&#39; ]")
	}

	@Test
	void checkInputTakesTheSubjectLayoutsTimepointRowAsHeadersAndCutsLongPreviews() {
		// Row 1 is the timepoint row of the subject layout: 't0' heads the Glucose column while
		// Lactate has no timepoint, so its column is shown as discarded and cell 2,2 is checked
		// and disabled.
		String html = render('measurement/importData/checkInput', [pages: pages, layout: 'subject_layout', ignore: [], operator: [:],
			edited_text: [['', 'Glucose', 'Lactate'], [null, 't0', null], ['S1', '5.2', '7']], comments: ['2,1': 'measured twice after fasting']])
		assert html.contains('<ol class="importerHeader"><li>Upload data</li><li>Select layout</li><li>Select columns</li><li class="current">Check input</li>')
		assert html.contains('<tr>\n<td></td>\n<td class="importerHeader">t0</td>\n\n<td class="importerDiscarded"></td>')
		// The comment on cell 2,1 is too long for the preview, so the tooltip shows the value and
		// the start of the comment with an ellipsis, and the full text in the inner span.
		assert html.contains('<span class="tooltip">5.2 measured twice &hellip;<span>5.2 measured twice after fasting</span></span></td>')
		assert html.contains('value="2,2" checked="checked" disabled="disabled"/> 7</td>')
	}
}
