/*
 * Captures a full generic Type at runtime, either from an anonymous subclass's type argument or
 * from a given Type, and keeps it in canonical form along with its raw class and a cached hash.
 * Equality compares the types through $Gson$Types.equals, so two tokens for the same type match
 * however they were made.
 */
package com.norlavel.sign;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.$Gson$Preconditions;

public class TypeToken<T> {

  final Class<? super T> rawType;
  final Type type;
  final int hash;

  protected TypeToken() {
    // Reads T from the subclass's generic superclass, so this constructor only works through a
    // subclass such as new TypeToken<List<String>>() {}.
    this.type = getSuperclassTypeParameter(getClass());
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    this.hash = type.hashCode();
  }

  TypeToken(final Type type) {
    this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.hash = this.type.hashCode();
  }

  static Type getSuperclassTypeParameter(Class<?> subclass) {
    Type superclass = subclass.getGenericSuperclass();
    if (superclass instanceof Class) {
      // A raw subclass with no type argument has a plain Class as its superclass and is rejected
      // here.
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterized = (ParameterizedType) superclass;
    return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
  }

  public static <T> TypeToken<T> get(Class<T> type) {
    return new TypeToken<>(type);
  }

  public static TypeToken<?> fromType(Type type) {
    return new TypeToken<>(type);
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }

  public final Class<? super T> getRawType() {
    return this.rawType;
  }

  public final Type getType() {
    return this.type;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(this.type);
  }
}
