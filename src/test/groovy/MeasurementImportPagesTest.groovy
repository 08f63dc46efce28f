import org.junit.Test

class MeasurementImportPagesTest extends PageTestCase {
	@Test
	void finishScreenLinksTheAssayInTheMainLayout() {
		String html = render('measurement/importData/finishScreen', [pages: pages, assay: [id: 7, name: 'Liver'], message: 'Saved 4', error: 'Row 2 skipped'])
		assert html.contains('<div id="contextmenu">')
		assert html.contains('<a href="/assay/show/7">Liver</a>')
		assert html.contains('<li class="current">Save data</li>')
		assert html.contains('<p class="message">Saved 4</p>')
		assert html.contains('<p class="error">Row 2 skipped</p>')
		html = render('measurement/importData/finishScreen', [pages: pages, assay: [id: 7, name: 'Liver']])
		assert !html.contains('class="message"') && !html.contains('class="error"')
	}
}
