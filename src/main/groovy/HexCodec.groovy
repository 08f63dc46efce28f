/*
 * Converts bytes to hex text and hex text back to bytes.
 */
import org.apache.commons.codec.binary.Hex

class HexCodec {
	static def encode = { str ->
		return new String(new Hex().encode(str))
	}
	/**
	 * Odd-length or non-hex input makes Hex throw DecoderException.
	 */
	static def decode = { str ->
		return new Hex().decode(str.bytes)
	}
}
