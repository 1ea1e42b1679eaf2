/*
 * Holds one product entry: ids, names, a class name, a type, a position, a visibility flag and an
 * id context string that is also parsed into a Vector of integers. The constructor only calls the
 * setters, and m_set_id_context keeps the string and its parsed form in step, so parse errors
 * surface from the constructor. m_is_lower orders two entries by type, then the parsed context,
 * then position.
 */
package hob.hlc.admin;

import java.util.Vector;

public class product {
   
   private int id;
   private int type;
   private int position;
   private boolean visible;
   private String str_tag_name;
   private String id_context;
   private String name;
   private String name_de;
   private String classname;
   private String str_display_name;
   private Vector<Integer> dsg_v_id_context;
   
   
   /**
    * Throws because of m_set_id_context: a null context gives NullPointerException at split, a
    * non-integer part NumberFormatException.
    */
   public product( 
         String str_tag_name, 
         int inl_id, 
         String strl_id_context, 
         String strl_display_name, 
         String str_name, 
         String str_name_de, 
         int in_type, 
         String str_classname, 
         int in_position, 
         boolean bo_visible ) 
      throws Exception {
      
      m_set_tag_name( str_tag_name );
      m_set_id( inl_id );
      m_set_id_context( strl_id_context );
      m_set_display_name( strl_display_name );
      m_set_name( str_name );
      m_set_name_de( str_name_de );
      m_set_type( in_type );
      m_set_classname( 
               str_classname );
      m_set_position( in_position );
      m_set_visible( bo_visible );
   }
   // ::constructor(10)
   

   public boolean m_is_lower( 
         product ds_proj_compare ){
      
      int in_my_type = m_get_type();
      int in_comp_type = ds_proj_compare.m_get_type();
      
      // When types differ, type 1 sorts first: this 1 against 3 gives true, 3 against 1 gives
      // false; two differing types neither equal to 1 give false both ways.
      if( in_my_type != in_comp_type ){
         if( in_my_type == 1 ){
            return true;
         }
         return false;
      }
      
      // Contexts compare element by element and the first difference decides: "2-5" against "2-7"
      // stops at index 1 with 5 < 7, true.
      for( int i = 0; 
               i < dsg_v_id_context.size(); 
               i++ ){
         
         int in_my_this_context_id = 
               dsg_v_id_context.get( i );
               
         // The other context ran out with an equal prefix, so this one is longer and not lower:
         // "2-5-1" against "2-5" gives false.
         if( i >= ds_proj_compare.m_get_vector_id_context().size() ){
            return false;
         }
         
         int in_comp_this_context_id =
            ds_proj_compare.m_get_vector_id_context().get( i );
            
         if( in_my_this_context_id 
                  < in_comp_this_context_id ){
            return true;
         }
         if( in_my_this_context_id 
               > in_comp_this_context_id ){
            return false;
         }
      }
      
      // An equal prefix with this one shorter counts as lower: "2-5" against "2-5-1" gives true.
      if( dsg_v_id_context.size() 
            < ds_proj_compare.m_get_vector_id_context().size() ){
         return true;
      }
      
      // Position decides only when type and the whole context match; equal positions return false,
      // so the method acts as strict less-than.
      int in_my_position = m_get_position();
      int in_comp_position = ds_proj_compare.m_get_position();
      if( in_my_position < in_comp_position ){
         return true;
      }
      if( in_my_position > in_comp_position ){
         return false;
      }
      return false;
   }
   // ::m_is_lower(1)
   

   public String m_get_tag_name(){
      return str_tag_name;
   }
   // ::m_get_tag_name()


   public void m_set_tag_name( 
         String strl_tag_name ){
      
      str_tag_name = strl_tag_name;
   }
   // ::m_set_tag_name(1)


   public int m_get_type(){
      return type;
   }
   // ::m_get_type()
   
   public void m_set_type(
         int inl_type ){
      
      type = inl_type;
   }
   // ::m_set_type(1)

   public int m_get_position(){
      return position;
   }
   // ::m_get_position()

   
   public void m_set_position(
         int inl_position ){
      
      position = inl_position;
   }
   // ::m_set_position(1)


   public void m_set_name(
         String strl_name ){
      
      name = strl_name;
   }
   // ::m_set_name(1)
   

   public void m_set_name_de(
         String strl_name_de ){
      
      name_de = strl_name_de;
   }
   // ::m_set_name_de(1)

   
   public String m_get_classname(){
      return classname;

   }
   // ::m_get_classname()

   
   public void m_set_classname(
         String strl_classname ){
      
      classname = strl_classname;

   }
   // ::m_set_classname(1)
   
   
   public String m_get_display_name(){
      return str_display_name;
   }
   // ::m_get_display_name()
   
   
   public void m_set_display_name(
         String strl_display_name ){
      
      str_display_name = strl_display_name;
   }
   // ::m_set_display_name(1)
   
   
   public int m_get_id(){
      return id;
   }
   // ::m_get_id()

   
   public void m_set_id(
         int inl_id ){
      
      id = inl_id;
   }
   // ::m_set_id(1)


   public String m_get_id_context(){
      return id_context;
   }
   // ::m_get_id_context()


   public void m_set_id_context( 
         String strl_id_context ) throws Exception{
      
      // The string is stored before parsing, so a failing parse leaves it updated while the vector
      // is cleared or partly filled.
      id_context = strl_id_context;
      m_set_vector_id_context( strl_id_context );
   }
   // ::m_set_id_context(1)
   

   public Vector <Integer> m_get_vector_id_context(){
      // Returns the live vector, which later m_set_id_context calls clear and refill in place.
      return dsg_v_id_context;
   }
   // ::m_get_vector_id_context()

   
   private void m_set_vector_id_context( 
         String strl_id_context ) throws Exception{
      
      String[] strr_ids = strl_id_context.split( "-" );
      
      if( dsg_v_id_context == null ){
         dsg_v_id_context = new Vector <Integer>();
      }
      
      // Cleared first so a new context replaces the old values instead of appending to them.
      dsg_v_id_context.clear();
      
      // "".split("-") yields one empty string that Integer would reject, so an empty context ends
      // here with an empty vector.
      if( strl_id_context.length() == 0 ){
         return;
      }
      
      for( int i = 0;
               i < strr_ids.length;
               i++ ){
         
         // For example "3-12" yields [3, 12], while "3--4" has an empty middle part and throws
         // NumberFormatException.
         dsg_v_id_context.add( 
               
            new Integer( strr_ids[ i ] ));
      }
   }
   // ::m_set_vector_id_context(1)

   
   public boolean m_is_visible(){
      return visible;
   }
   // ::m_is_visible()
   
   
   public void m_set_visible(
         boolean bol_visible ){
      
      visible = bol_visible;
   }
   // ::m_set_visible(1)
}
