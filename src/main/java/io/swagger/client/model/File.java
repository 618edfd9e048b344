/*
 * An empty model with no fields. Its toString joins two decoded fragments, and Object's
 * identity-based equals and hashCode apply.
 */
package io.swagger.client.model;

import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(description = "")
public class File implements Serializable {
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~sr\u007f"));
    sb.append(StringDecoder.decode("~srx"));
    return sb.toString();
  }
}
