/*
 * Gson type token for ArrayList<DisplayComponentData>, keeping the element type at runtime; it
 * also carries a DisplaytItem reference.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Clase para el Gson
 */

 class ComponentListType extends TypeToken<ArrayList<DisplayComponentData>> {

    final DisplaytItem item;

     ComponentListType(final DisplaytItem item) {
        super();
        this.item = item;
    }
}
