/*
 * Supplies the French texts of an administration client as key/value pairs. The single getContents
 * method makes one inherited put call per entry, with no branching. Most keys are one-character
 * strings written as Unicode escapes and grouped by range under section comments; two keys, AC and
 * HELPBASE, are plain ASCII words. Values are mostly literal strings. Some carry numbered
 * placeholders, many are fragments that calling code joins around a name or number, and two are
 * string arrays instead of strings.
 */
package hob.hlc.admin.res;

import hob.tools.HashtableResourceBundle;

/**
 * The class has one member, getContents. The _fr suffix matches the locale-suffix naming that
 * java.util.ResourceBundle uses to find a French variant of a base name, here RcPA.
 */
public class RcPA_fr extends HashtableResourceBundle 
{ 
	/**
	 * Returns nothing and builds the whole table by side effect, one put per entry. Being final, a
	 * subclass cannot replace this list with its own. Lookups match on the key, so a key must stay
	 * exactly as the reading code spells it. Only the value may be retranslated.
	 */
	protected final void  getContents() 
	{ 
		/* common messages */
		put("\u0100",	"OK");
		put("\u0101",	"Annuler");
		put("\u0102",	"Aide");
		put("\u0103",	"Oui");
		put("\u0104",	"Non");
		put("\u0105",	"Défaut");
		put("\u0108",	"vide");
		// The value is a separator that includes its trailing space. Joining "Nom" + this + "x"
		// yields "Nom: x". Dropping the space would run the label and the value together.
		put("\u0109",	": " );
		// Starts with a space because it is appended after another text. It is not used as a
		// standalone label.
		put("\u010a",	" utiliser valeur de défaut");
		put("\u010b",	"pas de limite");
		put("\u010c",	"Sélectionner");
		put("\u010d",	"Rechercher");
		put("\u010e",	"Fermer");
		put("\u010f",	"Aller à");
		put("\u0110",	"<inconnu>");
		put("\u0111",	"reprendre");
		put("\u0112",	"Nouveau...");
		put("\u0113",	"Modifier fichier local...");
		put("\u0114",	"Modifier fichier distant...");
		put("\u0115",	"Redémarrer système distant");
		put("\u0116",	"Choisir mise à jour...");
		put("\u0117",	"Choisir pilote...");
		put("\u0118",	"Démarrer HOBLink VPN");
		put("\u0119",	"Arrêter HOBLink VPN");
		put("\u011a",	" Ouvrir fichier");
		put("\u011b",	"Message");
		put("\u011c",	"Message d´erreur HOB");
		put("\u011d",	"Local");
		put("\u011e",	"Mettre à jour");
		put("\u011f",	"Ouvrir");
		put("\u0120",	"Enregistrer sous");
		put("\u0121",	"Nouveau");
		put("\u0122",	"Afficher");
		put("\u0123",	"Actif");
		put("\u0124",	"sur");
		put("\u0125",	"Service");
		put("\u0126",	"Min.");
		put("\u0127",	"Secondes");
		put("\u0128",	"non repéré");
		put("\u0129",	"sans SSL");
		put("\u012a",	"avec SSL");
		// {0} is a positional placeholder. Whatever the caller passes as the first argument
		// replaces it literally, so passing "Mot de passe" gives "Mot de passe répéter:".
		put("\u012b",	"{0} répéter:");
		put("\u012c",	"Affichier infos d´état");
		put("\u012d",	"Secours-");
		put("\u012e",	"au hasard");
		put("\u012f",	"Options");
		put("\u0130",	"Mettre à zéro");
		put("\u0131",	"Install");
		put("\u0150",	"Options de lancement");

		/* list of Type-definitions */
		put("\u019f",	"Type");
		put("\u01a0",	"Organisation");
		put("\u01a1",	"conteneur");
		put("\u01a2",	"Groupe");
		put("\u01a3",	"Utilisateur");
		put("\u01a4",	"Objet");
		put("\u01a5",	"Unité d´organisme");
		put("\u01a6",	"<type inconnu>");
		put("\u01a7",	"<type non vérifié Typ>");
		put("\u01a8",	"Objet de configuration");
		put("\u01a9",	"Domain");
		
		// The leading \n puts this Oui/Non hint on its own line when it is appended below a
		// question text. The question itself comes from another entry.
		put("\u0200",	"\nOui=valider / Non=valeur de défaut");

		
		/*titles*/
		put("\u1000",	"Administration HOB EA");
		put("\u101a",	"Enter Password");
		put("\u101b",	"Input Error");
		put("\u1001",	" Structure d´organisme");
		// Leading space and no trailing space, so the caller supplies whatever follows. In the
		// next entry the trailing space after "à" lets a server address be appended directly.
		put("\u1002",	" Contenu de");
		put("\u1003",	" connecté à ");
		put("\u1004",	" connecté à base de données locale");
		put("\u1005",	" Installation");
		put("\u1006",	" Enregistrer fichier sous");
		put("\u1007",	" Ouvrir fichier");
		put("\u1008",	"Searchfilter:");
		
		put("\u1010",	"Ajouter");
		put("\u1011",	"Supprimer");
		put("\u1012",	"Propriétés");
		put("\u1013",	"Paramétrer");
		put("\u1014",	"Attributs");
		put("\u1015",	"Select a product");
		put("\u1016",	"Move priority up");
		put("\u1017",	"Move priority down");

		/*Menues*/
		put("\u1020",	"Fichier");
		put("\u1021",	"Connecter...");
		put("\u1022",	"Séparer");
		put("\u1023",	"Remote Management");
		put("\u1024",	"Paramétrer...");
		put("\u1025",	"Options de départ...");
		put("\u1026",	"Terminer");
		put("\u1027",	"Modifier");
		put("\u1028",	"Ajouter élément...");
		put("\u1029",	"Propriétés...");
		put("\u102a",	"Supprimer élément");
		put("\u102b",	"Paramétrer");
		put("\u102c",	"Mettre à jour");
		
		put("\u102d",	"Aide");
		put("\u102e",	"Sujets d´aide");
		put("\u102f",	"Info");
		
		put("\u1030",	"Extras");
		put("\u1031",	"Importer...");
		put("\u1032",	"Rebaptiser élément racine...");
		put("\u1033",	"Extension du schéma LDAP");

		
		
		/* popup-menu */
		put("\u1034",	"Couper");
		put("\u1035",	"Copier");
		put("\u1036",	"Elément");
		put("\u1037",	"tous les paramétrages de produits HOB");
		put("\u1038",	"Coller");
		put("\u1039",	"Rechercher élément...");
		put("\u103a",	"Afficher journal...");
		put("\u103b",	"Gestion de licenses");
		put("\u103c",	"Attributs...");
		put("\u103d",	"Serveur EA");
		put("\u103e",	"Terminer serveur EA");
		put("\u103f",	"Gestionnaire de certificats VPN");
		// Sits under the popup-menu comment although its key lies in another range. Placement
		// among the put calls has no effect on lookup, which goes by key only.
		put("\u2307",	"EnterpriseAccess");
		put("\u104f",	"Shortcut to WSP configuration");
		
		/* toolbar buttons */
		put("\u1040",	"connecter à base de données");
		put("\u1041",	"interrompre connexion à base de données");
		put("\u1042",	"Ajouter élément");
		put("\u1043",	"Modifier propriétés d´élément");
		put("\u1044",	"Supprimer élément");
		put("\u1045",	"Paramétrer");
		put("\u1046",	"Couper");
		put("\u1047",	"Coller");
		put("\u1048",	"Copier élément");
		put("\u1049",	"Copier tous les paramétrages de produits HOB");
		put("\u104a",	"Insérer");
		put("\u104b",	"Rechercher élément");
		put("\u104c",	"Afficher sujets d´aide");
		put("\u104d",	"Afficher infos à propos du logiciel, sa version, les droits d´auteur");
		put("\u104e",	"Modifier attributs d´élément");

		/* hints for toolbar and statusbar */
		put("\u1054",	"Elément est un utilisateur/objet.");
		put("\u1055",	"Elément est un groupe.");
		put("\u1056",	"Elément est un conteneur.");
		put("\u1057",	"Elément est une unité d´organisme.");
		put("\u1058",	"Elément est un organisme.");
		put("\u1059",	"Elément est <inconnu>.");
		put("\u105a",	"Elément est <non vérifé>.");
		put("\u105b",	"Item represents a domain.");

		put("\u105c",	"LDAP: 'cn=user001' (RFC 2254)");

		put("\u105f",	"AISPFCSTMCTAMSESXOPNOIRLESN");
		put("\u106c",	"Ajouter carte réseau");
		put("\u106d",	"Modifier carte réseau");
		
		put("\u106e",	"Première accès à HOB Enterprise Access");
		// The four literals are joined with + at compile time into one constant. \n\n makes
		// paragraph breaks and \t\t aligns each label with its value in two columns. The
		// credentials shown are plain text inside the message.
		put("\u106f",	"Utilisez pour votre premier accès à HOB Enterprise Access les crédentiels suivants:\n\n"+
			"Nom d´utilisateur:\t\tadministrator\n"+
			"Mot de passe:\t\tadminpw\n\n\n"+
			"Si ces crédentiels ont été déjà modifiés, veuillez ignorer ce message!");

		// Ends with a space so that an element name appended by the caller follows it directly as
		// the rest of the title.
		put("\u1070",	"Propriétés de ");

		put("\u1071",	"Propriétés");
		put("\u1072",	"Produits");
		put("\u1073",	"Membre de");
		put("\u1074",	"Membres");
		put("\u1075",	"Nom:");
		put("\u1076",	"Type:");
		put("\u1077",	"Commentaire:");
		put("\u1078",	"Droits administratifs");
		put("\u1079",	"Droits administratifs illimités");
		put("\u107a",	"Mot de passe:");
		put("\u107b",	"Répéter mot de passe:");
		put("\u107c",	"Produits disponibles:");
		put("\u107d",	"Produits assignés:");
		put("\u107e",	"Membre de groupe(s):");
		put("\u107f",	"Membres:");
		// These two fragments begin with a space and are appended after an element name, marking
		// where a setting was inherited from.
		put("\u1080",	" (hérité par structure hiérarchique)");
		put("\u1081",	" (hérité par groupe)");
		put("\u1082",	" à partir d´élément:");
		// Worked example: with {0} = "groupe" the text reads "Attribuez les produits à/au groupe,
		// pour l´autoriser à les configurer." The "à/au" wording stays fixed whatever is passed.
		put("\u1083",	"Attribuez les produits à/au {0}, pour l´autoriser à les configurer.");
		put("\u1084",	"Gestion d´objet par:");
		put("\u1085",	" authentifier via certificat SSL");
		put("\u1086",	"Effacer mot de passe local");

		put("\u1090",	"OK");
		put("\u1091",	"Annuler");
		put("\u1092",	"Aide");
		
		put("\u1093",	"Ajouter...");
		put("\u1094",	"Supprimer");
		
		put("\u10a0",	"Server");
		put("\u10a1",	"Client");
		put("\u10a2",	"Product name");
		put("\u10a3",	"Path of installation");
		put("\u10a4",	"Path of patch file");
		put("\u10a5",	"Additional Actions");
		
		put("\u10b0",	"Choisir élément");
		put("\u10b1",	" Elément de structure d´organisme:");
		put("\u10b2",	" Choisir élément de structure d´organisme");
		put("\u10b3",	" Choisir utilisateur(s)/objet(s):");

		put("\u10b4",	"Module name");

		put("\u10b5",	"Start tracing");
		put("\u10b6",	"The trace files are stored in folder");

		// Two placeholders plus an embedded line break. With {0} = "u1" and {1} = "Ventes" it
		// reads "A user with the name u1 is already contained in Ventes." and then the question on
		// the next line.
		put("\u10b7",	"A user with the name {0} is already contained in {1}. \nDo you still want to proceed ?");

		/* tab titles of the editors */
		put("\u116f",	"Paramétrage de HOB Enterprise Access v");
		// {0} stands directly before "EA" with no separator. Whatever text is passed is inserted
		// exactly there, including any space it carries.
		put("\u1170",	"Paramétrage de serveur HOB {0}EA");
		put("\u1171",	"Propriétés");
		put("\u1172",	"Journal");
		put("\u1173",	"Connexion");
		put("\u1174",	"Authentification d´administrateur");
		put("\u1175",	"Connexion LDAP");
		put("\u1176",	" Statistiques d´utilisateurs ");
		put("\u1177",	" Identification ");
		put("\u1178",	" Comportement lors Multicast ");
		
		put("\u1179",	"Rechercher utilisateur");
		put("\u117a",	"Rechercher utilisateur et créer / synchroniser mot de passe");

		
		put("\u1180",	"OK");
		put("\u1181",	"Annuler");
		put("\u1182",	"Aide");
		put("\u1183",	"Détails");
		put("\u1184",	"Config.");
		put("\u1185",	"Modif. licenses");

		// The backslash-quote pairs are Java escapes that put literal double quotes around the
		// inserted argument. With {0} = "Trace" it shows: Permettre outil "Trace".
		put("\u1186",	"Permettre outil \"{0}\"");
		put("\u1187",	" Utiliser authentification externe");
		// Contains a <br> tag, which becomes a line break only where the text is shown by a
		// component that renders HTML. Elsewhere the tag appears literally.
		put("\u1188",	" Utiliser fonction serveur RADIUS pour<br>communication avec HOB WebSecureProxy");
		put("\u1189",	" Serveur répond");
		put("\u118a",	"Base de données du serveur EA");
		put("\u118b",	"Annuaire LDAP");
		put("\u118c",	" Utiliser cryptage SSL/TLS pour connexion RACF");
		put("\u118d",	" Compter utilisateurs");
		put("\u118e",	" Compter licenses");
		put("\u118f",	" Utiliser cryptage SSL/TLS");
		put("\u1190",	"Base de données utilisée:");
		put("\u1192",	"Méthode d´héritage:");
		put("\u1193",	"Contexte de défaut d´utilisateur:");
		put("\u1194",	" Créer utilisateur automatiquement");
		put("\u1195",	"Utiliser les ports suivants pour");
		
		put("\u1196",	"Délai maximal (sec.):");
		put("\u1197",	" Connexions SSL/TLS");
		put("\u1198",	"Evènements enregistrés:");
		put("\u1199",	"Taille max. de fichier [kO]:");
		put("\u119a",	"Limite de validité ticket de passe:");
		put("\u119b",	" Evènements");

		put("\u119c",	"Contexte de défaut d´utilisateur");
		put("\u119d",	" connexions sans cryptage");

		put("\u119e",	"Adresse serveur LDAP:");
		put("\u119f",	"Base:");
		put("\u11a0",	"Port serveur LDAP:");
		put("\u11a1",	"Système serveur LDAP:");
		put("\u11a2",	" Authentification via IBM-RACF");
		
		put("\u11a3",	"Vous n´êtes pas autorisé à paramétrer le serveur HOB EA.");
		// Wrapped in <html> and </html> so that a component rendering HTML treats <br> as a line
		// break. The whole paragraph is one literal.
		put("\u11a4",	"<html>Déterminez un utilisateur (avec mot de passe).<br>Avec ces crédentiels, un utilisateur peur paramétrer le serveur EA, le démarrer et l´arrêter ainsi qu´afficher son journal et les connexions acutelles.</html>");

		put("\u11a5",	"Trier en ordre alphabétique");
		put("\u11a6",	"Trier en ordre du contexte");
		
		put("\u11a7",	"Protocole de session:");

		put("\u11a8",	"Nom d´utilisateur:");
		put("\u11a9",	"Mot de passe:");
		put("\u11aa",	"Répéter mot de passe:");

		put("\u11ab",	"Adresse IP:");
		put("\u11ac",	"Port:");
		put("\u11ad",	"Serveur LDAP de rechange:");
		
		put("\u11ae",	"Intervalle de métrage ");
		put("\u11af",	"Identification via nom d´utilisateur/contexte");
		put("\u11b0",	"Identification via adresse IP");
		put("\u11b1",	"Identification via nom d´utilisateur/contexte et adresse IP");
		put("\u11b2",	"Adresse Multicast");
		
		put("\u11b3",	"RADIUS/RACF");
		put("\u11b4",	"HOB WebSecureProxy");
		put("\u11b5",	"Paramétrer logon LDAP {0}");
		put("\u11b6",	"Carte réseau utilisée:");
		put("\u11b7",	"Authentification externe");
		put("\u11b8",	"Déterminer administrateur et coordonnées de cible.");
		
		put("\u11b9",	"Créer tiquet de passe");
		
		put("\u11ba",	"Contexte utilisateur");
		put("\u11bb",	"Créer utilisateurs en tant que membres de groupe");
		put("\u11bc",	"Remplacer mot de passe utilisateur");
		put("\u11bd",	"Table de caractères (code page) pour dialogue avec RADIUS");
		put("\u11be",	"Groupe de défaut:");
		put("\u11bf",	"Créer nouvel utilisateur");
		
		put("\u11c0",	"aucun");
		put("\u11c4",	"par hiérarchie");
		put("\u11c5",	"par affiliation de groupe");
		put("\u11c6",	"par affiliation de groupe et hiérarchie");
		// The next four keys run from errors only up to informations. They read as a series of
		// increasingly detailed logging levels.
		put("\u11c7",	"Erreurs seulement");
		put("\u11c8",	"Avertissements");
		put("\u11c9",	"Messages");
		put("\u11ca",	"Informations");

		
// Card Listbox
		
	put("\u11cb",	"Cartes réseau");
	put("\u11cc",	"Server plugins");
	put("\u11d0",	"Use Clustering");
	
// Product Administration
		
	put("\u11d1",	"Activate trace");
	put("\u11d2",	"Trace this address");
	put("\u11d3",	"trace this port");
	put("\u11d4",	"Update software");
	put("\u11d5",	"Update SSL certificates");
	put("\u11d6",	"Update license");
	put("\u11d7",	"Certificates and SSL configurations");
	put("\u11d8",	"License key");
	
	// Keeps a trailing space so a word or number appended after it stays separated.
	put("\u11d9",	"Mini ");
	
	put("\u11da",	"Activer les certificats SSL maintenant");
	put("\u11db",	"Activation au prochain redémarrage");
		put("\u11dc",	"Les certificats SSL du serveur EA ont été changés.");
		put("\u11dd",	"Le redémarrage de la machine distante avec les certificats SSL changés a échoué.");
		put("\u11de",	"L'enregistrement des certificats SSL sur la machine distante a échoué.");
		put("\u11df",	"Le démarrage de 'Security Manager' a échoué:");
		put("\u11e0",	"SSL was successfully restarted on EA Server.");

		put("\u11e1",	"Data was successfully sent to EA Server.");
		put("\u11e2",	"Sending data to EA Server failed with error");
		// {0} appears inside escaped double quotes, so the backup location is shown quoted. With
		// {0} = "bak" the sentence ends with "sous "bak" par le serveur".
		put("\u11e3",	"A backup of the existing file(s) was created under \"{0}\" by the EA Server.");

	put("\u11e4",	"Certificate Authentication");
	put("\u11e5",	"Mode for Certificate Authentication");

	put("\u11e6",	"Search Subject");
	put("\u11e7",	"Search Certificate Identification");

	put("\u11e8",	"Start search at");
	put("\u11e9",	"Name of attribute in subject DN");
	put("\u11ea",	"Name of attribute to be searched");

		// The space before the parenthesis in put ( is legal Java and calls the same method as
		// put(.
		put ("\u11eb",	"Data was successfully sent to EA Server and stored as \"{0}\".");
		put ("\u11ec",	"Data are extracted.");
		
	put ("\u11ed",	"Actions before installation");
		put ("\u11ef",	"The examiniation of \"{0}\" revealed the following problems:");
		
	put("\u11f0",	"Create backup and copy files");
	put("\u11f1",	"Actions after installation");
	// The value ends in a newline after "Details:", so detail text appended by the caller starts
	// on a fresh line below it.
	put("\u11f2",	"Software update was successful.\n\nDetails:\n");
    
	put ("\u11f3",	"Perform an additional password check");
	
	put ("\u11f4",	"These settings are for HOB RDVPN environments only!");

	put ("\u11f5",	"Set the password for the user, who can configure RDVPN Server.");
	put ("\u11f6",	"Change password");
	put ("\u11f7",	"Old password");
	put ("\u11f8",	"New password is set.");

    put("\u1200",	"Account");
    put("\u1201",	"Full name");
    put("\u1202",	"Membership");
    
    put("\u1203",	"Set the password");
    put("\u1211",	"Change the password");

    put ("\u1204",	"LDAP details...");
    put ("\u1205",	"Add membership...");
    put ("\u1206",	"Delete membership");
    put ("\u1207",	"Select one or more entries from the list.");
    // Worked example with three positional arguments: {0} = "user", {1} = "group", {2} = "Sales"
    // gives: Add a user to the group "Sales".
    put ("\u1208",	"Add a {0} to the {1} \"{2}\"");
    put ("\u1209",	"Field \"{0}\" must not be empty.");
    put ("\u120a",	"Deleting items is not supported for this type of LDAP server.");
    put ("\u120b",	"Membership");
    
    put ("\u120c",	"Open the configuration dialog for \"{0}\", when this dialog is closed");
    
    put ("\u120d",	"Enter and confirm password");
    // \n splits the statement from the retry question, so a dialog shows them on two lines.
    put ("\u120e",	"Passwords are not equal.\nDo you want to retry?");
    put ("\u1210",	"The password is empty.\nDo you want to set it however?");
    put ("\u120f",	"Edit {0}");
    
    put ("\u10c0",	"Ajouter élément(s)");
    put ("\u10c1",	" à ");
    put ("\u10c2",	" Modifier propiétés individuellement");
    put ("\u10c3",	" Ajouter plusieurs éléments");
    put ("\u10c4",	" Repérer Paramétrages de produits HOB de");
    
    // One of the two keys that are ordinary ASCII text rather than an escaped single character. A
    // reader looks it up with the two-letter string "AC".
    put("AC",		"Apply configurations from existing LDAP node:");
   
    put ("\u10c5",	"Nom");
    put ("\u10c6",	"Type:");
    put ("\u10c7",	" Utilisateur");
    put ("\u10ca",	" Objet");
    put ("\u10c8",	" Groupe");
    put ("\u10c9",	" conteneur");
    put ("\u10cb",	"Nombre:");
    put ("\u10cc",	"Commencer avec:");
    
    put ("\u10cd",	" Modifier propiétés de produit actuel individuellement");
 
    put("\u10ce",	"Start server plugin");
    put("\u10cf",	"Parameters");
    
    /*HLA*/
    
    put("\u10d0",	"Choisir élément racine");
    put("\u10d1",	"Connexions au serveur EA");
    put("\u10d2",	"Choisissez un fichier");
    put("\u10d3",	"Adresses IP d´une machine HOBLink VPN");
    put("\u10d4",	"Bases d´annuaire LDAP");
    put("\u10d7",	"Le serveur LDAP gère plusieurs bases.");
	put("\u10d8",	"Choisir base.");

    put("\u10d9",	"Nombre de connexions TCP/IP du serveur EA:    ");
    put("\u10da",	"Choisissez un fichier d´options de démarrage:");
    put("\u10db",	"Choisissez une adresse IP pour la connexion à HOBLink VPN.");
    put("\u10dc",	"Choisissez une racine de base.");
    put("\u10dd",	"Utilisateur");
    put("\u10de",	"IP:Port distant");
    put("\u10df",	"Commentaire");
    
    
    /*HLA Updater*/
    put("\u1500",	"HOBLink VPN: Administration à distance");
    put("\u1501",	"HOBLink VPN");
    put("\u1502",	"Fichier d´options de démarrage");
    put("\u1503",	"Système");
    put("\u1504",	"???Logiciel(s)");
    put("\u1508",	" Etat ");
    put("\u1509",	" Type de démarrage de HOBLink VPN ");
    put("\u150a",	" Carte réseau ");
    put("\u150b",	" Mise à jour ");
    put("\u15ec",	" Fichier d´options de démarrage ");
    put("\u150d",	" Logiciel(s) actuel(s) ");
    put("\u1510",	" automatiquement");
    put("\u1511",	" à la main");
    put("\u1512",	" repérer adresse IP d´un serveur DHCP");
    put("\u1518",	"Numéro de série:");
    put("\u1519",	"Composants:");
    put("\u151a",	"tourne.   ");
    put("\u151b",	"arrêté.   ");
    put("\u151c",	"Adresse IP:");
    put("\u151d",	"Subnet mask:");
    put("\u151e",	"Passerelle de défaut:");
    put("\u151f",	"Nom:");
    put("\u1520",	"Créer ou modifier un fichier d´options de démarrage.");
    put("\u1521",	"Fichier de mise à jour choisi:");
    put("\u1522",	"Mise à jour:");
    put("\u1523",	"Adresse MAC:");
    put("\u152a",	"Module");
    put("\u152b",	"Version");
    put("\u152c",	"Date / Heure");
    put("\u1530",	"Details du logiciel");
    
    /* User settings */
    put("\u1600",	"Attributs de '");
    put("\u1605",	"Nom");
    put("\u1607",	"read-only");
    put("\u1606",	"Valeur");
    put("\u1680",	"Ajouter attributs");
    put("\u1681",	"Modifier attribut");
    // The three entries here follow one pattern, "new", "modify" and "show", each quoting the
    // target name through {0}.
    put("\u1682",	"Nouveau fichier de hôtes connus pour \"{0}\"");
    put("\u1683",	"Modifier fichier de hôtes connus de \"{0}\"");
    put("\u1684",	"Afficher fichier de hôtes connus de \"{0}\"");
    put("\u1686",	"ASCII");
    put("\u1687",	"Hexadécimal");
    put("\u1688",	"Nom de fichier:");
    put("\u1689",	"Contenu:");
    put("\u168a",	"Importer");
    put("\u168b",	"Exporter");

    /* about infos */
    put("\u10fb","Info ");
    put("\u10fc","Release:");
    put("\u10fd","Release Version:");
    put("\u10fe","Copyright © 2000 - 2018 Example Software Ltd.");
    put("\u10ff","Tous droits réservés.");
    
    /*Strings for Dialog Supports*/
    put("\u1100","Créer ou modifier fichier d´options de démarrage.");
    put("\u1101","Enregistrer fichier d´options de démarrage.");
    put("\u1104","Nom de fichier (sans suffixe):");
    put("\u1105","Creer ou modifier un fichier.");
    put("\u1106","Choisissez un endroit pour enregistrer le fichier.");
    put("\u1109","Créer nouveau fichier.");
    put("\u110a","Modifier fichier local.");
    put("\u110b","Modifier fichier de défaut pour administration de HOB EA.");
    // The path uses forward slashes and sits inside escaped quotes, so it is displayed between
    // double quotes exactly as written.
    put("\u110c","Modifier fichier distant (dans \"www/lib/hob/props\" du serveur EA).");
    put("\u110d","Enregistrer fichier sur cette machine.");
    put("\u110e","Enregistrer fichier comme défaut pour administration de HOB EA.");
    put("\u110f","Enregistrer fichier à distance (dans \"www/lib/hob/props\" du serveur EA).");
    put("\u1110","Enregsitrer fichier sur machine distante.");
    
    /*Import and search Tilts*/
    put("\u1280","Insérer utilisateur / objet");
    put("\u1285","existe déjà.");
    put("\u1286","impossible à remplacer!");
    put("\u1287","Suggestiuon: Vous pouvez créer un nouvel élément.");
    // Both arguments land inside quotes. With {0} = "Erreur" and {1} = "u1" it reads: "Erreur"
    // arrête le procès pour l´élément "u1".
    put("\u1288","\"{0}\" arrête le procès pour l´élément \"{1}\".");
    put("\u1289","Nouveau nom:");
    put("\u128a","Mot de passe:");
    put("\u128b","Répéter mot de passe:");
    
    /* Delete and Copy and check */
    put("\u1300","Progrès");
    put("\u1301","Supprimer...");
    put("\u1302","Annuler");
    put("\u1303","Vraiment annuler opérations en cours?");
    put("\u1304","Oui");
    put("\u1305","Non");
    put("\u1306","Insérer...");
    put("\u1310","Attendre redémarrage du système distant");
    put("\u1311","Temps d´attente maximal [sec]: ");
    put("\u1312","Annuler");
    put("\u1313","Vraiment annuler l´attente?");
    put("\u1314","Oui");
    put("\u1315","Non");
    
    /*Search base dn dialog*/
    put("\u1320","Recherche commence dans ");
    put("\u1327"," Inclure niveaux subordonnés");
    put("\u132a","Nom / filtre de recherche:");
    put("\u132b","Résultat de recherche:");      
    put("\u1380","Progrès");
    put("\u1381","Insérer...");
    put("\u1382","Annuler");
    put("\u1383","Vraiment annuler opérations d´insertion?");
    put("\u1384","Oui");
    put("\u1385","Non");
    
    put("\u1400","Rebaptiser élément racine");
    put("\u1401","Nom actuel:");
    put("\u1402","Nouveau nom:");

    put("\u2300","Extension MMC pour MS Active Directory...");
    put("\u2301","Introduction");
    put("\u2302","Configure log file...");
    put("\u2303","Log mode");
    put("\u2304","No logfile");
    put("\u2305","Logfile on disk");
    put("\u2306","Logfile on UDP Server");

    /* Import of users */
    put("\u2500","Répérer données pour administration EA");
    put("\u2505"," Importer de fichier");
    put("\u2506"," Importer d´annuaire LDAP");
    put("\u2510","Copier messages dans presse-papier");
    put("\u2511","Effacer affichage");
    put("\u2513","Importer");
    put("\u2514","Fermer");
    put("\u251a"," Messages ");
    // The value is a String array, not a String, so a reader must fetch it as an array. Each
    // element is one line of the notice, and the " " elements act as blank spacer lines before and
    // after the body.
    put("\u2520", new String[] {"Avis:", " ", "Pour importer des utilisateurs d´un fichier texte:",
        "Chaque ligne doit être composée du nom d´utilisateur, son groupe et",
        "le mot de passe (en option). Les données doivent être séparées par",
        "tabulateurs ou points-virgules. Dans les dialogues suivants, choisissez",
        "le fichier à importer et les éléments dans l´hiérarchie qui recevront",
        "les nouvelles données.", " "});
    // This value and the next two are joined around a file name and a format name. With the name
    // "a.txt" and the format "CSV", the result is: Fichier "a.txt" ne correspond pas au format
    // choisi, followed on a new line by Garder format de fichier "CSV" quand même ? and a warning
    // line.
    put("\u2521","Fichier \"");
    put("\u2522","\" ne correspond pas au format choisi.\nGarder format de fichier \"");
    put("\u2523","\" quand même ?\nDes formats de fichiers faux mènent à des éléments invalides.");
    put("\u2524","Procès est abandonné à cause de format de données invalide.");
    // A second String array with the same layout: a heading, a spacer, then body lines, ending
    // with a spacer element.
    put("\u2530", new String[] {"Avis:", " ", "Pour importer des utilisateurs d´un annuaire LDAP:",
        "Dans les dialogues suivants, choisissez le serveur LDAP",
        "et les éléments dans l´hiérarchie qui recevront", "les nouvelles données.",
        "Ceci exige la connaissance des coordonnées du serveur", "LDAP.", " "});
    put("\u2540","Transmission de paramètres pour importation fichier invalide.");
    put("\u2541","Objets de gestion de fichiers invalides trouvés lors importation.");
    put("\u2543","Fichier courrant: ");
    put("\u2544","Taille de fichier est zéro ou fichier n´existe pas.");
    put("\u2545","Taille maximale de fichier a été dépassée.");
    // A fragment placed between two counts. With 12 lines read and 10 valid users it reads "12
    // ligne(s) trouvée(s). Utilisateur(s) valable(s): 10".
    put("\u2546"," ligne(s) trouvée(s). Utilisateur(s) valable(s): ");
    put("\u2547","Pas d´assortiments de données trouvés. ");
    put("\u2548"," Ligne(s) ignorée(s).");
    // Combined with the next entry around two numbers. With 8 valid sets and 2 skipped lines:
    // "Nombre d´assortiments de données valables: 8, lignes non prises en compte: 2".
    put("\u2549","Nombre d´assortiments de données valables: ");
    put("\u254a",", lignes non prises en compte: ");
    put("\u254d","Procès d´importation a été abandonné par l´utilisateur.");
    put("\u254e","Erreur lors importation d´utilisateurs dans base de données: ");
    put("\u2560","Repérer données d´annuaire LDAP");
    put("\u2561","Procès d´importation a été abandonné:");
    put("\u2562","L´adresse indiquée ne contient pas d´informations d´utilisateurs.");
    put("\u2563","Erreur interne inconnue.");
    put("\u2570","Repérer données de fichier");
    put("\u2578","Insérez chemin et nom du fichier:");
    put("\u2579","Rechercher fichier");
    put("\u2580","Format de données:");
    put("\u2581","Séparation par tabulateurs");
    put("\u2582","Séparation par pints-virgules");
    put("\u2586","Rechercher fichier à importer");
    put("\u2588","OK");
    put("\u2589","Annuler");
    put("\u2590","Nom de fichier invalide !\nInsérer nom d´un fichier existant.");
    put("\u2591","Nom de fichier invalide !\nObjet non existant ou pas de fichier.\nInsérer nom d´un fichier existant.");
    put("\u2592","Nom de fichier manque (vide) !\nInsérer nom d´un fichier existant\nou rechercher à l´aide du bouton respectif.");
    put("\u2593","Nom de fichier invalide !\nObjet existe, mais n´est pas un fichier.\nInsérer nom d´un fichier existant.");
    put("\u25c0","Progrès");
    put("\u25c2","Procès d´importation en cours...");
    put("\u25c4","Abandonner importation");
    put("\u25c8","Vraiment annuler importation ?\n(Tous les utilisateurs déjà importés demeurent dans la base de données.)");
    put("\u25c9","Oui");
    put("\u25ca","Non");
    // Opening and closing fragments around a container name. The closing fragment carries the rest
    // of the sentence.
    put("\u25d0","conteneur \"");
    put("\u25d1","\" a été créé pour utilisateur(s).");
    put("\u25d2","Groupe \"");
    put("\u25d3","\" a été créé pour affiliation(s) de groupe(s).");
    put("\u25e0"," Utilisateurs et ");
    put("\u25e1"," Utilisateur et ");
    put("\u25e2"," Affiliations ont été ajouté à la base de données.");
    put("\u25e3"," Affiliation ont été ajouté à la base de données.");
    put("\u25e4"," Récipiants et ");
    put("\u25e5"," Récipiant et ");
    put("\u25e6"," Groupes ont été ajouté à la base de données.");
    put("\u25e7"," Groupe ont été ajouté à la base de données.");
    // Same pairing for containers alone: plural first, singular second, each starting with a space
    // so it follows a number.
    put("\u25e8"," Récipiants ont été ajouté à la base de données.");
    put("\u25e9"," Récipiant a été ajouté à la base de données.");
    put("\u25ea"," Affiliations ont été ignoré à cause de mots de passe non congruents.");
    put("\u25eb"," Affiliations a été ignoré à cause de mots de passe non congruents.");
    put("\u25ec"," Assortiments de données ont été ignoré à cause d´erreurs d´opération.");
    put("\u25ed"," Assortiments de données a été ignoré à cause d´erreurs d´opération.");
    // Fragments for import error reports. Each begins or ends with a space so that names, groups
    // and positions can be spliced between them, for example "Utilisateur " + name + " avec groupe
    // " + group + " à position " + number.
    put("\u2600","Erreur ");
    put("\u2601","Erreur interne ");
    put("\u2603","Utilisateur ");
    put("\u2604"," avec groupe ");
    put("\u2605"," à position ");
    put("\u2608"," n´a pas été référé correctement.");
    put("\u260a","Séquence invalide dans nom d´utilisateur ");
    put("\u260b"," trouvé(e).");
    put("\u260d","Données invalides à procéder pour utilisateur ");
    put("\u2610","Contrôle/comparaison d´utilisateur(s) ");
    put("\u2611"," avec base de données a échoué.");
    // Opening fragment; the closing text comes from the next key, with the user path inserted
    // between them.
    put("\u2613","Au moins un élément du chemin d´utilisateur ");
    put("\u2614"," n´est pas un récipiant.");
    put("\u2616","Element racine du chemin d´utilisateur ");
    put("\u2617"," n´est pas un organisme.");
    put("\u2619"," ne peut pas être ajouté directement à l´élément racine.");
    put("\u261b"," a causé(e) une erreur de l´indexe exceptionnelle.");
    put("\u261d","Element racine pour utilisateur(s) ");
    put("\u261e"," n´existe pas.");
    put("\u2620","Chemin absolu pour utilisateur(s) ");
    put("\u2621"," doit contenir au moins un élément racine valide.");
    put("\u2623","Données invalides pour création d´utilisateur ");
    put("\u2625","Récipiant dans chemin d´utilisateur(s) ");
    put("\u2626","Groupe dans chemin d´utilisateur(s) ");
    put("\u2627"," n´a pas pu être créé.");
    put("\u262a","Erreur exceptionnelle: ");
    put("\u262c","Vérification et comparaison de l´utilisateur ");
    put("\u262d"," avec base de données ont échoué.");
    put("\u262e","Mot de passe de l´utilisateur ");
    put("\u262f"," ne correspondent pas à assortiment de données existant.");
    put("\u2632","Création de l´utilisateur ");
    put("\u2633"," a échouée.");
    put("\u2638","Vérification du groupe ");
    put("\u2639"," pour utilisateur(s) ");
    put("\u263c","Séquence invalide dans groupe ");
    put("\u263d","Groupe ");
    put("\u2640","Affiliation de groupe de l´utilisateur ");
    put("\u2641"," dans groupe ");
    put("\u2643","Données invalides à procéder pour groupe ");
    put("\u2645"," ne peut être ajouté qu´à un élément de groupe.");
    put("\u2647","Elément racine choisi pour groupe ");
    put("\u2648","Chemin absolu du groupe ");
    // The two "ID ... créée pour utilisateur " fragments are each followed by a name and then the
    // shared closing fragment " est invalide.".
    put("\u264a","ID d´utilisateur créée pour utilisateur ");
    put("\u264b","ID de groupe créée pour utilisateur ");
    put("\u264c"," est invalide.");
    put("\u264d"," ne peut être ajouté qu´à un élément de récipiant ou un organisme.");
    put("\u2650","Propriété noeud DN de l´utilisateur ");
    put("\u2651"," ou du groupe ");
    put("\u2652"," sont invalides.");
    put("\u2658","Nombre maximal d´erreurs a été dépassé.");

    // Like the editor tab title above, this value ends with "v" so that a version appended
    // directly follows it.
    put("\u2700", 	"HOB RD VPN-Configuration,v");
    put("\u2701", 	"(individuel)");
    put("\u2702", 	"Page de défaut");
    put("\u2703", 	"Activer HOB RD VPN");
    put("\u2704", 	"Utiliser configuration individuelle");
    put("\u2705", 	"Hériter configuration");
    put("\u2706",	"Hériter configuration de");
    put("\u2707",	"Paramétrage hérité de: ");
    put("\u2708", 	"Activer WSP Web-Server-Gate");
    
    // Two placeholders separated by a slash. With {0} = "A" and {1} = "B" the value becomes "A/B
    // logon".
    put("\u3000", "{0}/{1} logon");
    
    /* LDAP */
    /*Extend LDAP Schema Selector */
    put("\u3001", 	"Entrez les coordonnées du serveur LDAP:");
    put("\u3002", 	"Adresse IP du serveur:");
    put("\u3003", 	"Port du serveur:");
    put("\u3004", 	"Base:");
    put("\u3005", 	"DN de l´administrateur:");
    put("\u3006", 	"Mot de passe:");
    put("\u3007", 	"Type de l´annuaire LDAP:");
    put("\u3008", 	"Produit:");
    put("\u300c", 	"Config.");
    put("\u300d", 	"Détails");
    put("\u300e", 	"Configuration de l´annuaire LDAP contient des noms d´objets et/ou attributs invalides.\nVoulez-vous établir une connexion à l´annuaire avec les coordonnées actuelles ?");
    put("\u300f", 	"Rechercher utilisateur");
    // The directory type labels are padded with a space on both sides, which spaces them from a
    // radio button or border they sit beside. The keys are not in numeric order here, which lookup
    // by key does not care about.
    put("\u3013", 	" IBM Tivoli Directory Server ");
    put("\u3010", 	" Microsoft Active Directory ");
    put("\u3012", 	" SUN Java System Directory Server ");
    put("\u3011", 	" Novell eDirectory ");
    put("\u3014", 	" Siemens DirX LDAP ");
    put("\u3015", 	" OpenLDAP ");
    put("\u3016", 	" Générique ");
    put("\u3017", 	" OpenDS ");
    put("\u3018", 	" OpenDJ ");
    put("\u3030", 	"Extension schema EA");
    put("\u3031", 	"Extension schema HOBCOM");
    put("\u3032", 	"Extension schema HOBPhone");
    
    put("\u3040", 	"Erreur de connexion LDAP");
    put("\u3041", 	"La tentative de tester la connexion LDAP a échouée. Impossible de lancer le test. ");
    
    put("\u3042", 	"IllegalThreadStateException a eu lieu avec le message suivant: ");
    put("\u3043", 	"Erreur exceptionnelle a eu lieu avec le message suivant: ");
    put("\u3044", 	"Connexion à serveur LDAP indiqueé a échouée.\nTemps d´attente pour réponse du serveur dépassé.");
    put("\u3045", 	"NamingException a eu lieu avec le message suivant: ");
    put("\u3046", 	"Erreur lors initialisation du contexte LDAP.\n");
    put("\u3047", 	"Erreur lors vérification de la base du contexte LDAP.\n");
    put("\u3048", 	"Pas d´objets trouvés à la position base du serveur LDAP.\nImportation de cette position impossible.");
    put("\u3049", 	"Erreur lors vérification d´objets à la base du contexte LDAP. ");
    put("\u304a", 	"NoSuchElementException a eu lieu avec le message suivant: ");
    put("\u304b", 	"Erreur interne.");
    
    put("\u304c", 	"Erreur lors recherche de la base du serveur LDAP.\n");
    put("\u304d", 	"Pas de base trouvée dans le contexte serveur LDAP.\nVérifiez la configuration du serveur LDAP pour obtenir accès à toute base désirée.");
    put("\u304e", 	"Base manque ou est invalide!\nContenu du champ 'base' a été remis à la valeur trouvée.\nVérifiez les coordonnées du serveur et essayez encore une fois.");
    put("\u304f", 	"Connextion à serveur LDAP n´a pas pu être établie pour une raison inconnue.");
    put("\u3080", 	"Objet LDAP et attribut noms / options ");
    
    put("\u3081", 	"Inscrivez les termes propres au système LDAP pour les entrées de base de donnée suivantes:");
    put("\u3082", 	"Voici les termes propres au système LDAP pour les entrées de base de donnée suivantes:");
    put("\u3088", 	"Options d´accès au serveur LDAP:");

    
    put("\u3090", 	"Nom d´utilisateur (Nom d´objet):");
    put("\u3091", 	"Groupe (Nom d´objet):");
    put("\u3092", 	"Affilié (Attribut groupe):");
    put("\u3093", 	"Value of Member:");
    put("\u3094", 	"Affiliation (Attribut utilisateur):");

    put("\u3098", 	"Préfixe utilisateur:");

    put("\u3099", 	" Insérer classes d´objets HOB");
    
    /* LDAPConnctionTilt */
    put("\u3100", 	"HOB EA - Extension schéma LDAP");
    put("\u3101", 	"Extension schéma LDAP:");
    put("\u3102", 	"Extension schéma LDAP");
    put("\u3103", 	"Cette fonction ajoute les classes d´objets propres\u0020à\u0020HOB\u0020à\u0020un\u0020serveur\u0020LDAP\u0020V3.0.\n"+
"SUN\u0020Java\u0020System\u0020(iPlanet/Netscape)\u0020Directory\u0020Server\u0020et\u0020Novell\u0020NDS\u0020sont\u0020supporté.\n"+
"IBM\u0020Tivoli\u0020Directory\u0020Server\u0020et\u0020MS\u0020Active\u0020Directory\u0020n´accèptent\u0020pas\u0020l´extension\u0020du\u0020schéma\u0020à\u0020distance.\u0020L´aide\u0020en\u0020ligne\u0020procure\u0020les\u0020informations\u0020necessaires.");
    // Same escaping as above; the value is a single success sentence.
    put("\u3105", 	"Les\u0020classes\u0020d´objets\u0020propres\u0020à\u0020HOB\u0020on\u0020été\u0020ajoutées\u0020avec\u0020succès.");
    put("\u3110", 	"HOB\u0020EA\u0020-\u0020Erreur\u0020d´adaptation\u0020du\u0020schéma\u0020LDAP");
    put("\u3111", 	"La tentative de connexion au serveur LDAP indiqué a échouée.");
    put("\u3112", 	"Vérifiez\u0020les\u0020coordonnées\u0020et\u0020paramètres\u0020ainsi\u0020que\u0020l´accessibilité\u0020du\u0020serveur en\u0020général.");
    put("\u3113", 	"Le\u0020fichier\u0020");
    put("\u3114", 	" (chemin\u0020relatif\u0020au\u0020répertoire\u0020de\u0020base\u0020de\u0020EA)");
    put("\u3115", 	" n´a\u0020pas\u0020pu\u0020être\u0020lu\u0020ou\u0020lecture\u0020est\u0020troublée.");
    put("\u3116", 	"Ce\u0020fichier\u0020contient\u0020des\u0020description\u0020d´objets\u0020et\u0020d´attributs\u0020LDAP\u0020qui\u0020sont\u0020requis\u0020pour\u0020l´interopération\u0020entre\u0020HOB\u0020EA\u0020et\u0020le\u0020serveur\u0020LDAP.");
    put("\u3117", 	"Il\u0020est\u0020possible\u0020que\u0020le\u0020contenu\u0020du\u0020fichier\u0020a\u0020été\u0020modifié\u0020ou\u0020endommagé.");
    put("\u3118", 	"Le\u0020contenu\u0020du\u0020fichier\u0020");
    put("\u3119", 	"\u0020n´a\u0020pas\u0020pu\u0020être\u0020interprété\u0020correctement.");
    put("\u311b", 	"La\u0020connexion\u0020au\u0020serveur\u0020LDAP\u0020est\u0020établie.");
    put("\u311c", 	"Le\u0020contexte\u0020du\u0020serveur\u0020LDAP\u0020a\u0020été\u0020créé\u0020avec\u0020succès.");
    put("\u311d", 	"Tentative\u0020d´obtenir\u0020le\u0020schéma\u0020de\u0020ce\u0020contexte\u0020a\u0020échouée.");
    put("\u311e", 	"Vérifier droits d´accès de l´administrateur courrant.");
    
    put("\u311f", 	"\u0020n´a\u0020pas\u0020pu\u0020être\u0020traité\u0020correctement.");
    put("\u3120", 	"\u0020a\u0020été\u0020vérifié.");
    put("\u3121", 	"Vérifiez\u0020l´installation\u0020ou\u0020refaites-la.");

    // Ends with a colon and an escaped space, so the attribute name appended by the caller follows
    // after "attribut: ".
    put("\u3122", 	"Une\u0020erreur\u0020s´est\u0020produite\u0020lors\u0020de\u0020la\u0020création\u0020du\u0020sub-contexte\u0020d´un\u0020attribut:\u0020");
    put("\u3123", 	"La\u0020définition\u0020d´un\u0020type\u0020d´attribut\u0020");
    put("\u3124", 	"\u0020n´a\u0020pas\u0020pu\u0020être\u0020ajoutée\u0020au\u0020schéma\u0020LDAP.");
    put("\u3125", 	"Une\u0020erreur\u0020s´est\u0020produite\u0020lors\u0020de\u0020la\u0020création\u0020du\u0020sub-contexte\u0020d´un\u0020objet:\u0020");
    put("\u3126", 	"Classe\u0020d´objets\u0020");
    put("\u3127", 	"\u0020n´a\u0020pas\u0020pu\u0020être\u0020établi(e)\u0020dans\u0020l´annuaire\u0020LDAP.");
    put("\u3128", 	"\u0020existe\u0020déjà\u0020dans\u0020l´annuaire\u0020et\u0020n´est\u0020donc\u0020pas\u0020créé(e).");


    
    put("\u3129", 	"Erreur\u0020interne!");
    put("\u312a", 	"Procès\u0020va\u0020être\u0020abandonné.");
    put("\u312b", 	"Code\u0020d´erreur:\u0020\u0020");
    // The argument is written on the next source line, but it is still a single literal passed as
    // the second argument to put.
    put("\u312c", 
"IBM\u0020Tivoli\u0020Directory\u0020Server,\u0020Microsoft\u0020Active\u0020Directory\u0020et\u0020Siemens\u0020DirX\u0020LDAP\u0020ne\u0020sont\u0020pas\u0020supportés.");
    put("\u312d", 
"Consultez\u0020l´aide\u0020en\u0020ligne\u0020pour\u0020des\u0020avis\u0020à\u0020propos\u0020des\u0020annuaires\u0020de\u0020IBM,\u0020MS-AD\u0020ou\u0020DirX.");


    /*  **********************************
        Active Server
        **********************************
    */
    put("\u3200","SFTP");
    // Two placeholders for an amount and a unit. With {0} = "5" and {1} = "Min." the tail reads ":
    // 5 Min."; the run of spaces after the colon is kept as written.
    put("\u3201","Temps restant jusqu´à la fin de l´intervalle de rapport:    {0} {1}");
    put("\u3202","3270");
    put("\u3203","5250");
    put("\u3204","VT");
    put("\u3205","HP700");
    put("\u3206","SM97801");
    put("\u3207","JWT");
    put("\u3208","Inconnu");
    put("\u3209","Utilisateur");
    put("\u320a","DN inverse");
    put("\u320b","Adresse IP");
    put("\u320c","Port");
    put("\u320d","Nombre maximal d´utilisateurs simultanés:");


    /* *****************************
        Period Server
        *****************************
    */
    put("\u320e","Heure");
    put("\u320f","Utilisateurs");
    put("\u3210","Jour:");
    put("\u3211","De:");
    put("\u3212","Développement périodique");
    put("\u3213","À:");
    put("\u3214","Heure:");
    put("\u3215","X11");
    put("\u3216","SM9750");
    put("\u3217","Util.max.");
    put("\u3218","UWT");

    
    /*  *****************************
        Daily Server
        *****************************
    */
    put("\u3236","Développement par jour");
    put("\u3237","Mettre à jour");
    put("\u3238","Aide");
    put("\u3239","Terminer");


	/*  *****************************
		HOB LoG ANALYZER
        *****************************
    */
    put("\u323a","Lancer requète");
    put("\u323b","Exporter");
    
    /*  *****************************
        Concurrent user.
        *****************************
        */
    put("\u323c","SHB");
    put("\u323d","Statistique");
    put("\u323e","Utilisateurs simultanés");    
    put("\u323f","Licences utilisateurs");
    put("\u3240","Nombre:  {0}");
    put("\u3241","zéro");
    // Uses the number format type of java.text.MessageFormat pattern syntax. A formatter of that
    // kind renders the first argument as a locale-formatted number rather than inserting its text.
    put("\u3242","{0,number}");
    put("\u3243","Protocols");
    // The two arguments are the start and end of the period. With "1" and "7" it reads "Période du
    // 1 au 7."
    put("\u3244","Période du {0} au {1}.");
    
    /**************************************
     Licenses
     **************************************/
    put("\u3245","Licences");
    put("\u3246","Veuillez patienter ...");
    put("\u3247","Nombre de licences utilisées");
    put("\u3248","Nombre de licences achetées");
    put("\u3249","Utilisateurs actuellement actifs");
    put("\u324a","Enregistrer");
    // Worked example: {0} = "120" and {1} = "20" gives "120 % (dépassé par 20)". The next entry
    // omits the percentage and keeps only the excess.
    put("\u324b","{0} % (dépassé par {1})");
    put("\u324c","dépassé par {0}");
    put("\u324d","Nombre");
    
   
    
    /**************************************
     Licenses application
     **************************************/
    put("\u3300","Modification de licence(s)");
    put("\u3305","Code clé:");
        
    
     /**************************************
     X509 Certificates
     **************************************/
    put ("\u3320",	"Certificats X509");
	put ("\u3321",	"Certificats encapsulés Base64");
    put ("\u3322",	"Certificats PKCS7");
    put ("\u3323",	"Certificats PKCS12");
    put ("\u3324",	"Certificats binaires DER");
    put ("\u3330",	"Certificats d´utilisateurs");
    // HTML tags make {1} bold and <br> breaks the line when rendered as HTML. {0} stands directly
    // before the escaped quote, so the argument supplies any spacing itself.
    put ("\u3331",	"Choisi un fichier de certificat.<br>Le contenu est ajouté aux données du {0}\"<b>{1}</b>\".");
    put ("\u3332",	"Créé un fichier.<br>Le certificat du {0}\"<b>{1}</b>\" est enregistré dans ce fichier.");
    put ("\u3333",	"Montre les détails d´un fichier.<br>Les détails du certificat du {0} \"<b>{1}</b>\" sont affichés.");
    put ("\u3334",	"Supprime des données.<br>Les données du certificat du {0} \"<b>{1}</b>\" sont supprimées.");
    put ("\u3335",	"Ferme cet outil et sa fenêtre.");

	put("\u3336",	"X.509 Certificates");
	put("\u3337",	"Subject DN");
	put("\u3338",	"Issuer DN");
	// Wrapped in <html> so that the bold tag around the quoted {0} takes effect.
	put("\u3339",	"<html>Données ajoutées à \"<b>{0}</b>\".</html>");
	put("\u333a",	"Certificate Identification");
	put("\u333b",	"<html>Data exported to \"<b>{0}</b>\".</html>");
	put("\u333c",	"<html>Get from X.509 Certificates</html>");
	put("\u333d",	"Create certificate identification");
	put("\u333e",	"Extract");
	put("\u333f",	"Conversion for users, which are member of this group.");

	/**************************************
	 SSH Configuration
	 **************************************/
	put("\u3350",	"Paramétrages SSH");
	put("\u3351",	"Fichier 'Known Hosts' de SSH");
	put("\u3352",	"Première ligne de liste est paramétrage actif SSH pour l´élément choisi.");
	put("\u3353",	"Tous les hôtes connus sont pris en compte lors de l´établissemement de connexion.");

	put("\u3358",	"Elément de base de données");

	put("\u3380",	"Nouvelle configuration SSH pour \"{0}\"");
	put("\u3381",	"Modifier configuration SSH de \"{0}\"");
	put("\u3382",	"Afficher configuration SSH de \"{0}\"");
	put("\u3383",	"Compression de données:");
	put("\u3384",	"Authentification hôtes:");
	put("\u3385",	"Authentification clients:");
	put("\u3386",	"Ciphersuite:");
	put("\u3387",	"MACs:");
	put("\u3388",	"Port:");
	put("\u338a",	"Cipher");
	put("\u338b",	"MAC");

	put("\u3390",	" Accepter tous les hôtes");
	put("\u3391",	" N´accepter que hôtes connus");
	put("\u3392",	" Demander accord d´utilisateur");

	put("\u3393",	" Paire de clés (de fichier)");
	put("\u3394",	" Paire de clés (de carte à puce)");
	put("\u3395",	" Mot de passe");

	put("\u3396",	" Aucune");
	put("\u3397",	" Faible");
	put("\u3398",	" Moyenne");
	put("\u3399",	" Haute");
	put("\u339a",	" Interactif");

//		Error-Storage
	put("\ua000"	,"Pointeur sur <null>");
	put("\ua100"	,"Type d´élément invalide");
	// Opens with a straight single quote that the next entry closes, with a file name inserted
	// between: "Fichier 'x' n´a pas pu être lu."
	put("\ua101"	,"Fichier '");
	put("\ua102"	,"' n´a pas pu être lu.");
	put("\ua103"	,"Longueurs de zones de données diffèrent.");
	put("\ua104"	,"Nom de la classe à charger n´a pas pu être lu.");
	put("\ua108"	,"Édition inconnue: ");

	put("\ua105"	,"Base de données ne peut pas être décryptée.");
	put("\ua106"	,"Affichage ne peut pas être mis à jour.");
	put("\ua107"	,"Mot de passe ne peut pas être décrypté.");
	put("\ua140"	,"Mot de passe ne peut pas être crypté.");

	// Warnings
	put ("\ub000","Entrer");
	put ("\ub001","Après séparation");
	put ("\ub002","Oui");
	put ("\ub003","Non");
	put ("\ub004","Tous");
	put ("\ub005","Continuer");
	put ("\ub006","Répéter");
	put("\ub007","Maintenant");
	put("\ub008","Après redémarrage");
	put("\ub009","Nouveau...");
	put("\ub00a","Modifier...");
	put("\ub00b","Défaut...");
	put("\ub00c","Affichage...");
	
	put("\ub020","aucune limitation");
	put("\ub021","Choisir autre méthode de connexion!");
	
	put("\ub4ff","En cours de développement...");
	// Opening and closing halves of the "field must not stay empty" warning. With the field "Nom"
	// the result is: Champ "Nom" ne peut pas rester vide.
	put("\ub500","Champ \"");
	put("\ub501","\" ne peut pas rester vide.");

	// Three fragments around a field name and a default value. With field "Port" and default "80":
	// Champ "Port" est vide., then on the next line the question ending in la valeur "80" de
	// défaut?
	put("\ub502","Champ \"");
	put("\ub503","\" est vide.\nVoulez-vous insérer une valeur ou préférez-vous la valeur \"");
	put("\ub504","\" de défaut?");
	
	put("\ub505","Elément nommé \"");
	put("\ub506","\" existe déjà (comparaison sans prendre en compte les casses).\nIndiquez un autre nom.");
	
	put("\ub507","Choisissez un élément!");
	
	put("\ub508"," Elément \"");
	put("\ub509","\"  n´existe pas.\nUtilisez un autre contexte de défaut pour utilisateur.");
	// In the source, each backslash-quote is an escaped double quote and \\ is one backslash, so
	// the third forbidden sign is displayed as a quoted single backslash.
	put("\ub50a","Les signes \",\" ,  \";\" ,  \"\\\" sont défendus pour des noms d´éléments.\nIndiquez un autre nom.");
	put("\ub50b","Format du fichier \"");
	put("\ub50c","\" invalide.\nConfiguration impossible.");
	// Joined with the two following entries: "Voulez-vous vraiment supprimer " + type + " \"" +
	// name + "\"?", for example Voulez-vous vraiment supprimer groupe "G1"?
	put("\ub50d","Voulez-vous vraiment supprimer ");
	put("\ub50e"," \"");
	put("\ub50f","\"?");

	// The three excluded kinds are named in escaped double quotes, so they appear quoted in the
	// dialog.
	put("\ub510","Opération défendue pour élément \"groupe\", \"utilisateur\" et \"objet\".");
	put("\ub511","Elément choisi \"");
	put("\ub512","\" n´est pas un \"groupe\".\nDes utilisateurs ne peuvent être affiliés qu´à des groupes.");
	
	put("\ub513", "Affirmation de mot de passe a échouée!\nEssayez encore une fois!"); 
	put("\ub514","Elément choisi \"");
	put("\ub515","\" n´est pas un \"utilisateur\".");
	put("\ub516","\nSeulement des utilisateurs peuvent être affiliés à des groupes.");
	put("\ub517","\nSeulement des utilisateurs peuvent administrer des objets.");

	put("\ub518","Elément choisi n´est pas un \"utilisateur\" ou \"objet\".\nChoisissez utilisateur(s)/objet(s) à droite dans \"contenu\".");
	
	// Opening fragment; the next entry closes the quote and ends with "Erreur: " so that the error
	// text appended by the caller follows.
	put("\ub519","Elément \"");
	put("\ub51a","\" n´a pas pu être créé.\nErreur: "); 
	put("\ub51b","Connexion à la base de données a échouée!\nErreur: ");
	put("\ub51c","");
	put("\ub51d","Elément \"");
	put("\ub51e"," \" n´a pas pu être supprimé.\nErreur:");
	put("\ub51f","Fichier \"");
	put("\ub520","\" n´a pas pu être lu.\nErreur:");
	put("\ub521","Ecriture impossible dans fichier \"");
	put("\ub522","\".\nErreur:");
	
	put("\ub523","Séparation de connexion à base de données a échouée.\nErreur: ");
	// Begins with a period and a newline. It is appended right after an error text, ends that
	// sentence and puts the closing notice on its own line.
	put("\ub524",".\nLogicel va être terminé.");
	put("\ub525","Nombre de jokers insuffisant dans \"");
	put("\ub526","\".");
	put("\ub527","Grave erreur ");
	put("\ub528",".\nLogicel va être terminé.\n");
	
    /*  ***************************** 
        Professional errors
        ***************************** 
    */
	
	put("\ub529","Erreur interne ");
	put("\u0202"," s´est produite:\n");
	put("\ub52a","Erreur exceptionelle s´est produite.\nErreur: ");
    put("\ub52b",".\nException: ");
    
	put("\ub52c","Vraiment terminer?");
	// Fragments for the range error. With field "Délai", minimum 0 and maximum 3600 they read
	// Valeur du champ "Délai" doit être un nombre naturel., Minimum: 0 and Maximum: 3600 on
	// separate lines. The next entry adds the note that 0 means no time limit.
	put("\ub52d","Valeur du champ \"");
	put("\ub52e","\" doit être un nombre naturel.\nMinimum:  ");
	put("\ub52f","\nMaximum:  ");
	put("\ub530","\nNotez: \"0\" veut dire \"pas de limite de temps\" !");
	put("\ub531","Connexion au serveur EA est requise pour cette manipulation.\nVeuillez établir la connexion au serveur EA.");
	put("\ub532","Vraiment séparer connexion?");
	put("\ub533","Le serveur EA n´a pas pu être rechargé.\nErreur:");
	put("\ub534","Quand est-ce que les modifs. prennent effet?\nImmédiatement ou après redémarrage du serveur EA?");
	put("\ub535","Vos droits d´administrateur ne contiennent pas de chemin valide.\nConnexion à la base de données impossible!");
	put("\ub536","Vous ne pouvez pas éliminer l´utilisateur avec lequel vous êtes actif.");
	put("\ub537","Droits d´administrateur manquent.\nConnexion à la base de données impossible!");
	// Opening fragment before an administrator name. The next entry closes the quote and adds two
	// more lines.
	put("\ub538","Vous tentez à vous connecter en tant qu´administrateur \"");
	put("\ub539","\".\nAucun produit est disponible pour cet administrateur.\nConnexion à la base de données impossible!");
	put("\ub53a","Logiciel n´a pas pu trouvé des données requises.");
	put("\ub53b","Paramétrage de ");
	put("\ub53c","\nIl est possible que l´objet ne peut pas modifier les paramètres du système.");
	put("\ub53d","");
	put("\ub53e"," \"");
	put("\ub53f","\" est l´élément ");
	put("\ub540",".\nSuppression impossible.");
	put("\ub550","Spécifiez le répertoire de base de EA.");
	put("\ub551","");
	put("\ub552"," \"");
	put("\ub553","\" n´est pas vide.\nSupprimez d'abord les éléments.");
	
	// The next entry starts with a newline to add a second paragraph. The single-space value after
	// it is a separator fragment that adds no text.
	put("\ub554","Numéro du port pour connexions non codées au serveur EA a été modifié.\nConnexion entre administration EA et serveur EA va être interrompue.");
	put("\ub555","\nNotez qu´il va falloir changer le port cible de l´administration lors de la prochaine connexion au serveur EA ");
	put("\ub556"," ");

	put("\ub557","Modifications ont pris effet!");
	put("\ub558","Mis a jour est faite!");
	put("\ub559","Elément racine a été rebaptisé!");
	put("\ub560","Voulez-vous créer un nouveau fichier pour les options de démarrage ou modifier le fichier existant?");

	put("\ub561","Révoquer vraiment droits administratifs de ");
	put("\ub562"," \"");
	put("\ub563","\"?");
	
	put("\ub564","Vous ne possédez pas les droits administratifs illimités necessaires pour cette opération.");

	put("\ub565","Voulez-vous vraiment accorder des droits administratifs sans définir de produit? Administrateur \"");
	put("\ub566","\" ne pourra pas se connecter au Serveur EA.");
	
	put("\ub567","Pas d´élément de la structure de l´organisme indiqué, à partir duquel l´utilisateur \"");
	put("\ub568","\" aura des droits administratifs.");

	put("\ub569"," \"");
	put("\ub56a","\" possède des droits administratifs illimités et ne peut donc pas être éliminé.\nRévoquez d´abord les droits administratifs illimités.");
	
	put("\ub570","Le serveur HOB Proxy ne peut être paramétré que pour des objets.");
	put("\ub575","The user settings editor cannot configure the selected item of type 'object'.");
	put("\ub571","Voulez vous vraiment vous révoquer vos propres droits administratifs illimités?\nNotez: Connexion entre administration EA et serveur EA va être interrompue.");
	put("\ub572","Nom indiqué est invalide!\nIndiquez un autre nom de fichier.");
	put("\ub573","Choisissez \"Connexion non-codée\", \"Connexion SSL/TLS\" ou les deux.");
	put("\ub574","Les numéros de ports doivent différer!");
	put("\ub580","Numéro du port pour connexions SSL/TLS au serveur EA a été modifié.\nConnexion entre administration EA et serveur EA va être interrompue.");
	put("\ub581","\nNotez qu´il va falloir changer le port cible de l´administration lors de la prochaine connexion au serveur EA ");
	put("\ub582"," ");
	put("\ub583","Choisissez utilisateur(s)/objet(s) dans la liste à droite");
	put("\ub584","\" copier/coller défendu!\nCes opérations sont réservées aux éléments \"{0}\" et \"{1}\".");
	put("\ub585","Aucun élément choisi!");
	put("\ub586","Choisir organisme ou conteneur.");
	put("\ub590","Modifications prendront effet lors prochaine connexion à la base de données.");
	put("\ub591","Ne choisir qu´un seul élément!");
	put("\ub592","Classe d´objets propre à HOB n´a pas été ajoutée a cet annuaire LDAP!\nPour l´ajouter choisissez \"Ajouter classe d´objets LDAP\" dans menu \"Suppléments\".");
	put("\ub593","L´élément choisi n´est ni \"objet\" ni \"utilisateur\" et ne figure pas dans le journal.\nVoulez-vous paramétrer le journal");
	put("\ub594","Base de données invalide.");
	put("\ub5a0","Des configurations de produits HOB d´un élément qui n´est pas un \"objet\" neu peuvent pas êtres copiées dans un objet.");

	put("\ub5a1","Seulement des configurations de produits HOB provenant d´un objet peuvent être copiés sur un objet.");
	put("\ub5a2","Des éléments avec <type inconnu> ou <type non vérifié> ou leurs paramétrages ne peuvent pas être copiés/collés.");
	put("\ub5a3","Erreur: Modification ne peuvent pas prendre effet.");

	put("\ub5a4","Le serveur EA utilise maintenant un annuaire LDAP.\nConnexion entre administration EA et serveur EA va être interrompue.\nIndiquez votre nom d´utilisateur, mot de passe et contexte lors de votre prochain accès à EA comme vous faites pour toute connexion directe à LDAP.");
	put("\ub5b0","Le serveur EA utilise maintenant sa propre base de données.\nConnexion entre administration EA et serveur EA va être interrompue.\nIndiquez votre nom d´utilisateur, mot de passe et contexte lors de votre prochain accès à EA comme vous faites pour toute connexion directe à la base de données HOB EA.");
	put("\ub5b1","Le serveur EA utilise maintenant les nouvelles coordonnées du serveur LDAP.\nConnexion entre administration EA et serveur EA va être interrompue.");
	put("\ub5b2","Erreur durant affichage de ");	
	put("\ub5b3","Recherche à l´intérieur d´un utilisateur ou objet n´est pas possible.");
	put("\ub5b4","Pas de connexion au serveur EA.\nOpération désirée non executable!");
	put("\ub5c0","Voulez-vous vraiment accorder accès à la configuration du serveur EA aux autres utilisateurs?");
	put("\ub5c1","Ne peut pas connecter au surveillant - pas de AID disponible.");
	put("\ub5c2","Ne peut pas connecter au surveillant - pas d´adresse disponible.");
	// Fragments joined around two version strings: the server version found and the minimum
	// required. The second fragment ends with a space so the minimum follows it.
	put("\ub5c3","Tentative de connexion à serveur EA version ");
	put("\ub5c4"," a échouée.\nAdministration EA exige serveur EA version (minimum) ");
	put("\ub5c5","L´outil utilisé pour connexion avec LDAP a la version ");
	put("\ub5c6",".\nL´administration EA exige la version (minimum) ");
	put("\ub5d0","Taille de mot de passe dépasse 8 signes!");
	put("\ub5d1","Droits insuffisants pour exectuter cette commande.");
	put("\ub5d2","Données invalides dans fichier d´administration.");
	put("\ub5d3","Fichier enregistré avec succès.");
	// Starts with a newline, so when appended to a message the question appears on its own line.
	put("\ub5d4","\nEnregistrer sur disque local?");
	// One long literal. Its single \n separates the explanation from the closing "Voulez-vous
	// continuer?" question.
	put("\ub5e0","Notez: Après avoir rebaptisé l´élément racine il faut modifier le \"contexte\" pour toutes les connexions de logiciels aus serveur EA, qui ne tournent pas sur la machine qui héberge le serveur EA lui-même. Le \"contexte\" est enregistré dans le fichier qui contient les options de démarrage (un fichier pour chaque logiciel). Vous pouvez les modifier aisément avec le \"Gestionnaire d´Options de Démarrage\".\nCeci peut causer quelques inconvénients. Pour cette raison, nous conseillons de rebaptiser l´élément racine que immédiatement après l´installation de EA, avant même d´installer tout logiciel HOB.\nVoulez-vous continuer?");
	put("\ub5e1","configuration du serveur EA en cours.");
	put("\ub5e2","La tentative de connexion non codée au serveur EA a été interrompue.\nVoulez-vous vous connecter avec cryptage SSL/TLS?");
	// {0} occurs twice and both occurrences receive the same first argument. With {0} = "RADIUS"
	// and {1} = "cn=x" the name RADIUS appears in both places.
	put("\ub5e3","L´authetification avec {0} exige que dans le contexte de défaut de la base de données EA ({1}) un utilisateur possède des droits administratifs illimités. Un utilisateur avec nom et mot de passe identique doit exister dans la base de données {0}.\nSinon, une connexion au serveur EA via EA administration est impossible.");
	put("\ub5e5","Passerelle VPN n´a pas pu être démarrée.");
	put("\ub5f0","Passerelle VPN a été démarée avec succès.");
	put("\ub5f1","Lancer HOBLink VPN maintenant?");
	put("\ub5f2","Passerelle VPN n´a pas pu être arrêtée.");
	put("\ub5f3","Passerelle VPN a été arrêtée avec succès.");
	put("\ub5f4","Arrêter HOBLink VPN maintenant?");
	put("\ub600","Transfert de la mise à jour n´est possible qu´après l´arrêt de la passerelle VPN.\n");
	put("\ub601","Mise à jour n´a pas été tansférée.");
	put("\ub602","Erreur durant transfert de mise à jour.");
	put("\ub603","Paramètres de système n´ont pas pu être pris en compte.");
	put("\ub604","Mode de mémarrage ne peut pas être pris en compte");
	put("\ub605","Mise à jour a été transférée avec succès.");
	put("\ub606","Voulez-vous initialiser un redémarrage du système distant?");
	put("\ub607","La mise à jour ne prend effet qu´après un redémarrage du système distant.\n");
	put("\ub610","Erreur durant redémarrage du système distant.");
	put("\ub611","Redémarrage du système distant est en cours.");
	put("\ub612", "Paramètres sur onglet \"");
	put("\ub613", "\" ont été modifiés, mais pas enregistrés.\nEnregistrer maintenant?");
	put("\ub614", "Aucun fichier de mise à jour choisi!");
	put("\ub615", " Taille de fichier est zéro: ");
	put("\ub620", "Grave erreur dans affichage graphique! Le logiciel va être terminé.\nRedémarrez s.v.p!");
	put("\ub621","Redémarrage du système distant et de l´outil adminstratif n´a pas été achevé après ");
	put("\ub622"," secondes.\n");
	put("\ub623"," Editeur va être fermé.");
	put("\ub624","Outil administratif n´est pas actif!");
	put("\ub625", "Pas d´éléments correspondants trouvés.");
	// Each \\ in the source is one backslash, so the directory is displayed with backslashes as
	// separators, between straight single quotes.
	put("\ub626", "Répertoire 'www\\lib\\hob\\props' manque sur serveur EA!\nOpération désirée non executable!"); 
	put("\ub630", "Répertoire 'www\\lib\\hob\\props' est vide!\nOpération désirée non executable");
	put("\ub631", "Vous êtes connecté directement à un serveur LDAP. Pour executer l´opération désirée, il vous faut modifier le fichier d´options de démarrage de l´administration EA.\nPour effectuer cela, lancez le Gestionnaire d´Options de Démarrage. Dans le menu Extras>Options de démarrage..., ouvrez le fichier désiré et choisissez l´onglet responsable du modèle de connexion à base de données \"via serveur EA\". Enregistrez le fichier et re-lancez l´administration EA."); 
	put("\ub632", "Syntaxe invalide!\nCliquez \"Aide\" pour recevoir des avis à propos de la syntaxe requise.");
	// {0} receives the expected date pattern, shown between quotes so the user can copy its exact
	// form.
	put("\ub633", "Format de date invalide. Insérez la date suivant le format \"{0}\".");
	put("\ub634", "Il n´y a pas de connexions de clients au serveur de métrage.");
	put("\ub640", "Le format de la date est faux.");
	put("\ub641", "Erreur de réception du fichier.");
	put("\ub642", "Erreur lors traitement du fichier.");
	put("\ub643", "Afficher utilisateurs actuels.");
	put("\ub644", "Afficher données d´aujourd´hui.");
	put("\ub645", "Afficher données périodiques.");
	put("\ub646", "Afficher licenses utilisées.");
	put("\ub647", "Réception de données ...");
	put("\ub648", "Traitement de données...");
	// The literal starts on the next source line, and its leading \n places it below a preceding
	// message.
	put("\ub649", 
		"\nLa nouvelle période de métrage (pour comptage d´utilisateurs) ne va prendre effet qu´après la terminaison de la période actuelle.");
	put("\ub650", 
		"La requète des licenses peut durer quelques minutes.\nVoulez-vous continuer?");
	// Singular and plural variants share the {0} slot for one or more file names; a caller picks
	// the key by how many files failed.
	put("\ub651", "Erreur de réception de données du serveur.\nLe fichier {0} n´a pas pu être lu.");
	put("\ub652", "Erreur de réception de données du serveur.\nLes fichiers {0} n´ont pas pu être lu.");

	// Opening and closing halves of an invalid-field message, with the field name quoted between
	// them.
	put ("\ub653","Valeur du champ \"");
	put ("\ub654","\" est invalide.");
	put ("\ub655","Aucun utilisateur indiqué pour l´administration de l´objet \"");
	put ("\ub656","\".");
	put ("\ub657","L´objet est inutile sans administration et ne peut pas être accédé!\nVoulez-vous continuer?");

	put ("\ub658","Pas d´information à propos de l´état de HOBLink VPN.");
	
	/* Searchfilter Tab */
	put ("\ub660","Aucun attribut choisi.");
	put ("\ub661","Indiquer valeur pour attribut.");
	put ("\ub662","Indiquer nom de l´attribut.");
	
	/* SuperAdmin needed */
	put ("\ub663","Il faut définir un administrateur pour l´objet indiqué. Cliquez \"...\" dans le dialogue suivant et choisissez un utilisateur qui sera chargé de cette tâche.");
	
	/* User was changed but not saved */
	put("\ub664","Les paramètres ont été modifiés.\nVoulez-vous enregistrer les nouveaux paramètres?");
	
	/* SSH */
	put("\ub670","Aucun cryptage activé.");
	put("\ub671","Aucun MAC activé.");
	put("\ub672","Voulez-vous vraiment supprimer {0} pour élément \"{1}\"?");
	put("\ub673","Fichier de paramétrage SSH");
	put("\ub674","Fichier de hôtes connus");
	put("\ub675","Fichier de paramétrage LogView");
	put("\ub676","Fichier de certificats utilisateur");
	put("\ub678","Vous ne pouvez pas utiliser l´administration EA avec le modèle de connexion local et enregistrer les paramètres d´utilisateurs dans le répertoire <Windows APPDATA>.\nModifiez les paramètres correspondants avec le Gestionnaire d´Options de Démarrage.");
	
	put("\ub679","Pas de réponse du serveur LDAP à la requète de bases.");

	put("\ub680","Vraiment arrêter serveur EA?");
	put("\ub681","Connexion à l´objet \"{0}\" a échouée.\nVoulez-vous changer les paramètres du journal?");

	put("\ub682","Opération défendue \"groupe\", \"objet de configuration\" et \"objet\".");
	put("\ub683","Elément choisi \"");
	put("\ub684","\" n´est pas un \"objet de configuration\".");
	put("\ub685","\nSeulement des objets de configuration peuvent être affiliés à des groupes en tant que membres.");
	put("\ub686","\nSeulement des objets de configuration peuvent administrer des objets.");
	put("\ub687","\" n´est pas un \"groupe\".\nDes objets de configuration ne peuvent être affiliés qu´à des groupes en tant que membres.");
  	put("\ub690","Nous recommandons de ne pas utiliser des blancs ou des égales \"=\" dans les noms d´éléments.\nVoulez-vous continuer?");
  	put("\ub691","Elément choisi n´est pas un {0}.");
	put("\ub692","Erreur lors lecture de fichier {0}.");
	put("\ub693","Erreur lors écriture de fichier {0}.");
	put("\ub694","Elément {0} ne contient pas de certificat utilisateur.");
	put("\ub6a0","Erreur lors suppression de fichier {0}.");
	put("\ub6a1","Fichier {0} a été supprimé.");
	put("\ub6a2","Certificat{0} de fichier {1} ne peut pas être converti en format binaire DER.\nCode d´erreur: ");
	put("\ub6a3","Certificat ne peut pas être affiché.\nCode d´erreur: ");
	put("\ub6a4","Insérez le mot de passe pour ce fichier PKCS #12.");
	put("\ub6b0","Voulez-vous enregistrer cet attribut en format binaire?");
	// Placeholders are positional, so their order in the text need not match the argument order.
	// With "eth0", "Opt" and "Tab" it reads: La carte réseau nommée "eth0" ... sur onglet "Tab"
	// (Option "Opt").
	put("\ub6b1","La carte réseau nommée \"{0}\" est actuellement choisie comme carte active sur onglet \"{2}\" (Option \"{1}\").\nPour continuer, veuillez changer ceci d´abord.");

	put("\ub6b2","Le nom \"{0}\" est déjà occupé par une autre carte réseau.");
	put("\ub6b3","Le mot de passe indiqué ne convient pas au exigences minimales (au moins six caractères alphanumériques, dont au moins un est une majuscule et un autre un chiffre.");
	put("\ub6b4","Le mot de passe de défaut est encore actif et doit être remplacé.\nLes exigeaces minimales sont: Au moins six caractères alphanumériques, dont au moins un est une majuscule et un autre un chiffre.");
	put("\ub6c0", "Le paramètre \"{0}\" dans le fichier d´options de démarrage de l´administration EA ({1}) doit être ajusté comme suit: \"{2}\".");
	put("\ub6c1", "Le champ \"{0}\" ne peut pas rester sans valeur.");
	// Four literals joined at compile time into one message. Each \n starts a new line, and the
	// three lines beginning with a hyphen list the conditions; {0} and {1} fill the second and
	// third.
	put("\ub6c2","Vous tentez de créer un utilisateur automatiquement ou de remplacer des mots de passe. Pour faire cela, les conditions suivantes doivent être accomplies:\n"+
	"- authentification externe (onglet RADIUS/RACF)\n"+
	"- {0} comme serveur LDAP (onglet connexion LDAP)\n"+
	" - paramétrage valable dans dialogue \"{1}\".");
	put("\ub6c3","Le contenu du champ \"{0}\" ne doit pas se terminer par \",\".");
	put("\ub6c4","Disponible seulement pour Microsoft Active Directory et authentification externe");
	// The slash is quoted literally in the message text; {0} names the field.
	put("\ub6d0", "Champ \"{0}\" doit commencer avec \"/\".");
	put("\ub6d1", "Valeur requise dans \"{0}\" si \"{1}\" est actif.");
	put("\ub6d2", "Champ \"{0}\" est vide.");
	put("\ub6d3","Fichier de configuration pour objet \"{0}\" n´existe pas.");
	put("\ub6d4","La configuration du objet héritant \"{0}\" ne contient pas de page de défaut.");
	put("\ub6e0","Le fichier de configuration de l´objet héritant \"{0}\" contient une méthode de héritage non-justifiée.");
	put("\ub6e1","Fichier de configuration manque pour objet \"{0}\".");
	put("\ub6e2","Voulez-vous continuer?");
	// {0} is the entry that failed to answer and {1} the entry through which inheritance was
	// followed.
	put("\ub6e3","Pas de réponse ou données invalides rendues par \"{0}\" en cours de héritage via \"{1}\".");
	put("\ub6e4","L´administration d´un objet exige la spécification d´un utilisateur qui agit en tant qu´administrateur d´objet et permettant l´objet de pénétrer le système (login).");
	
	put("\ub6f0", "L´accès au serveur EA avec authentification SSL exige la présence d´un certificat (correspondant à celui du serveur) sur le poste de travail. Voulez-vous vérifier si ceci est le cas?");
	put("\ub6f1", "Test achevé avec succès .");
	put("\ub6f2", "Test a échoué.");
	// Two placeholders: {0} names a checkbox and {1} the tab that holds it.
	put("\ub6f3", "Enabling clustering requires the checkbox \"{0}\" to be enabled on the \"{1}\" tab for both involved EA Servers. This option is currently disabled on this EA Server.");
	put("\ub6f4", "Attention: La configuration de l´objet ciblé va être écrasée par celle de l´objet original!\nVoulez-vous continuer?");
	
	put ("\ub700","Voulez-vous vraiment supprimer \"{0}\" ?");
	put ("\ub701","Adding items is not supported for this type of LDAP server.");
	
	put("\ub702" , "Do you really want to delete the selected X.509 certificate?");
	put("\ub703" , "An entry with the specified settings already exists.");
	put("\ub704" , "Do you really want to delete the selected certificate mapping?");
	put("\ub705" , "Certificate mapping was deleted.");
	
	put ("\ub706","Item \"{0}\" cannot be created.");
    
	// A relative path ending in a slash, so a page name can be appended directly. With "x.htm" the
	// result is "help/en/entpradmin/Content/x.htm".
	put("HELPBASE","help/en/entpradmin/Content/");
	
	// The last entry. Its key is out of numeric order after HELPBASE, which does not affect lookup
	// because entries are found by key, not by position.
	put("\ub695","Update failed.");
} 

}
