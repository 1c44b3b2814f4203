/*
 * Produces values on demand; canEqual answers true unless an implementation overrides it.
 */
package com.ralnonia.legends.management.properties;

public interface IDataFactory<T>
{

    T construct();

    default boolean canEqual()
    {
        return true;
    }

}
