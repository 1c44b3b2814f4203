/*
 * Empty marker interface: it declares no methods, so implementing it adds no behavior.
 */
package com.ralnonia.legends.armors;

public interface I3SlotSuit {

}
