/*
 * Describes one ordering window with a date, a start and end hour and a types string, filled by
 * Gson from matching keys or from a cursor row that uses the same column names.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderTimeSlot {

	@Expose
	@SerializedName("date")
	private Long date;

	@Expose
	@SerializedName("start_hour")
	private String startHour;

	@Expose
	@SerializedName("end_hour")
	private String endHour;

	@Expose
	@SerializedName("types")
	private String types;

	/**
	 * Provides a no-arg constructor for Gson, and every field starts null.
	 */
	public OrderTimeSlot() {

	}

	public Long getDate() {
		return date;
	}
	
	public String getEndHour() {
		return endHour;
	}

	public String getStartHour() {
		return startHour;
	}
	
	public String getTypes() {
		return types;
	}

	/**
	 * All four columns are required, and a missing one makes getColumnIndexOrThrow throw
	 * IllegalArgumentException.
	 */
	public OrderTimeSlot(Cursor cursor){
	    
	    date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
		startHour = cursor.getString(cursor.getColumnIndexOrThrow("start_hour"));
		endHour = cursor.getString(cursor.getColumnIndexOrThrow("end_hour"));
		types = cursor.getString(cursor.getColumnIndexOrThrow("types"));
	}
}
