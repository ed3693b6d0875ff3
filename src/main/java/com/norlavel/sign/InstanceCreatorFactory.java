/*
 * Chooses how to build an object of a requested type. The strategies are tried in order: an
 * InstanceCreator registered for the exact type, one registered for the raw class, the class's
 * no-argument constructor, a default implementation for collection and map types, and finally
 * UnsafeAllocator, which creates the instance without running a constructor. Each choice is
 * returned as a Gson ObjectConstructor, so the object is created only when construct is called.
 * The registered creators map is read on every lookup and also backs toString.
 */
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
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonIOException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.reflect.TypeToken;

/**
 * Returns a function that can construct an instance of a requested type.
 */
public final class InstanceCreatorFactory {
  /**
   * Looked up first by the full type and then by the raw class; an entry keyed by a parameterized
   * type matches only that exact parameterization.
   */
  private final Map<Type, InstanceCreator<?>> instanceCreators;
  private final AccessibleObjectHelper accessor = AccessibleObjectHelper.getInstance();

  public InstanceCreatorFactory(Map<Type, InstanceCreator<?>> instanceCreators) {
    this.instanceCreators = instanceCreators;
  }

  // finds a no-args constructor, and prepares an ObjectConstructor to invoke it.
  private <T> ObjectConstructor<T> newDefaultConstructorCreator(Class<? super T> rawType) {
    try {
      // getDeclaredConstructor also finds non-public constructors. When no no-argument constructor
      // exists it throws NoSuchMethodException, which leads to a null return, so get moves on to
      // the next strategy.
      final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
      if (!constructor.isAccessible()) {
        // The constructor is made accessible once, when the creator is built, not on every
        // construct call.
        accessor.makeAccessible(constructor);
      }
      return () -> {
        try {
          return (T) constructor.newInstance();
        } catch (InvocationTargetException e) {
          // When the constructor itself throws, the exception it threw becomes the cause, instead
          // of the reflection wrapper.
          throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        }
      };
    } catch (NoSuchMethodException ignored) {
    }
    return null;
  }

  @SuppressWarnings({"unchecked", "rawtypes", "UnnecessaryInnerClass"})
  private <T> ObjectConstructor<T> newCollectionOrMapCreator(final Type type, final Class<? super T> rawType) {
    // SortedSet and EnumSet are checked before Set, since Set would also match them.
    if (Collection.class.isAssignableFrom(rawType)) {
      if (SortedSet.class.isAssignableFrom(rawType)) {
        return () -> (T) new TreeSet<Object>();
      } else if (EnumSet.class.isAssignableFrom(rawType)) {
        return () -> {
          if (type instanceof ParameterizedType) {
            // The element type is the first type argument, so EnumSet<Color> gives
            // EnumSet.noneOf(Color.class). A raw EnumSet, or a type argument that is not a class,
            // throws JsonIOException when an instance is requested, not when the creator is
            // returned.
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
              return (T) EnumSet.noneOf((Class) elementType);
            }
          }
          throw new JsonIOException("Invalid EnumSet type: " + type);
        };
      } else if (Set.class.isAssignableFrom(rawType)) {
        return () -> (T) new LinkedHashSet<Object>();
      } else if (Queue.class.isAssignableFrom(rawType)) {
        // Queue types use DequeFactory and all remaining collections use ArrayListFactory; both
        // receive this factory.
        return (ObjectConstructor) new DequeFactory(this);
      } else {
        return (ObjectConstructor) new ArrayListFactory(this);
      }
    } else if (Map.class.isAssignableFrom(rawType)) {
      // ConcurrentNavigableMap is tested before ConcurrentMap and SortedMap because it extends
      // both of them.
      if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
        return (ObjectConstructor) new SkipListMapFactory(this);
      } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
        return () -> (T) new ConcurrentHashMap<Object, Object>();
      } else if (SortedMap.class.isAssignableFrom(rawType)) {
        return () -> (T) new TreeMap<Object, Object>();
      } else if (type instanceof ParameterizedType
          && !String.class.isAssignableFrom(
          TypeToken.get(
              ((ParameterizedType) type).getActualTypeArguments()[0])
              .getRawType())) {
        // A parameterized map whose key type is not a String, such as Map<Integer, X> or
        // Map<Object, X>, gets a LinkedHashMap. Raw maps and maps with String keys fall to
        // LinkedTreeMap.
        return () -> (T) new LinkedHashMap<Object, Object>();
      } else {
        return () -> (T) new LinkedTreeMap<String, Object>();
      }
    }
    // A type that is neither a Collection nor a Map makes get fall through to the unsafe
    // allocator.
    return null;
  }

  @SuppressWarnings("unchecked")
  public <T> ObjectConstructor<T> get(TypeToken<T> typeToken) {
    final Type type = typeToken.getType();
    final Class<? super T> rawType = typeToken.getRawType();

    // An exact-type creator wins over a raw-class one. For example, if both List<String> and List
    // are registered, the List<String> creator is used for List<String>.
    final InstanceCreator<T> typeCreator = (InstanceCreator<T>) instanceCreators.get(type);
    if (typeCreator != null) {
      return () -> typeCreator.createInstance(type);
    }
    final InstanceCreator<T> rawTypeCreator = (InstanceCreator<T>) instanceCreators.get(rawType);
    if (rawTypeCreator != null) {
      // Even when the match was by raw class, the creator receives the full type.
      return () -> rawTypeCreator.createInstance(type);
    }
    // A no-argument constructor is preferred over the collection defaults, so a concrete ArrayList
    // is built with its own constructor.
    ObjectConstructor<T> defaultConstructor = newDefaultConstructorCreator(rawType);
    if (defaultConstructor != null) {
      return defaultConstructor;
    }
    ObjectConstructor<T> defaultImplementation = newCollectionOrMapCreator(type, rawType);
    if (defaultImplementation != null) {
      return defaultImplementation;
    }
    return newUnsafeAllocator(type, rawType);
  }

  // last resort when no creator, constructor or collection type fits
  private <T> ObjectConstructor<T> newUnsafeAllocator(final Type type, final Class<? super T> rawType) {
    // The allocator is obtained when the creator is built, while any allocation failure appears
    // only when construct runs. It is then wrapped in a RuntimeException that suggests registering
    // an InstanceCreator.
    final UnsafeAllocator unsafeAllocator = UnsafeAllocator.create();
    return () -> {
      try {
        return (T) unsafeAllocator.newInstance(rawType);
      } catch (Exception e) {
        throw new RuntimeException("Unable to invoke no-args constructor for " + type + ". Registering an"
            + " InstanceCreator with Gson for this type may fix this problem.", e);
      }
    };
  }

  @Override public String toString() {
    return instanceCreators.toString();
  }
}
