/*
 * Converts between byte arrays and standard Base64 text using the A–Z, a–z, 0–9, '+', '/' alphabet
 * with '=' padding. A static block fills a 128-entry char-to-value table and a 64-entry
 * value-to-char table once; encode reads the second, decode the first together with the
 * isValidBase64Char, isPadding and removeWhitespace helpers. decode strips spaces, tabs, CR and LF
 * in place before checking length, and reports malformed input by returning null rather than
 * throwing.
 */
package com.tordaro.shipowner.common.utils;

/**
 * Base64工具
 */
public final class Base64 {
	public static final int BITS_PER_BYTE = 8;

	public static final int BITS_PER_HALF_GROUP = 16;

	public static final int BITS_PER_GROUP = 24;

	public static final int CHARS_PER_UNIT = 4;

	/**
	 * Masks a byte's top bit to tell whether it is negative, so the shifts in encode can undo sign
	 * extension.
	 */
	public static final int SIGN_BIT_BYTE = -128;

	public static final int DECODE_TABLE_SIZE = 128;

	public static final int ENCODE_TABLE_SIZE = 64;

	public static final char PAD_CHAR = '=';

	/**
	 * Indexed by ASCII code; -1 marks characters outside the alphabet, which isValidBase64Char
	 * relies on.
	 */
	public static final byte[] decodeTable = new byte[DECODE_TABLE_SIZE];

	public static final char[] encodeTable = new char[ENCODE_TABLE_SIZE];

	public static final boolean strictMode = false;

	static {
		int i;

		for (i = 0; i < DECODE_TABLE_SIZE; i++) {
			// Every slot starts at -1 so only the letters, digits, '+' and '/' set below become
			// valid.
			decodeTable[i] = -1;
		}

		for (i = 'Z'; i >= 'A'; i--) {
			decodeTable[i] = (byte) (i - 'A');
		}

		for (i = 'z'; i >= 'a'; i--) {
			// Lower-case letters map to 26–51, e.g. 'a' gives 97 - 71 = 26.
			decodeTable[i] = (byte) (i - ('a' - 26));
		}

		for (i = '9'; i >= '0'; i--) {
			// Digits map to 52–61, e.g. '0' gives 48 - (-4) = 52.
			decodeTable[i] = (byte) (i - ('0' - 52));
		}

		decodeTable['+'] = 62;
		decodeTable['/'] = 63;

		for (i = 0; i <= 25; i++) {
			encodeTable[i] = (char) ('A' + i);
		}

		int j = 0;

		for (i = 26; i <= 51; i++, j++) {
			encodeTable[i] = (char) ('a' + j);
		}

		j = 0;

		for (i = 52; i <= 61; i++, j++) {
			encodeTable[i] = (char) ('0' + j);
		}

		encodeTable[62] = '+';
		encodeTable[63] = '/';
	}

	/**
	 * 编码
	 *
	 * @param in 编码对象
	 *
	 * @return 编码结果
	 */

	public static String encode(byte[] in) {
		if (in == null) {
			return null;
		}

		int bits = in.length * BITS_PER_BYTE;

		if (bits == 0) {
			return "";
		}

		// Bits left over after whole 3-byte groups, only ever 0, 8 or 16. E.g. 5 bytes are 40
		// bits: one whole group, 16 leftover bits, two 4-char units, 8 chars.
		int lastSixBits = bits % BITS_PER_GROUP;
		int wholeGroupCount = bits / BITS_PER_GROUP;
		int unitCount = (lastSixBits != 0) ? (wholeGroupCount + 1) : (wholeGroupCount);

		char[] chars = new char[CHARS_PER_UNIT * unitCount];

		int outIndex = 0;
		int sixBitsIndex = 0;
		int byte0;
		int byte1;
		int byte2;
		int leftOver1stByte;
		int leftOver2ndByte;

		// 每3个字节编码为4个字符

		for (int i = 0; i < wholeGroupCount; i++) {
			byte0 = in[sixBitsIndex++];
			byte1 = in[sixBitsIndex++];
			byte2 = in[sixBitsIndex++];

			leftOver1stByte = byte0 & 0x03;
			leftOver2ndByte = byte1 & 0x0F;

			// Java's >> copies the sign bit, so for a negative byte the XOR clears the copied-in
			// high bits before the cast; e.g. 0x80 (-128) >> 2 is -32, and XOR 0xC0 plus the byte
			// cast give 0x20.
			byte0 = (byte) ((byte0 & SIGN_BIT_BYTE) == 0 ? (byte0 >> 2) : ((byte0 >> 2) ^ 0xC0));
			byte1 = (byte) ((byte1 & SIGN_BIT_BYTE) == 0 ? (byte1 >> 4) : ((byte1 >> 4) ^ 0xF0));
			int byte2High = (byte) ((byte2 & SIGN_BIT_BYTE) == 0 ? (byte2 >> 6) : ((byte2 >> 6) ^ 0xFC));

			chars[outIndex++] = encodeTable[byte0];
			chars[outIndex++] = encodeTable[byte1 | (leftOver1stByte << 4)];
			chars[outIndex++] = encodeTable[(leftOver2ndByte << 2) | byte2High];
			// The mask keeps the third byte's low 6 bits and drops its sign bits.
			chars[outIndex++] = encodeTable[byte2 & 0x3F];
		}

		switch (lastSixBits) {
		// One trailing byte yields two data chars plus "=="; its low 2 bits become the top of the
		// second char.
		case BITS_PER_BYTE:
			byte0 = in[sixBitsIndex++];
			leftOver1stByte = byte0 & 0x03;
			byte0 = (byte) ((byte0 & SIGN_BIT_BYTE) == 0 ? (byte0 >> 2) : ((byte0 >> 2) ^ 0xC0));
			chars[outIndex++] = encodeTable[byte0];
			chars[outIndex++] = encodeTable[leftOver1stByte << 4];
			chars[outIndex++] = PAD_CHAR;
			chars[outIndex] = PAD_CHAR;

			break;
		// Two trailing bytes yield three data chars plus one '='.
		case BITS_PER_HALF_GROUP:
			byte0 = in[sixBitsIndex++];
			byte1 = in[sixBitsIndex];
			leftOver1stByte = byte0 & 0x03;
			leftOver2ndByte = byte1 & 0x0F;
			byte0 = (byte) ((byte0 & SIGN_BIT_BYTE) == 0 ? (byte0 >> 2) : ((byte0 >> 2) ^ 0xC0));
			byte1 = (byte) ((byte1 & SIGN_BIT_BYTE) == 0 ? (byte1 >> 4) : ((byte1 >> 4) ^ 0xF0));
			chars[outIndex++] = encodeTable[byte0];
			chars[outIndex++] = encodeTable[byte1 | (leftOver1stByte << 4)];
			chars[outIndex++] = encodeTable[leftOver2ndByte << 2];
			chars[outIndex] = PAD_CHAR;

			break;

		default:
			break;
		}

		return new String(chars);
	}

	/**
	 * 解码
	 */
	public static byte[] decode(String s) {
		if (s == null) {
			return null;
		}

		char[] base64Data = s.toCharArray();

		// 去除空白字符后的长度

		int len = removeWhitespace(base64Data);

		// Lengths not a multiple of 4 after whitespace removal are rejected; an empty or
		// all-whitespace string yields an empty array below.
		if (len % CHARS_PER_UNIT != 0) {
			return null;
		}

		int units = len / CHARS_PER_UNIT;

		if (units == 0) {
			return new byte[0];
		}

		// 按完整单元分配，末尾含填充字符时另行截短

		byte[] array = new byte[units * 3];
		int i = 0;
		int outIndex = 0;
		int index = 0;

		// Every unit but the last is decoded here; '=' is not in the table, so padding before the
		// last unit fails the check and returns null.
		for (i = 0; i < units - 1; i++) {
			char c0 = base64Data[index++];
			char c1 = base64Data[index++];
			char c2 = base64Data[index++];
			char c3 = base64Data[index++];

			if ((!isValidBase64Char(c0)) || (!isValidBase64Char(c1)) || (!isValidBase64Char(c2))
					|| (!isValidBase64Char(c3))) {
				return null;
			}

			byte by0 = decodeTable[c0];
			byte by1 = decodeTable[c1];
			byte by2 = decodeTable[c2];
			byte by3 = decodeTable[c3];

			// The shifts spread four 6-bit values over three bytes; the byte casts drop bits
			// pushed past bit 7.
			array[outIndex++] = (byte) ((by0 << 2) | (by1 >> 4));
			array[outIndex++] = (byte) (((by1 & 0xf) << 4) | ((by2 >> 2) & 0xf));
			array[outIndex++] = (byte) ((by2 << 6) | by3);
		}

		// 处理最后一个单元，可能含填充字符

		char c2;
		char c3;
		char c0 = base64Data[index++];
		char c1 = base64Data[index++];

		if ((!isValidBase64Char(c0)) || (!isValidBase64Char(c1))) {
			return null;
		}

		byte by0 = decodeTable[c0];
		byte by1 = decodeTable[c1];

		c2 = base64Data[index++];
		c3 = base64Data[index++];

		if ((!isValidBase64Char(c2)) || (!isValidBase64Char(c3))) {
			if (isPadding(c2) && isPadding(c3)) {
				// With "==" only the top 2 bits of the second char are data, so nonzero low 4 bits
				// mark non-canonical input.
				if ((by1 & 0xf) != 0) {
					return null;
				}

				// After the loop i equals units - 1, so the whole units filled i * 3 bytes and one
				// more follows; a 4-char input ending in "==" gives i = 0 and a 1-byte result.
				byte[] buff = new byte[i * 3 + 1];

				System.arraycopy(array, 0, buff, 0, i * 3);
				buff[outIndex] = (byte) ((by0 << 2) | (by1 >> 4));

				// 末尾为“==”，只含一个字节

				return buff;
			}

			if ((!isPadding(c2)) && (isPadding(c3))) {
				byte by2 = decodeTable[c2];

				// With a single '=' the low 2 bits of the third char carry no data and must be
				// zero.
				if ((by2 & 0x3) != 0) {
					return null;
				}

				byte[] buff = new byte[i * 3 + 2];

				System.arraycopy(array, 0, buff, 0, i * 3);
				buff[outIndex++] = (byte) ((by0 << 2) | (by1 >> 4));
				buff[outIndex] = (byte) (((by1 & 0xf) << 4) | ((by2 >> 2) & 0xf));

				// 末尾为“=”，含两个字节

				return buff;
			}

			// Any other pattern, such as '=' followed by a data char, is rejected.
			return null;
		}

		byte by2 = decodeTable[c2];
		byte by3 = decodeTable[c3];

		array[outIndex++] = (byte) ((by0 << 2) | (by1 >> 4));
		array[outIndex++] = (byte) (((by1 & 0xf) << 4) | ((by2 >> 2) & 0xf));
		array[outIndex] = (byte) ((by2 << 6) | by3);

		return array;
	}

	/**
	 * 验证字符是否为base64字符
	 *
	 * @param c 需要验证的字符
	 *
	 * @return 是否为base64字符
	 */

	public static boolean isValidBase64Char(char c) {
		// The c < 128 guard keeps the table lookup in range for non-ASCII chars.
		return (c < 128) && decodeTable[c] != -1;
	}

	/**
	 * 验证是否为填充字符
	 *
	 * @param c 需要验证的字符
	 *
	 * @return 是否为填充字符
	 *
	 */

	public static boolean isPadding(char c) {
		return (c == PAD_CHAR);
	}

	/**
	 * 验证字符是否为空白字符
	 *
	 * @param c 需要验证的字符
	 *
	 * @return 是否为空白字符
	 *
	 */

	public static boolean isWhitespace(char c) {
		return ((c == ' ') || (c == '\r') || (c == '\n') || (c == '\t'));
	}

	/**
	 * 原地去除字符数组中的空白字符
	 *
	 * @param data 需要处理的字符数组
	 * @return 去除空白后的字符个数
	 *
	 */

	public static int removeWhitespace(char[] data) {
		if (data == null) {
			return 0;
		}

		int newSize = 0;
		int len = data.length;

		for (int i = 0; i < len; i++) {
			if (!isWhitespace(data[i])) {
				// Compacts in place: kept chars shift left and the tail past the returned count
				// holds stale chars, so callers must read only that many.
				data[newSize++] = data[i];
			}
		}

		return newSize;
	}
}
