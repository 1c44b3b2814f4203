package com.ralnonia.legends.management.interfaces;

/**
 * Implement this to allow the developer to choose which model will be used
 *
 */
public interface IronManMarkID
{
    /**
     * No bounds are enforced here, so the index reaches callers exactly as returned.
     */
    int getIndex();
}
