/*
 * Supplies the English display texts of the log viewer client, registered by getContents as key
 * and text pairs through the inherited put method. It holds the same keys as the German and
 * Spanish bundles, grouped the same way: common buttons and progress messages, the time slot
 * panel, menus, the save scope choice, filter dialogs, error and hint messages, and the relative
 * help path under HELPBASE. Several texts are sentence fragments with leading or trailing spaces
 * or quotes, meant to be joined with names or numbers, so their edges have to be kept when a text
 * is changed.
 */
package hob.hlc.admin.res;

import hob.tools.HashtableResourceBundle;

/**
 * ResourceBundle fuer EntPRAdmin Viewer.
 * Zugriffsmethoden auf Texte und andere Ressourcen.
 */
public class RcLog_en extends HashtableResourceBundle
{
    //*********** Beginn der Daten ******************************************************
    /**
     Sets content of this bundle into internal data. */
    protected final void getContents() {
        //**** allgemein ****
        put( "\u0500", "OK" );
        put( "\u0502", "Cancel" );
        put( "\u0501", "Help" );
        put( "\u0503", "Close" );
        put( "\u0504", "Save" );
        put( "\u0505", "Yes" );
        put( "\u0506", "No" );
        put( "\u0507", "Configure..." );
        // Unlike in German, this abort text differs from the Cancel text above, so the two buttons
        // can be told apart.
        put( "\u0508", "Abort" );
        put( "\u0510", "Norvik Monitor Message" );
        put( "\u0520", "Loading data... " );
        put( "\u0521", "Do you really want to abort loading?" );
        put( "\u0522", "Preparing data... " );

        //**** Panel oben ****
        put( "\u1000", "Configure time slot" );
        put( "\u1010", " Current server time " );
        put( "\u1011", " Start of display" );
        put( "\u1012", " End of display" );
        put( "\u1020", "Server time:" );
        put( "\u1021", "Date / Time:" );
        // The labels YYYY, DD and hh name the date and time input fields and match the format
        // given in the tip below, YYYY-MM-DD hh:mm:ss.
        put( "\u1022", "YYYY" );
        put( "\u1023", "DD" );
        put( "\u1024", "hh" );
        put( "\u1030", " Top of log file" );
        put( "\u1031", " Bottom of log file" );
        put( "\u1032", " update automatically" );
        // Line breaks split the tip into a heading, an instruction and the accepted date format.
        put( "\u103f", "Tips:\nSpecify begin value and end value of the log file area to display.\n"
                          + "If you want to specify an Date/Time use the following format: YYYY-MM-DD hh:mm:ss." );

        //**** Menu ****
        put( "\u2000", "Log file" );
        put( "\u2001", "Launch events" );
        put( "\u2010", "File" );
        put( "\u2011", "Open Log file" );
        put( "\u2012", "Save as..." );
        put( "\u2013", "Exit" );
        put( "\u2020", "View" );
        put( "\u2021", "Filters..." );
        put( "\u2022", "Clear view" );
        put( "\u2026", "Options" );
        put( "\u2027", "Configure log file..." );
        put( "\u2030", "Help" );
        put( "\u2031", "Help" );
        put( "\u2032", "About" );

        //**** Speichern ****
        put( "\u3010", "entire log file" );
        put( "\u3011", "currently displayed contents" );
        put( "\u3012", "only selected lines" );
        put( "\u3020", "Determine the scope of the log file that you like to save." );

        //**** Filter ****
        put( "\u4000", "Configuration for Column \"" );
        put( "\u4010", "Available filters:" );
        put( "\u4011", "Selected filters:" );

        //**** Filterauswahl ****
        put( "\u5000", "Select Filters" );
        put( "\u5010", "Select columns for filtering:" );
        put( "\u5011", "Filter for:  " );
        put( "\u5020", "Show unfiltered log file" );

        //**** sonstiges ****
        put( "\ua000", "<null>-Pointer: " );
        put( "\ub4ff", "Sorry:  It's under construction..." );
        put( "\uc010", "Current server time is invalid." );
        // The field prompt surrounds a field name: this piece ends with an opening quote and the
        // next one closes it, giving Specify the field "Name".
        put( "\uc011", "Specify the field \"" );
        put( "\uc012", "\"." );
        put( "\uc013", "Field must not be empty." );
        // The integer range message is assembled as this text, a minimum value, the next text
        // starting with a line break, and a maximum value; with 1 and 99 the two limits appear on
        // separate lines.
        put( "\uc014", "The input must be of type integer.\n"
                        + "Minimum value:  " );
        put( "\uc015", "\n" + "Maximum value:  " );
        put( "\uc016", "The begin value has to be minor than end value." );
        put( "\uc020", "The application couldn't find required files.\n" );
        // The three connection pieces wrap two names, as in The connection to A on B was closed.,
        // which is why they begin or end with spaces.
        put( "\uc022", "The connection to " );
        put( "\uc023", " on " );
        put( "\uc024", " was closed." );
        put( "\uc025", "Cannot get server time." );
        put( "\uc026", "No column headers found.\n"
             + "Execution not possible." );
        put( "\uc030", "No entries found.\n"
             + "Possibly log file does not exist or it is empty or corrupted." );
        put( "\uc031", "Cannot connect to Norvik Monitor - no address found." );
        put( "\uc032", "Cannot connect to Norvik Monitor - no AID found." );
        put( "\uc033", "Are you sure you want to exit Norvik Logviewer?" );
        put( "\uc034", "Possibly object cannot write a log file." );
        put( "\uc040", "Cannot connect to Norvik Monitor - no connection to Norvik Portal Server." );
        // The trailing space separates this text from the target name appended to it.
        put( "\uc041", "Cannot connect to " );
        put( "\uc042", "No matching entry found in log file." );
        put( "\uc043", "Select desired entry in the list." );
        put( "\uc044", "This function is only available with Norvik EA Administration." );
        // Relative path to the English help content; the closing slash lets a file name be
        // appended directly.
        put( "HELPBASE", "help/en/entpradmin/Content/" );
    }
}
