/*
 * A smoke test against the locally running portal: loading the root page through HtmlUnit has to
 * return the portal's start page title.
 */
package obvatia.webportal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

class StartPageIT {

    @Test
    void startPageOpens() throws Exception {
        try (WebClient client = new WebClient()) {
            HtmlPage page = client.getPage("http://localhost:8080/");
            assertEquals("Linen service portal", page.getTitleText());
        }
    }
}
