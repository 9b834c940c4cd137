/*
 * A BufferedReader over an InputStream whose close() does not release the stream, so code that
 * closes the readers it is handed leaves the shared stream open; once a mark is set, close() goes
 * back to it. forceClose() performs the real close. The optional second Reader is only stored and
 * returned as given, or null from the one-argument constructor.
 */
package it.calvatra.hl7v3.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class UnclosableReader extends BufferedReader {
	private Reader wrappedReader;
	private boolean marked;
	
	public UnclosableReader(InputStream in) {
		this(in, null);
	}
	
	public UnclosableReader(InputStream in, Reader wrappedReader) {
		super(new InputStreamReader(in));
		this.wrappedReader= wrappedReader;
	}
	
	@Override
	public void mark(int readAheadLimit) throws IOException {
		super.mark(readAheadLimit);
		marked = true;
	}
	
	@Override
	public void close() throws IOException {
		if (marked)
			super.reset();
	}
	
	public void forceClose() throws IOException {
		super.close();
	}
	
	public Reader getWrappedReader() {
		return wrappedReader;
	}
}
