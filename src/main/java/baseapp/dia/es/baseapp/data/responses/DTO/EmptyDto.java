/*
 * Declares a type with no fields or methods, so it carries no data.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

public class EmptyDto {
}
