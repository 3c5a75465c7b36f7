// Stand-in for the ksoap2 SOAP client: a named, typed value of a SoapObject.
package org.ksoap2.serialization;

public class PropertyInfo {
    public static final Class<String> STRING_CLASS = String.class;

    public String name;
    public Object type;
    public Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
