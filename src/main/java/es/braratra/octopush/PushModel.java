package es.braratra.octopush;

/**
 * Base of the payloads the push server returns in ApiResponse.data.
 */
public class PushModel {
}
