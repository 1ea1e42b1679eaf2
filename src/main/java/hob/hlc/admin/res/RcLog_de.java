/*
 * Supplies the German display texts of the log viewer client as key and text pairs, which
 * getContents registers one by one through put, inherited from HashtableResourceBundle. The texts
 * cover common buttons and progress messages, the time slot panel, the menu bar, the choice of
 * what to save, the filter dialogs, error and hint messages, and a relative help path under
 * HELPBASE. The English and Spanish bundles put exactly the same set of keys, so a key added or
 * removed here has to be matched there for every language to have a text for it.
 */
package hob.hlc.admin.res;

import hob.tools.HashtableResourceBundle;

/**
 * Resource Bundle fuer Logviewer (Client).
 * Methoden zum Zugriff auf Texte und andere Ressourcen.
 */
public class RcLog_de extends HashtableResourceBundle
{
    //*********** Beginn der Daten ******************************************************
    /**
     Sets content of this bundle into internal data. */
    protected final void getContents() {
        //**** allgemein ****
        put( "\u0500", "OK" );
        // This key and the abort key further down both carry the text Abbrechen, so the two
        // buttons read alike in German, while the English bundle tells them apart as Cancel and
        // Abort.
        put( "\u0502", "Abbrechen" );
        put( "\u0501", "Hilfe" );
        put( "\u0503", "Schließen" );
        put( "\u0504", "Speichern" );
        put( "\u0505", "Ja" );
        put( "\u0506", "Nein" );
        put( "\u0507", "Konfigurieren..." );
        put( "\u0508", "Abbrechen" );
        put( "\u0510", "Norvik Monitor Nachricht" );
        put( "\u0520", "Daten werden geladen... " );
        put( "\u0521", "Wollen Sie den Ladevorgang wirklich abbrechen?" );
        put( "\u0522", "Daten werden vorbereitet... " );

        //**** Panel oben ****
        put( "\u1000", "Zeitfenster einrichten" );
        put( "\u1010", " Aktuelle Server-Zeit " );
        put( "\u1011", " Beginn der Anzeige " );
        put( "\u1012", " Ende der Anzeige " );
        put( "\u1020", "Serverzeit:  " );
        put( "\u1021", "Datum / Zeit:" );
        // These short labels name the date and time fields in German notation and agree with the
        // pattern spelled out in the tip text below, jjjj-MM-tt HH:mm:ss; changing one means
        // changing the other.
        put( "\u1022", "jjjj" );
        put( "\u1023", "tt" );
        put( "\u1024", "HH" );
        put( "\u1030", " Logbuchanfang" );
        put( "\u1031", " Logbuchende" );
        put( "\u1032", " automatisch aktualisieren" );
        // The embedded line breaks make the tip show as three lines: heading, instruction, and the
        // accepted date format.
        put( "\u103f", "Tipps:\nLegen Sie Anfangs- und Endwert des anzuzeigenden Logbuchausschnittes fest.\n"
                          + "Falls Sie einen genauen Zeitpunkt angeben möchten, verwenden Sie folgendes Format: jjjj-MM-tt HH:mm:ss." );

        //**** Menu ****
        put( "\u2000", "Logbuch" );
        put( "\u2001", "Startereignisse" );
        put( "\u2010", "Datei" );
        put( "\u2011", "Logbuch öffnen" );
        put( "\u2012", "Speichern unter..." );
        put( "\u2013", "Beenden" );
        put( "\u2020", "Ansicht" );
        put( "\u2021", "Filter..." );
        put( "\u2022", "Ansicht löschen" );
        put( "\u2026", "Optionen" );
        put( "\u2027", "Logbuch konfigurieren..." );
        put( "\u2030", "Hilfe" );
        put( "\u2031", "Hilfethemen" );
        put( "\u2032", "Info" );
        
        //**** Speichern ****
        put( "\u3010", "gesamtes Logbuch" );
        put( "\u3011", "aktueller Ausschnitt" );
        put( "\u3012", "nur markierte Zeilen" );
        put( "\u3020", "Bestimmen Sie den Umfang des Logbuchs, den Sie speichern möchten." );

        //**** Filter ****
        put( "\u4000", "Filter für Spalte \"" );
        put( "\u4010", "Verfügbare Filter:" );
        put( "\u4011", "Gewählte Filter:" );

        //**** Filterauswahl ****
        put( "\u5000", "Filter wählen" );
        put( "\u5010", "Wählen Sie Spalten für die Filterung:" );
        put( "\u5011", "Filter für:  " );
        put( "\u5020", "Logbuch ungefiltert anzeigen" );

        //**** sonstiges ****
        put( "\ua000", "Zeiger auf <null>" );
        put( "\ub4ff", "Hier wird noch entwickelt..." );
        put( "\uc010", "Die aktuelle Serverzeit ist ungültig." );
        // The field prompt is split around a field name: this part ends with an opening quote and
        // the next one starts with the closing quote, giving for example Eintrag für das Feld
        // "Name" erforderlich.
        put( "\uc011", "Eintrag für das Feld \"" );
        put( "\uc012", "\" erforderlich." );
        put( "\uc013", "Eintrag erforderlich." );
        // The range message is built from pieces: this text, then a minimum value, then the next
        // text, which starts with a line break, then a maximum value; with 1 and 99 it shows the
        // minimum and maximum on separate lines.
        put( "\uc014", "Die Eingabe muß ein ganzzahliger Wert sein .\n"
                        + "Minimalwert:  " );
        put( "\uc015", "\n" + "Maximalwert:  " );
        put( "\uc016", "Der Startwert muss kleiner sein als der Endwert.");
        put( "\uc020", "Die Anwendung konnte benötigte Dateien nicht finden.\n" );
        // These three pieces wrap two names, as in Die Verbindung zu A auf B wurde getrennt., so
        // the spaces at their edges have to stay.
        put( "\uc022", "Die Verbindung zu " );
        put( "\uc023", " auf " );
        put( "\uc024", " wurde getrennt." );
        put( "\uc025", "Die Serverzeit kann nicht ermittelt werden." );
        put( "\uc026", "Es wurden keine Spaltenüberschriften gefunden.\n"
                             + "Die Ausführung ist nicht möglich." );
        put( "\uc030", "Keine Einträge gefunden.\n"
                           + "Möglicherweise existiert das Logbuch nicht oder es ist leer oder beschädigt." );
        put( "\uc031", "Kann nicht zu Norvik Monitor verbinden - keine Adresse gefunden." );
        put( "\uc032", "Kann nicht zu Norvik Monitor verbinden - keine AID gefunden." );
        put( "\uc033", "Möchten Sie den Norvik Logbuch-Betrachter wirklich beenden?" );
        put( "\uc034", "Möglicherweise kann das Objekt kein Logbuch schreiben." );
        put( "\uc040", "Kann nicht zu Norvik Monitor verbinden - keine Verbindung zu Norvik Portal Server." );
        put( "\uc041", "Kann nicht verbinden zu " );
        put( "\uc042", "Keine Übereinstimmungen im Logbuch gefunden." );
        put( "\uc043", "Gewünschten Eintrag in der Liste wählen." );
        put( "\uc044", "Diese Funktion ist nur in Verbindung mit Norvik EA-Administration verfügbar." );
        // HELPBASE is the only key written as a plain word; its value is a relative path to the
        // German help content and ends with a slash, so a file name appended to it lands inside
        // that directory.
        put( "HELPBASE", "help/de/entpradmin/Content/" );
    }
}
