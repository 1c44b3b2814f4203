/*
 * An armor piece that hands most of its work to the LegacySuit it was built with, passing along
 * its own ArmorType so one suit can serve every slot. Texture, display name, tooltip, model,
 * helmet overlay and ability all forward to that suit. Through Forge's ISpecialArmor it sets how
 * much damage it soaks, based on whether the player wears a legacy suit and on the stack's damage
 * value. Each armor tick runs the suit's tick only for an unenchanted stack and then strips the
 * enchantment tag, and overrideIcon can swap its icon for another Item's.
 */
package com.ralnonia.legends.legacy;

import com.ralnonia.legends.armors.AbstractLegendsSuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.Sides;
import com.ralnonia.legends.management.interfaces.LegendsArmorProduct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

public class ItemLegacySuitArmor extends AbstractLegendsSuit implements LegendsArmorProduct, ISpecialArmor {
    /**
     * The slot this piece fills; its vanillaID goes to the superclass as the vanilla armor type
     * and also sets the slot index computed in onArmorTick.
     */
    public ArmorType onArmorType;
    public LegacySuit suit;

    public ItemLegacySuitArmor(ItemArmor.ArmorMaterial material, ArmorType type, LegacySuit suit) {
        super(material, 0, type.vanillaID);
        this.onArmorType = type;
        this.suit = suit;
        // Max durability is set after the superclass constructor, so every piece of one suit takes
        // the suit's durability value.
        this.func_77656_e(suit.getSuitInfo().durability);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity player, int slot, String layer) {
        return this.suit.getArmorIconName(this.onArmorType, stack, player);
    }


    @SideOnly(Side.CLIENT)
    @Override
    public String func_77653_i(ItemStack stack) {
        return suit.getDisplayName(onArmorType, stack, suit, this.suit.getMaskExtensionName(), this.suit.getChestExtensionName(), this.suit.getLegsExtensionName(), this.suit.getBootsExtensionName());
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean bool) {
        suit.addInformation(stack, player, list, bool);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        world.func_82736_K();
        if (player != null) {
            if (!itemStack.func_77948_v()) {
                // Maps vanillaID into 36 to 39: a vanillaID of 0 gives 36 + (3 - 0) = 39, and a
                // vanillaID of 3 gives 36.
                suit.onArmorTick(onArmorType, player, world, Sides.logical(world), 36 + (3 - onArmorType.vanillaID), itemStack);
            }
            if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77960_j() >= 900)
                LegendsHelper.setArmor(player, 900);
            // Because the "ench" tag is removed here, an enchanted stack skips the suit tick for
            // one tick only; on the next tick the check above passes.
            if (itemStack.func_77948_v()) itemStack.func_77978_p().func_82580_o("ench");
        }
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean inHotbar) {
        super.func_77663_a(stack, world, entity, slot, inHotbar);
    }

    private Item overriddenIcon;

    @Override
    public IIcon func_77617_a(int metadata) {
        // With an override set, the icon comes from that Item for the same metadata.
        return this.overriddenIcon == null ? super.func_77617_a(metadata)
                : this.overriddenIcon.func_77617_a(metadata);
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        // Under an override this item's own icons are never registered, so overrideIcon must run
        // before icon registration for the swap to take effect there.
        if (this.overriddenIcon == null)
            super.func_94581_a(iconRegister);
    }

    /**
     * Set the new overriddenIcon to replace an Item's sprite showing an icon from another Item
     */
    @Override
    public void overrideIcon(Item model) {
        this.overriddenIcon = model;
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase player, ItemStack stack, int type){
        return this.suit.getArmorModel(player, stack, type, this.onArmorType);
    }

    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY){
        this.suit.renderHelmetOverlay(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
    }

    public LegacySuit getSuit() {
        return this.suit;
    }

    @Override
    public ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot) {
        // A player wearing a legacy suit gets an absorption cap of 1 when this piece's damage is
        // 900 or more, and 2000 below that. A player not wearing one gets 1, and any non-player
        // gets 2000, each at ratio 1.0.
        return (player instanceof EntityPlayer? (LegacyHelper.isPlayerWearingLegacySuit((EntityPlayer) player)) ?
                 (armor.func_77960_j() >= 900 ? new ArmorProperties(1, 1.0D, 1) :
                         new ArmorProperties(1, 1.0D, 2000)) :
                new ArmorProperties(1,1.0D,1) : new ArmorProperties(1, 1.0D, 2000));
    }

    @Override
    public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
        // Armor bar points by slot: 0 gives 4, 1 gives 6, 2 gives 8, and any other slot gives 2.
        return slot == 0 ? 4 : slot == 1? 6 : slot == 2? 8 : 2;
    }

    @Override
    public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
        // Durability loss per hit is capped at 1: damage 7 becomes min(7, 1.0) = 1, while damage 0
        // stays 0.
        stack.func_77972_a((int) Math.min(damage, 1.0f), entity);
    }

    @Override
    public void armorAbility(EntityPlayer player) {
        this.suit.armorAbility(player);
    }
}
