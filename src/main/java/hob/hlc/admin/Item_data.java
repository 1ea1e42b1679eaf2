package hob.hlc.admin;

import hob.hlc.objects.Id_dn;
import hob.hlc.util.VectorUtils;

import java.util.Vector;

/**
* Object to save the data of an item.<br>
* <br>
* Wird verwendet um zu speichern welche Daten beim ändern eines Items geändert wurden. 
* <br><br>
*/
public class Item_data  {
   private String str_account = "";
   private String str_full_name = "";
   private String str_password = "";
   private Vector<Id_dn> dsg_v_member = new Vector<Id_dn>();
   
   private String str_ea_id = "";                                      
   private String str_ea_description = "";  

   private String str_ea_adminfor = "";      //z.B. "N=Administrators"   
   private String str_ea_managedby = "";     //z.B. "N=Administrators"    
   
   private boolean bo_ea_superadmin = false;
   private boolean bo_ea_adminrights = false;
   private boolean bo_ea_authssl = false;

   
   private boolean bo_set_pw = false;
   private boolean bo_do_config = false;     //soll das Konfigurationsobjekt nachträglich erstellt werden
   private boolean bo_copysettings = false;  //Sollen die Einstellungen von einem anderen Benutzer kopiert werden?
   
   


   public Item_data() {
      //Konstruktor
   }
   /**
    * Copy constructor. Strings and flags are copied by value. The member list is a new Vector that
    * shares its Id_dn elements with the source (see the clone below).
    */
   public Item_data(Item_data dsl_src) {
      //Konstruktor, es werden nur die, fuer die Verwaltung von Bedeutung sind, uebernommen
      str_account = dsl_src.m_get_account();
      str_full_name = dsl_src.m_get_full_name();
      str_password = dsl_src.m_get_password();
      // clone() makes a shallow copy: the copy gets its own Vector, so adding or removing members
      // here leaves the source list unchanged, but both lists hold the same Id_dn objects.
      dsg_v_member = (Vector<Id_dn>) dsl_src.m_get_member().clone();
      
      bo_set_pw = dsl_src.m_get_set_pw();
      bo_do_config = dsl_src.m_is_do_config();
      bo_copysettings = dsl_src.m_is_copysettings();
            
      str_ea_id = dsl_src.m_get_ea_id();
      str_ea_description = dsl_src.m_get_ea_description();                                      
      str_ea_adminfor = dsl_src.m_get_ea_adminfor();
      str_ea_managedby = dsl_src.m_get_ea_managedby();
      
      bo_ea_superadmin = dsl_src.m_is_ea_superadmin();
      bo_ea_adminrights = dsl_src.m_is_ea_adminrights();
      bo_ea_authssl = dsl_src.m_is_ea_authssl();
   }
   
   /**
    * vergleicht zwei Bennutzer items<br>
    * @param dsl_other_itemdata
    * @return true = items stimmen ueberein<br>
    *         false = items stimmen nicht ueberein<br>
    */
   public boolean m_is_equall(Item_data dsl_other_itemdata) {
      int in_ret = m_compare(dsl_other_itemdata);
      if (in_ret == 0) return true;
      return false;
   }//public boolean m_is_equall(Item_data dsl_other_itemdata) 
   

   
   /**
    * vergleicht zwei Bennutzer items<br>
    * @param dsl_other_itemdata
    * @return 0 = alle Daten sind gleich<br>
    *         sonst Kennzahl des ersten ungleichen Feldes<br>
    */
   private int m_compare(Item_data dsl_other_itemdata) {
      if (!(m_get_account().equals(dsl_other_itemdata.m_get_account()))) {
         return 1;        //Account Name ungleich
      }//if (!(m_get_account().equals(dsl_other_itemdata.m_get_account()))) 
      if (!(m_get_full_name().equals(dsl_other_itemdata.m_get_full_name()))) {
        return 2;        //Vollst. Name ungleich
      }//if (!(m_get_full_name().equals(dsl_other_itemdata.m_get_full_name())
      // The set/reset password flag is checked before the password text, so when both differ the
      // result is 12, not 3. Callers that map the code to a field must allow for this order.
      if (m_get_set_pw() != dsl_other_itemdata.m_get_set_pw()) {
         return 12;        //Set/Reset password ungleich
      }//if (m_get_set_pw() != dsl_other_itemdata.m_get_set_pw())
      if (!m_get_password().equals(dsl_other_itemdata.m_get_password())) {
         return 3;        //Password ungleich
      }//if (!m_get_password().equals(dsl_other_itemdata.m_get_password())) 

      
      if (!m_get_ea_id().equals(dsl_other_itemdata.m_get_ea_id())) {
         return 4;        //Id ungleich
      }//if (!m_get_ea_id().equals(dsl_other_itemdata.m_get_ea_id())) 
      if (!m_get_ea_description().equals(dsl_other_itemdata.m_get_ea_description())) {
         return 5;        //Description ungleich
      }//if (!m_get_ea_description().equals(dsl_other_itemdata.m_get_ea_description())) 
      if (!(m_is_ea_superadmin() == dsl_other_itemdata.m_is_ea_superadmin())) {
         return 6;        //Super Admin ungleich
      }//if (!(m_is_ea_superadmin() == dsl_other_itemdata.m_is_ea_superadmin()))
      if (!(m_is_ea_adminrights() == dsl_other_itemdata.m_is_ea_adminrights())) {
         return 7;        //Admin Rechte ungleich
      }//if (!(m_is_ea_adminrights() == dsl_other_itemdata.m_is_ea_adminrights()))
      // The adminfor value is compared only when this item has admin rights. The two adminrights
      // flags are already equal at this point, so two items with admin rights off count as equal
      // even when their stale adminfor strings differ.
      if (m_is_ea_adminrights()) {
         if (!(m_get_ea_adminfor().equals(dsl_other_itemdata.m_get_ea_adminfor()))) {
            return 8;        //Admin fuer ungleich
         }//if (!(m_get_ea_adminfor().equals(dsl_other_itemdata.m_get_ea_adminfor())))
      }//if (m_is_ea_adminrights())
      
      if (!(m_get_ea_managedby().equals(dsl_other_itemdata.m_get_ea_managedby()))) {
         return 9;        //Managed by ungleich
      }//if (!(m_get_ea_managedby().equals(dsl_other_itemdata.m_get_ea_managedby())))

      if (!(m_is_ea_authssl() == dsl_other_itemdata.m_is_ea_authssl())) {
         return 10;        //AuthSSl ungleich
      }//if (!(m_is_ea_authssl() == dsl_other_itemdata.m_is_ea_authssl())

      if (!m_members_equal(m_get_member(), dsl_other_itemdata.m_get_member())) {
         return 11;        //Mitglieder ungleich
      }//if (!m_members_equal(m_get_member(), dsl_other_itemdata.m_get_member()))
      if (!(m_is_do_config() == dsl_other_itemdata.m_is_do_config())) {
         return 13;        //Konfiguration nachträglich ungleich
      }//if (!(m_is_do_config() == dsl_other_itemdata.m_is_do_config())
      if (!(m_is_copysettings() == dsl_other_itemdata.m_is_copysettings())) {
         return 14;        //Einstellungen kopieren ungleich
      }//if (!(m_is_copysettings() == dsl_other_itemdata.m_is_copysettings())
      return 0; //alle Daten sind gleich
   }//private int m_compare(Item_data dsl_other_itemdata)
   
   /**
    * The third argument is passed as false to the shared Id_dn vector comparison. Whatever that
    * flag controls, membership equality is always checked the same way from m_compare.
    */
   boolean m_members_equal(Vector<Id_dn> dsl_v1, Vector<Id_dn> dsl_v2) {
      return VectorUtils.m_is_equal_id_dn(dsl_v1,dsl_v2,false);
   }
   
   public String m_get_account() {
      return str_account;
   }//public String m_get_account()
   public void m_set_account (String str_account) {
      this.str_account = str_account;
   }//public void m_set_account (String str_account)

   public String m_get_full_name() {
      return str_full_name;
   }//public String m_get_full_name()
   public void m_set_full_name (String str_full_name)  {
      this.str_full_name = str_full_name;
   }//public void m_set_full_name (String str_full_name)  
   
   public String m_get_password() {
      return str_password;
   }//public String m_get_password() 
   public void m_set_password(String str_password) {
      this.str_password = str_password;
   }//public void m_set_password(String str_password)
   
   public String m_get_ea_id() {
      return str_ea_id;
   }//public String m_get_ea_id()

   public void m_set_ea_id(String str_ea_id) {
      this.str_ea_id = str_ea_id;
   }//public void m_set_ea_id(String str_ea_id)

   public String m_get_ea_description() {
      return str_ea_description;
   }//public String m_get_ea_description()

   public void m_set_ea_description(String str_ea_description) {
      this.str_ea_description = str_ea_description;
   }//public void m_set_ea_description(String str_ea_description)
   
   public boolean m_is_ea_superadmin() {
      return bo_ea_superadmin;
   }//public boolean m_is_ea_superadmin() 
   public void m_set_ea_superadmin(boolean bol_ea_superadmin) {
      bo_ea_superadmin = bol_ea_superadmin;
   }//public void m_set_ea_superadmin(boolean bol_ea_superadmin)
   
   public boolean m_is_ea_adminrights() {
      return bo_ea_adminrights;
   }//public boolean m_is_ea_adminrights() {

   public void m_set_ea_adminrights(boolean bol_ea_adminrights) {
      bo_ea_adminrights = bol_ea_adminrights;
   }//public void m_set_ea_adminrights(boolean bol_ea_adminrights)

   public String m_get_ea_adminfor() {
      return str_ea_adminfor;
   }//public String m_get_ea_adminfor() {

   public void m_set_ea_adminfor(String str_ea_adminfor) {
      this.str_ea_adminfor = str_ea_adminfor;
   }//public void m_set_ea_adminfor(String str_ea_adminfor)
   
   
   public String m_get_ea_managedby() {
      return str_ea_managedby;
   }//public String m_get_ea_managedby()  
   
   public void m_set_ea_managedby(String str_ea_managedby) {
      this.str_ea_managedby  = str_ea_managedby;
   }//public void m_set_ea_managedby(String str_ea_managedby) 
   
   public boolean m_is_ea_authssl() {
      return bo_ea_authssl;
   }
   public void m_set_ea_authssl(boolean bol_ea_authssl) {
      bo_ea_authssl = bol_ea_authssl;
   }



   public Vector<Id_dn> m_get_member() {
      return dsg_v_member;
   }//public Vector<Id_dn> m_get_member()
   /**
    * Stores the given Vector itself, not a copy, so later changes the caller makes to that Vector
    * also show up in this item.
    */
   public void m_set_member(Vector<Id_dn> dsl_v_member) {
      this.dsg_v_member = dsl_v_member;
   }//public void m_set_member(Vector<Id_dn> dsl_v_member)
   
   public boolean m_get_set_pw() {
      return bo_set_pw;
   }//public boolean m_get_set_pw()
   public void m_set_set_pw(boolean bol_set_pw)  {
      this.bo_set_pw = bol_set_pw;
   }//public void m_set_set_pw(boolean bol_set_pw)

   
   public boolean m_is_do_config() {
      return bo_do_config;
   }//public boolean m_is_do_config()
   
   public void m_set_do_config(boolean bol_do_config) {
      bo_do_config = bol_do_config;
   }//public void m_set_do_config(boolean bol_do_config)
   
   public boolean m_is_copysettings() {
      return bo_copysettings;
   }//public boolean m_is_copysettings() 
   
   public void m_set_copysettings(boolean bol_copysettings) {
      bo_copysettings = bol_copysettings;
   }//public void m_set_copysettings(boolean bol_copysettings)


}// public class Item_data
