/* Stand-in for the outside javavitamins library (no registry serves it): file helpers. */
package org.javavitamins.utilities.file;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FileUtils {

	public static Properties loadFile(String fileName) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(fileName)) {
			properties.load(in);
		}
		return properties;
	}
}
