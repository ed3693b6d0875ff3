package com.norlavel.sign;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {

    /**
     * Builds a T of the requested type from one JsonTree element.
     */
    T deserialize(JsonTree element, Type type, DeserializeContext context);
}
