/*
 * An empty package-private class with no members; nothing in it runs.
 */
package es.braratra.octopush;

class PlaceholderHolder {}
