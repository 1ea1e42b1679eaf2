/*
 * Supplies the French display strings for the log viewer's dialogs, menus and error messages as a
 * hash-table resource bundle. Each entry maps a one-character key, written as a Unicode escape, to
 * its text. The keys are grouped in ranges by the screen they serve, as the inline comments mark.
 * getContents fills the table through put, and the help base path goes in last under a readable
 * key.
 */
package hob.hlc.admin.res;

import hob.tools.HashtableResourceBundle;

public class RcLog_fr extends HashtableResourceBundle {
  public RcLog_fr() {
    super();
  }

  /**
   * Fills the bundle with its content.
   */
  protected final void getContents () {
    // Local path prefix, used only for the HELPBASE entry at the end of this method; it is not
    // itself a bundle key.
    String DS_HELP_BASE_NAME = "help/en/entpradmin/Content/";
    // buttons:
    put("\u0500", "OK");
    // This key and the last one in the group map to the same word, so a lookup by either key
    // yields identical text.
    put("\u0502", "Annuler");
    put("\u0501", "Aide");
    put("\u0503", "Fermer");
    put("\u0504", "Enregistrer");
    put("\u0505", "Oui");
    put("\u0506", "Non");
    put("\u0507", "Configurer...");
    put("\u0508", "Annuler");

    put("\u0510", "Message du surveillant");

    put("\u0520", "Chargement de données en cours... ");
    put("\u0521", "Voulez-vous interrompre le chargement?");
    put("\u0522", "Préparation de données en cours... ");

    // set period dialog
    put("\u1000", "Paramétrer période affichée");
    // Several values here keep leading or trailing spaces. Those spaces are part of the stored
    // text, so trimming them changes what gets displayed.
    put("\u1010", " Heure actuelle serveur ");
    put("\u1011", " Commencement de période ");
    put("\u1012", " Fin de période ");
    put("\u1020", "Heure serveur:  ");
    put("\u1021", "Date / Heure:");
    // These short tokens match the placeholders of the date format spelled out in the notice text
    // a few entries below.
    put("\u1022", "aaaa");
    put("\u1023", "jj");
    put("\u1024", "HH");
    put("\u1030", " Début de journal");
    put("\u1031", " Fin de journal");
    put("\u1032", " mettre à jour automatiquement");
    // The embedded newlines break this notice into separate lines.
    put("\u103f", "Avis:\nDéfinissez les limites de la partie à afficher du journal.\nSi vous désirez voir un moment précis, veuillez utiliser le format suivant: aaaa-MM-jj HH.mm.ss.");
    // Main window
    // Menus
    put("\u2000", "Journal");   // root menu-item title
    put("\u2001", "Evènements de départ");
    put("\u2010", "Fichier");
    put("\u2011", "Ouvrir journal");
    put("\u2012", "Enregistrer sous...");
    put("\u2013", "Terminer");
    put("\u2020", "Affichage");
    put("\u2021", "Filtre...");
    put("\u2022", "Effacer affichage");
    put("\u2026", "Options");
    put("\u2027", "Paramétrer journal...");
    put("\u2030", "Aide");
    put("\u2031", "Sujets d´aide");
    put("\u2032", "Info");
    // Dialog for selecting save range
    put("\u3010", "journal entier");
    put("\u3011", "période actuelle");
    put("\u3012", "lignes marquées seulement");
    put("\u3020", "Définissez la partie du journal que vous voulez enregistrer.");
    // Dialog for filtering
    put("\u4000", "Filtre pour colonne\"");
    put("\u4010", "Filtres disponibles:");
    put("\u4011", "Filtres choisis:");
    // Dialog for choosing filter items
    put("\u5000", "Choisir filtre");
    put("\u5010", "Choisissez les colonnes pour le filtrage:");
    put("\u5011", "Filtre pour:  ");
    put("\u5020", "Afficher journal sans filtrage");
    // Some data log items:
    put("\ua000", "Pointeur sur <null>");
    put("\ub4ff", "En cours de développement...");

    // Error messages
    put("\uc010", "L´heure indiquée par le serveur est invalide.");
    // This entry opens a quote and the next one closes it, and the two entries after the
    // required-value message each end in a label awaiting a number. These values are fragments
    // meant to sit beside other text, so keep their quotes, spaces and newlines intact when
    // editing.
    put("\uc011", "Valeur du champ \"");
    put("\uc012", "\" requise.");
    put("\uc013", "Valeur requise.");
    put("\uc014", "La valeur doit être un nombre naturel.\nValeur minimale:  ");
    put("\uc015", "\nValeur maximale:  ");
    put("\uc016", "La valeur de départ doit être plus petite que celle de fin.");
    put("\uc020", "Le logiciel n´a pas pu charger des fichiers requis.\n");
    put("\uc022", "La connexion à ");
    put("\uc023", " sur ");
    put("\uc024", " a été interrompue.");
    put("\uc025", "L´heure sur le serveur n´a pas pu être repérée.");
    put("\uc026", "Pas de noms de colonnes trouvés.\nL´execution n´est pas possible.");
    put("\uc030", "Pas d´éléments dans le journal.\nLe journal est peut-être désactivé ou vide ou endommagé.");
    put("\uc031", "Ne peut pas connecter au surveillant - pas d´adresse disponible.");
    put("\uc032", "Ne peut pas connecter au surveillant - pas de AID disponible.");
    put("\uc033", "Voulez-vous quitter l´affichage du journal?");
    put("\uc034", "L´objet n´est peut-être pas capable d´écrire dans le journal.");
    put("\uc040", "Ne peut pas connecter au surveillant - pas de connexion au HOB EA serveur.");
    put("\uc041", "Connexion impossible: ");
    put("\uc042", "Pas d´éléments de journal convenants trouvés.");
    put("\uc043", "Choisir élément de liste désiré.");
    put("\uc044", "Cette fonction n´est disponible qu´en collaboration avec HOB EA Administration.");

    // Stored under a plain-text key, unlike the escaped keys above; its value is the path prefix
    // set at the start of the method.
    put("HELPBASE", DS_HELP_BASE_NAME);
  }
}
