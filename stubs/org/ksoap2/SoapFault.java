// Stand-in for the ksoap2 SOAP client: the fault an answer's Body may hold.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
    public SoapFault(String message) {
        super(message);
    }
}
