// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;

/** The player's own inventory menu, open whenever no other menu is; the project reads its texture names. */
public class InventoryMenu extends AbstractContainerMenu {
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

    private final net.minecraft.world.SimpleContainer craftSlots = new net.minecraft.world.SimpleContainer(4);

    public InventoryMenu(net.minecraft.world.entity.player.Player owner) {
        super(null, 0);
    }

    /** getCraftSlots: the 2 by 2 crafting grid */
    public net.minecraft.world.Container m_39730_() {
        return this.craftSlots;
    }

    @Override
    public boolean m_6875_(net.minecraft.world.entity.player.Player player) {
        return true;
    }

    @Override
    public net.minecraft.world.item.ItemStack m_7648_(net.minecraft.world.entity.player.Player player, int index) {
        return net.minecraft.world.item.ItemStack.f_41583_;
    }
}
