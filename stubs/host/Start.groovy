/*
 * Stand-in for the Grails host: the start. Renders a view on the model that a Groovy script
 * returns and writes the HTML to standard output.
 */
package host

class Start {
	static void main(String[] args) {
		if (args.length != 2) {
			System.err.println('Usage: <view path> <model file>')
			System.exit(2)
		}
		File file = new File(args[1])
		if (!file.file) {
			System.err.println("No model file ${args[1]}")
			System.exit(1)
		}
		Host.register()
		try {
			Map model = new GroovyShell(Start.classLoader).evaluate(file) as Map
			System.out.print(Host.render(args[0], model ?: [:]))
		} catch (IllegalArgumentException | IllegalStateException e) {
			System.err.println(e.message)
			System.exit(1)
		}
	}
}
