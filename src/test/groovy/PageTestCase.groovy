/*
 * Registers the host once per test class and clears saved instances before each test, so ids start
 * again at 1 in every test.
 */
import host.Gorm
import host.Host
import org.junit.Before
import org.junit.BeforeClass

/** Renders views the way the start does. */
abstract class PageTestCase {
	@BeforeClass
	static void register() {
		Host.register()
	}

	@Before
	void forgetSaved() {
		Gorm.clear()
	}

	static final List pages = ['uploadData', 'selectLayout', 'selectColumns', 'checkInput', 'chooseAssay', 'saveData']

	static String render(String view, Map model) {
		Host.render(view, model)
	}
}
