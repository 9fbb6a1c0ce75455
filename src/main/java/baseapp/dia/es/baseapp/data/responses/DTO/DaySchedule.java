/*
 * Groups one day's order time slots under a date, with a label and a note that callers set.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import java.util.List;

public class DaySchedule {
    private Long date;
    /**
     * These two fields are transient, so Gson skips them by default and only the setters fill
     * them.
     */
    private transient String label;
    private transient String note;
    private List<OrderTimeSlot> slots;

    public Long getDate() {
		return date;
	}
	
	public String getLabel() {
		return label;
	}
	
	public String getNote() {
		return note;
	}
	
	public List<OrderTimeSlot> getSlots() {
		return slots;
	}

	public void setDate(Long date) {
		this.date = date;
	}

	public void setNote(String note) {
		this.note = note;
	}
	
	public void setSlots(List<OrderTimeSlot> slots) {
		this.slots = slots;
	}
		
	public void setLabel(String label) {
		this.label = label;
	}

}
