/*
 * Provides a toggle that swaps a suit's upper armor texture between a normal and a helmetless
 * variant. Activation plays a sound with a slight pitch variation and registers the ability with a
 * zero range. getModelTexture then calls isActive to choose the texture path. isActive itself
 * defers to two persistent-data flags when the entity is marked as a guild portrait, instead of
 * using the ability record.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ArmorTextureChangeAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.sounds.LegendsSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ToggleHelmetAbility extends ArmorTextureChangeAbility {

    private int cooldown = 20;

    /**
     * The default cost passed up is always 0, whoever constructs this ability.
     */
    public ToggleHelmetAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type) {
        super(name, mobEffectCategory, categoryType, type, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Remove your helmet."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> castList) {
        // Pitch is drawn from the level's random source within the 0.9 to 1.1 bounds, so repeated
        // toggles sound slightly different.
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11677_, 1, Mth.m_216283_(player.m_9236_().f_46441_, 0.9f, 1.1f));
        LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), 0, cooldown, 0);
    }

    @Override
    public boolean isActive(LivingEntity livingEntity) {
        // Portrait entities ignore the ability record. Their helmet state comes only from the
        // helmetless flag in their persistent data.
        if (livingEntity.getPersistentData().m_128471_("LegendsGuildPortrait")) {
            return livingEntity.getPersistentData().m_128471_("LegendsPortraitHelmetless");
        } else return super.isActive(livingEntity);
    }

    @Override
    public String getModelTexture(Entity entity, EquipmentSlot equipmentSlot, LegendsSuit suit) {
        boolean flagInvisible = false;
        // These defaults apply to entities that are not living: legs use layer_1, every other slot
        // uses layer_0, and the helmetless variant is never chosen.
        String tex = equipmentSlot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // The suffix is empty only for players when the configured skin type is not PLAYER. Every
        // non-player, and every player under the PLAYER skin type, gets _skinless.
        String skinnnedTex = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
        String origin = "legendsmod:textures/suits/blank.png";
        if (entity instanceof LivingEntity livingEntity) {
            // Invisible entities get the blank texture. Portrait entities are the exception: they
            // stay textured even when invisible.
            flagInvisible = livingEntity.m_20145_() && !livingEntity.getPersistentData().m_128471_("LegendsGuildPortrait");
            // Any slot other than legs can switch to layer_0_helmetless; legs keep layer_1
            // whatever the toggle state.
            tex = equipmentSlot != EquipmentSlot.LEGS ? isActive(livingEntity) ? "layer_0_helmetless" : "layer_0" : "layer_1";
        }
        // Example: a suit registered as ns:hero, worn by an active non-player in the chest slot,
        // gives ns:textures/suits/hero/layer_0_helmetless_skinless.png.
        return flagInvisible ? origin :
                suit.getRegistryName().m_135827_() + ":textures/suits/" +  suit.getRegistryName().m_135815_() + "/" + tex + skinnnedTex + ".png";
    }
}
