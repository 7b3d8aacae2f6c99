package obvatia.webportal.model;

import java.io.Serializable;

import org.primefaces.model.SortOrder;

/**
 * A column's sort order and its priority among the sorted columns of a table.
 */
public class SortOrderMetaInf implements Serializable {

    private SortOrder sortOrder;
    /**
     * Ranks this column among the sorted columns; it survives the table state XML round trip along
     * with sortOrder.
     */
    private int priority;

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
