/*
 * A Swing panel shows the member DNs of the item given to its constructor in a sortable table,
 * with add and delete buttons below it. The constructor takes the member vector from the item's
 * data, and m_set_data rebuilds the table from that vector. m_add_member opens a modal browse
 * dialog and appends each chosen DN not already present. m_del_member removes the DNs of the
 * selected rows. Each change edits the vector first and then refills the table, so the vector
 * decides what the table shows.
 */
package hob.hlc.admin;

import hob.hlc.objects.Id_dn;
import hob.hlc.util.JDlgBrwTree;
import hob.hlc.util.TableSorter;
import hob.hlc.util.TblMdlEdit;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

public class Jp_member extends JPanel implements ActionListener
{
    public JdItem dsg_jditem;
    /**
     * Replaced in m_make_gui by the item's member vector. Every add and delete edits this vector,
     * and the table is then rebuilt from it.
     */
    private Vector<Id_dn> dsg_v_member = new Vector<Id_dn>();
    private TblMdlEdit dsg_mdl;
    private TableSorter dsg_sorter;
    private JTable dsg_jtable;
    private JButton dsg_jb_add;
    private JButton dsg_jb_del;

    // ------------------------------------------------- public
    public Jp_member(JdItem dsl_jditem)
    {
        dsg_jditem = dsl_jditem;
        dsg_mdl = new TblMdlEdit();
        dsg_mdl.addColumn(m_get_res("\u120b"));
        // The second column carries each member's id. It stays in the model after the view hides
        // it at column-model level.
        dsg_mdl.addColumn("TODO ID");

        m_make_gui();
    }

    // ------------------------------------------------- private
    private String m_get_res(String str_ref)
    {
        return dsg_jditem.m_get_res(str_ref);
    }

    private void m_make_gui()
    {
        //-- make member panel
        setLayout(new GridBagLayout());

        //-- make table
        dsg_sorter = new TableSorter(dsg_mdl);
        dsg_jtable = new JTable(dsg_sorter);
        // Clicking a header re-sorts the rows through the sorter, so view order can differ from
        // model and vector order.
        dsg_sorter.addMouseListenerToHeaderInTable(dsg_jtable);
        dsg_jtable.setPreferredScrollableViewportSize(new Dimension(400, 300));
        dsg_jtable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        dsg_jtable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        dsg_jtable.getTableHeader().setReorderingAllowed(false);
        // Adjust column width
        final TableColumnModel  dsl_col_mdl = dsg_jtable.getColumnModel();
        dsl_col_mdl.getColumn(0).setPreferredWidth(765); // DN
        // Only the view drops the id column. The model still has two columns, so m_set_data must
        // add two-element rows.
        dsl_col_mdl.removeColumn(dsl_col_mdl.getColumn(1)); // remove todo id
        JScrollPane dsl_scrollpane = new JScrollPane(dsg_jtable);
        add(dsl_scrollpane, new GridBagConstraintsHOBc(0, 0, 4, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(20, 10, 0, 10), 0, 0));

        //-- fill table with the item's members
        dsg_v_member = dsg_jditem.m_get_data(false).m_get_member();
        m_set_data();

        //-- create buttons row
        add(m_create_button_row(),
                new GridBagConstraintsHOBc(0, 1, 4, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(15, 10, 10, 10), 0, 0));
    }

    private void m_set_data()
    {
        // Rows are removed from the end so the indices still to be removed stay valid.
        for (int indx = dsg_mdl.getRowCount()-1; indx > -1; indx--) dsg_mdl.removeRow(indx);
        for (int indx = 0; indx < dsg_v_member.size(); indx++)
        {
            Object[] obr = new Object[2];
            obr[0] = dsg_v_member.get(indx).str_dn;
            obr[1] = dsg_v_member.get(indx).str_id;
            dsg_mdl.addRow(obr);
        }
        // Each refill ends sorted ascending by DN, whatever column the user last sorted.
        dsg_sorter.sortByColumn(0, true);
    }

    /**
     * create button row with add and delete buttons.
     *
     * @return create panel with two buttons
     */
    private JPanel m_create_button_row()
    {
        dsg_jb_add = new JButton(m_get_res("\u1205"));
        dsg_jb_add.setVerticalTextPosition(SwingConstants.BOTTOM);
        dsg_jb_add.setHorizontalTextPosition(SwingConstants.CENTER);
        dsg_jb_add.addActionListener(this);
        dsg_jb_del = new JButton(m_get_res("\u1206"));
        dsg_jb_del.setVerticalTextPosition(SwingConstants.BOTTOM);
        dsg_jb_del.setHorizontalTextPosition(SwingConstants.CENTER);
        dsg_jb_del.addActionListener(this);
        final JPanel    pane = new JPanel();
        pane.add(dsg_jb_add);
        pane.add(dsg_jb_del);

        return pane;
    }

    // ------------------------------------------------- implements ActionListener
    public void actionPerformed(ActionEvent event)
    {
        final Object object = event.getSource();

        if (object == dsg_jb_add) m_add_member();
        else if (object == dsg_jb_del) m_del_member();
    }

    private void m_add_member()
    {
        //-- invoke browse dialog allowing groups, and users for item type 2
        PNode dsl_pn_trans = new PNode();
        dsl_pn_trans.writeString("allowsel", "g", null);
        // Groups are always selectable; type 2 items also allow users.
        if(dsg_jditem.m_get_type() == 2) // allow users
        {
            dsl_pn_trans.writeString("allowsel", "u", null);
        }
        Hashtable<String, String> dsl_ht = new Hashtable<String, String>();
        dsl_ht.put("isportad", "by_portad");
        // A one-element array lets the dialog report its result back to this method. It starts at
        // -1, so the member list is changed only if the dialog sets it to 0.
        final int[] inr_usr_dcs = new int[] {-1};
        try
        {
            final JDlgBrwTree dsl_jdlgbrwtree = new JDlgBrwTree(null, dsg_jditem.dsg_entad.claHlSet(),
                    dsl_pn_trans, dsl_ht, false, inr_usr_dcs, JDlgBrwTree.iCM_MEMBER, dsg_jditem.dsg_entad);
            dsl_jdlgbrwtree.setModal(true);
            dsl_jdlgbrwtree.setVisible(true);
        }
        catch (Exception excp)
        {
            // On a dialog failure the error is reported with its code and the members stay
            // unchanged.
            dsg_jditem.dsg_entad.ExceptionOccured(806706, excp);
            return;
        }
        if (inr_usr_dcs[0] != 0) return;

        //-- add selection to vector if not already exist
        for (int indx_s = 0; indx_s < dsl_pn_trans.getNodeCount(); indx_s++)
        {
            // The dialog's results are child nodes keyed "0", "1", and so on. A node without a dn
            // is skipped.
            final String str_dn = dsl_pn_trans.getNode(String.valueOf(indx_s)).readString("dn", null);
            final String str_id = dsl_pn_trans.getNode(String.valueOf(indx_s)).readString("id", null);

            if(str_dn != null)
            {
                boolean bo_exist = false;
                for (int indx_v = 0; indx_v < dsg_v_member.size(); indx_v++)
                {
                    final String str_dn_tmp = dsg_v_member.get(indx_v).str_dn;
                    // DNs are compared ignoring case, so "CN=A" and "cn=a" count as the same
                    // member. The second is logged rather than added.
                    if (str_dn.equalsIgnoreCase(str_dn_tmp))
                    {
                        bo_exist = true;
                        break;
                    }
                }

                if(bo_exist == false)
                {
                    dsg_v_member.add(new Id_dn(str_id, str_dn));
                }
                else Log.ds_log.m_log(null, 800, "DN already exists -> not added to vector: " +
                    str_dn, new Integer(806079), null);
            }
        }
        // Refilling resets the rows and the DN sort.
        m_set_data();
    }

    private void m_del_member()
    {
        final int[] inr_sel_rows = dsg_jtable.getSelectedRows();
        // With no row selected, a message box is shown and nothing changes.
        if (inr_sel_rows.length == 0)
        {
            JDlgShowMsg.swingMsgBox(null, true, "HOB EA Administration",
                    m_get_res("\u1207"),
                    1, null, null);
            return;
        }

        for(int indx_s = 0; indx_s < inr_sel_rows.length; indx_s++)
        {
            // The table's model is the sorter, so view row indices from getSelectedRows match the
            // values read here. Column 0 is the DN. The table is not refilled until the loop ends,
            // so every index stays valid.
            final String str_to_del = (String)dsg_jtable.getModel().getValueAt(inr_sel_rows[indx_s], 0);
            for(int indx_v = 0; indx_v < dsg_v_member.size(); indx_v++)
            {
                final String str = dsg_v_member.get(indx_v).str_dn;
                if (str_to_del.equalsIgnoreCase(str))
                {
                    // Only the first case-insensitive match is removed. Since m_add_member keeps
                    // DNs unique this way, that is the whole entry.
                    dsg_v_member.remove(indx_v);
                    break;
                }
            }
        }
        m_set_data();
    }


}
