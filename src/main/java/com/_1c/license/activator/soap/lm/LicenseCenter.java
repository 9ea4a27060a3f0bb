/*
 * JAX-WS Service subclass for the service "LicenseCenter" in namespace "lm", from which callers
 * obtain a LicenseCenterPortType proxy. Instances come only from createLicenseCenter because every
 * constructor is private. The WSDL location passed there goes to the Service constructor together
 * with the service QName, and getLicenseCenterSoap then asks the base class for the
 * "LicenseCenterSoap" port.
 */
package com._1c.license.activator.soap.lm;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "LicenseCenter", 
                  targetNamespace = "lm") 
public class LicenseCenter extends Service {

    /**
     * Must match the service name declared in the WSDL that the URL points to.
     */
    private static final QName LICENSECENTER_QNAME = new QName("lm", "LicenseCenter");

    /**
     * The single public way to build the service. It uses the default service QName and no
     * WebServiceFeatures.
     */
    public static LicenseCenter createLicenseCenter(URL wsdlLocation) {
    	return new LicenseCenter(wsdlLocation);
    }
    
    private LicenseCenter(URL wsdlLocation) {
        super(wsdlLocation, LICENSECENTER_QNAME);
    }

    private LicenseCenter(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, LICENSECENTER_QNAME, features);
    }

    private LicenseCenter(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    private LicenseCenter(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns LicenseCenterPortType
     */
    @WebEndpoint(name = "LicenseCenterSoap")
    public LicenseCenterPortType getLicenseCenterSoap() {
        // Both the port QName and LicenseCenterPortType must match a port and binding in the WSDL,
        // or the base Service cannot create the proxy.
        return super.getPort(new QName("lm", "LicenseCenterSoap"), LicenseCenterPortType.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
     *            the <code>features</code> parameter will have their default values.
     * @return returns LicenseCenterPortType
     */
    @WebEndpoint(name = "LicenseCenterSoap")
    public LicenseCenterPortType getLicenseCenterSoap(WebServiceFeature... features) {
        // The given features apply only to the proxy returned by this call.
        return super.getPort(new QName("lm", "LicenseCenterSoap"), LicenseCenterPortType.class, features);
    }

}
