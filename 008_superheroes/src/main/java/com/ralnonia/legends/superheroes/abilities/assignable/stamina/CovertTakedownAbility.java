/*
 * Runs a short takedown whose phases are picked entirely by the ability's current tick. First
 * comes a lunge along the look direction, then a strike window that hits every qualifying living
 * entity nearby on each tick. onActivate only registers the numbers with
 * LegendsAbilities.setAbility and starts the animation; update does all the work. Anyone the
 * strike damages gets four timed effects, applied only when their level's f_46443_ flag is false.
 * A player who is hit also has the prone animation played on them.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CovertTakedownAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * The total of 160 ticks includes the 20-tick active window, so the description shows 140.
     */
    private int cooldown = duration + 140;
    private float range = 4.5f;

    public CovertTakedownAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int cost) {
        super(name, mobEffectCategory, abilityCategory, abilityType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your acrobatics and legs to spin around the target and take them down. Causing them prone, while making them take more damage for 5 seconds."));
        return list;
    }

    /**
     * The same swing sound is returned whatever entity casts.
     */
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyStates) {
        // There is no precondition, so activation always registers the ability and plays the
        // animation.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.COVERT_TAKEDOWN);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player)) return;
        Player player = (Player) event.getEntity();
        if (!this.isActive(player)) return;
        // The lunge covers ticks 4, 5 and 6 and is skipped while movement is impaired. The look
        // vector times 1.5 goes to m_20256_, so a look of (0, 0, 1) becomes (0, 0, 1.5).
        if (this.getCurrentTick(player) > 3 && this.getCurrentTick(player) < 7 && !EntityHelper.isMovementImpaired(player)) {
            Vec3 vec3 = player.m_20154_();
            double factor = 1.5;
            Vec3 newVec3 = vec3.m_82490_(factor);
            player.m_20256_(newVec3);
            player.f_19864_ = true;
        }
        if (this.getCurrentTick(player) < 15 && this.getCurrentTick(player) > 5) {
            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                // Entities are listed again on each of these nine ticks, so one target can be
                // processed many times. Whether each repeat hit lands is left to m_6469_.
                if (player.m_142582_(living) && living != player && !player.m_7307_(living) && (!(living instanceof ArmorStand) || !((ArmorStand)living).m_31677_()) ) {
                    // Both target and player have their motion zeroed before damage is tried, even
                    // if the hit then fails.
                    living.m_20334_(0.0, 0.0, 0.0);
                    player.m_20334_(0.0, 0.0, 0.0);
                    // The effects and the prone animation depend on this damage call succeeding.
                    if (living.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {
                        if (!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                            LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.GROUNDED.get(), 40, 1);
                            LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 10);
                            LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.PRONE.get(), 40, 10);
                        }
                        // Unlike the effects above, the animation is outside the f_46443_ guard,
                        // so it plays on whichever side reaches this code.
                        if (living instanceof Player) {
                            AnimationHelper.playAnimation((Player)living, LegendsAnimations.PRONE);
                        }
                    }
                }
            }
        }
    }
}
