/*
 * Marks a method that receives, by reflection at runtime, the value found under the key given by
 * name.
 */
package com.ralrolor.mobihelp.jsonmapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsonSetter {
  String name();
}
