package com.ralnonia.legends.management.interfaces;

/**
 * all Disguise Legends have this interface
 * 
 *
 */
public interface IDisguise {

}
