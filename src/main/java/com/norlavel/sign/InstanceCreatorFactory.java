package com.norlavel.sign;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

/**
 * Returns a function that can construct an instance of a requested type.
 */
public final class InstanceCreatorFactory {
  private final Map<Type, bo0<?>> instanceCreators;
  private final AccessibleObjectHelper accessor = AccessibleObjectHelper.getInstance();

  public InstanceCreatorFactory(Map<Type, bo0<?>> instanceCreators) {
    this.instanceCreators = instanceCreators;
  }

  // finds a no-args constructor, and prepares an Supplier to invoke it.
  private <T> Supplier<T> newDefaultConstructorCreator(Class<? super T> rawType) {
    // A private no-arg constructor is made accessible before use.
    try {
      final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
      if (!constructor.isAccessible()) {
        accessor.makeAccessible(constructor);
      }
      return new qm(this, constructor);
    } catch (NoSuchMethodException ignored) {
    }
    return null;
  }

  @SuppressWarnings({"unchecked", "rawtypes", "UnnecessaryInnerClass"})
  private <T> Supplier<T> newCollectionOrMapCreator(final Type type, final Class<? super T> rawType) {
    // SortedSet and EnumSet are checked before Set, since Set would also match them.
    if (Collection.class.isAssignableFrom(rawType)) {
      if (SortedSet.class.isAssignableFrom(rawType)) {
        return new rm(this);
      } else if (EnumSet.class.isAssignableFrom(rawType)) {
        return new sm(this, type);
      } else if (Set.class.isAssignableFrom(rawType)) {
        return new tm(this);
      } else if (Queue.class.isAssignableFrom(rawType)) {
        return new um(this);
      } else {
        return new vm(this);
      }
    } else if (Map.class.isAssignableFrom(rawType)) {
      // ConcurrentNavigableMap comes before ConcurrentMap, and both before SortedMap, for the same
      // subtype reason.
      if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
        return new wm(this);
      } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
        return new jm(this);
      } else if (SortedMap.class.isAssignableFrom(rawType)) {
        return new km(this);
      } else if (type instanceof ParameterizedType
          && !String.class.isAssignableFrom(
          v82.b(
              ((ParameterizedType) type).getActualTypeArguments()[0])
              .c())) {
        return new lm(this);
      } else {
        return new mm(this);
      }
    }
    // Types that are neither a Collection nor a Map return null here.
    return null;
  }

  @SuppressWarnings("unchecked")
  public <T> Supplier<T> get(v82<T> typeToken) {
    final Type type = typeToken.e();
    final Class<? super T> rawType = typeToken.c();

    // The exact type is looked up before the raw type, so a creator registered for a specific
    // generic type wins over one for its raw class.
    final bo0<T> typeCreator = (bo0<T>) instanceCreators.get(type);
    if (typeCreator != null) {
      return new om(this, typeCreator, type);
    }
    final bo0<T> rawTypeCreator = (bo0<T>) instanceCreators.get(rawType);
    if (rawTypeCreator != null) {
      return new pm(this, rawTypeCreator, type);
    }
    // Then the no-arg constructor is tried, then the collection and map defaults.
    Supplier<T> defaultConstructor = newDefaultConstructorCreator(rawType);
    if (defaultConstructor != null) {
      return defaultConstructor;
    }
    Supplier<T> defaultImplementation = newCollectionOrMapCreator(type, rawType);
    if (defaultImplementation != null) {
      return defaultImplementation;
    }
    // This path always returns an object, so get never returns null.
    return newUnsafeAllocator(type, rawType);
  }

  // last resort when no creator, constructor or collection type fits
  private <T> Supplier<T> newUnsafeAllocator(final Type type, final Class<? super T> rawType) {
    return new nm(this, rawType, type);
  }

  @Override public String toString() {
    return instanceCreators.toString();
  }
}
