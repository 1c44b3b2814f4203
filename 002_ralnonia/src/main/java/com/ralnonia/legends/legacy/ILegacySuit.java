/*
 * Declares no methods, so implementing it adds nothing but the type.
 */
package com.ralnonia.legends.legacy;

public interface ILegacySuit {
}
