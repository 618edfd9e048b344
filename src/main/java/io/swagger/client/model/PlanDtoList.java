/*
 * Groups what a plan listing returns: the available plans, the bundles, a separate free plan, a
 * saved card, and a flag on whether a plan may be created or changed. Gson fills these from JSON
 * through the SerializedName annotation literals. The two lists can be set whole or grown one item
 * at a time. Equality, hashing and toString delegate to the nested objects' own implementations.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlanDtoList implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Decoded once when the class loads and not read anywhere in this class; JSON mapping comes
     * from the annotations.
     */
    public static final String SERIALIZED_NAME_BUNDLES = StringDecoder.decode("}|q}");
    public static final String SERIALIZED_NAME_CAN_CREATE_OR_CHANGE_PLAN = StringDecoder.decode("}|q~");
    public static final String SERIALIZED_NAME_FREE_PLAN = StringDecoder.decode("}|q\u007f");
    public static final String SERIALIZED_NAME_PLANS = StringDecoder.decode("}|qx");
    public static final String SERIALIZED_NAME_SAVED_CARD = StringDecoder.decode("}|qy");

    /**
     * Stays null until bundles, setBundles or addBundlesItem is called, so getBundles can return
     * null.
     */
    @SerializedName("Bundles")
    private List<BundleDto> bundles = null;

    @SerializedName("CanCreateOrChangePlan")
    private Boolean canCreateOrChangePlan = null;

    @SerializedName("FreePlan")
    private PlanDto freePlan = null;

    @SerializedName("Plans")
    private List<PlanDto> plans = null;

    @SerializedName("SavedCard")
    private SavedCardDto savedCard = null;

    
    
    public PlanDtoList bundles(List<BundleDto> bundles) {
        this.bundles = bundles;
        return this;
    }

    /**
     * Creates an ArrayList on first use, then appends. If a list was passed in earlier, the item
     * goes into that same list object. An unmodifiable list, such as one from List.of, throws
     * UnsupportedOperationException here.
     */
    public PlanDtoList addBundlesItem(BundleDto bundlesItem) {
        if (this.bundles == null) {
            this.bundles = new ArrayList<BundleDto>();
        }
        this.bundles.add(bundlesItem);
        return this;
    }

     /**
     * Get bundles
     * @return bundles
    **/
    @ApiModelProperty(value = "")
    public List<BundleDto> getBundles() {
        // Returns the stored reference itself, so changes through it alter this object and its
        // equals and hashCode results.
        return bundles;
    }

    public void setBundles(List<BundleDto> bundles) {
        this.bundles = bundles;
    }

    
    public PlanDtoList canCreateOrChangePlan(Boolean canCreateOrChangePlan) {
        this.canCreateOrChangePlan = canCreateOrChangePlan;
        return this;
    }

     /**
     * Get canCreateOrChangePlan
     * @return canCreateOrChangePlan
    **/
    @ApiModelProperty(value = "")
    public Boolean getCanCreateOrChangePlan() {
        return canCreateOrChangePlan;
    }

    public void setCanCreateOrChangePlan(Boolean canCreateOrChangePlan) {
        this.canCreateOrChangePlan = canCreateOrChangePlan;
    }

    
    public PlanDtoList freePlan(PlanDto freePlan) {
        this.freePlan = freePlan;
        return this;
    }

     /**
     * Get freePlan
     * @return freePlan
    **/
    @ApiModelProperty(value = "")
    public PlanDto getFreePlan() {
        return freePlan;
    }

    public void setFreePlan(PlanDto freePlan) {
        this.freePlan = freePlan;
    }

    
    public PlanDtoList plans(List<PlanDto> plans) {
        this.plans = plans;
        return this;
    }

    /**
     * Same lazy creation as addBundlesItem. For example, on a fresh object two calls leave plans
     * as a two-element ArrayList in call order.
     */
    public PlanDtoList addPlansItem(PlanDto plansItem) {
        if (this.plans == null) {
            this.plans = new ArrayList<PlanDto>();
        }
        this.plans.add(plansItem);
        return this;
    }

     /**
     * Get plans
     * @return plans
    **/
    @ApiModelProperty(value = "")
    public List<PlanDto> getPlans() {
        return plans;
    }

    public void setPlans(List<PlanDto> plans) {
        this.plans = plans;
    }

    
    public PlanDtoList savedCard(SavedCardDto savedCard) {
        this.savedCard = savedCard;
        return this;
    }

     /**
     * Get savedCard
     * @return savedCard
    **/
    @ApiModelProperty(value = "")
    public SavedCardDto getSavedCard() {
        return savedCard;
    }

    public void setSavedCard(SavedCardDto savedCard) {
        this.savedCard = savedCard;
    }

    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PlanDtoList.class != o.getClass()) {
            return false;
        }
        PlanDtoList planDtoList = (PlanDtoList) o;
        // List equality is element by element in order via PlanDto.equals, so the same plans in a
        // different order differ, and a null list is not equal to an empty one.
        return Objects.equals(this.freePlan, planDtoList.freePlan) &&
            Objects.equals(this.plans, planDtoList.plans) &&
            Objects.equals(this.bundles, planDtoList.bundles) &&
            Objects.equals(this.savedCard, planDtoList.savedCard) &&
            Objects.equals(this.canCreateOrChangePlan, planDtoList.canCreateOrChangePlan);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, in the same order. Nested objects contribute their
        // own hashCode, so a list's hash changes if its elements change.
        return Objects.hash(freePlan, plans, bundles, savedCard, canCreateOrChangePlan);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Nested values such as freePlan and the lists are stringified by their own toString, and
        // toIndentedString then replaces fragments in that text before it is appended.
        sb.append(StringDecoder.decode("}|py")).append(StringDecoder.decode("}|pz")).append(toIndentedString(freePlan)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}|p{")).append(toIndentedString(plans)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}|pt")).append(toIndentedString(bundles)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}|pu")).append(toIndentedString(savedCard)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}|q|")).append(toIndentedString(canCreateOrChangePlan)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("t~q"));
        return sb.toString();
    }

    /**
     * Formats a nested value for use in toString.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            // A null nested object or list prints as a fixed decoded placeholder rather than
            // causing a NullPointerException.
            return StringDecoder.decode("}{w");
        }
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }

}
