/*
 * Runs WebClient against a local JAX-WS endpoint: each test publishes the center on a free port
 * and points the JVM HTTP proxy at it, then clears those properties and stops it.
 */
package com._1c.license.activator.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.net.ServerSocket;

import javax.xml.ws.Endpoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com._1c.license.activator.soap.lm.LicenseCenterStub;

public class WebClientTest {

	private static final String SAAJ_PROPERTY_NAME = "javax.xml.soap.SAAJMetaFactory";

	private Endpoint center;

	@Before
	public void startCenter() throws IOException {
		int port;
		// Port 0 asks the OS for any free port; the socket is closed before publishing so the
		// endpoint can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		center = LicenseCenterStub.publish(port);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@After
	public void stopCenter() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		System.clearProperty(SAAJ_PROPERTY_NAME);
		center.stop();
	}

	@Test
	public void getLicenseReturnsTheCentersAnswerInBothModes() {
		assertEquals("8", new WebClient("D").getLicense("request"));
		assertEquals("8", new WebClient("A").getLicense("request"));
	}

	@Test
	public void saajPropertyIsRestoredAfterTheCall() {
		new WebClient("D").getLicense("request");
		// getLicense must leave the SAAJ factory property as it found it, whether unset or holding
		// a value.
		assertNull(System.getProperty(SAAJ_PROPERTY_NAME));
		System.setProperty(SAAJ_PROPERTY_NAME, "previous.Factory");
		new WebClient("D").getLicense("request");
		assertEquals("previous.Factory", System.getProperty(SAAJ_PROPERTY_NAME));
	}

	@Test
	public void emptyAndUnknownModesAreRefused() {
		assertThrows(IllegalArgumentException.class, () -> new WebClient(""));
		// An empty mode fails in the constructor, while an unknown one is only rejected when
		// getLicense runs.
		assertThrows(IllegalArgumentException.class, () -> new WebClient("X").getLicense("request"));
	}
}
