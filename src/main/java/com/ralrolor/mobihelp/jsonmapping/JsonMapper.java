package com.ralrolor.mobihelp.jsonmapping;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.util.JsonResponse;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.StringDecoder;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps annotated model objects to and from JSON shaped as {rootName: {key: value, ...}}. Keys are
 * matched to methods by annotation name, not by method name.
 */
public class JsonMapper {

  /**
   * Simple names of the types whose values are put into JSON as they are.
   */
  private final static CopyOnWriteArrayList simpleTypeNames = new CopyOnWriteArrayList(
          Arrays.asList(StringDecoder.decode("}zqt\u007f"),
            StringDecoder.decode("}zqt~"),
            StringDecoder.decode("}zqt}"),
            StringDecoder.decode("}zqt|"),
            StringDecoder.decode("}zqts"),
            StringDecoder.decode("}zqtr"),
            StringDecoder.decode("}zqu{"),
            StringDecoder.decode("}zquz"),
            StringDecoder.decode("}zquy"),
            StringDecoder.decode("}zqux"),
            StringDecoder.decode("}zqu\u007f"),
            StringDecoder.decode("}zqu~"),
            StringDecoder.decode("}zqu}"),
            StringDecoder.decode("}zqu|"),
            StringDecoder.decode("}zqus"),
            StringDecoder.decode("}zqur"),
            StringDecoder.decode("}zv|{")));

  private static final Class getterAnnotation = JsonGetter.class;

  private static final Class setterAnnotation = JsonSetter.class;

  private static final Class rootAnnotation = JsonRootName.class;

  /**
   * Converts a JSON array into an array of the given component type.
   * When unwrapping, the values of the nested array at index 0 are copied
   * as they are; otherwise each element is populated from the object stored
   * under the component type's root name.
   *
   * @param json JSONArray to convert
   * @param componentType : Array type
   * @param unwrap : Whether the values are taken as they are
   * @return array object
   */
  private Object jsonToArray(Object json, Class componentType, boolean unwrap)
          throws ClassNotFoundException, IllegalAccessException,
          InstantiationException, InvocationTargetException {
    JSONArray array = (JSONArray) json;
    Object customArr = null;
    try {
      if (unwrap) {
        // Unwrapping expects a nested array at index 0, which is the [[a, b]] shape toJson writes
        // for simple-type arrays.
        JSONArray innerArr = (JSONArray) array.get(0);
        int length = innerArr.length();
        customArr = Array.newInstance(componentType, length);
        for (int i = 0; i < length; i++) {
          Array.set(customArr, i, innerArr.get(i));
        }
      }
      else {
        int length = array.length();
        customArr = Array.newInstance(componentType, length);
        for (int i = 0; i < length; i++) {
          // The component type must carry JsonRootName, and each element must be shaped {rootName:
          // {...}}.
          String rootName = ((JsonRootName) componentType
                  .getAnnotation(rootAnnotation)).name();
          // Each element needs a no-arg constructor because newInstance is used.
          Array.set(customArr, i, populateObject(componentType.newInstance(),
                  array.getJSONObject(i).getJSONObject(rootName)));
        }
      }
    } catch (JSONException e) {
      String msg = StringDecoder.decode("}zv|z") + e.getMessage();
      ResultStub.log(StringDecoder.decode("}zs}r"),msg);
    }
    return customArr;
  }

  /**
   * @param obj object to populate
   * @param jsonObject json
   * @return the populated object
   */
  private Object populateObject(Object obj, JSONObject jsonObject)
          throws ClassNotFoundException, IllegalAccessException,
          InstantiationException, InvocationTargetException {
    final Iterator iterator = jsonObject.keys();
    // getDeclaredMethods sees only the object's own class, so annotated methods on superclasses
    // are not mapped.
    final HashMap getters = getAnnotatedMethods(obj.getClass(), getterAnnotation);
    final HashMap setters = getAnnotatedMethods(obj.getClass(), setterAnnotation);
    String key;
    Object value;

    while (iterator.hasNext()) {
      key = iterator.next().toString();
      value = jsonObject.opt(key);
      if (value == JSONObject.NULL) {
        value = null;
      }
      if (value != null) {
        if (value instanceof JSONObject) {
          // Nested objects must themselves be wrapped by a registered root name, because they are
          // resolved through ClassRegistry.
          value = readObject((JSONObject) value);
        }
      }
      // Keys without both an annotated getter and setter of that name are skipped in setValue.
      setValue(obj, (Method) getters.get(key),
              (Method) setters.get(key), value);
    }
    return obj;
  }

  /**
   * @param jsonObject json whose first key is the root name of a registered class
   * @return instance of the registered class, or null on a JSON error
   */
  private Object readObject(JSONObject jsonObject) throws ClassNotFoundException,
          IllegalAccessException, InstantiationException,
          InvocationTargetException {
    try {
      final Iterator iterator = jsonObject.keys();
      // Only the first key is read as the root name; any other keys are ignored.
      final String className = (String) iterator.next();
      final JSONObject data = jsonObject.getJSONObject(className);
      // A root name missing from ClassRegistry throws ClassNotFoundException.
      return populateObject(ClassRegistry.forName(className).newInstance(), data);
    } catch (JSONException e) {
      String msg = StringDecoder.decode("}zv|z") + e.getMessage();
      // Unlike the other exceptions, JSON errors do not propagate; the caller receives null.
      ResultStub.log(StringDecoder.decode("}zs}r"),msg);
    }
    return null;
  }

  /**
   * @param clazz : Class whose annotated methods you wish to retrieve
   * @return Map of annotation name to method for the methods annotated with the annotation of interest
   */
  private HashMap getAnnotatedMethods(Class clazz, Class annotationClass) {
    final Method[] methods = clazz.getDeclaredMethods();
    final List annotatedMethods = new ArrayList();
    for (Method method : methods) {
      if (method.isAnnotationPresent(annotationClass)) {
        annotatedMethods.add(method);
      }
    }
    return mapByAnnotation(annotatedMethods, annotationClass);
  }

  /**
   * Map the list of annotated methods
   * @return Map a name to method for each annotated methods
   */
  private HashMap mapByAnnotation(List annotatedMethods, Class annotationClass) {
    final HashMap mappedMethods = new HashMap();
    if (annotatedMethods.isEmpty()) {
      return mappedMethods;
    }
    final Iterator iterator = annotatedMethods.iterator();
    // Assuming that all the annotations in the list
    // are of same type
    final boolean isSetter = ((Method) annotatedMethods.get(0))
            .getAnnotation(annotationClass) instanceof JsonSetter;

    if (isSetter) {
      while (iterator.hasNext()) {
        final Method method = (Method) iterator.next();
        // If two methods share a name, the later one in iteration order replaces the earlier one.
        mappedMethods.put(((JsonSetter) method.getAnnotation(annotationClass))
                .name(), method);
      }
    }
    else {
      while (iterator.hasNext()) {
        final Method method = (Method) iterator.next();
        mappedMethods.put(((JsonGetter) method.getAnnotation(annotationClass))
                .name(), method);
      }
    }
    return mappedMethods;
  }

  /**
   * Sets the value through the setter when both getter and setter exist;
   * JSON arrays are converted to the getter's array type first.
   */
  private void setValue(Object jsonObject, Method getMethod, Method setMethod,
          Object value) throws ClassNotFoundException, IllegalAccessException,
          InstantiationException, InvocationTargetException {
    // The getter is needed even for reading, because its return type decides how arrays are
    // converted.
    if (getMethod != null && setMethod != null) {
      if (value instanceof JSONArray) {
        Class returnType = getMethod.getReturnType();
        String simpleName = returnType.getSimpleName();
        if (returnType.isArray()) {
          value = jsonToArray(value, returnType.getComponentType(),
                  isSimpleType(simpleName.split(StringDecoder.decode("}zv|y"))[0]));
        }
      }
      // Non-array values reach the setter unchanged, so their runtime type must fit the parameter
      // or invoke throws IllegalArgumentException.
      setMethod.invoke(jsonObject, value);
    }
  }

  private boolean isSimpleType(final String className) {
    // Only simple names are compared, so same-named classes in different packages count alike.
    return simpleTypeNames.contains(className);
  }

  /**
   * @param jsonString Json jsonString
   * @return Object: Custom object that represents Json data. You will have to
   * typecast it to represent your original class
   */
  public Object fromJsonString(String jsonString) throws JsonMapperException {
    JsonResponse jsonResponse = new JsonResponse(jsonString);
    return fromJson(jsonResponse.getJsonObject());
  }

  public JSONObject toJson(Object object) throws JsonMapperException {
    // A null child returns null here, and org.json's put with a null value drops that key from the
    // parent.
    if (object == null) {
      return null;
    }
    JSONObject jsonObject;
    try {
      Class clazz = object.getClass();
      // This exception is caught below and wrapped again in a JsonMapperException.
      if (!clazz.isAnnotationPresent(rootAnnotation)) {
        throw new JsonMapperException(
                StringDecoder.decode("}zv|x")
                        + clazz.getName());
      }
      JSONObject innerJSONObject = new JSONObject();
      HashMap getters = getAnnotatedMethods(clazz, getterAnnotation);

      // Iteration follows HashMap order, so output keys are not in declaration order.
      Iterator getMethods = getters.keySet().iterator();
      while (getMethods.hasNext()) {
        String getMethodName = getMethods.next().toString();
        Method getMethod = (Method) getters.get(getMethodName);
        Object value;
        String methodName = getMethod.getName();
        String getMethodReturnType = getMethod.getReturnType().getSimpleName();
        value = getMethod.invoke(object);
        if (isSimpleType(getMethodReturnType)) {
          innerJSONObject.put(getMethodName, value);
        }
        else if ((value == null) || !(getMethod.getReturnType().isArray())) {
          value = toJson(value);
          innerJSONObject.put(getMethodName, value);
        }
        else {
          // Example: an int[] {1, 2} is written as [[1, 2]].
          if (isSimpleType(getMethodReturnType.split(StringDecoder.decode("}zv|y"))[0])) {
            // The whole array becomes the single element of the outer array
            value = new JSONArray(Arrays.asList(value));
          }
          else {
            JSONArray jsonArray = new JSONArray();
            // This branch needs a reference-type component type, because the value is cast to
            // Object[].
            Object[] valueArray = (Object[]) value;
            for (Object currentObj : valueArray) {
              jsonArray.put(toJson(currentObj));
            }
            value = jsonArray;
          }
          innerJSONObject.put(getMethodName, value);
        }
      }
      jsonObject = new JSONObject();
      String rootName = ((JsonRootName) clazz.getAnnotation(rootAnnotation))
              .name();
      jsonObject.put(rootName, innerJSONObject);
      MobihelpUtils.log(jsonObject.toString());
    } catch (Exception e) {
      // Every failure, including reflection errors, surfaces as a JsonMapperException that wraps
      // the cause.
      throw new JsonMapperException(e);
    }
    return jsonObject;
  }

  public Object fromJson(JSONObject jsonObject) throws JsonMapperException {
    Object object;
    try {
      // A JSON error inside readObject yields null here rather than an exception.
      object = readObject(jsonObject);
    } catch (Exception e) {
      throw new JsonMapperException(e);
    }
    return object;
  }
}
