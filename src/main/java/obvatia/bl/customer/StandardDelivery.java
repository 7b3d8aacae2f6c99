/*
 * Holds a customer's standard delivery: a description, the delivery days in their order and one
 * line per product. Each line's quantities follow that same day order, one quantity per day, so
 * the days array also supplies the column headers on the delivery standards page.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * A customer's standard delivery: what is delivered on its delivery days.
 */
public class StandardDelivery extends PersistentObject {

    private String description;
    private ArrayList<StandardDeliveryLine> lines;
    private Day[] days;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<StandardDeliveryLine> getLines() {
        return lines;
    }

    public void setLines(ArrayList<StandardDeliveryLine> lines) {
        this.lines = lines;
    }

    public Day[] getDays() {
        return days;
    }

    public void setDays(Day[] days) {
        this.days = days;
    }
}
