/*
 * Writes a table into a new .xls workbook and streams it to the given output. The first loop
 * writes one header cell per header entry, using its text. The second loop writes one row per body
 * map, and each header entry's value is the key that picks that column's entry from the row map.
 * The table sits two rows and two columns in from the sheet corner. Body rows alternate between
 * two fill styles, and date cells use extra styles created on first need. Columns are auto-sized
 * before the workbook is written.
 */
package it.calvatra.print;

import it.calvatra.pojo.ListElement;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.WorkbookUtil;

public class ExcelUtil {

	public void print(List<ListElement> header, List<Map<String, Object>> body,
			OutputStream out) throws IOException {
		// Delegates with a fixed sheet title.
		print(header, body, out, "no title");
	}

	public void print(List<ListElement> header, List<Map<String, Object>> body,
			OutputStream out, String title) throws IOException {

		// Workbook
		Workbook wb = new HSSFWorkbook();
		// POI's helper replaces characters that sheet names cannot contain and shortens overlong
		// titles, so any title yields a valid sheet name.
		String sheetName = WorkbookUtil.createSafeSheetName(title);
		Sheet sheet = wb.createSheet(sheetName);

		// Styles
		// CellStyle [TH | TR odd/even]
		CellStyle thStyle = createThStyle(wb);

		// Offset of the table from the top-left corner of the sheet
		int topMargin = 2;
		int leftMargin = 2;

		// HEADER
		// TH style
		Row th = sheet.createRow(0 + topMargin);
		// Header entry i goes to column i + 2 on row index 2, so entry 0 lands in cell C3.
		for (int i = 0; i < header.size(); i++) {
			Cell cell = th.createCell(i + leftMargin);
			cell.setCellStyle(thStyle);
			String value = header.get(i).getText();
			// A null text leaves a styled but empty header cell.
			if (value != null) {
				cell.setCellValue(value);
			}
		}

		// Styles are built once and shared by all body cells, because an .xls file has a small
		// limit on distinct cell styles.
		CellStyle oddStyle = createOddStyle(wb);
		CellStyle evenStyle = createEvenStyle(wb);
		// These stay null until the first Date value appears in a row of that parity.
		CellStyle dateOddStyle = null;
		CellStyle dateEvenStyle = null;

		// BODY
		boolean odd = true;
		// With a null body only the header row is written. Body row r goes to row index r + 3, so
		// the first map fills Excel row 4.
		if (body != null) {
			for (int r = 0; r < body.size(); r++) {
				Map<String, Object> bodyRow = body.get(r);
				// TABLE ROW - 1 for TH
				Row tr = sheet.createRow(r + topMargin + 1);
				// creating cells
				for (int c = 0; c < header.size(); c++) {
					Cell cell = tr.createCell(c + leftMargin);
					// The first body row gets the odd style. The flag flips after every row,
					// including rows whose map is null.
					if (odd)
						cell.setCellStyle(oddStyle);
					else
						cell.setCellStyle(evenStyle);
					// A null map still produces a row of styled empty cells, which keeps the
					// striping aligned.
					if (bodyRow != null) {
						// A header entry with no key, or a key missing from the map, leaves the
						// cell empty.
						String columnKey = header.get(c).getValue();
						if (columnKey != null) {
							Object value = bodyRow.get(columnKey);
							if (value != null) {
								if (value instanceof Date) {
									if (odd) {
										if (dateOddStyle == null) {
											// must init
											CreationHelper createHelper = wb
													.getCreationHelper();
											// The date style starts from a fresh odd style, so
											// date cells keep the row's fill and borders and only
											// add the day/month/year format.
											dateOddStyle = createOddStyle(wb);
											dateOddStyle
													.setDataFormat(createHelper
															.createDataFormat()
															.getFormat(
																	"dd/mm/yyyy"));
										}
										cell.setCellStyle(dateOddStyle);
									} else {
										if (dateEvenStyle == null) {
											// must init
											CreationHelper createHelper = wb
													.getCreationHelper();
											dateEvenStyle = createEvenStyle(wb);
											dateEvenStyle
													.setDataFormat(createHelper
															.createDataFormat()
															.getFormat(
																	"dd/mm/yyyy"));
										}
										cell.setCellStyle(dateEvenStyle);
									}
									cell.setCellValue((Date) value);
								} else if (value instanceof Boolean) {
									cell.setCellValue(((Boolean) value)
											.booleanValue());
								} else if (value instanceof Double) {
									cell.setCellValue(((Double) value)
											.doubleValue());
								} else if (value instanceof Integer) {
									// Numeric cells hold doubles, so an Integer such as 42 is
									// stored as 42.0. Types not matched here, such as Long, fall
									// through to text.
									cell.setCellValue(Double
											.parseDouble(value.toString()));
								} else {
									cell.setCellValue(value.toString());
								}
							}
						}
					}
				}
				odd = !odd;
			}
		}

		// Auto resize columns width
		for (int i = 0; i < header.size(); i++) {
			// Only the columns that have a header are sized, shifted by the same left offset.
			sheet.autoSizeColumn(i + leftMargin);
		}

		wb.write(out);

	}

	/**
	 * Header style: bold white font on a solid dark blue fill, with a medium bottom border and
	 * thin side borders.
	 */
	@SuppressWarnings("deprecation")
	private CellStyle createThStyle(Workbook wb) {
		CellStyle cellStyle = wb.createCellStyle();
		Font font = wb.createFont();
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);
		font.setColor(IndexedColors.WHITE.getIndex());
		cellStyle.setFont(font);
		cellStyle.setBorderBottom(CellStyle.BORDER_MEDIUM);
		cellStyle.setBottomBorderColor(IndexedColors.ROSE.getIndex());
		cellStyle.setBorderLeft(CellStyle.BORDER_THIN);
		cellStyle.setLeftBorderColor(IndexedColors.LAVENDER.getIndex());
		cellStyle.setBorderRight(CellStyle.BORDER_THIN);
		cellStyle.setRightBorderColor(IndexedColors.LAVENDER.getIndex());
		cellStyle.setFillForegroundColor(IndexedColors.DARK_BLUE.getIndex());
		cellStyle.setFillPattern(CellStyle.SOLID_FOREGROUND);
		return cellStyle;
	}

	@SuppressWarnings("deprecation")
	private CellStyle createOddStyle(Workbook wb) {
		// The borders come from createTrStyle, and only the fill colour separates odd rows from
		// even ones.
		CellStyle cellStyle = createTrStyle(wb);
		cellStyle.setFillForegroundColor(IndexedColors.LIGHT_YELLOW.getIndex());
		cellStyle.setFillPattern(CellStyle.SOLID_FOREGROUND);
		return cellStyle;
	}

	@SuppressWarnings("deprecation")
	private CellStyle createEvenStyle(Workbook wb) {
		CellStyle cellStyle = createTrStyle(wb);
		cellStyle.setFillForegroundColor(IndexedColors.LEMON_CHIFFON.getIndex());
		cellStyle.setFillPattern(CellStyle.SOLID_FOREGROUND);
		return cellStyle;
	}

	@SuppressWarnings("deprecation")
	private CellStyle createTrStyle(Workbook wb) {
		// Thin light-grey borders on all four sides and no fill; each call creates a new style in
		// the workbook.
		CellStyle cellStyle = wb.createCellStyle();
		cellStyle.setBorderTop(CellStyle.BORDER_THIN);
		cellStyle.setBorderLeft(CellStyle.BORDER_THIN);
		cellStyle.setBorderBottom(CellStyle.BORDER_THIN);
		cellStyle.setBorderRight(CellStyle.BORDER_THIN);
		cellStyle.setTopBorderColor(IndexedColors.GREY_25_PERCENT.getIndex());
		cellStyle.setLeftBorderColor(IndexedColors.GREY_25_PERCENT.getIndex());
		cellStyle.setBottomBorderColor(IndexedColors.GREY_25_PERCENT.getIndex());
		cellStyle.setRightBorderColor(IndexedColors.GREY_25_PERCENT.getIndex());
		return cellStyle;
	}

}
