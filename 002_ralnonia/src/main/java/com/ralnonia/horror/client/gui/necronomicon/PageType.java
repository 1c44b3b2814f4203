/*
 * Kinds of book page; PageHorrorPowers passes POWERS to its superclass.
 */
package com.ralnonia.horror.client.gui.necronomicon;

public enum PageType
{
    TOC, POWERS, CHARACTER;

    private PageType()
    {

    }
}
