/*
 * Describes a catalogue section with an id, name, position, image and its categories, filled by
 * Gson from JSON or from a cursor row whose categories column holds a JSON array. The cursor
 * constructor decodes that array with Gson, using CategoryListToken to supply the
 * ArrayList<Category> type.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;

public class Section {   

	@Expose
	@SerializedName("id")
	private Integer sectionId;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("position")
	private Integer position;

	@Expose
	@SerializedName("image")
	private String imageUrl;	

	@Expose
	@SerializedName("categories")
	private List<Category> categories;

	private int shopMid;

	public List<Category> getCategories() {
		return categories;
	}

	public String getImageUrl() {
		return imageUrl;
	}
	
	public String getName() {
		return name;
	}

	public Integer getPosition() {
		return position;
	}
	
	public Integer getSectionId() {
		return sectionId;
	}

	public Section(Cursor cursor){
	    
	    // All six columns, including shop_mid and categories, are required, and a missing one
	    // throws IllegalArgumentException.
	    sectionId = cursor.getInt(cursor.getColumnIndexOrThrow("section_id"));
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        position = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
        imageUrl = cursor.getString(cursor.getColumnIndexOrThrow("image"));        

		shopMid = cursor.getInt(cursor.getColumnIndexOrThrow("shop_mid"));

		// Categories are stored as a JSON array in the row
		String catsJson = cursor.getString(cursor.getColumnIndexOrThrow("categories"));

		Type listType = new CategoryListToken(this).getType();
		// A null categories column gives null categories, and malformed JSON throws
		// JsonSyntaxException out of the constructor.
		categories = new Gson().fromJson(catsJson, listType);
    }
}
