/*
 * Pairs an article-type code with its display name, built either by Gson from the tipo_art and
 * name keys or from a database cursor row that uses the same column names.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ArticleType implements Serializable {

	@Expose
	@SerializedName("tipo_art")
	private String articleType;

	@Expose
	@SerializedName("name")
	private String name;

	public String getName() {
		return name;
	}
	
	public String getArticleType() {
		return articleType;
	}

	/**
	 * If either column is absent from the cursor, getColumnIndexOrThrow throws
	 * IllegalArgumentException.
	 */
	public ArticleType(Cursor cursor){
	    
		articleType = cursor.getString(cursor.getColumnIndexOrThrow("tipo_art"));
		name = cursor.getString(cursor.getColumnIndexOrThrow("name"));

	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public ArticleType(){
		articleType = null;
		name = null;
	}

	/**
	 * Sets only the code, so name stays null.
	 */
	public ArticleType(String articleType){
	    this.articleType = articleType;
	}

}
