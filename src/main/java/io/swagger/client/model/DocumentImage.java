/*
 * Holds an image's URL, file name and document id; with no setters, all three are filled only by
 * Gson reflection from their @SerializedName keys.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Stored document image. */
public class DocumentImage implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Url")
  private String url;

  @SerializedName("Filename")
  private String filename;

  @SerializedName("DocumentId")
  private Integer documentId;

  public String getUrl() {
    return url;
  }

  public String getFilename() {
    return filename;
  }

  public Integer getDocumentId() {
    return documentId;
  }
}
