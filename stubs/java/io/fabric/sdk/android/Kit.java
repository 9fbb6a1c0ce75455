package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (a service started by Fabric.with); Fabric is not served by any
 * registry here.
 */
public abstract class Kit {
}
