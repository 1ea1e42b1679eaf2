package hob.hlc.admin.patch;

import hob.hlc.objects.IXStreamObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects information about a patch.
 */
public class Patch_info
implements IXStreamObject
{
    /**
     * For a deserialized patch, 0 and null mean the element was absent; the validation in
     * HelperPatch treats unset min/max values as no limit.
     */
    private int product_id;        // product id that corresponds to the patch
    private int min_servicepack;   // minimum service pack number of the installation required for this patch
    private int max_servicepack;   // maximum service pack number of the installation for which this patch is still installable
    private int servicepack;       // service pack number that corresponds to the patch
    private String product_name;   // product name for informational purposes only
    private String min_version;    // minimum version number of the installation required for this patch
    private String max_version;    // maximum version number of the installation for which this patch is still installable
    private String version;        // version number of the patch
    private String description;    // Description of this patch for user information
    /**
     * Raw List because XStream fills it with Action objects; toString casts its elements to
     * Action.
     */
    private List actions = new ArrayList(); // List of actions (each with command and name of patch process action)

    
    /**
     * Creates this object.
     */
    public Patch_info() {
        super();
    }
    
    
    // called after deserialization; returns this instance unchanged
    private Object readResolve() {
        return this;
    }
    
    
    public int getProduct_id() {
        return product_id;
    }
    
    public void setProduct_id( int in ) {
        product_id = in;
    }
    
    
    public int getMin_servicepack() {
        return min_servicepack;
    }
    
    
    public int getMax_servicepack() {
        return max_servicepack;
    }
    
    
    public String getProduct_name() {
        return product_name;
    }
    
    public void setProduct_name( String str ) {
        product_name = str;
    }
    
    
    public String getMin_version() {
        return min_version;
    }
    
    
    public String getMax_version() {
        return max_version;
    }
    
    
    public int getServicepack() {
        return servicepack;
    }
    
    public void setServicepack( int in ) {
        servicepack = in;
    }
    
    
    public String getVersion() {
        return version;
    }
    
    
    public void setVersion( String str ) {
        version = str;
    }
    
    
    public String getDescription() {
        return description;
    }
    
    
    /**
     Returns the list of actions.
     @return Actions list */
    public List m_get_lst_actions() {
        return this.actions;
    }
    
    
    /**
     Returns this info as string for logging.
     @return String with patch info. */
    @Override
    public String toString() {
        StringBuffer dsl_sb = new StringBuffer();
        
        dsl_sb.append( "Patch info: " );
        dsl_sb.append( getProduct_name() );
        dsl_sb.append( "; ID " ).append( getProduct_id() );
        dsl_sb.append( "; Version " ).append( getVersion() );
        dsl_sb.append( "; Servicepack " ).append( getServicepack() ) ;
        
        List<Action> dsl_lst_actions = m_get_lst_actions();
        // The null check covers an actions field that deserialization may set to null, despite the
        // initializer above.
        if( dsl_lst_actions != null ) {
            dsl_sb.append( "; Actions " );
            // Entries are separated by " | " and numbered from 0.
            for( int j = 0; j < dsl_lst_actions.size(); j++ ) {
                if( j != 0 ) dsl_sb.append( " | " );
                
                Action dsl_action = dsl_lst_actions.get(j);
                String str_action_name = dsl_action.getName();
                int in_action_command = dsl_action.getCommand();
                String str = "Action " + j + ": " + str_action_name + "; command: ";
                // Only 0 and 1 are known commands; anything else is shown as <invalid> rather than
                // rejected.
                switch( in_action_command ) {
                case 0:  str += "no re-start"; break;
                case 1:  str += "re-start"; break;
                default: str += "<invalid>";
                }
                dsl_sb.append( str );
            }
        }
        
        // The closing semicolon is also written when there are no actions.
        dsl_sb.append( ";" );  // marks the end of the info
        
        return dsl_sb.toString();
    }
}
