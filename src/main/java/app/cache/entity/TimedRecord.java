/*
 * A weighted, prioritised count under a label, stamped with a creation time in milliseconds; it
 * sets no endpoint. One constructor takes the time as an argument and the other reads the clock.
 */
package app.cache.entity;

import java.util.Calendar;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TimedRecord extends ApiModel {
    long createdAt;
    private String label;
    int count;
    double weight;
    int priority;

    /**
     * weight arrives as an int and widens to the double field, so 3 becomes 3.0; at is stored as
     * given, so the caller chooses the creation time.
     */
    public TimedRecord(String label, int count, int weight, int priority, long at) {
        this.label = label;
        this.count = count;
        this.weight = weight;
        this.priority = priority;
        this.createdAt = at;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getCount() {
        return count;
    }

    public int getPriority() {
        return priority;
    }

    public String getLabel() {
        return this.label;
    }

    public double getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Stamps the current time as epoch milliseconds; label stays null and the numeric fields start
     * at 0.
     */
    public TimedRecord() {
        this.createdAt = Calendar.getInstance().getTimeInMillis();
    }

}
