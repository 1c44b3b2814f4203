/*
 * Decides when a suit helmet layer is shown. DEFAULT needs both a player skin and a hidden helmet,
 * HELMET_OFF and HELMET_ON follow the helmet flag only, and BOTH and NONE ignore both inputs.
 */
package com.ralnonia.legends.client.renders.settings;

public enum SuitHelmetLayerMode
{
    DEFAULT,
    HELMET_OFF,
    HELMET_ON,
    BOTH,
    NONE;

    public boolean isVisible(final boolean playerSkin, final boolean helmetHidden)
    {
        return switch(this)
        {
            case DEFAULT -> playerSkin && helmetHidden;
            case HELMET_OFF -> helmetHidden;
            case HELMET_ON -> !helmetHidden;
            case BOTH -> true;
            case NONE -> false;
        };
    }
}
