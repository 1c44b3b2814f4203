package com.ralnonia.legends.management.interfaces;

/**
 * all martian have this interface
 *
 */
public interface IMartian {

}
