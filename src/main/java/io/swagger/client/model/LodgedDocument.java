/*
 * Pairs a lodgement selection flag with a list of DocumentGroupDocument entries, both read from
 * JSON by Gson and exposed through getters only.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Document entry of a lodgement. */
public class LodgedDocument implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null, not false, when the key is missing from the JSON.
   */
  @SerializedName("IsSelectedForLodgement")
  private Boolean isSelectedForLodgement;

  @SerializedName("DocumentGroupDocuments")
  private List<DocumentGroupDocument> documentGroupDocuments;

  public Boolean getIsSelectedForLodgement() {
    return isSelectedForLodgement;
  }

  public List<DocumentGroupDocument> getDocumentGroupDocuments() {
    return documentGroupDocuments;
  }
}
