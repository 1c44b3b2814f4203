package com.ralnonia.legends.management.interfaces;

/**
 * dropAmount takes no arguments, so the count is fixed for the character rather than varying per
 * fight or per player.
 */
public interface ITokenDrop
{

    /**
     * how many does this character drop when fought against
     */
    int dropAmount();

}
