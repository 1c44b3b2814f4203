/*
 * Kinds of legacy power: passive, assignable, special and customizable.
 */
package com.ralnonia.legends.legacy;

public enum PowerType {
	passive, assignable, special, customizable;
}
