// Stand-in for the ksoap2 SOAP client: posts a SOAP 1.1 envelope over HTTP and parses the answer.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class HttpTransportSE {
    private final String url;
    public boolean debug;
    /** The answer's text, kept when debug is set. */
    public String responseDump;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        SoapSerializationEnvelope soap = (SoapSerializationEnvelope) envelope;
        byte[] request = soap.write().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request);
        }
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            throw new IOException("HTTP " + status);
        }
        try (InputStream body = in) {
            byte[] answer = body.readAllBytes();
            if (debug) {
                responseDump = new String(answer, StandardCharsets.UTF_8);
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            soap.parse(factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer)).getDocumentElement());
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            // A reply that is not well-formed XML surfaces here as an IOException, where ksoap2
            // throws an XmlPullParserException.
            throw new IOException("HTTP " + status + ": " + e.getMessage(), e);
        } finally {
            connection.disconnect();
        }
    }
}
