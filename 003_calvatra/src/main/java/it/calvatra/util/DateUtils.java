/*
 * Date helpers around the ISO patterns, working in the JVM's default time zone and locale.
 */
package it.calvatra.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	public static final String ISO_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

	public static final String ISO_DATE_FORMAT = "yyyy-MM-dd";

	public static final String ISO_TIME_FORMAT = "HH:mm:ss";

	/**
	 * @return la data odierna, senza ora
	 */
	public static Date today() {
		Calendar calendar = Calendar.getInstance();
		// Zeroing the four time fields gives midnight at the start of the current day.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * Legge una data nel formato {@link #ISO_DATE_FORMAT}
	 */
	public static Date getDateFromString(String date) throws ParseException {
		return getDateFromString(date, ISO_DATE_FORMAT);
	}

	public static Date getDateFromString(String date, String pattern) throws ParseException {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe;
		// parsing is lenient and stops where the pattern ends, so "2021-06-01T10:00" with the date
		// pattern gives 1 June at midnight.
		return new SimpleDateFormat(pattern).parse(date);
	}
}
