package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.*;

import hob.hlc.IEntprAdmin;
import hob.hlc.util.Item;
import hob.hlc.util.PATrNd;
import hob.tools.PNode;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

/** Sorting, list building and type rules of HelperPA, as the tree and the member list use them. */
class HelperPATest {

	private static void child(PNode pn, String name, String attr, String value) {
		pn.getNode(name).writeString(attr, value, null);
	}

	/**
	 * Gives "name/type" pairs separated by spaces, e.g. "Alpha/o beta/o".
	 */
	private static String flat(Vector<Vector<String>> v) {
		StringBuilder sb = new StringBuilder();
		for (Vector<String> e : v) {
			sb.append(e.get(0)).append('/').append(e.get(1)).append(' ');
		}
		return sb.toString().trim();
	}

	/**
	 * Gives name, "/", type and ID run together: type "m" and ID "9" print as "dom/m9".
	 */
	private static String items(Vector<Item> v) {
		StringBuilder sb = new StringBuilder();
		for (Item e : v) {
			sb.append(e.szName).append('/').append(e.szType).append(e.szID).append(' ');
		}
		return sb.toString().trim();
	}

	/** sortTypePlusAlpha: blocks o,d,c,g,z,v in that order, each sorted; other types and nodes without "#" dropped. */
	@Test
	void sortTypePlusAlphaOrdersByTypeBlocksThenName() {
		assertNull(HelperPA.sortTypePlusAlpha(null));
		// A node without children gives null, not an empty vector.
		assertNull(HelperPA.sortTypePlusAlpha(new PNode()));

		PNode pn = new PNode();
		// Children are written out of order, so the expected string proves the sorting; "usr" (u)
		// and "noid" (no "#") must not appear.
		child(pn, "ver", "#", "v7");
		child(pn, "grpB", "#", "g5");
		child(pn, "beta", "#", "o1");
		child(pn, "depB", "#", "d3");
		child(pn, "chk", "#", "z6");
		child(pn, "usr", "#", "u8");
		child(pn, "Alpha", "#", "o2");
		child(pn, "cont", "#", "c4");
		child(pn, "depA", "#", "d9");
		child(pn, "grpA", "#", "g10");
		child(pn, "noid", "name", "x");

		// Only the type letter stays: "#" = "v7" shows as "ver/v".
		assertEquals("Alpha/o beta/o depA/d depB/d cont/c grpA/g grpB/g chk/z ver/v",
				flat(HelperPA.sortTypePlusAlpha(pn)));
	}

	/**
	 * m_get_sorted_items: [0] = domains, orgs, deps, containers, checks, verifies; [1] = groups, users,
	 * objects; names sorted ignoring case and stable; the ID loses its type letter; "own", unknown
	 * types and nodes without name or id are skipped. m_sort_alpha(.., true) sorts by case.
	 */
	@Test
	void sortedItemsSplitIntoContainersAndMembers() {
		assertNull(HelperPA.m_get_sorted_items(new PNode()));

		PNode pn = new PNode();
		String[][] nodes = {
			{"n1", "usr", "u11"}, {"n2", "beta", "o2"}, {"n3", "Alpha", "o3"}, {"n4", "alpha", "o4"},
			{"n5", "ver", "v5"}, {"n6", "chk", "z6"}, {"n7", "cont", "c7"}, {"n8", "dep", "d8"},
			{"n9", "dom", "m9"}, {"n10", "obj", "b10"}, {"n11", "grp", "g12"}, {"n12", "odd", "x13"}, {"n15", "Gamma", "o15"},
			{"own", "me", "u99"}};
		for (String[] n : nodes) {
			child(pn, n[0], "name", n[1]);
			child(pn, n[0], "id", n[2]);
		}
		child(pn, "n13", "id", "u14");       // no name
		child(pn, "n14", "name", "noid");    // no id

		Vector<Item>[] res = HelperPA.m_get_sorted_items(pn);
		// Gamma after beta shows case is ignored; Alpha before alpha keeps the order of n3 and n4,
		// so the sort is stable.
		assertEquals("dom/m9 Alpha/o3 alpha/o4 beta/o2 Gamma/o15 dep/d8 cont/c7 chk/z6 ver/v5", items(res[0]));
		// Groups, users and objects in that type order, whatever their names.
		assertEquals("grp/g12 usr/u11 obj/b10", items(res[1]));

		Vector<Item> v = new Vector<Item>();
		for (String s : new String[] {"b", "B", "a", "A"}) {
			v.add(new Item(null, s, "u", s));
		}
		HelperPA.m_sort_alpha(v, true);
		// With true, case counts: "A" and "B" sort before "a" and "b".
		assertEquals("A/uA B/uB a/ua b/ub", items(v));
	}

	/**
	 * prepareList puts the sorted children (Item or name/type vectors) first, then groups, users and
	 * objects of the node's entries (by "ctype", sorted); lstMoPA turns that into list rows with the
	 * icon of each type, and stays empty when the arrays do not match.
	 */
	@Test
	void preparedListFeedsListModel() {
		assertNull(HelperPA.prepareList(null, null, null));
		// A node without entries and an empty sorted vector give an array of two nulls, not null.
		String[][] none = HelperPA.prepareList(new PATrNd(new Item(null, "r", "o", "1")), null, new Vector<Object>());
		assertNull(none[0]);
		assertNull(none[1]);

		PNode uo = new PNode();
		child(uo, "Zed", "ctype", "u");
		child(uo, "Carl", "ctype", "u");
		child(uo, "Printer", "ctype", "b");
		child(uo, "amy", "ctype", "u");
		child(uo, "Admins", "ctype", "g");
		child(uo, "Bots", "ctype", "g");
		// ctype "q" is no group, user or object type, so "Other" is left out.
		child(uo, "Other", "ctype", "q");
		Vector<Object> sorted = new Vector<Object>();
		sorted.add(new Item(null, "Org1", "o", "1"));
		sorted.add(new Vector<String>(Arrays.asList("Dep1", "d")));

		String[][] lists = HelperPA.prepareList(new PATrNd(new Item(uo, "root", "o", "1")), null, sorted);
		// The given children come first in their order, then groups, users and objects, each
		// sorted ignoring case ("amy" before "Carl").
		assertArrayEquals(new String[] {"Org1", "Dep1", "Admins", "Bots", "amy", "Carl", "Zed", "Printer"}, lists[0]);
		assertArrayEquals(new String[] {"o", "d", "g", "g", "u", "u", "u", "b"}, lists[1]);

		// Only getIconForType is answered, with an icon whose description is the type, so each
		// row's icon can be checked; any other method gives null.
		IEntprAdmin ea = (IEntprAdmin) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {IEntprAdmin.class},
				(p, m, a) -> m.getName().equals("getIconForType") ? new ImageIcon(new byte[0], (String) a[0]) : null);
		lstMoPA mo = new lstMoPA(ea, lists[0], lists[1]);
		assertEquals(8, mo.getSize());
		for (int i = 0; i < 8; i++) {
			Object row = mo.getElementAt(i);
			assertEquals(lists[0][i], mo.getName(row));
			assertEquals(lists[1][i], mo.getType(row));
			assertEquals(lists[1][i], ((ImageIcon) mo.getIcon(row)).getDescription());
		}
		// Two names but one type: the arrays do not match and the model stays empty.
		assertEquals(0, new lstMoPA(ea, new String[] {"a", "b"}, new String[] {"u"}).getSize());
		// Rows with a null type are dropped, so only "b" remains.
		lstMoPA skip = new lstMoPA(ea, new String[] {"a", "b"}, new String[] {null, "u"});
		assertEquals(1, skip.getSize());
		assertEquals("b", skip.getName(skip.getElementAt(0)));
	}

	/**
	 * getTypeLabel gives the same label for a type whether it comes as letter, as the program's type
	 * code (EntprAdmin: u1 g2 c3 d4 o5 b6 z7 v8 m9) or as char, and a different label for each type;
	 * an unknown char gives null.
	 */
	@Test
	void typeLabelAgreesForLetterCodeAndChar() {
		// The English bundle makes the label "User" assertable.
		ResourceBundle res = new hob.hlc.admin.res.RcPA_en();
		// Letters in type code order: code 3 is charAt(2), 'c'.
		String letters = "ugcdobzvm";
		java.util.Set<String> labels = new java.util.HashSet<String>();
		for (int code = 1; code <= 9; code++) {
			char c = letters.charAt(code - 1);
			String byLetter = HelperPA.getTypeLabel(null, String.valueOf(c), 0, '0', res);
			assertNotNull(byLetter, "type " + c);
			assertEquals(byLetter, HelperPA.getTypeLabel(null, null, code, '0', res), "code " + code);
			assertEquals(byLetter, HelperPA.getTypeLabel(null, null, 0, c, res), "char " + c);
			labels.add(byLetter);
		}
		// Nine different labels: no two types share one.
		assertEquals(9, labels.size());
		assertEquals("User", HelperPA.getTypeLabel(null, "u", 0, '0', res));
		assertNull(HelperPA.getTypeLabel(null, null, 0, 'x', res));
	}
}
