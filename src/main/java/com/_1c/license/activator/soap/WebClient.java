/*
 * Sends a license request to the license center's SOAP service and returns the service's raw
 * string reply. getLicense runs inside a ContextClassLoaderTemplate built from this class's own
 * loader. During the call it sets the SAAJ meta factory system property, builds the LicenseCenter
 * service from the URL chosen for the mode, and calls linkLicense on its SOAP port. Afterwards the
 * previous property value is restored.
 */
package com._1c.license.activator.soap;

import com._1c.chassis.gears.classloader.ContextClassLoaderTemplate;
import com._1c.license.activator.soap.lm.LicenseCenter;
import com._1c.license.activator.soap.lm.LicenseCenterPortType;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class WebClient {

	/**
	 * javax.xml.soap reads this system property to choose its SAAJMetaFactory implementation.
	 */
	private static final String SAAJ_PROPERTY_NAME = "javax.xml.soap.SAAJMetaFactory";
	private static final String SAAJ_PROPERTY_VALUE = "com.sun.xml.messaging.saaj.soap.SAAJMetaFactoryImpl";

	private String licenseCenterMode;

	/**
	 * Only null or empty is rejected here. An unknown mode surfaces later, as
	 * IllegalArgumentException from LicenseCenterUrlFactory when getLicense runs.
	 */
	public WebClient(String licenseCenterMode) {
		Preconditions.checkArgument(!Strings.isNullOrEmpty(licenseCenterMode),
				"licenseCenterMode must not be null or empty");
		this.licenseCenterMode = licenseCenterMode;
	}

	public String getLicense(String request) {
		ContextClassLoaderTemplate loaderTemplate = new ContextClassLoaderTemplate(this.getClass().getClassLoader());
		return loaderTemplate.execute(context -> {
			// The current value is saved so that the finally block can put it back.
			String saajProp = AccessController
					.doPrivileged((PrivilegedAction<String>) () -> System.getProperty(SAAJ_PROPERTY_NAME));
			try {
				AccessController.doPrivileged(
						(PrivilegedAction<String>) () -> System.setProperty(SAAJ_PROPERTY_NAME, SAAJ_PROPERTY_VALUE));
				LicenseCenter service = LicenseCenter
						.createLicenseCenter(LicenseCenterUrlFactory.getLicenseCenterUrl(licenseCenterMode));
				LicenseCenterPortType port = service.getLicenseCenterSoap();
				return port.linkLicense(request);
			} finally {
				if (!Strings.isNullOrEmpty(saajProp)) {
					AccessController.doPrivileged(
							(PrivilegedAction<String>) () -> System.setProperty(SAAJ_PROPERTY_NAME, saajProp));
				} else {
					AccessController.doPrivileged(
							(PrivilegedAction<String>) () -> System.clearProperty(SAAJ_PROPERTY_NAME));
				}
			}
		});
	}
}
