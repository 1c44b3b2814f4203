/*
 * Declares one boolean query, isDefault, for implementing types to answer.
 */
package com.ralnonia.legends.client;

public interface IPhotonBlendMode {

    boolean isDefault();
}
