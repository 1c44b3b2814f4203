package com.ralnonia.legends.client.gui.bookoflegends;

/**
 * Kinds of book page. Each page class passes its own constant to its superclass.
 */
public enum PageType {
    PREFACE,
    PREFACE2,
    TOC, //Table of contents
    GUIDE,    //Basic guide pages
    ALT_LIST,
    DOSSIER,
    RECIPE
}
