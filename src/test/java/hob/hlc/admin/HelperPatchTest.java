/*
 * Checks how HelperPatch parses and compares version strings and how m_validate_patch judges a
 * patch description against an installed product. The first test drives the static version helpers
 * directly with edge inputs. The second reads a Patch_info from XML through the same XStream setup
 * the patch dialog uses, then pairs it with installations built by installed(). For each
 * installation that does not fit, reason() pulls the numeric code out of the thrown message. One
 * mismatched field is changed per call, so each code can be traced to one rule.
 */
package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.*;

import hob.hlc.admin.patch.Action;
import hob.hlc.admin.patch.HelperPatch;
import hob.hlc.admin.patch.Patch_info;
import hob.hlc.objects.HOBXStream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;

import org.junit.jupiter.api.Test;

/** Version rules and the suitability check of a patch against the installation. */
class HelperPatchTest {

	/** Version strings n[.n[.n]], missing parts 0, compared numerically part by part. */
	@Test
	void versionNumbersAndBounds() throws Exception {
		// A missing third part is filled with 0, so "4.2" becomes 4, 2, 0.
		assertArrayEquals(new int[] {4, 2, 0}, HelperPatch.m_get_vers_numbers("4.2"));
		// More than three dot-separated parts is rejected, and the message names the token count.
		assertTrue(assertThrows(Exception.class, () -> HelperPatch.m_get_vers_numbers("1.2.3.4"))
				.getMessage().contains("count of tokens"));
		assertThrows(NumberFormatException.class, () -> HelperPatch.m_get_vers_numbers("4a"));

		// The first argument must be at least the second; "2.1" and "2.1.0" compare equal once the
		// missing part is 0.
		assertTrue(HelperPatch.m_check_version("2.1", "2.1.0"));
		// Parts compare as numbers, not text: 10 beats 9 although "2.10" sorts before "2.9" as a
		// string.
		assertTrue(HelperPatch.m_check_version("2.10", "2.9"));
		assertFalse(HelperPatch.m_check_version("2.0.9", "2.1"));
		assertFalse(HelperPatch.m_check_version("", "1"));

		// A null lower bound accepts any installed version.
		assertTrue(HelperPatch.m_check_min_version(null, "1"));
		assertTrue(HelperPatch.m_check_min_version("2.1", "2.1.0"));
		assertFalse(HelperPatch.m_check_min_version("2.1", "2.0.9"));
		assertFalse(HelperPatch.m_check_min_version("2.1", ""));

		assertTrue(HelperPatch.m_check_max_version("", "9"));
		assertTrue(HelperPatch.m_check_max_version("3", "3"));
		assertFalse(HelperPatch.m_check_max_version("3", "3.0.1"));
		// An unparsable bound gives false instead of an exception.
		assertFalse(HelperPatch.m_check_max_version("3.x", "1"));   // logged, not thrown
	}

	/** Reads Patch_info.xml the way JdPatchInfo.m_read_patchinfo does. */
	private static Patch_info readPatch(String xml) {
		// The name coder maps "_" to "_", so elements such as product_id match the field names
		// unchanged.
		HOBXStream xs = new HOBXStream(new XppDriver(new XmlFriendlyNameCoder("--", "_")));
		xs.alias("Patch_info", Patch_info.class);
		xs.alias("Action", Action.class);
		// After the default security setup, only the listed types and the patch package may be
		// deserialized.
		XStream.setupDefaultSecurity(xs);
		xs.allowTypes(new Class[] {Patch_info.class, Action.class});
		xs.allowTypesByWildcard(new String[] {"hob.hlc.admin.patch.**"});
		return (Patch_info) xs.fromXML(xml);
	}

	private static Patch_info installed(int product, String version, int sp) {
		Patch_info pi = new Patch_info();
		pi.setProduct_id(product);
		pi.setVersion(version);
		pi.setServicepack(sp);
		return pi;
	}

	private static String reason(Patch_info patch, Patch_info inst) {
		Exception e = assertThrows(Exception.class, () -> HelperPatch.m_validate_patch(patch, inst));
		// Takes the text between "Reason " (7 characters) and the first colon, which is the rule
		// code.
		return e.getMessage().substring(e.getMessage().indexOf("Reason ") + 7, e.getMessage().indexOf(':'));
	}

	/** m_validate_patch accepts a fitting patch and names the first failing rule by its code. */
	@Test
	void validatePatchNamesFirstFailingRule() throws Exception {
		Patch_info patch = readPatch("<Patch_info><product_id>7</product_id>"
				+ "<min_servicepack>2</min_servicepack><max_servicepack>4</max_servicepack>"
				+ "<servicepack>5</servicepack><product_name>EA</product_name>"
				+ "<min_version>2.0</min_version><max_version>2.5</max_version><version>2.6</version>"
				+ "<actions><Action><command>1</command><name>copy</name></Action>"
				+ "<Action><command>3</command><name>odd</name></Action></actions></Patch_info>");
		assertEquals("Patch info: EA; ID 7; Version 2.6; Servicepack 5; Actions Action 0: copy; command: re-start"
				+ " | Action 1: odd; command: <invalid>;", patch.toString());

		// Passes: product 7 matches, 2.5 lies within 2.0 to 2.5, and service pack 3 lies within 2
		// to 4.
		HelperPatch.m_validate_patch(patch, installed(7, "2.5", 3));

		assertEquals("613220", reason(null, installed(7, "2.5", 3)));
		assertEquals("613212", reason(new Patch_info(), installed(7, "2.5", 3)));
		assertEquals("613213", reason(patch, installed(7, null, 3)));
		// 2.6.1 also exceeds max_version 2.5, yet 613210 is reported, so this rule is checked
		// before the one behind 613204.
		assertEquals("613210", reason(patch, installed(7, "2.6.1", 3)));
		assertEquals("613203", reason(patch, installed(7, "1.9", 3)));
		assertEquals("613204", reason(patch, installed(7, "2.5.1", 3)));
		assertEquals("613200", reason(patch, installed(8, "2.5", 3)));
		assertEquals("613211", reason(patch, installed(7, "2.5", 6)));
		// Service pack 6 (above the patch's 5) and service pack 0 give the same code.
		assertEquals("613211", reason(patch, installed(7, "2.5", 0)));
		assertEquals("613201", reason(patch, installed(7, "2.5", 1)));
		assertEquals("613202", reason(patch, installed(7, "2.5", 5)));
	}
}
