/*
 * Typed store where each LegendsProperties key fixes the type of the value set or read.
 */
package com.ralnonia.legends.management.properties;

public interface IDataHolder
{

    public <T> void set(LegendsProperties<T> type, T value);

    public <T> T get(LegendsProperties<T> type);

}
