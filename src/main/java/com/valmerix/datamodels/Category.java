/*
 * Category entry parsed from JSON that accepts two spellings of its keys: getId prefers "Id" over
 * "id", and getTitle prefers "Title" over "title". It passes between Android components as a
 * Parcelable, nested sub-category list included. The filter fields below (source name, the two
 * "all" flags and selected) are not written to the parcel, so a rebuilt copy has them null or
 * false.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category implements Parcelable {

	@SerializedName("id")
	@Expose
	private String smallId;

	@SerializedName("Title")
	@Expose
	private String title;

	@SerializedName("title")
	@Expose
	private String smallTitle;

	@SerializedName("IconImg")
	@Expose
	private String IconImg;

	@SerializedName("IconImage")
	@Expose
	private String imageUrl;

	@SerializedName("OrderBy")
	@Expose
	private int orderBy;

	@SerializedName("Id")
	@Expose
	private String id;

	@SerializedName("SubCategory")
	@Expose
	private ArrayList<Category> subCategory;

	/**
	 * Fills only id, orderBy, title and imageUrl. smallId and smallTitle stay null, so getId and
	 * getTitle return the given values when those are non-empty and null otherwise.
	 */
	public Category(String id, int orderBy, String title, String imageUrl)
	{
		this.id = id;
		this.title = title;
		this.orderBy = orderBy;
		this.imageUrl = imageUrl;
	}

	public final String getIconImg() {
		return IconImg;
	}

	/**
	 * TextUtils.isEmpty treats null and "" alike, so an empty "Id" also falls back to the "id"
	 * value.
	 */
	public final String getId() {
		if (!TextUtils.isEmpty(id))
			return id;
		else
			return smallId;
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final ArrayList<Category> getSubCategories() {
		return subCategory;
	}

	public final String getTitle() {
		if (!TextUtils.isEmpty(title))
			return title;
		else
			return smallTitle;
	}

	/**
	 * After this, getTitle, getName and getCategoryName return "All" whatever smallTitle holds.
	 */
	public final void resetTitle() {
		this.title="All";
	}

	//- Parcelable -
	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The write order must match the read order in Category(Parcel) field for field; shifting
		// one line misreads every value after it.
		out.writeString(id);
		out.writeString(smallId);
		out.writeString(title);
		out.writeString(smallTitle);
		out.writeInt(orderBy);
		// writeTypedList writes each sub-category through its own writeToParcel, so the whole tree
		// is parceled recursively.
		out.writeTypedList(subCategory);
		out.writeString(IconImg);
		out.writeString(imageUrl);
	}

	public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
		public Category createFromParcel(Parcel in) {
			return new Category(in);
		}

		public Category[] newArray(int size) {
			return new Category[size];
		}
	};

	/**
	 * Reads fields in the same sequence that writeToParcel wrote them. CREATOR is passed to
	 * createTypedArrayList so that this constructor rebuilds each nested entry.
	 */
	public Category(Parcel in) {
		id = in.readString();
		smallId = in.readString();
		title = in.readString();
		smallTitle = in.readString();
		orderBy = in.readInt();
		subCategory = in.createTypedArrayList(Category.CREATOR);
		IconImg = in.readString();
		imageUrl = in.readString();
	}

	// Filter entries of the search screens: the language (source) and the two "all" entries.
	private String sourceName;
	private boolean isAllCategory;
	private boolean isAllLanguage;

	public final String getCategoryName() {
		return getTitle();
	}

	public final String getSourceName() {
		// Returns "" rather than null when no source name is set.
		return sourceName == null ? "" : sourceName;
	}

	public final boolean isAllCategory() {
		return isAllCategory;
	}

	public final boolean isAllLanguage() {
		return isAllLanguage;
	}

	public final String getName() {
		return getTitle();
	}

	public final String getImage() {
		return getImageUrl();
	}

	/** Set on the client for the filter list: the category is the chosen filter. */
	private boolean selected;

	public final void markSelected() {
		selected = true;
	}
}
