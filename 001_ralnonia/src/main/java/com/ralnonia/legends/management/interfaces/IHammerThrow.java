/*
 * Empty marker interface; it declares no methods and holds no state.
 */
package com.ralnonia.legends.management.interfaces;

public interface IHammerThrow {

}
