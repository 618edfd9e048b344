/*
 * Names the single outer key that wraps a type's fields, and is kept at runtime so reflection can
 * read it.
 */
package com.ralrolor.mobihelp.jsonmapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonRootName {
  String name();
}
