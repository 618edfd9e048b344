/*
 * Carries aggregate statistics mapped from JSON by Gson: a nested ApplicationsCount object and
 * three maps from strings to integers. Each map starts null and is either replaced whole, through
 * a setter or a chained method, or created lazily by its put...Item method on first use. Every
 * mutator except the plain setters returns the same instance for chaining. equals, hashCode and
 * toString each cover all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AggregatorStatsDto implements Serializable
{
	/**
	 * Fixed stream version for Java serialization; if it changes, instances serialized earlier
	 * fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	  /**
	   * Each of these constants is computed once, at class initialization, through
	   * StringDecoder.decode; an exception there surfaces as ExceptionInInitializerError on first
	   * use of the class.
	   */
	  public static final String SERIALIZED_NAME_APPLICATIONS_COUNT = StringDecoder.decode("}rq~");

	  public static final String SERIALIZED_NAME_APPLICATIONS_STATUS_PERCENTAGE = StringDecoder.decode("}rq\u007f");

	  public static final String SERIALIZED_NAME_APPLICATION_COUNT_BY_MONTH = StringDecoder.decode("}rqx");

	  public static final String SERIALIZED_NAME_USERS_COUNT = StringDecoder.decode("}rqy");

	/**
	 * Gson matches JSON keys case-sensitively, so this field is filled only from a key spelled
	 * exactly as its annotation, which starts lowercase unlike the other three.
	 */
	@SerializedName("applicationsCount")
	private ApplicationsCount applicationsCount;

	/**
	 * Null means no map was supplied. The getters return the stored map itself, so any change a
	 * caller makes through that reference shows up in this object.
	 */
	@SerializedName("ApplicationsStatusPercentage")
	private Map<String, Integer> applicationsStatusPercentage = null;

	@SerializedName("ApplicationCountByMonth")
	private Map<String, Integer> applicationCountByMonth = null;

	@SerializedName("UsersCount")
	private Map<String, Integer> usersCount = null;

	public AggregatorStatsDto applicationCountByMonth(Map<String, Integer> applicationCountByMonth) {
		this.applicationCountByMonth = applicationCountByMonth;
		return this;
	}

	public AggregatorStatsDto applicationsCount(ApplicationsCount applicationsCount) {
		this.applicationsCount = applicationsCount;
		return this;
	}

	public AggregatorStatsDto applicationsStatusPercentage(Map<String, Integer> applicationsStatusPercentage) {
		this.applicationsStatusPercentage = applicationsStatusPercentage;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || AggregatorStatsDto.class != o.getClass()) {
			return false;
		}
		AggregatorStatsDto aggregatorStatsDto = (AggregatorStatsDto) o;
		// Map.equals compares entries regardless of iteration order, so two maps built with
		// different insertion orders still match.
		return Objects.equals(this.applicationsCount, aggregatorStatsDto.applicationsCount)
				&& Objects.equals(this.applicationCountByMonth, aggregatorStatsDto.applicationCountByMonth)
				&& Objects.equals(this.applicationsStatusPercentage, aggregatorStatsDto.applicationsStatusPercentage)
				&& Objects.equals(this.usersCount, aggregatorStatsDto.usersCount);
	}

	/**
	 * Get applicationCountByMonth
	 * 
	 * @return applicationCountByMonth
	 */
	@ApiModelProperty(value = "")
	public Map<String, Integer> getApplicationCountByMonth() {
		return applicationCountByMonth;
	}

	/**
	 * Get applicationsCount
	 * 
	 * @return applicationsCount
	 */
	@ApiModelProperty(value = "")
	public ApplicationsCount getApplicationsCount() {
		return applicationsCount;
	}

	/**
	 * Get applicationsStatusPercentage
	 * 
	 * @return applicationsStatusPercentage
	 */
	@ApiModelProperty(value = "")
	public Map<String, Integer> getApplicationsStatusPercentage() {
		return applicationsStatusPercentage;
	}

	/**
	 * Get usersCount
	 * 
	 * @return usersCount
	 */
	@ApiModelProperty(value = "")
	public Map<String, Integer> getUsersCount() {
		return usersCount;
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals. Map.hashCode is the sum of the entry hashes, so it
		// also ignores insertion order.
		return Objects.hash(applicationsCount, applicationCountByMonth, applicationsStatusPercentage, usersCount);
	}

	/**
	 * Creates a HashMap lazily so the first item can be added while the field is still null. A
	 * repeated key replaces the earlier count, and HashMap accepts a null key or value. If a map
	 * was supplied earlier, the put writes into that caller's map, and an unmodifiable map throws
	 * UnsupportedOperationException.
	 */
	public AggregatorStatsDto putApplicationCountByMonthItem(String key, Integer applicationCountByMonthItem) {
		if (this.applicationCountByMonth == null) {
			this.applicationCountByMonth = new HashMap<String, Integer>();
		}
		this.applicationCountByMonth.put(key, applicationCountByMonthItem);
		return this;
	}

	/**
	 * Same lazy creation and replace-on-duplicate-key behavior, for the status-percentage map;
	 * nothing here limits the values to any range.
	 */
	public AggregatorStatsDto putApplicationsStatusPercentageItem(String key, Integer applicationsStatusPercentageItem) {
		if (this.applicationsStatusPercentage == null) {
			this.applicationsStatusPercentage = new HashMap<String, Integer>();
		}
		this.applicationsStatusPercentage.put(key, applicationsStatusPercentageItem);
		return this;
	}

	/**
	 * Same lazy creation and replace-on-duplicate-key behavior, for the users map.
	 */
	public AggregatorStatsDto putUsersCountItem(String key, Integer usersCountItem) {
		if (this.usersCount == null) {
			this.usersCount = new HashMap<String, Integer>();
		}
		this.usersCount.put(key, usersCountItem);
		return this;
	}

	public void setApplicationCountByMonth(Map<String, Integer> applicationCountByMonth) {
		this.applicationCountByMonth = applicationCountByMonth;
	}

	public void setApplicationsCount(ApplicationsCount applicationsCount) {
		this.applicationsCount = applicationsCount;
	}

	public void setApplicationsStatusPercentage(Map<String, Integer> applicationsStatusPercentage) {
		this.applicationsStatusPercentage = applicationsStatusPercentage;
	}

	public void setUsersCount(Map<String, Integer> usersCount) {
		this.usersCount = usersCount;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Each field's value passes through toIndentedString between decoded fragments. Maps print
		// through their own toString, whose entry order follows the map's iteration order.
		sb.append(StringDecoder.decode("}rp{")).append(StringDecoder.decode("}rpt")).append(toIndentedString(applicationsCount))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("}rpu")).append(toIndentedString(applicationCountByMonth))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("}rq|"))
				.append(toIndentedString(applicationsStatusPercentage)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}rq}"))
				.append(toIndentedString(usersCount)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
		return sb.toString();
	}

	/**
	 * Formats a nested value for toString().
	 */
	private String toIndentedString(java.lang.Object o) {
		// Null gives a fixed decoded placeholder instead of calling toString on null; otherwise
		// one decoded fragment in the value's text is replaced by another throughout.
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

	public AggregatorStatsDto usersCount(Map<String, Integer> usersCount) {
		this.usersCount = usersCount;
		return this;
	}

}
