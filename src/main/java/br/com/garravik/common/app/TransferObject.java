package br.com.garravik.common.app;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base dos transfer objects: preenche as propriedades a partir de um mapa ou de outro objeto.
 */
public abstract class TransferObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Preenche as propriedades nomeadas pelas chaves do mapa, sem distinguir maiúsculas (o banco
     * devolve os alias de coluna em maiúsculas), convertendo cada valor para o tipo da propriedade.
     */
    protected void fill(Map<String, Object> map) {
        Map<String, Object> values = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
        values.putAll(map);
        try {
            for (PropertyDescriptor property : properties(this)) {
                if (property.getWriteMethod() != null && values.containsKey(property.getName())) {
                    Object value = convert(values.get(property.getName()), property.getPropertyType());
                    property.getWriteMethod().invoke(this, value);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Copia as propriedades de mesmo nome de outro objeto.
     */
    protected void fill(Object o) {
        Map<String, Object> values = new HashMap<String, Object>();
        try {
            for (PropertyDescriptor property : properties(o)) {
                if (property.getReadMethod() != null) {
                    values.put(property.getName(), property.getReadMethod().invoke(o));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        fill(values);
    }

    private static PropertyDescriptor[] properties(Object o) {
        try {
            return Introspector.getBeanInfo(o.getClass(), Object.class).getPropertyDescriptors();
        } catch (IntrospectionException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return type == int.class ? Integer.valueOf(0) : null;
        }
        if (type == int.class || type == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
        }
        if (type == BigDecimal.class) {
            return value instanceof BigDecimal ? value : new BigDecimal(value.toString().trim());
        }
        if (type == String.class) {
            return value.toString();
        }
        return value;
    }
}
