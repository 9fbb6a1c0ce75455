/*
 * Mutable holder of numeric order figures, each with its own getter and setter. No method derives
 * one value from another, and toString prints every field by reflection.
 */
package app.api.response;

import org.apache.commons.lang.builder.ToStringBuilder;

public class OrderSummary extends BaseResponse {

    /**
     * Primitive fields default to 0 or 0.0, so an unset value reads the same as a real zero. They
     * are package-private, so classes in app.api.response can also write them directly.
     */
    double price;
    double discount;
    int rank;
    int count;
    int quantity;
    int position;
    double weight;
    int index;

    public void setWeight(double weight) {
        this.weight = weight;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public void setIndex(int index) {
        this.index = index;
    }

    public double getWeight() {
        return weight;
    }
    public double getPrice() {
        return price;
    }
    public int getIndex() {
        return index;
    }

    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }

    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }

    public double getDiscount() { return discount; }
    public void setDiscount(double discount) { this.discount = discount; }

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position;  }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
