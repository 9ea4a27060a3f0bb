/*
 * Tests ResponseValidator.validate: refusal codes and "K(...)" answers throw
 * ResponseValidatorException, while other answers return true.
 */
package com._1c.license.activator.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResponseValidatorTest {

	private final ResponseValidator validator = new ResponseValidator();

	@Test
	public void refusalCodesThrowTheirText() {
		// The exception keeps the exact response passed in, and its message is the refusal text
		// for that code.
		ResponseValidatorException e = assertThrows(ResponseValidatorException.class, () -> validator.validate("4"));
		assertEquals("4", e.getResponse());
		assertTrue(e.getMessage().startsWith("The maximum number of simultaneously used PIN codes"));
		e = assertThrows(ResponseValidatorException.class, () -> validator.validate("M"));
		assertEquals("M", e.getResponse());
		assertTrue(e.getMessage().startsWith("This license can be associated only with a dongle."));
	}

	@Test
	public void pinCodeAnswerThrowsWithGroupedPinCode() {
		ResponseValidatorException e = assertThrows(ResponseValidatorException.class,
				() -> validator.validate("K(123456789012345)"));
		// The fifteen digits inside the parentheses come back split into groups of three joined by
		// hyphens, ending the message.
		assertTrue(e.getMessage(), e.getMessage().endsWith(": 123-456-789-012-345."));
	}

	@Test
	public void otherAnswersValidate() throws ResponseValidatorException {
		assertTrue(validator.validate("LICENSE-BODY-0123456789"));
		// A parenthesised digit answer under a letter other than K is not refused.
		assertTrue(validator.validate("X(123456789012345)"));
	}
}
