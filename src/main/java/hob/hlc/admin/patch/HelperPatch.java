package hob.hlc.admin.patch;

import hob.tools.logging.Log;

/**
 * Helper methods for patch operations.
 * All methods are static.
 */
public class HelperPatch
{
    /**
     Validates patch information.
     If m_validate_patch indicates that patch is not valid, nothing more should be done with the patch archive.
     @param dsl_pi_patch Patch info which was read from patch archive.
     @param dsg_pi_installed Patch info, created from installed modules.
     @exception Exception, if something is not valid.  The message contains a hint why the check failed. */
    public static void m_validate_patch( Patch_info dsl_pi_patch, Patch_info dsg_pi_installed ) throws Exception
    {
        // Every failure message starts with this prefix followed by a numeric reason code, so
        // callers can show the text as it is.
        String str_msg = "This patch is not suitable for the installation.\nReason ";
        
        if( dsl_pi_patch == null ) {
            throw new Exception( str_msg + "613220: dsl_pi_patch == null." );
        }
        // A patch without a version is rejected here, because m_check_version would only return
        // false and report a misleading comparison.
        if( dsl_pi_patch.getVersion() == null ) {
            throw new Exception( str_msg + "613212: Version number of patch is not set." );
        }
        
        if( dsg_pi_installed == null ) {
            throw new Exception( str_msg + "613221: dsg_pi_installed == null." );
        }
        if( dsg_pi_installed.getVersion() == null ) {
            throw new Exception( str_msg + "613213: Version number of installation is not set." );
        }
        
        // The checks run in a fixed order and the first failing one throws, so the message names
        // only the first reason found.
        if( !HelperPatch.m_check_version( dsl_pi_patch.getVersion(), dsg_pi_installed.getVersion() ) ) {
            throw new Exception( str_msg + "613210: Version number " + dsl_pi_patch.getVersion() + " of patch is smaller than version number " + dsg_pi_installed.getVersion() + " of installation." );
        }
        if( !HelperPatch.m_check_min_version( dsl_pi_patch.getMin_version(), dsg_pi_installed.getVersion() ) ) {
            throw new Exception( str_msg + "613203: Patch requires a minimum version number of " + dsl_pi_patch.getMin_version() + ". Version number of installation is " + dsg_pi_installed.getVersion() + "." );
        }
        if( !HelperPatch.m_check_max_version( dsl_pi_patch.getMax_version(), dsg_pi_installed.getVersion() ) ) {
            throw new Exception( str_msg + "613204: Patch requires a maximum version number of " + dsl_pi_patch.getMax_version() + ". Version number of installation is " + dsg_pi_installed.getVersion() + "." );
        }
        // Product IDs must be equal; there is no range or wildcard.
        if( !HelperPatch.m_check_product_id( dsl_pi_patch.getProduct_id(), dsg_pi_installed.getProduct_id() ) ) {
            throw new Exception( str_msg + "613200: Product IDs do not match (patch: " + dsl_pi_patch.getProduct_id() + "; installation: " + dsg_pi_installed.getProduct_id() + "." );
        }
        // Both service pack numbers must be positive here, so an unset service pack (0) fails with
        // reason 613211 even when the versions match.
        if( !HelperPatch.m_check_servicepack_number( dsl_pi_patch.getServicepack(), dsg_pi_installed.getServicepack() ) ) {
            throw new Exception( str_msg + "613211: Service pack number of patch " + dsl_pi_patch.getServicepack() + " is smaller than service pack number of installation " + dsg_pi_installed.getServicepack() + "." );
        }
        if( !HelperPatch.m_check_min_servicepack_number( dsl_pi_patch.getMin_servicepack(), dsg_pi_installed.getServicepack() ) ) {
            throw new Exception( str_msg + "613201: Patch requires a minimum service pack number of " + dsl_pi_patch.getMin_servicepack() + ". Service pack number of installation is " + dsg_pi_installed.getServicepack() + "." );
        }
        if( !HelperPatch.m_check_max_servicepack_number( dsl_pi_patch.getMax_servicepack(), dsg_pi_installed.getServicepack() ) ) {
            throw new Exception( str_msg + "613202: Patch requires a maximum service pack number of " + dsl_pi_patch.getMax_servicepack() + ". Service pack number of installation is " + dsg_pi_installed.getServicepack() + "." );
        }
    }
    
    
    /**
     Returns true, if patch version is not smaller than installation version.
     @param str_patch patch version
     @param str_installed Installation version
     @return true, if patch version is not smaller than installation version. false otherwise.
     @exception Exception, if versions cannot be interpreted. */
    public static boolean m_check_version( String str_patch, String str_installed ) throws Exception
    {
        // check input parms
        if( str_patch == null || str_patch.length() == 0 ) return false;
        if( str_installed == null || str_installed.length() == 0 ) return false;
        
        int inr_patch[] = m_get_vers_numbers( str_patch );
        int inr_inst[] = m_get_vers_numbers( str_installed );
        
        // Compares major, then minor, then patch level; equal versions count as suitable, e.g.
        // "2.1" against "2.1.0" is true.
        if( inr_patch[0] < inr_inst[0] ) return false;
        if( inr_patch[0] > inr_inst[0] ) return true;
        
        if( inr_patch[1] < inr_inst[1] ) return false;
        if( inr_patch[1] > inr_inst[1] ) return true;
        
        if( inr_patch[2] < inr_inst[2] ) return false;
        if( inr_patch[2] > inr_inst[2] ) return true;
        
        return true;
    }
    
    
    /**
     Returns true, if installation version is not smaller than patch min version.
     @param str_patch_min patch min version
     @param str_installed Installation version
     @return true, if installation version is not smaller than patch min version. false otherwise.
     @exception Exception, if versions cannot be interpreted. */
    public static boolean m_check_min_version( String str_patch_min, String str_installed ) throws Exception
    {
        // check input parms
        if( str_patch_min == null || str_patch_min.length() == 0 ) return true;
        // An empty minimum means no lower bound, but an installation without a version never meets
        // a set minimum.
        if( str_installed == null || str_installed.length() == 0 ) return false;
        
        int inr_patch_min[] = m_get_vers_numbers( str_patch_min );
        int inr_inst[] = m_get_vers_numbers( str_installed );
        
        // Example: minimum "2.1" and installation "2.0.9" gives false at the second element;
        // "2.1.0" gives true.
        if( inr_patch_min[0] < inr_inst[0] ) return true;
        if( inr_patch_min[0] > inr_inst[0] ) return false;
        
        if( inr_patch_min[1] < inr_inst[1] ) return true;
        if( inr_patch_min[1] > inr_inst[1] ) return false;
        
        if( inr_patch_min[2] < inr_inst[2] ) return true;
        if( inr_patch_min[2] > inr_inst[2] ) return false;
        
        return true;
    }
    
    
    /**
     Returns true, if installation version is not greater than patch max version.
     @param str_patch_max patch max version
     @param str_installed Installation version
     @return true, if installation version is not greater than patch max version. false otherwise,
     also if versions cannot be interpreted. */
    public static boolean m_check_max_version( String str_patch_max, String str_installed )
    {
        // check input parms
        if( str_patch_max == null || str_patch_max.length() == 0 ) return true;
        // An empty maximum means no upper bound.
        if( str_installed == null || str_installed.length() == 0 ) return false;
        
        // This method shall not throw Exception; parse errors are logged and reported as false.
        int inr_patch_max[] = null;
        int inr_inst[] = null;
        try {
            inr_patch_max = m_get_vers_numbers( str_patch_max );
            inr_inst = m_get_vers_numbers( str_installed );
        } catch( Exception dsl_e ) {
            // Unlike the other version checks, a parse error here is logged and becomes false
            // instead of propagating.
            Log.ds_log.m_log( null, 800, "Exception", new Integer(0), dsl_e );
            return false;
        }
        
        // Example: maximum "3" and installation "3.0.1" gives false, because the missing parts of
        // "3" count as 0.
        if( inr_patch_max[0] > inr_inst[0] ) return true;
        if( inr_patch_max[0] < inr_inst[0] ) return false;
        
        if( inr_patch_max[1] > inr_inst[1] ) return true;
        if( inr_patch_max[1] < inr_inst[1] ) return false;
        
        if( inr_patch_max[2] > inr_inst[2] ) return true;
        if( inr_patch_max[2] < inr_inst[2] ) return false;
        
        return true;
    }
    
    
    /**
     Returns true, if product id is patchable.
     @param in_patch Product id of patch.
     @param in_installed Product id of installation
     @return true, if product id is patchable.  Returns false otherwise. */
    public static boolean m_check_product_id( int in_patch, int in_installed )
    {
        return( in_patch == in_installed );
    }
    
    
    /**
     Returns true, if service pack number of patch is not smaller than service pack number of installation.
     Returns false otherwise.
     @param in_patch Service pack number of patch.
     @param in_installed Service pack number of installation.
     @return true, if service pack number of patch is not smaller than service pack number of installation.
     Returns false otherwise. */
    public static boolean m_check_servicepack_number( int in_patch, int in_installed )
    {
        // Zero or negative values count as unset and always fail this check, unlike the min and
        // max checks where an unset bound passes.
        if( in_patch <= 0 ) return false;
        if( in_installed <= 0 ) return false;
        
        return( in_patch >= in_installed );
    }
    
    
    /**
     Returns true, if service pack number of installation is not smaller than service pack min
     number of patch.
     Returns false otherwise.
     @param in_patch_min Min service pack number of patch.
     @param in_installed Service pack number of installation.
     @return true, if service pack number of installation is not smaller than service pack min
     number of patch.
     Returns false otherwise. */
    public static boolean m_check_min_servicepack_number( int in_patch_min, int in_installed )
    {
        // A limit of 0 or less means no lower bound.
        if( in_patch_min <= 0 ) return true;
        if( in_installed <= 0 ) return false;
        
        return( in_installed >= in_patch_min );
    }
    
    
    /**
     Returns true, if service pack number of installation is not greater than service pack max
     number of patch.
     Returns false otherwise.
     @param in_patch_max Max service pack number of patch.
     @param in_installed Service pack number of installation.
     @return true, if service pack number of installation is not greater than service pack max
     number of patch.
     Returns false otherwise. */
    public static boolean m_check_max_servicepack_number( int in_patch_max, int in_installed )
    {
        // A limit of 0 or less means no upper bound.
        if( in_patch_max <= 0 ) return true;
        if( in_installed <= 0 ) return false;
        
        return( in_installed <= in_patch_max );
    }
    
    
    
    /** Returns numbers from version string.
     * @param str Version string to parse.  Format is n[.n[.n]].
     * @return Integer numbers.  The return value is always an array with 3 elements.  If the given string
     *      does not contain 3 numbers, the remaining numbers are set to zero.
     * @exception Exception, if the count of tokens is invalid or one of the substrings separated with a dot
     *      cannot be interpreted as integer number. */
    public static int[] m_get_vers_numbers( String str ) throws Exception
    {
        // The dot is put in a character class because a bare "." in a regex matches any character.
        String strr_tokens[] = str.split( "[.]" );
        
        // String.split drops trailing empty strings, so "1.2." is read as "1.2", while "..."
        // yields no tokens and throws here.
        if( strr_tokens.length < 1 || strr_tokens.length > 3 ) throw new Exception( "Invalid count of tokens in version string." );
        
        int inr_numbers[] = new int[3];
        // Parts that are not given stay 0, e.g. "4.2" gives {4, 2, 0}; parseInt accepts signs and
        // throws NumberFormatException for non-digits such as "4a".
        for( int i = 0; i < strr_tokens.length; i++ ) inr_numbers[i] = Integer.parseInt( strr_tokens[i] );
        
        return inr_numbers;
    }
}
