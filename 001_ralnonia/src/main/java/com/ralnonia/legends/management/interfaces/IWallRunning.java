/*
 * Declares no members, so implementing it only marks a type.
 */
package com.ralnonia.legends.management.interfaces;

public interface IWallRunning {
}
