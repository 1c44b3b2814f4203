/*
 * Builds the four Kaiju items, gives each a name, and registers each with GameRegistry under a key
 * cut from the label it reports back; mainRegistry runs the two steps in the order they need.
 */
package com.ralnonia.kaiju.items;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public class RegisterItemsKaiju {

    public static Item gCell;
    public static Item gBone;
    public static Item gdfConsole;
    public static Item shatterdomeBrace;

    /**
     * initItems must come first, because registerItems dereferences the static fields, which stay
     * null until initItems has run.
     */
    public static void mainRegistry() {
        initItems();
        registerItems();
    }

    public static void initItems() {
        gCell = new ItemGCell().func_77655_b("gCell");
        gBone = new ItemGBone().func_77655_b("gBone");
        gdfConsole = new ItemGDFConsole().func_77655_b("gdfConsole");
        shatterdomeBrace = new ItemShatterdomeBrace().func_77655_b("shatterdomeBrace");
    }

    public static void registerItems() {
        // substring(5) drops the first five characters of the string func_77658_a returns, so that
        // string must be at least five characters long.
        GameRegistry.registerItem(gCell, gCell.func_77658_a().substring(5));
        GameRegistry.registerItem(gBone, gBone.func_77658_a().substring(5));
        GameRegistry.registerItem(gdfConsole, gdfConsole.func_77658_a().substring(5));
        GameRegistry.registerItem(shatterdomeBrace, shatterdomeBrace.func_77658_a().substring(5));
    }
}
