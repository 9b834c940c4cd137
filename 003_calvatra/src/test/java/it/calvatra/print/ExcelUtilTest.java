/*
 * Prints a header of key and caption pairs and two map rows through ExcelUtil into a byte stream.
 * The bytes are read back as an HSSF workbook to check where captions and values land and which
 * cell types they get.
 */
package it.calvatra.print;

import static org.junit.Assert.assertEquals;

import it.calvatra.pojo.ListElement;
import it.calvatra.pojo.ReadonlyListElement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

public class ExcelUtilTest {

	/**
	 * The list key picks the map entry for each column and the list description is its caption.
	 */
	private static ListElement column(final String key, final String caption) {
		return new ReadonlyListElement() {
			@Override
			public String getListKey() {
				return key;
			}

			@Override
			public String getListDescr() {
				return caption;
			}
		};
	}

	@Test
	public void printWritesCaptionsAndRows() throws Exception {
		Map<String, Object> rossi = new HashMap<String, Object>();
		rossi.put("nome", "Rossi");
		rossi.put("eta", 50);
		rossi.put("attivo", true);
		rossi.put("nascita", new Date(0));
		Map<String, Object> bianchi = new HashMap<String, Object>();
		bianchi.put("nome", "Bianchi");
		List<ListElement> header = Arrays.asList(column("nome", "Nome"), column("eta", "Eta'"), column("attivo", "Attivo"), column("nascita", "Nato il"));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ExcelUtil().print(header, Arrays.asList(rossi, bianchi), out, "Assistiti");

		try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray()))) {
			Sheet sheet = workbook.getSheet("Assistiti");
			// Captions are expected on row index 2 from column index 2, and data from the next
			// row. Columns follow header order, so nascita, the fourth element, lands at index 5.
			Row captions = sheet.getRow(2);
			assertEquals("Nome", captions.getCell(2).getStringCellValue());
			assertEquals("Nato il", captions.getCell(5).getStringCellValue());
			Row first = sheet.getRow(3);
			assertEquals("Rossi", first.getCell(2).getStringCellValue());
			// Values keep their type: the integer as a numeric cell, the boolean as a boolean cell
			// and the Date as a date cell.
			assertEquals(50, first.getCell(3).getNumericCellValue(), 0);
			assertEquals(true, first.getCell(4).getBooleanCellValue());
			assertEquals(new Date(0), first.getCell(5).getDateCellValue());
			// The second map has only nome, so its row is checked only in the nome column.
			assertEquals("Bianchi", sheet.getRow(4).getCell(2).getStringCellValue());
		}
	}
}
