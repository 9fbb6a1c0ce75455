/*
 * Adds nothing to PushModel; it gives a concrete PushModel type with no fields of its own.
 */
package es.braratra.octopush;

public class EmptyPayload extends PushModel{

}
