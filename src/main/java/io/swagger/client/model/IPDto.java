/*
 * Holds an id and an IPv4 address string as a small Gson-mapped bean, with getters, void setters
 * and fluent setters that return this for chaining. equals and hashCode are based on both fields,
 * and toString builds its text from strings produced by StringDecoder.decode.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class IPDto implements Serializable
{
   @SerializedName( "Id" )
   private Integer id;
   @SerializedName( "IPv4" )
   private String ipv4;
   private static final long serialVersionUID = 1L;
   public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
   public static final String SERIALIZED_NAME_IPV4 = StringDecoder.decode("~}vy");
   
   private String toIndentedString( Object object )
   {
      // Null gives a fixed decoded string; other values are converted with toString, replacing
      // each occurrence of one decoded string with another.
      return( object == null ) ? StringDecoder.decode("}{w") : object.toString().replace( StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu") );
   }
   
   @Override
   public boolean equals( Object object )
   {
      if( this == object )
         { return true; }
      // Only the exact class matches, so subclass instances never compare equal.
      if( object == null || IPDto.class != object.getClass() )
         { return false; }
      IPDto iPDto = ( IPDto ) object;
      return Objects.equals( id, iPDto.id ) && Objects.equals( ipv4, iPDto.ipv4 );
   }
   
   @ApiModelProperty( "" )
   public Integer getId()
   {
      return id;
   }
   
   @ApiModelProperty( "" )
   public String getIpv4()
   {
      return ipv4;
   }
   
   @Override
   public int hashCode()
   {
      // Uses the same two fields as equals, so equal objects share a hash code.
      return Objects.hash(id, ipv4);
   }
   
   public IPDto id( Integer id )
   {
      this.id = id;
      return this;
   }
   
   public IPDto ipv4( String ipv4 )
   {
      this.ipv4 = ipv4;
      return this;
   }
   
   public void setId( Integer id )
   {
      this.id = id;
   }
   
   public void setIpv4( String ipv4 )
   {
      this.ipv4 = ipv4;
   }
   
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      // Writes an opening string, then id and ipv4 each between a prefix and a separator, then a
      // closing string.
      sb.append( StringDecoder.decode("~}v\u007f") );
      sb.append( StringDecoder.decode("trr") ).append( toIndentedString(id) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("~}vx") ).append( toIndentedString(ipv4) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("t~q") );
      return sb.toString();
   }
}
