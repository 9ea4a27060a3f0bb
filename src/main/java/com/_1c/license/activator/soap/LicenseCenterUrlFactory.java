/*
 * Maps a one-letter mode to a license center WSDL URL. Mode "D" selects the default center and "A"
 * the alternative one. Parsed URLs are kept in a static map keyed by their string, so later calls
 * for the same mode return the same URL object.
 */
package com._1c.license.activator.soap;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

class LicenseCenterUrlFactory {

	private static final Map<String, URL> URLS = new HashMap<String, URL>();
	private static final String DEFAULT_CENTER = "http://license-center.example/LicenseCenter/ws/lm.1cws?wsdl";
	private static final String ALTERNATIVE_CENTER = "http://license-center-alt.example/LicenseCenter/ws/lm.1cws?wsdl";

	private static final String DEFAULT_CENTER_MODE = "D";
	private static final String ALTERNATIVE_CENTER_MODE = "A";



	/**
	 * Any mode other than "D" or "A" throws IllegalArgumentException. A null mode fails earlier,
	 * with NullPointerException, because Java's switch on a null String throws.
	 */
	static URL getLicenseCenterUrl(String mode) {
		switch (mode) {
		case DEFAULT_CENTER_MODE:
			return urlFromString(DEFAULT_CENTER);
		case ALTERNATIVE_CENTER_MODE:
			return urlFromString(ALTERNATIVE_CENTER);
		default:
			throw new IllegalArgumentException("Unsupported license center url mode: " + mode);
		}
	}

	/**
	 * A MalformedURLException is rethrown unchecked as IllegalStateException, so callers handle no
	 * checked exception.
	 */
	private static URL urlFromString(String urlStr) {
		if (URLS.containsKey(urlStr)) {
			return URLS.get(urlStr);
		} else {
			try {
				URL url = new URL(urlStr);
				URLS.put(urlStr, url);
				return url;
			} catch (MalformedURLException ex) {
				throw new IllegalStateException(ex);
			}
		}
	}

}
