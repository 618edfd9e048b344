/*
 * Holds one page of notification results as a Gson-mapped bean: a list of CommunicationHistoryDTO
 * entries plus totalCount, totalPages and dlt, each read from the JSON key named in its
 * @SerializedName annotation. Every field has a getter, a void setter and a fluent setter that
 * returns this so calls can be chained, and addCommunicationsItem builds the list on demand.
 * equals and hashCode use the same four fields, and toString joins strings from
 * StringDecoder.decode with each field's text.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetNotificationsDto implements Serializable
{
   @SerializedName( "communications" )
   private List<CommunicationHistoryDTO> communications = null;
   @SerializedName( "Dlt" )
   private Integer dlt;
   public static final String SERIALIZED_NAME_COMMUNICATIONS = StringDecoder.decode("uxz");
   /**
    * A fixed value keeps Java serialization treating stored instances as compatible as long as
    * this number is unchanged.
    */
   private static final long serialVersionUID = 1L;
   @SerializedName( "TotalCount" )
   private Integer totalCount;
   @SerializedName( "TotalPages" )
   private Double totalPages;
   public static final String SERIALIZED_NAME_DLT = StringDecoder.decode("t~w");
   public static final String SERIALIZED_NAME_TOTAL_COUNT = StringDecoder.decode("t~t");
   public static final String SERIALIZED_NAME_TOTAL_PAGES = StringDecoder.decode("t~u");
   
   /**
    * On the first call with a null list this creates an ArrayList, then appends; null items and
    * duplicates are added as given. If a list was supplied through communications or
    * setCommunications, the item goes into that caller's list, and an unmodifiable list makes add
    * throw UnsupportedOperationException.
    */
   public GetNotificationsDto addCommunicationsItem( CommunicationHistoryDTO communicationsItem )
   {
      if( communications == null )
         { communications = new ArrayList< CommunicationHistoryDTO >(); }
      communications.add( communicationsItem );
      return this;
   }
   
   /**
    * Stores the caller's list reference itself, so later changes to that list are seen by this
    * object.
    */
   public GetNotificationsDto communications( List< CommunicationHistoryDTO > communications )
   {
      this.communications = communications;
      return this;
   }
   
   public GetNotificationsDto dlt( Integer dlt )
   {
      this.dlt = dlt;
      return this;
   }

   private String toIndentedString( Object object )
   {
      // A null value yields a fixed decoded string instead of a NullPointerException; any other
      // value is turned into text, and every occurrence of one decoded string is replaced with
      // another before it is appended.
      return( object == null ) ? StringDecoder.decode("}{w") : object.toString().replace( StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu") );
   }
   
   @Override
   public boolean equals( Object object )
   {
      if( this == object )
         { return true; }
      // Requires the exact same class, so an instance of a subclass is never equal, which keeps
      // equals symmetric.
      if( object == null || GetNotificationsDto.class != object.getClass() )
         { return false; }
      GetNotificationsDto getNotificationsDto = ( GetNotificationsDto ) object;
      // Objects.equals counts two nulls as equal, and the lists are compared with List.equals,
      // element by element and in order.
      return Objects.equals( totalCount, getNotificationsDto.totalCount ) && Objects.equals( totalPages, getNotificationsDto.totalPages ) && Objects.equals( dlt, getNotificationsDto.dlt ) && Objects.equals( communications, getNotificationsDto.communications );
   }
   
   @ApiModelProperty( "" )
   public List< CommunicationHistoryDTO > getCommunications()
   {
      return communications;
   }
   
   @ApiModelProperty( "" )
   public Integer getDlt()
   {
      return dlt;
   }
   
   @ApiModelProperty( "" )
   public Integer getTotalCount()
   {
      return totalCount;
   }
   
   @ApiModelProperty( "" )
   public Double getTotalPages()
   {
      return totalPages;
   }
   
   @Override
   public int hashCode()
   {
      // Hashes exactly the fields compared in equals, so equal objects always give equal hash
      // codes; Objects.hash accepts null fields.
      return Objects.hash(totalCount, totalPages, dlt, communications);
   }
   
   public void setCommunications( List< CommunicationHistoryDTO > communications )
   {
      this.communications = communications;
   }
   
   public void setDlt( Integer dlt )
   {
      this.dlt = dlt;
   }
   
   public void setTotalCount( Integer totalCount )
   {
      this.totalCount = totalCount;
   }
   
   public void setTotalPages( Double totalPages )
   {
      this.totalPages = totalPages;
   }
   
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      // Output is an opening string, then for each field a prefix, its value through
      // toIndentedString and a separator, in the order totalCount, totalPages, dlt,
      // communications, then a closing string.
      sb.append( StringDecoder.decode("uxt") );
      sb.append( StringDecoder.decode("t\u007f{") ).append( toIndentedString(totalCount) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("t~r") ).append( toIndentedString(totalPages) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("t~s") ).append( toIndentedString(dlt) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("uxu") ).append( toIndentedString(communications) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("t~q") );
      return sb.toString();
   }
   
   public GetNotificationsDto totalCount( Integer totalCount )
   {
      this.totalCount = totalCount;
      return this;
   }
   
   public GetNotificationsDto totalPages( Double totalPages )
   {
      this.totalPages = totalPages;
      return this;
   }
}
