/*
 * A Swing panel that lists and edits the members of the parent dialog's item as DN/id pairs. The
 * constructor builds a two-column model, and m_make_gui wraps it in a sorting table, hides the id
 * column from view, loads the member vector from the parent's data and adds the Add and Delete
 * buttons. Both handlers change only dsg_v_member and then call m_set_data, which rebuilds every
 * table row from that vector. The vector is therefore what holds the members, and the table only
 * shows them.
 */
package hob.hlc.admin2;

import hob.hlc.objects.Id_dn;
import hob.hlc.util.JDlgBrwTree;
import hob.hlc.util.TableSorter;
import hob.hlc.util.TblMdlEdit;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

public class Jp_member extends JPanel implements ActionListener
{
////////////////////////////////////////////////////////////////

    // parent dialog

    public JdItem dsg_jditem;

    // content
    private Vector<Id_dn> dsg_v_member;

    //  gui-table
    private TblMdlEdit dsg_mdl;
    private TableSorter dsg_sorter;
    private JTable dsg_jtable;

    // Button
    private JButton dsg_jb_add, dsg_jb_del;

////////////////////////////////////////////////////////////////

    public Jp_member(JdItem dsl_jditem)
    {
        // Replaced in m_make_gui by the member list read from the parent dialog's data.
        dsg_v_member = new Vector<Id_dn>();

        dsg_jditem = dsl_jditem;
        dsg_mdl = new TblMdlEdit();

        // Column 0 holds the DN and column 1 the id; m_set_data fills rows in this order and
        // m_del_member reads the DN from column 0.
        dsg_mdl.addColumn(m_get_res("\u120b"));
        dsg_mdl.addColumn("TODO ID"); // TODO: ResStr

        // Runs after both columns exist, because m_make_gui reads and removes view column 1.
        m_make_gui();
    }

    private String m_get_res(String str_ref)
    {
        return dsg_jditem.m_get_res(str_ref);
    }

    private void m_make_gui()
    {
        setLayout(new GridBagLayout());

        // The table shows the sorter rather than the raw model, and clicking a header sorts by
        // that column.
        dsg_sorter = new TableSorter(dsg_mdl);
        dsg_jtable = new JTable(dsg_sorter);
        dsg_sorter.addMouseListenerToHeaderInTable(dsg_jtable);

        dsg_jtable.setPreferredScrollableViewportSize(new Dimension(400, 300));
        dsg_jtable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        dsg_jtable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        dsg_jtable.getTableHeader().setReorderingAllowed(false);

        // hide the id column; it stays in the model
        TableColumnModel dsl_col_mdl = dsg_jtable.getColumnModel();
        dsl_col_mdl.getColumn(0).setPreferredWidth(765);
        // Removing the column from the column model hides it only in the view, so the model still
        // keeps each row's id.
        dsl_col_mdl.removeColumn(dsl_col_mdl.getColumn(1));

        JScrollPane dsl_scrollpane = new JScrollPane(dsg_jtable);
        add(dsl_scrollpane,
            new GridBagConstraintsHOBc(0,0,4,1,1.0,1.0,
            GridBagConstraintsHOBc.WEST,
            GridBagConstraintsHOBc.BOTH, new Insets(20, 10, 0, 10),0,0));

        // Data
        dsg_v_member = dsg_jditem.m_get_data(false).m_get_member();
        // Must come after the sorter is created, since m_set_data calls dsg_sorter.sortByColumn.
        m_set_data();

        add(m_create_button_row(),
            new GridBagConstraintsHOBc(0,1,4,1,1.0,0.0,
            GridBagConstraintsHOBc.WEST,
            GridBagConstraintsHOBc.HORIZONTAL, new Insets(15, 10, 10, 10),0,0));
    }

    private void m_set_data()
    {
        // Clear table
        for(int i=dsg_mdl.getRowCount()-1; i>-1; i--)
        {
            // Rows are removed from last to first so the indexes of rows still waiting to be
            // removed don't shift.
            dsg_mdl.removeRow(i);
        }

        // Fill table
        for(int i=0; i<dsg_v_member.size(); i++)
        {
            Object[] obr = new Object[2];
            obr[0] = dsg_v_member.get(i).str_dn;
            obr[1] = dsg_v_member.get(i).str_id;

            dsg_mdl.addRow(obr);
        }
        // Every rebuild ends sorted ascending by DN, whatever header sort the user chose before.
        dsg_sorter.sortByColumn(0, true);
    }

    private JPanel m_create_button_row()
    {
        //  Button Add
        dsg_jb_add = new JButton(m_get_res("\u1205"));
        dsg_jb_add.setVerticalTextPosition(AbstractButton.BOTTOM);
        dsg_jb_add.setHorizontalTextPosition(AbstractButton.CENTER);
        dsg_jb_add.addActionListener(this);

        //  Button Del
        dsg_jb_del = new JButton(m_get_res("\u1206"));
        dsg_jb_del.setVerticalTextPosition(AbstractButton.BOTTOM);
        dsg_jb_del.setHorizontalTextPosition(AbstractButton.CENTER);
        dsg_jb_del.addActionListener(this);

        // add buttons
        JPanel pane = new JPanel();
        pane.add(dsg_jb_add);
        pane.add(dsg_jb_del);

        return pane;
    }

/***************************************************************/
    public void actionPerformed(ActionEvent event)
    {
        Object object = event.getSource();

        // Sources are compared by identity with the two buttons, and events from any other source
        // are ignored.
        if (object == dsg_jb_add)
        {
            m_add_member();
        }
        else if (object == dsg_jb_del)
        {
            m_del_member();
        }
    }

    private void m_add_member()
    {
        // *** Parameter for JDlgBrowseTree ***/
        // Config des Pnodes
        PNode dsl_pn_trans = new PNode();

        dsl_pn_trans.writeString("allowsel", "g", null);
        // Group selection is always written; an item of type 2 also writes "u" under the same key.
        if (dsg_jditem.m_get_type() == 2)
        {
            dsl_pn_trans.writeString("allowsel", "u", null);
        }

        // add Data to Pnode
        Hashtable dsl_ht = new Hashtable();
        dsl_ht.put("isportad", "by_portad");

        // single int for returnvalue
        // -1 -> Cancel
        int[] inr_usr_dcs = new int[]{-1};

        // Open JDlgBrowseTree
        try
        {
            // The dialog gets the PNode and the one-element result array. Selected entries are
            // later read back from the PNode's child nodes and the outcome from inr_usr_dcs[0].
            JDlgBrwTree dsl_jdlgbrwtree = new JDlgBrwTree(null,
                                                          dsg_jditem.dsg_entad.claHlSet(),
                                                          dsl_pn_trans,
                                                          dsl_ht,
                                                          false,
                                                          inr_usr_dcs,
                                                          JDlgBrwTree.iCM_MEMBER,
                                                          dsg_jditem.dsg_entad);

            // Modal, so setVisible blocks until the dialog closes, and the reads below see the
            // user's choice.
            dsl_jdlgbrwtree.setModal(true);
            dsl_jdlgbrwtree.setVisible(true);
        }
        catch(Exception excp)
        {
            // A failure is reported to the entad with its code, and the member list stays
            // unchanged.
            dsg_jditem.dsg_entad.ExceptionOccured(806706,excp);
            return;
        }

        // Cancelled?
        if (inr_usr_dcs[0] != 0)
        {
            // Any value other than 0, including the initial -1 when the dialog never writes a
            // result, counts as cancel.
            return;
        }

        // Child nodes are looked up by the names "0" to count-1, and entries without a "dn" are
        // skipped.
        for (int i=0; i< dsl_pn_trans.getNodeCount(); i++)
        {
            String str_dn = dsl_pn_trans.getNode(String.valueOf(i)).readString("dn", null);
            String str_id = dsl_pn_trans.getNode(String.valueOf(i)).readString("id", null);

            if (str_dn != null)
            {
                boolean bo_exist = false;

                for (int j=0; j<dsg_v_member.size(); j++)
                {
                    String str_dn_tmp = ((Id_dn)dsg_v_member.get(j)).str_dn;

                    // DNs are compared without case, so "CN=A" and "cn=a" count as the same
                    // member. The id is not compared, and a duplicate is only logged.
                    if(str_dn.equalsIgnoreCase(str_dn_tmp))
                    {
                        bo_exist = true;
                        break;
                    }
                }

                if(bo_exist == false)
                {
                    dsg_v_member.add(new Id_dn(str_id, str_dn));
                }
                else
                {
                    Log.ds_log.m_log(null, 800, "DN already exists -> not added to vector: " + str_dn, new Integer(806079), null);
                }
            }
        }

        // The table is rebuilt once, after all selected entries have been handled.
        m_set_data();
    }

    private void m_del_member()
    {
        // get selected Row(s)
        int[] inr_sel_rows = dsg_jtable.getSelectedRows();

        if (inr_sel_rows.length == 0)
        {
            // With nothing selected, a message box is shown and no member is removed.
            JDlgShowMsg.swingMsgBox(null, true, "HOB EA Administration", m_get_res("\u1207"), 1, null, null);
            return;
        }

        // del selected Row(s)
        for (int i=0; i< inr_sel_rows.length; i++)
        {
            // getModel returns the sorter the table was built on, and its column 0 is the DN even
            // though the id column is hidden.
            String str_to_del = (String)dsg_jtable.getModel().getValueAt(inr_sel_rows[i], 0);

            for (int j=0; j<dsg_v_member.size(); j++)
            {
                String str = ((Id_dn)dsg_v_member.get(j)).str_dn;

                // Only the first DN that matches without case is removed for each selected row.
                // The table is not touched until m_set_data runs after the loop, so the selected
                // row indexes stay valid throughout.
                if(str_to_del.equalsIgnoreCase(str))
                {
                    dsg_v_member.remove(j);
                    break;
                }
            }
        }
        m_set_data();
    }

////////////////////////////////////////////////////////////////
}
