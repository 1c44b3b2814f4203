/*
 * Provides a stamina ability that throws a tiara projectile and, while active, switches the suit's
 * upper armour texture to a tiara-less variant. onActivate records the ability state, spawns the
 * projectile with the ability's damage and swings the main hand. getModelTexture reads the same
 * active state to choose the texture layer, so the texture swap lasts exactly as long as the
 * ability duration.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ArmorTextureChangeAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.TiaraThrownEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TiaraThrowAbility extends ArmorTextureChangeAbility {
    private int duration = 40;
    private int damage = 15;
    /**
     * Field initializers run in order, so duration is already 40 here and cooldown becomes 80
     * ticks.
     */
    private int cooldown = duration+40;

    public TiaraThrowAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int attributeCost) {
        super(name, type, categoryType, abilityType, attributeCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();

        desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        desc.add(Component.m_237113_((ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE) + this.getCategoryType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE +"+" +this.damage));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        desc.add(Component.m_237113_(" "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Unleash Wonder Woman\u2019s iconic tiara as a razor-sharp projectile, dealing heavy damage on impact before returning to you."));

        return desc;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressMap) {
        // The range is 0 because the hit comes from the projectile, not from a reach check.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0);
        // Only one side of the level spawns the entity and plays the sound, which keeps the
        // projectile from being duplicated.
        if(!player.m_9236_().f_46443_){
            TiaraThrownEntity thrown = new TiaraThrownEntity(player.m_9236_(), player, this.getDamage(player));
            // Aimed from the player's current rotation with speed 4.0 and no inaccuracy.
            thrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 4.0F, 0.0F);
            player.m_9236_().m_7967_(thrown);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.0F, 1.0F);
        }
	    // The swing sits outside the guard, so it runs on both sides.
	    player.m_6674_(InteractionHand.MAIN_HAND);
    }

    @Override
    public String getModelTexture(Entity entity, EquipmentSlot slot, LegendsSuit suit) {
        boolean flagInvisible = false;
        // Leg slots use layer_1 and every other slot uses layer_0; these defaults stay for
        // entities that are not living.
        String tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        String path = "legendsmod:textures/suits/";
        // The empty suffix applies only when the configured skin type isn't PLAYER and the entity
        // is a player, and every other case uses "_skinless".
        String base = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
        String blank = path + "blank.png";
        if (entity instanceof LivingEntity living) {
            flagInvisible = living.m_20145_();
            // Only non-leg slots change, taking the tiara layer while the ability is active on
            // that entity.
            tex = slot != EquipmentSlot.LEGS ? isActive(living) ? "layer_0_tiara" : "layer_0" : "layer_1";
        }

        // An invisible living entity gets the blank texture. Otherwise the path is built from the
        // suit's registry name, so an active chest piece for a suit registered as ns:suit, with a
        // matching skin setting, resolves to ns:textures/suits/suit/layer_0_tiara.png.
        return flagInvisible ? blank : suit.getRegistryName().m_135827_() + ":textures/suits/" + suit.getRegistryName().m_135815_() + "/" + tex + base + ".png";
    }

}
