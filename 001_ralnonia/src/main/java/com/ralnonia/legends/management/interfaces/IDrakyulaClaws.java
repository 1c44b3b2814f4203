package com.ralnonia.legends.management.interfaces;

/**
 * drakyula
 *
 */
public interface IDrakyulaClaws {

}
