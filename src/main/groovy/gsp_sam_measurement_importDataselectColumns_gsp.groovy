/*
 * Renders the column-mapping step of a measurement import wizard as HTML. It writes numbered HTML
 * parts and, between them, sitemesh head and body captures, status messages, and a table built
 * from the uploaded sheet `text`. For each cell the code picks a CSS class and, on header cells,
 * adds a dropdown of features, samples, timepoints or subjects. The dropdown's preselected value
 * comes from `edited_text` when that is present, and otherwise from the `*_matches` lookups.
 * `layout` decides whether the sample rules or the subject/timepoint rules apply, and
 * Previous/Next buttons close the form.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody
import org.dbxp.sam.Feature

class gsp_sam_measurement_importDataselectColumns_gsp extends GroovyPage {

    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1320836637000L
    /**
     * With no default codec, expressions printed through codecOut are not encoded automatically,
     * so cell text below is passed through encodeAsHTML before printing.
     */
    public static final String DEFAULT_CODEC = null

    public String getGroovyPageFileName() { '/WEB-INF/grails-app/views/measurement/importData/selectColumns.gsp' }

    public run() {

        // Request-scoped objects are copied out of the binding into locals used by the rest of
        // run().
        def params = binding.params
        def request = binding.request
        def flash = binding.flash
        def response = binding.response
        def out = binding.out
        def codecOut = binding.codecOut

		registerSitemeshPreprocessMode(request)
		printHtmlPart(0)
		// The head section is captured for sitemesh, which applies the layout named "main" through
		// the captured meta tag.
		body1 = new GroovyPageTagBody(this, binding.webRequest, { 
			printHtmlPart(1)
			invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes,null)
			printHtmlPart(1)
			body2 = createClosureForHtmlPart(2)
			invokeTag('captureTitle','sitemesh',5,[:],body2)
			printHtmlPart(3)
			codecOut.print(layout)
			printHtmlPart(4)
			// Pulls in the resource module named "importer" for the page.
			invokeTag('require','r',215,['module':("importer")] as GroovyPageAttributes,null)
			printHtmlPart(5)
		})
		invokeTag('captureHead','sitemesh',216,[:],body1)
		printHtmlPart(5)
		body1 = new GroovyPageTagBody(this, binding.webRequest, { 
			printHtmlPart(1)
			body2 = new GroovyPageTagBody(this, binding.webRequest, { 
				printHtmlPart(6)
				invokeTag('render','g',219,['template':("contextmenu")] as GroovyPageAttributes,null)
				printHtmlPart(1)
			})
			// The contextmenu template is captured as named content, so the layout can place it
			// apart from the main body.
			invokeTag('captureContent','sitemesh',220,['tag':("contextmenu")] as GroovyPageAttributes,body2)
			printHtmlPart(7)
			codecOut.print(test)
			printHtmlPart(8)
			// Passes the wizard's page list and marks "selectColumns" as the current step.
			invokeTag('importerHeader','imp',224,['pages':(pages),'page':("selectColumns")] as GroovyPageAttributes,null)
			printHtmlPart(9)
			// Each message block uses Groovy truth, so a null or empty message prints nothing.
			if (message) {
				printHtmlPart(10)
				codecOut.print(message)
				printHtmlPart(11)
			}
			printHtmlPart(12)
			if (featureTimepointDuplicatesMessage) {
				printHtmlPart(13)
				codecOut.print(featureTimepointDuplicatesMessage)
				printHtmlPart(14)
			}
			printHtmlPart(15)
			if (subjectTimepointConflictsMessage) {
				printHtmlPart(13)
				codecOut.print(subjectTimepointConflictsMessage)
				printHtmlPart(16)
				// Offered only when subject/timepoint conflicts were reported; the box starts
				// unchecked.
				invokeTag('checkBox','g',242,['name':("ignoreConflictedData"),'value':(false)] as GroovyPageAttributes,null)
				printHtmlPart(17)
			}
			printHtmlPart(18)
			// The two layout checks are independent, so a layout other than these two values
			// prints neither part.
			if (layout == "sample_layout") {
				printHtmlPart(19)
			}
			if (layout == "subject_layout") {
				printHtmlPart(20)
			}
			printHtmlPart(21)
			// Compared with == true, so only a value equal to true prints this part.
			if (blnPassedSelectColumns == true) {
				printHtmlPart(22)
			}
			printHtmlPart(23)
			// Loaded on every render and sorted by name; the values of feature_matches are
			// positions in this list, so its order must match the order used to build those
			// matches.
			features = Feature.list(sort: "name")
			printHtmlPart(24)
			// one table row per row of the uploaded sheet, with selectors on the header cells
			text.eachWithIndex(){ row, i ->
				printHtmlPart(25)
				// An empty row gets a placeholder part instead of cells.
				if (row?.size() == 0) {
					printHtmlPart(26)
				}
				else {
					printHtmlPart(27)
					row.eachWithIndex(){ column, j ->
						printHtmlPart(28)
						if (layout == "sample_layout") {
							printHtmlPart(29)
							// The top-left corner cell gets no selector; it prints a blank part
							// instead.
							if (!((i==0) & (j==0))) {
								printHtmlPart(30)
								// In sample layout the first row past column 0 and the whole first
								// column are headers. For example, (0,2) and (3,0) are
								// importerHeader, while (2,3) is importerCell.
								codecOut.print((i == 0 && j > 0) || j == 0 ? "importerHeader" : "importerCell")
								printHtmlPart(31)
								// Values longer than 25 characters print only their first 19
								// characters, followed by the full text in a separate part. A
								// 30-character value therefore shows characters 0–18 first.
								if (column.length()>25) {
									printHtmlPart(32)
									codecOut.print(column.substring(0,19).encodeAsHTML())
									printHtmlPart(33)
									codecOut.print(column.encodeAsHTML())
									printHtmlPart(34)
								}
								else {
									printHtmlPart(35)
									codecOut.print(column.encodeAsHTML())
									printHtmlPart(36)
								}
								printHtmlPart(37)
								// Each first-row header past column 0 carries a feature selector.
								if (i==0 && j>0) {
									printHtmlPart(38)
									// Earlier edits take precedence. When edited_text exists but
									// has no entry for this cell, the selection is empty. Only
									// when there is no edited_text at all does the value come from
									// feature_matches, and then a missing match yields the string
									// "null", which is the [Discard] option's key.
									if (edited_text != null && edited_text[i][j] != null) {
										printHtmlPart(39)
										invokeTag('set','g',287,['var':("featureValue"),'value':(edited_text[i][j].id)] as GroovyPageAttributes,null)
										printHtmlPart(40)
									}
									else if (edited_text != null) {
										printHtmlPart(39)
										invokeTag('set','g',290,['var':("featureValue"),'value':("")] as GroovyPageAttributes,null)
										printHtmlPart(40)
									}
									else {
										printHtmlPart(39)
										invokeTag('set','g',293,['var':("featureValue"),'value':((feature_matches[column]==null ? "null" : features[feature_matches[column]].id))] as GroovyPageAttributes,null)
										printHtmlPart(40)
									}
									printHtmlPart(41)
									// Named "i,j" (for example "0,3"), so submitted values are
									// keyed by the cell's row and column.
									invokeTag('select','g',297,['rel':("featureSelector"),'name':("${i},${j}"),'from':(features),'value':(featureValue),'optionKey':("id"),'noSelection':(['null':'[Discard]']),'class':("importerSelect featureSelect"),'onChange':("selectChange('featureSelect');")] as GroovyPageAttributes,null)
									printHtmlPart(42)
								}
								printHtmlPart(36)
								// First-column cells below the corner carry a sample selector, and
								// its value follows the same three-way precedence as features.
								if (j==0) {
									printHtmlPart(43)
									if (edited_text != null && edited_text[i][j] != null) {
										printHtmlPart(39)
										invokeTag('set','g',304,['var':("sampleValue"),'value':(edited_text[i][j].id)] as GroovyPageAttributes,null)
										printHtmlPart(40)
									}
									else if (edited_text != null) {
										printHtmlPart(39)
										invokeTag('set','g',307,['var':("sampleValue"),'value':("")] as GroovyPageAttributes,null)
										printHtmlPart(40)
									}
									else {
										printHtmlPart(39)
										// sample_matches values are positions in samples, and the
										// selected value is that sample's id.
										invokeTag('set','g',310,['var':("sampleValue"),'value':((sample_matches[column]==null ? "null" : samples[sample_matches[column]].id))] as GroovyPageAttributes,null)
										printHtmlPart(40)
									}
									printHtmlPart(41)
									invokeTag('select','g',314,['name':("${i},${j}"),'from':(samples),'value':(sampleValue),'optionKey':("id"),'optionValue':("name"),'noSelection':(['null':'[Discard]']),'class':("importerSelect sampleSelect"),'onChange':("selectChange('sampleSelect');")] as GroovyPageAttributes,null)
									printHtmlPart(42)
								}
								printHtmlPart(44)
							}
							else {
								printHtmlPart(45)
							}
							printHtmlPart(46)
						}
						else {
							printHtmlPart(29)
							if (!((i==0) & (j==0))) {
								printHtmlPart(30)
								// In subject layout the headers are row 0 and row 1 past column 0,
								// plus column 0 from row 2 on. For example, (1,3) and (4,0) are
								// importerHeader, while (1,0) matches no clause and is
								// importerCell.
								codecOut.print((i == 0 && j>0) || (i == 1 && j>0) || (j == 0 && i > 1)  ? "importerHeader" : "importerCell")
								printHtmlPart(47)
								if (column.length()>25) {
									printHtmlPart(48)
									codecOut.print(column.substring(0,19).encodeAsHTML())
									printHtmlPart(49)
									codecOut.print(column.encodeAsHTML())
									printHtmlPart(50)
								}
								else {
									printHtmlPart(36)
									codecOut.print(column.encodeAsHTML())
									printHtmlPart(51)
								}
								printHtmlPart(52)
								// Feature selectors stay on the first row in this layout, while
								// rows 1 and below hold timepoints and subjects.
								if (i==0 && j>0) {
									printHtmlPart(53)
									if (edited_text != null && edited_text[i][j] != null) {
										printHtmlPart(35)
										invokeTag('set','g',338,['var':("featureValue"),'value':(edited_text[i][j].id)] as GroovyPageAttributes,null)
										printHtmlPart(36)
									}
									else if (edited_text != null) {
										printHtmlPart(35)
										invokeTag('set','g',342,['var':("featureValue"),'value':("")] as GroovyPageAttributes,null)
										printHtmlPart(36)
									}
									else {
										printHtmlPart(35)
										invokeTag('set','g',345,['var':("featureValue"),'value':((feature_matches[column]==null ? "null" : features[feature_matches[column]].id))] as GroovyPageAttributes,null)
										printHtmlPart(36)
									}
									printHtmlPart(54)
									invokeTag('select','g',349,['rel':("featureSelector"),'name':("${i},${j}"),'from':(features),'value':(featureValue),'optionKey':("id"),'noSelection':(['null':'[Discard]']),'class':("importerSelect featureSelect"),'onChange':("selectChange('featureSelect');")] as GroovyPageAttributes,null)
									printHtmlPart(55)
								}
								printHtmlPart(51)
								// The second row past column 0 carries timepoint selectors. Unlike
								// features and samples, the stored edit itself is the value, with
								// no .id taken.
								if (i==1 && j>0) {
									printHtmlPart(56)
									if (edited_text != null && edited_text[i][j] != null) {
										printHtmlPart(35)
										invokeTag('set','g',352,['var':("timepointValue"),'value':(edited_text[i][j])] as GroovyPageAttributes,null)
										printHtmlPart(36)
									}
									else if (edited_text != null) {
										printHtmlPart(35)
										invokeTag('set','g',357,['var':("timepointValue"),'value':("")] as GroovyPageAttributes,null)
										printHtmlPart(36)
									}
									else {
										printHtmlPart(35)
										// timepoint_matches gives a position in timepoints, and
										// the element itself becomes the selected value.
										invokeTag('set','g',360,['var':("timepointValue"),'value':((timepoint_matches[column]==null ? "null" : timepoints[timepoint_matches[column]]))] as GroovyPageAttributes,null)
										printHtmlPart(36)
									}
									printHtmlPart(54)
									invokeTag('select','g',364,['rel':("timepointSelector"),'name':("${i},${j}"),'from':(timepoints),'value':(timepointValue),'noSelection':(['null':'[Discard]']),'class':("importerSelect timepointSelect"),'onChange':("selectChange('featureSelect');")] as GroovyPageAttributes,null)
									printHtmlPart(55)
								}
								printHtmlPart(51)
								// Column 0 from row 2 on carries subject selectors, so cell (1,0)
								// never gets one.
								if (j==0 && i>1) {
									printHtmlPart(57)
									if (edited_text != null && edited_text[i][j] != null) {
										printHtmlPart(35)
										invokeTag('set','g',367,['var':("subjectValue"),'value':(edited_text[i][j])] as GroovyPageAttributes,null)
										printHtmlPart(36)
									}
									else if (edited_text != null) {
										printHtmlPart(35)
										invokeTag('set','g',372,['var':("subjectValue"),'value':("")] as GroovyPageAttributes,null)
										printHtmlPart(36)
									}
									else {
										printHtmlPart(35)
										// subject_matches gives a position in subjects, and the
										// element itself is used as the value, as for timepoints.
										invokeTag('set','g',375,['var':("subjectValue"),'value':((subject_matches[column]==null ? "null" : subjects[subject_matches[column]]))] as GroovyPageAttributes,null)
										printHtmlPart(36)
									}
									printHtmlPart(54)
									invokeTag('select','g',379,['rel':("subjectSelector"),'name':("${i},${j}"),'from':(subjects),'value':(subjectValue),'noSelection':(['null':'[Discard]']),'class':("importerSelect subjectSelect"),'onChange':("selectChange('subjectSelect');")] as GroovyPageAttributes,null)
									printHtmlPart(55)
								}
								printHtmlPart(44)
							}
							else {
								printHtmlPart(45)
							}
							printHtmlPart(46)
						}
						printHtmlPart(58)
					}
					printHtmlPart(59)
				}
				printHtmlPart(60)
			}
			printHtmlPart(61)
			// The footer body holds two submit buttons, named previous and next, each sending to
			// the action of the same name.
			body2 = new GroovyPageTagBody(this, binding.webRequest, { 
				printHtmlPart(60)
				invokeTag('submitButton','g',389,['name':("previous"),'value':("\u00AB Previous"),'action':("previous")] as GroovyPageAttributes,null)
				printHtmlPart(60)
				invokeTag('submitButton','g',390,['name':("next"),'value':("Next \u00BB"),'action':("next")] as GroovyPageAttributes,null)
				printHtmlPart(15)
			})
			invokeTag('importerFooter','imp',392,[:],body2)
			printHtmlPart(62)
		})
		invokeTag('captureBody','sitemesh',394,[:],body1)
		printHtmlPart(63)
	}

	protected void init() {
		// Assigns the class's tag map to the page before rendering.
		this.jspTags = JSP_TAGS
	}
}
