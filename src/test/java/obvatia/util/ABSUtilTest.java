/*
 * Checks that the week count follows the locale's week rules: Dutch and German rules can give 53
 * weeks in a year where US rules give 52.
 */
package obvatia.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class ABSUtilTest {

    @Test
    void weeksFollowTheLocalesWeekRules() {
        assertEquals(53, ABSUtil.getWeeksInYear(2026, new Locale("nl", "NL")));
        assertEquals(53, ABSUtil.getWeeksInYear(2026, Locale.GERMANY));
        assertEquals(52, ABSUtil.getWeeksInYear(2026, Locale.US));
        assertEquals(52, ABSUtil.getWeeksInYear(2025, new Locale("nl", "NL")));
    }
}
