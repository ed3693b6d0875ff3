/*
 * Serializable GenericArrayType whose component type is canonicalised by Gson on construction.
 * Equality uses Gson's structural type comparison, so it equals any GenericArrayType with an
 * equivalent component. The hash comes from the component type alone.
 */
package com.norlavel.sign;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import com.google.gson.internal.$Gson$Types;

final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
   private final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      this.componentType = $Gson$Types.canonicalize(componentType);
   }

   @Override
   public Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public String toString() {
      return $Gson$Types.typeToString(this.componentType) + "[]";
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof GenericArrayType && $Gson$Types.equals(this, (GenericArrayType)o);
   }

   @Override
   public int hashCode() {
      return this.componentType.hashCode();
   }
}
