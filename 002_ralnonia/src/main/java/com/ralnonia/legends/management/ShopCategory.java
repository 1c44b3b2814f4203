/*
 * Lists seven lowercase category constants, with no fields or methods.
 */
package com.ralnonia.legends.management;

public enum ShopCategory {
    armor,
    part,
    extension,
    jedi,
    sith,
    wuher,
    smuggler
}
