/*
 * Immutable pair holding an untyped key and an untyped value.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

public record DossierEntry(Object key, Object value) {
}
