/*
 * Exercises the confirmed stock orders page through HtmlUnit as two web users. It covers the order
 * list, the selection checkboxes and select buttons, the report download and which
 * selection-dependent buttons are enabled. After a checkbox click the tests wait for background
 * script and then take the page that the window now holds.
 */
package obvatia.webportal.model.linen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfirmedStockOrderIT {

    private final WebClient client = new WebClient();

    @AfterEach
    void close() {
        client.close();
    }

    @Test
    void listsUnprocessedAndConfirmedOrdersAndFollowsASelection() throws IOException {
        HtmlPage page = open(1);
        // Web user 1 sees exactly four orders, numbered 1001 to 1004 in that order, and order 1002
        // in row 1 starts out selected.
        assertEquals("1001", page.getElementById("f:orders:0:number").getTextContent());
        assertEquals("1002", page.getElementById("f:orders:1:number").getTextContent());
        assertEquals("1003", page.getElementById("f:orders:2:number").getTextContent());
        assertEquals("1004", page.getElementById("f:orders:3:number").getTextContent());
        assertNull(page.getElementById("f:orders:4:number"));
        assertTrue(page.getElementById("f:orders").asNormalizedText().contains("Confirmed"));
        assertTrue(page.<HtmlCheckBoxInput>getHtmlElementById("f:orders:1:selected").isChecked());
        // With the initial selection, select none, the report and mark confirmed are enabled, but
        // revoke is not.
        assertEquals("selectNone showCountsOrders markConfirmed", enabled(page));

        // Unchecking row 1 leaves only mark confirmed enabled.
        page.<HtmlCheckBoxInput>getHtmlElementById("f:orders:1:selected").click();
        client.waitForBackgroundJavaScript(5000);
        // The page is taken from the window again so that the assertions read the state after the
        // update.
        page = (HtmlPage) page.getEnclosingWindow().getEnclosedPage();
        assertEquals("markConfirmed", enabled(page));
    }

    @Test
    void reportNamesTheSelectedOrdersOnly() throws IOException {
        HtmlPage page = open(1);
        page.<HtmlCheckBoxInput>getHtmlElementById("f:orders:3:selected").click();
        client.waitForBackgroundJavaScript(5000);
        page = (HtmlPage) page.getEnclosingWindow().getEnclosedPage();

        // The report covers the orders selected when it is clicked: 1002 from the start and 1004
        // just checked, each with its status text, and not the unselected 1003.
        Page report = page.getHtmlElementById("f:showCountsOrders").click();
        String text = report.getWebResponse().getContentAsString();
        assertTrue(text.contains("Order 1002: Counted"), text);
        assertTrue(text.contains("Order 1004: Confirmed"), text);
        assertFalse(text.contains("1003"), text);
    }

    @Test
    void buttonsFollowTheSelection() throws IOException {
        // Selecting the confirmed orders enables revoke instead of mark confirmed; select all and
        // select counted both bring back select none, the report and mark confirmed.
        HtmlPage page = open(1).getHtmlElementById("f:selectConfirmed").click();
        assertEquals("selectNone showCountsOrders revoke", enabled(page));

        page = page.getHtmlElementById("f:selectNone").click();
        assertEquals("markConfirmed", enabled(page));

        page = page.getHtmlElementById("f:selectAll").click();
        assertEquals("selectNone showCountsOrders markConfirmed", enabled(page));

        page = page.getHtmlElementById("f:selectCounted").click();
        assertTrue(page.<HtmlCheckBoxInput>getHtmlElementById("f:orders:1:selected").isChecked());
        assertEquals("selectNone showCountsOrders markConfirmed", enabled(page));
    }

    @Test
    void readOnlyUserWithoutOrdersCannotRevoke() throws IOException {
        HtmlPage page = open(2);
        // Web user 2 sees no orders, and none of the four buttons is enabled.
        assertNull(page.getElementById("f:orders:0:number"));
        assertEquals("", enabled(page));
    }

    private HtmlPage open(int webUser) throws IOException {
        return client.getPage("http://localhost:8080/pages/linen/confirmedstockorders.xhtml?webuser=" + webUser);
    }

    /** The buttons that depend on the selection and are enabled. */
    private static String enabled(HtmlPage page) {
        // Ids are appended in the fixed array order, each after a space, so the result compares as
        // a single string.
        StringBuilder ids = new StringBuilder();
        for (String id : new String[] { "selectNone", "showCountsOrders", "markConfirmed", "revoke" }) {
            if (!page.<HtmlInput>getHtmlElementById("f:" + id).isDisabled()) {
                ids.append(' ').append(id);
            }
        }
        // Trimming drops the leading space, and when no button is enabled the result is the empty
        // string.
        return ids.toString().trim();
    }
}
