package obvatia.util;

import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.Locale;

/**
 * Calendar helpers.
 */
public class ABSUtil {

    /**
     * The number of weeks of the year under the locale's first day of the week and minimal days in
     * its first week.
     */
    public static int getWeeksInYear(int year, Locale locale) {
        // 1 July always lies inside its own week-based year, so its range gives that year's week
        // count.
        return (int) LocalDate.of(year, 7, 1).range(WeekFields.of(locale).weekOfWeekBasedYear()).getMaximum();
    }
}
