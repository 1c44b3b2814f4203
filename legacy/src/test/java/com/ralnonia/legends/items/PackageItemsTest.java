package com.ralnonia.legends.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PackageItemsTest {

    @Test
    void packageTooltipSaysWhereItMayBeUsed() {
        List<String> lines = new ArrayList<>();
        new ItemHOAPackage("hoa").func_77624_a(null, null, lines, false);
        assertEquals(3, lines.size());
        assertEquals("\u00a74This item is to only", lines.get(0));
    }

    @Test
    void iconNamesComeFromTheLegendsTextures() {
        List<String> names = new ArrayList<>();
        new ItemRalnoniaToken("token").func_94581_a(name -> {
            names.add(name);
            return null;
        });
        assertEquals(List.of("legends:misc/tihyotoken"), names);
    }
}
