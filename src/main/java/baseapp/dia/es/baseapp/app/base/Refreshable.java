/*
 * Contract with a single operation, finishWithResult, for objects that can close with a result.
 */
package baseapp.dia.es.baseapp.app.base;

public interface Refreshable {
    void finishWithResult();
}
