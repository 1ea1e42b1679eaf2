/*
 * Supplies the German wording for an administration tool's windows, menus, buttons and messages as
 * a table of key/value pairs. Its single method, getContents, makes several hundred calls to the
 * inherited put. Each call pairs a key with German text; the key is nearly always one character
 * written as a Unicode escape. The calls are grouped by the dialog or feature they serve. The
 * class keeps no state of its own, and when getContents runs and how entries are looked up is left
 * to the parent class. Many values are fragments, java.text.MessageFormat-style patterns, HTML
 * snippets or texts with embedded line breaks, so spaces, quotes and braces matter.
 */
package hob.hlc.admin.res;

import hob.tools.HashtableResourceBundle;

/**
 * Extends HashtableResourceBundle and adds only the override of getContents. Lookup, any fallback
 * to another language and any caching therefore come from that parent or its callers. The _de
 * ending matches the suffix java.util.ResourceBundle appends for the German language when it
 * searches for locale-specific classes. A value may be reworded freely, but a key must stay
 * exactly as written, because the key is the only thing that ties a request for a text to the text
 * registered here.
 */
public class RcPA_de extends HashtableResourceBundle
{
 protected final void getContents() 
          {
           put( "\u0100"                                  , "OK" );
           put( "\u0101"                                  , "Abbrechen" );
           put( "\u0102"                                  , "Hilfe" );
           put( "\u0103"                                  , "Ja" );
           put( "\u0104"                                  , "Nein" );
           put( "\u0105"                                  , "Standard" ); 

           put( "\u0108"                                  , "leer" );
           // The whole value is a colon followed by one space: a joiner rather than a phrase.
           // Placed between a label and its value it gives, for example, "Port" + ": " + "8080" =
           // "Port: 8080". Trimming the value would glue the label and the value together.
           put( "\u0109"                                  , ": " );
           // Starts with a space so it can follow another word directly. The space is stored text
           // and is lost if the value is ever trimmed. It is a phrase fragment rather than a
           // sentence, so it has neither a leading capital nor closing punctuation.
           put( "\u010A"                                  , " den Standardwert verwenden" );

           put( "\u010B"                                  , "kein Limit" );
           put( "\u010C"                                  , "Ausw\u00E4hlen" ); 
           put( "\u010D"                                  , "Suchen" );
           put( "\u010E"                                  , "Schlie\u00DFen" );           
           put( "\u010F"                                  , "Gehe zu" );
           
           put( "\u0110"                                  , "<unbekannt>" );
           put( "\u0111"                                  , "\u00DCbernehmen" );

           put( "\u0112"                                  , "Neu..." );
           put( "\u0113"                                  , "Lokale Datei bearbeiten..." );
           put( "\u0114"                                  , "Entfernte Datei bearbeiten..." );
           put( "\u0115"                                  , "Entferntes System neu starten" );
           put( "\u0116"                                  , "Software-Update ausw\u00E4hlen..." );
           put( "\u0117"                                  , "Treiber ausw\u00E4hlen..." );
           put( "\u0118"                                  , "HOBLink VPN starten" );
           put( "\u0119"                                  , "HOBLink VPN anhalten" );
           
           put( "\u011A"                                  , " Datei \u00F6ffnen" );

           put( "\u011B"                                  , "Meldung" );
           put( "\u011C"                                  , "HOB-Fehlermeldung" );

           put( "\u011D"                                  , "Lokal" );
           put( "\u011E"                                  , "Aktualisieren" );
           put( "\u011F"                                  , "\u00D6ffnen" );
           put( "\u0120"                                  , "Speichern unter" );
           put( "\u0121"                                  , "Neu" );    
           put( "\u0122"                                  , "Betrachten" );
                    
           put( "\u0123"                                  , "Aktiv" );
           put( "\u0124"                                  , "auf" );          
           put( "\u0125"                                  , "Dienst" );

           put( "\u0126"                                  , "Min." );
           put( "\u0127"                                  , "Sekunden" );           
           
           put( "\u0128"                                  , "nicht ermittelt" );
 
           // A pair of wordings that differ only in the preposition, without versus with SSL. Keep
           // both in step when editing one of them.
           put( "\u0129"                                  , "ohne SSL" );
           put( "\u012A"                                  , "mit SSL" );
           // {0} is a MessageFormat argument slot. Formatted with the argument "Passwort", the
           // value becomes "Passwort bestätigen:". The colon is already at the end, so a caller
           // adds no separator of its own.
           put( "\u012B"                                  , "{0} best\u00E4tigen:" );

           put( "\u012C"                                  , "Status-Information anzeigen" );
           // Ends in a hyphen with no space, so the next word must be appended directly: "Ersatz-"
           // + "Port:" gives "Ersatz-Port:". Adding a trailing space would split that compound
           // into two words.
           put( "\u012D"                                  , "Ersatz-" );

           put( "\u012E"                                  , "beliebig" );
           put( "\u012F"                                  , "Optionen" );
           put( "\u0130"                                  , "Zur\u00FCcksetzen" );
           put( "\u0131"                                  , "Installieren" );
           
           put( "\u0150"                                  , "Startoptionen" );

           put( "\u019F"                                  , "Typ" );
           
           put( "\u01A0"                                  , "Organisation" );
           put( "\u01A1"                                  , "Container" );
           put( "\u01A2"                                  , "Gruppe" );
           put( "\u01A3"                                  , "Benutzer" );
           put( "\u01A4"                                  , "Objekt" );
           put( "\u01A5"                                  , "Organisationseinheit" );
           put( "\u01A6"                                  , "<unbekannter Typ>"    );
           put( "\u01A7"                                  , "<nicht verifizierter Typ>" );
           put( "\u01A8"                                  , "Konfigurationsobjekt" );
           put( "\u01A9"                                  , "Dom\u00E4ne" );
           
           // Begins with \n, so when appended to a question it puts the Yes/No legend on a line of
           // its own. For example, a question ending "...gesetzt werden?" followed by this value
           // shows "Ja=eingeben / Nein=Standardwert" underneath.
           put( "\u0200"                                  , "\nJa=eingeben / Nein=Standardwert" );
           
           put( "\u101A"                                  , "Passwort eingeben" );
           put( "\u101B"                                  , "Eingabefehler" );

           // ----------------------------------------------------- configuration of the EA server
           put( "\u116F"                                  , "Konfiguration HOB Enterprise Access v" );
           put( "\u1170"                                  , "Konfiguration HOB {0}EA-Server v" );
           put( "\u1171"                                  , "Eigenschaften" );
           put( "\u1172"                                  , "Logbuch" );
           put( "\u1173"                                  , "Verbindung" );
           put( "\u1174"                                  , "Administratorauthentifizierung" );
           put( "\u1175"                                  , "LDAP-Verbindung" );
           put( "\u1176"                                  , " Benutzerstatistik " );
           put( "\u1177"                                  , " Identifikation " );
           put( "\u1178"                                  , " Verhalten bei Multicast " );
           put( "\u1179"                                  , "Benutzer suchen" );
           put( "\u117A"                                  , "Benutzer suchen und erstellen / Passwort synchronisieren" );
           put( "\u1180"                                  , "OK" );
           put( "\u1181"                                  , "Abbrechen" );
           put( "\u1182"                                  , "Hilfe" );
           put( "\u1183"                                  , "Details" );
           put( "\u1184"                                  , "Konfig." );
           put( "\u1185"                                  , "Lizenz\u00E4nderung" );
           // \" is the Java escape for a double quote that stays in the text. With {0} = "Trace"
           // the result reads: Dienstprogramm "Trace" zulassen.
           put( "\u1186"                                  , "Dienstprogramm \"{0}\" zulassen" );
           put( "\u1187"                                  , " Externe Authentifizierung verwenden" );
           // The <br> tag is stored as plain characters. It becomes a line break only where the
           // text is rendered as HTML; elsewhere it shows literally. The value also starts with a
           // space, like the other option labels in this block.
           put( "\u1188"                                  , " RADIUS Server-Funktionalit\u00E4t f\u00FCr Kommunikation mit<br>HOB WebSecureProxy verwenden" );
           put( "\u1189"                                  , " Server antwortet" );
           put( "\u118A"                                  , "EA-Server-Datenbank" );
           put( "\u118B"                                  , "LDAP-Datenbank" );
           put( "\u118C"                                  , " SSL/TLS-Sicherheit f\u00FCr Verbindung zu RACF verwenden" );
           // The two counting options differ only in the counted noun, users versus licences. Both
           // start with a space, like the neighbouring option labels, so keep that space when
           // rewording.
           put( "\u118D"                                  , " Benutzer z\u00E4hlen" );
           put( "\u118E"                                  , " Lizenzen z\u00E4hlen" );
           put( "\u118F"                                  , " SSL/TLS-Sicherheit verwenden" );
           put( "\u1190"                                  , "Verwendete Datenbank:" );
           put( "\u1192"                                  , "Vererbungsmethode:" );
           put( "\u1193"                                  , "Standardbenutzerkontext:" );
           put( "\u1194"                                  , " Benutzer automatisch erstellen" );
           put( "\u1195"                                  , "Folgende Ports verwenden f\u00FCr" );
           put( "\u1196"                                  , "Zeit\u00FCberschreitung (Sek.):" );
           put( "\u1197"                                  , " SSL/TLS-Verbindungen" );
           put( "\u1198"                                  , "Erfasste Vorg\u00E4nge:" );
           put( "\u1199"                                  , "Max. Dateigr\u00F6\u00DFe [KB]:" );
           put( "\u119A"                                  , "G\u00FCltigkeitsdauer des Passtickets:" );
           put( "\u119B"                                  , " Vorg\u00E4nge" );
           put( "\u119C"                                  , "Standardbenutzerkontext" );
           put( "\u119D"                                  , " konventionelle Verbindungen" );
           put( "\u119E"                                  , "LDAP-Server-Adresse:" );
           put( "\u119F"                                  , "Base:" );
           put( "\u11A0"                                  , "LDAP-Server-Port:" );
           put( "\u11A1"                                  , "LDAP-Server-System:" );
           put( "\u11A2"                                  , " Authentifizierung \u00FCber IBM-RACF" );
           put( "\u11A3"                                  , "Sie sind nicht autorisiert, HOB EA-Server zu konfigurieren." );
           // Swing renders a text that begins with <html> as HTML, so there the <br> inside
           // becomes a line break. The opening tag has to stay the very first characters, or the
           // tags show up literally.
           put( "\u11A4"                                  , "<html>Bestimmen Sie eine spezielle Benutzerkennung mit Passwort.<br>Ein Benutzer kann mit dieser Authentifizierung EA-Server konfigurieren, beenden oder dessen Logbuch sowie bestehende Verbindungen betrachten.</html>" );
           put( "\u11A5"                                  , "Alphabetisch sortieren" );
           put( "\u11A6"                                  , "Nach Kontext sortieren" );
           put( "\u11A7"                                  , "Session-Protokoll:" );
           put( "\u11A8"                                  , "Benutzername:" );
           put( "\u11A9"                                  , "Passwort:" );
           put( "\u11AA"                                  , "Passwort wiederholen:" );
           put( "\u11AB"                                  , "IP-Adresse:" );
           put( "\u11AC"                                  , "Port:" );
           put( "\u11AD"                                  , "Ersatz-LDAP-Server:" );
           // The trailing space keeps a gap before whatever value or unit is shown after this
           // label.
           put( "\u11AE"                                  , "Metering-Intervall " );
           // The three identification modes are keyed in order. The third combines the criteria of
           // the first two, and its wording repeats both of them.
           put( "\u11AF"                                  , "Identifikation mittels Benutzername/Kontext" );
           put( "\u11B0"                                  , "Identifikation mittels IP-Adresse" );
           put( "\u11B1"                                  , "Identifikation mittels Benutzername/Kontext und IP-Adresse" );
           put( "\u11B2"                                  , "Multicast-Adresse" );
           put( "\u11B3"                                  , "RADIUS/RACF" );
           put( "\u11B4"                                  , "HOB WebSecureProxy" );
           // The argument follows a hyphen, so it joins into a compound word. With {0} = "Server"
           // the result is "Anmeldung für LDAP-Server einrichten".
           put( "\u11B5"                                  , "Anmeldung f\u00FCr LDAP-{0} einrichten" );
           put( "\u11B6"                                  , "Verwendete Netzwerkkarte:" );
           put( "\u11B7"                                  , "Externe Authentifizierung" );
           put( "\u11B8"                                  , "Administrator und Zielpositionsdaten bestimmen." );
           put( "\u11B9"                                  , "Passticket erzeugen" );
           put( "\u11BA"                                  , "Benutzerkontext" );
           // Ends with the preposition "in" and no colon, so a group or container name is expected
           // right after it.
           put( "\u11BB"                                  , "Benutzer erstellen als Mitglied in" );
           put( "\u11BC"                                  , "Benutzerpasswort ersetzen" );
           put( "\u11BD"                                  , "Codepage f\u00FCr Kommunikation mit RADIUS" );
           put( "\u11BE"                                  , "Standardgruppe:" );
           put( "\u11BF"                                  , "Neuen Benutzer erstellen" );
           put( "\u11C0"                                  , "keine" );
           put( "\u11C4"                                  , "durch Baumstruktur" );
           put( "\u11C5"                                  , "durch Gruppenmitgliedschaft" );
           put( "\u11C6"                                  , "durch Gruppenmitgliedschaft & Baumstruktur" );
           put( "\u11C7"                                  , "Nur Fehler" );
           put( "\u11C8"                                  , "Warnungen" );
           put( "\u11C9"                                  , "Meldungen" );
           put( "\u11CA"                                  , "Informationen" );
           put( "\u11CB"                                  , "Netzwerkkarten" );
           put( "\u11CC"                                  , "Server Plugins" );
           put( "\u11D0"                                  , "Clustering verwenden" );
           put( "\u11D1"                                  , "Trace aktivieren" );
           put( "\u11D2"                                  , "Diese Adresse tracen" );
           put( "\u11D3"                                  , "Diesen Port tracen" );
           put( "\u11D4"                                  , "Software aktualisieren" );
           put( "\u11D5"                                  , "SSL Zertifikate aktualisieren" );
           put( "\u11D6"                                  , "Lizenz aktualisieren" );
           put( "\u11D7"                                  , "Zertifikate und SSL-Konfigurationen" );
           put( "\u11D8"                                  , "Lizenz-Schl\u00FCssel" );
           put( "\u11D9"                                  , "Mini-" );
           put( "\u11DA"                                  , "SSL-Zertifikate jetzt aktivieren" );
           put( "\u11DB"                                  , "Aktivierung bei n\u00E4chstem Neustart" );
           put( "\u11DC"                                  , "Die SSL-Zertifikate des EA Servers wurden ge\u00E4ndert." );
           put( "\u11DD"                                  , "Neustart des Remote-Rechners mit ge\u00E4nderten SSL-Zertifikaten ist fehlgeschlagen." );
           put( "\u11DE"                                  , "Speichern der SSL-Zertifikate auf dem Remote-Rechner ist fehlgeschlagen." );
           // This text contains apostrophes but no placeholder. If a {0} is ever added and the
           // text is formatted with MessageFormat, each apostrophe must be doubled, because
           // MessageFormat treats a single quote as the start of a quoted span.
           put( "\u11DF"                                  , "Starten des 'Security Manager' ist fehlgeschlagen:" );
           put( "\u11E0"                                  , "SSL-Neustart am EA Server war erfolgreich." );
           put( "\u11E1"                                  , "Daten wurden erfolgreich zum EA Server \u00FCbertragen." );
           // Ends on "mit Fehler" with neither a colon nor a trailing space, so any error code or
           // text put after it needs its own leading separator.
           put( "\u11E2"                                  , "\u00DCbertragen der Daten zum EA Server schlug fehl mit Fehler" );
           // {0} sits inside escaped double quotes. With {0} = "backup01" the sentence ends:
           // ...angelegt unter "backup01".
           put( "\u11E3"                                  , "Eine Sicherung der bereits existierenden Datei(en) wurde durch den EA Server angelegt unter \"{0}\"." );
           put( "\u11E4"                                  , "Zertifikatsauthentifikation" );
           put( "\u11E5"                                  , "Modus f\u00FCr Zertifikatsauthentifikation" );
           put( "\u11E6"                                  , "Suche Subject" );
           put( "\u11E7"                                  , "Suche Zertifikatsidentifikation" );
           put( "\u11E8"                                  , "Suche beginnen in" );
           put( "\u11E9"                                  , "Name des Attributs in der Subject DN" );
           put( "\u11EA"                                  , "Name des zu suchenden Attributs" );
           put( "\u11EB"                                  , "Daten wurden erfolgreich zum EA Server \u00FCbertragen und als \"{0}\" gespeichert." );
           put( "\u11EC"                                  , "Daten werden extrahiert." );
           put( "\u11ED"                                  , "Aktionen vor der Installation" );
           // The closing colon shows that a list of problems follows. {0} is the name of the item
           // checked, shown in double quotes.
           put( "\u11EF"                                  , "Die Pr\u00FCfung f\u00FCr \"{0}\" ergab folgende Probleme:" );
           put( "\u11F0"                                  , "Backup anlegen und Dateien kopieren" );
           put( "\u11F1"                                  , "Aktionen nach der Installation" );
           // Ends with "\n\nDetails:\n": a blank line, the word Details on its own line, then a
           // fresh line for any detail text appended afterwards. Removing a \n would run the
           // details into the heading.
           put( "\u11F2"                                  , "Der Software-Update war erfolgreich.\n\nDetails:\n" );
           put( "\u11F3"                                  , "Zus\u00E4tzliche \u00DCberpr\u00FCfung des Passwortes durchf\u00FChren" );
           put( "\u11F4"                                  , "Diese Einstellungen sind nur wirksam in HOB RDVPN Umgebungen!" );
           put( "\u11F5"                                  , "Legen Sie das Passwort f\u00FCr denjenigen Benutzer fest, der den RDVPN Server administrieren kann." );
           put( "\u11F6"                                  , "Passwort \u00E4ndern" );
           put( "\u11F7"                                  , "Altes Passwort" );
           put( "\u11F8"                                  , "Neues Passwort wurde gesetzt." );

           put( "\u1200"                                  , "Account" );
           put( "\u1201"                                  , "Vollst\u00E4ndiger Name" );
           put( "\u1202"                                  , "Mitgliedschaft" );
           put( "\u1203"                                  , "Passwort setzen" );
           put( "\u1211"                                  , "Passwort \u00E4ndern" );
           put( "\u1204"                                  , "LDAP Details..." );
           put( "\u1205"                                  , "Mitgliedschaft hinzuf\u00FCgen..." );
           put( "\u1206"                                  , "Mitgliedschaft entfernen" );
           put( "\u1207"                                  , "W\u00E4hlen Sie einen oder mehrere Eintr\u00E4ge aus der Liste." );
           // Three argument slots. With {0} = "Benutzer", {1} = "Gruppe" and {2} = "Admins" the
           // title reads: Benutzer hinzufügen zu Gruppe "Admins".
           put( "\u1208"                                  , "{0} hinzuf\u00FCgen zu {1} \"{2}\"" );
           // With {0} = "Name" the message reads: Das Feld "Name" darf nicht leer sein.
           put( "\u1209"                                  , "Das Feld \"{0}\" darf nicht leer sein." );
           put( "\u120A"                                  , "L\u00F6schen von Elementen ist f\u00FCr diesen Typ LDAP-Server nicht unterst\u00FCtzt." );
           put( "\u120B"                                  , "Mitgliedschaft" );

           // {0} names the product whose configuration dialog opens after this one closes, shown
           // in double quotes.
           put( "\u120C"                                  , "Konfigurationsdialog f\u00FCr \"{0}\" \u00F6ffnen, wenn dieser Dialog geschlossen wird" );
           
           put( "\u120D"                                  , "Passwort eingeben und best\u00E4tigen" );
           // \n splits the value into two lines, a statement and then the question. The Yes/No
           // answer therefore refers to the second line.
           put( "\u120E"                                  , "Die Passw\u00F6rter sind nicht gleich.\nWollen Sie nochmals eingeben?" );
           put( "\u1210"                                  , "Das Passwort ist leer. Wollen Sie es dennoch setzen?" );
           put( "\u120F"                                  , "{0} bearbeiten" );
           
           // The key here is the two plain letters A and C rather than an escape, so a lookup must
           // use that exact text.
           put( "AC"                                              , "Konfiguration von existierendem LDAP-Knoten \u00FCbernehmen:" );
           put( "\u10C0"                                               ,  "Element(e) hinzuf\u00FCgen" );
           // Spaced on both sides so it can sit between two names: "Element(e) hinzufügen" + " zu
           // " + "Admins" gives "Element(e) hinzufügen zu Admins".
           put( "\u10C1"                                               ,  " zu " );
           put( "\u10C2"                                               ,  " Eigenschaften individuell bearbeiten" );           
           put( "\u10C3"                                               ,  " Mehrere Elemente hinzuf\u00FCgen" );
           put( "\u10C4"                                               ,  " HOB-Produktkonfigurationen \u00FCbernehmen von" );
           put( "\u10C5"                                               ,  "Name" );
           put( "\u10C6"                                               ,  "Typ:" );
           put( "\u10C7"                                               ,  " Benutzer" );
           put( "\u10CA"                                               ,  " Objekt" );

           put( "\u10C8"                                               ,  " Gruppe" );
           put( "\u10C9"                                               ,  " Container" );            
           put( "\u10CB"                                               ,  "Anzahl:" );
           put( "\u10CC"                                               ,  "Beginnen mit:" );            
           put( "\u10CE"                                               ,  "Server Plugin starten" );            
           put( "\u10CF"                                               ,  "Parameter" );
           
           put( "\u10CD"                                               ,  " Aktuelle Produktkonfiguration individuell bearbeiten" );
           // The escaped double quotes put the word Base in quotes in the shown text.
           put( "\u10D0"                                               ,  "Stammelement w\u00E4hlen (\"Base\" bei LDAP)" );
           put( "\u10D1"                                               ,  "Verbindungen zu EA-Server" );
           put( "\u10D2"                                               ,  "W\u00E4hlen Sie eine Datei" );
           
           put( "\u10D3"                                               , "IP-Adressen eines HOBLink VPN-Ger\u00E4tes" );           
           put( "\u10D4"                                               ,  "LDAP Server Bases" );

           put( "\u10D7"                                               ,  "Der LDAP-Server enth\u00E4lt mehrere Bases." );
           put( "\u10D8"                                               ,  "Base w\u00E4hlen." );

           // The four trailing spaces keep a fixed gap before the number shown after this label.
           put( "\u10D9"                                              ,  "Anzahl TCP/IP-Verbindungen zu EA-Server:    ");

           put( "\u10DA"                                              ,  "W\u00E4hlen Sie die zu editierende Startoptions-Datei:");

           put( "\u10DB"                                              ,  "W\u00E4hlen Sie eine IP-Adresse f\u00FCr die Verbindung zu HOBLink VPN.");

           put( "\u10DC"                                              ,  "W\u00E4hlen Sie eine Base Root.");

           // connected users list
           put( "\u10DD"                                              , "Benutzer");
           // A column header that names the host:port form of the values in its column.
           put( "\u10DE"                                              , "Remote IP:Port");
           put( "\u10DF"                                              , "Kommentar");

           // ----------------------------------------------------- HOBLink VPN remote management
           put( "\u1500"                                  ,  "HOBLink VPN Remote Management");
           put( "\u1501"                                  ,  "HOBLink VPN");
           put( "\u1502"                                  , "Startoptions-Datei");
           put( "\u1503"                                  ,  "System");
           put( "\u1504"                                  ,  "Software");
           put( "\u1508"                                  , " Status ");
           put( "\u1509"                                  , " Startart f\u00FCr HOBLink VPN ");
           put( "\u150A"                                  , " Netzwerkkarte ");
           put( "\u150B"                                  , " Update ");
           put( "\u15EC"                                  , " Startoptions-Datei ");
           put( "\u150D"                                  , " Aktuelle Software ");
           // The start-mode choices and the DHCP option each begin with a space, as option labels
           // do throughout this file.
           put( "\u1510"                                  , " automatisch");
           put( "\u1511"                                  , " manuell");
           put( "\u1512"                                  , " IP-Adresse von einem DHCP-Server beziehen" );
           put( "\u1518"                                  , "Seriennummer:");
           put( "\u1519"                                  , "Komponenten:");
           // Both status words end with three spaces and start in lower case, so they are meant to
           // follow a name. The padding keeps a gap before anything shown after them.
           put( "\u151A"                                  , "l\u00E4uft.   ");
           put( "\u151B"                                  , "ist beendet.   ");
           // Each label ends in a colon; the value shown beside it comes from elsewhere.
           put( "\u151C"                                  , "IP-Adresse:");
           put( "\u151D"                                  , "Teilnetzmaske:");
           put( "\u151E"                                  , "Standard-Gateway:");
           put( "\u1522"                                  , "Release:");
           put( "\u1523"                                  , "MAC-Adresse:");
           put( "\u151F"                                  , "Name:");
           put( "\u1520"                                  , "Erzeugen Sie eine neue oder bearbeiten Sie eine vorhandene Startoptions-Datei.");
           put( "\u1521"                                  , "Ausgew\u00E4hlte Update-Datei:");
           // The column headers for the module list: module, version, and date/time.
           put( "\u152A"                                  , "Modul");
           put( "\u152B"                                  , "Version");
           put( "\u152C"                                  , "Datum / Uhrzeit");
           put( "\u1530"                                  , "Details zur Software");

           // ----------------------------------------------------- attributes / known hosts
           put( "\u1600"                                  , "Attribute von '");
           put( "\u1605"                                  , "Name");
           put( "\u1607"                                  , "gesch\u00FCtzt");
           put( "\u1606"                                  , "Wert");
           put( "\u1680"                                  , "Attribut hinzuf\u00FCgen");
           put( "\u1681"                                  , "Attribut bearbeiten");
           put( "\u1682"                                  , "Neue Known Hosts Datei f\u00FCr \"{0}\"");
           put( "\u1683"                                  , "Known Hosts Datei von \"{0}\" bearbeiten");
           put( "\u1684"                                  , "Known Hosts Datei von \"{0}\" betrachten");
           put( "\u1686"                                  , "ASCII");
           put( "\u1687"                                  , "Hexadezimal");
           put( "\u1688"                                  , "Dateiname:");
           put( "\u1689"                                  , "Inhalt:");
           put( "\u168A"                                  , "Importieren");
           put( "\u168B"                                  , "Exportieren");

           // The trailing space lets a program name be appended directly, giving "Info zu " +
           // name.
           put( "\u10FB"                                                , "Info zu ");
           put( "\u10FC"                                                , "Release:" );
           put( "\u10FD"                                                , "Releaseversion:" );
           put( "\u10FE"                                                , "Copyright \u00A9 2000 - 2018 HOB GmbH" );
           put( "\u10FF"                                                , "Alle Rechte vorbehalten." );           
           
           put( "\u1000"                                                , "HOB EA Administration" );
           put( "\u1001"                                                , " Organisationsstruktur" );
           put( "\u1002"                                                , " Inhalt von" );
           // Spaced on both sides to join two parts, for example "user001" + " verbunden mit " +
           // "server01".
           put( "\u1003"                                                , " verbunden mit " );
           put( "\u1004"                                                , " lokal mit Datenbank verbunden" );
           put( "\u1005"                                                , " Installation" );

           put( "\u1006"                                                , " Datei speichern unter");
           put( "\u1007"                                                , " Datei \u00F6ffnen");
           put( "\u1008"                                                , "Suchfilter:");
           put( "\u1010"                                                , "Hinzuf\u00FCgen" );
           put( "\u1011"                                                , "L\u00F6schen"    );
           put( "\u1012"                                                , "Eigenschaften"   );
           put( "\u1013"                                                , "Konfigurieren"   );
           put( "\u1014"                                                , "Attribute");
           put( "\u1015"                                                , "W\u00E4hlen Sie ein Produkt");
           
           // Raise and lower priority: a pair of opposite actions to keep worded in parallel.
           put( "\u1016"                                                , "Priorit\u00E4t erh\u00F6hen"    );
           put( "\u1017"                                                , "Priorit\u00E4t herabsetzen"   );
           // ----------------------------------------------------- menu
           put( "\u1020"                                                , "Datei"   );
           put( "\u1021"                                                , "Verbinden..."   );
           put( "\u1022"                                                , "Trennen"     );
           put( "\u1023"                                                , "Remote Management"     );
           put( "\u1024"                                                , "Konfigurieren..."   );
           put( "\u1025"                                                , "Startoptionen..."   );
           put( "\u1026"                                                , "Beenden"   );
           put( "\u1027"                                                , "Bearbeiten"    );
           put( "\u1028"                                                , "Element hinzuf\u00FCgen..."      );
           put( "\u1029"                                                , "Eigenschaften..." );
           put( "\u102A"                                                , "Element l\u00F6schen"    );
           put( "\u102B"                                                , "Konfigurieren"  );
           put( "\u102C"                                                , "Aktualisieren"     );
           put( "\u102D"                                                , "Hilfe"        );
           put( "\u102E"                                                , "Hilfethemen"  );
           put( "\u102F"                                                , "Info"       );

           put( "\u1030"                                                , "Extras"           );
           put( "\u1031"                                                , "Importieren..."   );
           put( "\u1032"                                                , "Stammelement umbenennen..." );
           put( "\u1033"                                                , "LDAP-Schema-Erweiterung"  );
           put( "\u1034"                                                , "Ausschneiden"     );
           put( "\u1035"                                                , "Kopieren"         );
           put( "\u1036"                                                , "Element"          );
           put( "\u1037"                                                , "alle HOB-Produktkonfigurationen"  );
           put( "\u1038"                                                , "Einf\u00FCgen"        );
           put( "\u1039"                                                , "Element suchen..." );
           put( "\u103A"                                                , "Logbuch betrachten..." );
           put( "\u103B"                                                , "Lizenzverwaltung" );
           put( "\u103C"                                                , "Attribute..." );           
           put( "\u103D"                                                , "EA-Server" );
           put( "\u103E"                                                , "EA-Server beenden" );
           put( "\u103F"                                                , "VPN Zertifikat-Manager" );
           put( "\u2307"                                                , "Enterprise-Access" );
           put( "\u104F"                                                , "Shortcut zur WSP-Konfiguration" );           
           // ----------------------------------------------------- buttonbar
           put( "\u1040"                                                , "mit Datenbank verbinden" );
           // The button bar mostly repeats the menu actions in longer wording. It has its own
           // keys, so menu and button texts are edited separately.
           put( "\u1041"                                                , "von Datenbank trennen"  );

           put( "\u1042"                                                , "Element hinzuf\u00FCgen" );
           put( "\u1043"                                                , "Elementeigenschaften bearbeiten" );
           put( "\u1044"                                                , "Element l\u00F6schen" );
           put( "\u1045"                                                , "Konfigurieren" );
           put( "\u1046"                                                , "Ausschneiden"      );
           put( "\u1047"                                                , "Kopieren"  );           
           put( "\u1048"                                                , "Element kopieren" );
           put( "\u1049"                                                , "Alle HOB-Produktkonfigurationen kopieren" );
           put( "\u104A"                                                , "Einf\u00FCgen" );            
           put( "\u104B"                                                , "Element suchen"  );
           put( "\u104C"                                                , "Hilfethemen anzeigen" );
           put( "\u104D"                                                , "Programminformationen, Versionsnr. und Copyright-Hinweise anzeigen" );
           put( "\u104E"                                                , "Elementattribute bearbeiten" );
           // ----------------------------------------------------- item type descriptions
           put( "\u1054"                                               , "Element ist ein Benutzer/Objekt." );
           put( "\u1055"                                               , "Element ist eine Gruppe." );
           put( "\u1056"                                               , "Element ist ein Container." );
           put( "\u1057"                                               , "Element ist eine Organisationseinheit." );
           put( "\u1058"                                               , "Element ist eine Organisation." );
           put( "\u1059"                                               , "Element ist <unbekannt>." );
           put( "\u105A"                                               , "Element ist <nicht verifiziert>." );
           put( "\u105B"                                               , "Element ist eine Dom\u00E4ne." );
           put( "\u105C"                                               , "LDAP: 'cn=user001' (RFC 2254)" );
           put( "\u105F"                                               , "HILKDVTBBCTAMSESXOKNRIULFHN" );
           put( "\u106C"                                               , "Netzwerkkarte hinzuf\u00FCgen" );
           put( "\u106D"                                               , "Netzwerkkarte bearbeiten" );
           put( "\u106E"                                               , "Erstmalige Anmeldung an HOB Enterprise Access" );
           put( "\u106F"                                               , "Verwenden Sie f\u00FCr die erste Anmeldung an HOB Enterprise Access die Standardangaben:\n\nBenutzername:\t\tadministrator\nPasswort:\t\tadminpw\n\n\nFalls diese Angaben bereits bei einer vorhergehenden Anmeldung ge\u00E4ndert wurden, verwenden sie die aktuellen Angaben!" );
           // ----------------------------------------------------- properties dialog
           put( "\u1070"                                                , "Eigenschaften von " );
           put( "\u1071"                                                , "Eigenschaften" );   
           put( "\u1072"                                                , "Produkte"  );
           put( "\u1073"                                                , "Mitglied von"  );
           put( "\u1074"                                                , "Mitglieder"      );
           put( "\u1075"                                                , "Name:"    );
           put( "\u1076"                                                , "Typ:"     );

           put( "\u1077"                                                , "Kommentar:"   );
           put( "\u1078"                                                , "Administratorrechte"  );
           
           put( "\u1079"                                                , "Uneingeschr\u00E4nkte Administratorrechte"  );
           put( "\u107A"                                                , "Passwort:"    );
           put( "\u107B"                                                , "Passwort wiederholen:" );
           put( "\u107C"                                                , "Verf\u00FCgbare Produkte:"   );
           put( "\u107D"                                                , "Zugeordnete Produkte:"      );
           
           put( "\u107E"                                                , "Mitglied in Gruppe(n):"   );
           put( "\u107F"                                                , "Mitglieder:"    );
           // The two parenthesised suffixes start with a space so they can follow a product name.
           // For example, a name + " (geerbt aus Gruppe)" marks it as inherited from a group.
           put( "\u1080"                                                , " (geerbt durch Baumstruktur)");
           put( "\u1081"                                                , " (geerbt aus Gruppe)");
           put( "\u1082"                                                , " ab Element:");
           // {0} stands in the dative after "dem", so a masculine or neuter noun such as
           // "Benutzer" fits: "Ordnen Sie dem Benutzer die Produkte zu...".
           put( "\u1083"                                                , "Ordnen Sie dem {0} die Produkte zu, um ihn zur Konfiguration zu berechtigen.");
           put( "\u1084"                                                , "Objekt-Management durch:");

           put( "\u1085"                                                , " mittels SSL-Zertifikat authentifizieren");
           put( "\u1086"                                                , "Tempor\u00E4res Passwort l\u00F6schen");
           // ----------------------------------------------------- dialog buttons
           put( "\u1090"                                               , "OK");
           put( "\u1091"                                               , "Abbrechen");
           put( "\u1092"                                               , "Hilfe");
           put( "\u1093"                                                , "Hinzuf\u00FCgen..."          );
           put( "\u1094"                                                , "Entfernen"           );
           put( "\u10A0"                                                , "Server"              );
           put( "\u10A1"                                                , "Client"              );
           put( "\u10A2"                                                , "Produktname"         );

           put( "\u10A3"                                                , "Installationspfad"   );
           put( "\u10A4"                                                , "Pfad der Patchdatei" );
           put( "\u10A5"                                                , "Weitere Aktionen" );
           put( "\u10B0"                                                , "Element w\u00E4hlen" );
           put( "\u10B1"                                                , " Elemente der Organisationsstruktur:" );
           put( "\u10B2"                                                , " Element der Organisationsstruktur w\u00E4hlen" );
           put( "\u10B3"                                                , " Benutzer/Objekt(e) w\u00E4hlen:" );

           put( "\u10B4"                                                , "Modulname" );

           put( "\u10B5"                                              ,  "Tracing starten");
           put( "\u10B6"                                              ,  "Die Trace-Dateien werden gespeichert im Ordner");
           // Two argument slots and a line break. With {0} = "user001" and {1} = "Admins" the
           // first line names both, and the question stands alone on the second line.
           put( "\u10B7"                                              ,  "Ein User namens {0} ist bereits in {1} vorhanden. \nWollen Sie trotzdem fortfahren ?");

           
           put( "\u1100"                                                , "Datei f\u00FCr Startoptionen erzeugen/bearbeiten");
           put( "\u1101"                                                , "Datei f\u00FCr Startoptionen speichern");           
           put( "\u1104"                                                , "Dateiname (ohne Erweiterung):");
           put( "\u1105"                                                , "Erzeugen Sie eine neue oder bearbeiten Sie eine vorhandene Datei.");
           put( "\u1106"                                                , "W\u00E4hlen Sie aus, wo die Datei gespeichert werden soll.");
           
           
           put( "\u1109"                                                , "Neue Datei erzeugen.");
           put( "\u110A"                                                , "Datei des Dateisystems bearbeiten.");
           put( "\u110B"                                                , "Standarddatei f\u00FCr HOB EA Administration bearbeiten.");
           put( "\u110C"                                                , "Datei im Verzeichnis \"www/lib/hob/props\" von HOB EA-Server bearbeiten.");
           
           put( "\u110D"                                                , "Datei auf Dateisystem speichern.");
           put( "\u110E"                                                , "Datei als Standarddatei f\u00FCr HOB EA Administration speichern.");
           put( "\u110F"                                                , "Datei im Verzeichnis \"www/lib/hob/props\" von HOB EA-Server speichern.");
           put( "\u1110"                                                , "Datei auf entferntem Rechner speichern.");

           put( "\u1280"                                                , "Benutzer / Objekt einf\u00FCgen");
           put( "\u1285"                                                , "ist bereits vorhanden.");
           put( "\u1286"                                                , "\u00DCberschreiben nicht m\u00F6glich!");
           put( "\u1287"                                                , "Sie k\u00F6nnen statt dessen ein neues Element erstellen.");
           // With {0} = "Abbrechen" and {1} = "user001": "Abbrechen" bricht den Vorgang für das
           // aktuelle Element "user001" ab.
           put( "\u1288"                                                , "\"{0}\" bricht den Vorgang f\u00FCr das aktuelle Element \"{1}\" ab.");
           put( "\u1289"                                                , "Neuer Name:");
           put( "\u128A"                                                , "Passwort:");
           put( "\u128B"                                                , "Passwort wiederholen:" );
           // ----------------------------------------------------- progress
           put( "\u1300"                                                , "Fortschritt");
           // The progress, wait and paste dialogs each have their own title, cancel, confirm, Ja
           // and Nein keys with repeated texts. A wording change has to be made in every set.
           put( "\u1301"                                                , "L\u00F6schen...");
           put( "\u1302"                                                , "Abbrechen");
           put( "\u1303"                                                , "Vorgang wirklich abbrechen?");
           put( "\u1304"                                                , "Ja");
           put( "\u1305"                                                , "Nein");
           put( "\u1306"                                                , "Einf\u00FCgen...");
           // ----------------------------------------------------- waiting for remote restart
           put( "\u1310"                                                , "Warten auf Neustart des Remote-Systems");
           // The trailing space separates the label from the number of seconds shown after it,
           // e.g. "Maximale Wartezeit [Sek]: 120".
           put( "\u1311"                                                , "Maximale Wartezeit [Sek]: ");
           put( "\u1312"                                                , "Abbrechen");
           put( "\u1313"                                                , "Wartevorgang wirklich abbrechen?");
           put( "\u1314"                                                , "Ja");
           put( "\u1315"                                                , "Nein");
           // ----------------------------------------------------- search
           put( "\u1320"                                                , "Suche beginnt in ");
           put( "\u1327"                                                , " Unterebenen einbeziehen");
           put( "\u132A"                                                , "Name / Suchfilter:");
           put( "\u132B"                                                , "Suchergebnis:");
           // ----------------------------------------------------- paste progress
           put( "\u1380"                                                , "Fortschritt");
           put( "\u1381"                                                , "Einf\u00FCgen...");
           put( "\u1382"                                                , "Abbrechen");
           put( "\u1383"                                                , "Einf\u00FCgevorgang wirklich abbrechen?");
           put( "\u1384"                                                , "Ja");
           put( "\u1385"                                                , "Nein");

           // ----------------------------------------------------- rename root element
           put( "\u1400"                                                , "Stammelement umbenennen");
           put( "\u1401"                                                , "Aktueller Name:");
           put( "\u1402"                                                , "Neuer Name:");


           put( "\u2300"                                               , "MMC-Erweiterung f\u00FCr MS Active Directory...");
           put( "\u2301"                                               , "Einf\u00FChrung");
           put( "\u2302"                                               , "Logbuch konfigurieren...");
           put( "\u2303"                                               , "Log Modus");
           put( "\u2304"                                               , "Kein Logbuch");
           put( "\u2305"                                               , "Logbuch auf Festplatte");
           put( "\u2306"                                               , "Logbuch auf UDP Server");



           // ============================= import dialog
           put( "\u2500"                                               , "Daten in EA-Administration \u00FCbernehmen" );   
           put( "\u2505"                                               , " Aus Datei importieren" );
           put( "\u2506"                                               , " Aus LDAP importieren" );
           put( "\u2510"                                               , "Meldungen in Zwischenablage kopieren" );
           put( "\u2511"                                               , "Anzeige l\u00F6schen" );
           put( "\u2513"                                               , "Importieren" );
           put( "\u2514"                                               , "Schlie\u00DFen" );
           put( "\u251A"                                               , " Meldungen " );
           // This value is a String array with nine elements, not a single string. Each element is
           // one line of the notice, and the single-space elements serve as blank lines. Code that
           // asks for this key must expect an array.
           put( "\u2520"                                               , new String [] {"Hinweis:"," ",
                                                                    "Daten \u00FCber Benutzer aus Standardtextdatei importieren:",
                                                                    "Jede Zeile muss Benutzernamen, Gruppe und optional ein",
                                                                    "Passwort enthalten. Die Angaben k\u00F6nnen durch Tabulatoren oder",
                                                                    "Strichpunkte voneinander getrennt werden. In den folgenden",
                                                                    "Dialogen w\u00E4hlen Sie die Importdatei und die Elemente im Baum,",
                                                                    "welche die Daten \u00FCbernehmen sollen."," "});
           put( "\u2521"                                               , "Datei \"" );
           put( "\u2522"                                               , "\" entspricht nicht dem gew\u00E4hlten Datenformat.\nDatenformat \"" );
           put( "\u2523"                                               , "\" dennoch beibehalten ?\nFalsche Datenformate f\u00FChren zu fehlerhaften Eintr\u00E4gen." );
           put( "\u2524"                                               , "Auswertung wird infolge eines falschen Datenformats nicht fortgesetzt." );
           put( "\u2530"                                               , new String [] {"Hinweis:"," ",
                                                             "Daten \u00FCber Benutzer von LDAP-Server-Datenbank importieren:",
                                                             "In den folgenden Dialogen w\u00E4hlen Sie den LDAP-Server und die",
                                                             "Elemente im Baum, welche die Daten \u00FCbernehmen sollen.",
                                                             "Dies setzt die Angabe der erforderlichen Verbindungsdaten",
                                                             "f\u00FCr den Zugang zum LDAP-Server voraus."," "});
           put( "\u2540"                                               , "Ung\u00FCltige Parameter\u00FCbergabe f\u00FCr Datei-Importvorgang.");
          
           put( "\u2541"                                               , "Ung\u00FCltige Dateiverwaltungsobjekte bei Importvorgang gefunden.");
           put( "\u2543"                                               , "Aktuelle Datei: ");
           put( "\u2544"                                               , "Dateigr\u00F6\u00DFe ist 0 (oder Datei nicht vorhanden).");
           put( "\u2545"                                               , "Max. Dateigr\u00f6\u00DFe \u00FCberschritten.");

           // A count goes in front of this fragment and another after it: "12" + this + "10" gives
           // "12 Zeile(n) gefunden. Gültige(r) Benutzer: 10".
           put( "\u2546"                                               , " Zeile(n) gefunden. G\u00FCltige(r) Benutzer: " );
           put( "\u2547"                                               , "Keine Datens\u00E4tze gefunden. ");
           put( "\u2548"                                               , " Zeile(n) ignoriert." );
           put( "\u2549"                                               , "Anzahl g\u00FCltiger Eintr\u00E4ge f\u00FCr Import: " );
           put( "\u254A"                                               , ", unber\u00FCcksichtigte Zeilen: " );
           put( "\u254D"                                               , "Importvorgang wurde vom Benutzer abgebrochen.");

           // Ends with a colon and a space so the error text can be appended.
           put( "\u254E"                                               , "Fehler beim Importieren von Benutzern in Datenbank: " );
           put( "\u2560"                                               , "Daten von LDAP-Server \u00FCbernehmen");

           put( "\u2561"                                               , "Importvorgang wurde abgebrochen:");
           put( "\u2562"                                               , "An der angegebenen Zieladresse wurden keine Benutzereintr\u00E4ge gefunden.");
           put( "\u2563"                                               , "Unbekannter interner Fehler." );
           put( "\u2570"                                               , "Daten aus Datei \u00FCbernehmen");
           put( "\u2578"                                               , "Geben Sie Pfad und Dateinamen an:");
           put( "\u2579"                                               , "Dateien suchen");
           put( "\u2580"                                               , "Datenformat w\u00E4hlen:");
           put( "\u2581"                                               , "Daten durch Tabstops getrennt");
           put( "\u2582"                                               , "Daten durch Strichpunkte getrennt");

           put( "\u2586"                                               , "Importdatei suchen");
           put( "\u2588"                                               , "OK" );
           put( "\u2589"                                               , "Abbrechen" );

           // Each of these four file-name errors uses \n to put the instruction on its own line
           // beneath the complaint.
           put( "\u2590"                                               , "Dateiname ung\u00FCltig !\nNamen einer vorhandenen Datei angeben." );
           put( "\u2591"                                               , "Dateiname ung\u00FCltig !\nObjekt nicht vorhanden oder keine Datei.\nVorhandenen Dateinamen angeben." );
           put( "\u2592"                                               , "Kein Dateiname angegeben !\nVorhandenen Dateinamen angeben\noder Schaltfl\u00E4che f\u00FCr Suchvorgang verwenden." );
           put( "\u2593"                                               , "Dateiname ung\u00FCltig !\nObjekt vorhanden, aber keine Datei.\nVorhandenen Dateinamen angeben." );
           put( "\u25c0"                                               , "Fortschritt" ); 
           put( "\u25c2"                                               , "Importvorgang l\u00E4uft..." );
           put( "\u25c4"                                               , "Import abbrechen" );
           put( "\u25c8"                                               , "Importvorgang wirklich abbrechen ?\n(Alle bereits importierten Benutzer bleiben in der Datenbank erhalten.)" );
           put( "\u25c9"                                               , "Ja" );
           put( "\u25ca"                                               , "Nein" );
           put( "\u25d0"                                               , "Container \"" );
           put( "\u25d1"                                               , "\" f\u00FCr Benutzereintrag erstellt." );
           put( "\u25d2"                                               , "Gruppe \"" );
           put( "\u25d3"                                               , "\" f\u00FCr Benutzermitgliedschaft erstellt." );
           put( "\u25e0"                                               , " Benutzer und " );
           put( "\u25e1"                                               , " Benutzer und " );

           put( "\u25e2"                                               , " Mitgliedschaften zur Datenbank hinzugef\u00FCgt." );
           put( "\u25e3"                                               , " Mitgliedschaft zur Datenbank hinzugef\u00FCgt." );
           put( "\u25e4"                                               , " Container und " );
           put( "\u25e5"                                               , " Container und " );

           put( "\u25e6"                                               , " Gruppen zur Datenbank hinzugef\u00FCgt." );
           put( "\u25e7"                                               , " Gruppe zur Datenbank hinzugef\u00FCgt." );
           put( "\u25e8"                                               , " Container zur Datenbank hinzugef\u00FCgt." );
           put( "\u25e9"                                               , " Container zur Datenbank hinzugef\u00FCgt." );
           put( "\u25ea"                                               , " Mitgliedschaften infolge von Passwortunterschieden ignoriert." );
           put( "\u25eb"                                               , " Mitgliedschaft infolge von Passwortunterschieden ignoriert." );
           put( "\u25ec"                                               , " Eintr\u00E4ge infolge von Verarbeitungsfehlern ignoriert." );
           put( "\u25ed"                                               , " Eintrag infolge von Verarbeitungsfehlern ignoriert." );
           // ========================== import error messages
           put( "\u2600"                                               , "Fehler ");
           put( "\u2601"                                               , "Interner Fehler ");
           put( "\u2603"                                               , "Benutzer " );
           put( "\u2604"                                               , " mit Gruppe "); 
           put( "\u2605"                                               , " an Position "); 
           put( "\u2608"                                               , " ist nicht korrekt angegeben.");
           put( "\u260a"                                               , "Ung\u00FCltige Sequenz im Benutzernamen " );
           put( "\u260b"                                               , " gefunden." );
           put( "\u260d"                                               , "Ung\u00FCltige Verarbeitungsdaten f\u00FCr Benutzer " );
           put( "\u2610"                                               , "Benutzerpr\u00FCfung / -vergleich " );
           put( "\u2611"                                               , " mit Datenbankeintr\u00E4gen gescheitert." );
           put( "\u2613"                                               , "Mindestens ein Element des Benutzerpfades "); 
           put( "\u2614"                                               , " ist kein Container.");
           put( "\u2616"                                               , "Stammelement des Benutzerpfades "); 
           put( "\u2617"                                               , " ist keine Organisation." ); 
           put( "\u2619"                                               , " kann nicht direkt dem Stammelement hinzugef\u00FCgt werden." ); 
           put( "\u261B"                                               , " f\u00FChrte zu Index-Ausnahmefehler." ); 
           put( "\u261D"                                               , "Ausgew\u00E4hltes Stammelement f\u00FCr Benutzer " );
           put( "\u261E"                                               , " nicht vorhanden." );  
           put( "\u2620"                                               , "Absoluter Pfad f\u00FCr Benutzer "); 
           put( "\u2621"                                               , " muss zumindest ein g\u00FCltiges Stammelement enthalten.");
           put( "\u2623"                                               , "Ung\u00FCltige Daten zum Erstellen von Benutzer ");

           put( "\u2625"                                               , "Container im Benutzerpfad ");
           put( "\u2626"                                               , "Gruppe im Benutzerpfad ");
           put( "\u2627"                                               , " konnte nicht erzeugt werden."); 
           put( "\u262A"                                               , "Ausnahmefehler: "); 
           put( "\u262C"                                               , "Verifizierung und Vergleich des Benutzers ");
           put( "\u262D"                                               , " mit Datenbank gescheitert.");
           put( "\u262E"                                               , "Passwort des Benutzers " ); 
           put( "\u262F"                                               , " stimmt nicht mit vorhandenem Eintrag \u00FCberein.");
           put( "\u2632"                                               , "Erstellen des Benutzers "); 
           put( "\u2633"                                               , " ist gescheitert."); 
           put( "\u2638"                                               , "\u00DCberpr\u00FCfung der Gruppe "); 
           put( "\u2639"                                               , " f\u00FCr Benutzer ");
           put( "\u263C"                                               , "Ung\u00FCltige Sequenz in Gruppe " );
           put( "\u263D"                                               , "Gruppe "); 
           put( "\u2640"                                               , "Gruppenmitgliedschaft des Benutzers ");
           put( "\u2641"                                               , " in Gruppe "); 
           put( "\u2643"                                               , "Ung\u00FCltige Verarbeitungsdaten f\u00FCr Gruppe ");
           put( "\u2645"                                               , " kann nur einem Gruppenelement hinzugef\u00FCgt werden.");
           put( "\u2647"                                               , "Ausgew\u00E4hlte Stammelement f\u00FCr Gruppe ");
           put( "\u2648"                                               , "Absoluter Pfad f\u00FCr Gruppe "); 
           put( "\u264A"                                               , "Erstellte Benutzer-ID f\u00FCr Benutzer ");
           put( "\u264B"                                               , "Erstellte Gruppen-ID f\u00FCr Benutzer ");
           put( "\u264C"                                               , " ist ung\u00FCltig."); 
           put( "\u264D"                                               , " kann nur einem Containerelement oder einer Organisation hinzugef\u00FCgt werden.");
           
           put( "\u2650"                                               , "DN-Node-Eigenschaften des Benutzers ");
           put( "\u2651"                                               , " oder der Gruppe "); 
           put( "\u2652"                                               , " sind ung\u00FCltig.");
           put( "\u2658"                                               , "Maximale Anzahl Fehlermeldungen ist \u00FCberschritten.");           
           // ====================== RD VPN configuration
           put( "\u2700"                                                 , "HOB RD VPN-Konfiguration,v" );
           put( "\u2701"                                                 , "(eigene)" );
           put( "\u2702"                                                 , "Startseite" );
           put( "\u2703"                                                 , "HOB RD VPN aktivieren" );
           put( "\u2704"                                                 , "Eigene Konfiguration verwenden" );
           put( "\u2705"                                                 , "Konfiguration erben" );
           put( "\u2706"                                                 , "Konfiguration erben von" );
           put( "\u2707"                                                 , "Geerbt von: " );
           put( "\u2708"                                                 , "WSP Web-Server-Gate aktivieren" );          

           // ================================ LDAP login
           put( "\u3000"                                             ,  "{0}-/{1}anmeldung");
           put( "\u3001"                                             ,  "Geben Sie die Verbindungsdaten zum LDAP-Server ein:");
           put( "\u3002"                                             ,  "LDAP-Server-Adresse:");
           put( "\u3003"                                             ,  "LDAP-Server-Port:");
           put( "\u3004"                                             ,  "Base:");
           put( "\u3005"                                             ,  "Administrator-DN:");
           put( "\u3006"                                             ,  "Passwort:");
           put( "\u3007"                                             ,  "LDAP-Server-System:");
           put( "\u3008"                                             ,  "Produkt:");
           put( "\u300C"                                             ,  "Konfig.");
           put( "\u300D"                                             ,  "Details");
           put( "\u300E"                                             ,  "LDAP-Server-System-Konfiguration enth\u00E4lt ung\u00FCltige Objekt- und/oder Attributnamen.\nM\u00F6chten Sie mit den gew\u00E4hlten Konfigurationseinstellungen die Verbindung zum LDAP-Server herstellen ?");
           put( "\u300F"                                             ,  "Suchbenutzer");
           put( "\u3013"                                             ,  " IBM Tivoli Directory Server ");
           put( "\u3010"                                             ,  " Microsoft Active Directory ");
           put( "\u3012"                                             ,  " SUN Java System Directory Server ");
           put( "\u3011"                                             ,  " Novell eDirectory ");
           put( "\u3014"                                             ,  " Siemens DirX LDAP ");
           put( "\u3015"                                             ,  " OpenLDAP ");
           put( "\u3016"                                             ,  " Generisch ");
           put( "\u3017"                                             ,  " OpenDS ");
           put( "\u3018"                                             ,  " OpenDJ ");
           // =========================== LDAP schema extensions
           put( "\u3030"                                              ,  "HOB EA-Schema-Erweiterung");
           put( "\u3031"                                              ,  "HOBCOM Schema-Erweiterung");
           put( "\u3032"                                              ,  "HOBPhone Schema-Erweiterung");
           // =========================== LDAP connection test
           put( "\u3040"                                              ,  "LDAP-Verbindungsfehler");
           put( "\u3041"                                              ,  "Fehler beim Versuch, die LDAP-Verbindung zu pr\u00FCfen. Test konnte nicht gestartet werden. ");
           put( "\u3042"                                              ,  "IllegalThreadStateException mit folgender Meldung aufgetreten: ");
           put( "\u3043"                                              ,  "Exception mit folgender Meldung aufgetreten: ");
           put( "\u3044"                                              ,  "Verbindung zum angegebenen LDAP-Server nicht m\u00F6glich.\nZeitlimit vor Antwort des Servers abgelaufen.");
           put( "\u3045"                                              ,  "NamingException mit folgender Meldung aufgetreten: ");
           // Ends with \n, so the detail appended after it starts on a new line.
           put( "\u3046"                                              ,  "Fehler bei Initialisierung des LDAP-Kontexts.\n");
           put( "\u3047"                                              ,  "Fehler bei \u00DCberpr\u00FCfung von Base-Eintrag des LDAP-Kontexts.\n");
           put( "\u3048"                                              ,  "Keine Objekte an der Base-Position des LDAP-Servers gefunden.\nKein Import von dieser Position m\u00F6glich.");
           put( "\u3049"                                              ,  "Fehler bei \u00DCberpr\u00FCfung von Objekten an Base-Position des LDAP-Kontexts. ");
           put( "\u304A"                                              ,  "NoSuchElementException mit folgender Meldung aufgetreten: ");		
           put( "\u304B"                                              ,  "Interner Fehler.");
           put( "\u304C"                                              ,  "Fehler beim Suchen der Base-Eintr\u00E4ge des LDAP-Servers.\n");
           put( "\u304D"                                              ,  "Keine Base-Eintr\u00E4ge im angegebenen LDAP-Server-Kontext gefunden.\n\u00DCberpr\u00FCfen Sie Ihre LDAP-Server-Konfiguration, um Zugriff auf beliebige Base zu erm\u00F6glichen.");
           // Three lines joined by \n: the problem, what was changed, and what to do next.
           put( "\u304E"                                              ,  "Keine oder ung\u00FCltige Base!\nEintrag im Feld 'Base' wurde auf gefundenen Wert gesetzt.\nPr\u00FCfen Sie die Server-Parameter und versuchen Sie es erneut.");
           put( "\u304F"                                              ,  "Verbindung zum LDAP-Server konnte aus ungekl\u00E4rter Ursache nicht hergestellt werden.");		
           // =========================== LDAP object and attribute names
           put( "\u3080"                                              ,  "LDAP-Objekt und Attribut Namen / Optionen");
           put( "\u3081"                                              ,  "Geben Sie die LDAP-systemspezifischen Schl\u00FCsselbegriffe f\u00FCr folgende Datenbankeintr\u00E4ge an:");
           put( "\u3082"                                              ,  "Dies sind die LDAP-systemspezifischen Schl\u00FCsselbegriffe f\u00FCr folgende Datenbankeintr\u00E4ge:");
           put( "\u3088"                                              ,  "Zugangsoptionen zum LDAP-Server:");
           // The labels for the key names that describe users, groups and membership on the LDAP
           // server; each ends in a colon.
           put( "\u3090"                                              ,  "Benutzer (Objektname):");
           put( "\u3091"                                              ,  "Gruppe (Objektname):");
           put( "\u3092"                                              ,  "Mitglied (Gruppenattribut):");
           put( "\u3093"                                              ,  "Wert von Mitglied:");
           put( "\u3094"                                              ,  "Mitgliedschaft (Benutzerattribut):");
           put( "\u3098"                                              ,  "Benutzer Pr\u00E4fix:");
           put( "\u3099"                                              ,  " HOB Objektklassen einf\u00FCgen");

           // =========================== LDAP schema
           put( "\u3100"                                              ,  "HOB EA - HOB LDAP-Schema-Erweiterung");
           put( "\u3101"                                              ,  "LDAP-Schema-Erweiterung:");
           put( "\u3102"                                              ,  "LDAP-Schema-Erweiterung");
           // Three sentences separated by \n. The text is shown as one block with line breaks, not
           // formatted with arguments.
           put( "\u3103"                                              ,  "Diese Funktion f\u00FCgt die HOB-spezifischen Objektklassen zu einem LDAP-Server V3.0 hinzu.\nSUN Java System (iPlanet/Netscape) Directory Server und Novell NDS werden unterst\u00FCtzt.\nIBM Tivoli Directory Server und MS Active Directory stellen die Remote-Schema-Erweiterung nicht zur Verf\u00FCgung. Die hierf\u00FCr erforderliche Vorgehensweise finden Sie in der Online-Hilfe.");
           put( "\u3105"                                              ,  "HOB LDAP-Objektklassen erfolgreich hinzugef\u00FCgt.");
           put( "\u3110"                                              ,  "HOB EA - LDAP-Schema-Anpassungsfehler");
           put( "\u3111"                                              ,  "Es konnte keine Verbindung zum angegebenen LDAP-Server hergestellt werden.");
           put( "\u3112"                                              ,  "\u00DCberpr\u00FCfen Sie alle Angaben und die generelle Verf\u00FCgbarkeit des LDAP-Servers.");
           put( "\u3113"                                              ,  "Die Datei ");
           put( "\u3114"                                              ,  " (relativ zu EA-Installationspfad)");
           put( "\u3115"                                              ,  " konnte nicht oder nicht richtig gelesen werden.");
           put( "\u3116"                                              ,  "Diese Datei enth\u00E4lt LDAP-Objekt- und -Attribut-Beschreibungen, die f\u00FCr die Anbindung von HOB EA an einen LDAP-Server ben\u00F6tigt werden.");
           put( "\u3117"                                              ,  "M\u00F6glicherweise ist der Inhalt der Datei ver\u00E4ndert worden oder die Datei besch\u00E4digt.");
           put( "\u3118"                                              ,  "Der Inhalt der Datei ");
           put( "\u3119"                                              ,  " konnte nicht richtig interpretiert werden.");
           put( "\u311b"                                              ,  "Verbindung zum angegebenen LDAP-Server wurde hergestellt.");
           put( "\u311c"                                              ,  "Kontext des LDAP-Servers wurde erfolgreich erzeugt.");
           put( "\u311d"                                              ,  "Versuch gescheitert, das Schema dieses Kontexts zu erhalten.");
           put( "\u311e"                                              ,  "Zugriffsberechtigungen des angemeldeten Administrators pr\u00FCfen.");
           put( "\u311f"                                              ,  " konnte nicht richtig verarbeitet werden.");
           put( "\u3120"                                              ,  " wurde \u00FCberpr\u00FCft.");
           put( "\u3121"                                              ,  "\u00DCberpr\u00FCfen Sie die Installation oder f\u00FChren Sie sie erneut durch.");           
           put( "\u3122"                                              ,  "Beim Erzeugen eines Attribut-Subkontexts ist ein Fehler aufgetreten: ");
           put( "\u3123"                                              ,  "Die Attribute-Type-Definition ");
           put( "\u3124"                                              ,  " konnte nicht zum LDAP-Schema hinzugef\u00FCgt werden.");
           put( "\u3125"                                              ,  "Beim Erzeugen eines Objektklassen-Subkontexts ist ein Fehler aufgetreten: ");
           put( "\u3126"                                              ,  "Objektklasse ");
           put( "\u3127"                                              ,  " konnte nicht auf dem LDAP-Server eingerichtet werden.");		
           put( "\u3128"                                              ,  " existiert bereits auf dem LDAP-Server und wird daher nicht ver\u00E4ndert.");
           put( "\u3129"                                              ,  "Interner Fehler!");
           put( "\u312A"                                              ,  "Vorgang wird abgebrochen.");
           // The two trailing spaces keep a gap before the error number appended after this label.
           put( "\u312B"                                              ,  "Fehlernummer:  ");
           put( "\u312C"                                              ,  "IBM Tivoli Directory Server, Microsoft Active Directory und Siemens DirX LDAP werden nicht unterst\u00FCtzt.");
           put( "\u312D"                                              ,  "Lesen Sie die Online-Hilfe \u00FCber die Vorgehensweise bei IBM-, MS-AD- oder DirX-Server.");
           // =========================== server statistics

           put( "\u3200"                                              ,  "SFTP");
           put( "\u3201"                                              ,  "Verbleibende Zeit bis zum Ende des Berichtsintervalls:    {0} {1}");
           put( "\u3202"                                              ,  "3270");
           put( "\u3203"                                              ,  "5250");
           put( "\u3204"                                              ,  "VT");
           put( "\u3205"                                              ,  "HP700");
           put( "\u3206"                                              ,  "SM97801");
           put( "\u3207"                                              ,  "JWT");
           put( "\u3208"                                              ,  "Unbekannt");
           put( "\u3209"                                              ,  "Benutzer");
           put( "\u320a"                                              ,  "Umgekehrte DN");
           put( "\u320b"                                              ,  "IP-Adresse");
           put( "\u320c"                                              ,  "Port");
           // The label ends with a colon; the count is shown beside it.
           put( "\u320d"                                              ,  "Maximale Anzahl von simultanen Benutzern:");
           put( "\u320e"                                              ,  "Zeit");
           put( "\u320f"                                              ,  "Benutzer");
           put( "\u3210"                                              ,  "Tag:");
           put( "\u3211"                                              ,  "Von:");
           put( "\u3212"                                              ,  "Periodischer Verlauf");
           put( "\u3213"                                              ,  "Bis:");
           put( "\u3214"                                              ,  "Um:");
           put( "\u3215"                                              ,  "X11");
           put( "\u3216"                                              ,  "SM9750");
           put( "\u3217"                                              ,  "Max. Benutzer");
           put( "\u3218"                                              ,  "UWT");
           put( "\u3236"                                              ,  "Tagesverlauf");
           put( "\u3237"                                              ,  "Aktualisieren");
           put( "\u3238"                                              ,  "Hilfe");
           put( "\u3239"                                              ,  "Beenden");
           put( "\u323a"                                              ,  "Jetzt abfragen");
           put( "\u323b"                                              ,  "Exportieren");
           put( "\u323c"                                              ,  "SHB");
           put( "\u323d"                                              ,  "Statistik");
           put( "\u323e"                                              ,  "Simultane Benutzer");
           put( "\u323f"                                              ,  "Benutzerlizenzen");
           // Two spaces separate the colon from the count: with {0} = 7 it shows "Anzahl:  7".
           put( "\u3240"                                              ,  "Anzahl:  {0}");
           put( "\u3241"                                              ,  "keine");
           // {0,number} asks MessageFormat to format the argument as a number in the formatter's
           // locale. Under a German locale, 12345 comes out as "12.345".
           put( "\u3242"                                              ,  "{0,number}");
           put( "\u3243"                                              ,  "Protokolle");
           // With two preformatted dates as {0} and {1}, it reads "Zeitraum vom … bis …." and
           // keeps its own closing full stop.
           put( "\u3244"                                              ,  "Zeitraum vom {0} bis {1}.");
           put( "\u3245"                                              ,  "Lizenzen");
           put( "\u3246"                                              ,  "Warte auf Antwort ...");

           // licence overview
           put( "\u3247"                                              ,  "Anzahl benutzter Lizenzen");
           // Used and bought licences are a pair of counts worded in parallel.
           put( "\u3248"                                              ,  "Anzahl gekaufter Lizenzen");

           // connected users
           put( "\u3249"                                              ,  "Aktuell angemeldete Benutzer");
           put( "\u324A"                                              ,  "Speichern");

           // user licence overview
           put( "\u324B"                                              ,  "{0} % (\u00FCberschritten um {1})");
           // If a number such as 1500 is passed as {0} and the text is formatted by MessageFormat
           // under a German locale, the result is "überschritten um 1.500".
           put( "\u324C"                                              ,  "\u00FCberschritten um {0}");
           put( "\u324D"                                              ,  "Anzahl");

           // licence
           put( "\u3300"                                              , "Lizenz\u00E4nderung");
           // The product key label ends in a colon; the key value is shown beside it.
           put( "\u3305"                                              , "Produktschl\u00FCssel:");
           // =========================== user certificates

           put( "\u3320"                                              , "X509-Zertifikate" );
           put( "\u3321"                                              , "Base64-encapsulated-Zertifikate" );
           put( "\u3322"                                              , "PKCS7-Zertifikate" );
           put( "\u3323"                                              , "PKCS12-Zertifikate" );
           put( "\u3324"                                              , "Binary DER-Zertifikat" );
           
           put( "\u3330"                                              , "Benutzerzertifikate" );
           
           // {0} is followed directly by an s for the German genitive, and {1} is wrapped in <b>.
           // With {0} = "Benutzer" and {1} = "user001" it reads: ...des Benutzers "<b>user001</b>"
           // hinzugefügt. These four texts start without <html>, so the tags act as markup only
           // where the text is rendered as HTML.
           put( "\u3331"                                              , "W\u00E4hlt eine Zertifikatdatei.<br>Die enthaltenen Informationen werden den Daten des {0}s \"<b>{1}</b>\" hinzugef\u00FCgt." );
           put( "\u3332"                                              , "Erstellt eine Datei.<br>Das Zertifikat des {0}s \"<b>{1}</b>\" wird in der angegebenen Datei gespeichert." );
           put( "\u3333"                                              , "Zeigt die Eigenschaften einer Datei.<br>Die Zertifikateigenschaften des {0}s \"<b>{1}</b>\" werden angezeigt." );
           put( "\u3334"                                              , "L\u00F6scht vorhandene Daten.<br>Die Zertifikatdaten des {0}s \"<b>{1}</b>\" werden gel\u00F6scht." );
           put( "\u3335"                                              , "Beendet dieses Tool und schlie\u00DFt sein Fenster." );
           put( "\u3336"                                              , "X.509 Zertifikate" );
           put( "\u3337"                                              , "Subject DN" );
           put( "\u3338"                                              , "DN des Herausgebers" );
           // Wrapped in <html>…</html>, with {0} in bold and quoted: the name of the element the
           // data was added to.
           put( "\u3339"                                              , "<html>Daten hinzugef\u00FCgt zu \"<b>{0}</b>\".</html>" );
           put( "\u333a"                                              , "Zertifikaterkennung" );
           put( "\u333b"                                              , "<html>Daten exportiert nach \"<b>{0}</b>\".</html>" );
           put( "\u333c"                                              , "<html>Extrahieren aus X.509 Zertifikaten</html>" );
           put( "\u333d"                                              , "Zertifikaterkennung erstellen" );
           put( "\u333e"                                              , "Extrahieren" );
           put( "\u333f"                                              , "Extrahieren f\u00FCr Benutzer, die Mitglied dieser Gruppe sind" );
           
           // =========================== SSH
           put( "\u3350",  "SSH-Konfigurationen");
           put( "\u3351",  "SSH-Known Hosts");
           put( "\u3352",  "Der erste Listeneintrag ist die aktive SSH-Konfiguration f\u00FCr das gew\u00E4hlte Element.");
           put( "\u3353",  "Alle Known Hosts werden beim Verbindungsaufbau ber\u00FCcksichtigt.");            
           put( "\u3358",  "Datenbankelement");
           
           put( "\u3380",  "Neue SSH-Konfiguration f\u00FCr \"{0}\"");
           put( "\u3381",  "SSH-Konfiguration von \"{0}\" bearbeiten");
           put( "\u3382",  "SSH-Konfiguration von \"{0}\" betrachten");
           put( "\u3383",  "Komprimierung:");
           put( "\u3384",  "Host-Authentifizierung:");
           put( "\u3385",  "Client-Authentifizierung:");
           put( "\u3386",  "Ciphersuite:");
           put( "\u3387",  "MACs:");
           put( "\u3388",  "Port:");	   
           put( "\u338A",  "Cipher");
           put( "\u338B",  "MAC");           
           put( "\u3390",  " Alle Hosts zulassen");
           put( "\u3391",  " Nur Known Hosts zulassen");
           put( "\u3392",  " Benutzereingabe anfordern");	   
           put( "\u3393",  " Schl\u00FCsselpaar (aus Datei)");
           put( "\u3394",  " Schl\u00FCsselpaar (von Smartcard)");
           put( "\u3395",  " Passwort");	   
           put( "\u3396",  " Keine");
           put( "\u3397",  " Niedrig");
           put( "\u3398",  " Mittel");
           put( "\u3399",  " Hoch");
           put( "\u339A",  " Interaktiv");
           // =========================== internal errors
           put( "\ua000", "Zeiger auf <null>");
           put( "\ua100", "Ung\u00FCltiger Element-Typ");
           // Wraps a file name in single quotes: "Datei '" + name + "' konnte nicht gelesen
           // werden." Neither half has a placeholder. If one is added and the text is formatted
           // with MessageFormat, the apostrophes must be doubled.
           put( "\ua101", "Datei '" );
           put( "\ua102", "' konnte nicht gelesen werden." );
           put( "\ua103", "L\u00E4ngen von Datenbereichen differieren." );
           put( "\ua104", "Name der zu ladenden Klasse kann nicht gelesen werden." );
           put( "\ua108", "Unbekannte Edition: " );
           put( "\ua105", "Datenbank-Datei kann nicht entschl\u00FCsselt werden." );
           put( "\ua106", "Anzeige kann nicht aktualisiert werden." );
           put( "\ua107", "Passwort kann nicht entschl\u00FCsselt werden." );
           put( "\ua140", "Passwort kann nicht verschl\u00FCsselt werden." );
           // ========================= shared buttons
           put( "\ub000"                                                ,  "Eingeben" );
           put( "\ub001"                                                ,  "Nach Trennen" );
           put( "\ub002"                                                ,  "Ja" );
           put( "\ub003"                                                ,  "Nein" );
           put( "\ub004"                                                ,  "Alle" );
           put( "\ub005"                                                ,  "Fortsetzen" );
           put( "\ub006"                                                ,  "Wiederholen" );
           put( "\ub007"                                                ,  "Jetzt" );
           put( "\ub008"                                                ,  "Nach Neustart" );
           put( "\ub009"                                                ,  "Neu..." );
           put( "\ub00A"                                                ,  "Bearbeiten..." );
           put( "\ub00B"                                                ,  "Standard..." );
           put( "\ub00C"                                                ,  "Betrachten..." );
           put( "\ub020"                                                ,  "kein Limit" );
           put( "\ub021"                                                ,  "Andere Verbindungsart w\u00E4hlen!" );

           put( "\ub4FF",  "Hier wird noch entwickelt...");
           // =============== error messages
           put( "\ub500"                                                ,  "Eintrag f\u00FCr Feld \"" );
           put( "\ub501"                                                ,  "\" ist erforderlich." );
           put( "\ub502"                                                ,  "Feld \"" );
           put( "\ub503"                                                ,  "\" ist leer.\nM\u00F6chten Sie einen Wert eingeben oder soll der Standardwert \"" );
           put( "\ub504"                                                ,  "\" gesetzt werden?" );
           put( "\ub505"                                                ,  "Element mit der Bezeichnung \"" );
           put( "\ub506"                                                ,  "\" existiert bereits (Vergleich ohne Ber\u00FCcksichtigung von Gro\u00DF-/Kleinschreibung).\nAnderen Namen angeben." );
           put( "\ub507"                                                ,  "W\u00E4hlen Sie ein Element!" );
           put( "\ub508"                                                ,  " Element \"" );
           put( "\ub509"                                                ,  "\"  existiert nicht.\nAnderen Standardbenutzerkontext angeben." );
           // The literal \"\\\" becomes a double quote, one backslash and another double quote, so
           // the message lists the comma, the semicolon and the backslash each in quotes.
           put( "\ub50A"                                                ,  "Die Zeichen \",\" ,  \";\" ,  \"\\\" sind f\u00FCr Elementnamen unzul\u00E4ssig.\nAnderen Elementnamen angeben." );
           put( "\ub50B"                                                ,  "Format der Datei \"" );
           put( "\ub50C"                                                ,  "\" ung\u00FCltig.\nKonfiguration nicht m\u00F6glich." );
           put( "\ub50D"                                                ,  "M\u00F6chten Sie " );
           put( "\ub50E"                                                ,  " \"" );
           put( "\ub50F"                                                ,  "\" wirklich l\u00F6schen?" );
           put( "\ub510"                                                ,  "Vorgang f\u00FCr Element \"Gruppe\", \"Benutzer\" und \"Objekt\" unzul\u00E4ssig." );
           put( "\ub511"                                                ,  "Gew\u00E4hltes Element \"" );
           put( "\ub512"                                                ,  "\" ist keine \"Gruppe\".\nBenutzer k\u00F6nnen nur Gruppen als Mitglieder zugeordnet werden." );
           put( "\ub513"                                                ,  "Passwortbest\u00E4tigung gescheitert!\nVersuchen Sie es nochmals!" );
           put( "\ub514"                                                ,  "Gew\u00E4hltes Element \"" );
           put( "\ub515"                                                ,  "\" ist kein \"Benutzer\"." );
           put( "\ub516"                                                ,  "\nNur Benutzer k\u00F6nnen Gruppen als Mitglieder zugeordnet werden." );
           put( "\ub517"                                                ,  "\nNur Benutzer k\u00F6nnen Objekte verwalten." );
           put( "\ub518"                                                ,  "Gew\u00E4hltes Element ist kein \"Benutzer\" oder \"Objekt\".\nBenutzer/Objekt(e) rechts im \"Inhalt\" w\u00E4hlen." );
           put( "\ub519"                                                ,  "Element \"" );
           put( "\ub51A"                                                ,  "\" konnte nicht angelegt werden.\nFehler: " );
           put( "\ub51B"                                                ,  "Verbindungsaufbau zur Datenbank gescheitert!\nFehler: " );
           put( "\ub51C"                                                ,  "" );
           put( "\ub51D"                                                ,  "Element \"" );
           put( "\ub51E"                                                ,  " \" konnte nicht gel\u00F6scht werden.\nFehler:" );
           put( "\ub51F"                                                ,  "Datei \"" );
           put( "\ub520"                                                ,  "\" konnte nicht gelesen werden.\nFehler:" );
           put( "\ub521"                                                ,  "In Datei \"" );
           put( "\ub522"                                                ,  "\" konnte nicht geschrieben werden.\nFehler:" );
           put( "\ub523"                                                ,  "Trennen der Verbindung zur Datenbank gescheitert.\nFehler: " );
           put( "\ub524"                                                ,  ".\nProgramm wird beendet." );
           put( "\ub525"                                                ,  "Unzureichende Anzahl Platzhalter in \"" );
           put( "\ub526"                                                ,  "\"." );
           put( "\ub527"                                                ,  "Schwerwiegender Fehler " );
           put( "\ub528"                                                ,  ".\nProgramm wird beendet.\n" );
           put( "\ub529"                                                ,  "Interner Fehler " );
           put( "\u0202"                                                ,  " aufgetreten:\n" );
           put( "\ub52A"                                                ,  "Ausnahmefehler aufgetreten.\nFehler: " );
           put( "\ub52B"                                                ,  ".\nAusnahme: " );
           put( "\ub52C"                                                ,  "Wirklich beenden?" );
           put( "\ub52D"                                                ,  "Eingabe im Feld \"" );
           put( "\ub52E"                                                ,  "\" muss ein ganzzahliger Wert sein .\nMinimalwert:  " );
           put( "\ub52F"                                                ,  "\nMaximalwert:  " );
           put( "\ub530"                                                , "\nAchtung: \"0\" bedeutet \"keine Zeit\u00FCberschreitung\" !" );
           put( "\ub531"                                                ,  "Verbindung zum HOB EA-Server ist Voraussetzung f\u00FCr diese Aktion.\nVerbindung zum HOB EA-Server herstellen!" );
           put( "\ub532"                                                ,  "Verbindung wirklich trennen?" );
           put( "\ub533"                                                ,  "Reload des HOB EA-Servers gescheitert.\nFehler:" );
           put( "\ub534"                                                ,  "Wann sollen die neuen Einstellungen wirksam werden:\nJetzt oder nach dem n\u00E4chsten Neustart des HOB EA-Servers?" );
           put( "\ub535"                                                ,  "Ihre Administrationsrechte beinhalten keinen g\u00FCltigen Pfad.\nKein Verbindungsaufbau zur Datenbank!" );
           put( "\ub536"                                                ,  "Sie k\u00F6nnen den Benutzer, mit dem Sie angemeldet sind, nicht l\u00F6schen." );
           put( "\ub537"                                                ,  "Fehlende Administratorrechte.\nKein Verbindungsaufbau zur Datenbank!" );
           put( "\ub538"                                                ,  "Sie m\u00F6chten sich als Administrator \"" );
           put( "\ub539"                                                ,  "\" anmelden.\nF\u00FCr diesen Administrator sind keine Produkte verf\u00FCgbar.\nKein Verbindungsaufbau zur Datenbank!" );
           put( "\ub53A"                                                ,  "Anwendung konnte ben\u00F6tigte Dateien nicht finden." );
           put( "\ub53B"                                                ,  "Konfiguration von " );
           put( "\ub53c"                                                , "\nM\u00F6glicherweise kann das Objekt Systemeigenschaften nicht bearbeiten.");
           put( "\ub53d"                                                , "" );
           put( "\ub53e"                                                , " \"" );
           put( "\ub53f"                                                , "\" ist das " );
           put( "\ub540"                                                , "-Element.\nL\u00F6schvorgang unzul\u00E4ssig.");
           put( "\ub550"                                                , "Installationsverzeichnis von HOB EA angeben." );
           put( "\ub551"                                                , "" ); 
           put( "\ub552"                                                , " \"" );
           put( "\ub553"                                                , "\" ist nicht leer.\nL\u00F6schen Sie zuerst enthaltene Elemente." );
           put( "\ub554"                                                , "Port-Nummer f\u00FCr konventionelle Verbindungen zum HOB EA-Server ge\u00E4ndert.\nVerbindung zwischen EA-Administration und HOB EA-Server wird getrennt." );
           put( "\ub555"                                                , "\nBeim n\u00E4chsten Anmelden an HOB EA-Server mittels konventioneller Verbindung m\u00FCssen Sie Port-Nummer " ); 
           put( "\ub556"                                                , " verwenden." );
           put( "\ub557"                                                , "Neue Einstellungen sind aktiv!" );
           put( "\ub558"                                                , "Aktualisierung abgeschlossen!" );
           put( "\ub559"                                                , "Stammelement umbenannt!" );
           put( "\ub560"                                                , "M\u00F6chten Sie eine neue Datei f\u00FCr die Startoptionen erzeugen oder eine bestehende Datei bearbeiten?" );
           put( "\ub561"                                                , "M\u00F6chten Sie " );
           put( "\ub562"                                                , " \"" );
           put( "\ub563"                                                , "\" wirklich die uneingeschr\u00E4nkten Administratorrechte entziehen?" );
           put( "\ub564"                                                , "Sie besitzen nicht die n\u00F6tigen uneingeschr\u00E4nkten Administratorrechte zum Durchf\u00FChren dieser Aktion.");
           put( "\ub565"                                                , "M\u00F6chten Sie wirklich Administratorrechte ohne Produkte vergeben? Administrator \"" );
           put( "\ub566"                                                , "\" kann keine Verbindung zum HOB EA-Server aufbauen.");
           put( "\ub567"                                                , "Kein Element der Organisationsstruktur angegeben, ab dem der Benutzer \"" );
           put( "\ub568"                                                , "\" Administratorrechte haben soll.");
           put( "\ub569"                                                , " \"" );

           put( "\ub56A"                                                ,  "\" besitzt uneingeschr\u00E4nkte Administratorrechte und kann deshalb nicht gel\u00F6scht werden.\nSie m\u00FCssen zuerst die uneingeschr\u00E4nkten Administratorrechte entfernen.");
           put( "\ub570",             "HOB Proxy Server kann nur f\u00FCr Objekte konfiguriert werden." );
           put( "\ub575",             "Der Benutzereinstellungseditor kann den ausgew\u00E4hlten Typ 'Objekt' nicht bearbeiten." );
           put( "\ub571"                                                ,  "M\u00F6chten Sie sich wirklich die eigenen uneingeschr\u00E4nkten Administratorrechte entziehen.\nAchtung: HOB EA Administration wird aktuelle Verbindung zu HOB EA-Server beenden.");
           put( "\ub572"                                                ,  "Angegebener Name ist ung\u00FCltig!\nG\u00FCltigen Dateinamen angeben.");
           put( "\ub573"                                                ,  "\"konventionelle Verbindung\", \"SSL/TLS-Verbindung\" oder beides w\u00E4hlen." );
           put( "\ub574"                                                ,  "Identische Port-Nummern sind unzul\u00E4ssig!" );

           put( "\ub580"                                                , "Port-Nummer f\u00FCr SSL/TLS-Verbindungen zum HOB EA-Server ge\u00E4ndert.\nVerbindung zwischen EA-Administration und HOB EA-Server wird getrennt." );
           put( "\ub581"                                                , "\nBei der n\u00E4chsten Anmeldung an HOB EA-Server mittels SSL/TLS-Verbindung m\u00FCssen Sie Port-Nummer " );
           put( "\ub582"                                                , " verwenden." );
           put( "\ub583"                                                , "Benutzer/Objekt(e) in der Liste rechts w\u00E4hlen." );
           put( "\ub584"                                                , "\" kopieren / ausschneiden unzul\u00E4ssig!\nDiese Vorg\u00E4nge sind den Elementen \"{0}\" und \"{1}\" vorbehalten." );
           put( "\ub585"                                                , "Kein Element zum Einf\u00FCgen gew\u00E4hlt!");
           put( "\ub586"                                                , "Organisation oder Container w\u00E4hlen.");
           put( "\ub590"                                                , "Einstellungen werden nach dem n\u00E4chsten Verbindungsaufbau zur lokalen Datenbank aktiv." );
           put( "\ub591"                                                , "Nur ein Element w\u00E4hlen!" );
           put( "\ub592"                                                , "HOB Objektklasse wurde diesem LDAP nicht hinzugef\u00FCgt!\nZum Einf\u00FCgen \"LDAP-Objektklasse einf\u00FCgen\" im Menu \"Extras\" w\u00E4hlen." );
           put( "\ub593",               "Gew\u00E4hltes Element ist kein \"Objekt\" oder \"Benutzer\" und schreibt kein Logbuch.\nM\u00F6chten Sie die Logbuch-Einstellungen konfigurieren?" );
           put( "\ub594",               "Ung\u00FCltige Datenbank." );
           put( "\ub5a0",              "HOB-Produktkonfigurationen eines Elementes, das kein \"Objekt\" ist, k\u00F6nnen nicht auf ein Objekt kopiert werden." );
           put( "\ub5a1",              "Auf ein Objekt k\u00F6nnen nur HOB-Konfigurationen eines anderen Objekts kopiert werden." );
           put( "\ub5a2",              "Elemente <unbekannter Typ> oder <nicht verifizierter Typ> oder deren Einstellungen k\u00F6nnen nicht kopiert/ausgeschnitten werden." );
           put( "\ub5a3",              "Fehler bei Aktivierung der neuen Einstellungen.");
           put( "\ub5a4",              "HOB EA-Server benutzt jetzt eine LDAP-Datenbank.\nVerbindung zwischen EA-Administration und HOB EA-Server wird getrennt.\nBeim n\u00E4chsten Anmelden an HOB EA-Server m"+ 
                                       "\u00FCssen Sie Benutzernamen, Passwort und Kontext eingeben, wie bei der direkten Anmeldung an einen LDAP-Server.");
           put( "\ub5b0",              "HOB EA-Server benutzt seine eigene Datenbank.\nVerbindung zwischen EA-Administration und HOB EA-Server wird getrennt.\nBeim n\u00E4chsten Anmelden "+
                                       "an HOB EA-Server m\u00FCssen Sie Benutzernamen, Passwort und Kontext f\u00FCr eine konventionelle Anmeldung eingeben.");
           put( "\ub5b1",              "HOB EA-Server benutzt jetzt die neuen Einstellungen des LDAP-Servers.\nVerbindung zwischen EA-Administration und HOB EA-Server wird getrennt.");
           put( "\ub5b2",              "Fehler beim Anzeigen von ");
           put( "\ub5b3",              "Innerhalb eines Benutzers oder Objekts kann nicht gesucht werden.");
           put( "\ub5b4",              "Keine Verbindung zum HOB EA-Server.\nGew\u00FCnschte Aktion nicht ausf\u00FChrbar!");
           put( "\ub5c0",              "M\u00F6chten Sie wirklich die Konfiguration des EA-Servers f\u00FCr andere Benutzer freigeben?");

           put( "\ub5c1",                   "Verbindung zu HOB Monitor gescheitert- keine AID gefunden." );
           put( "\ub5c2",                   "Verbindung zu HOB Monitor gescheitert - keine Adresse gefunden." );
           put( "\ub5c3",                   "Verbindungsversuch zu EA-Server v" );
           put( "\ub5c4",                   " zu verbinden.\nEA-Administration erfordert mindestens EA-Server v" );
           put( "\ub5c5",                   "Verwendetes Tool f\u00FCr Verbindungsaufbau mit LDAP-Server hat Versionsnummer " );
           put( "\ub5c6",                   ".\nEA-Administration erfordert mindestens Version " );
           
           // The limit of 8 characters is stated only in the text; nothing in this class enforces
           // it.
           put( "\ub5d0",                   "Passwortl\u00E4nge von max. 8 Zeichen \u00FCberschritten!" );
           put( "\ub5d1",                   "Keine Rechte zum Ausf\u00FChren dieses Befehls." );
           put( "\ub5d2",                   "Fehlerhafte Daten in Verwaltungsdatei." );
           put( "\ub5d3",                   "Datei erfolgreich geschrieben." );
           put( "\ub5d4",                   "\nDatei lokal sichern?" );
           // Built from four constant pieces joined by +. Each piece ends with a space where a
           // word boundary falls, so the words do not merge. Keep those spaces when editing.
           put( "\ub5e0", "Achtung: Nach dem Umbenennen des Stammelements m\u00FCssen Sie den \"Kontext\" f\u00FCr die Verbindung aller Anwendungen zum EA-Server anpassen, "
                + "die nicht auf dem Rechner laufen, auf dem der EA-Server installiert ist. Der \"Kontext\" ist in Dateien hinterlegt, die die Startoptionen der jeweiligen Anwendung "
                + "enthalten. Diese k\u00F6nnen Sie mit dem \"Startoptionen-Manager\" anpassen.\nDies verursacht unter Umst\u00E4nden erheblichen Aufwand. Daher empfehlen wir, "
                + "das Stammelement ausschlie\u00DFlich nach der EA-Installation umzubenennen, bevor Sie weitere HOB Software installieren.\nM\u00F6chten Sie fortfahren?" );           
           // Starts in lower case, so a user name is expected before it.
           put( "\ub5e1",                   "konfiguriert gerade HOB EA-Server." );
           put( "\ub5e2",                   "Die Anmeldung an HOB EA-Server mittels ungesicherter Verbindung wurde abgebrochen.\nM\u00F6chten Sie sich \u00FCber eine SSL/TLS-gesicherte Verbindung anmelden?");
           // {0} appears twice and {1} once; MessageFormat lets one argument fill several slots.
           // The second and third pieces begin with a space, which keeps the words apart at the
           // joins.
           put( "\ub5e3",                   "Die Authentifizierung \u00FCber {0} setzt voraus, dass im Standardbenutzerkontext der EA-Datenbank ({1}) ein Benutzer"
                + " mit der Eigenschaft \"uneingeschr\u00E4nkte Administratorrechte\" angelegt ist. Ein Benutzer mit identischem Benutzernamen / Passwort muss"
                + " in der {0}-Datenbank angelegt sein.\nAndernfalls ist ein Zugriff \u00FCber HOB EA Administration auf den HOB EA-Server nicht mehr m\u00F6glich.");
           put( "\ub5e5",                   "VPN Gateway konnte nicht gestartet werden." );
           put( "\ub5f0",                   "VPN Gateway wurde erfolgreich gestartet." );
           put( "\ub5f1",                   "HOBLink VPN jetzt starten?" );
           put( "\ub5f2",                   "VPN Gateway konnte nicht beendet werden." );
           put( "\ub5f3",                   "VPN Gateway wurde erfolgreich beendet." );
           put( "\ub5f4",                   "HOBLink VPN jetzt beenden?" );
           
           put( "\ub600",                   "\u00DCbertragen des Updates erst nach Beenden des VPN Gateway m\u00F6glich.\n" );
           put( "\ub601",                   "Update wurde nicht \u00FCbertragen." );
           put( "\ub602",                   "Fehler bei \u00DCbertragung des Updates." );
           put( "\ub603",                   "Systemeinstellungen k\u00F6nnen nicht \u00FCbernommen werden." );
           put( "\ub604",                   "Startmodus kann nicht \u00FCbernommen werden." );
           put( "\ub605",                   "Update wurde erfolgreich \u00FCbertragen." );
           put( "\ub606",                   "M\u00F6chten Sie jetzt einen Neustart des Remote-Systems durchf\u00FChren?" );
           put( "\ub607",                   "Update wird erst nach Neustart des Remote-Systems aktiv.\n" );
           put( "\ub610",                   "Fehler bei Neustart des Remote-Systems." );
           put( "\ub611",                   "Neustart des Remote-Systems wird durchgef\u00FChrt." );
           put( "\ub612",                   "Einstellungen der Registerkarte \"" );
           put( "\ub613",                   "\" wurden ver\u00E4ndert, aber nicht \u00FCbernommen.\nEinstellungen jetzt \u00FCbernehmen?" );
           put( "\ub614",                   "Keine Update-Datei gew\u00E4hlt!" );
           // Spaced on both sides and ending with ": ", so a file name can be appended after the
           // colon.
           put( "\ub615",                   " Dateil\u00E4nge ist 0: " );

           put( "\ub620"                                                ,  "Schwerwiegender Fehler in der graphischen Darstellung! Programm wird beendet.\nErneut starten!" );
           put( "\ub621"                                                ,  "Neustart des Remote-Systems und des Management-Tools war nach " );
           put( "\ub622"                                                ,  " Sekunden noch nicht abgeschlossen.\n" );
           put( "\ub623"                                                , " Editor wird geschlossen." );
           put( "\ub624"                                                , "Management-Tool ist nicht aktiv!" );
           put( "\ub625"                                                , "Keine \u00FCbereinstimmenden Elemente gefunden."  );
           put( "\ub626"                                                , "'www\\lib\\hob\\props' auf EA-Server nicht gefunden!\nGew\u00FCnschte Aktion nicht ausf\u00FChrbar.");
           put( "\ub630"                                                ,  "Verzeichnis 'www\\lib\\hob\\props' ist leer!\nGew\u00FCnschte Aktion nicht ausf\u00FChrbar.");
           put( "\ub631"                                                ,  "Sie sind direkt mit einem LDAP-Server verbunden. Um den gew\u00FCnschten Vorgang durchf\u00FChren zu k\u00F6nnen, m\u00FCssen Sie die Startoptionen-Datei f\u00FCr EA-Administration "
                + "\u00E4ndern.\nStarten Sie dazu den Startoptionen-Manager im Men\u00FC Extras>Startoptionen..., \u00f6ffnen Sie die gew\u00FCnschte Datei und w\u00E4hlen Sie in der "
                + "Registerkarte Verbindungsmodell f\u00FCr die Verbindung mit der Datenbank \"\u00fcber EA-Server\". Speichern Sie die Datei, beenden Sie HOB EA Administration und starten erneut.");
           put( "\ub632"                                              ,  "Ung\u00FCltige Syntax!\nKlicken Sie \"Hilfe\", um detaillierte Hinweise \u00FCber die erforderliche Syntax anzuzeigen." );
           // {0} is the date pattern shown to the user, placed in double quotes after "Syntax".
           put( "\ub633"                                              ,  "Ung\u00FCltiges Datumsformat. Geben Sie das Datum nach der Syntax \"{0}\" ein." );
           put( "\ub634"                                              ,  "Es sind keine Clients mit dem Metering-Server verbunden." );
           put( "\ub640"                                              ,  "Die Datumsangabe ist fehlerhaft." );
           put( "\ub641"                                              ,  "Beim Empfangen der Daten ist ein Fehler aufgetreten." );
           put( "\ub642"                                              ,  "Beim Verarbeiten der Daten ist ein Fehler aufgetreten." );
           put( "\ub643"                                              ,  "Anzeigen der aktuellen Benutzer" );
           put( "\ub644"                                              ,  "Anzeigen des Tagesverlaufs.");
           put( "\ub645"                                              ,  "Anzeigen des periodischen Verlaufs.");
           put( "\ub646"                                              ,  "Anzeigen der verwendeten Lizenzen.");
           put( "\ub647"                                              ,  "Empfange Daten ..." );
           put( "\ub648"                                              ,  "Verarbeite Daten ..." );
           put( "\ub649"                                              ,  "\nDas neue Meteringintervall (in Benutzerz\u00E4hlung) wird erst nach Ablauf des bisherigen Zeitintervalls g\u00FCltig." );
           put( "\ub650"                                              ,  "Das Abfragen der Lizenzen kann einige Minuten in Anspruch nehmen.\nM\u00F6chten Sie trotzdem fortfahren?" );
           put( "\ub651"                                              ,  "Beim Lesen der Server-Dateien ist ein Fehler aufgetreten.\nDie Datei {0} konnte nicht gelesen werden." );
           put( "\ub652"                                              ,  "Beim Lesen der Server-Dateien ist ein Fehler aufgetreten.\nDie Dateien {0} konnten nicht gelesen werden." );
           put( "\ub653"                                              ,  "Eintrag f\u00FCr Feld \"" );
           put( "\ub654"                                              ,  "\" ist ung\u00FCltig." );
           put( "\ub655"                                              ,  "Kein Benutzer angegeben, der das Objekt \"" );
           put( "\ub656"                                              ,  "\" verwalten soll." );
           put( "\ub657"                                              ,  "Ohne Objekt-Management ist das Objekt nutzlos und kann nicht angesprochen werden!\nM\u00F6chten Sie trotzdem fortfahren?" );
           put( "\ub658"                                              , "Keine Status-Information von HOBLink VPN." );
           put( "\ub660"                                              , "Kein Attribut gew\u00E4hlt." );
           put( "\ub661"                                              , "Wert f\u00FCr Attribut angeben." );
           put( "\ub662"                                              , "Namen f\u00FCr Attribut angeben." );

           put( "\ub663"                                              , "F\u00FCr das angegebene Objekt m\u00FCssen Sie einen Objekt-Manager bestimmen, der "
                + "das Objekt verwaltet. W\u00E4hlen Sie dazu im folgenden Dialog mit der Schaltfl\u00E4che \"...\" einen Benutzer, der diese Aufgabe \u00FCbernimmt.");
           put( "\ub664"                                              , "Einstellungen wurden ver\u00E4ndert.\nM\u00F6chten Sie die neuen Einstellungen speichern?");

           // ssh
           put( "\ub670"                                               , "Keine Ciphers aktiviert.");
           put( "\ub671"                                               , "Keine MACs aktiviert.");
           put( "\ub672"                                               , "M\u00F6chten Sie die {0} f\u00FCr das Element \"{1}\" wirklich l\u00F6schen?");

           put( "\ub673", "SSH Konfigurationsdatei");
           put( "\ub674", "Known-Hosts-Datei");
           put( "\ub675", "LogView Konfigurationsdatei");

           put( "\ub676"                                              , "Benutzerzertifikatdatei");

           put( "\ub678"                                               , "Sie k\u00F6nnen EA Administration nicht verwenden mit lokalem Verbindungsmodell und Benutzereinstellungen im Ordner <Windows APPDATA> speichern.\n\u00C4ndern Sie die entsprechenden Einstellungen im Startoptionen-Manager.");
           
           put( "\ub679",  "Keine Antwort des LDAP-Servers auf Bases-Anfrage." );
           put( "\ub680",  "EA-Server wirklich beenden?" );
           put( "\ub681",  "Verbindungsaufbau zum Objekt \"{0}\" gescheitert.\nM\u00F6chten Sie die Logbuch-Einstellungen konfigurieren?" );
           put( "\ub682"                                                , "Vorgang f\u00FCr Element \"Gruppe\", \"Konfigurationsobjekt\" und \"Objekt\" unzul\u00E4ssig." );
           put( "\ub683"                                                , "Gew\u00E4hltes Element \"" );
           put( "\ub684"                                                , "\" ist kein \"Konfigurationsobjekt\"." );
           put( "\ub685"                                                , "\nNur Konfigurationsobjekte k\u00F6nnen Gruppen als Mitglieder zugeordnet werden." );
           put( "\ub686"                                                , "\nNur Konfigurationsobjekte k\u00F6nnen Objekte verwalten." );
           put( "\ub687"                                                , "\" ist keine \"Gruppe\".\nKonfigurationsobjekte k\u00F6nnen nur Gruppen als Mitglieder zugeordnet werden." );

           put( "\ub690"		,  "Wir empfehlen, Leerzeichen und \"=\" nicht in Elementnamen zu verwenden.\nVorgang dennoch fortsetzen?");
           put( "\ub691"		,  "Gew\u00E4hltes Element ist kein {0}.");
           put( "\ub692"		,  "Fehler beim Lesen der Datei {0}.");
           put( "\ub693"		,  "Fehler beim Schreiben der Datei {0}.");
           put( "\ub694"		,  "Element {0} enth\u00E4lt kein Benutzerzertifikat.");
           put( "\ub6a0"		,  "Fehler beim L\u00F6schen der Datei {0}.");
           put( "\ub6a1"		,  "X.509 Zertifikat wurde gel\u00F6scht.");
           // {0} follows "Zertifikat" with no space, so the argument must supply its own leading
           // space. With {0} = " 2" and {1} = "cert.p7b" it reads: Zertifikat 2 aus Datei
           // cert.p7b... The value ends with "Fehlernummer: " so the number can be appended.
           put( "\ub6a2"		,  "Zertifikat{0} aus Datei {1} kann nicht zu binary-der Format konvertiert werden.\nFehlernummer: ");
           put( "\ub6a3"		,  "Zertifikat kann nicht dargestellt werden.\nFehlernummer: ");
           put( "\ub6a4"		,  "Passwort f\u00FCr dieses PKCS #12-Zertifikat eingeben.");
           put( "\ub6b0"		,  "Wollen Sie dieses Attribut in bin\u00E4rem Format speichern?");
           // remote management
           put( "\ub6b1"		,  "Die Netzwerkkarte mit der Bezeichnung \"{0}\" ist momentan auf der Registerkarte \"{2}\" (Option \"{1}\") als aktive Netzwerkkarte gew\u00E4hlt."
                                             +"\nUm den Vorgang fortzusetzen, \u00E4ndern Sie zuerst diese Einstellung.");
           put( "\ub6b2"		,  "Die Bezeichnung \"{0}\" f\u00FCr eine Netzwerkkarte wird bereits verwendet.");
           put( "\ub6b3"		,  "Das angegebene Passwort erf\u00FCllt nicht die Mindestvoraussetzungen. Diese sind wie folgt: "
                                             +"mindestens sechs alphanumerische Zeichen, davon mindestens eines in Gro\u00DFbuchstaben und mindestens eine Zahl.");
           put( "\ub6b4"		,  "Das Standardpasswort ist noch aktiv und muss ge\u00E4ndert werden.\nDie Mindestvoraussetzungen sind wie folgt: "
                                             +"mindestens sechs alphanumerische Zeichen, davon mindestens eines in Gro\u00DFbuchstaben und mindestens eine Zahl.");
           // Three slots. With {0} = a setting name, {1} = a file name and {2} = the required
           // value, it reads: Die Einstellung "…" in der Startoptionsdatei der EA Administration
           // (…) muss lauten: "…".
           put( "\ub6c0"		,  "Die Einstellung \"{0}\" in der Startoptionsdatei der EA Administration ({1}) muss lauten: \"{2}\".");
           put( "\ub6c1"		,  "Der Eintrag in Feld \"{0}\" darf nicht leer sein.");
           // Each requirement is put on its own line by \n and starts with a hyphen. {0} goes into
           // the LDAP-server line and {1} names the dialog, in quotes.
           put( "\ub6c2"		,  "Sie beabsichtigen in LDAP automatisch einen Benutzer erstellen oder Benutzerpassw\u00F6rter zu ersetzen. "
                                             +"Dies setzt folgendes voraus:\n- externe Authentifizierung (Registerkarte RADIUS / RACF)\n- {0} als LDAP Server "
                                             +"(Registerkarte LDAP-Verbindung)\n- g\u00FCltige Einstellungen im Dialog \"{1}\".");
           put( "\ub6c3"		,  "Der Eintrag in Feld \"{0}\" darf nicht mit \",\" enden.");
           put( "\ub6c4"		,  "Nur verf\u00FCgbar f\u00FCr Microsoft Active Directory und externe Authentifizierung");
           put( "\ub6d0"		,  "Die Eingabe im Feld \"{0}\" muss mit \"/\" beginnen.");
           // Both arguments are quoted: {0} is the field that must not be empty, and {1} is the
           // option whose selection makes it required.
           put( "\ub6d1"		,  "Die Eingabe im Feld \"{0}\" darf nicht leer sein, wenn \"{1}\" gew\u00E4hlt ist.");
           put( "\ub6d2" 		,  "Keine Eingabe im Feld \"{0}\".");
           put( "\ub6d3" 		,  "Keine Konfigurationsdatei f\u00FCr Element \"{0}\" vorhanden.");
           put( "\ub6d4" 		,  "Die Konfiguration des vererbenden Elements \"{0}\" enth\u00E4lt keine Startseite.");
           put( "\ub6e0" 		,  "Die Konfigurationsdatei des vererbenden Elements \"{0}\" enth\u00E4lt f\u00e4lschlicherweise eine Vererbungsmethode.");
           put( "\ub6e1" 		,  "Es konnte keine Konfigurationsdatei f\u00FCr das Element \"{0}\" gefunden werden.");
           put( "\ub6e2"		,  "M\u00F6chten Sie fortfahren?");
           put( "\ub6e3"		,  "Keine oder zerst\u00F6rte Daten gefunden f\u00FCr Element \"{0}\" bei Vererbung mittels \"{1}\".");
           put( "\ub6e4", 	"Zur Verwaltung eines Objekts muss ein Benutzer bestimmt werden, der als Objekt-Manager fungiert, und \u00FCber den die Anmeldung eines Objekts erm\u00F6glicht wird." );
           
           put( "\ub6f0"		,  "Die Anmeldung am EA-Server mittels SSL-Authentifizierung setzt passende SSL-Zertifikate auf dem Client voraus. M\u00F6chten Sie pr\u00FCfen, ob diese Voraussetzungen"+
                           " erf\u00FCllt sind?");
           put( "\ub6f1"		,  "Der Test war erfolgreich.");
           put( "\ub6f2"		,  "Der Test war nicht erfolgreich.");
           // {1} comes before {0} in the German word order. MessageFormat places arguments by
           // index, so callers still pass the checkbox name first and the tab name second.
           put( "\ub6f3"		,  "Das Aktivieren der Clustering-Funktion setzt voraus, dass f\u00FCr beide beteiligten EA-Server auf der Registerkarte \"{1}\" das Kontrollk\u00E4stchen \"{0}\" markiert ist. Diese Option ist auf diesem EA-Server momentan inaktiv.");
           put( "\ub6f4"		,  "Achtung: Die Einstellungen des Zielelements werden \u00FCberschrieben durch die Einstellungen des Quellelements!\nVorgang fortsetzen?");           
           put( "\ub700"		,  "M\u00F6chten Sie  \"{0}\" wirklich l\u00F6schen ?" );
           put( "\ub701"		,  "Hinzuf\u00FCgen von Elementen ist f\u00FCr diesen Typ LDAP-Server nicht unterst\u00FCtzt." );
           put( "\ub702"		,  "Wollen Sie das ausgew\u00E4hlte X.509 Zertifikat wirklich l\u00F6schen?" );
           put( "\ub703"		,  "Ein Eintrag mit diesen Einstellungen existiert bereits.");
           put( "\ub704"		,  "Wollen Sie das ausgew\u00E4hlte Zertifikat Mapping wirklich l\u00F6schen?");
           put( "\ub705"		,  "Zertifikat Mapping wurde gel\u00F6scht.");
           
           // With {0} = "user001": Element "user001" kann nicht angelegt werden.
           put( "\ub706" ,		 "Element \"{0}\" kann nicht angelegt werden." );

           // locale specific base path of the help
           put( "HELPBASE"                                             , "help/de/entpradmin/Content/" );

           put( "\ub695"		,  "Konnte nicht aktualisieren!");
          }
}
