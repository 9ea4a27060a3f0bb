/*
 * JAX-WS port in namespace "lm" with one operation taking a request string and returning a string.
 */
package com._1c.license.activator.soap.lm;

import javax.jws.WebService;

@WebService(name = "LicenseCenterPortType", 
            targetNamespace = "lm")
public interface LicenseCenterPortType {

    /**
     * 
     * @param request
     * @return
     *     returns java.lang.String
     */
    public String linkLicense(String request);

}
