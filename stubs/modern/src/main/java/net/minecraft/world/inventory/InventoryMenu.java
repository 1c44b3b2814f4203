// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;

/** The player's own inventory menu; the project reads only its texture names. */
public class InventoryMenu {
    /** BLOCK_ATLAS */
    public static final ResourceLocation f_39692_ = new ResourceLocation("textures/atlas/blocks.png");
    /** EMPTY_ARMOR_SLOT_HELMET */
    public static final ResourceLocation f_39693_ = new ResourceLocation("item/empty_armor_slot_helmet");
    /** EMPTY_ARMOR_SLOT_CHESTPLATE */
    public static final ResourceLocation f_39694_ = new ResourceLocation("item/empty_armor_slot_chestplate");
    /** EMPTY_ARMOR_SLOT_LEGGINGS */
    public static final ResourceLocation f_39695_ = new ResourceLocation("item/empty_armor_slot_leggings");
    /** EMPTY_ARMOR_SLOT_BOOTS */
    public static final ResourceLocation f_39696_ = new ResourceLocation("item/empty_armor_slot_boots");
    /** EMPTY_ARMOR_SLOT_SHIELD */
    public static final ResourceLocation f_39697_ = new ResourceLocation("item/empty_armor_slot_shield");

    private InventoryMenu() {
    }
}
