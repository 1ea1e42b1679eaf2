/*
 * Builds a list model from parallel name and type arrays, storing each entry as an Object[] of
 * name, the icon looked up for its type, and type; the getters cast an element back and read slots
 * 0, 1 and 2.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;

import javax.swing.DefaultListModel;
import javax.swing.Icon;

public class lstMoPA
   extends DefaultListModel {


   public lstMoPA( 
      IEntprAdmin          dsp_ea, 
      String[]             szpa_names, 
      String[]             szpa_types ) {

      // Null arrays, an empty name array or unequal lengths leave the model empty instead of
      // throwing.
      if(
         szpa_names == null ||
         szpa_types == null ||
         szpa_names.length == 0 ||
         szpa_names.length != szpa_types.length ){

         return;
      }

      for( int lin_i = 0; lin_i < szpa_names.length; lin_i++ ){
      
         String strl_type = szpa_types[ lin_i ];
      
         // A null type drops that entry, so model and array indices can differ: types {x, null, y}
         // give two elements.
         if( strl_type == null ){
            continue;
         }
         
         Icon dsl_icon = dsp_ea.getIconForType( strl_type );
         
         addElement( new Object[]{
            szpa_names[ lin_i ],
            dsl_icon,
            strl_type } );
      }
   }

   public String getName( Object elm ) {
      Object[] arr_obj = ( Object[] ) elm;
      return( String ) arr_obj[ 0 ];
   }

   public Icon getIcon( Object elm ) {
      Object[] arr_obj = ( Object[] ) elm;
      return( Icon ) arr_obj[ 1 ];
   }

   public String getType( Object elm ) {
      Object[] arr_obj = ( Object[] ) elm;
      return( String ) arr_obj[ 2 ];
   }
}
