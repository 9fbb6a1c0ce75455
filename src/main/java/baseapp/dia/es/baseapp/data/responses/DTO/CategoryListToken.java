package baseapp.dia.es.baseapp.data.responses.DTO;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Type token for reading a section's category list from JSON
class CategoryListToken extends TypeToken<ArrayList<Category>> {

	final Section section;

	/**
	 * Subclassing TypeToken captures ArrayList<Category>, so getType() returns the full generic
	 * type for Gson.
	 */
	CategoryListToken(Section section) {
		this.section = section;
	}
}
