/*
 * Stand-in for the Grails host: registers the codecs, tag libraries and domain classes found on
 * the class path, and renders a view through the layout its meta names.
 */
package host

import grails.persistence.Entity
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.pages.GroovyPageBinding
import org.codehaus.groovy.grails.web.pages.GroovyPageOutput

class Host {
	private static boolean registered

	static synchronized void register() {
		if (registered) return
		registered = true
		ExpandoMetaClass.enableGlobally()
		Object.metaClass.encodeAsHTML = { -> GroovyPage.html(delegate) }
		classes().each { Class type ->
			if (type.simpleName.endsWith('Codec')) {
				String name = type.simpleName - 'Codec'
				// on String too, so that a Groovy String method of the same name gives way
				[Object, String].each {
					it.metaClass."encodeAs${name}" = { -> type.encode(delegate) }
					it.metaClass."decode${name}" = { -> type.decode(delegate) }
				}
			} else if (type.simpleName.endsWith('TagLib')) {
				GroovyPage.tagLibs[type.namespace] = type.newInstance()
			} else if (type.isAnnotationPresent(Entity)) {
				Gorm.enhance(type)
			}
		}
	}

	/** The classes in the class path's folders. */
	private static List<Class> classes() {
		List<Class> found = []
		Host.classLoader.getResources('').toList().findAll { it.protocol == 'file' }.each { URL root ->
			File dir = new File(root.toURI())
			dir.eachFileRecurse { File file ->
				if (file.name.endsWith('.class') && !file.name.contains('$')) {
					String name = (file.path - dir.path - '.class').substring(1).replace(File.separator, '.')
					found << Class.forName(name, false, Host.classLoader)
				}
			}
		}
		found
	}

	/** The page class of a view path, e.g. templateEditor/elements/_liField, or null. */
	static GroovyPage page(String view) {
		List path = view.replaceFirst(/\.gsp$/, '').split('/') as List
		String name = path.size() > 1 ? path[0..-2].join('_') + path[-1] : path[0]
		Class type = ['sam', 'gdt'].findResult { plugin ->
			try {
				Class.forName("gsp_${plugin}_${name}_gsp", true, Host.classLoader)
			} catch (ClassNotFoundException e) {
				null
			}
		}
		type?.newInstance()
	}

	/** Runs a page on a model; parent is the binding of the page that renders it as a template. */
	static String run(GroovyPage page, Map model, Binding parent = null) {
		Binding binding = new GroovyPageBinding(parent: parent)
		if (parent == null) {
			def out = new GroovyPageOutput()
			[params: [:], request: [:], flash: [:], response: [:], out: out, codecOut: out, webRequest: null].each { k, v -> binding.setVariable(k, v) }
		}
		model.each { k, v -> binding.setVariable(k as String, v) }
		page.binding = binding
		page.init()
		page.run()
		parent == null ? binding.out.toString() : ''
	}

	/** Renders a view and decorates it with the layout that its meta names. */
	static String render(String view, Map model) {
		GroovyPage page = page(view)
		if (page == null) throw new IllegalArgumentException("No view ${view}")
		String html = run(page, model)
		String layoutName = page.captures.meta.layout
		if (!layoutName) return html
		GroovyPage layout = Host.page("layouts/${layoutName}")
		if (layout == null) throw new IllegalArgumentException("No layout ${layoutName}")
		layout.setDecorated(page)
		run(layout, model)
	}
}
