// Stand-in for the licensing center, which can't be reached here: it publishes LicenseCenterPortType
// at http://127.0.0.1:PORT/LicenseCenter/ws/lm.1cws and always refuses, answering "8" (PIN code not issued).
// Clients reach it through the JVM's proxy setting: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
package com._1c.license.activator.soap.lm;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

@WebService(serviceName = "LicenseCenter", 
            portName = "LicenseCenterSoap", 
            targetNamespace = "lm", 
            endpointInterface = "com._1c.license.activator.soap.lm.LicenseCenterPortType")
public class LicenseCenterStub implements LicenseCenterPortType {

    public static Endpoint publish(int port) {
        return Endpoint.publish("http://127.0.0.1:" + port + "/LicenseCenter/ws/lm.1cws", new LicenseCenterStub());
    }

    public static void main(String[] args) {
        publish(Integer.parseInt(args[0]));
    }

    @Override
    public String linkLicense(String request) {
        return "8";
    }

}
