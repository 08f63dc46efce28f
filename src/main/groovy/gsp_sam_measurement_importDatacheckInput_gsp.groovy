/*
 * Renders the check-input step of a measurement import as an HTML grid inside the sitemesh "main"
 * layout. The head section adds a title, a spinner image URL and the importer script module. The
 * body walks edited_text row by row. Header cells (row 0, column 0, and row 1 in the subject
 * layout) show strings, names or feature examples. The other cells carry hidden operator, comment
 * and value fields, an ignore control and a text preview. Empty header cells are recorded in
 * discard lists while the grid is being drawn, so they only affect cells drawn after them.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody
import org.dbxp.sam.Feature

class gsp_sam_measurement_importDatacheckInput_gsp extends GroovyPage {

    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1320836637000L

    public static final String DEFAULT_CODEC = null
    
    String getGroovyPageFileName() {'/WEB-INF/grails-app/views/measurement/importData/checkInput.gsp'}
    public Object run() {
        def params = binding.params
        def request = binding.request
        def flash = binding.flash
        def response = binding.response
        def out = binding.out
        def codecOut = binding.codecOut
        registerSitemeshPreprocessMode(request)
        // output page
        printHtmlPart(0)
        // The closure is not run here; captureHead at the end of this block invokes it to collect
        // the head markup for the layout.
        body1 = new GroovyPageTagBody(this, binding.webRequest, {
          printHtmlPart(1)
          // Selects the "main" sitemesh layout that wraps this page.
          invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes,null)
          printHtmlPart(1)
          // page title
          body2 = createClosureForHtmlPart(2)
          invokeTag('captureTitle','sitemesh',5,[:],body2)
          printHtmlPart(3)
          // Writes the resolved URL of images/spinner.gif between two static HTML fragments.
          codecOut.print(resource(dir:'images',file:'spinner.gif'))
          printHtmlPart(4)
          body2 = createClosureForHtmlPart(5)
          invokeTag('script','r',90,['type':("text/javascript"),'disposition':("head")] as GroovyPageAttributes,body2)
          printHtmlPart(6)
          invokeTag('require','r',92,['module':("importer")] as GroovyPageAttributes,null)
          printHtmlPart(7)
        })
        invokeTag('captureHead','sitemesh',94,[:],body1)
        printHtmlPart(8)
        body1 = new GroovyPageTagBody(this, binding.webRequest, {
          printHtmlPart(1)
          body2 = new GroovyPageTagBody(this, binding.webRequest, {
            printHtmlPart(9)
            invokeTag('render','g',97,['template':("contextmenu")] as GroovyPageAttributes,null)
            printHtmlPart(1)
          })
          invokeTag('captureContent','sitemesh',98,['tag':("contextmenu")] as GroovyPageAttributes,body2)
          printHtmlPart(10)
          // pages is not defined in this method, so it comes from the page binding or model, and
          // "checkInput" names the current step.
          invokeTag('importerHeader','imp',101,['pages':(pages),'page':("checkInput")] as GroovyPageAttributes,null)
          printHtmlPart(11)
          // rows (i) and columns (j) whose header cell is empty
          def discard_i = []
          def discard_j = []
          printHtmlPart(12)
          // Each element of edited_text is one row, and i is its index; row 0 holds column titles
          // and column 0 holds row titles.
          edited_text.eachWithIndex { row, i ->
            printHtmlPart(13)
            row.eachWithIndex { column, j ->
              printHtmlPart(14)
              // skip the top left cell, and for the subject layout also the first cell of row 1
              if(((i==0) & (j==0)) || (layout=="subject_layout" && ((i==1) & (j==0)))){
                printHtmlPart(39)
              }
              else{
                printHtmlPart(15)
                // retain hidden values 
                 def op = operator?.get(i+","+j)
                 def co = comments?.get(i+","+j)
                // build preview
                 def timepoint = false
                 if(layout=="subject_layout" && i==1){
                  timepoint = true
                }
                printHtmlPart(15)
                // In the subject layout the timepoint row is shown as a header row rather than as
                // data.
                if(i==0 || j==0 || timepoint){ // titles or timepoints
                  printHtmlPart(16)
                  if(column==null){
                    printHtmlPart(17)
                    // An empty cell in the title row or timepoint row discards its whole column,
                    // and an empty cell in column 0 discards its row. Row 0 is drawn before all
                    // data rows and column 0 comes first in each row, so every later cell sees
                    // these entries.
                    if(i==0|| timepoint){
                      discard_j.add(j)
                    }
                    if(j==0){
                      discard_i.add(i)
                    }
                    printHtmlPart(16)
                  } else{
                    printHtmlPart(18)
                    // Non-string header objects show their name. Only a Feature also renders the
                    // featureExample template with itself as featureInstance.
                    if(column.class != String){
                      printHtmlPart(19)
                      if(column.class == Feature){
                        printHtmlPart(20)
                        codecOut.print(column.name?.encodeAsHTML())
                        printHtmlPart(21)
                        invokeTag('render','g',145,['template':("featureExample"),'model':([featureInstance:column])] as GroovyPageAttributes,null)
                        printHtmlPart(22)
                      }else{
                        printHtmlPart(23)
                        codecOut.print(column.name?.encodeAsHTML())
                        printHtmlPart(19)
                      }
                      printHtmlPart(24)
                    }
                    else{
                      printHtmlPart(19)
                      codecOut.print(column.encodeAsHTML())
                      printHtmlPart(24)
                    }
                    printHtmlPart(25)
                  }
                  printHtmlPart(15)
                } else{
                  // ordinary values
                  printHtmlPart(16)
                  // The field names embed the cell position, for example operatorHidden2,3, so
                  // each cell's operator, comment and value are posted back with the form.
                  invokeTag('hiddenField','g',160,['name':("operatorHidden${i},${j}"),'value':(op)] as GroovyPageAttributes,null)
                  printHtmlPart(16)
                  invokeTag('hiddenField','g',161,['name':("commentHidden${i},${j}"),'value':(co)] as GroovyPageAttributes,null)
                  printHtmlPart(16)
                  invokeTag('hiddenField','g',162,['name':("valueHidden${i},${j}"),'value':(column)] as GroovyPageAttributes,null)
                  printHtmlPart(16)
                  // ignore button
                  if(discard_i.contains(i) || discard_j.contains(j) || ignore.contains([i+","+j])){
                    printHtmlPart(26)
                    codecOut.print(i)
                    printHtmlPart(27)
                    codecOut.print(j)
                    printHtmlPart(28)
                  } else {
                    // In the active form i and j are written twice. An extra fragment marks an
                    // operator without a comment, and another marks a comment that is present.
                    printHtmlPart(26)
                    codecOut.print(i)
                    printHtmlPart(27)
                    codecOut.print(j)
                    printHtmlPart(29)
                    codecOut.print(i)
                    printHtmlPart(27)
                    codecOut.print(j)
                    printHtmlPart(30)
                    if(op!=null && co==null){
                      printHtmlPart(31)
                    }
                    printHtmlPart(32)
                    if(co!=null){
                      printHtmlPart(33)
                    }
                    printHtmlPart(34)
                  }
                  printHtmlPart(16)
                  // create preview content
                   def content = ""
                  if(op!=null){
                    content += op
                  }
                  if(column!=null){
                    content += column
                  }
                  if(co!=null){
                    content += " "+co
                  }
                  content = content.trim()
                  printHtmlPart(16)
                  // create preview
                  if(content.length() > 25){
                    printHtmlPart(35)
                    codecOut.print(content.substring(0,19).encodeAsHTML())
                    printHtmlPart(36)
                    codecOut.print(content.encodeAsHTML())
                    printHtmlPart(37)
                  } else{
                    printHtmlPart(32)
                    codecOut.print(content.encodeAsHTML())
                    printHtmlPart(16)
                  }
                  printHtmlPart(38)
                }
                printHtmlPart(14)
              }
              printHtmlPart(40)
            }
            // new row
            printHtmlPart(41)
          }
          printHtmlPart(42)
          // The footer body holds the previous and save buttons. Both call disableButtons on click
          // before submitting to their own actions.
          body2 = new GroovyPageTagBody(this, binding.webRequest, {
            printHtmlPart(43)
            invokeTag('submitButton','g',213,['id':("button_previous"),'name':("previous"),'value':("« Previous"),'action':("previous"),'onClick':("disableButtons(this)")] as GroovyPageAttributes,null)
            printHtmlPart(43)
            invokeTag('submitButton','g',214,['id':("button_save"),'name':("save"),'value':("Save"),'action':("save"),'onClick':("disableButtons(this)")] as GroovyPageAttributes,null)
            printHtmlPart(44)
          })
          invokeTag('importerFooter','imp',215,[:],body2)
          printHtmlPart(45)
        })
        // captureBody hands the collected body markup to the layout, the same way captureHead does
        // for the head.
        invokeTag('captureBody','sitemesh',220,[:],body1)
        printHtmlPart(46)
    }
    /**
     * Grails calls this to set the page's JSP tag map to the shared static map, which is empty as
     * declared.
     */
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
