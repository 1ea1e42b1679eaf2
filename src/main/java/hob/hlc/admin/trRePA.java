/*
 * Renders tree cells by letting the default renderer build the label, then replacing the icon and
 * tooltip according to the first character of the node item's type. One renderer instance draws
 * every cell, so what a call sets stays until the next call changes it.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.util.PATrNd;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class trRePA
   extends DefaultTreeCellRenderer {

   private final IEntprAdmin dsc_ea;


   public trRePA( IEntprAdmin dsp_ea ){
      this.dsc_ea = dsp_ea;
   }

   @Override
   public Component getTreeCellRendererComponent(
         JTree JTrL, Object value, 
         boolean sel,
         boolean expanded, 
         boolean leaf, 
         int row,
         boolean hasFocus) {

      // Must run first: it sets the text, colors and default icon that setIcon below overrides.
      super.getTreeCellRendererComponent(
         JTrL, value, sel, expanded, leaf,
         row, hasFocus);

      PATrNd pa = (PATrNd) value;

      String szType = pa.getItem().getType();
      // With no type, the default icon stays and so does whatever tooltip the shared renderer last
      // had.
      if (szType == null || szType.length() == 0){
         return this;
      }
      ResourceBundle res = dsc_ea.m_res();

      // Only the first character counts, so types "m" and "mx" get the same icon and tooltip.
      String strl_type_short = szType.substring( 0, 1 );

      Icon dsl_icon = dsc_ea.getIconForType( strl_type_short );

      setIcon( dsl_icon );

      // Any letter other than the seven listed leaves this null, and setToolTipText(null) clears
      // the tooltip.
      String strl_tooltip = null;

      if( strl_type_short.equals( "o" )){
         strl_tooltip = res.getString( "\u1058" );
      } else if( strl_type_short.equals( "m" )){
         strl_tooltip = res.getString( "\u105b" );
      } else if( strl_type_short.equals( "d" )){
         strl_tooltip = res.getString( "\u1057" );
      } else if( strl_type_short.equals( "g" )){
         strl_tooltip = res.getString( "\u1055" );
      } else if( strl_type_short.equals( "c" )){
         strl_tooltip = res.getString( "\u1056" );
      } else if( strl_type_short.equals( "z" )){
         strl_tooltip = res.getString( "\u1059" );
      } else if( strl_type_short.equals( "v" )){
         strl_tooltip = res.getString( "\u105a" );
      }

      setToolTipText(strl_tooltip);

      return this;
   }
}
