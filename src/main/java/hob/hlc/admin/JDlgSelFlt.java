package hob.hlc.admin;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Zeigt einen Dialog an mit allen
 * zur Auswahl stehenden Filtern die
 * auf das geöffnete Log angewendet werden
 * können. Dieser Dialog wird von der Funktion Options
 * -> Filter ... im Hauptfenster aufgerufen
 * (JFrm...).
 */
public class JDlgSelFlt extends JDialog implements ActionListener, ItemListener, KeyListener, MouseListener, WindowListener{

    JFrmLogView fParentFrame;
    /*
    Enthält das nStat aus dem Modalen Dialog wobei:

    pnUsrDecsn[0]:  wert1==0 -kein Button pressed
                    wert1==1 -OK Button pressed
                    wert1==-1 -Cancel Button pressed
     */
    int[] pnUsrDecsn;
    // speichert die alten Filtereinstellungen, falls Cancel gedrückt wird
    private Vector vSaveFlt;
    // Auswahl in der Liste vor dem letzten Mausklick bzw. Tastendruck
    private int nPrevSelIdx = -1;
    /**
     * Dialog Konstruktor, hier werden die ben&ouml;tigten Parameter sowie der
     * Parent-Frame in dem der Dialog angezeigt werden soll zugewiesen und
     * die Listener der Klasse implementiert die die entsprechenden Events behandeln.
     *
     * @param fPrntFrame - JFrame Parent des Dialogs.
     * @param pnUserDecision - Container wo die Entscheidung des Anwenders
     * abgelegt werden kann.
     * <ul>
     * <li>pnUserDecision[0] = 1 => Filter akzeptiert bzw f&uuml;r alle Keysets anwenden</li>
     * <li>pnUserDecision[0] = 2 => Alle Filter entfernen</li>
     * <li>pnUserDecision[0] = 3 => Filter konfigurieren</li>
     * <li>pnUserDecision[0] = -1 => Aktueller Filter annulliert, bisher aktiver bleibt</li>
     * </ul>
     */
    public JDlgSelFlt(JFrmLogView fPrntFrame, int[] pnUserDecision) {
        super(fPrntFrame);
        fParentFrame = fPrntFrame;
        pnUsrDecsn = pnUserDecision;
        getContentPane().setLayout(new GridBagLayout());
        //Dialogfenster Parameter
        setSize(479,325);
        setVisible(false);
        //Komponenten auf dem Dialog platzieren
        getContentPane().add(JCkShowAll, new GridBagConstraintsHOBc(0, 0,  2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 10), 0, 0));
        JCkShowAll.setFont(new Font("Dialog", Font.PLAIN, 12));
        JCkShowAll.setBounds(20, 10, 448, 23);
        getContentPane().add(JLblLst, new GridBagConstraintsHOBc(0, 1, 2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 5, 0), 0, 0));
        JLblLst.setForeground(Color.black);
        JLblLst.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLblLst.setBounds(20, 43, 458, 15);
        JScrPLst.setOpaque(true);
        getContentPane().add(JScrPLst, new GridBagConstraintsHOBc(0, 2,  1, 1, 100, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
        JScrPLst.setBounds(20, 63, 279, 195);
        JScrPLst.getViewport().add(JLst);
        JLst.setBounds(0, 0, 276, 192);
        getContentPane().add(JBtnCnf, new GridBagConstraintsHOBc(1, 2, 1, 1, 0.10, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 20), 50, 12));
        JBtnCnf.setBounds(319, 63, 139, 37);
        JBtnPnl.setLayout(new GridLayout(1, 1, 10, 0));
        getContentPane().add(JBtnPnl, new GridBagConstraintsHOBc(0, 3, 2, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(20, 20, 10, 20), 0, 12));
        JBtnPnl.setBounds(20, 278, 438, 37);
        JBtnPnl.add(JBtnOK);
        JBtnOK.setBounds(0, 0, 139, 37);
        JBtnPnl.add(JBtnCnc);
        JBtnCnc.setBounds(149, 0, 139, 37);
        JBtnPnl.add(JBtnHlp);
        JBtnHlp.setBounds(298, 0, 139, 37);
        //Listener registrieren
        registerListeners();
        //Beschriftungen und Schriftattribute
        setupComp();
        //Dialog mittig auf Bildschirm positionieren
        HelperAWT.centerCompToScreen(this);
        //ShowAllKeySets Choice Box auf selected setzen, wenn kein Filter aktiv ist
        if(fParentFrame.bFilterAct == false){
            // Must run after registerListeners, so itemStateChanged fires and disables the list
            // controls to match the checkbox.
            JCkShowAll.setSelected(true);
        }
        //Listen Model erstellen und Elemente aus dem Filter Vector
        //dem Liste bzw. dem Model hinzufügen
        ListModel model = new LstMdl(fParentFrame.vFilters);
        //JList mit angelegtem Model füllen
        JLst.setModel(model);
        JLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        //Zum anzeigen von Icons muß der Cell Renderer der JLst gesetzt werden
        ListCellRenderer renderer = new LstCRnd();
        JLst.setCellRenderer(renderer);
        /*
        Vector erstellen und Vektor dem Objekt
        zuordnen um Filter, die über Configure...
        eventuell geändert werden, mit den
        alten vergleichen zu können
        und um eventuell die Filterdaten wieder
        auf die alten Werte setzen zu können, wenn
        "Cancel" geklickt wird
        */
        vSaveFlt = new Vector();
        // Builds a copy of every filter: name, description, a new vector of [keyset, keyset name]
        // pairs, and the active flag. The strings are shared, but the vectors are new, so later
        // setElementAt calls on vFilters leave this copy unchanged.
        for(int i=0; i < fParentFrame.vFilters.size(); i++){
            //rechterhand Vectoren erstellen
            Vector vNewHead = new Vector();
            //Filter Name hinzufügen
            String szTmp = (String) ((Vector)fParentFrame.vFilters.elementAt(i)).elementAt(0);
            vNewHead.addElement(szTmp);
            //Beschreibung hinzufügen
            szTmp = (String) ((Vector)fParentFrame.vFilters.elementAt(i)).elementAt(1);
            vNewHead.addElement(szTmp);
            //Vektor für Keyset und Keyset Namen
            Vector vKeys = new Vector();
            //Index der Keysets
            int nKeyIdx;
            // Element 2 of a filter entry is a vector of keyset entries, each holding at least the
            // keyset at index 0 and its name at index 1.
            for(nKeyIdx = 0; nKeyIdx < ((Vector)((Vector)fParentFrame.vFilters.elementAt(i)).elementAt(2)).size(); nKeyIdx++){
                Vector vKeysItem = new Vector();
                //Keyset eintragen
                szTmp = (String) ((Vector)((Vector)((Vector)fParentFrame.vFilters.elementAt(i)).elementAt(2)).elementAt(nKeyIdx)).elementAt(0);
                vKeysItem.addElement(szTmp);
                //Keysetnames eintragen
                szTmp = (String) ((Vector)((Vector)((Vector)fParentFrame.vFilters.elementAt(i)).elementAt(2)).elementAt(nKeyIdx)).elementAt(1);
                vKeysItem.addElement(szTmp);
                vKeys.addElement(vKeysItem);
            }
            vNewHead.addElement(vKeys);
            //Active hinzufügen
            szTmp = (String) ((Vector)fParentFrame.vFilters.elementAt(i)).elementAt(3);
            // Element 3 holds the active flag as the string "Y" or "N", the same values that
            // enDisableFilter toggles.
            vNewHead.addElement(szTmp);
            //rechter Head Vector mit allen Elementen hinzufügen
            //den Filter Vector
            vSaveFlt.addElement(vNewHead);
        }
    }

    /**
     * Diese Klasse wird herangezogen, um für jedes Element in der Liste ein
     * Icon anzuzeigen
     */
    class LstMdl extends DefaultListModel{
        public LstMdl(Vector vFlt){

            // An empty filter vector leaves the model empty, so the list shows no rows.
            if(vFlt.size() <= 0){
                return;
            }
            //wird vor jedes Element, bis auf das erste, geschrieben
            String szFilFor = fParentFrame.res.getString("\u5011");
            // Iterates the frame's current vFilters rather than the vFlt argument; vFlt is only
            // used for the empty check, so both must be the same vector.
            for(int i=0; i<fParentFrame.vFilters.size(); i++){
                if(i == 0){
                    //am Index 0 steht immer Unfiltered
                    addElement(new Object[] {(String)((Vector)fParentFrame.vFilters.elementAt(i)).elementAt(0), null});
                    continue;
                }

                if(((String)((Vector)fParentFrame.vFilters.elementAt(i)).elementAt(3)).equals("Y") && !JCkShowAll.isSelected()){
                    // Active filters get the active icon only while the show-all box is clear, so
                    // checking it shows every filter as inactive without changing the stored
                    // "Y"/"N" flags.
                    addElement(new Object[] {szFilFor + (String)((Vector)fParentFrame.vFilters.elementAt(i)).elementAt(0), new ImageIcon(fParentFrame.imgAct)});
                }
                else{
                    addElement(new Object[] {szFilFor + ((String) ((Vector)fParentFrame.vFilters.elementAt(i)).elementAt(0)), new ImageIcon(fParentFrame.imgNotAct)});
                }
            }
        }

        public String getName(Object object){
            // Each element is an Object array with the display name at index 0 and the icon at
            // index 1, as built in the constructor.
            Object[] array = (Object[])object;
            return (String)array[0];
        }
        public Icon getIcon(Object object){
            Object[] array = (Object[])object;
            return (Icon)array[1];
        }
    }

    //Cell Renderer
    class LstCRnd extends JLabel implements ListCellRenderer{
        public LstCRnd(){
            setOpaque(true);
        }
        //Komponente hinzufügen
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus){
            // The model is cast to LstMdl, so this renderer only works while the list holds an
            // LstMdl whose elements are two-element Object arrays of name and icon.
            LstMdl model = (LstMdl)list.getModel();
            setText(model.getName(value));
            setIcon(model.getIcon(value));
            if(isSelected){
                setForeground(list.getSelectionForeground());
                setBackground(list.getSelectionBackground());
            }
            else{
                setForeground(list.getForeground());
                setBackground(list.getBackground());
            }
            return this;
        }

    }


    /**
     * Vergr&ouml;&szlig;ert den Dialog beim ersten Aufruf um seine Insets,
     * damit die Subkomponenten vollst&auml;ndig sichtbar sind.
     */
    public void addNotify(){
        Dimension size = getSize();
        super.addNotify();

        // The insets are known only after the peer exists, so the size read before super.addNotify
        // is grown once. For example, 479x325 with insets of 4 on each side and 23 at the top
        // becomes 487x352.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        //Frame Insets werden ueber die Subkomponenten hinzuaddiert.
        Insets insets = getInsets();

        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    }


    //Variable for adjusting Frame size
    boolean frameSizeAdjusted = false;
    //EndLogView - Fenster Elemnente
    JLabel JLblLst      = new JLabel();        //Label Filterliste
    JScrollPane JScrPLst = new JScrollPane();   //ScrollPanel fuer Filterliste
    JList JLst          = new JList();         //Filterliste
    JPanel JBtnPnl      = new JPanel();         //Button Panel
    JButton JBtnOK        = new JButton();      //Button OK
    JButton JBtnCnf       = new JButton();      //Button FilterDetail...
    JButton JBtnCnc       = new JButton();      //Button Cancel
    JButton JBtnHlp       = new JButton();      //Button Help
    JCheckBox JCkShowAll    = new JCheckBox();  //CheckBox All Keysets



    /**
     * Fenster schlie&szlig;en Event wird ausgel&ouml;st, wenn man den
     * Dialog &uuml;ber das X-Symbol schlie&szlig;en will. Schlie&szlig;t den Dialog.
     *
     * @param event - WindowEvent, das zum Schlie&szlig;en des Fensters gef&uuml;hrt hat.
     */
    public void windowClosing(WindowEvent event){
        Object object = event.getSource();
        if(object == this){
            //Rückgabe Flag für user ist Cancel
            if(pnUsrDecsn != null)
                pnUsrDecsn[0] = -1;
            fParentFrame.vFilters = vSaveFlt;
            closeDlg();
        }
    }
    //Anderen WindowListener Methoden (nicht ben&ouml;tigt) m&uuml;ssen au&szlig;erdem &uuml;bergeschrieben werden.
    public void windowActivated(WindowEvent event){}
    public void windowClosed(WindowEvent event){}
    public void windowDeactivated(WindowEvent event){}
    public void windowDeiconified(WindowEvent event){}
    public void windowIconified(WindowEvent event){}
    public void windowOpened(WindowEvent event){}

    /**
     * Konstante einer Virtuelle Verzeichnungstaste hat eine Taste registriert
     * und muss pr&uuml;fen, ob es sich um ein g&uuml;ltiges Steuerzeichen handelt
     * oder nicht. Nach Tastendruck auf die Entertaste wird der Focus
     * w&auml;hrend der Dialog noch offen ist und warten muss, je nach
     * dem welche Komponente den Focus h&auml;lt, entsprechend ausgef&uuml;hrt.
     * Bei Buttons werden die Ereignisse des Buttons ausgef&uuml;hrt.
     *
     * @param event - KeyEvent das die gedrueckte Taste festlegt. Wird KeyEvent.VK_ENTER ausgelest
     * so wird das Ereignis des Button, der den Focus hat wird dementsprechend ausgef&uuml;hrt.
     */
    public void keyPressed(KeyEvent event){
        Object object = event.getSource();
        int nKeyCode = event.getKeyCode();
        if(nKeyCode == KeyEvent.VK_ENTER){
            if(object == JBtnOK) onOK();
            else if(object == JBtnCnc) onCancel();
            else if(object == JBtnHlp) onHelp();
            // Consumed so the button's own Enter handling does not run the action a second time.
            event.consume();
        }
    }
    /**
     * Wird ausgel&ouml;st, wenn eine Taste nicht mehr gedr&uuml;ckt wird. Parameter KeyCode
     * wird dementsprechend ausgelesen.
     *
     * @param event KeyEvent - welche Taste losgelassen worden ist.
     */
    public void keyReleased(KeyEvent event){
        int nKeyCode = event.getKeyCode();
        if(nKeyCode == KeyEvent.VK_ESCAPE){
            // Unlike windowClosing, there is no null check here, so Escape expects pnUsrDecsn to
            // be non-null.
            pnUsrDecsn[0] = -1;
            fParentFrame.vFilters = vSaveFlt;
            closeDlg();
        }
        else if(nKeyCode == KeyEvent.VK_ENTER){
            // Enter only moves focus to OK on release; the action itself runs in keyPressed, and
            // only when a dialog button has focus.
            JBtnOK.requestFocus();
        }else if(nKeyCode == KeyEvent.VK_SPACE && event.getSource() == JLst){
            int index = JLst.getSelectedIndex();
            //ohne Auswahl gibt es keinen Filter zum Umschalten
            if(index != -1){
                enDisableFilter(index);
                // Restores the selection that the model rebuild in enDisableFilter removed.
                JLst.setSelectedIndex(index);
            }
        }
        if(event.getSource() == JLst)
            nPrevSelIdx = JLst.getSelectedIndex();
        if(nKeyCode != KeyEvent.VK_SPACE)
            event.consume();
    }

    public void keyTyped(KeyEvent event){}
    /**
     * wird ausgeloest, wenn ein Button der JButton Klasse gedrueckt worden
     * ist. Parameter ActionEvent wird dementsprechend ausgelesen
     * und ausgef&uuml;hrt.
     *
     * @param event - ActionEvent das festiegt welcher Button gedr&uuml;ckt wurde &uuml;bergibt.
     */
    public void actionPerformed(ActionEvent event){
        Object object = event.getSource();
        if(object == JBtnOK) onOK();
        else if(object == JBtnCnc) onCancel();
        else if(object == JBtnHlp) onHelp();
        else if(object == JBtnCnf) onConfigure();
    }
    /**
     * Implementierung der Methoden der MouseListener Schnittstelle,
     * werden f&uuml;r die JList ben&ouml;tigt.
     */
    public void mousePressed(MouseEvent e){};
    public void mouseClicked(MouseEvent e){};
    public void mouseEntered(MouseEvent e){};
    public void mouseExited(MouseEvent e){};

    public void mouseReleased(MouseEvent e) {
        //Wurde mit linker Maustaste gedrückt
        if ( SwingUtilities.isLeftMouseButton(e) ) {
            //Lese den Index des angeklickten Elements
            int index = ((JList)e.getSource()).locationToIndex(e.getPoint());
            //aktiviere bzw. deaktiviere Eintrag
            //aber nur wenn es bereits ausgewählt ist (sprich zweiter Klick)
            if(JLst.getSelectedIndex() == index && nPrevSelIdx == index)
                enDisableFilter(index);

            // This is reapplied after enDisableFilter because replacing the model drops the
            // selection. locationToIndex can return -1 on an empty list, and that clears the
            // selection.
            JLst.setSelectedIndex(index);
            nPrevSelIdx = JLst.getSelectedIndex();
        }
    }
    /**
     * Verarbeitung stellt die  Ereignis Verwaltung her, damit die angeklickten
     * Objekte Checkbox bzw. der Button FilterDetail bei Filter all aktiviert
     * und deaktiviert werden.
     *
     * @param event - ItemEvent - Durch ItemEvent wird bestimmt ob das Objekt
     * selektiert bzw. deaktiviert ist.
     */
    public void itemStateChanged(ItemEvent event){
        Object object = event.getSource();

        if(object == JCkShowAll){
            // When show-all is checked, every list control is disabled.
            JLblLst.setEnabled(!JCkShowAll.isSelected());
            JScrPLst.setEnabled(!JCkShowAll.isSelected());
            JBtnCnf.setEnabled(!JCkShowAll.isSelected());
            JLst.setEnabled(!JCkShowAll.isSelected());

            if(JCkShowAll.isSelected()){
                JLst.setBackground(Color.lightGray);
                // Mouse toggling is removed while show-all is checked, and added back when it is
                // cleared, so at most one registration is active at a time.
                JLst.removeMouseListener(this);
            }
            else{
                JLst.setBackground(Color.white);
                JLst.addMouseListener(this);
            }
            //Listen Model neu erstellen zum
            //zurücksetzen bzw. auffüllen der JList
            ListModel model = new LstMdl(fParentFrame.vFilters);
            JLst.setModel(model);
            nPrevSelIdx = -1;
            JLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            //zum anzeigen von Icons, muß der Cell Renderer gesetzt werden
            ListCellRenderer renderer = new LstCRnd();
            JLst.setCellRenderer(renderer);
        }

    }

    /**
     * Schlie&szlig;t den Dialog, indem er unsichtbar gemacht wird.
     */
    private void closeDlg(){
        try{
            setVisible(false);
        }catch(Exception exc){
            // Only logs the error; the decision already stored in pnUsrDecsn stays unchanged.
            Log.ds_log.m_log(null,1000,"Exception",new Integer(802337),exc);
        }
    }


    //Setze die Beschriftung der Komponenten, d.h. die Strings.
    void setupComp(){
        //Beschriftungen
        setTitle(fParentFrame.res.getString("\u5000"));
        JBtnOK.setText(fParentFrame.res.getString("\u0500"));
        JBtnCnf.setText(fParentFrame.res.getString("\u0507"));
        JBtnCnc.setText(fParentFrame.res.getString("\u0502"));
        JBtnHlp.setText(fParentFrame.res.getString("\u0501"));

        JBtnOK.setBorder(fParentFrame.bevelBorder1);
        JBtnCnf.setBorder(fParentFrame.bevelBorder1);
        JBtnCnc.setBorder(fParentFrame.bevelBorder1);
        JBtnHlp.setBorder(fParentFrame.bevelBorder1);

        JLblLst.setText(fParentFrame.res.getString("\u5010"));
        JCkShowAll.setText(fParentFrame.res.getString("\u5020"));

    }
    //Registriere alle Listener(Fenster Listener, Button Listener, Item Listener,Key Listener
    void registerListeners(){
        //Dialog Listener zum Schlie&szlig;en &uuml;ber das X-Symbol
        addWindowListener(this);
        //Dialog Button Listener, behandelt die von den Buttons ausgeloesten Event's
        JBtnOK.addActionListener(this);
        JBtnCnc.addActionListener(this);
        JBtnHlp.addActionListener(this);
        JBtnCnf.addActionListener(this);
        //Dialog Key Listener, behandelt die von Tastatur und den Buttons ausgeloesten Event's
        JScrPLst.addKeyListener(this);
        JLst.addKeyListener(this);
        JBtnOK.addKeyListener(this);
        JBtnCnc.addKeyListener(this);
        JBtnHlp.addKeyListener(this);
        JBtnCnf.addKeyListener(this);
        //MouseListener für JList zum auswählen und deauswählen eines Filters
        JLst.addMouseListener(this);
        //Item Listener, behandelt die von der Checkbox ausgeloesten Event's
        JCkShowAll.addItemListener(this);

    }
    /**
     * Methode, die zur Ausf&uuml;hrung von Button OK ben&ouml;tigt wird,
     * wobei die Variable pnUsrDecsn gesetzt und der Dialog geschlossen wird.
     */
    void onOK(){
        if(pnUsrDecsn != null){
            //wenn nicht bereits der setting button gedrückt worden ist,
            //setze flag auf Filter gesetzt
            if(pnUsrDecsn[0] != 3)
                pnUsrDecsn[0] = 1;
        }
        //Wenn die Checkbox zum anzeigen aller Keysets
        //aktiviert  ist, werden alle Filter deaktiviert
        //damit komplett ungefiltert angezeigt wird
        if(JCkShowAll.isSelected())
            pnUsrDecsn[0] = 2;

        closeDlg();
    }

    /**
     * Methode, die zur Ausf&uuml;hrung von Button Cancel ben&ouml;tigt wird,
     * wobei die Variable pnUsrDecsn auf -1 gesetzt und der Dialog geschlossen wird.
     * Setzt wieder die Originalwerte der Filter vor dem Edit.
     */
    void onCancel(){
       if(pnUsrDecsn != null){
            pnUsrDecsn[0] = -1;
        }

        // Cancel replaces the frame's filter vector with the copy made in the constructor, undoing
        // toggles done in this dialog; the copy becomes the frame's live vector from here on.
        fParentFrame.vFilters = vSaveFlt;
        closeDlg();
    }
    /**
     * Methode, die zur Ausf&uuml;hrung von Option Help ben&ouml;tigt wird
     * wobei dann die Hilfeseite DlgLogFilter.html ge&ouml;ffnet wird.
     */
    void onHelp(){
        // The wait cursor is reset after showDoc returns. If showDoc throws, the wait cursor stays
        // on the frame.
        fParentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        CHM.showDoc(fParentFrame.res, "DlgLogFilter.html");

        fParentFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * F&uuml;r Logfiletrierungen
     * Aufzeigen des Filter Dialogs, zum
     * ausf&uuml;hren von ausgew&auml;hlten Filter Anwendungen
     */
    void onConfigure(){
        int index = JLst.getSelectedIndex();
        if(index == -1){
            // Configure needs a selected row; without one, a message is shown and nothing else
            // happens.
            JDlgShowMsg.swingMsgBox(fParentFrame, fParentFrame.bAppl,
                         fParentFrame.res.getString("\u2000"),
                         fParentFrame.res.getString("\uc043"),
                         JOptionPane.INFORMATION_MESSAGE, null, null);
            return;
        }
        /*
        Achtung:
            0 Eintrag = unfiltered
            soll auf den TimeRange Dialog auflisten
            ohne das pnUsrDecsn besetzt wird
            somit wird nur die TimeRange ausgef&uuml;hrt
         */
        if(index == 0){
            // Entry 0 opens the time-range dialog instead of a filter editor. Only a result other
            // than -1 or 0 records decision 3, and no filter flag is changed.
            int iRet = fParentFrame.claLogSat.getTimeRange(fParentFrame.claLogSat.pNdGetLF);
            if (iRet != -1 && iRet != 0){
                if(pnUsrDecsn != null){
                    pnUsrDecsn[0] = 3;
                }
                return;
            }
            return;
        }
        else{
            //wenn der Filter nicht aktiv ist, kann er auch
            //nicht eingestellt werden
            if(((String)((Vector)fParentFrame.vFilters.elementAt(index)).elementAt(3)).equals("N")){
                Log.ds_log.m_log(null,1000,"not active",new Integer(802345),null);
                return;
            }

            //wenn die Änderung am Filter nicht abgebrochen
            //wird, wird der Filter auf den neusten Stand gesetzt
            //wird NULL geliefert heißt Abbruch
            Vector vTmp = fParentFrame.editFilter(index);
            //hole neuen Listen Model zur Filter Listenanzeige
            ListModel model = new LstMdl(fParentFrame.vFilters);
            ListCellRenderer renderer = new LstCRnd();
            //fülle Liste neu
            JLst.setModel(model);
            nPrevSelIdx = -1;
            JLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            //zum anzeigen von Icons, muß der Cell Renderer gesetzt werden
            JLst.setCellRenderer(renderer);

            if(vTmp == null) return;
            // Runs only after a non-null edit result.
            fParentFrame.addToFltAct(index, vTmp);
        }
    }
    /**
     * Ent-Deakviert einen selektierten bzw. deselektierten Filter
     * in der Liste
     * @param index - Index des Filters der geändert werden soll
     */
    void enDisableFilter(int index) {
        // Flips element 3 between "Y" and "N"; any value other than "N" is treated as active and
        // becomes "N". Index 0, the unfiltered row, is flipped as well, although its row never
        // shows an icon.
        if (((String) ((Vector) fParentFrame.vFilters.elementAt(index)).elementAt(3)).equals("N"))
            ((Vector) fParentFrame.vFilters.elementAt(index)).setElementAt("Y", 3);
        else
            ((Vector) fParentFrame.vFilters.elementAt(index)).setElementAt("N", 3);
        /*
        Liste dann neu setzten bzw. Inhalt (Icons) neu darstellen
        wird jedoch keine Änderung durchgeführt, wird die passende Ansicht (Icons)
        bereits beim Aufzeigen des Dialogs dargestellt
         */
        ListModel model = new LstMdl(fParentFrame.vFilters);
        ListCellRenderer renderer = new LstCRnd();
        //fülle Liste neu
        JLst.setModel(model);
        JLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        //zum anzeigen von Icons, muß der Cell Renderer gesetzt werden
        JLst.setCellRenderer(renderer);
    }


}
