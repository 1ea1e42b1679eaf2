package hob.hlc.admin2;

import hob.hlc.admin.EntprAdmin;
import hob.hlc.admin.HelperPA;
import hob.hlc.util.Item;
import hob.tools.PNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

/** collects all leaves of a tree and/or its parents */
public class NodeTreeFetcher {
  
  private EntprAdmin dsc_entpradmin;
  
  private ArrayList <PNode> dsc_List_parents = new ArrayList <PNode> ();    
  private ArrayList <String[]> dsc_List_strr_parents = new ArrayList <String[]> ();    
      //                   {context, name, ctype};
      
  private ArrayList <String[]> dsc_List_strr_leaves = new ArrayList <String[]> ();    
      //                   {id,      name, type};
  
  /** only constructor */
  public NodeTreeFetcher (EntprAdmin dsp_entpradmin) {
    dsc_entpradmin = dsp_entpradmin;
  }
  
  /** get list of parent nodes */
  public ArrayList <PNode> m_get_List_PNode_parents() {
    return dsc_List_parents;
  }
  
  /** get list of parents */
  public ArrayList <String[]> m_get_List_String_parents() {
    return dsc_List_strr_parents;
  }
  
  /** get list of leaves */
  public ArrayList <String[]> m_get_List_leaves() {
    return dsc_List_strr_leaves;
  }
  
  /** discard leaves from a prior run */
  public void m_erase_leaves_List() {
    // A new list replaces the old one, so lists handed out earlier keep their contents.
    dsc_List_strr_leaves = new ArrayList <String[]> ();    
  }
  
  
  /** fetch parents into list from given PNode */
  public void m_fetch_parents (PNode dsp_PNode) {
    Enumeration<?> enum_nodes;
    String strl_node;
    
    // A null node or one without children adds nothing.
    if (dsp_PNode == null  ||  dsp_PNode.getNodeCount() <= 0) {
      return;
    }
    
    enum_nodes = dsp_PNode.enumNodes();
    while (enum_nodes.hasMoreElements()) {
      strl_node = (String) enum_nodes.nextElement();
      dsc_List_strr_parents.add (new String[] {
                                 dsp_PNode.getNode( strl_node).readString( "context", null),
                                 dsp_PNode.getNode( strl_node).readString( "name", null),
                                 dsp_PNode.getNode( strl_node).readString( "ctype", null) } );
      
      // Each parent is added to both lists, so index i of the PNode list and of the String list
      // refer to the same parent.
      dsc_List_parents.add ( dsc_entpradmin.getNodeContent( dsp_PNode.getNode( strl_node).readString( "id", null), true) );
      
    }    
  }
  
  /** fetch leaves recursively into list from given PNode */
  public void m_fetch_leaves (PNode dsp_PNode) {
    
    Vector <Item>[]  dsl_vector_parents = HelperPA.m_get_sorted_items (dsp_PNode);

    int in_count;
    
    Item   dsl_Item_leave;
    PNode  dsl_PNode_leave;
    

    if (dsl_vector_parents.length == 0) {
      return;
    }
    
    for ( Vector <Item> dsl_vec2compare : dsl_vector_parents) {
      
      for ( in_count = 0; in_count < dsl_vec2compare.size(); in_count++) {
        dsl_Item_leave = dsl_vec2compare.get(in_count);
        
        // The part of szID after the first comma is used; an ID without a comma makes split return
        // one element, and index 1 then throws.
        dsl_PNode_leave = dsc_entpradmin.getNodeContent( dsl_Item_leave.szName + "," + (dsl_Item_leave.szID.split(",", 2)[1]), true);

        // Descendants are recorded before this item, so deeper leaves come first in the list. The
        // recursion is unbounded and depends on the tree having no cycles.
        m_fetch_leaves (dsl_PNode_leave);  // recursive

        dsc_List_strr_leaves.add (new String[] {
                                     (dsl_Item_leave.szID.split(",", 2)[1]),
                                     dsl_Item_leave.szName,
                                     dsl_Item_leave.szType });
            
      } // for: loop leaves vector
    } // for: parent vectors
    
  } // m_fetch_leaves()
  
} // NodeTreeFetcher
