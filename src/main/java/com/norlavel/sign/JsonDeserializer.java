package com.norlavel.sign;

import java.lang.reflect.Type;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

public interface JsonDeserializer<T> {

    /**
     * Builds a T of the requested type from one JsonElement element.
     */
    T deserialize(JsonElement element, Type type, JsonDeserializationContext context);
}
