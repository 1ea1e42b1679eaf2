package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.*;

import hob.hlc.objects.Id_dn;

import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/** Menu order of products and the change detection of Item_data. */
class ProductItemDataTest {

	private static product p(int type, String context, int position) throws Exception {
		// Only type, context and position vary; the other arguments are fixed.
		return new product("t", 1, context, "d", "n", "n_de", type, "cls", position, true);
	}

	/**
	 * m_is_lower: type 1 first; then the id context compared number by number, a prefix before its
	 * extensions; then position; never lower than an equal one. A non-numeric context throws.
	 */
	@Test
	void productOrder() throws Exception {
		assertTrue(p(1, "5", 9).m_is_lower(p(0, "1", 0)));
		assertFalse(p(0, "1", 0).m_is_lower(p(1, "5", 9)));

		// Contexts are compared as numbers: 2 is lower than 10, though "10" sorts first as text.
		assertTrue(p(0, "1-2", 0).m_is_lower(p(0, "1-10", 0)));
		assertFalse(p(0, "1-10", 0).m_is_lower(p(0, "1-2", 0)));

		// A prefix comes before its extensions even with a higher position.
		assertTrue(p(0, "1-2", 5).m_is_lower(p(0, "1-2-5", 0)));
		assertFalse(p(0, "1-2-5", 0).m_is_lower(p(0, "1-2", 5)));
		// An empty context counts as a prefix of any context.
		assertTrue(p(0, "", 5).m_is_lower(p(0, "1", 0)));

		assertTrue(p(0, "3-4", 1).m_is_lower(p(0, "3-4", 2)));
		assertFalse(p(0, "3-4", 2).m_is_lower(p(0, "3-4", 1)));
		assertFalse(p(0, "3-4", 1).m_is_lower(p(0, "3-4", 1)));

		// The context is parsed when the product is built, so the constructor throws.
		assertThrows(NumberFormatException.class, () -> p(0, "1-x", 0));
	}

	private static Item_data filled() {
		Item_data d = new Item_data();
		d.m_set_account("jdoe");
		d.m_set_full_name("John Doe");
		d.m_set_password("pw");
		d.m_set_ea_id("42");
		d.m_set_ea_description("desc");
		d.m_set_ea_adminfor("N=Admins");
		d.m_set_ea_managedby("N=Admins");
		d.m_get_member().add(new Id_dn("g1", "cn=g1"));
		return d;
	}

	/**
	 * m_is_equall: a copy equals its source; a change in any compared field makes them differ;
	 * adminfor only counts with admin rights; the copy's member list is its own.
	 */
	@Test
	void itemDataDetectsEachChange() {
		Item_data src = filled();
		assertTrue(new Item_data(src).m_is_equall(src));

		java.util.List<Consumer<Item_data>> changes = java.util.List.of(
				d -> d.m_set_account("x"), d -> d.m_set_full_name("x"), d -> d.m_set_set_pw(true),
				d -> d.m_set_password("x"), d -> d.m_set_ea_id("x"), d -> d.m_set_ea_description("x"),
				d -> d.m_set_ea_superadmin(true), d -> d.m_set_ea_adminrights(true),
				d -> d.m_set_ea_managedby("x"), d -> d.m_set_ea_authssl(true),
				d -> d.m_get_member().add(new Id_dn("g2", "cn=g2")), d -> d.m_set_do_config(true),
				d -> d.m_set_copysettings(true));
		for (int i = 0; i < changes.size(); i++) {
			Item_data copy = new Item_data(src);
			changes.get(i).accept(copy);
			assertFalse(copy.m_is_equall(src), "change " + i);
			// Each change is checked in both directions.
			assertFalse(src.m_is_equall(copy), "change " + i + " reversed");
		}
		// The member added to every copy did not reach src, so each copy has its own list.
		assertEquals(1, src.m_get_member().size());

		Item_data stale = new Item_data(src);
		stale.m_set_ea_adminfor("N=Other");
		// adminfor is ignored while adminrights is off; once both have rights, it counts.
		assertTrue(stale.m_is_equall(src));
		src.m_set_ea_adminrights(true);
		stale.m_set_ea_adminrights(true);
		assertFalse(stale.m_is_equall(src));
	}
}
