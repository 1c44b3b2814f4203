/*
 * Runs a timed ability that registers itself through LegendsAbilities when activated. While it is
 * active, update applies an effect to the user on every tick. outlineLifeforms applies a second
 * effect to nearby living entities, first from onActivate and then again every outlineRefreshRate
 * ticks. That work runs only when the m_9236_().f_46443_ check is false.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

// Scarab Sight: Khaji Da's lifeform-reading x-ray vision.
public class ScarabSightAbility extends LegendsAssignableAbility {
    private float range = 48.0f;
    /**
     * Counted in ticks, so 8 * 20 = 160, and the cooldown adds 80 more for 240.
     */
    private int duration = 8 * 20;
    private int cooldown = duration + 80;
    /**
     * Every 10 ticks a fresh 18-tick effect is applied, so each round outlasts the next refresh by
     * 8 ticks and the outline does not lapse while active.
     */
    private int outlineRefreshRate = 10;
    /**
     * Caps how many of the nearest entities each round affects.
     */
    private int outlineLimit = 48;

    public ScarabSightAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType type) {
        super(name, mobEffectCategory, category, type, 0);
    }

    public List<Component> getDescription() {
        return List.of(Component.m_237113_(ChatFormatting.GRAY + "Engage Khaji Da's x-ray lifeform vision for 8 seconds. "
                + "Nearby mobs and players remain outlined through walls while the HUD reports concealed signatures."));
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0.0f, this.cooldown, this.range);
        if (!player.m_9236_().f_46443_) {
            // The first round lasts 160 + 10 = 170 ticks, so it runs past the ability's own
            // duration.
            this.outlineLifeforms(player, this.duration + 10);
            player.m_5496_(SoundEvents.f_11736_, 0.6f, 1.7f);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player)) return;
        Player player = (Player) event.getEntity();
        if (this.isActive(player)) {
            LegendsAbilities.addEffect(player, MobEffects.f_19611_, 12, 1);
            // getCurrentTick modulo 10 is zero on one tick in ten, which keeps the entity search
            // off most ticks.
            if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) % this.outlineRefreshRate == 0) {
                this.outlineLifeforms(player, this.outlineRefreshRate + 8);
            }
        }
    }

    private void outlineLifeforms(Player player, int duration) {
        // Searches the player's bounding box grown by range and excludes the player, armor stands,
        // entities failing m_6084_, and players for whom m_7500_ or m_5833_ holds. The rest are
        // sorted ascending by m_20280_ from the player, and only the first outlineLimit are kept.
        player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.range),
                target -> target != player && target.m_6084_() && !(target instanceof ArmorStand)
                        && (!(target instanceof Player drawTarget) || (!drawTarget.m_7500_() && !drawTarget.m_5833_())))
                .stream()
                .sorted(Comparator.comparingDouble(player::m_20280_))
                .limit(this.outlineLimit)
                .forEach(target -> LegendsAbilities.addEffect(target, MobEffects.f_19619_, duration, 1));
    }
}
