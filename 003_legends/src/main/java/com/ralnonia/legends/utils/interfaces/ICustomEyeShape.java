/*
 * Has no members; implementing it only marks a type.
 */
package com.ralnonia.legends.utils.interfaces;

public interface ICustomEyeShape {
}
