// Stand-in for the ksoap2 SOAP client: writes the SOAP 1.1 envelope of a SoapObject and reads
// the answer back into SoapObjects.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** .NET services want the parameters in the method's own namespace. */
    public boolean dotNet;
    public boolean implicitTypes;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** Types are mapped by element name here, so a mapping changes nothing. */
    public void addMapping(String namespace, String name, Class<?> type) {
    }

    /** The method's result: the first property of the answer. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject in = (SoapObject) bodyIn;
        // With several properties, ksoap2 returns a Vector holding them all; this stub returns
        // only the first.
        return in == null || in.getPropertyCount() == 0 ? null : in.getProperty(0);
    }

    public String write() {
        SoapObject out = (SoapObject) bodyOut;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>");
        // Parameters always fall under the method's default namespace here, whatever dotNet says;
        // ksoap2 leaves them unqualified when dotNet is false.
        xml.append('<').append(out.getName()).append(" xmlns=\"").append(out.getNamespace()).append("\">");
        writeProperties(out, xml);
        xml.append("</").append(out.getName()).append("></soap:Body></soap:Envelope>");
        return xml.toString();
    }

    private static void writeProperties(SoapObject object, StringBuilder xml) {
        for (int i = 0; i < object.getPropertyCount(); i++) {
            PropertyInfo info = object.getPropertyInfo(i);
            xml.append('<').append(info.getName()).append('>');
            Object value = info.getValue();
            if (value instanceof SoapObject) {
                writeProperties((SoapObject) value, xml);
            } else if (value != null) {
                xml.append(escape(value.toString()));
            }
            xml.append("</").append(info.getName()).append('>');
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Reads the answer's Body: its first element, or the fault it holds. */
    public void parse(Element envelope) {
        for (Node body = envelope.getFirstChild(); body != null; body = body.getNextSibling()) {
            if (body instanceof Element && "Body".equals(body.getLocalName())) {
                Element first = firstElement(body);
                if (first != null && "Fault".equals(first.getLocalName())) {
                    // The message here is the Fault element's whole text, code and string run
                    // together, where ksoap2's SoapFault reports the faultstring alone.
                    bodyIn = new SoapFault(first.getTextContent());
                } else if (first != null) {
                    bodyIn = read(first);
                }
            }
        }
    }

    private static Element firstElement(Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                return (Element) child;
            }
        }
        return null;
    }

    private static Object read(Element element) {
        if (firstElement(element) == null) {
            // Leaf elements come back as plain Strings here, where ksoap2 gives SoapPrimitive
            // objects, so only their toString text is the same.
            return element.getTextContent();
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                object.addProperty(child.getLocalName(), read((Element) child));
            }
        }
        return object;
    }
}
