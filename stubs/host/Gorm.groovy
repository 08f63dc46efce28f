/*
 * Stand-in for the Grails host's persistence (GORM): only the members the project calls. Saved
 * instances are kept in memory; errors is Spring's binding result, as in Grails.
 */
package host

import org.springframework.validation.BeanPropertyBindingResult

class Gorm {
	private static final Map<Class, List> saved = [:]
	private static final Map errors = new IdentityHashMap()

	static void enhance(Class type) {
		type.metaClass.save = { ->
			if (delegate.id == null) {
				List all = saved.get(type, [])
				delegate.id = all ? all[-1].id + 1 : 1L
				all << delegate
			}
			delegate
		}
		type.metaClass.static.list = { -> list(type, [:]) }
		type.metaClass.static.list = { Map params -> list(type, params) }
		type.metaClass.getErrors = { ->
			def instance = delegate
			errors.get(instance) ?: (errors[instance] = new BeanPropertyBindingResult(instance, type.simpleName))
		}
	}

	static List list(Class type, Map params) {
		List all = new ArrayList(saved.get(type, []))
		params.sort ? all.sort { it[params.sort] } : all
	}

	/** Forgets every saved instance. */
	static void clear() {
		saved.clear()
		errors.clear()
	}
}
