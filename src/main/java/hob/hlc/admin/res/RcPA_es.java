/*
 * Supplies the Spanish display texts as key–value pairs: getContents makes one put call per entry,
 * pairing a one-character key written as a Unicode escape with a String, or with a String array
 * for two keys. The keys fall into numeric ranges by subject: shared words, menus, dialogs,
 * import, LDAP, statistics and error messages. Call order often departs from key order. Many
 * values are fragments whose quotes, colons and edge spaces only read right when joined around
 * runtime text, and others are patterns with {n} slots in java.text.MessageFormat syntax. Both
 * kinds have to stay in step with the code that reads them.
 */
package hob.hlc.admin.res;

import hob.tools.HashtableResourceBundle;

// Spanish texts of the administration tool
public class RcPA_es extends HashtableResourceBundle
{
    /**
     * Fills the table purely by side effect: it returns nothing, and every text reaches the bundle
     * through put(key, value). Being final, it cannot be overridden again by a subclass of this
     * class. Each call names its key explicitly, so where a call sits in the body has no bearing
     * on which key it fills. Accented letters are kept as Java Unicode escapes, so the source
     * stays ASCII and compiles the same whatever source encoding the compiler is given.
     */
    @Override
    protected final void getContents()
    {
        put("\u0100", "Aceptar");
        put("\u0101", "Cancelar");
        put("\u0102", "Ayuda");
        put("\u0103", "Si");
        put("\u0104", "No");
        put("\u0105", "Predeterminado");
        // The value is the four-letter word null, not a Java null reference, so a caller
        // displaying it shows those letters.
        put("\u0108", "null");
        // Holds only a colon and a space, a separator placed between two texts. The trailing space
        // is part of the value, and dropping it would run a label and the text after it together.
        put("\u0109", ": ");
        // Begins with a space, so it reads correctly only when appended to another word. For
        // example, a field name Puerto followed by this value gives "Puerto configura el valor
        // predeterminado".
        put("\u010A", " configura el valor predeterminado");
        put("\u010B", "sin l\u00EDmite");
        put("\u010C", "Seleccionar");
        put("\u010D", "Buscar");
        put("\u010E", "Cerrar");
        put("\u010F", "Ir hacia");
        put("\u0110", "<unknown>");
        put("\u0111", "Aplicar");
        put("\u0112", "Nuevo...");
        put("\u0113", "Editar archivo local...");
        put("\u0114", "Editar archivo remoto...");
        put("\u0115", "Reiniciar sistema remoto");
        put("\u0116", "Seleccionar actualizaci\u00F3n de software...");
        put("\u0117", "Seleccionar controlador...");
        put("\u0118", "Iniciar HOBLink VPN");
        put("\u0119", "Terminar HOBLink VPN");
        put("\u011A", " Abrir archivo");
        put("\u011B", "Mensaje");
        put("\u011C", "HOB Mensaje de error");
        put("\u011D", "Local");
        put("\u011E", "Refrescar");
        put("\u011F", "Abrir");
        put("\u0120", "Guardar como");
        put("\u0121", "Nuevo");
        put("\u0122", "Ver");
        put("\u0123", "Activo");
        put("\u0124", "encendido");
        put("\u0125", "Servicio");
        put("\u0126", "min");
        put("\u0127", "segundos");
        put("\u0128", "no detectado");
        put("\u0129", "sin SSL");
        put("\u012A", "con SSL");
        // A one-slot pattern: with {0} set to contraseña it reads "Repetir contraseña:". Under
        // MessageFormat rules, a literal single quote added to such a pattern must be written
        // twice, or it opens a quoted section and hides the slot.
        put("\u012B", "Repetir {0}:");
        put("\u012C", "Mostrar informaci\u00F3n de estado");
        // The trailing space separates this word from whatever is appended after it.
        put("\u012D", "Respaldar ");
        put("\u012E", "cualquiera");
        put("\u012F", "Opciones");
        put("\u0130", "Resetear");
        put("\u0131", "Instalar");

        put("\u0150", "Opciones de inicio");

        put("\u019F", "Tipo");
        put("\u01A0", "Organizaci\u00F3n");
        put("\u01A1", "Contenedor");
        put("\u01A2", "Grupo");
        put("\u01A3", "Usuario");
        put("\u01A4", "Objeto");
        put("\u01A5", "Unidad de Organizaci\u00F3n");
        put("\u01A6", "<tipo desconocido>");
        put("\u01A7", "<tipo no verificado>");
        put("\u01A8", "Configuraci\u00F3n");
        put("\u01A9", "Domain");
        // Starts with a newline and spells out which answer does what: Sí inserts a value and No
        // takes the default. It therefore reads as a tail appended to a question, and the mapping
        // it states must match the way the answer is handled.
        put("\u0200", "\nSi=insertar / No=predeterminado");
        put("\u1000", "Administraci\u00F3n HOB EA");

        put("\u101A", "Enter Password");
        put("\u101B", "Input Error");
        // Several titles in this run begin with a space, as " Jerarquía de Organización" does. The
        // space belongs to the value and appears as padding wherever the text is shown verbatim.
        put("\u1001", " Jerarqu\u00EDa de Organizaci\u00F3n");
        // Ends with "de " and a space, so it is the first half of a title completed by a name. For
        // example, this value followed by Ventas reads " Contenido del elemento de Ventas".
        put("\u1002", " Contenido del elemento de ");
        put("\u1003", " conectado hacia ");
        put("\u1004", " conectado localmente a la base de datos");
        put("\u1005", " Instalaci\u00F3n");
        put("\u1006", " Guardar archivo como");
        put("\u1007", " Abrir archivo");
        put("\u1008", " Filtro de busqueda:");

        put("\u1010", "Agregar");
        put("\u1011", "Eliminar");
        put("\u1012", "Propiedades");
        put("\u1013", "Configurar");
        put("\u1014", "Atributos");
        put("\u1015", "Seleccione un producto");
        put("\u1016", "Aumentar prioridad");
        put("\u1017", "Reducir prioridad");


        put("\u1020", "Archivo");
        put("\u1021", "Connectar...");
        put("\u1022", "Desconectar");
        put("\u1023", "Administracion Remota");
        put("\u1024", "Configurar...");
        put("\u1025", "Opciones de inicio...");
        put("\u1026", "Salir");
        put("\u1027", "Editar");
        put("\u1028", "Agregar elemento...");
        put("\u1029", "Propiedades...");
        put("\u102A", "Borrar elemento");
        put("\u102B", "Configurar");
        put("\u102C", "Refrescar");
        put("\u102D", "Ayuda");
        put("\u102E", "Ayuda");
        put("\u102F", "Acerca de");
        put("\u1030", "Utiler\u00EDas");
        put("\u1031", "Importar...");
        put("\u1032", "Renombrar elemento ra\u00EDz...");
        put("\u1033", "Extensi\u00F3n de Esquema LDAP");
        put("\u1034", "Cortar");
        put("\u1035", "Copiar");
        put("\u1036", "Elemento");
        put("\u1037", "Todas las configuraciones de los productos HOB");
        put("\u1038", "Pegar");
        put("\u1039", "Encontrar elemento...");
        put("\u103A", "Ver archivo de registro...");
        put("\u103B", "Administraci\u00F3n de licencias");
        put("\u103C", "Atributos...");
        put("\u103D", "EA Server");
        put("\u103E", "Terminar EA Server");
        put("\u103F", "Administrador de certificados VPN");
        put("\u2307", "EnterpriseAccess");
        put("\u104F", "Shortcut to WSP configuration");

        put("\u1040", "Conectar a la base de datos");
        put("\u1041", "Desconectar de la base de datos");
        put("\u1042", "Agregar elemento");
        put("\u1043", "Editar propiedades del elemento");
        put("\u1044", "Borrar elemento");
        put("\u1045", "Configurar");
        put("\u1046", "Cortar");
        put("\u1047", "Copiar");
        put("\u1048", "Copiar elemento");
        put("\u1049", "Copiar configuraciones de todos los productos HOB");
        put("\u104A", "Pegar");
        put("\u104B", "Encontrar elemento");
        put("\u104C", "Mostrar t\u00F3picos de ayuda");
        put("\u104D", "Mostrar informaci\u00F3n del programa, n\u00FAmero de versi\u00F3n y copyright");
        put("\u104E", "Editar atributos del elemento");

        put("\u1054", "El elemento representa un usuario/objeto.");
        put("\u1055", "El elemento representa un grupo.");
        put("\u1056", "El elemento representa un contenedor.");
        put("\u1057", "El elemento representa una unidad organizacional.");
        put("\u1058", "El elemento representa una organizaci\u00F3n.");
        put("\u1059", "El elemento es <desconocido>.");
        put("\u105A", "El elemento <no est\u00E1 verificado>.");
        put("\u105B", "El elemento representa un dominio.");

        // The single quotes around cn=user001 are literal characters here. If this text were ever
        // passed through java.text.MessageFormat, they would be taken as quoting marks and vanish,
        // so it has to stay a plain string or have its quotes doubled.
        put("\u105C", "LDAP: 'cn=user001' (RFC 2254)");
        // An opaque run of capital letters rather than a sentence, and nothing in this class
        // interprets it. Change it only together with the code that reads this key.
        put("\u105F", "AODCFNTXEVRTMSPSULCNOIRLHLB");

        put("\u106C", "Agregar adaptador de red");
        put("\u106D", "Editar adaptador de red");

        put("\u106E", "Primer acceso a HOB Enterprise Access");
        // One value built from four literals joined with +, which the compiler folds into a single
        // constant string. The \t\t pairs separate each label from its entry, and \n\n opens new
        // paragraphs. The closing sentence tells the user to substitute their own data if the
        // defaults were changed before.
        put("\u106F", "Para el primer acceso a HOB Enterprise Access use las entradas predeterminadas:\n\n"
                + "Nombre de usuario:\t\tadministrator\n"
                + "Contrase\u00F1a:\t\tadminpw\n\n\n"
                + "Si estas entradas han sido cambiads en accesos anteriores, \u00A1ingrese los datos v\u00E1lidos en su lugar!");

        // The trailing space lets a name follow directly. For example, this value followed by
        // grupo1 gives "Detalles de grupo1".
        put("\u1070", "Detalles de ");
        put("\u1071", "Propiedades");
        put("\u1072", "Productos");
        put("\u1073", "Miembro de");
        put("\u1074", "Miembros");
        put("\u1075", "Nombre:");
        put("\u1076", "Tipo:");
        put("\u1077", "Descripci\u00F3n:");
        put("\u1078", "Autorizaci\u00F3n como Administrdor");
        put("\u1079", "Autorizaci\u00F3n como Administrdor sin Restricciones");
        put("\u107A", "Contrase\u00F1a:");
        put("\u107B", "Repetir contrase\u00F1a:");
        put("\u107C", "Productos disponibles:");
        put("\u107D", "Productos asignados:");
        put("\u107E", "Miembro del(los) grupo(s):");
        put("\u107F", "Miembros:");
        put("\u1080", " (heredado por el \u00E1rbol)");
        put("\u1081", " (heredado por el grupo)");
        put("\u1082", " para el elemento:");
        // One slot: with {0} set to administrador it reads "Asignar los productos de los cuales el
        // administrador estará a cargo." The article el before the slot assumes a masculine
        // argument.
        put("\u1083", "Asignar los productos de los cuales el {0} estar\u00E1 a cargo.");
        put("\u1084", "Objeto administrado por:");
        put("\u1085", "Autenticar usando certificado SSL");
        put("\u1086", "Borrar contrase\u00F1a temporalmente");

        put("\u1090", "Aceptar");
        put("\u1091", "Cancelar");
        put("\u1092", "Ayuda");
        put("\u1093", "Agregar...");
        put("\u1094", "Remover");

        put("\u10A0", "Servidor");
        put("\u10A1", "Cliente");
        put("\u10A2", "Nombre de producto");
        put("\u10A3", "Ruta de instalacion");
        put("\u10A4", "Ruta de archivo de parcheo");
        put("\u10A5", "Acciones adicionales");

        put("\u10B0", "Seleccionar elemnto");
        put("\u10B1", " Seleccionar elemento en la organizaci\u00F3n jer\u00E1rquica:");
        put("\u10B2", " Seleccionar elemento en la organizaci\u00F3n jer\u00E1rquica");
        put("\u10B3", " Seleccionar usuario(s)/objeto(s):");
        put("\u10B4", "Nombre M\u00F3dulo");
        put("\u10B5", "Comenzar traza");
        put("\u10B6", "Los archivos de traza se guardan en el directorio");
        // Two slots. With {0} set to user1 and {1} set to Ventas, the first line names user1 and
        // Ventas. The \n then moves the question "¿Aún así desea proceder?" onto its own line.
        put("\u10B7", "Un usuario con  nombre {0} ya esta contenido en {1}. \n \u00BFA\u00FAn as\u00ED desea proceder?");

        put("\u116F", "Configuraci\u00F3n de HOB Enterprise Access v");
        put("\u1170", "Configuraci\u00F3n de HOB {0}EA Server v");
        put("\u1171", "Propiedades");
        put("\u1172", "Archivo de registro");
        put("\u1173", "Conexi\u00F3n");
        put("\u1174", "Autenticaci\u00F3n de Administrador");
        put("\u1175", "Conexion con LDAP");
        put("\u1176", " Estad\u00EDsticas de usuario ");
        put("\u1177", " Identificaci\u00F3n ");
        put("\u1178", " Comportamiento de Multicast ");
        put("\u1179", "Buscar usuario");
        put("\u117A", "Buscar usuario y crear / sincoronizar contrase\u00F1a");
        put("\u1180", "Aceptar");
        put("\u1181", "Cancelar");
        put("\u1182", "Ayuda");
        put("\u1183", "Detalles");
        put("\u1184", "Config.");
        put("\u1185", "Actualizaci\u00F3n de Licencia");
        // The escaped quotes are Java string escapes and become plain double quotes in the value.
        // With {0} set to Exportar it reads Permitir la utilidad "Exportar".
        put("\u1186", "Permitir la utilidad \"{0}\"");
        put("\u1187", " Usar autenticaci\u00F3n externa");
        // Contains a <br> tag but no <html> prefix. The tag becomes a line break only where the
        // text is rendered as HTML, and otherwise it shows as literal characters.
        put("\u1188", " Habilitar funcionalidad de Servidor RADIUS para comunicaci\u00F3n<br>con HOB WebSecureProxy");
        put("\u1189", " Respuesta del servidor");
        put("\u118A", "Base de datos EA Server");
        put("\u118B", "Base de datos LDAP");
        put("\u118C", " Usar Seguridad SSL/TLS para conectarse al RACF");
        put("\u118D", " Contar usuarios");
        put("\u118E", " Contar licencias");
        put("\u118F", " Usar Seguridad SSL/TLS");
        put("\u1190", "Base de datos en uso:");
        put("\u1192", "M\u00E9todo de herencia:");
        put("\u1193", "Contexto de usuario predeterminado:");
        put("\u1194", " Permitir auto-generaci\u00F3n de usuarios");
        put("\u1195", "Usar los siguientes puertos para");
        put("\u1196", "Timeout (seg):");
        put("\u1197", " Conexiones SSL/TLS");
        put("\u1198", "Acciones Registradas:");
        put("\u1199", "Tama\u00F1o Max. de Archivo [KB]:");
        put("\u119A", "Periodo de validaci\u00F3n de Passticket:");
        put("\u119B", " acciones");
        put("\u119C", "contexto de usuario predeterminado");
        put("\u119D", " conexiones usuales");
        put("\u119E", "Direcci\u00F3n del servidor LDAP:");
        put("\u119F", "Base:");
        put("\u11A0", "Puerto del servidor LDAP:");
        put("\u11A1", "Sistema de Servidor LDAP:");
        put("\u11A2", " Autenticaci\u00F3n a trav\u00E9s IBM-RACF");
        put("\u11A3", "Usted no est\u00E1 autorizado para configurar el Servidor HOB EA.");
        // Starts with <html>, so its accents use the HTML entities &ntilde;, &oacute; and &iacute;
        // instead of Java escapes. Components that render text beginning with <html> as HTML, as
        // Java Swing components do, show these entities as the accented letters.
        put("\u11A4", "<html>Ingrese un ID de usuario especial con contrase&ntilde;a.<br>Usando esta autenticaci&oacute;n, los usuarios pueden configurar el Servidor EA, terminar Servidor EA y ver su archivo de registro as&iacute; como las conexiones existentes.</html>");
        put("\u11A5", "Ordenar alfab\u00E9ticamente");
        put("\u11A6", "Ordenar considerandoe el contexto");
        put("\u11A7", "Protocolo de Sesi\u00F3n:");
        put("\u11A8", "Nombre de Usuario:");
        put("\u11A9", "Contrase\u00F1a:");
        put("\u11AA", "Repetir Contrase\u00F1a:");
        put("\u11AB", "Direcci\u00F3n IP:");
        put("\u11AC", "Puerto:");
        put("\u11AD", "Respaldar Servidor LDAP:");
        put("\u11AE", "Intervalo de Medici\u00F3n ");
        put("\u11AF", "Identificaci\u00F3n por nombre de usuario/contexto");
        put("\u11B0", "Identificaci\u00F3n por direcci\u00F3n IP");
        put("\u11B1", "Identificaci\u00F3n por nombre de usuario/contexto y direcci\u00F3n IP");
        put("\u11B2", "Direcci\u00F3n Multicast");
        put("\u11B3", "RADIUS/RACF");
        put("\u11B4", "HOB WebSecureProxy");
        put("\u11B5", "Configurar acceso de administrador");
        put("\u11B6", "Adaptador usado:");
        put("\u11B7", "Autenticaci\u00F3n externa");
        put("\u11B8", "Determinar el administrador y la posici\u00F3n de datos de destino.");
        put("\u11B9", "Crear un passticket");
        put("\u11BA", "Contexto de Usuario");
        put("\u11BB", "Crear Usuarios como miembros de un grupo");
        put("\u11BC", "Remplazar la contrase\u00F1a del usuario");
        put("\u11BD", "Codigo de Paginaci\u00F3n de comunicaci\u00F3n a RADIUS");
        put("\u11BE", "Grupo predefinido:");
        put("\u11BF", "Crear usuario nuevo");
        put("\u11C0", "ninguno");
        put("\u11C4", "por \u00E1rbol");
        put("\u11C5", "por membres\u00EDa de grupo");
        put("\u11C6", "por membres\u00EDa de grupo y \u00E1rbol");
        put("\u11C7", "Solo Errores");
        put("\u11C8", "Advertencias");
        put("\u11C9", "Mensajes");
        put("\u11CA", "Informaci\u00F3n");
        put("\u11CB", "Adaptadores de red");
        put("\u11CC", "Plugins del Servidor");
        put("\u11D0", "Usar Clustering");
        put("\u11D1", "Activatar traza");
        put("\u11D2", "Trazar esta direcci\u00F3n");
        put("\u11D3", "trazas este puerto");
        put("\u11D4", "Actualizar software");
        put("\u11D5", "Actualizar certificados SSL");
        put("\u11D6", "Actualizar licencia");
        put("\u11D7", "Certificados y configuraciones SSL");
        put("\u11D8", "Licencia");
        put("\u11D9", "Mini ");
        put("\u11DA", "Activar ahora los certificados SSL");
        put("\u11DB", "Activaci\u00F3n en el pr\u00F3ximo reinicio");
        put("\u11DC", "Los certificados SSL del servidor EA se cambiaron.");
        put("\u11DD", "El reinicio de la m\u00E1quina remota ha fallado con el cambio de los certificados SSL.");
        put("\u11DE", "Fallo al guardar los certificados SSL en la m\u00E1quina remota.");
        put("\u11DF", "Ha fallado el inicio de 'Security Manager':");
        put("\u11E0", "SSL se ha reiniciado correctamente en el EA Server.");
        put("\u11E1", "Se ha enviado correctamente los datos al EA Server.");
        put("\u11E2", "Envio de datos al EA Server fall\u00F3 con error");
        // {0} sits inside escaped double quotes. With {0} set to /srv/backup the path appears
        // quoted in the sentence. Characters in the argument are not special to MessageFormat;
        // only the pattern's own braces and single quotes are.
        put("\u11E3", "Un backup de el(los) fichero(s) existente(s) se han creado en \"{0}\" por el EA Server.");
        put("\u11E4", "Autenticaci\u00F3n de Certificado");
        put("\u11E5", "Modo para Autenticar el Certificado");

        put("\u11E6", "Search Subject");
        put("\u11E7", "Search Certificate Identification");
        put("\u11E8", "Start search at");
        put("\u11E9", "Name of attribute in subject DN");

        put("\u11EA", "Nombre del atributo a buscar");
        put("\u11EB", "Datos se enviaros exitosamente al EA Server y guardados como \"{0}\".");
        put("\u11EC", "Data are extracted.");

        put("\u11ED", "Acciones antes de instalaci\u00F3n");
        // The quoted {0} is followed by a closing colon, so the problems themselves are text
        // placed after this value.
        put("\u11EF", "La comprobacion de \"{0}\" revela los siguientes problemas:");
        put("\u11F0", "Crear backup y copiar ficheros");
        put("\u11F1", "Acciones tras la instalaci\u00F3n");
        // Ends with "Detalles:" and a newline, so appended details start on their own line. The
        // \n\n before it leaves a blank line after the success sentence.
        put("\u11F2", "Actualizacion del Software fue exitosa.\n\nDetalles:\n");
        put("\u11F3", "Realizar una comprobaci\u00F3n adicional de la contrase\u00F1a");
        put("\u11F4", "Estas configuraciones son unicamente para el entorno de HOB RDVPN!");
        put("\u11F5", "Asigne la contrase\u00F1a para el usuario que puede configurar el servidor RDVPN.");
        put("\u11F6", "Cambiar contrase\u00F1a");
        put("\u11F7", "Antigua contrase\u00F1a");
        put("\u11F8", "Fijada nueva contrase\u00F1a.");

        put("\u1200", "Cuenta");
        put("\u1201", "Nombre completo");
        put("\u1202", "Membership");
        put("\u1203", "Fijar contrase\u00F1a");
        put("\u1211", "Change the password");

        put("\u1204", "Detalles LDAP...");

        put("\u1205", "A\u00F1adir membership...");
        put("\u1206", "Eliminar membership");

        put("\u1207", "Elegir una o mas entradas de la lista.");

        // Three slots. With {0} set to usuario1, {1} set to grupo and {2} set to Ventas it reads:
        // Añadir usuario1 a grupo "Ventas".
        put("\u1208", "A\u00F1adir {0} a {1} \"{2}\"");
        put("\u1209", "Campo \"{0}\" no puede estar vacio.");
        put("\u120A", "Borrar elementos no esta soportado para este tipo de servidor LDAP.");
        put("\u120B", "Membership");

        put("\u120C", "Abrir el dialogo de configuracion para \"{0}\", cuenado se cierre este dialogo");
        put("\u120D", "Introduzca y confirme contrase\u00F1a");
        // The \n puts the question on its own line. One text covers both a mismatch and an empty
        // entry.
        put("\u120E", "Contrase\u00F1as no son iguales o estan vacias.\n\u00BFQuiere intentarlo de nuevo?");
        put("\u1210", "The password is empty.\nDo you want to set it however?");
        put("\u120F", "Editar {0}");

        put("\u10C0", "Agregar nuevo(s) elemento(s)");
        put("\u10C1", " a ");
        put("\u10C2", " Editar propiedades individualmente");
        put("\u10C3", " Crear multiples elementos");
        put("\u10C4", " Aplicar las configuraciones de los productos HOB desde");
        // "AC" is a plain two-letter key rather than an escape, yet it shares the table with the
        // escaped keys. A lookup for it must use that literal string.
        put("AC", "Apply configurations from existing LDAP node:");
        put("\u10C5", "Nombre");
        put("\u10C6", "Tipo:");
        put("\u10C7", " Usuario");
        put("\u10CA", " Objeto");
        put("\u10C8", " Grupo");
        put("\u10C9", " Contenedor");
        put("\u10CB", "N\u00FAmero:");
        put("\u10CC", "Iniciar en:");
        put("\u10CD", " Editar la configuraci\u00F3n del producto actual individualmente");

        put("\u10CE", "Iniciar plugin del servidor");
        put("\u10CF", "Par\u00E1metros");
        put("\u10D0", "Seleccione el elemento ra\u00EDz (\"Base\" para LDAP)");
        put("\u10D1", "Conexiones hacia EA Server");
        put("\u10D2", "Seleccionar archivo");


        put("\u10D3", "Direcci\u00F3n IP de un dispositivo HOBLink VPN");
        put("\u10D4", "Bases de servidor LDAP");
        put("\u10D7", "El servidor LDAP tiene demasiadas bases.");
        put("\u10D8", "Seleccionar base.");
        // The spaces after the colon are part of the value and separate the label from whatever is
        // placed after it.
        put("\u10D9", "N\u00FAmero de conexiones TCP/IP hacia EA Server:    ");
        put("\u10DA", "Seleccionar archivo de inicio a editar:");
        put("\u10DB", "Seleccione una direcci\u00F3n IP para conectarse hacia un dispositivo HOBLink VPN.");
        put("\u10DC", "Seleccione una base ra\u00EDz.");
        put("\u10DD", "Usuario");
        put("\u10DE", "Remoto IP:Puerto");
        put("\u10DF", "Comentario");

        //vpn
        put("\u1500", "HOBLink VPN Administraci\u00F3n Remota");
        put("\u1501", "HOBLink VPN");
        put("\u1502", "Archivo de Inicio");
        put("\u1503", "Sistema");
        put("\u1504", "Software");
        // These captions carry a space at each end, and that space shows as padding around the
        // caption text.
        put("\u1508", " Estado ");
        put("\u1509", " Modo de inicio para HOBLink VPN ");
        put("\u150A", " Adaptador ");
        put("\u150B", " Actualizar ");

        put("\u15EC", " Archivo de inicio ");

        put("\u150D", " Software Actual");
        put("\u1510", " autom\u00E1tico");
        put("\u1511", " manual");
        put("\u1512", " Obtener direcci\u00F3n IP de un servidor DHCP");
        put("\u1518", "No. de Serie:");
        put("\u1519", "Componentes:");
        put("\u151A", "Esta ejecut\u00E1ndose.   ");
        put("\u151B", "Ha sido terminado.   ");
        put("\u151C", "Direcci\u00F3n IP:");
        put("\u151D", "M\u00E1scara de Subred:");
        put("\u151E", "Gateway Predeterminado:");
        put("\u151F", "Nombre:");
        put("\u1520", "Crear nuevo o editar un archivo de inicio existente.");
        put("\u1521", "Archivo de actualizaci\u00F3n seleccionado:");
        put("\u1522", "Publicado:");
        put("\u1523", "Direcci\u00F3n MAC:");

        put("\u152A", "M\u00F3dulo");
        put("\u152B", "Versi\u00F3n");
        put("\u152C", "Fecha / Hora");

        put("\u1530", "Detalles del software");

        // External attributes
        put("\u1600", "Atributos de '");

        put("\u1605", "Nombre del Atributo");
        put("\u1607", "read-only");

        put("\u1606", "Valor del Atributo");

        put("\u1680", "Agregar atributo");
        put("\u1681", "Editar atributo");

        //known_hosts file
        put("\u1682", "Nuevo archivo de Hosts conocidos para \"{0}\"");
        put("\u1683", "Editar archivo de Hosts conocidos de \"{0}\"");
        put("\u1684", "Ver archivo de Hosts conocidos de \"{0}\"");

        // attribute format
        put("\u1686", "ASCII");
        put("\u1687", "Hexadecimal");

        // browse controls
        put("\u1688", "Nombre de Archivo:");
        put("\u1689", "Contenido del Archivo:");

        // buttons
        put("\u168A", "Importar");
        put("\u168B", "Exportar");

        // about dialog
        put("\u10FB", "Acerca ");
        put("\u10FC", "Release:");
        put("\u10FD", "Release Versi\u00F3n:");
        put("\u10FE", "Copyright \u00A9 2000 - 2018 HOB GmbH");
        put("\u10FF", "Todos los derechos reservados.");

        //File Save dialog
        put("\u1100", "Crear/Editar un archivo de inicio");
        put("\u1101", "Guardar un archivo de inicio");

        // The label asks for the name without its extension, so whatever reads this field and this
        // wording must agree on that rule.
        put("\u1104", "Nombre del archivo (sin extensi\u00F3n):");
        put("\u1105", "Crear nuevo o editar un archivo existente.");
        put("\u1106", "Seleccione donde se guardar\u00E1 el archivo.");
        put("\u1109", "Crear un archivo nuevo.");
        put("\u110A", "Editar archivo desde el sistema de archivos.");
        put("\u110B", "Editar archivo predeterminado para Administraci\u00F3n HOB EA.");
        put("\u110C", "Editar archivo originado desde el directorio \"www/lib/hob/props\" del HOB EA Server.");
        put("\u110D", "Guardar archivo al sistema de archivos.");
        put("\u110E", "Guardar como archivo predeterminado para Administraci\u00F3n HOB EA.");
        put("\u110F", "Guardar archivo en el directorio \"www/lib/hob/props\" del HOB EA Server.");
        put("\u1110", "Guardar archivo a una m\u00E1quina remota.");

        // Paste
        put("\u1280", "Pegar Usuario / Objeto");

        // Starts in lowercase with no leading space, so the text placed before it must supply the
        // separating space.
        put("\u1285", "ya existe.");
        put("\u1286", "\u00A1No se puede sobreescribir el elemento!");
        put("\u1287", "Puede crear un nuevo elemento en su lugar.");
        // Opens with an escaped quote and {0}, and a space comes before the closing quote. With
        // {0} set to Omitir and {1} set to u1, the sentence names Omitir and u1, each in quotes.
        put("\u1288", "\"{0} \" aborta la acci\u00F3n actual para el elemento \"{1}\".");
        put("\u1289", "Nombre Nuevo:");
        put("\u128A", "Contrase\u00F1a:");
        put("\u128B", "Repetir Contrase\u00F1a:");

        put("\u1300", "Progreso");
        put("\u1301", "Removiendo elemento(s)...");
        put("\u1302", "Abortar");
        put("\u1303", "\u00BFDesea realmente abortar la operaci\u00F3n actual?");
        put("\u1304", "Si");
        put("\u1305", "No");
        put("\u1306", "Agregando elemento(s)...");

        //reboot...
        put("\u1310", "Esperando a que el sistema remoto reinicie");
        // Ends in "[segs]: " with a trailing space, so the number of seconds appended after it
        // stays apart from the colon.
        put("\u1311", "Periodo de espera m\u00E1xima [segs]: ");
        put("\u1312", "Abortar");
        put("\u1313", "\u00BFDesea realmente abortar la operaci\u00F3n actual?");
        put("\u1314", "Si");
        put("\u1315", "No");

        // LDAP search dialog
        put("\u1320", "Iniciar buscando en ");
        put("\u1327", " incluir subniveles");
        put("\u132A", "Nombre / Filtro de B\u00fasqueda:");
        put("\u132B", "<Resultado de la B\u00fasqueda:");

        // Paste progress
        put("\u1380", "Progreso");
        put("\u1381", "Pegar...");
        put("\u1382", "Abortar");
        put("\u1383", "\u00BFDesea realmente abortar el pegado?");
        put("\u1384", "Si");
        put("\u1385", "No");

        //renaming
        put("\u1400", "Renombrar Elemento Ra\u00EDz");
        put("\u1401", "Nombre actual:");
        put("\u1402", "Nuevo nombre:");

        put("\u2300", "Extensi\u00F3n MMC MS Active Directory...");
        put("\u2301", "Introducci\u00F3n");
        put("\u2302", "Configurar fichero log ...");
        put("\u2303", "Modo log");
        put("\u2304", "Sin fichero log");
        put("\u2305", "Fichero log en disco");
        put("\u2306", "Fichero log en servidor UDP");

        //PAGE SELECT IMPORT
        put("\u2500", "Importar datos dentro de Administraci\u00F3n EA");
        put("\u2505", " Importar desde archivo");
        put("\u2506", " Importar desde LDAP");

        put("\u2510", "Copiar mensajes al PortaPapeles");
        put("\u2511", "Limpiar Pantalla");
        put("\u2513", "Importar");
        put("\u2514", "Cerrar");

        put("\u251a", " Mostrar Detalles ");
        // This value is a String array rather than a String, so a lookup for this key must read it
        // as an array. It has eight elements, and each element is one display line. The " "
        // elements at index 1 and index 7 give nearly empty lines around the body.
        put("\u2520", new String[] {"Informaci\u00F3n:", " ",
                "Importar datos de usuario de un archivo de texto est\u00E1ndar:",
                "Cada l\u00EDnea debe contener nombre de usuario, grupo y opcionalmente",
                "una contrase\u00F1a. Cada una de las entradas debe de ser separada por tabulaciones",
                "o por el s\u00EDmbolo punto y coma (;). En los di\u00E1logos siguientes seleccione el archivo",
                "a importar y los elemntos del \u00E1rbol donde se insertar\u00E1n los usuarios.", " "});
        put("\u2521", "El archivo \"");
        put("\u2522", "\" no corresponde al formato seleccionado.\n\u00BFDesea mantener el formato de datos \"");
        put("\u2523", "\"de todas formas?\nUn formato de datos incorrecto resultar\u00E1 en entradas falsas.");
        put("\u2524", "El proceso no continuar\u00E1 debido a la selecci\u00F3n incorrecta del formato de datos.");
        put("\u2530", new String[] {"Informaci\u00F3n:", " ",
                "Importar datos de usario desde una base de datos residente en un servidor LDAP:",
                "En los siquientes di\u00E1logos seleccione el servidor LDAP",
                "Y los elementos de el \u00E1rbol donde se insertar\u00E1n los usuarios.",
                "Esto requiere insertar los par\u00E1metros de conexi\u00F3n necesarios",
                "para accesar al servidor LDAP.", " "});

        // PAGE IMPORT FROM FILE
        put("\u2540", "Par\u00E1metros inv\u00E1lidos para la interpretaci\u00F3n de el archivo a importar.");
        put("\u2541", "Se encontraron objetos de manejo inv\u00E1lidos en el archivo a importar.");
        put("\u2543", "Archivo seleccionado: ");
        // One text reports both a zero-length file and a missing one.
        put("\u2544", "El tama\u00F1o del archivo es 0 (o el archivo no existe).");
        put("\u2545", "Se ha exedido el tama\u00F1o m\u00E1ximo del archivo.");
        put("\u2546", " l\u00EDnea(s) encontradas. Usuarios v\u00E1lido(s): ");
        put("\u2547", "No se encontraron elemntos v\u00E1lidos. ");
        put("\u2548", " l\u00EDnea(s) ignoradas.");
        put("\u2549", "N\u00FAmero de entradas v\u00E1lidas a importar: ");
        put("\u254A", ", n\u00FAmero de l\u00EDneas omitidas: ");
        put("\u254D", "La importaci\u00F3n ha sido abortada por el usuario.");
        put("\u254E", "La importaci\u00F3n de usarios a la base de datos a devuelto el error: ");
        put("\u2560", "Importando datos desde el servidor LDAP");
        put("\u2561", "La importaci\u00F3n fu\u00E9 abortada:");
        put("\u2562", "No se encontraron usuarios en el lugar especificado.");
        put("\u2563", "Error interno desconocido.");

        // RIGHT PANEL
        put("\u2570", "Importando datos desde archivo");
        put("\u2578", "Escriba la ruta y el nombre del archivo:");
        put("\u2579", "Localizar archivo");
        put("\u2580", "Seleccione el formato de datos:");
        put("\u2581", "Entradas separadas por Tabulaciones");
        put("\u2582", "Entradas separadas por punto y coma (;)");
        put("\u2586", "Buscar archivo a importar");
        put("\u2588", "Aceptar");
        put("\u2589", "Cancelar");

        put("\u2590", "\u00A1Nombre inv\u00E1lido!\nEscriba el nombre del archivo existente.");
        put("\u2591", "\u00A1Nombre inv\u00E1lido!\nEl objeto no existe\no no es un archivo.\nNombre de archivo existente.");
        put("\u2592", "\u00A1Nombre de archivo no especificado!\nEscriba un nombre de archivo v\u00E1lido\no use el bot\u00F3n \"Navegar\" \npara buscar un archivo.");
        put("\u2593", "Nombre inv\u00E1lido\nEl objeto existe pero no es un archivo.\nEscriba el nombre de archivo existente.");

        // MONITOR WINDOW
        put("\u25c0", "Progreso");
        put("\u25c2", "Ejecutando Importaci\u00F3n...");
        put("\u25c4", "Abortar la Importaci\u00F3n");
        put("\u25c8", "\u00BFDesea realmente abortar la importaci\u00f3n?\n(Todos los usuarios importados hasta este punto quedaron guardados en la base de datos.)");
        put("\u25c9", "Si");
        put("\u25ca", "No");

        put("\u25d0", "Contenedor \"");
        put("\u25d1", "\" creado para la importaci\u00F3n usuarios.");
        put("\u25d2", "Grupo \"");
        put("\u25d3", "\" creado para la membres\u00EDa de usuarios.");
        put("\u25e0", " usuarios y ");
        put("\u25e1", " usuario y ");
        put("\u25e2", " membres\u00EDas agregadas a la base de datos.");
        put("\u25e3", " membres\u00EDa agregada a la base de datos.");
        put("\u25e4", " contenedores y");
        put("\u25e5", " contenedor y ");
        put("\u25e6", " grupos agregados a la base de datos.");
        put("\u25e7", " grupo agregado a la base de datos.");
        put("\u25e8", " contenedores agregados a la base de datos.");
        put("\u25e9", " contenedor agregado a la base de datos.");
        put("\u25ea", " membres\u00EDas ignoradas debido a diferencias de la contrase\u00F1a.");
        put("\u25eb", " membres\u00EDa ignorada debido a diferencias de la contrase\u00F1a.");
        put("\u25ec", " entradas ignoradas debido a errores de procesamiento.");
        put("\u25ed", " entrada ignorada debido a errores de procesamiento.");

        //problems IMPORTING
        put("\u2600", "Error ");
        put("\u2601", "Error interno");
        put("\u2603", "Nombre de usuario ");
        put("\u2604", " con el grupo ");
        put("\u2605", " en la posici\u00F3n ");
        put("\u2608", " no est\u00E1 correctamente especificado.");
        put("\u260a", "Se encontr\u00F3 secuencia inv\u00E1lida de ");
        put("\u260b", " nombre de usuario.");
        put("\u260d", "Datos de procesamiento inv\u00E1lidos para el nombre de usuario ");
        put("\u2610", "La verificaci\u00F3n de usuario para ");
        put("\u2611", " y la comparaci\u00F3n de entradas de la base de datos han fallado.");
        put("\u2613", "Por lo menos un elemnteo de la ruta de nombre de usuario ");
        put("\u2614", " no es un contenedor.");
        put("\u2616", "El elemnto ra\u00EDz de la ruta de nombre de usuario ");
        put("\u2617", " no es una organizaci\u00F3n.");
        put("\u2619", " no puede ser agregada directamente a la ra\u00EDz.");
        put("\u261b", " ha causado una exepci\u00F3n de \u00EDndice.");
        put("\u261d", "La ra\u00EDz seleccionada para el usuario ");
        put("\u261e", " no existe.");
        put("\u2620", "La ruta absoluta para el usuario ");
        put("\u2621", " debe contener al menos un elemento ra\u00EDz v\u00E1lido.");
        put("\u2623", "Datos inv\u00E1lidos para crear nombre de usuario ");
        put("\u2625", "El contenedor en la ruta del nombre de usuario ");
        put("\u2626", "El grupo en la ruta del nombre de usuario ");
        put("\u2627", " puede no ser creado.");
        put("\u262a", "Excepci\u00F3n: ");
        put("\u262c", "La verificaci\u00F3n y comparaci\u00F3n del usuario ");
        put("\u262d", " con la base de datos ha fallado.");
        put("\u262e", "La contrase\u00F1a para el usuario ");
        put("\u262f", " no concuerda con la entrada existente.");
        put("\u2632", "El intento de crear el usuario ");
        put("\u2633", " ha fallado.");
        put("\u2638", "La verificaci\u00F3n de grupo para ");
        put("\u2639", " el usuario ");
        put("\u263c", "Secuenecia inv\u00E1lida en el grupo ");
        put("\u263d", "Grupo ");
        put("\u2640", "La membres\u00EDa de grupo del usuario ");
        put("\u2641", " en el grupo ");
        put("\u2643", "Los datos de proceso inv\u00E1lidos para el grupo ");
        put("\u2645", " solo pueden ser agregados a elemntos de grupo.");
        put("\u2647", "La ra\u00EDz seleccionada para el grupo ");
        put("\u2648", "La ruta absoluta para el grupo ");
        put("\u264a", "El ID de usuario creado para el usuario ");
        put("\u264b", "El ID de grupo creado para el usuario ");
        put("\u264c", " es inv\u00E1lido.");
        put("\u264d", " xolo pueden ser agregados a un contenedor o elemento de la compa\u00F1ia.");
        put("\u2650", "Las propiedades del nodo DN del usuario ");
        put("\u2651", " o grupo ");
        put("\u2652", " son inv\u00E1lidas.");
        put("\u2658", "El n\u00FAmero m\u00E1ximo de mensajes de error ha sido sobrepasado.");

        // RD VPN settings
        put("\u2700", "HOB RD VPN-configuraci\u00F3n,v");
        // Ends with ",v" so a version string can be appended right after it with no space.
        put("\u2701", "(propias)");
        put("\u2702", "P\u00E1gina de inicio");
        put("\u2703", "Activar HOB RD VPN");
        put("\u2704", "Utilizar configuraci\u00F3n propia");
        put("\u2705", "Heredar configuraci\u00F3n");
        put("\u2706", "Heredar configuraci\u00F3n desde");
        // The trailing ": " lets a source element name follow.
        put("\u2707", "Heredado desde: ");
        put("\u2708", "Activar WSP Web-Server-Gate");

        // LDAP connection parameters
        put("\u3000", "{0}/{1} acceso");
        put("\u3001", "Escriba los par\u00E1metros de conexi\u00f3n para el servidor LDAP:");
        put("\u3002", "Direcci\u00f3n del servidor LDAP:");
        put("\u3003", "Puerto del servidor LDAP:");
        put("\u3004", "Base:");
        put("\u3005", "DN de administrador:");
        put("\u3006", "Contrase\u00f1a:");
        put("\u3007", "Sistema de servidor LDAP:");
        put("\u3008", "Producto:");
        put("\u300C", "Config.");
        put("\u300D", "Detalles");
        // The \n splits the statement from the question that follows it.
        put("\u300E", "La configuraci\u00f3n del sistema de servidor LDAP contiene un objeto y/o nombres de atributo.\n\u00BFDesea establecer una conexi\u00f3n con el servidor LDAP usando los par\u00e1metros de configurac\u00f3n seleccionados?");

        // LDAP user search
        put("\u300f", "Buscar Usuario");

        put("\u3013", " IBM Tivoli Directory Server ");
        put("\u3010", " Microsoft Active Directory ");
        put("\u3012", " SUN Java System Directory Server ");
        put("\u3011", " Novell eDirectory ");
        put("\u3014", " Siemens DirX LDAP ");
        put("\u3015", " OpenLDAP ");
        put("\u3016", " Gen\u00E9rico ");
        put("\u3017", " OpenDS ");
        put("\u3018", " OpenDJ ");

        put("\u3030", "Extensi\u00F3n de Esquema HOB EA");
        put("\u3031", "Extensi\u00F3n de Esquema HOBCOM");
        put("\u3032", "Extensi\u00F3n de Esquema HOBPhone");

        // LDAP scheme alert message
        put("\u3040", "Fallo de conexi\u00F3n LDAP");
        put("\u3041", "Error al intentar verificar la conexi\u00F3n LDAP. La prueba no puede ser iniciada. ");
        put("\u3042", "Ocurri\u00F3 IllegalThreadStateException con el siguiente mensaje: ");
        put("\u3043", "Ocurri\u00F3 excepci\u00F3n con el siguiente mensaje: ");
        put("\u3044", "La conexi\u00F3n al servidor LDAP especificado no es posible. \nSe excedi\u00F3 el tiempo de respuesta del servidor.");
        put("\u3045", "Ocurri\u00F3 NamingException con el siguiente mensaje: ");
        put("\u3046", "Error al iniciar el contexto LDAP.\n");
        put("\u3047", "Error comprobando la entrada base del contexto LDAP.\n");
        put("\u3048", "No se encontraron objetos en la posici\u00F3n base del contexto del servidor LDAP.\nNo es posible importar desde esta localizaci\u00F3n.");
        put("\u3049", "Error al verificar las entradas en la base del contexto LDAP.\n");
        put("\u304a", "Ocurri\u00F3 NoSuchElementException con el siguiente mensaje: ");
        put("\u304b", "Error interno.");
        put("\u304c", "Error verificando las entradas base del contexto del servidor LDAP.\n");
        put("\u304d", "No se encontraron bases en el contexto del servidor LDAP especificado.\nVerifique la configuraci\u00F3n del servidor LDAP para permitir acceso a cualquier base.");
        put("\u304e", "La base no fu\u00E9 entrada o fue inv\u00E1lida.\nEl campo de entrada 'Base' fu\u00E9 configurada con los valores detectados.\nVerifique los par\u00E1metros del servidor y reintente.");
        put("\u304f", "La conexi\u00f3n con el servidor LDAP no pudo establecerse por una raz\u00f3n desconocida.");

        // Predefined LDAP values
        put("\u3080", "Objetos LDAP y nombres de atributos / Opciones");
        put("\u3081", "Escriba las claves espec\u00EDficas LDAP para las siguientes entradas de la base de datos:");
        put("\u3082", "Estas son las claves espec\u00EDficas del sistema LDAP para las siguientes entradas de base de datos:");
        put("\u3088", "Opciones de acceso al servidor LDAP:");
        put("\u3090", "Usuario (nombre de objeto):");
        put("\u3091", "Grupo (nombre de objeto):");
        put("\u3092", "Miembro (atributo de grupo):");
        put("\u3093", "Valor the miembro:");
        put("\u3094", "Membres\u00EDa (atributo de usuario):");
        put("\u3098", "Prefijo de usuario:");
        put("\u3099", " Inserte HOB object classes");

        // LDAP SCHEMA Expansion
        put("\u3100", "HOB EA - Esquema de Extensi\u00F3n HOB LDAP");
        put("\u3101", "Esquema de Extensi\u00F3n LDAP:");
        put("\u3102", "Esquema de Extensi\u00F3n LDAP");
        // Three literals joined with +. The first two end in \n, giving three lines, and the last
        // has no trailing newline.
        put("\u3103", "Esta utiler\u00EDa agrega las clases espec\u00EDficas de objeto de HOB a un servidor LDAP server V3.0.\n"
                + "SUN Java System (iPlanet/Netscape) Directory Server y Novell NDS son soportados.\n"
                + "El Esquema de Extensi\u00F3n remoto no esta disponible para IBM Tivoli Directory Server y MS Active Directory. Para detalles de como proceder en estos casos, refi\u00E9rase a la ayuda en l\u00ednea.");
        put("\u3105", "Se a\u00F1adi\u00F3 exitosamente HOB LDAP object classes.");
        put("\u3110", "Error de adaptaci\u00F3n HOB EA - LDAP scheme");
        put("\u3111", "No se pudo realizar la conexi\u00f3n con el servidor LDAP indicado.");
        put("\u3112", "Verifique todas las entradas y la disponibilidad general del servidor LDAP.");
        put("\u3113", "Archivo ");
        put("\u3114", " (relativo a la ruta de instalaci\u00f3n HOB EA)");
        put("\u3115", " no pudo ser le\u00edda o no pudo ser le\u00edda correctamente.");
        put("\u3116", "Este archivo contiene descripciones de objetos y atributos LDAP los cuales son requeridos para la conexi\u00f3n de HOB EA hacia un servidor LDAP.");
        put("\u3117", "El contenido del archivo ha cambiado o puede estar corrupto.");
        put("\u3118", "El contenido del archivo ");
        put("\u3119", " no puede ser interpretado correctamente.");
        put("\u311b", "La conexion al servidor LDAP fue existosa.");
        put("\u311c", "El contexto del servidor LDAP due creada exitosamente.");
        put("\u311d", "El intento de obtener el esquema para este contexto ha fallado.");
        put("\u311e", "Verifique los derechos de acceso del administrador actualmente firmado.");
        put("\u311f", " no pudo ser procesado correctamente.");
        put("\u3120", " fu\u00e9 verificado.");
        put("\u3121", "Verifique la instalaci\u00f3n o reinstale el programa.");
        put("\u3122", "Ocurri\u00f3 el siguiente error al crear un subcontexto de atributo: ");
        put("\u3123", "Definici\u00f3n del tipo de atributo ");
        put("\u3124", " no pudo ser agregado al LDAP scheme.");
        put("\u3125", "Ocurri\u00f3 un error creando un subcontexto objectclass: ");
        put("\u3126", "El Objectclass ");
        put("\u3127", " no pudo ser configurado en el servidor LDAP.");
        put("\u3128", " ya existe en el servidor LDAP y no podra ser modificado.");
        put("\u3129", "Ocurri\u00f3 un error interno.");
        put("\u312a", "El proceso ser\u00e1 cancelado.");
        // The colon is followed by two spaces, and the error number is appended after them.
        put("\u312b", "N\u00famero de error:  ");
        put("\u312c", "IBM Tivoli Directory Server, Microsoft Active Directory y Siemens DirX LDAP no est\u00E1n soportados.");
        put("\u312d", "Refi\u00E9rase a la ayuda en l\u00EDnea para saber como proceder con IBM, MS ADir o DirX servers.");

        // Estad\u00EDsticas de usuario
        put("\u3200", "SFTP");
        // Two slots. With {0} set to 5 and {1} set to min it ends "intervalos:    5 min"; the run
        // of spaces after the colon is part of the value.
        put("\u3201", "Tiempo que queda hasta el final del reporte de intervalos:    {0} {1}");
        put("\u3202", "3270");
        put("\u3203", "5250");
        put("\u3204", "VT");
        put("\u3205", "HP700");
        put("\u3206", "SM97801");
        put("\u3207", "JWT");
        put("\u3208", "Desconocido");
        put("\u3209", "Usuario");
        put("\u320a", "Reversed DN");
        put("\u320b", "Direccion IP");
        put("\u320c", "Puerto");
        put("\u320d", "N\u00FAmero m\u00E1ximo de usuarios concurrentes:");
        put("\u320e", "Tiempo");
        put("\u320f", "Usuarios");
        put("\u3210", "D\u00EDa:");
        put("\u3211", "Desde:");
        put("\u3212", "Historial Peri\u00F3dico");
        put("\u3213", "Hacia:");
        put("\u3214", "A:");
        put("\u3215", "X11");
        put("\u3216", "SM9750");
        put("\u3217", "Max. usuarios");
        put("\u3218", "UWT");
        put("\u3236", "Historia Diaria");
        put("\u3237", "Refrescar");
        put("\u3238", "Ayuda");
        put("\u3239", "Cerra");
        put("\u323a", "Iniciar poleo");
        put("\u323b", "Exportar");
        put("\u323c", "SHC");
        put("\u323d", "Estad\u00edsticas");
        put("\u323e", "Usuarios Concurrentes");
        put("\u323f", "Licencias de Usuario");
        put("\u3240", "Total:  {0}");
        put("\u3241", "ninguno");
        // {0,number} formats the argument as a number using the formatter's locale grouping. With
        // a Spanish locale, 1234567 shows as 1.234.567.
        put("\u3242", "{0,number}");
        put("\u3243", "Protocolos");
        // {0} and {1} take the start and end of the period. For example, lunes and viernes give
        // "periodo desde lunes hasta viernes."
        put("\u3244", "periodo desde {0} hasta {1}.");
        put("\u3245", "Licencias");
        put("\u3246", "Esperando Respuesta...");
        put("\u3247", "Total de licencias usadas");
        put("\u3248", "Total de licencias compradas");
        put("\u3249", "Usuarios conectados actualmente");
        put("\u324a", "Guardar");
        // Two slots. With {0} set to 120 and {1} set to 20 it reads "120 % (sobrepasado por 20)".
        put("\u324b", "{0} % (sobrepasado por {1})");
        put("\u324c", "sobrepasado por {0}");
        put("\u324d", "N\u00famero");

        //actualizacion de licencia
        put("\u3300", "Actualizaci\u00F3n de licencia");
        put("\u3305", "Nueva clave de producto:");

        //Importando/Exportando Certificados
        put("\u3320", "Certificados X509");
        put("\u3321", "Certificados encapsulados Base64");
        put("\u3322", "Certificados PKCS7");
        put("\u3323", "Certificados PKCS12");
        put("\u3324", "Certificado Binary DER");

        put("\u3330", "Certificados de usuario");
        put("\u3331", "Selecciona un archivo de certificado para importar.<br>El contenido del archivo sera agregado a los datos de {0} \"<b>{1}</b>\".");
        put("\u3332", "Crea un archivo.<br>Exporta el certificado de {0} \"<b>{1}</b>\" al archivo especificado.");
        put("\u3333", "Muestra las propiedades de un archivo.<br>Las propiedades del certificado de {0} \"<b>{1}</b>\" ser\u00E1n mostradas.");
        put("\u3334", "Borra los datos existentes.<br>Los datos de certificado de {0} \"<b>{1}</b>\" ser\u00E1n eliminados.");
        put("\u3335", "Salir de esta herramienta y cerrar la ventana.");
        put("\u3336", "X.509 Certificates");

        put("\u3337", "Subject DN");
        put("\u3338", "Issuer DN");

        // {0} sits in bold inside quotes. With {0} set to u1.cer the file name appears bolded
        // between the quotes.
        put("\u3339", "<html>Datos agregados a \"<b>{0}</b>\".</html>");

        put("\u333a", "Identificaci\u00F3n Certificado");
        put("\u333b", "<html>Datos exportados a \"<b>{0}</b>\".</html>");
        put("\u333c", "<html>Obtener de certificados X.509</html>");
        put("\u333d", "Crear certificado de identificaci\u00F3n");
        put("\u333e", "Extraer");
        put("\u333f", "Conversion for users, which are member of this group.");

        put("\u3350", "Configuraciones SSH");
        put("\u3351", "Hosts conocidos SSH");
        put("\u3352", "La primera entrada de la lista es el archivo de configuraci\u00F3n SSH para el elemento seleccionado.");
        put("\u3353", "Todos los hosts conocidos ser\u00E1n considerados durante la conexion.");
        put("\u3358", "Elemento en la base de datos");

        put("\u3380", "Nueva configuraci\u00F3n SSH para \"{0}\"");
        put("\u3381", "Editar configuraci\u00F3n SSH para \"{0}\"");
        put("\u3382", "Ver configuraci\u00F3n SSH de \"{0}\"");

        put("\u3383", "Compresi\u00F3n:");
        put("\u3384", "Autenticaci\u00F3n en Host:");
        put("\u3385", "Autenticaci\u00F3n de cliente:");
        put("\u3386", "Suite Cifrado:");
        put("\u3387", "MACs:");
        put("\u3388", "Puerto:");
        put("\u338a", "Cifrado");
        put("\u338b", "MAC");

        put("\u3390", " Permitir todos los hosts");
        put("\u3391", " Permitir solamente los hosts conocidos");
        put("\u3392", " Preguntar usuario");
        put("\u3393", " Par de llaves (desde archivo)");
        put("\u3394", " Par de llaves (desde smartcard)");
        put("\u3395", " Contrase\u00F1a");
        put("\u3396", " No");
        put("\u3397", " Bajo");
        put("\u3398", " Medio");
        put("\u3399", " Alto");
        put("\u339a", " Interactivo");

        //Exceptions
        put("\ua000", ":\n<null>-Puntero");
        put("\ua100", "Tipo de nodo inv\u00E1lido");
        put("\ua101", "no puede leerse desde el archivo \"");

        put("\ua102", "\"");
        put("\ua103", "tama\u00F1o del arreglo no corresponde");
        put("\ua104", "no se puede obtener el nombre del archivo class para cargar");
        put("\ua108", "Desconocida edici\u00f3n: ");
        put("\ua105", "no se puede desencriptar el archivo de base de datos");
        put("\ua106", "no se puede actualizar la pantalla");
        put("\ua107", "no se puede desencriptar la contrase\u00F1a");
        put("\ua140", "no se puede encriptar la contrase\u00F1a");

        // options common for Yes, No msg boxes
        put("\ub000", "Insertar");
        put("\ub001", "Despues de Desconectar");
        put("\ub002", "Si");
        put("\ub003", "No");
        put("\ub004", "Todo");
        put("\ub005", "Continuar");
        put("\ub006", "Reintentar");
        put("\ub007", "Ahora");
        put("\ub008", "Despues de Reiniciar");
        put("\ub009", "Nuevo...");
        put("\ub00a", "Editar...");
        put("\ub00b", "Predeterminado...");

        put("\ub020", "sin l\u00edmite");

        //startup option
        put("\ub021", "Seleccione otro tipo de conexi\u00f3n.");

        put("\ub4ff", "Disculpe:  Esta en construcci\u00f3n...");

        put("\ub500", "Campo completo \"");
        put("\ub501", "\".");
        put("\ub502", "el campo \"");
        put("\ub503", "\" esta vac\u00edo.\n\u00bfDesea insertar un b}valor o configurar una entrada a el valor predeteminado \"");
        put("\ub504", "\"?");
        // The text tells the user that the name comparison ignores case, so the check that
        // produces it must compare the same way for the message to be accurate.
        put("\ub505", "Un nodo con el nombre \"");
        put("\ub506", "\" ya existe (la comparaci\u00f3n no es sensible a may\u00fasculas).\nEscriba otro nombre de nodo.");
        put("\ub507", "Seleccione un elemento.");
        put("\ub508", "El nodo \"");
        put("\ub509", "\"  no existe.\nInserte otro contexto de usuario predeterminado.");
        // In the source, \" is a quote and \\ is one backslash, so the value shows comma,
        // semicolon and backslash, each between quotes. This list has to match the characters the
        // name check rejects.
        put("\ub50a", "Los caracteres \",\" ,  \";\" ,  \"\\\" no est\u00E1n permitidos en el nombre de un elemento.\nEscriba un nombre de elemento diferente.");
        put("\ub50b", "El formato del archivo \"");
        put("\ub50c", "\" es inv\u00E1lido.\nUna configuraci\u00f3n no es posible.");
        put("\ub50d", "\u00BFDesea realmente eliminar ");
        put("\ub50e", " \"");
        put("\ub50f", "\"?");
        put("\ub510", "Operaci\u00f3n prohibida para los elementos \"grupo\", \"usuario\" y \"objeto\".");
        put("\ub511", "El elemento seleccionado \"");
        put("\ub512", "\" no es un \"grupo\".\nLos objetos solo pueden ser miembros de grupos.");
        put("\ub513", "La confirmaci\u00f3n del passowrd ha fallado.\nReintentar.");
        put("\ub514", "El elemento seleccionado \"");
        put("\ub515", "\" no es un \"usuario\".");
        put("\ub516", "\nSolo los usuarios pueden ser miembros de los grupos.");
        put("\ub517", "\nSolo los usuarios pueden administrar objetos.");
        put("\ub518", "El elemento seleccionado no es un \"usuario\" u \"objeto\".\nSeleccione usuario(s)/objeto(s) en la lista de la derecha.");
        put("\ub519", "Al crear nodo \"");
        put("\ub51a", "\" ha fallado.\nError: ");
        put("\ub51b", "el intento de conexi\u00f3n a la base de datos ha fallado.\nError: ");
        put("\ub51c", ".\nNo se ha conectado a la base de datos!");
        put("\ub51d", "El intento de eliminar el nodo \"");
        put("\ub51e", "\" ha fallado.\nError:");
        put("\ub51f", "El intento de leer desde el archivo \"");
        put("\ub520", "\" ha fallado.\nError:");
        put("\ub521", "El intento de escribir al archivo \"");
        put("\ub522", "\" ha fallado.\nError:");
        put("\ub523", "El intento de desconectarse de la base de datos ha fallado.\nError: ");
        put("\ub524", ".\nLa aplicaci\u00f3n ha terminado.");
        put("\ub525", "N\u00FAmero insuficiente de wild cards insertado en \"");
        put("\ub526", "\".");
        put("\ub527", "Error Fatal ");
        put("\ub528", ".\n La aplicaci\u00f3n ha terminado.\n");
        put("\ub529", "Error interno ");
        put("\u0202", " occurrido:\n");
        put("\ub52a", "Excepci\u00f3n ocurrida.\nError: ");
        put("\ub52b", ".\nExcepci\u00f3n: ");
        put("\ub52c", "\u00BFEsta seguro que desea salir?");
        put("\ub52d", "la entrada del campo \"");
        put("\ub52e", "\" debe ser de tipo integral.\nValor m\u00EDnimo:  ");
        put("\ub52f", "\nValor m\u00E1ximo:  ");
        put("\ub530", "\nAtenci\u00f3n: \"0\" significa \"no timeout\" !");
        put("\ub531", "Una conexi\u00f3n con el HOB EA Server es requerida para realizar esta operaci\u00f3n.\nCon\u00e9ctese al HOB EA Server primero.");
        put("\ub532", "\u00BFEst\u00E1 seguro de que desea desconectarse?");
        put("\ub533", "El intento de recarga ha fallado.\nError:");
        put("\ub534", "Cuando tomaran efecto los nuevos ajustes:\n\u00BFAhora o despu\u00e9s del siguiente inicio de HOB EA Server?");
        put("\ub535", "Su autorizaci\u00f3n de administraci\u00f3n no contiene una ruta v\u00E1lida.\n\u00A1No ser\u00E1 conectado a la base de datos!");
        put("\ub536", "No puede eliminar al usuario que ha utilizado para firmarse.");
        put("\ub537", "Intento de conectarse sin autorizaci\u00f3n de administrador.\n\u00A1No ser\u00E1 conectado a la base de datos!");
        put("\ub538", "Intento de conectarse como administrador \"");
        put("\ub539", "\".\nNo hay productos disponibles para este administrador.\n\u00A1No ser\u00E1 conectado a la base de datos!");
        put("\ub53a", "La aplicaci\u00f3n no pudo localizar los archivos requeridos.");
        put("\ub53b", "La configuraci\u00f3n del ");
        put("\ub53c", "\nObjeto no puede no permitir la edici\u00f3n de las propiedades del sistema.");
        put("\ub53d", "El ");
        put("\ub53e", " \"");
        put("\ub53f", "\" es el ");
        put("\ub540", " nodo.\nLa eliminaci\u00f3n est\u00e1 prohibida.");
        put("\ub550", "Escriba el directorio de instalaci\u00f3n de HOB EA.");
        put("\ub551", "El ");
        put("\ub552", " \"");
        put("\ub553", "\" no esta vac\u00EDo.\nElimine todos los elementos primero.");
        put("\ub554", "Usted ha cambiado el n\u00FAmero de puerto para las conexiones habituales hacia HOB EA Server.\nLa conexi\u00f3n entre EA y HOB EA Server ser\u00E1 cerrada ahora.");
        put("\ub555", "\nLa siguiente vez que desee firmarse al HOB EA Server a trav\u00e9s de una conexi\u00f3n habitual deber\u00E1 usar el n\u00FAmero de puerto ");
        put("\ub556", ".");
        put("\ub557", "Nuevas configuraciones han tomado efecto.");
        put("\ub558", "La actualizaci\u00f3n ha terminado.");
        put("\ub559", "El elemento ra\u00edz se ha renombrado exitosamente.");
        put("\ub560", "\u00BFDesea crear un nuevo archivo de opciones de inicio o editar un archivo existente?");
        put("\ub561", "\u00BFDesea realmente remover la autorizaci\u00f3n de administrador no restringido para ");
        put("\ub562", " \"");
        put("\ub563", "\"?");
        put("\ub564", "Usted no tiene autorizaci\u00f3n de administrador no restringido para realizar esta acci\u00f3n.");
        put("\ub565", "\u00BFDesea realmente configurar autorizaci\u00f3n de administrador sin productos? El administrador \"");
        put("\ub566", "\" no ser\u00E1 conectado al HOB EA Server sin ningun producto.");
        put("\ub567", "No hay elemento en la organizaci\u00f3n jer\u00E1rquica para cuyo usuario \"");
        put("\ub568", "\" tendra autorizaci\u00f3n de administrador.");
        put("\ub569", " \"");
        put("\ub56a", "\" es un administrador no restringido y por lo tanto no puede ser borrado.\nDebe primero remover la autorizaci\u00f3n de administrador no restringido.");
        put("\ub570", "HOB Proxy Server solo puede ser configurado por objetos.");
        put("\ub575", "The user settings editor cannot configure the selected item of type 'object'.");
        put("\ub571", "\u00BFDesea realmente remover su propia autorizaci\u00f3n de administrador no restringido? \nAtenci\u00f3n: HOB EA Administration apagar\u00e1 su conexi\u00f3n con el HOB EA Server.");
        put("\ub572", "\u00A1El nombre es inv\u00e1lido!\nAsegurese de usar un nombre de archivo existente.");
        put("\ub573", "Las opciones \"conexiones habituales\" o \"conexiones SSL/TLS\" o las dos pueden ser seleccionadas.");
        put("\ub574", "Los n\u00fameros de puerto no deben ser iguales.");
        put("\ub580", "Usted ha cambiado el n\u00FAmero de puerto para las conexiones SSL/TLS al HOB EA Server.\nLa conexi\u00f3n entre el EA Administration y HOB EA Server ser\u00E1 desconectada ahora.");
        put("\ub581", "\nLa siguiente vez que se firme al HOB EA Server  a trav\u00e9s de una conexi\u00f3n SSL/TLS debe usar el n\u00FAmero de puerto ");
        put("\ub582", ".");
        put("\ub583", "Seleccione usuario(s)/objeto(s) en la lista de la derecha.");
        // Begins with a closing quote, so it follows text ending in an opening quote and a name.
        // It also has {0} and {1} slots, so both joining and formatting apply to this one value.
        put("\ub584", "\" no puede ser copiado/cortado.\nEstas operaciones estan reservadas para los elementos \"{0}\" y \"{1}\".");
        put("\ub585", "No ha selecionado un elemento para pegar.");
        put("\ub586", "Seleccione una organizaci\u00f3n o contenedor.");
        put("\ub590", "Las configuraciones tomar\u00e1n efecto la siguiente vez que se conecte a la base de datos local.");
        put("\ub591", "Solamente un elemento es permitido.");
        put("\ub592", "HOB objectclass no ha sido insertado en este LDAP.\nUse el elemento del men\u00fa \"Insertar LDAP objectclass\" en men\u00fa \"Utiler\u00EDas\" para insertarlo.");
        put("\ub593", "El elemento seleccionado no es un \"objeto\" y no genera un archivo de registro.\n\u00BFDesea configurar el archivo de registro?");
        put("\ub594", "Base de datos inv\u00e1lida.");
        put("\ub5a0", "La configuraciones de HOB origrinadas desde un elemento que no es un \"Object\" no pueden ser copiadas hacia otro objeto.");
        put("\ub5a1", "Solamente las configuraciones de HOB originadas de un objeto pueden ser copiadas hacia otro objeto.");
        put("\ub5a2", "Los elementos de <tipo desconocido> o <tipo no verificado> o sus configuraciones no pueden ser copiados/cortados.");
        put("\ub5a3", "Un error ocurri\u00f3 al iniciar las configuraciones nuevas.");
        put("\ub5a4", "HOB EA Server ahora utiliza una base de datos LDAP.\nLa conexi\u00f3n entre EA Administration y el Servidor HOB EA ser\u00E1 cerrada ahora.\nLa siguiente vez que se firme al Servidor HOB EA debe usar un nombre de usuario, contrase\u00F1a y contexto como si se firmara directamente al servidor LDAP.");
        put("\ub5b0", "HOB EA Server ahora utiliza su propia base de datos.\nLa conexi\u00f3n entre La Administraci\u00f3n EA y el Servidor HOB EA ser\u00E1 cerrada ahora.\nLa siguiente vez que se firme al Servidor HOB EA debe usar un nombre de usuario, contrase\u00F1a y contexto como lo hace habitualmente.");
        put("\ub5b1", "HOB EA Server ahora utiliza la nueva configuraci\u00f3n de base de datos LDAP.\nLa conexi\u00f3n entre EA Administration y HOB EA Server ser\u00E1 cerrada ahora.");
        put("\ub5b2", "No puede mostrarse el elemento ");
        put("\ub5b3", "la b\u00fasqueda no puede ser usada en un usuario u objeto.");
        put("\ub5b4", "Usted no est\u00E1 autorizado a conectarse al HOB EA Server.\nLa acci\u00f3n requerida no puede ejecutarse.");
        put("\ub5c0", "\u00BFDesea realmente autorizar a otros usuarios a configurar el EA Server?");
        put("\ub5c1", "No se puede conectar al HOB Monitor - No se encontr\u00f3 AID.");
        put("\ub5c2", "No se puede conectar al HOB Monitor - no se encontr\u00f3 direcci\u00f3n.");
        put("\ub5c3", "Intento de conexi\u00f3n al EA Server v");
        put("\ub5c4", ".\nLa Administraci\u00f3n EA require al menos Servidor EA v");
        put("\ub5c5", "La herramienta utilizada para conectarse al servidor LDAP tiene la versi\u00f3n n\u00famero ");
        put("\ub5c6", ".\nLa Administraci\u00f3n EA require al menos la versi\u00f3n ");
        // The limit of 8 characters exists only in this text. If the check that enforces it
        // changes, this message must change with it.
        put("\ub5d0", "El tama\u00F1o de la contrase\u00F1a debe ser menor o igual a 8 caracteres.");
        put("\ub5d1", "No hay autorizaci\u00f3n para realizar esta acci\u00f3n.");
        put("\ub5d2", "Datos inv\u00E1lidos en la administraci\u00f3n del archivo.");
        put("\ub5d3", "Archivo guardado exitosamente.");
        put("\ub5d4", "\n\u00BFDesea salvar el archivo loclamente?");
        put("\ub5e0", "Atenci\u00f3n: Despu\u00e9s de renombrar el elemento ra\u00edz debe de personalizar el \"Contexto\" para todas las aplicaciones atadas al Servidor EA que no se ejecuten en la computadora, en la cual el Servidor EA reside. El \"Contexto\" es guardado en los archivos que contienen las opciones de inicio para la respectiva aplicaci\u00f3n. Puede editarlos usando el \"Administrador de Opciones de  Inicio\".\nEsta operaci\u00f3n puede consumir tiempo. De cualquier forma se recomienda renombrar el elemento ra\u00edz solo despu\u00e9s de la instalaci\u00f3n EA , antes de que se installe otro software de HOB.\n}\u00bfDesea continuar?");
        put("\ub5e1", "solo configura el HOB EA Server.");
        put("\ub5e2", "La autenticaci\u00f3n con el HOB EA Server a trav\u00e9s de una conexi\u00f3n no segura ha sido abortada.\n\u00BFDesea firmarse a trav\u00e9s de una conexi\u00f3n segura SSL/TLS?");
        // {0} appears twice, and MessageFormat fills every occurrence with the same argument. With
        // {0} set to RADIUS and {1} set to Base, RADIUS is named at the start and again at the
        // end, and Base appears in the parentheses.
        put("\ub5e3", "la autenticaci\u00f3n a trav\u00e9s de {0} requiere un usuario existente equipado con la propiedad \"Autorizaci\u00f3n de Administrador No Restringido\" en el contexto predetermindo del usuario en la base de datos EA ({1}). Un usuario con el mismo nombre de usuario y contrase\u00f1a debe existir en la base de datos {0}.\nDe otra manera no obtendra acceso al Servidor HOB EA a trav\u00e9s de Administraci\u00f3n HOB EA.");
        put("\ub5e5", "No se puede ejecutar el gateway VPN.");
        put("\ub5f0", "El gateway VPN se ejecut\u00f3 exitosamente.");
        put("\ub5f1", "\u00BFDesea ejecutar HOBLink VPN ahora?");
        put("\ub5f2", "El Gateway VPN no pudo ser terminado.");
        put("\ub5f3", "El Gateway VPN fu\u00e9 exitosamente terminado.");
        put("\ub5f4", "\u00BFDesea terminar HOBLink VPN ahora?");
        put("\ub600", "El Gateway VPN debe ser terminado antes de ejecutar una actualizaci\u00f3n.\n");
        put("\ub601", "La actualizaci\u00f3n no ha sido transferida.");
        put("\ub602", "Error al transferir la actualizaci\u00f3n.");
        put("\ub603", "No se pudo aplicar la configuraci\u00f3n del sistema.");
        put("\ub604", "No se puede aplicar el modo de inicio.");
        put("\ub605", "La actualizaci\u00f3n ha sido exitosamente transferida.");
        put("\ub606", "\u00BFDesea reiniciar el sistema remoto ahora?");
        put("\ub607", "La actualizaci\u00f3n tomar\u00e1 efecto despues de reiniciar el sistema remoto.\n");
        put("\ub610", "Error al reiniciar el sistema remoto.");
        put("\ub611", "Reiniciando el sistema remoto.");
        put("\ub612", "Las configuraciones de la pesta\u00F1a \"");
        put("\ub613", "\" fueron cambiados y no son efectivos todavia.\n\u00BFAplicar las configuraciones ahora?");
        put("\ub614", "No seleccion\u00f3 un archivo de actualizaci\u00f3n.");
        put("\ub615", "El tama\u00F1o del archivo es 0: ");
        put("\ub620", "Ha ocurrido un error serio en la pantalla gr\u00E1fica. La aplicaci\u00f3n ha termindo.\nReiniciar.");
        put("\ub621", "El reinicio del sistema remoto y el inicio de la herramienta de administraci\u00f3n no se ha completado despu\u00e9s de ");
        put("\ub622", " segundos.\n");
        put("\ub623", "El Editor ser\u00E1 terminado.");
        put("\ub624", "La herramienta de administraci\u00f3n no se est\u00e1 ejecutando.");
        put("\ub625", "No hay coincidencias.");
        // Each \\ in the source is one backslash, so the displayed directory path has single
        // backslashes between its parts.
        put("\ub626", "No se pudo encontrar 'www\\lib\\hob\\props' en el Servidor EA.\nLa acci\u00f3n requerida no puede ejecutarse.");
        put("\ub630", "La carpeta 'www\\lib\\hob\\props' est\u00E1 vac\u00eda.\nLa operaci\u00f3n requerida no puede ejecutarse.");
        put("\ub631", "Se est\u00E1 conectando directamente a un servidor LDAP. Para ejecutar la operaci\u00f3n deseada debe de modificar el archivo de inicio para la Administraci\u00f3n EA.\nEjecute el Administrador de Opciones de Inicio seleccionando el men\u00fa Utiler\u00EDas>Opciones de Inicio..., abra el archivo de inicio deseado y en laPesta\u00f1a de Modelo de Conexi\u00f3n seleccione la opci\u00f3n \"a trav\u00E9s de Servidor EA\" para la conexi\u00f3n a la base de datos. Guarde el archivo y reinicie Administraci\u00f3n HOB EA.");
        put("\ub632", "Sint\u00E1xis Inv\u00E1lida!\nHaga click en \"Ayuda\" para detalles acerca de la sint\u00E1xis requerida.");
        // {0} receives the expected date syntax. With {0} set to dd.MM.yyyy, the text shows that
        // pattern in quotes.
        put("\ub633", "Formato de fecha inv\u00E1lido. la fecha debe de tener la siguiente sint\u00E1xis \"{0}\".");
        put("\ub634", "No hay clientes conectados al servidor de medici\u00f3n.");
        put("\ub640", "Fecha inv\u00E1lida.");
        put("\ub641", "Error mientras se recib\u00edan los datos.");
        put("\ub642", "Error mientras se consum\u00edan los datos.");
        put("\ub643", "Mostrando usuarios actuales.");
        put("\ub644", "Mostrando historia diaria.");
        put("\ub645", "Mostrando eventos peri\u00f3dicos.");
        put("\ub646", "Mostrando licencias utilizadas.");
        put("\ub647", "Recibiendo datos ...");
        put("\ub648", "Consumiendo datos ...");
        put("\ub649", "\nLas nuevas configuraciones de medici\u00f3n de intervalos (en contar usuarios) tomar\u00e1n efecto una vez que el tiempo previamente indicado haya pasado.");
        put("\ub650", "El poleo de licencias puede tomar alg\u00fan tiempo.\n\u00BFDesea continuar?");
        put("\ub651", "Un error ocurri\u00f3 mientras se le\u00edan los archivos en el servidor.\nEl archivo {0} no pudo ser le\u00eddo.");
        put("\ub652", "Un error ocurri\u00f3 mientras se le\u00edan los archivos en el servidor.\nLos archivos {0} no pueden ser le\u00eddos.");
        put("\ub653", "Entrada inv\u00E1lida en el campo \"");
        put("\ub654", "\".");
        put("\ub655", "No se especific\u00F3 un usuario para administrar el objeto \"");
        put("\ub656", "\".");
        put("\ub657", "\u00A1Sin la administraci\u00f3n del objeto no es \u00FAtil y no puede ser direccionada!\n\u00BFDesea proceder de todas formas?");
        put("\ub658", "No se puede obtener informacion de estado de HOBLink VPN.");
        put("\ub660", "No se seleccion\u00F3 atributo.");
        put("\ub661", "Escriba el valor para el atributo.");
        put("\ub662", "Escriba un nombre para el atributo.");
        put("\ub663", "Para el objeto especificado debe determinar un administrador de objeto, administrar el objeto. En el di\u00E1logo siguiente seleccione un usuario que se encargar\u00E1 de esta tarea haciendo click en el bot\u00F3n \"...\".");
        put("\ub664", "Las configuraciones han cambiado.\n\u00BFDesea guardar?");
        put("\ub670", "No se activaron cifrados.");
        put("\ub671", "No se activaron MACs.");
        // Two slots. With {0} set to "el archivo x" and {1} set to u1, it asks whether to delete
        // "el archivo x" from the element u1, named in quotes.
        put("\ub672", "\u00BFDesea realmente eliminar {0} del elemento \"{1}\"?");
        put("\ub673", "Archivo de configuraci\u00f3n SSH");
        put("\ub674", "Archivo de hosts conocidos");
        put("\ub675", "Archivo de configuraci\u00f3n de registros");
        put("\ub676", "Archivo de certificado de usuario");
        put("\ub678", "Usted no puede usar Administraci\u00f3n EA con un modelo de conexi\u00f3n local y guardar configuraciones de usuario en la carpera <Windows APPDATA>.\nCambie sus configuraciones en el Administrador de Opciones de Inicio.");
        put("\ub679", "El servidor LDAP no responde al query para las bases.");
        put("\ub680", "\u00BFEst\u00E1 seguro de que quiere apagar el Servidor EA?");
        put("\ub681", "La conexi\u00f3n al objeto \"{0}\" ha fallado.\n\u00BFDesea configurar el archivo de registro?");
        put("\ub682", "Operaci\u00f3n prohibida para los elementos \"grupo\", \"Configuraci\u00f3n\" y \"objeto\".");
        put("\ub683", "El elemento seleccionado \"");
        put("\ub684", "\" no es una \"configuraci\u00f3n\".");
        put("\ub685", "\nSolo configuraciones pueden ser miembros de grupos.");
        put("\ub686", "\nSolo configuraciones pueden administrar objetos.");
        put("\ub687", "\" no es un \"grupo\".\nLas configuraciones solo pueden ser miembros de grupos.");
        put("\ub690", "Le recomendamos no utilizar espacios en blanco y \"=\" en los nombres de elementos.\n\u00BFContinuar de cualquier modo?");
        put("\ub691", "El elemento seleccionado no es {0}.");
        put("\ub692", "Error leyendo el archivo {0}.");
        put("\ub693", "Error escribiendo el archivo {0}.");
        put("\ub694", "El elemento {0} no tiene certificado de usuario.");
        put("\ub6a0", "Error eliminando el archivo {0}.");
        put("\ub6a1", "El archivo {0} eliminado.");
        // {0} follows "certificado" with no space, so an argument meant as a separate word must
        // bring its own leading space. The value ends with ": " for an error number added after
        // it.
        put("\ub6a2", "No se puede convertir el certificado{0} del archivo {1} en el formato binary-der.\nN\u00FAmero de error: ");
        put("\ub6a3", "No se puede mostrar el certificado.\nN\u00FAmero de error: ");
        put("\ub6a4", "Inserte la contrase\u00F1a para este certificado PKCS #12.");
        put("\ub6b0", "\u00BFDesea guardar este atributo en formato binario?");
        // The slots appear in the order {0}, {2}, {1}. MessageFormat fills them by index, not by
        // position, so arguments passed as adapter, option and tab show the adapter name first,
        // then the tab, then the option.
        put("\ub6b1", "El adaptador de red marcado como \"{0}\" est\u00E1 actualmente seleccionado como adaptador de red en la \"{2}\" pesta\u00F1a (option \"{1}\").\npara continuar primero modifique esta configuraci\u00f3n.");
        put("\ub6b2", "Un adaptadoe con este nombre (\"{0}\") ya existe actualmente.");
        put("\ub6b3", "La contrase\u00F1a especificada no cumple con los requerimentos m\u00EDnimos. Estos son los siguientes: por lo menos seis caracteres alfanum\u00E9ricos, incluyendo al menos uno en may\u00FAscula y al menos un n\u00FAmero.");
        put("\ub6b4", "La contrase\u00F1a predeterminada sigue activa y debe ser cambiada.\nLos requisitos m\u00EDnimos para las contrase\u00F1as son los siguientes: por lo menos seis caracteres alfanum\u00E9ricos, incluyendo al menos uno en may\u00FAscula y al menos un n\u00FAmero.");
        // Three slots for a setting name, a file and a required value. For example, A, f.ini and B
        // put A and B in quotes and f.ini in the parentheses.
        put("\ub6c0", "La configuracion \"{0}\" dentro del archivo de opciones de inicio de Administraci\u00f3n EA ({1}) debe decir: \"{2}\".");
        put("\ub6c1", "El campo \"{0}\" no debe estar vac\u00edo.");
        // After the first sentence, each \n starts a list line beginning with a dash. {0} and {1}
        // fill the second and third items.
        put("\ub6c2", "Ha intentado crea un usuario autom\u00e1ticamente o remplazar las contrase\u00F1as de usuario. Se deben cumplir los siguientes requisitos para hacer esto:\n- autenticaci\u00f3n externa (RADIUS / RACF tab)\n- {0} como Servidor LDAP (pesta\u00f1a de conexi\u00f3n LDAP)\n - configuraciones v\u00e1lidas en el di\u00e1logo \"{1}\".");
        put("\ub6c3", "El campo \"{0}\" no debe terminar con \",\".");
        put("\ub6c4", "Solo disponible para Microsoft Active Directory y autenticaci\u00f3n externa");
        put("\ub6d0", "El campo \"{0}\" debe comenzar con \"/\".");
        put("\ub6d1", "El campo \"{0}\" no debe estar vac\u00edo, si \"{1}\" ha sido seleccionado.");
        put("\ub6d2", "El campo \"{0}\" est\u00e1 vac\u00edo.");
        put("\ub6d3", "El archivo de configuraci\u00f3n para el elemento \"{0}\" no existe.");
        put("\ub6d4", "La configuraci\u00f3n del elemento heredado \"{0}\" no contiene una p\u00e1gina de inicio.");
        put("\ub6e0", "El archivo de configuraci\u00f3n del elemento heredado \"{0}\" contienen un m\u00e9todo de herencia incorrecto.");
        put("\ub6e1", "No se encontr\u00f3 un archivo de configuraci\u00f3n para el elemento \"{0}\".");
        put("\ub6e2", "\u00BFDesea continuar?");
        put("\ub6e3", "No se encontraron datos o se encontraron datos corruptos devueltos desde \"{0}\" a trav\u00e9s de la herencia \"{1}\".");
        put("\ub6e4", "La administraci\u00f3n de un objeto requiere especificar un usuario, act\u00faa como administradoe del abjeto y permite al objeto firmarse.");
        put("\ub6f0", "Para firmarse al Servidor EA por medio de autenticaci\u00f3n SSL requiere que coincidan los certificados SSL en el cliente. \u00BFDesea verificar que el cliente cumpla este requerimiento?");
        put("\ub6f1", "La prueba fu\u00e9 exitosa.");
        put("\ub6f2", "La prueba fall\u00f3.");
        put("\ub6f3", "Activar clustering requiere que la casilla de verificacion \"{0}\" est\u00e9 marcada en la pesta\u00f1a \"{1}\" en los dos servidores EA involucrados. Esta opcion esta sin marcar en este EA Server.");
        put("\ub6f4", "Atenci\u00f3n: \u00A1Los ajustes del elemento destino ser\u00e1n sobreescritos con los ajustes del elemento fuente! \u00BFDesea proceder?");
        put("\ub700", "\u00BFDesea realmente borrar \"{0}\" ?");
        put("\ub701", "A\u00f1adir elementos no esta soportado para este tipo de servidor LDAP.");
        put("\ub702", "\u00BFEst\u00e1 seguro que desea borrar los certificados X.509 seleccionados?");
        put("\ub703", "Una entrada con la configuracion especificada ya existe.");
        put("\ub704", "Do you really want to delete the selected certificate mapping?");
        put("\ub705", "Certificate mapping was deleted.");
        put("\ub706", "Elemento \"{0}\" no puedo ser creado.");

        // "HELPBASE" is a plain-word key whose value is a relative path ending in a slash.
        // Appending a page name such as index.htm yields the full relative help path.
        put("HELPBASE", "help/en/entpradmin/Content/");
        put("\ub695", "Update failed.");
    }
}
