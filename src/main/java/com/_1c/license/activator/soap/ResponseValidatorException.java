/*
 * Checked exception that carries the raw response it was raised for alongside its message text.
 */
package com._1c.license.activator.soap;

public class ResponseValidatorException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String response;

	public ResponseValidatorException(String response, String message) {
		super(message);
		this.response = response;
	}

	public String getResponse() {
		return response;
	}
}
