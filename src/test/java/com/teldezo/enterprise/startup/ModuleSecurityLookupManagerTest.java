/*
 * Captures System.out while ModuleSecurityLookupManager.main runs and expects two equal printed
 * lines; finally restores the real stream even when main throws.
 */
package com.teldezo.enterprise.startup;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ModuleSecurityLookupManagerTest {

	@Test
	public void mainPrintsTheSameInstanceTwice() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			ModuleSecurityLookupManager.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// \R splits on any line break, and split drops the trailing empty string.
		String[] lines = printed.toString().split("\\R");
		assertEquals(2, lines.length);
		assertEquals(lines[0], lines[1]);
	}
}
