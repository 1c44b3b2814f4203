/*
 * Declares one int, the maximum force amount an implementer allows.
 */
package com.ralnonia.legends.management.interfaces;

public interface IForceUser {

    int getMaxForceAmount();

}
