/*
 * Checks that a table state written by DataTableState.convertToXML and read back by
 * convertToTableState keeps its table name, filterable flag, column order, column visibility and
 * widths, and the sort order and priority of each sorted column.
 */
package obvatia.webportal.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.primefaces.model.SortOrder;

class DataTableStateTest {

    @Test
    void xmlGivesBackTheState() throws Exception {
        DataTableState state = new DataTableState();
        state.setTableName("orders");
        state.setFilterable(true);
        state.setColumnsInOrder(new ArrayList<String>(Arrays.asList("number", "status")));
        state.setColumnsVisible(new ArrayList<Boolean>(Arrays.asList(true, false)));
        state.getColumnsWidths().put("number", 80);
        SortOrderMetaInf sort = new SortOrderMetaInf();
        sort.setSortOrder(SortOrder.DESCENDING);
        sort.setPriority(2);
        // The sort is registered under the column name status with descending order and priority
        // 2, and after the round trip it is looked up under that same name.
        state.addSortColumn("status", sort);

        DataTableState back = DataTableState.convertToTableState(DataTableState.convertToXML(state));

        assertEquals("orders", back.getTableName());
        assertTrue(back.isFilterable());
        assertEquals(state.getColumnsInOrder(), back.getColumnsInOrder());
        assertEquals(state.getColumnsVisible(), back.getColumnsVisible());
        assertEquals(state.getColumnsWidths(), back.getColumnsWidths());
        assertEquals(SortOrder.DESCENDING, back.getColumnSortings().get("status").getSortOrder());
        assertEquals(2, back.getColumnSortings().get("status").getPriority());
    }
}
