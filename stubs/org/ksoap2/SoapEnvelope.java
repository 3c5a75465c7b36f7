// Stand-in for the ksoap2 SOAP client (not served by any registry): only the members this app
// calls. It really writes the SOAP 1.1 envelope, posts it and reads the answer into SoapObjects.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    /** The body sent: a SoapObject. */
    public Object bodyOut;
    /** The first element of the answer's Body, as a SoapObject. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
