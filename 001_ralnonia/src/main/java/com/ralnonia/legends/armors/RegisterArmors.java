/*
 * Creates and registers twenty armor items, four pieces each for five sets. mainRegistry runs
 * initItems before registerItems, and that order is needed: registerItems reads the static fields,
 * which stay null until initItems fills them, so calling it first fails with a
 * NullPointerException. Each item gets its unlocalized name and the same creative tab when it is
 * built, and that name later becomes its registry name.
 */
package com.ralnonia.legends.armors;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class RegisterArmors {

    /**
     * Filled by initItems and read by registerItems and by any other code that refers to these
     * pieces.
     */
    public static Item helmetEmerald;
    public static Item chestEmerald;
    public static Item legsEmerald;
    public static Item bootsEmerald;
    public static Item helmetBlackIron;
    public static Item chestBlackIron;
    public static Item legsBlackIron;
    public static Item bootsBlackIron;
    public static Item helmetTitanium;
    public static Item chestTitanium;
    public static Item legsTitanium;
    public static Item bootsTitanium;
    public static Item helmetRedDiamond;
    public static Item chestRedDiamond;
    public static Item legsRedDiamond;
    public static Item bootsRedDiamond;
    public static Item helmetNetherite;
    public static Item chestNetherite;
    public static Item legsNetherite;
    public static Item bootsNetherite;

    public static void mainRegistry() {
            initItems();
            registerItems();

    }

    /**
     * In each set the two int arguments run 0, 1, 2, 3 across the helmet, chest, legs and boots
     * fields. Emerald, Titanium and Netherite use custom materials from RegisterEnums, which are
     * created the first time RegisterEnums is touched, while BlackIron uses vanilla IRON and
     * RedDiamond uses vanilla DIAMOND.
     */
    public static void initItems() {
        helmetEmerald = new ArmorEmerald(RegisterEnums.EMERALD, 0, 0).func_77655_b("helmetEmerald").func_77637_a(CreativeTabs.field_78037_j);
        chestEmerald = new ArmorEmerald(RegisterEnums.EMERALD, 1, 1).func_77655_b("chestEmerald").func_77637_a(CreativeTabs.field_78037_j);
        legsEmerald = new ArmorEmerald(RegisterEnums.EMERALD, 2, 2).func_77655_b("legsEmerald").func_77637_a(CreativeTabs.field_78037_j);
        bootsEmerald = new ArmorEmerald(RegisterEnums.EMERALD, 3, 3).func_77655_b("bootsEmerald").func_77637_a(CreativeTabs.field_78037_j);
        helmetBlackIron = new ArmorBlackIron(ItemArmor.ArmorMaterial.IRON, 0, 0).func_77655_b("helmetBlackIron").func_77637_a(CreativeTabs.field_78037_j);
        chestBlackIron = new ArmorBlackIron(ItemArmor.ArmorMaterial.IRON, 1, 1).func_77655_b("chestBlackIron").func_77637_a(CreativeTabs.field_78037_j);
        legsBlackIron = new ArmorBlackIron(ItemArmor.ArmorMaterial.IRON, 2, 2).func_77655_b("legsBlackIron").func_77637_a(CreativeTabs.field_78037_j);
        bootsBlackIron = new ArmorBlackIron(ItemArmor.ArmorMaterial.IRON, 3, 3).func_77655_b("bootsBlackIron").func_77637_a(CreativeTabs.field_78037_j);
        helmetTitanium = new ArmorTitanium(RegisterEnums.TITANIUM, 0, 0).func_77655_b("helmetTitanium").func_77637_a(CreativeTabs.field_78037_j);
        chestTitanium = new ArmorTitanium(RegisterEnums.TITANIUM, 1, 1).func_77655_b("chestTitanium").func_77637_a(CreativeTabs.field_78037_j);
        legsTitanium = new ArmorTitanium(RegisterEnums.TITANIUM, 2, 2).func_77655_b("legsTitanium").func_77637_a(CreativeTabs.field_78037_j);
        bootsTitanium = new ArmorTitanium(RegisterEnums.TITANIUM, 3, 3).func_77655_b("bootsTitanium").func_77637_a(CreativeTabs.field_78037_j);
        helmetRedDiamond = new ArmorRedDiamond(ItemArmor.ArmorMaterial.DIAMOND, 0, 0).func_77655_b("helmetRedDiamond").func_77637_a(CreativeTabs.field_78037_j);
        chestRedDiamond = new ArmorRedDiamond(ItemArmor.ArmorMaterial.DIAMOND, 1, 1).func_77655_b("chestRedDiamond").func_77637_a(CreativeTabs.field_78037_j);
        legsRedDiamond = new ArmorRedDiamond(ItemArmor.ArmorMaterial.DIAMOND, 2, 2).func_77655_b("legsRedDiamond").func_77637_a(CreativeTabs.field_78037_j);
        bootsRedDiamond = new ArmorRedDiamond(ItemArmor.ArmorMaterial.DIAMOND, 3, 3).func_77655_b("bootsRedDiamond").func_77637_a(CreativeTabs.field_78037_j);
        helmetNetherite = new ArmorNetherite(RegisterEnums.NETHERITE, 0, 0).func_77655_b("helmetNetherite").func_77637_a(CreativeTabs.field_78037_j);
        chestNetherite = new ArmorNetherite(RegisterEnums.NETHERITE, 1, 1).func_77655_b("chestNetherite").func_77637_a(CreativeTabs.field_78037_j);
        legsNetherite = new ArmorNetherite(RegisterEnums.NETHERITE, 2, 2).func_77655_b("legsNetherite").func_77637_a(CreativeTabs.field_78037_j);
        bootsNetherite = new ArmorNetherite(RegisterEnums.NETHERITE, 3, 3).func_77655_b("bootsNetherite").func_77637_a(CreativeTabs.field_78037_j);
    }

    /**
     * The unlocalized name carries the "item." prefix, so substring(5) gives back the name set in
     * initItems: "item.helmetEmerald" is registered as "helmetEmerald". Renaming a piece in
     * initItems therefore changes its registry name too.
     */
    public static void registerItems() {
        GameRegistry.registerItem(helmetEmerald, helmetEmerald.func_77658_a().substring(5));
        GameRegistry.registerItem(chestEmerald, chestEmerald.func_77658_a().substring(5));
        GameRegistry.registerItem(legsEmerald, legsEmerald.func_77658_a().substring(5));
        GameRegistry.registerItem(bootsEmerald, bootsEmerald.func_77658_a().substring(5));
        GameRegistry.registerItem(helmetBlackIron, helmetBlackIron.func_77658_a().substring(5));
        GameRegistry.registerItem(chestBlackIron, chestBlackIron.func_77658_a().substring(5));
        GameRegistry.registerItem(legsBlackIron, legsBlackIron.func_77658_a().substring(5));
        GameRegistry.registerItem(bootsBlackIron, bootsBlackIron.func_77658_a().substring(5));
        GameRegistry.registerItem(helmetTitanium, helmetTitanium.func_77658_a().substring(5));
        GameRegistry.registerItem(chestTitanium, chestTitanium.func_77658_a().substring(5));
        GameRegistry.registerItem(legsTitanium, legsTitanium.func_77658_a().substring(5));
        GameRegistry.registerItem(bootsTitanium, bootsTitanium.func_77658_a().substring(5));
        GameRegistry.registerItem(helmetRedDiamond, helmetRedDiamond.func_77658_a().substring(5));
        GameRegistry.registerItem(chestRedDiamond, chestRedDiamond.func_77658_a().substring(5));
        GameRegistry.registerItem(legsRedDiamond, legsRedDiamond.func_77658_a().substring(5));
        GameRegistry.registerItem(bootsRedDiamond, bootsRedDiamond.func_77658_a().substring(5));
        GameRegistry.registerItem(helmetNetherite, helmetNetherite.func_77658_a().substring(5));
        GameRegistry.registerItem(chestNetherite, chestNetherite.func_77658_a().substring(5));
        GameRegistry.registerItem(legsNetherite, legsNetherite.func_77658_a().substring(5));
        GameRegistry.registerItem(bootsNetherite, bootsNetherite.func_77658_a().substring(5));
    }
}
