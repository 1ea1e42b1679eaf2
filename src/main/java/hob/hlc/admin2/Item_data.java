/*
 * Holds the editable state of one directory item: an account name, a password, a member list,
 * several ea_ attributes and three action flags, each reached through a getter and setter pair.
 * The copy constructor takes a snapshot of another instance, and JdItem.m_set_data keeps that
 * snapshot as the starting state beside the live one. m_is_equall compares two instances by
 * running m_compare, which checks the fields in a fixed order and stops at the first difference.
 * This lets callers tell whether anything changed since the snapshot was taken.
 */
package hob.hlc.admin2;

import hob.hlc.objects.Id_dn;
import hob.hlc.util.VectorUtils;

import java.util.Vector;

public class Item_data {
  /**
   * String fields start as empty strings, not null. m_compare calls equals on them directly, so a
   * null stored through a setter would make a comparison throw NullPointerException.
   */
  private String               str_account           = "";
  private String               str_password          = "";
  /**
   * Starts as an empty, non-null vector, so the copy constructor and m_compare can use it without
   * a null check.
   */
  private Vector<Id_dn>        dsg_v_member          = new Vector<Id_dn>();

  private String               str_ea_id             = "";
  private String               str_ea_description    = "";
  private String               str_ea_adminfor       = "";
  private String               str_ea_managedby      = "";
  private boolean              bo_ea_superadmin      = false;
  private boolean              bo_ea_adminrights     = false;

  private boolean              bo_ea_authssl         = false; 

  private boolean              bo_set_pw             = false;
  private boolean              bo_do_config          = false;
  private boolean              bo_copysettings       = false;
  
  // Explicit default constructor
  public Item_data ()
  {

  }
  
  // Copy Constructor
  public Item_data (Item_data dsl_src)
  {
    str_account          = dsl_src.m_get_account();
    str_password         = dsl_src.m_get_password();
    // Vector.clone copies only the list, so the copy gets its own vector but shares the Id_dn
    // elements with the source. Adding or removing members on one side leaves the other unchanged,
    // but changing an element affects both.
    dsg_v_member         = (Vector<Id_dn>)dsl_src.m_get_member().clone();
    bo_set_pw            = dsl_src.m_get_set_pw();
    bo_do_config         = dsl_src.m_is_do_config();
    bo_copysettings      = dsl_src.m_is_copysettings();

    str_ea_id            = dsl_src.m_get_ea_id();
    str_ea_description   = dsl_src.m_get_ea_description();
    str_ea_adminfor      = dsl_src.m_get_ea_adminfor();
    str_ea_managedby     = dsl_src.m_get_ea_managedby();
    bo_ea_superadmin     = dsl_src.m_is_ea_superadmin();
    bo_ea_adminrights    = dsl_src.m_is_ea_adminrights();
    bo_ea_authssl        = dsl_src.m_is_ea_authssl();

  }  
  /**
   * True only when m_compare returns 0, which means no checked field differs.
   */
  public boolean m_is_equall (Item_data dsl_other_itemdata)
  {
    int in_ret = m_compare (dsl_other_itemdata);
        
    if (in_ret == 0)
      return true; else
      return false;
  }
    
    
  /**
   * first field whish isn´t identical to <dsl_other_itemdata> field
   * 0 means all is identical
   * @return Value.
   */
  private int m_compare (Item_data dsl_other_itemdata)
  {
    // Item Properties

    if (!m_get_account().equals (dsl_other_itemdata.m_get_account()))
      return 1;
    // Return codes identify the differing field, not its position in the sequence. The set_pw flag
    // is checked second but reports 12, and no check returns 2.
    if (m_get_set_pw() != dsl_other_itemdata.m_get_set_pw())
      return 12;
    if (!m_get_password().equals (dsl_other_itemdata.m_get_password()))
      return 3;
    if (!m_get_ea_id().equals (dsl_other_itemdata.m_get_ea_id()))
      return 4;
    if (!m_get_ea_description().equals (dsl_other_itemdata.m_get_ea_description()))
      return 5;
    if (m_is_ea_superadmin() != dsl_other_itemdata.m_is_ea_superadmin())
      return 6;
    if (m_is_ea_adminrights() != dsl_other_itemdata.m_is_ea_adminrights())
      return 7;
    // adminfor is compared only when this item has admin rights; the previous check has already
    // made both flags equal. Example: two items with rights off and different adminfor values fall
    // through to the later checks and can still yield 0.
    if (m_is_ea_adminrights() && !m_get_ea_adminfor().equals (dsl_other_itemdata.m_get_ea_adminfor()))
      return 8;
    if (!m_get_ea_managedby().equals (dsl_other_itemdata.m_get_ea_managedby()))
      return 9;
    if (m_is_ea_authssl() != dsl_other_itemdata.m_is_ea_authssl())
      return 10;
    // Member lists are compared by VectorUtils.m_is_equal_id_dn, with false passed as its third
    // argument through m_members_equal.
    if (!m_members_equal (m_get_member(), dsl_other_itemdata.m_get_member()))
      return 11;
    if (m_is_do_config() != dsl_other_itemdata.m_is_do_config())
      return 13;
    if (m_is_copysettings() != dsl_other_itemdata.m_is_copysettings())
      return 14;

    // Reached only when every check above has passed.
    return 0;    
  }

  /**
   * returns true is vector content is not different from each other
   * @param dsl_v1   First Vector to compair
   * @param dsl_v2   Second Vector to compair
   * @return        true if both are equal and false if differences detected
   */
  boolean m_members_equal (Vector<Id_dn> dsl_v1, Vector<Id_dn> dsl_v2)
  {
    return VectorUtils.m_is_equal_id_dn (dsl_v1, dsl_v2, false);            
  }
  
  public String m_get_account ()
  {
    return str_account;
  }

  public void m_set_account (String str_account)
  {
    this.str_account = str_account;
  }

  public String m_get_password ()
  {
    return str_password;
  }

  public void m_set_password (String str_password)
  {
    this.str_password = str_password;
  }

  public String m_get_ea_id ()
  {
    return str_ea_id;
  }

  public void m_set_ea_id (String str_ea_id)
  {
    this.str_ea_id = str_ea_id;
  }

  public String m_get_ea_description ()
  {
    return str_ea_description;
  }

  public void m_set_ea_description (String str_ea_description)
  {
    this.str_ea_description = str_ea_description;
  }

  public boolean m_is_ea_superadmin ()
  {
    return bo_ea_superadmin;
  }

  public void m_set_ea_superadmin (boolean bol_ea_superadmin)
  {
    this.bo_ea_superadmin = bol_ea_superadmin;
  }

  public boolean m_is_ea_adminrights ()
  {
    return bo_ea_adminrights;
  }

  public void m_set_ea_adminrights (boolean bol_ea_adminrights)
  {
    this.bo_ea_adminrights = bol_ea_adminrights;
  }

  public String m_get_ea_adminfor ()
  {
    return str_ea_adminfor;
  }

  public void m_set_ea_adminfor (String str_ea_adminfor)
  {
    this.str_ea_adminfor = str_ea_adminfor;
  }

  public String m_get_ea_managedby ()
  {
    return str_ea_managedby;
  }

  public void m_set_ea_managedby (String str_ea_managedby)
  {
    this.str_ea_managedby = str_ea_managedby;
  }

  public boolean m_is_ea_authssl ()
  {
    return bo_ea_authssl;
  }

  public void m_set_ea_authssl (boolean bol_ea_authssl)
  {
    this.bo_ea_authssl = bol_ea_authssl;
  }

  public Vector<Id_dn> m_get_member ()
  {
    // Returns the live vector, not a copy, so changes the caller makes to it alter this item and
    // what m_compare sees.
    return dsg_v_member;
  }
  
  public void m_set_member (Vector<Id_dn> dsl_v_member)
  {
    // Stores the given reference as is, so later changes to the caller's vector show here too.
    // Passing null would make the copy constructor and m_compare throw.
    dsg_v_member = dsl_v_member;
  }
  
  public boolean m_get_set_pw ()
  {
    return bo_set_pw;
  }

  public void m_set_set_pw (boolean bol_set_pw)
  {
    this.bo_set_pw = bol_set_pw;
  }

  public boolean m_is_do_config ()
  {
    return bo_do_config;
  }

  public void m_set_do_config (boolean bol_do_config)
  {
    this.bo_do_config = bol_do_config;
  }

  public boolean m_is_copysettings ()
  {
    return bo_copysettings;
  }

  public void m_set_copysettings (boolean bol_copysettings)
  {
    this.bo_copysettings = bol_copysettings;
  }
}
