package com.ralnonia.legends.management.interfaces;

/**
 * 
 * For Symbiotes such as Venom, Anti-Venom, Scream, Carnage and Riot
 * 
 * Use this for any Symbiote Character
 * 
 */

public interface ISymbiote
{

}
