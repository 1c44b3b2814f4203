/*
 * Swaps a suit's upper armour texture for a helmetless variant while the ability is active.
 * onActivate plays a sound and registers the ability with LegendsAbilities.setAbility. From then
 * on, getModelTexture asks isActive on every texture lookup to choose the variant. getDescription
 * builds the tooltip lines from the same cooldown field that activation uses, so the displayed and
 * applied cooldowns always match.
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

    public ToggleHelmetAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // The trailing argument is fixed at 0 here instead of being taken from the caller.
        super(name, category, type, executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // Each line starts with a formatting code turned into text with String.valueOf, so every
        // line is plain string concatenation.
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown)));
        // A single-space line separates the stats block from the effect text.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Remove your helmet."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> abilityKeys) {
        // The pitch is picked between 0.9 and 1.1 on each activation, so repeated toggles do not
        // sound identical.
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11677_, 1.0F, Mth.m_216283_(player.m_9236_().f_46441_, 0.9F, 1.1F));
        // 32767 sits in the slot where XRayVisionAbility passes its duration. Cooldown is 20 and
        // range is 0.0F.
        LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), 0.0F, this.cooldown, 0.0F);
    }

    @Override
    public String getModelTexture(Entity entity, EquipmentSlot slot, LegendsSuit suit) {
        // This stays false for entities that are not LivingEntity, so those never get the blank
        // texture.
        boolean flagInvisible = false;

        // This default applies to entities that are not LivingEntity: LEGS maps to layer_1 and
        // every other slot maps to layer_0.
        String tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // The suffix is empty only when the configured skin type is not PLAYER and the entity is a
        // Player. A non-player entity always gets "_skinless".
        String skinMode = !((String) LegendsClientConfig.SKIN_TYPE.get()).equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
        String blank = "legendsmod:textures/suits/blank.png";

        if(entity instanceof LivingEntity){
            LivingEntity livingEntity = (LivingEntity)entity;
            flagInvisible = livingEntity.m_20145_();
            // Every non-LEGS slot, not only the head, switches to "layer_0_helmetless" while the
            // ability is active. For example, HEAD while active gives layer_0_helmetless, and
            // CHEST while inactive gives layer_0.
            tex = slot != EquipmentSlot.LEGS ? (isActive(livingEntity) ? "layer_0_helmetless" : "layer_0") : "layer_1";
        }
        // An invisible entity gets the blank texture. Otherwise a player whose skin type is not
        // PLAYER, active, in the HEAD slot, gets
        // "<namespace>:textures/suits/<path>/layer_0_helmetless.png".
        return flagInvisible ? blank : suit.getRegistryName().m_135827_() + ":textures/suits/" + suit.getRegistryName().m_135815_() + "/" + tex + skinMode + ".png";
    }
}
