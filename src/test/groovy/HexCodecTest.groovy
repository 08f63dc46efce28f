/*
 * Checks the Hex codec as Host.register installs it: a class name encodes to the expected
 * lowercase hex and decodes back to the same string, and odd-length input throws DecoderException.
 */
import host.Host
import org.apache.commons.codec.DecoderException
import org.junit.BeforeClass
import org.junit.Test

class HexCodecTest {
	@BeforeClass
	static void register() {
		Host.register()
	}

	@Test
	void encodesAndDecodesAsTheHostRegistersIt() {
		String hex = 'org.dbxp.sam.Feature'.encodeAsHex()
		assert hex == '6f72672e646278702e73616d2e46656174757265'
		assert new String(hex.decodeHex()) == 'org.dbxp.sam.Feature'
	}

	@Test(expected = DecoderException)
	void oddLengthHexThrows() {
		'abc'.decodeHex()
	}
}
