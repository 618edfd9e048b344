/*
 * Document entity that carries only its status id, filled by Gson from DocumentStatusId and null
 * when that key is absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Document entity. */
public class Document implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("DocumentStatusId")
  private Integer documentStatusId;

  public Integer getDocumentStatusId() {
    return documentStatusId;
  }
}
