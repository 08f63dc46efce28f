/*
 * Renders the detail page for one assay: a head section with meta tags, the layout choice and an
 * HTML-escaped title is captured for Sitemesh, then a body section shows a context menu, the assay
 * and study names and a sample-by-feature measurement grid. The grid walks `measurements` with one
 * running index shared by every cell, so the list must be sorted by sample and then feature in the
 * same order as `samples` and `features`. Each cell shows its first measurement, with tooltips for
 * rounded values and comments. With no measurements, links to import or create data replace the
 * grid.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_sam_assayshow_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/assay/show.gsp" }
public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// Head content is only buffered in this closure; the `captureHead` call after it hands the buffer
// to Sitemesh.
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'http-equiv':("Content-Type"),'content':("text/html; charset=UTF-8")] as GroovyPageAttributes,null)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")] as GroovyPageAttributes,null)
printHtmlPart(1)
invokeTag('set','g',6,['var':("entityName"),'value':(message(code: 'study.label', default: 'Study'))] as GroovyPageAttributes,null)
printHtmlPart(1)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(2)
// Safe navigation skips encoding when the assay has no name.
codecOut.print(assayInstance.name?.encodeAsHTML())
})
invokeTag('captureTitle','sitemesh',7,[:],body2)
printHtmlPart(3)
})
invokeTag('captureHead','sitemesh',13,[:],body1)
printHtmlPart(4)
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
body2 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(5)
body3 = createClosureForHtmlPart(6)
invokeTag('link','g',16,['action':("list"),'class':("list")] as GroovyPageAttributes,body3)
printHtmlPart(7)
})
invokeTag('captureContent','sitemesh',17,['tag':("contextmenu")] as GroovyPageAttributes,body2)
printHtmlPart(8)
codecOut.print(assayInstance.name?.encodeAsHTML())
printHtmlPart(9)
// Only `name` is null-safe here, so `assayInstance.study` must be set.
codecOut.print(assayInstance.study.name?.encodeAsHTML())
printHtmlPart(10)
// `measurements` must be a non-null list; an empty one falls to the import and create links at the
// end.
if(true && (measurements.size() > 0)) {
printHtmlPart(11)
body3 = createClosureForHtmlPart(12)
invokeTag('link','g',22,['class':("delete"),'controller':("measurement"),'action':("deleteByAssay"),'id':(assayInstance.id),'onClick':("return confirm('Are you sure?');")] as GroovyPageAttributes,body3)
printHtmlPart(13)
body3 = createClosureForHtmlPart(14)
// The form is submitted only when at least one checkbox in `#deleteform` is ticked and the user
// confirms; `return false` keeps the link itself from navigating.
invokeTag('link','g',23,['class':("delete"),'controller':("measurement"),'action':("delete"),'onClick':("if( \$( '#deleteform input:checked' ).length != 0 && confirm('Are you sure?') ) { \$( '#deleteform' ).submit(); } return false; ")] as GroovyPageAttributes,body3)
printHtmlPart(15)
invokeTag('createLink','g',26,['controller':("measurement"),'action':("delete")] as GroovyPageAttributes,null)
printHtmlPart(16)
codecOut.print(assayInstance.id)
printHtmlPart(17)
features.each { feature ->
printHtmlPart(18)
codecOut.print(feature?.encodeAsHTML())
printHtmlPart(19)
}
printHtmlPart(20)
// The index starts at zero once and is never reset, so each cell resumes where the previous one
// stopped.
invokeTag('set','g',38,['var':("measurementIndex"),'value':(0)] as GroovyPageAttributes,null)
printHtmlPart(21)
samples.each { sample ->
printHtmlPart(22)
codecOut.print(sample.name?.encodeAsHTML())
printHtmlPart(23)
features.each { feature ->
printHtmlPart(24)
invokeTag('set','g',45,['var':("cellMeasurements"),'value':([])] as GroovyPageAttributes,null)
printHtmlPart(25)
// Groovy list indexing past the end yields null, which ends the gathering loop below once every
// measurement is consumed.
invokeTag('set','g',46,['var':("currentMeasurement"),'value':(measurements[measurementIndex])] as GroovyPageAttributes,null)
printHtmlPart(25)
// gather the consecutive measurements that belong to this sample and feature
while(currentMeasurement?.sample?.id == sample.id && currentMeasurement?.feature?.id == feature.id) {
printHtmlPart(26)
cellMeasurements << currentMeasurement
printHtmlPart(26)
// The pre-increment advances before reading. For example, with [s1/f1, s1/f1, s1/f2], the s1/f1
// cell takes indices 0 and 1 and leaves index 2 for the f2 cell. A measurement that matches no
// upcoming cell stalls the index, and the cells after it stay empty.
invokeTag('set','g',50,['var':("currentMeasurement"),'value':(measurements[++measurementIndex])] as GroovyPageAttributes,null)
printHtmlPart(25)
}
printHtmlPart(27)
if(true && (cellMeasurements.size() > 0)) {
printHtmlPart(26)
// A single measurement keeps just its escaped comment; for several, this is replaced by the joined
// list below.
def comments = cellMeasurements[0].comments?.encodeAsHTML()
printHtmlPart(26)
if(true && (cellMeasurements.size() > 1)) {
printHtmlPart(28)
// one tooltip entry per measurement in the cell
comments = cellMeasurements.collect {
def description = ""
// A value of zero is falsy in Groovy, so neither operator nor value is added for it.
if ( it.value ) {
description += ( it.operator ?: "" ).encodeAsHTML()
// A value such as 2.5 equals its rounding and prints as is; 1.23456 shows 1.235 with the full
// value in the nested span.
if( it.value == it.value.round(3) ) {
description += it.value
} else {
description += """<span class='tooltip'>""" + it.value.round(3).toString() + """<span>""" + it.value + """</span></span>"""
}
}
if ( it.comments ) {
// The line break is added only when operator or value text came before it.
description += ( description ? "<br />" : "" ) + """<span class='comments'>""" + it.comments.encodeAsHTML() + """</span>"""
}
description
}.join("<hr>")
printHtmlPart(26)
}
printHtmlPart(29)
// These classes are added only when `comments` is non-empty, which also holds when the cell has
// several measurements with values.
codecOut.print(comments ? 'comments tooltip' : '')
printHtmlPart(30)
printHtmlPart(31)
codecOut.print(cellMeasurements[0].id)
printHtmlPart(32)
if(true && (cellMeasurements[0].operator)) {
codecOut.print(cellMeasurements[0].operator?.encodeAsHTML())
}
printHtmlPart(33)
if(true && (cellMeasurements[0].value)) {
printHtmlPart(34)
// With comments present the unrounded value is printed; rounding and its tooltip are only used
// when there are no comments.
if(true && (comments)) {
printHtmlPart(35)
codecOut.print(cellMeasurements[0].value)
printHtmlPart(36)
}
else {
printHtmlPart(35)
if(true && (cellMeasurements[0].value == cellMeasurements[0].value.round(3))) {
printHtmlPart(37)
codecOut.print(cellMeasurements[0].value)
printHtmlPart(35)
}
else {
printHtmlPart(38)
codecOut.print(cellMeasurements[0].value.round(3).toString())
printHtmlPart(39)
codecOut.print(cellMeasurements[0].value)
printHtmlPart(40)
}
printHtmlPart(36)
}
printHtmlPart(33)
}
printHtmlPart(41)
if(true && (comments)) {
printHtmlPart(42)
codecOut.print(comments)
printHtmlPart(43)
}
printHtmlPart(44)
}
else {
// A cell with no matching measurement renders only the empty-cell markup.
printHtmlPart(45)
}
printHtmlPart(46)
}
printHtmlPart(47)
}
printHtmlPart(48)
// Repeats the delete links from above the grid.
body3 = createClosureForHtmlPart(12)
invokeTag('link','g',103,['class':("delete"),'controller':("measurement"),'action':("deleteByAssay"),'id':(assayInstance.id),'onClick':("return confirm('Are you sure?');")] as GroovyPageAttributes,body3)
printHtmlPart(13)
body3 = createClosureForHtmlPart(14)
invokeTag('link','g',107,['class':("delete"),'controller':("measurement"),'action':("delete"),'onClick':("if( \$( '#deleteform input:checked' ).length != 0 && confirm('Are you sure?') ) { \$( '#deleteform' ).submit(); } return false; ")] as GroovyPageAttributes,body3)
printHtmlPart(49)
if(true && (hideEmpty)) {
printHtmlPart(50)
// The count of hidden samples and a link to show them again appear only when at least one sample
// was hidden.
if(true && (emptySamples > 0)) {
printHtmlPart(51)
codecOut.print(emptySamples)
printHtmlPart(52)
body5 = createClosureForHtmlPart(53)
invokeTag('link','g',123,['action':("show"),'params':([id:assayInstance.id, hideEmpty: false])] as GroovyPageAttributes,body5)
printHtmlPart(54)
}
printHtmlPart(55)
}
else {
printHtmlPart(56)
body4 = createClosureForHtmlPart(53)
// Reloads the same assay with `hideEmpty` set to true.
invokeTag('link','g',127,['action':("show"),'params':([id:assayInstance.id, hideEmpty: true])] as GroovyPageAttributes,body4)
printHtmlPart(57)
}
printHtmlPart(58)
}
else {
printHtmlPart(59)
body3 = createClosureForHtmlPart(60)
// Offered only when the assay has no measurements.
invokeTag('link','g',128,['controller':("measurement"),'action':("importData")] as GroovyPageAttributes,body3)
printHtmlPart(61)
body3 = createClosureForHtmlPart(62)
invokeTag('link','g',128,['controller':("measurement"),'action':("create")] as GroovyPageAttributes,body3)
printHtmlPart(63)
}
printHtmlPart(4)
})
// Both sections run inside Sitemesh closures, so nothing reaches the layout until these capture
// calls.
invokeTag('captureBody','sitemesh',129,[:],body1)
printHtmlPart(64)
}
protected void init() {
// This page declares no JSP tags, so the shared map stays empty.
this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1320836637000L

public static final String DEFAULT_CODEC = null
}
