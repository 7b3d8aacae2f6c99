/*
 * Drives the six patient and patient-day entry pages of the locally running portal through
 * HtmlUnit. Each test opens a page as a given web user, retrieves the rows for a year and period,
 * types in values and saves, then retrieves again to see what was stored. The helpers depend on
 * the form's element ids: f:year, f:period, f:adjust, f:retrieve, f:save, and the per-row
 * f:rows:i:point and f:rows:i:value.
 */
package obvatia.webportal.controller.costinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CostInfoIT {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh client and session, and
     * close releases it afterwards.
     */
    private final WebClient client = new WebClient();

    @AfterEach
    void close() {
        client.close();
    }

    /**
     * Each page uses its own year so that values saved in one case cannot show up in another.
     */
    @ParameterizedTest
    @CsvSource({ "patientdaysentry, 2031", "patiententry, 2032", "patientdaysperperiod, 2033", "patientperperiod, 2034",
            "patientdaysperweek, 2035", "patientperweek, 2036" })
    void savedNumbersComeBackForTheirPeriodOnly(String page, String year) throws IOException {
        HtmlPage form = retrieve(open(page, 1), year, "2", false);
        // Web user 1's customer has three distribution points, one row each.
        assertEquals(Arrays.asList("Ward A", "Ward B", "Ward C"), column(form, "point"));

        form = save(form, "11", "12", "13");
        // Another period of the same year still shows zeros, so the save of 11, 12 and 13 went to
        // period 2 only.
        assertEquals(Arrays.asList("0", "0", "0"), column(retrieve(form, year, "3", false), "value"));
        assertEquals(Arrays.asList("11", "12", "13"), column(retrieve(form, year, "2", false), "value"));
    }

    @Test
    void patientsAndPatientDaysAreKeptApart() throws IOException {
        // Patient days saved for a month do not appear as patients for that month, so the two
        // kinds are stored apart.
        save(retrieve(open("patientdaysentry", 1), "2037", "5", false), "7", "8", "9");

        assertEquals(Arrays.asList("0", "0", "0"), column(retrieve(open("patiententry", 1), "2037", "5", false), "value"));
    }

    @Test
    void adjustUsesTheCustomerLevelRow() throws IOException {
        // With adjust checked, the page shows a single row with an empty point cell, which is the
        // customer-level row.
        HtmlPage form = retrieve(open("patiententry", 1), "2038", "4", true);
        assertEquals(Arrays.asList(""), column(form, "point"));

        form = save(form, "25");
        // Saving 25 on the customer-level row leaves the three distribution point rows at zero.
        assertEquals(Arrays.asList("0", "0", "0"), column(retrieve(form, "2038", "4", false), "value"));
        assertEquals(Arrays.asList("25"), column(retrieve(form, "2038", "4", true), "value"));
    }

    @Test
    void customerWithoutDistributionPointsHasNoData() throws IOException {
        // Web user 2's customer has no distribution points, so retrieve shows the no data message
        // and no rows.
        HtmlPage form = retrieve(open("patientdaysentry", 2), "2039", "1", false);

        assertTrue(form.getElementById("f:messages").asNormalizedText().contains("No data found"));
        assertEquals(0, column(form, "point").size());
    }

    @Test
    void monthDefinitionLeadsBackToItsPage() throws IOException {
        // The month definition link leaves the period page, and its back button has to return to
        // that same page.
        HtmlPage definition = open("patientperperiod", 1).getHtmlElementById("f:monthDefinition").click();
        assertEquals("Month definition", definition.getTitleText());

        HtmlPage back = definition.getHtmlElementById("back").click();
        assertEquals("Patients per period", back.getTitleText());
    }

    @Test
    void week53FollowsTheCustomerLanguage() throws IOException {
        // The first retrieve sets the year in the session-scoped form, so reopening the page lists
        // that year's weeks; web user 1's list includes 53.
        retrieve(open("patientdaysperweek", 1), "2026", "1", false);
        assertTrue(weeks(open("patientdaysperweek", 1)).contains("53"));

        // Clearing the cookies drops the session, so web user 2 starts with a new form, and that
        // user's list ends at 52.
        client.getCookieManager().clearCookies();
        retrieve(open("patientdaysperweek", 2), "2026", "1", false);
        List<String> weeks = weeks(open("patientdaysperweek", 2));
        assertEquals("52", weeks.get(weeks.size() - 1));
    }

    private HtmlPage open(String page, int webUser) throws IOException {
        return client.getPage("http://localhost:8080/pages/costinfo/" + page + ".xhtml?webuser=" + webUser);
    }

    private static HtmlPage retrieve(HtmlPage page, String year, String period, boolean adjust) throws IOException {
        page.<HtmlInput>getHtmlElementById("f:year").setValue(year);
        // On some pages the period field is a select and on others a text input, so the helper
        // fills either kind.
        DomElement field = page.getElementById("f:period");
        if (field instanceof HtmlSelect) {
            ((HtmlSelect) field).setSelectedAttribute(period, true);
        } else {
            ((HtmlInput) field).setValue(period);
        }
        // Adjust is set on every retrieve, so a false value also unchecks it when it was left
        // checked before.
        page.<HtmlCheckBoxInput>getHtmlElementById("f:adjust").setChecked(adjust);
        return page.getHtmlElementById("f:retrieve").click();
    }

    private static HtmlPage save(HtmlPage page, String... values) throws IOException {
        for (int i = 0; i < values.length; i++) {
            page.<HtmlInput>getHtmlElementById("f:rows:" + i + ":value").setValue(values[i]);
        }
        return page.getHtmlElementById("f:save").click();
    }

    private static List<String> column(HtmlPage page, String id) {
        List<String> cells = new ArrayList<String>();
        DomElement cell;
        // Rows are read by index until an id is missing; a cell can be an input, whose value is
        // taken, or plain text.
        for (int i = 0; (cell = page.getElementById("f:rows:" + i + ":" + id)) != null; i++) {
            cells.add(cell instanceof HtmlInput ? ((HtmlInput) cell).getValue() : cell.getTextContent());
        }
        return cells;
    }

    private static List<String> weeks(HtmlPage page) {
        List<String> weeks = new ArrayList<String>();
        // Collects the value attribute of each option in the period select, in page order.
        page.<HtmlSelect>getHtmlElementById("f:period").getOptions().forEach(option -> weeks.add(option.getValueAttribute()));
        return weeks;
    }
}
