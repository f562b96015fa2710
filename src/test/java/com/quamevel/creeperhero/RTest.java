/*
 * Checks every id in the nested classes of R against an aapt resource dump of the packaged
 * archive, expecting one matching spec line per field.
 */
package com.quamevel.creeperhero;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void eachIdOfRNamesItsResourceInThePackage() throws Exception {
		// Error output is merged into the dump, so aapt failures show up as missing entries.
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/creeperhero-1.0.ap_").redirectErrorStream(true).start();
		String dump = new String(aapt.getInputStream().readAllBytes(), "UTF-8");
		for (Class<?> type : R.class.getClasses()) {
			for (Field id : type.getFields()) {
				// For example, a drawable field icon holding 0x7f020000 must appear as "spec
				// resource 0x7f020000 com.quamevel.creeperhero:drawable/icon:".
				String entry = String.format("spec resource 0x%08x %s:%s/%s:", id.getInt(null), R.class.getPackage().getName(), type.getSimpleName(), id.getName());
				assertTrue(entry, dump.contains(entry));
			}
		}
	}
}
