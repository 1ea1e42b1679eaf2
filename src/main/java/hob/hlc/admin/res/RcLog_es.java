/*
 * Supplies the Spanish display texts of the log viewer client, put as key and text pairs by
 * getContents through the method inherited from HashtableResourceBundle. It puts the same keys as
 * the German and English bundles, in the same groups: common buttons and progress messages, the
 * time slot panel, menus, the choice of what to save, filter dialogs, error and hint messages, and
 * the relative help path under HELPBASE. Because lookups go by key, each key here has to keep the
 * same meaning as in the other two bundles, and fragment texts have to keep their leading and
 * trailing spaces and quotes so that joined messages read correctly.
 */
package hob.hlc.admin.res;

import hob.tools.HashtableResourceBundle;

/**
 * Resource Bundle para el Visor de Registros (Cliente).
 * Metodos de acceso a textos y otros objetos de recursos.
 */
public class RcLog_es extends HashtableResourceBundle
{
    //**********************************************************************************
    // contenido
    protected final void getContents() {
        //**** generico ****
        put( "\u0500", "Aceptar" );
        put( "\u0502", "Cancelar" );
        put( "\u0501", "Ayuda" );
        put( "\u0503", "Cerrar" );
        put( "\u0504", "Guardar" );
        put( "\u0505", "Si" );
        put( "\u0506", "No" );
        put( "\u0507", "Configurar..." );
        // Abortar stays distinct from the Cancelar text above, matching the English split between
        // Cancel and Abort.
        put( "\u0508", "Abortar" );
        put( "\u0510", "Mensaje de Norvik Monitor" );
        put( "\u0520", "Cargando Datos... " );
        put( "\u0521", "¿Realmente desea abortar la carga de datos?" );
        put( "\u0522", "Preparando Datos... " );
        
        //**** Panel superior ****
        put( "\u1000", "Configurar slot de tiempo" );
        put( "\u1010", " Hora actual del servidor" );
        put( "\u1011", " Inicio de la pantalla" );
        put( "\u1012", " Fin de la pantalla" );
        put( "\u1020", "Hora del servidor:" );
        put( "\u1021", "Fecha / Hora:" );
        // AAAA, DD and hh label the date and time input fields and agree with the format named in
        // the tip below, AAAA-MM-DD hh:mm:ss.
        put( "\u1022", "AAAA" );
        put( "\u1023", "DD" );
        put( "\u1024", "hh" );
        put( "\u1030", " Inicio del archivo de registro" );
        // This key uses a label for the end of the log file, as the other languages do.
        put( "\u1031", " Fin del archivo de registro" );
        put( "\u1032", " Actualizar automáticamente" );
        // The tip is joined from three literals; the line breaks inside split it into a heading,
        // an instruction and the accepted date format.
        put( "\u103f", "Sugerencias:\nEspecifique el valor inicial y el valor final del "
        	+ "área a desplegar del archivo de registros.\nSi desea especificar una Fecha/Hora "
        	+ "use el siguiente formato: AAAA-MM-DD hh:mm:ss." );

        //**** Menu ****
        put( "\u2000", "Archivo de Registros" );
        put( "\u2001", "Lanzar eventos" );
        put( "\u2010", "Archivo" );
        put( "\u2011", "Abrir Archivo de Registros" );
        put( "\u2012", "Guardar como..." );
        put( "\u2013", "Salir" );
        put( "\u2020", "Ver" );
        put( "\u2021", "Filtros..." );
        put( "\u2022", "Limpiar vista" );
        put( "\u2026", "Opciones" );
        put( "\u2027", "Configurar archivo de registro..." );
        put( "\u2030", "Ayuda" );
        put( "\u2031", "Ayuda" );
        put( "\u2032", "Acerca de..." );

        //**** Guardar ****
        put( "\u3010", "archivo de registro completo" );
        put( "\u3011", "contenidos mostrados actualmente" );
        put( "\u3012", "solo líneas seleccionadas" );
        put( "\u3020", "Determina el ámbito del archivo de registro que quiere guardar." );

        //**** Filtro ****
        put( "\u4000", "Configuración para la Columna \"" );
        put( "\u4010", "Filtros disponibles:" );
        put( "\u4011", "Filtros seleccionados:" );

        //**** Seleccion Filtro ****
        put( "\u5000", "Selecciones filtros" );
        put( "\u5010", "Seleccione columnas para filtrar:" );
        put( "\u5011", "Filtro para:  " );
        put( "\u5020", "Muestra archivo de registro sin filtrado" );

        //**** miscelaneo ****
        put( "\ua000", "<null>-Puntero: " );
        put( "\ub4ff", "Disculpe:  Está en construcción..." );
        put( "\uc010", "La hora actual del servidor es inválida." );
        // The field prompt surrounds a field name: this piece ends with an opening quote and the
        // next one closes it and adds the period, giving Especifique el campo "Nombre".
        put( "\uc011", "Especifique el campo \"" );
        put( "\uc012", "\"." );
        put( "\uc013", "El campo no debe estar vacío." );
        // The integer range message is assembled as this text, a minimum value, the next text
        // starting with a line break, and a maximum value; with 1 and 99 the two limits end up on
        // separate lines.
        put( "\uc014", "La entrada debe ser de tipo integral.\n"
        		+ "Valor mínimo:  " );
        put( "\uc015", "\n" + "Valor máximo:  " );
        put( "\uc016", "El valor inicial tiene que ser menor que el valor final.");
        put( "\uc020", "La Aplicación no pudo encontrar los archivos requeridos.\n" );
        // The three connection pieces wrap two names, as in La conexión hacia A en B fué cerrada.,
        // so their leading and trailing spaces belong to the sentence.
        put( "\uc022", "La conexión hacia " );
        put( "\uc023", " en " );
        put( "\uc024", " fué cerrada." );
        put( "\uc025", "No se pudo obtener la hora del servidor." );
        put( "\uc026", "No se encontraron cabeceras de columna.\n"
             + "La ejecución no es posible." );
        put( "\uc030", "No se encontraron entradas.\n"
             + "Posiblemente el archivo de registro no existe, está vacío o está corrupto." );
        put( "\uc031", "No se puede conectar al monitor Norvik - no se encontró dirección." );
        put( "\uc032", "No se puede conectar al monitor Norvik - no se encontró AID." );
        put( "\uc033", "¿Está seguro de querer salir del Visor de Registros de Norvik?" );
        put( "\uc034", "Posiblemente el objeto no puede escribir un archivo de registro." );
        put( "\uc040", "No se puede conectar al monitor Norvik - no hay conexión al Servidor de Portal de Norvik." );
        put( "\uc041", "No se pudo conectar hacia" );
        put( "\uc042", "No se encontro una entrada similar en el archivo de registros." );
        put( "\uc043", "Seleccione la entrada deseada en la lista." );
        put( "\uc044", "Esta función está solo disponible con la Administración Norvik EA." );
        // HELPBASE holds a relative help directory path; its closing slash lets a file name be
        // appended directly.
        put( "HELPBASE", "help/en/entpradmin/Content/" );
    }
}
