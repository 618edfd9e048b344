/*
 * Holds one node of a menu tree exchanged as JSON through Gson: an integer id, a title, a link
 * object and an optional list of child nodes of the same type, so a whole menu nests recursively.
 * Values come from Gson, from plain setters, or from chained methods that return the same
 * instance. Equality, hashing and text output all descend into the children.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AggregatorMenuItemDto implements Serializable 
{
	private static final long serialVersionUID = 1L;
	  public static final String SERIALIZED_NAME_CHILDS = StringDecoder.decode("~srt");

	  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");

	  public static final String SERIALIZED_NAME_LINK = StringDecoder.decode("~sru");

	  public static final String SERIALIZED_NAME_TITLE = StringDecoder.decode("}svt");

	@SerializedName("Id")
	private Integer id;

	@SerializedName("Title")
	private String title;

	@SerializedName("Link")
	private AggregatorLinkDto link;

	/**
	 * Starts null rather than empty, so a node with no children stays distinct from one given an
	 * empty list, and Gson by default leaves a null field out when writing JSON.
	 */
	@SerializedName("Childs")
	private List<AggregatorMenuItemDto> childs = null;

	/**
	 * Creates the list on first use and then appends, because childs starts null. If a list was
	 * handed in through childs or setChilds, the item goes into that same list object.
	 */
	public AggregatorMenuItemDto addChildsItem(AggregatorMenuItemDto childsItem) {
		if (this.childs == null) {
			this.childs = new ArrayList<AggregatorMenuItemDto>();
		}
		this.childs.add(childsItem);
		return this;
	}

	public AggregatorMenuItemDto childs(List<AggregatorMenuItemDto> childs) {
		this.childs = childs;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || AggregatorMenuItemDto.class != o.getClass()) {
			return false;
		}
		AggregatorMenuItemDto aggregatorMenuItemDto = (AggregatorMenuItemDto) o;
		// The childs comparison uses List.equals, which calls equals on each child in order, so
		// equality covers the whole subtree.
		return Objects.equals(this.id, aggregatorMenuItemDto.id)
				&& Objects.equals(this.title, aggregatorMenuItemDto.title)
				&& Objects.equals(this.link, aggregatorMenuItemDto.link)
				&& Objects.equals(this.childs, aggregatorMenuItemDto.childs);
	}

	/**
	 * Get childs
	 * 
	 * @return childs
	 */
	@ApiModelProperty(value = "")
	public List<AggregatorMenuItemDto> getChilds() {
		return childs;
	}

	/**
	 * Get id
	 * 
	 * @return id
	 */
	@ApiModelProperty(value = "")
	public Integer getId() {
		return id;
	}

	/**
	 * Get link
	 * 
	 * @return link
	 */
	@ApiModelProperty(value = "")
	public AggregatorLinkDto getLink() {
		return link;
	}

	/**
	 * Get title
	 * 
	 * @return title
	 */
	@ApiModelProperty(value = "")
	public String getTitle() {
		return title;
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares; children contribute through
		// List.hashCode, which recurses into the tree.
		return Objects.hash(id, title, link, childs);
	}

	public AggregatorMenuItemDto id(Integer id) {
		this.id = id;
		return this;
	}

	public AggregatorMenuItemDto link(AggregatorLinkDto link) {
		this.link = link;
		return this;
	}

	public void setChilds(List<AggregatorMenuItemDto> childs) {
		this.childs = childs;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLink(AggregatorLinkDto link) {
		this.link = link;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public AggregatorMenuItemDto title(String title) {
		this.title = title;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from decoded fragments placed around each field's formatted value;
		// childs prints through List.toString, which calls each child's toString in turn.
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("~sry")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("}sp~")).append(toIndentedString(title)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~srz"))
				.append(toIndentedString(link)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~sr{")).append(toIndentedString(childs))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
		return sb.toString();
	}

	/**
	 * Formats a nested value for toString().
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field yields a fixed decoded placeholder instead of calling toString on null;
		// otherwise every occurrence of one decoded fragment in the value's text is replaced with
		// another.
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

}
