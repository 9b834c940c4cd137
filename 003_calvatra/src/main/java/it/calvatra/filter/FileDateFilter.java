/*
 * Accepts a file when a date captured from its name lies strictly between a configured minimum
 * date and the current time. Each call compiles the filename regex and reads its first capture
 * group. That group is parsed with the configured date pattern, while the minimum is parsed by
 * DateUtils without one. A name with no match, or a parse failure, rejects the file.
 */
package it.calvatra.filter;

import it.calvatra.util.DateUtils;

import java.io.File;
import java.text.ParseException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Filter EFile che esegue il match di una data, e ritorna se 
 * e' minore della data corrente e maggiore della data indicata
 *
 */

public class FileDateFilter implements Filter {

	private String fileNamePattern;

	private Logger log = LoggerFactory.getLogger(getClass());

	private String datePattern;

	private String dateMin;

	public String getFileNamePattern() {
		return fileNamePattern;
	}

	public void setFileNamePattern(String fileNamePattern) {
		this.fileNamePattern = fileNamePattern;
	}

	public String getDatePattern() {
		return datePattern;
	}

	public void setDatePattern(String datePattern) {
		this.datePattern = datePattern;
	}

	public String getDateMin() {
		return dateMin;
	}

	public void setDateMin(String dateMin) {
		this.dateMin = dateMin;
	}

	public boolean filter(File file) {
		boolean copy = false;
		// The pattern needs at least one capture group, since group(1) is read after the first
		// match.
		java.util.regex.Pattern p = Pattern.compile(getFileNamePattern());
		Matcher m = p.matcher(file.getName());
		String expr = null;
		Date data = new Date();
		Date dataFile;
		String dataMin = getDateMin();
		if (m.find()) {
			expr = m.group(1);
			log.debug("Match found: " + expr);
		} else {
			return copy;
		}
		try {
			dataFile = DateUtils.getDateFromString(expr, getDatePattern());
			Date dataMinima = DateUtils.getDateFromString(dataMin);
			// Both bounds are exclusive, so a file date equal to the minimum or to the current
			// instant is rejected.
			if (dataFile.before(data) && dataFile.after(dataMinima)) {
				copy = true;
			} 		

		} catch (ParseException e1) {
			e1.printStackTrace();
		}            
		return copy;
	}


}
