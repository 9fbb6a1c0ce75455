/*
 * Holds a filter selection as three insertion-ordered string maps plus a selected id, so entries
 * keep the order in which they were put. copy builds new maps with the same entries, so changes to
 * the copy's maps do not reach the original.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import java.util.LinkedHashMap;

public class FilterState {
    private LinkedHashMap<String, String> names;
    private LinkedHashMap<Integer, String> idNames;
    private LinkedHashMap<String, String> extras;
    private String selectedId;

    public FilterState(){
        names = new LinkedHashMap<String, String>();
        idNames = new LinkedHashMap<Integer, String>();
        extras = new LinkedHashMap<String, String>();
    }

    public void setIdNames(LinkedHashMap<Integer, String> idNames) {
        // Copies the given map, so later changes by the caller are not seen here.
        this.idNames = new LinkedHashMap<>(idNames);
    }

    public void setNames(LinkedHashMap<String, String> names) {
        // Unlike the other setters, this keeps the caller's map itself, so changes the caller
        // makes afterwards show up here.
        this.names = names;
    }

    public LinkedHashMap<String, String> getNames(){
        return names;
    }

    /**
     * Returns the live map; callers that change it change this state.
     */
    public LinkedHashMap<String, String> getExtras(){ return extras; }

    public String getSelectedId(){
        return selectedId;
    }
    /**
     * The copy gets fresh maps with the same entries, and its selectedId is left null.
     */
    public FilterState copy(){
        FilterState f = new FilterState();
        f.names = new LinkedHashMap<>(names);
        f.idNames = new LinkedHashMap<>(idNames);
        f.extras = new LinkedHashMap<>(extras);
        return f;
    }

    public LinkedHashMap<Integer, String> getIdNames(){
        return idNames;
    }

    public void setExtras(LinkedHashMap<String, String> extras) {
        this.extras = new LinkedHashMap<>(extras);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
