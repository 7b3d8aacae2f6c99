/*
 * Integration tests that drive the running portal over HTTP with HtmlUnit. Each test opens the
 * start page as a chosen web user, clicks the delivery-standards menu entry and checks the page it
 * lands on.
 */
package obvatia.webportal.model.linen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTable;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DeliveryStandardsIT {

    private final WebClient client = new WebClient();

    @AfterEach
    void close() {
        client.close();
    }

    @Test
    void showsTheCustomersLinesPerDay() throws IOException {
        HtmlPage page = openFromMenu(1);

        assertEquals("Delivery standards", page.getTitleText());
        assertEquals("Weekly ward linen", page.getElementById("description").getTextContent());
        HtmlTable table = page.getHtmlElementById("f:lines").getFirstByXPath(".//table");
        // asNormalizedText separates cells with tabs, so they become spaces to match the expected
        // text.
        assertEquals("Product Monday Wednesday Friday", table.getRow(0).asNormalizedText().replace('\t', ' '));
        assertEquals("Pillow case 60 45 60", table.getRow(2).asNormalizedText().replace('\t', ' '));
        assertEquals("Towel 25 0 25", table.getRow(3).asNormalizedText().replace('\t', ' '));
    }

    @Test
    void customerWithoutStandardDeliveryHasNoData() throws IOException {
        // Web user 2's customer has no standard delivery, so the click leaves the start page
        // showing a message.
        HtmlPage page = openFromMenu(2);

        assertEquals("Linen service portal", page.getTitleText());
        assertTrue(page.getElementById("messages").asNormalizedText().contains("No data found"));
    }

    /**
     * The webuser parameter only takes effect on a new session. JUnit creates a fresh test
     * instance, and so a fresh client, for each test.
     */
    private HtmlPage openFromMenu(int webUser) throws IOException {
        HtmlPage menu = client.getPage("http://localhost:8080/?webuser=" + webUser);
        return menu.getHtmlElementById("f:deliveryStandards").click();
    }
}
