package hob.hlc.admin.res;

import hob.tools.HashtableResourceBundle;

/**  Resource for EnterpriseAccess application. */
public class RcPA_en extends HashtableResourceBundle {

	/**  Method to get the contents
	*/
	protected final void getContents() {

		// Buttons
		put("\u0100", "OK");
		put("\u0101", "Cancel");
		put("\u0102", "Help");
		put("\u0103", "Yes");
		put("\u0104", "No");
		put("\u0105", "Default");
		// The value is the four-letter word "null" as displayable text, not the Java null
		// reference, so a screen that shows it prints those four letters.
		put("\u0108", "null");
		// This separator carries its own trailing space so a label and a value joined around it
		// need no extra padding, e.g. "Port" + ": " + "8080" reads "Port: 8080".
		put("\u0109", ": ");
		// The leading space lets this phrase follow another text directly, so a field name joined
		// in front of it reads as one sentence without an added blank.
		put("\u010a", " set the default value");
		put("\u010b", "no limit");
		put("\u010c", "Select");
		put("\u010d", "Search");
		put("\u010e", "Close");
		put("\u010f", "Goto");
		put("\u0110", "<unknown>");
		put("\u0111", "Apply");
		put("\u0112", "New...");
		put("\u0113", "Edit local file...");
		put("\u0114", "Edit remote file...");
		put("\u0115", "Restart remote system");
		put("\u0116", "Select software update ...");
		put("\u0117", "Select driver...");
		put("\u0118", "Start HOBLink VPN");
		put("\u0119", "Terminate HOBLink VPN");
		put("\u011a", " Open file");
		put("\u011b", "Message");
		put("\u011c", "HOB Error Message");
		put("\u011d", "Local");
		put("\u011e", "Refresh");
		put("\u011f", "Open");
		put("\u0120", "Save as");
		put("\u0121", "New");
		put("\u0122", "View");
		put("\u0123", "Active");
		put("\u0124", "on");
		put("\u0125", "Service");
		put("\u0126", "min");
		put("\u0127", "seconds");
		put("\u0128", "not detected");
		put("\u0129", "without SSL");
		put("\u012a", "with SSL");
		// {0} is replaced with the name of the thing to confirm; under MessageFormat rules the
		// argument "Password" gives "Confirm Password:".
		put("\u012b", "Confirm {0}:");
		put("\u012c", "Display status information");
		// The trailing space lets a name be appended directly, e.g. "Backup " + "startup.txt"
		// reads "Backup startup.txt".
		put("\u012d", "Backup ");
		put("\u012e", "any");
		put("\u012f", "Options");
		put("\u0130", "Reset");
		put("\u0131", "Install");

		put("\u0150", "Startup options");

		// item types
		put("\u019f", "Type");
		put("\u01a0", "Organization");
		put("\u01a1", "Container");
		put("\u01a2", "Group");
		put("\u01a3", "User");
		put("\u01a4", "Object");
		put("\u01a5", "Organization Unit");
		put("\u01a6", "<type unknown>");
		put("\u01a7", "<type not verified>");
		put("\u01a8", "Configuration");
		put("\u01a9", "Domain");

		// Other Strings
		put("\u0200", "\nYes=insert / No=default");

		// title
		put("\u1000", "HOB EA Administration");
		put("\u101a", "Enter Password");
		put("\u101b", "Input Error");

		put("\u1001", " Organization Hierarchy");
		put("\u1002", " Item contents of ");
		put("\u1003", " connected to ");
		put("\u1004", " locally connected to database");
		put("\u1005", " Installation");
		put("\u1006", " Save file as");
		put("\u1007", " Open file");
		put("\u1008", "Search filter:");

		put("\u1010", "Add");
		put("\u1011", "Delete");
		put("\u1012", "Properties");
		put("\u1013", "Configure");
		put("\u1014", "Attributes");
		put("\u1015", "Select a product");
		put("\u1016", "Move priority up");
		put("\u1017", "Move priority down");

		// Menu titles
		put("\u1020", "File");
		put("\u1021", "Connect...");
		put("\u1022", "Disconnect");
		put("\u1023", "Remote Management");
		put("\u1024", "Configure...");
		put("\u1025", "Startup options...");
		put("\u1026", "Exit");
		put("\u1027", "Edit");
		put("\u1028", "Add item...");
		put("\u1029", "Properties...");
		put("\u102a", "Delete item");
		put("\u102b", "Configure");
		put("\u102c", "Refresh");
		put("\u102d", "Help");
		put("\u102e", "Help");
		put("\u102f", "About");
		put("\u1030", "Utilities");
		put("\u1031", "Import...");
		put("\u1032", "Rename root item...");
		put("\u1033", "LDAP scheme extension");
		put("\u1034", "Cut");
		put("\u1035", "Copy");
		put("\u1036", "Item");
		put("\u1037", "all HOB product configurations");
		put("\u1038", "Paste");
		put("\u1039", "Find item...");
		put("\u103a", "View log file...");
		put("\u103b", "License administration");
		put("\u103c", "Attributes...");
		put("\u103d", "EA Server");
		put("\u103e", "Terminate EA Server");
		put("\u103f", "VPN Certificate Manager");
		put("\u2307", "EnterpriseAccess");

		put("\u104f", "Shortcut to WSP configuration");

		// Tooltips
		put("\u1040", "Connect to database");
		put("\u1041", "Disconnect from database");
		put("\u1042", "Add item");
		put("\u1043", "Edit item properties");
		put("\u1044", "Delete item");
		put("\u1045", "Configure");
		put("\u1046", "Cut");
		put("\u1047", "Copy");
		put("\u1048", "Copy item");
		put("\u1049", "Copy all HOB product configurations");
		put("\u104a", "Paste");
		put("\u104b", "Find item");
		put("\u104c", "Display help topics");
		put("\u104d", "Display program information, version number and copyright");
		put("\u104e", "Edit item attributes");

		// strings concerned EA-DB
		put("\u1054", "Item represents a user/object.");
		put("\u1055", "Item represents a group.");
		put("\u1056", "Item represents a container.");
		put("\u1057", "Item represents an organization unit.");
		put("\u1058", "Item represents an organization.");
		put("\u1059", "Item is <unknown>.");
		put("\u105a", "Item is <not verified>.");
		put("\u105b", "Item represents a domain.");
		// The example follows the string search filter syntax named by the quoted standard; the
		// single quotes are part of the displayed text.
		put("\u105c", "LDAP: 'cn=user001' (RFC 2254)");
		// Unlike its neighbours this value is not readable prose; keep its characters exactly as
		// written when editing the table.
		put("\u105f", "AODCFNTXEVRTMSPSULCNOIRLHLB");
		put("\u106c", "Add network adapter");
		put("\u106d", "Edit network adapter");
		put("\u106e", "First login to the HOB Enterprise Access");
		// Line breaks come from \n and the doubled \t aligns the two value columns; "\n\n\n"
		// leaves two blank lines before the closing paragraph.
		put("\u106f", "For the first login to the HOB Enterprise Access use the default entries:\n\nUser Name:\t\tadministrator\nPassword:\t\tadminpw\n\n\nIf these entries have already been changed during previous logins, enter the currently valid data instead!");
		put("\u1070", "Details of ");
		put("\u1071", "Properties");
		put("\u1072", "Products");
		put("\u1073", "Member of");
		put("\u1074", "Members");
		put("\u1075", "Name:");
		put("\u1076", "Type:");
		put("\u1077", "Description:");
		put("\u1078", "Administrator authorization");
		put("\u1079", "Unrestricted administrator authorization");
		put("\u107a", "Password:");
		put("\u107b", "Repeat password:");
		put("\u107c", "Available products:");
		put("\u107d", "Assigned products:");
		put("\u107e", "Member in group(s):");
		put("\u107f", "Members:");
		// Both suffixes start with a space and sit in parentheses so they can follow a product
		// name directly, e.g. "Product A" + " (inherited by tree)".
		put("\u1080", " (inherited by tree)");
		put("\u1081", " (inherited by group)");
		put("\u1082", " for item:");
		// {0} is an item noun, so with "group" the text reads "Assign the products the group will
		// be in charge of."
		put("\u1083", "Assign the products the {0} will be in charge of.");
		put("\u1084", "Object management by:");
		put("\u1085", "Authenticate using SSL certificate");
		put("\u1086", "Delete temporary password");

		// Buttons
		put("\u1090", "OK");
		put("\u1091", "Cancel");
		put("\u1092", "Help");
		put("\u1093", "Add...");
		put("\u1094", "Remove");

		put("\u10a0", "Server");
		put("\u10a1", "Client");
		put("\u10a2", "Product name");
		put("\u10a3", "Path of installation");
		put("\u10a4", "Path of patch file");
		put("\u10a5", "Additional Actions");

		put("\u10b0", "Select Item");
		put("\u10b1", " Select element in organization hierarchy:");
		put("\u10b2", " Select element in organization hierarchy");
		put("\u10b3", " Select user(s)/object(s):");

		// labels for traces
		put("\u10b4", "Module name");
		put("\u10b5", "Start tracing");
		put("\u10b6", "The trace files are stored in folder");

		// {0} is the user name and {1} the place already holding it, e.g. "user01" and "Sales"
		// give "A user with the name user01 is already contained in Sales." followed by the
		// question on a new line.
		put("\u10b7", "A user with the name {0} is already contained in {1}. \nDo you still want to proceed ?");

		// The text ends in "v" with no space so a version string appended after it forms one token
		// such as "v" directly followed by the number.
		put("\u116f", "Configuration of HOB Enterprise Access v");
		// {0} is followed by the next word with no space, so a non-empty argument needs its own
		// trailing space, and an empty argument leaves just "HOB EA Server v".
		put("\u1170", "Configuration of HOB {0}EA Server v");
		put("\u1171", "Properties");
		put("\u1172", "Log file");
		put("\u1173", "Connection");
		put("\u1174", "Administrator authentication");
		put("\u1175", "LDAP connection");

		// The spaces on both sides of these box titles keep the title text from touching the
		// border line it is drawn into.
		put("\u1176", " Users statistics ");			// Box
		put("\u1177", " Identification ");				// Box
		put("\u1178", " Multicast behavior ");			// Box

		put("\u1179", "Search user");
		put("\u117a", "Search user and create / synchronise password");

		put("\u1180", "OK");
		put("\u1181", "Cancel");
		put("\u1182", "Help");
		put("\u1183", "Details");
		put("\u1184", "Config.");
		put("\u1185", "License update");

		// The \" escapes put literal double quotes around {0}, so "Import" as argument gives:
		// Allow utility "Import".
		put("\u1186", "Allow utility \"{0}\"");

		put("\u1187", " Use external authentication");
		// The <br> is an HTML line break, so where this label is rendered as HTML the text after
		// it moves to a second line.
		put("\u1188", " Enable RADIUS Server functionality for communication<br>with HOB WebSecureProxy");
		put("\u1189", " Server responds");
		put("\u118a", "EA Server database");
		put("\u118b", "LDAP database");
		put("\u118c", " Use SSL/TLS Security for connection to RACF");
		put("\u118d", " Count users");
		put("\u118e", " Count licenses");
		put("\u118f", " Use SSL/TLS Security");
		put("\u1190", "Database in use:");
		put("\u1192", "Method of inheritance:");
		put("\u1193", "Default user context:");
		put("\u1194", " Create user automatically");
		put("\u1195", "Use the following ports for");
		put("\u1196", "Timeout (sec):");
		put("\u1197", " SSL/TLS connections");
		put("\u1198", "Registered Actions:");
		// The bracketed unit tells the user the number is in kilobytes, e.g. an entry of 512 means
		// 512 KB.
		put("\u1199", "Max. File Size [KB]:");
		put("\u119a", "Passticket validity period:");
		put("\u119b", " actions");
		put("\u119c", "default user context");
		put("\u119d", " usual connections");

		put("\u119e", "LDAP server address:");
		put("\u119f", "Base:");
		put("\u11a0", "LDAP server port:");
		put("\u11a1", "LDAP server system:");

		put("\u11a2", " Authentication via IBM-RACF");

		put("\u11a3", "You are not authorized to configure HOB EA Server.");
		// Swing components render text that starts with <html> as HTML, so the <br> here starts
		// the second sentence on a new line.
		put("\u11a4", "<html>Enter a special user-ID with password.<br>Using this authentication users can configure EA Server, terminate EA Server and view its log file as well as existing connections.</html>");

		put("\u11a5", "Sort alphabetically");
		put("\u11a6", "Sort by context");
		put("\u11a7", "Session protocol:");

		put("\u11a8", "User name:");
		put("\u11a9", "Password:");
		put("\u11aa", "Repeat Password:");
		put("\u11ab", "IP address:");
		put("\u11ac", "Port:");
		put("\u11ad", "Backup LDAP server:");
		put("\u11ae", "Metering interval ");
		put("\u11af", "Identification by username/context");
		put("\u11b0", "Identification by IP-address");
		put("\u11b1", "Identification by username/context and IP-address");
		put("\u11b2", "Multicast address");
		put("\u11b3", "RADIUS/RACF");
		put("\u11b4", "HOB WebSecureProxy");

		// {0} is inserted between "LDAP" and "logon", so an argument of "server" reads "Set up
		// LDAP server logon".
		put("\u11b5", "Set up LDAP {0} logon");
		put("\u11b6", "Used adapter:");
		put("\u11b7", "External authentication");
		put("\u11b8", "Determine administrator and target position data.");
		put("\u11b9", "Create a passticket");
		put("\u11ba", "User context");
		put("\u11bb", "Create users as member of group");
		put("\u11bc", "Replace user password");
		put("\u11bd", "Codepage for communication with RADIUS");
		put("\u11be", "Default group:");
		put("\u11bf", "Create a new user");

		put("\u11c0", "none");

		// The three options are ordered from single source to combined source, the third naming
		// both sources joined by "&".
		put("\u11c4", "by tree");
		put("\u11c5", "by group membership");
		put("\u11c6", "by group membership & tree");

		// The four levels are listed from least to most output, from errors only up to full
		// information.
		put("\u11c7", "Only Errors");
		put("\u11c8", "Warnings");
		put("\u11c9", "Messages");
		put("\u11ca", "Information");

		put("\u11cb", "Network adapters");
		put("\u11cc", "Server plugins");

		put("\u11d0", "Use Clustering");
		put("\u11d1", "Activate trace");
		put("\u11d2", "Trace this address");
		put("\u11d3", "Trace this port");

		// Update software page
		put("\u11d4", "Update software");
		put("\u11d5", "Update SSL certificates");
		put("\u11d6", "Update license");
		put("\u11d7", "Certificates and SSL configurations");
		put("\u11d8", "License key");
		// The trailing space lets a following word attach to this prefix as a separate word.
		put("\u11d9", "Mini ");
		put("\u11da", "Activate SSL certificates now");
		put("\u11db", "Activation on next restart");
		put("\u11dc", "The SSL certificates of the EA Server were changed.");
		put("\u11dd", "Restart of remote machine failed with changed SSL certificates.");
		put("\u11de", "Saving SSL certificates to remote machine failed.");
		put("\u11df", "Starting the 'Security Manager' failed:");
		put("\u11e0", "SSL was successfully restarted on EA Server.");
		put("\u11e1", "Data was successfully sent to EA Server.");

		put("\u11e2", "Sending data to EA Server failed with error");
		// {0} is the backup path placed between literal quotes, e.g. "C:\backup" gives ...created
		// under "C:\backup" by the EA Server.
		put("\u11e3", "A backup of the existing file(s) was created under \"{0}\" by the EA Server.");
		put("\u11e4", "Certificate Authentication");
		put("\u11e5", "Mode for Certificate Authentication");

		// Certificate Authentication
		put("\u11e6", "Search Subject");
		put("\u11e7", "Search Certificate Identification");
		put("\u11e8", "Start search at");
		put("\u11e9", "Name of attribute in subject DN");
		put("\u11ea", "Name of attribute to be searched");
		// {0} is the stored file name, shown between the escaped quotes.
		put("\u11eb", "Data was successfully sent to EA Server and stored as \"{0}\".");

		put("\u11ec", "Data are extracted.");
		put("\u11ed", "Actions before installation");
		put("\u11ef", "The examiniation of \"{0}\" revealed the following problems:");
		put("\u11f0", "Create backup and copy files");
		put("\u11f1", "Actions after installation");
		// The text ends with "Details:" and a \n, so appended detail lines start on a fresh line
		// after the heading.
		put("\u11f2", "Software update was successful.\n\nDetails:\n");

		// RDVPN Password
		put("\u11f3", "Perform an additional password check");
		put("\u11f4", "These settings are for HOB RDVPN environments only!");
		put("\u11f5", "Set the password for the user, who can configure RDVPN Server.");
		put("\u11f6", "Change password");
		put("\u11f7", "Old password");
		put("\u11f8", "New password is set.");

		put("\u1200", "Account");
		put("\u1201", "Full name");
		put("\u1202", "Membership");
		put("\u1203", "Set the password");
		put("\u1211", "Change the password");
		put("\u1204", "LDAP details...");
		put("\u1205", "Add membership...");
		put("\u1206", "Delete membership");

		put("\u1207", "Select one or more entries from the list.");
		// Three placeholders: item noun, parent type, parent name, e.g. "user", "group", "Admins"
		// give: Add a user to the group "Admins".
		put("\u1208", "Add a {0} to the {1} \"{2}\"");
		// With the argument "Name:" the message reads: Field "Name:" must not be empty.
		put("\u1209", "Field \"{0}\" must not be empty.");
		put("\u120a", "Deleting items is not supported for this type of LDAP server.");
		put("\u120b", "Membership");
		put("\u120c", "Open the configuration dialog for \"{0}\", when this dialog is closed");
		put("\u120d", "Enter and confirm password");
		put("\u120e", "Passwords are not equal.\nDo you want to retry?");
		put("\u1210", "The password is empty.\nDo you want to set it however?");
		put("\u120f", "Edit {0}");

		put("\u10c0", "Add new item(s)");
		put("\u10c1", " to ");
		put("\u10c2", " Edit properties individually");
		put("\u10c3", " Create multiple items");
		put("\u10c4", " Apply HOB product configurations from");
		// This key is the two plain ASCII letters, not an escape, so lookups must use exactly
		// those two characters.
		put("AC", "Apply configurations from existing LDAP node:");
		put("\u10c5", "Name");
		put("\u10c6", "Type:");
		put("\u10c7", " User");
		put("\u10ca", " Object");
		put("\u10c8", " Group");
		put("\u10c9", " Container");
		put("\u10cb", "Number:");
		put("\u10cc", "Start at:");
		put("\u10cd", " Edit current product configuration individually");

		put("\u10ce", "Start server plugin");
		put("\u10cf", "Parameters");

		put("\u10d0", "Select Root Element (\"Base\" for LDAP)");
		put("\u10d1", "Connections to EA Server");
		put("\u10d2", "Select file");
		put("\u10d3", "IP-Addresses of a HOBLink VPN device");
		put("\u10d4", "LDAP server bases");

		put("\u10d7", "LDAP server has several bases.");
		put("\u10d8", "Select base.");
		// The run of trailing spaces pads the label so the connection count shown after it stands
		// apart.
		put("\u10d9", "Number of TCP/IP connections to EA Server:    ");

		put("\u10da", "Select Startup file to edit:");
		put("\u10db", "Select an IP-Address to connect to a HOBLink VPN device.");
		put("\u10dc", "Select a base root.");
		put("\u10dd", "User");
		put("\u10de", "Remote IP:Port");
		put("\u10df", "Comment");

		// HOBLink VPN remote management
		put("\u1500", "HOBLink VPN Remote Management");
		put("\u1501", "HOBLink VPN");
		put("\u1502", "Startup File");
		put("\u1503", "System");
		put("\u1504", "Software");
		put("\u1508", " Status ");
		put("\u1509", " Startup mode for HOBLink VPN ");
		put("\u150a", " Adapter ");
		put("\u150b", " Update ");
		put("\u15ec", " Startup file ");
		put("\u150d", " Current Software ");
		put("\u1510", " automatic");
		put("\u1511", " manual");
		put("\u1512", " get IP-address from a DHCP-server");

		put("\u1518", "Serial No:");
		put("\u1519", "Components:");
		// Both status texts end with spaces so that text following them stays separated.
		put("\u151a", "is running.   ");
		put("\u151b", "is terminated.   ");
		put("\u151c", "IP-address:");
		put("\u151d", "Subnet mask:");
		put("\u151e", "Default gateway:");
		put("\u151f", "Name:");
		put("\u1520", "Create new or edit existing Startup file.");
		put("\u1521", "Selected update file:");
		put("\u1522", "Release:");
		put("\u1523", "MAC-address:");

		put("\u152a", "Module");
		put("\u152b", "Version");
		put("\u152c", "Date / Time");
		put("\u1530", "Details of the software");

		// attributes dialog
		put("\u1600", "Attributes of '");
		put("\u1605", "Name");
		put("\u1607", "read-only");
		put("\u1606", "Value");

		put("\u1680", "Add attribute");
		put("\u1681", "Edit attribute");

		// SSH Known Hosts
		put("\u1682", "New Known Hosts file for \"{0}\"");
		put("\u1683", "Edit Known Hosts file of \"{0}\"");
		put("\u1684", "View Known Hosts file of \"{0}\"");

		put("\u1686", "ASCII");
		put("\u1687", "Hexadecimal");
		put("\u1688", "File Name:");
		put("\u1689", "File Contents:");
		put("\u168a", "Import");
		put("\u168b", "Export");

		// about dialog
		put("\u10fb", "About ");
		put("\u10fc", "Release:");
		put("\u10fd", "Release Version:");
		put("\u10fe", "Copyright \u00a9 2000 - 2018 HOB GmbH");
		put("\u10ff", "All rights reserved.");

		// Filedialog
		put("\u1100", "Create/Edit a Startup File");
		put("\u1101", "Save a Startup File");

		put("\u1104", "File name (without extension):");

		put("\u1105", "Create a new or edit an existing file.");
		put("\u1106", "Select where to save file.");

		put("\u1109", "Create a new file.");
		put("\u110a", "Edit file from file system.");
		put("\u110b", "Edit default file for HOB EA Administration.");
		put("\u110c", "Edit file originating from directory \"www/lib/hob/props\" of HOB EA Server.");

		put("\u110d", "Save file to file system.");
		put("\u110e", "Save file as default file for HOB EA Administration.");
		put("\u110f", "Save file in directory \"www/lib/hob/props\" of HOB EA Server.");
		put("\u1110", "Save file to remote machine.");

		// paste user / object
		put("\u1280", "Paste User / Object");

		put("\u1285", "already exists.");
		put("\u1286", "Cannot overwrite element!");
		put("\u1287", "You can create a new element instead.");
		// The space before the escaped closing quote is part of the output, so "Cancel" and "root"
		// give: "Cancel " aborts current action for element "root".
		put("\u1288", "\"{0} \" aborts current action for element \"{1}\".");

		put("\u1289", "New Name:");
		put("\u128a", "Password:");
		put("\u128b", "Repeat Password:");

		// progress dialog
		put("\u1300", "Progress");
		put("\u1301", "Removing item(s)...");
		put("\u1302", "Abort");
		put("\u1303", "Do you really want to abort current operation?");
		put("\u1304", "Yes");
		put("\u1305", "No");
		put("\u1306", "Adding item(s)...");


		// reboot dialog
		put("\u1310", "Waiting for remote system reboot");
		// The trailing space separates the label from the number of seconds shown after it.
		put("\u1311", "Maximum waiting period [secs]: ");
		put("\u1312", "Abort");
		put("\u1313", "Do you really want to abort current operation?");
		put("\u1314", "Yes");
		put("\u1315", "No");

		// Search for user / object
		put("\u1320", "Start looking in ");
		// The leading space separates the checkbox text from its box.
		put("\u1327", " include sublevels");

		put("\u132a", "Name / Search Filter:");
		put("\u132b", "Search Result:");

		// paste progress dialog
		put("\u1380", "Progress");
		put("\u1381", "Paste...");
		put("\u1382", "Abort");
		put("\u1383", "Do you really want to abort pasting?");
		put("\u1384", "Yes");
		put("\u1385", "No");

		// Rename Root Item
		put("\u1400", "Rename Root Element");
		put("\u1401", "Current name:");
		put("\u1402", "New name:");

		// MMC extension
		put("\u2300", "MS Active Directory MMC extension...");
		put("\u2301", "Introduction");
		put("\u2302", "Configure log file...");
		put("\u2303", "Log mode");
		put("\u2304", "No logfile");
		put("\u2305", "Logfile on disk");
		put("\u2306", "Logfile on UDP Server");

		// import
		put("\u2500", "Importing data into EA Administration");
		put("\u2505", " Importing from file");
		put("\u2506", " Importing from LDAP");

		put("\u2510", "Copy messages to clipboard");
		put("\u2511", "Clear display");
		put("\u2513", "Import");
		put("\u2514", "Close");
		put("\u251a", " Verbose ");

		// The value is a String array instead of a String: each element is one line of the
		// information text, and the " " elements produce the blank-looking lines, so code reading
		// this key must expect an array.
		put("\u2520", new String[] {
			"Information:", " ",
			"Import user data from a standard text file:",
			"Each line must contain user name, group and optionally",
			"a password. The entries should be separated either by tabs",
			"or by semicolons. In the following dialogs select the import",
			"file and the elements of the tree where to insert the users.", " "});
		put("\u2521", "File \"");
		put("\u2522", "\" does not match selected data format.\nKeep data format \"");
		put("\u2523", "\"anyway ?\nWrong data format selections result in false entries.");
		put("\u2524", "Processing will not be continued due to wrong data format selection.");
		put("\u2530", new String[] {"Information:", " ", "Import user data from a database residing on LDAP server:", "In the following dialogs select the LDAP server and the", "elements of the tree where to insert the users.",
			"This requires entering the necessary connection parameters", "to access the LDAP server.", " "});
		put("\u2540", "Invalid parameters for interpretation of import file.");
		put("\u2541", "Invalid file handling objects of import file found.");
		put("\u2543", "Selected file: ");
		put("\u2544", "File size is 0 (or file does not exist).");
		put("\u2545", "Maximum file size exceeded.");
		// The fragment sits between two counts, e.g. "12" + " line(s) found. Valid user(s): " +
		// "10" reads "12 line(s) found. Valid user(s): 10".
		put("\u2546", " line(s) found. Valid user(s): ");
		put("\u2547", "No valid items found. ");
		put("\u2548", " line(s) ignored.");
		put("\u2549", "Number of valid entries for import: ");
		put("\u254a", ", number of lines skipped: ");
		put("\u254d", "Importing action was aborted by user.");
		put("\u254e", "Importing users to the database returned error: ");
		put("\u2560", "Importing data from LDAP server");
		put("\u2561", "Importing was aborted:");
		put("\u2562", "No users found at specified location.");
		put("\u2563", "Unknown internal error.");
		put("\u2570", "Importing data from file");
		put("\u2578", "Enter path and file name:");
		put("\u2579", "Browse for location");
		put("\u2580", "Select data format:");
		put("\u2581", "Tab separated data entries");
		put("\u2582", "Semicolon separated data entries");
		put("\u2586", "Search Import file");
		put("\u2588", "OK");
		put("\u2589", "Cancel");
		put("\u2590", "Name innvalid!\nEnter existing file name.");
		put("\u2591", "Name invalid!\nObject either does not exist\nor is not a file.\nEnter existing file name.");
		put("\u2592", "File name not specified !\nEnter a valid file name\nor use the \"Browse\" button\nto search for a file.");
		put("\u2593", "Name invalid\nObject exists, but is not a file.\nEnter existing file name.");
		put("\u25c0", "Progress");
		put("\u25c2", "Import running...");
		put("\u25c4", "Abort import operation");
		// The \n puts the parenthetical remark on its own line below the question.
		put("\u25c8", "Do you really want to abort importing?\n(All users imported so far remain stored in the database.)");
		put("\u25c9", "Yes");
		put("\u25ca", "No");
		put("\u25d0", "Container \"");
		put("\u25d1", "\" created for user import.");
		put("\u25d2", "Group \"");
		put("\u25d3", "\" created for user membership.");
		// The entries from here come in plural and singular pairs for the same phrase, so a count
		// of 1 reads with the singular one, e.g. "3 users and 1 membership added to database."
		put("\u25e0", " users and ");
		put("\u25e1", " user and ");
		put("\u25e2", " memberships added to database.");
		put("\u25e3", " membership added to database.");
		put("\u25e4", " containers and ");
		put("\u25e5", " container and ");
		put("\u25e6", " groups added to database.");
		put("\u25e7", " group added to database.");
		put("\u25e8", " containers added to database.");
		put("\u25e9", " container added to database.");
		put("\u25ea", " memberships ignored due to password mismatch.");
		put("\u25eb", " membership ignored due to password mismatch.");
		put("\u25ec", " entries ignored due to processing errors.");
		put("\u25ed", " entry ignored due to processing errors.");

		// The error texts from here are fragments joined around values, e.g. "User name " +
		// "user01" + " with group " + "g1" + " at position " + "7" + " is not properly specified."
		put("\u2600", "Error ");
		put("\u2601", "Internal error ");
		put("\u2603", "User name ");
		put("\u2604", " with group ");
		put("\u2605", " at position ");
		put("\u2608", " is not properly specified.");
		put("\u260a", "Invalid sequence in user name ");
		put("\u260b", " was found.");
		put("\u260d", "Invalid processing data for user name ");
		put("\u2610", "User check for ");
		put("\u2611", " and comparison to database entries failed.");
		put("\u2613", "At least one element of user name path ");
		put("\u2614", " is not a container.");
		put("\u2616", "Root element of user name path ");
		put("\u2617", " is not an organization.");
		// This ending has no subject of its own and reads after a name fragment, e.g. "Group " +
		// "g1" + " cannot be added directly to root."
		put("\u2619", " cannot be added directly to root.");
		put("\u261b", " caused index exception.");
		put("\u261d", "Selected root for user ");
		put("\u261e", " does not exist.");
		put("\u2620", "Absolute path for user ");
		put("\u2621", " must contain at least one valid root element.");
		put("\u2623", "Invalid data to create user name ");
		put("\u2625", "Container in user name path ");
		put("\u2626", "Group in user name path ");
		put("\u2627", " could not be created.");
		put("\u262a", "Exception: ");
		put("\u262c", "Verification and comparison of user ");
		put("\u262d", " with database failed.");
		put("\u262e", "Password for user ");
		put("\u262f", " does not match existing entry.");
		put("\u2632", "Attempt to create user ");
		put("\u2633", " failed.");
		put("\u2638", "Group check for ");
		put("\u2639", " of user ");
		put("\u263c", "Invalid sequence in group ");
		put("\u263d", "Group ");
		put("\u2640", "Group membership of user ");
		put("\u2641", " in group ");
		put("\u2643", "Invalid processing data for group ");
		put("\u2645", " can only be added to group elements.");
		put("\u2647", "Selected root for group ");
		put("\u2648", "Absolute path for group ");
		put("\u264a", "Created user ID for user ");
		put("\u264b", "Created group ID for user ");
		put("\u264c", " is invalid.");
		put("\u264d", " can only be added to a container or company element.");
		put("\u2650", "DN node properties of user ");
		put("\u2651", " or group ");
		put("\u2652", " are invalid.");
		// This message stands alone with no value joined to it, since it reports that the count of
		// error messages has passed its maximum.
		put("\u2658", "Maximum number of error messages is exceeded.");

		// RD VPN configuration
		put("\u2700", "HOB RD VPN-Configuration,v");
		put("\u2701", "(own)");
		put("\u2702", "Initial page");
		put("\u2703", "Enable HOB RD VPN");
		put("\u2704", "Use own configuration");
		put("\u2705", "Inherit configuration");
		put("\u2706", "Inherit configuration from");
		put("\u2707", "Inherited from: ");
		put("\u2708", "Enable WSP Web-Server-Gate");

		// LDAP Connection
		put("\u3000", "{0}/{1} logon");
		put("\u3001", "Enter connection parameters to LDAP server:");
		put("\u3002", "LDAP server address:");
		put("\u3003", "LDAP server port:");
		put("\u3004", "Base:");
		put("\u3005", "Administrator DN:");
		put("\u3006", "Password:");
		put("\u3007", "LDAP server system:");
		put("\u3008", "Product:");
		put("\u300c", "Config.");
		put("\u300d", "Details");
		put("\u300e", "LDAP server system configuration contains invalid object and/or attribute names.\nDo you want to establish a connection to the LDAP server using selected configuration parameters ?");
		put("\u300f", "Search user");

		put("\u3013", " IBM Tivoli Directory Server ");
		put("\u3010", " Microsoft Active Directory ");
		put("\u3012", " SUN Java System Directory Server ");
		put("\u3011", " Novell eDirectory ");
		put("\u3014", " Siemens DirX LDAP ");
		put("\u3015", " OpenLDAP ");
		put("\u3016", " Generic ");
		put("\u3017", " OpenDS ");
		put("\u3018", " OpenDJ ");

		// scheme extension
		put("\u3030", "HOB EA Scheme Extension");
		put("\u3031", "HOBCOM Scheme Extension");
		put("\u3032", "HOBPhone Scheme Extension");

		// exceptions
		put("\u3040", "LDAP connection failure");
		put("\u3041", "Error attempting to check LDAP connection. Test could not be started. ");
		// These prefixes end with a space so the exception's own message can be appended directly
		// after the colon.
		put("\u3042", "IllegalThreadStateException with the following message occurred: ");
		put("\u3043", "Exception with the following message occurred: ");
		put("\u3044", "Connection to specified LDAP server not possible. \nTimeout exceeded prior to server response.");
		put("\u3045", "NamingException with the following message occurred: ");

		// The trailing \n places the details that follow on a new line.
		put("\u3046", "Error initializing LDAP context.\n");
		put("\u3047", "Error checking base entry of LDAP context.\n");
		put("\u3048", "No objects found at base position of LDAP server context.\nNo import possible from this location.");
		put("\u3049", "Error checking entries at base of LDAP context.\n");
		put("\u304a", "NoSuchElementException with the following message occurred: ");
		put("\u304b", "Internal error.");
		put("\u304c", "Error checking base entries of LDAP server context.\n");
		put("\u304d", "No bases found at specified LDAP server context.\nCheck LDAP server configuration to allow access to any base.");
		// 'Base' appears in single quotes as literal text naming the field that the message refers
		// to.
		put("\u304e", "Base not entered or invalid.\n'Base' field entry was set to value detected.\nCheck server parameters and retry.");
		put("\u304f", "Connection to LDAP server could not be established for unknown reason.");

		put("\u3080", "LDAP Object and Attribute names / Options");
		put("\u3081", "Enter LDAP system specific keys for the following database entries:");
		put("\u3082", "These are the LDAP system specific keys for the following database entries:");

		put("\u3088", "Access options to LDAP server:");

		put("\u3090", "User (object name):");
		put("\u3091", "Group (object name):");
		put("\u3092", "Member (group attribute):");
		put("\u3093", "Value of Member:");
		put("\u3094", "Membership (user attribute):");

		put("\u3098", "User prefix:");

		// insert LDAP objectclasses / attributes
		put("\u3099", " Insert HOB object classes");

		// scheme extension
		put("\u3100", "HOB EA - HOB LDAP Scheme Extension");
		put("\u3101", "LDAP scheme extension:");
		put("\u3102", "LDAP scheme extension");
		put("\u3103", "This utility adds the HOB-specific objectclasses to an LDAP server V3.0.\nSUN Java System (iPlanet/Netscape) Directory Server and Novell NDS are supported.\nRemote scheme extension is not available for IBM Tivoli Directory Server and MS Active Directory. For details on how to proceed in this case refer to the online help.");
		put("\u3105", "HOB LDAP object classes successfully added.");
		put("\u3110", "HOB EA - LDAP scheme adaption error");
		put("\u3111", "No connection could be made to the indicated LDAP server.");
		put("\u3112", "Check all entries and general availability of the LDAP server.");
		put("\u3113", "File ");
		put("\u3114", " (relative to HOB EA installation path)");
		put("\u3115", " could not be read or could not be read correctly.");
		put("\u3116", "This file contains LDAP object descriptions and LDAP attribute descriptions which are needed for the connection of HOB EA to an LDAP server.");
		put("\u3117", "Contents of file changed or file may be corrupted.");
		put("\u3118", "Contents of file ");
		put("\u3119", " could not be interpreted correctly.");
		put("\u311b", "Connection to specified LDAP server was successful.");
		put("\u311c", "Context of LDAP server was successfully created.");
		put("\u311d", "Attempt to get scheme for this context failed.");
		put("\u311e", "Check access rights of currently logged-in administrator.");
		put("\u311f", " could not be processed correctly.");
		put("\u3120", " was checked.");
		put("\u3121", "Check installation or re-install program.");
		put("\u3122", "Error occurred creating an attribute subcontext: ");
		put("\u3123", "Attribute type definition ");
		put("\u3124", " could not be added to LDAP scheme.");
		put("\u3125", "Error occurred creating an objectclass subcontext: ");
		put("\u3126", "Objectclass ");
		put("\u3127", " could not be set up on LDAP server.");
		put("\u3128", " already exists on LDAP server and therefore will not be modified.");
		put("\u3129", "Internal error occurred.");
		put("\u312a", "Process will be canceled.");
		// Two spaces separate the label from the error number appended after it.
		put("\u312b", "Error number:  ");
		put("\u312c", "IBM Tivoli Directory Server, Microsoft Active Directory and Siemens DirX LDAP are not supported.");
		put("\u312d", "Refer to online help on how to proceed with IBM, MS ADir or DirX servers.");

		// Metering

		put("\u3200", "SFTP");
		put("\u3201", "Remaining time until end of report interval:    {0} {1}");
		put("\u3202", "3270");
		put("\u3203", "5250");
		put("\u3204", "VT");
		put("\u3205", "HP700");
		put("\u3206", "SM97801");
		put("\u3207", "JWT");
		put("\u3208", "Unknown");
		put("\u3209", "User");
		put("\u320a", "Reversed DN");
		put("\u320b", "IP-Address");
		put("\u320c", "Port");
		put("\u320d", "Maximum count of concurrent users:");
		put("\u320e", "Time");
		put("\u320f", "Users");
		put("\u3210", "Day:");
		put("\u3211", "From:");
		put("\u3212", "Periodic History");
		put("\u3213", "To:");
		put("\u3214", "At:");
		put("\u3215", "X11");
		put("\u3216", "SM9750");
		put("\u3217", "Max. users");
		put("\u3218", "UWT");
		put("\u3236", "Daily History");
		put("\u3237", "Refresh");
		put("\u3238", "Help");
		put("\u3239", "Close");
		put("\u323a", "Start polling");
		put("\u323b", "Export");
		put("\u323c", "SHC");
		put("\u323d", "Statistics");
		put("\u323e", "Concurrent users");
		put("\u323f", "User licenses");
		put("\u3240", "Count:  {0}");
		put("\u3241", "none");
		// The ",number" sub-format makes MessageFormat format the argument as a locale number, so
		// 12345 shows as "12,345" in an English locale.
		put("\u3242", "{0,number}");
		put("\u3243", "Protocols");
		// Two placeholders frame the period, start first then end.
		put("\u3244", "Period from {0} to {1}.");
		put("\u3245", "Licenses");
		put("\u3246", "Waiting for response ...");
		put("\u3247", "Count of used licenses");
		put("\u3248", "Count of bought licenses");
		put("\u3249", "Currently connected users");
		put("\u324a", "Save");
		// The "%" is literal text after {0}; 110 and 10 give "110 % (exceeded by 10)".
		put("\u324b", "{0} % (exceeded by {1})");
		put("\u324c", "exceeded by {0}");
		put("\u324d", "Number");

		// License update

		put("\u3300", "License Update");
		put("\u3305", "New Product Key:");

		// CertificateManager

		put("\u3320", "X509 certificates");
		put("\u3321", "Base64 encapsulated certificates");
		put("\u3322", "PKCS7 certificates");
		put("\u3323", "PKCS12 certificates");
		put("\u3324", "Binary DER certificate");

		put("\u3330", "User Certificates");

		put("\u3331", "Selects a certificate file for import.<br>The file content will be added to the data of {0} \"<b>{1}</b>\".");
		put("\u3332", "Creates a file.<br>Exports the certificate of {0} \"<b>{1}</b>\" to the specified file.");
		put("\u3333", "Displays the properties of a file.<br>The certificate properties of {0} \"<b>{1}</b>\" will be displayed.");
		put("\u3334", "Deletes existing data.<br>The certificate data of {0} \"<b>{1}</b>\" will be deleted.");
		put("\u3335", "Exits this tool and closes its window.");

		put("\u3336", "X.509 Certificates");
		put("\u3337", "Subject DN");
		put("\u3338", "Issuer DN");
		// The <html> wrapper makes a Swing component render the bold file name given as {0}.
		put("\u3339", "<html>Data added to \"<b>{0}</b>\".</html>");
		put("\u333a", "Certificate Identification");
		put("\u333b", "<html>Data exported to \"<b>{0}</b>\".</html>");

		// certificate identification dialog

		put("\u333c", "<html>Get from X.509 Certificates</html>");
		put("\u333d", "Create certificate identification");
		put("\u333e", "Extract");
		put("\u333f", "Extract for users, which are member of this group.");

		// SSH configuration
		put("\u3350", "SSH Configurations");
		put("\u3351", "SSH Known Hosts");
		put("\u3352", "The first list entry is the active SSH configuration file for the selected item.");
		put("\u3353", "All known hosts will be concerned while connecting.");
		put("\u3358", "Item in database");

		put("\u3380", "New SSH configuration for \"{0}\"");
		put("\u3381", "Edit SSH configuration of \"{0}\"");
		put("\u3382", "View SSH configuration of \"{0}\"");

		put("\u3383", "Compression:");
		put("\u3384", "Host authentication:");
		put("\u3385", "Client authentication:");
		put("\u3386", "Ciphersuite:");
		put("\u3387", "MACs:");
		put("\u3388", "Port:");
		put("\u338a", "Cipher");
		put("\u338b", "MAC");
		// These option labels each start with a space to separate them from their radio buttons or
		// boxes.
		put("\u3390", " Allow all hosts");
		put("\u3391", " Allow known hosts only");
		put("\u3392", " Prompt user");
		put("\u3393", " Key pair (from file)");
		put("\u3394", " Key pair (from smartcard)");
		put("\u3395", " Password");
		put("\u3396", " No");
		put("\u3397", " Low");
		put("\u3398", " Medium");
		put("\u3399", " High");
		put("\u339a", " Interactive");

		// Starting with ":\n" lets the text follow a name and put the marker on the next line.
		put("\ua000", ":\n<null>-Pointer");
		put("\ua100", "Invalid node type");
		put("\ua101", "cannot not read from file \"");
		put("\ua102", "\"");
		put("\ua103", "length of array doesn't match");
		put("\ua104", "cannot get name of class file to load");
		// The trailing space separates the label from the edition value appended after it.
		put("\ua108", "Unknown edition: ");

		put("\ua105", "cannot decrypt file of database");
		put("\ua106", "cannot update display");
		put("\ua107", "cannot decrypt password");
		put("\ua140", "cannot encrypt password");

		put("\ub000", "Insert");
		put("\ub001", "After Disconnect");
		put("\ub002", "Yes");
		put("\ub003", "No");
		put("\ub004", "All");
		put("\ub005", "Continue");
		put("\ub006", "Retry");
		put("\ub007", "Now");
		put("\ub008", "After Restart");
		put("\ub009", "New...");
		put("\ub00a", "Edit...");
		put("\ub00b", "Default...");
		put("\ub00c", "View...");
		put("\ub020", "no limit");
		put("\ub021", "Select another connection type.");
		put("\ub4ff", "Sorry:  It's under construction...");
		put("\ub500", "Complete field \"");
		put("\ub501", "\".");
		put("\ub502", "Field \"");
		put("\ub503", "\" is empty.\nDo you want to insert a value or set input to its default value \"");
		put("\ub504", "\"?");
		put("\ub505", "A node with the name \"");
		put("\ub506", "\" already exists (case-insensitive comparison).\nEnter another node name.");
		put("\ub507", "Select an item.");
		put("\ub508", "Node \"");
		put("\ub509", "\"  does not exist.\nInsert another default user context.");
		// "\\" in the source is one backslash in the text, so the user sees the three characters
		// comma, semicolon and backslash listed.
		put("\ub50a", "Characters \",\" ,  \";\" ,  \"\\\" are not allowed in an item name.\nEnter different item name.");
		put("\ub50b", "Format of file \"");
		put("\ub50c", "\" is invalid.\nA configuration is not possible.");
		put("\ub50d", "Do you really want to delete ");
		put("\ub50e", " \"");
		put("\ub50f", "\"?");
		put("\ub510", "Operation prohibited for items \"group\", \"user\" and \"object\".");
		put("\ub511", "Selected item \"");
		put("\ub512", "\" is not a \"group\".\nObjects can only be members of groups.");
		put("\ub513", "Confirming password failed.\nRetry.");
		put("\ub514", "Selected item \"");
		put("\ub515", "\" is not a \"user\".");
		put("\ub516", "\nOnly users can be members of groups.");
		put("\ub517", "\nOnly users can manage objects.");
		put("\ub518", "Selected item is not a \"user\" or \"object\".\nSelect user(s)/object(s) in the list on the right.");
		// The name goes between the two quotes and the error text follows "Error: ", e.g. Creating
		// node "Sales" failed. then Error: and the reason on the next line.
		put("\ub519", "Creating node \"");
		put("\ub51a", "\" failed.\nError: ");
		put("\ub51b", "Attempt to connect to database failed.\nError: ");
		put("\ub51c", ".\nYou will not get connected to database!");
		put("\ub51d", "Attempt to delete node \"");
		put("\ub51e", "\" failed.\nError:");
		put("\ub51f", "Attempt to read from file \"");
		put("\ub520", "\" failed.\nError:");
		put("\ub521", "Attempt to write to file \"");
		put("\ub522", "\" failed.\nError:");
		put("\ub523", "Attempt to disconnect from database failed.\nError: ");
		put("\ub524", ".\nApplication is terminated.");
		put("\ub525", "Insufficient number of wild cards entered in \"");
		put("\ub526", "\".");
		// Fragments joined around an error code, ending with a new line so the detail text starts
		// below.
		put("\ub527", "Fatal error ");
		put("\ub528", ".\n Application is terminated.\n");
		put("\ub529", "Internal error ");
		put("\u0202", " occurred:\n");
		put("\ub52a", "Exception occurred.\nError: ");
		put("\ub52b", ".\nException: ");
		put("\ub52c", "Are you sure you want to exit?");
		put("\ub52d", "Input of field \"");
		put("\ub52e", "\" must be of type integer.\nMinimum value:  ");
		put("\ub52f", "\nMaximum value:  ");
		put("\ub530", "\nAttention: \"0\" means \"no timeout\" !");
		put("\ub531", "Connection to HOB EA Server is required to perform this operation.\nConnect to HOB EA Server first.");
		put("\ub532", "Are you sure you want to disconnect?");
		put("\ub533", "Attempt to reload failed.\nError:");
		put("\ub534", "When will the new settings take effect:\nNow or after next restart of HOB EA Server?");
		put("\ub535", "Your administration authorization contains no valid path.\nYou will not get connected to database!");
		put("\ub536", "You cannot delete the user that you have used to log in.");
		put("\ub537", "Attempt to connect without administrator authorization.\nYou will not get connected to database!");
		put("\ub538", "Attempt to connect as administrator \"");
		put("\ub539", "\".\nNo products are available for this administrator.\nYou will not get connected to database!");
		put("\ub53a", "Application could not locate required files.");
		put("\ub53b", "Configuration of ");
		put("\ub53c", "\nObject may not be able to edit system properties.");
		put("\ub53d", "The ");
		put("\ub53e", " \"");
		put("\ub53f", "\" is the ");
		put("\ub540", " node.\nRemoval is prohibited.");
		put("\ub550", "Enter installation directory of HOB EA.");
		put("\ub551", "The ");
		put("\ub552", " \"");
		put("\ub553", "\" is not empty.\nDelete all items first.");
		put("\ub554", "You changed the port number of usual connections to HOB EA Server.\nConnection between EA and HOB EA Server will be closed now.");
		put("\ub555", "\nNext time you want to logon to HOB EA Server via a usual connection you must use Port No ");
		put("\ub556", ".");
		put("\ub557", "New settings are in effect.");
		put("\ub558", "Refresh is done.");
		put("\ub559", "Root element successfully renamed.");
		put("\ub560", "Do you want to create a new file for the Startup options or edit an existing file?");
		put("\ub561", "Do you really want to remove unrestricted administrator authorization from ");
		put("\ub562", " \"");
		put("\ub563", "\"?");
		put("\ub564", "You do not own required unrestricted administrator authorization to perform this action.");
		put("\ub565", "Do you really want to set administrator authorization without products? Administrator \"");
		put("\ub566", "\" will not get connected to HOB EA Server without any products.");
		put("\ub567", "No item in organization hierarchy entered for which user \"");
		put("\ub568", "\" will have administrator authorization.");
		put("\ub569", " \"");
		put("\ub56a", "\" is a unrestricted administrator and therefore cannot be deleted.\nYou must remove unrestricted administrator authorization first.");


		put("\ub570", "HOB Proxy Server can only be configured for objects.");

		put("\ub575", "The user settings editor cannot configure the selected item of type 'object'.");
		put("\ub571", "Do you really want to remove your own unrestricted administrator authorization. \nAttention: HOB EA Administration will shut down your connection to HOB EA Server.");
		put("\ub572", "Name is invalid!\nEnsure to use an existing file name.");
		put("\ub573", "Either \"usual connections\" or \"SSL/TLS connections\" or both must be selected.");
		put("\ub574", "Entered port numbers must not be equal.");
		put("\ub580", "You changed the port number of SSL/TLS connections to HOB EA Server.\nConnection between EA Administration and HOB EA Server will be disconnected now.");
		put("\ub581", "\nNext time you logon to HOB EA Server via a SSL/TLS connection you must use Port No ");
		put("\ub582", ".");
		put("\ub583", "Select user(s)/object(s) in the list to the right.");
		// Starts with a closing quote, so the item name and its opening quote precede it; {0} and
		// {1} name the two item types allowed.
		put("\ub584", "\" cannot be copied/cut.\nThese operations are reserved for items \"{0}\" and \"{1}\".");
		put("\ub585", "No item selected for paste.");
		put("\ub586", "Select organization or container.");
		put("\ub590", "Settings will take effect next time you connect to the local database.");
		put("\ub591", "Only one item allowed.");
		put("\ub592", "HOB objectclass has not been inserted to this LDAP.\nUse menu item \"Insert LDAP objectclass\" in menu \"Utilities\" to insert.");
		put("\ub593", "Selected item is not an \"object\" or \"user\" and does not write a log file.\nDo you want to configure log file?");
		put("\ub594", "Invalid database.");
		put("\ub5a0", "HOB configurations originating from an item which is no \"Object\" cannot be copied to an object.");
		put("\ub5a1", "Only HOB configurations originating from an object can be copied to another object.");
		put("\ub5a2", "Items of <type unknown> or <type not verified> or their settings cannot be copied/cut.");
		put("\ub5a3", "An error occurred initializing the new settings.");
		put("\ub5a4", "HOB EA Server now uses an LDAP database.\nConnection between EA Administration and HOB EA Server will be closed now.\nNext time you logon to HOB EA Server you must enter User Name, Password and Context as if you directly logon to an LDAP server.");
		put("\ub5b0", "HOB EA Server now uses its own database.\nConnection between EA Administration and HOB EA Server will be closed now.\nNext time you logon to HOB EA Server you must enter User Name, Password and Context for a usual logon.");
		put("\ub5b1", "HOB EA Server now uses the new settings of the LDAP server.\nConnection between EA Administration and HOB EA Server will be closed now.");
		put("\ub5b2", "Cannot display item ");
		put("\ub5b3", "Search cannot be used within an user or object.");
		put("\ub5b4", "You are not connected to HOB EA Server.\nRequired action cannot be run.");
		put("\ub5c0", "Do you really want to authorize other users to configure EA Server?");
		put("\ub5c1", "Cannot connect to HOB Monitor - no AID found.");
		put("\ub5c2", "Cannot connect to HOB Monitor - no address found.");
		put("\ub5c3", "Attempt to connect to EA Server v");
		put("\ub5c4", ".\nEA Administration requires at least EA Server v");
		put("\ub5c5", "Tool used to connect to the LDAP server has version number ");
		put("\ub5c6", ".\nEA Administration requires at least version ");
		put("\ub5d0", "Length of password must be less or equal 8 characters.");
		put("\ub5d1", "No authorization to perform this action.");
		put("\ub5d2", "Invalid data in managing file.");
		put("\ub5d3", "File successfully saved.");
		put("\ub5d4", "\nDo you want to save the file locally?");
		put("\ub5e0", "Attention: After renaming the root item you must customize the \"Context\" for all applications attaching to the EA Server that do not run on the computer on which the EA Server is resident. The \"Context\" is stored to files that contain the startup options for the respective application. You can edit them using the \"Startup Options Manager\".\nThis may be a time consuming operation. Therefore we recommend renaming the root item only after the EA installation, before you install further HOB software.\nDo you want to continue?");
		put("\ub5e1", "is currently configuring HOB EA Server.");
		put("\ub5e2", "Logon to HOB EA Server via a non-secure connection was aborted.\nDo you want to logon via a secure SSL/TLS connection?");
		// {0} appears twice; MessageFormat replaces every occurrence of the same index with the
		// same argument.
		put("\ub5e3", "Authentication via {0} requires an existing user equipped with the property \"unrestricted administrator authorization\" in the default user context of the EA database ({1}). A user with matching User Name and Password must exist in the {0} database.\nOtherwise you will no longer have access to the HOB EA Server via HOB EA Administration.");
		put("\ub5e5", "Cannot run VPN gateway.");
		put("\ub5f0", "VPN Gateway was successfully run.");
		put("\ub5f1", "Do you want to run HOBLink VPN now?");
		put("\ub5f2", "VPN Gateway could not be terminated.");
		put("\ub5f3", "VPN Gateway was successfully terminated.");
		put("\ub5f4", "Do you want to terminate HOBLink VPN now?");
		put("\ub600", "VPN Gateway must be terminated before running an update.\n");
		put("\ub601", "Update was not transfered.");
		put("\ub602", "Error transferring update.");
		put("\ub603", "Cannot apply system settings.");
		put("\ub604", "Cannot apply starting mode.");
		put("\ub605", "Update was successfully transferred.");
		put("\ub606", "Do you want to restart remote system now?");
		put("\ub607", "Update will take effect after remote system reboot.\n");
		put("\ub610", "Error rebooting remote system.");
		put("\ub611", "Rebooting remote system.");
		put("\ub612", "Settings of tab \"");
		put("\ub613", "\" were changed and are not in effect yet.\nApply new settings now?");
		put("\ub614", "No update file selected.");
		put("\ub615", "Length of file is 0: ");
		put("\ub620", "Serious error in graphical display occurred. Application is terminated.\nRestart.");
		put("\ub621", "Rebooting of remote system and starting of management tool not completed after ");
		put("\ub622", " seconds.\n");
		put("\ub623", "Editor will be terminated.");
		put("\ub624", "Management tool is not running.");
		put("\ub625", "No matches.");
		put("\ub626", "Cannot find 'www\\lib\\hob\\props' on EA Server.\nRequired action cannot be run.");
		put("\ub630", "Folder 'www\\lib\\hob\\props' is empty.\nRequired operation cannot be run.");
		// The + joins two literals at compile time into one constant string, so the table stores a
		// single value.
		put("\ub631", "You are directly connected to an LDAP Server. To execute the desired operation you must modify the startup file for EA Administration.\n" +
		"Run the Startup Options Manager by selecting Utilities menu>Startup Options..., open the desired startup file and in the Connection Model tab select the option \"via EA Server\" for the connection to the data base. Save the file and restart HOB EA Administration.");
		put("\ub632", "Invalid syntax!\nClick \"Help\" for details about the required syntax.");
		// {0} is the expected date pattern, shown between literal quotes.
		put("\ub633", "Invalid date format. Date must have the following syntax \"{0}\".");
		put("\ub634", "No clients connected to metering server.");
		put("\ub640", "Date invalid.");
		put("\ub641", "Error while receiving data.");
		put("\ub642", "Error while consuming data.");
		put("\ub643", "Showing current users.");
		put("\ub644", "Showing daily history.");
		put("\ub645", "Showing periodical issue.");
		put("\ub646", "Showing used licenses.");
		put("\ub647", "Receiving data ...");
		put("\ub648", "Consuming data ...");
		put("\ub649", "\nNew metering interval setting (in count users) will take effect once the previously indicated time has elapsed.");
		put("\ub650", "License polling may take some time.\nDo you want to continue?");
		put("\ub651", "An error occurred while reading server files.\nThe file {0} could not be read.");
		put("\ub652", "An error occurred while reading server files.\nThe files {0} could not be read.");
		put("\ub653", "Invalid entry in filed \"");
		put("\ub654", "\".");
		put("\ub655", "No user specified to manage object \"");
		put("\ub656", "\".");
		put("\ub657", "Without object management the object is useless and cannot be addressed!\nDo you want to proceed anyway?");
		put("\ub658", "Cannot get state information from HOBLink VPN.");
		put("\ub660", "No attribute selected.");
		put("\ub661", "Enter a value for the attribute.");
		put("\ub662", "Enter a name for the attribute.");
		put("\ub663", "For the specified object you must determine an object manager, administrating the object. In the following dialog select a user that will be in charge of this task by clicking the \"...\" button.");
		put("\ub664", "Settings changed.\nDo you want to save?");
		put("\ub670", "No ciphers activated.");
		put("\ub671", "No MACs activated.");
		put("\ub672", "Do you really want to delete {0} from item \"{1}\"?");
		put("\ub673", "SSH configuration file");
		put("\ub674", "Known Hosts file");
		put("\ub675", "LogView configuration file");
		put("\ub676", "user certificate file");

		put("\ub678", "You cannot use EA Administration with local connection model and saving user settings in folder <Windows APPDATA>.\nChange your settings in Startup Options Manager.");

		put("\ub679", "LDAP server does not respond to query for bases.");
		put("\ub680", "Are you sure you want to shut down EA Server?");
		put("\ub681", "Connecting to object \"{0}\" failed.\nDo you want to configure log file?");
		put("\ub682", "Operation prohibited for items \"group\", \"Configuration\" and \"object\".");
		put("\ub683", "Selected item \"");
		put("\ub684", "\" is not a \"configuration\".");
		put("\ub685", "\nOnly configurations can be members of groups.");
		put("\ub686", "\nOnly configurations can manage objects.");
		put("\ub687", "\" is not a \"group\".\nConfigurations can only be members of groups.");
		put("\ub690", "We recommend not using blanks and \"=\" in item names.\nContinue anyway?");

		put("\ub691", "Selected item is no {0}.");
		put("\ub692", "Error reading file {0}.");
		put("\ub693", "Error writing file {0}.");
		put("\ub694", "Item {0} has no user certificate.");
		put("\ub6a0", "Error deleting file {0}.");
		put("\ub6a1", "X.509 certificate was deleted.");
		// {0} sits directly after "certificate" with no space, so an argument needs its own
		// leading space; the error number is appended after the text.
		put("\ub6a2", "Cannot convert certificate{0} of file {1} into binary-der format." +
		"\nError number: ");
		put("\ub6a3", "Cannot display certificate.\nError number: ");
		put("\ub6a4", "Enter password for this PKCS #12 certificate.");
		put("\ub6b0", "Do you want to save this attribute in binary format?");
		// The placeholders are used in the order {0}, {2}, {1}; MessageFormat substitutes by
		// index, not by position in the text.
		put("\ub6b1", "The network adapter marked as \"{0}\" is currently selected " +
				"as network adapter on the \"{2}\" tab (option \"{1}\").\nTo continue, first modify this setting.");
		put("\ub6b2", "An adapter with this name (\"{0}\") already exists.");
		put("\ub6b3", "The specified password does not meet the minimum requirements. These are as follows: at least six alphanumeric characters, including at least one in upper case and at least one number.");
		put("\ub6b4", "The default password is still active and must be changed.\nThe minimum requirements for passwords are as follows: at least six alphanumeric characters, including at least one in upper case and at least one number.");

		// Three values: setting name, file path and required value, each placed where its index
		// appears.
		put("\ub6c0", "The setting \"{0}\" inside the startup options file of EA Administration ({1}) must read: \"{2}\".");

		put("\ub6c1", "The field \"{0}\" must not be empty.");
		// The requirements appear as lines starting with "- " after each \n; {0} names the
		// directory server and {1} the dialog.
		put("\ub6c2", "You intend to create a user automatically or replace user passwords. To do this the following requirements must be met:\n- external authentication (RADIUS / RACF tab)\n- {0} as LDAP Server (LDAP connection tab)\n - valid settings in the dialog \"{1}\".");

		// The rule rejects values ending in a comma, e.g. "ou=Users," for the named field.
		put("\ub6c3", "The field \"{0}\" must not end with \",\".");
		put("\ub6c4", "Only available for Microsoft Active Directory and external authentication");

		// {0} is the field name; a value such as "/start" meets the rule and "start" does not.
		put("\ub6d0", "Field \"{0}\" must start with \"/\".");
		put("\ub6d1", "Field \"{0}\" must not be empty, if \"{1}\" is selected.");
		put("\ub6d2", "Field \"{0}\" is empty.");
		put("\ub6d3", "Configuration file for item \"{0}\" does not exist.");
		put("\ub6d4", "The configuration of the inheriting item \"{0}\" does not contain an initial page.");
		put("\ub6e0", "The configuration file of the inheriting item \"{0}\" wrongly contains an inheritance-method.");
		put("\ub6e1", "No configuration file found for item \"{0}\".");
		put("\ub6e2", "Do you want to continue?");
		put("\ub6e3", "No data or corrupted data are returned from \"{0}\" by inheriting via \"{1}\".");
		put("\ub6e4", "The administration of an object requires specifying a user, acting as object manager and allowing the object to login.");
		put("\ub6f0", "The logon to the EA Server by means of SSL authentication requires matching SSL certificates on the client. Do you want to verify if the client meets this requirement?");
		put("\ub6f1", "Test was successful.");
		put("\ub6f2", "Test was not successful.");

		// Three literals are joined at compile time into one constant; {0} names the checkbox and
		// {1} the tab.
		put("\ub6f3", "Enabling clustering requires the checkbox \"{0}\" to be " +
				"enabled on the \"{1}\" tab for both involved EA Servers. This option is currently " +
				"disabled on this EA Server.");
		put("\ub6f4", "Attention: The settings of the target item will be overwritten by the settings of the source item!\nDo you want to continue?");

		// The space before "?" is part of the text, so "root" gives: Do you really want to delete
		// "root" ?
		put("\ub700", "Do you really want to delete \"{0}\" ?");
		put("\ub701", "Adding items is not supported for this type of LDAP server.");
		put("\ub702", "Do you really want to delete the selected X.509 certificate?");
		put("\ub703", "An entry with the specified settings already exists.");
		put("\ub704", "Do you really want to delete the selected certificate mapping?");
		put("\ub705", "Certificate mapping was deleted.");
		put("\ub706", "Item \"{0}\" cannot be created.");

		// HTML-help
		put("HELPBASE", "help/en/entpradmin/Content/");

		put("\ub695", "Update failed.");
	}

}
