/*
 * Ultimate ability whose state is started by onActivate through LegendsAbilities.setAbility and
 * then driven tick by tick in update for players while the level's f_46443_ flag is false. While
 * the state is active, update shows a crouch prompt, runs an area attack on each tick that
 * f_20911_ is set, and, on crouch, calls onAttackAttempt, which chains performDodge, summonDecoy,
 * two sounds and two 40-tick self-effects. The f_19609_ effect that onAttackAttempt adds is the
 * same effect update checks before prompting or triggering again, so it spaces out repeated
 * decoys.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.projectiles.AcceleratedDecoyEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AcceleratedDecoyAbility extends LegendsAssignableAbility implements IDontProne {
    /**
     * Eight seconds at 20 ticks per second: 8 * 20 = 160 ticks.
     */
    private final int duration = 8 * 20;

    private final int damage = 20;
    private final float range = 3.0F;
    /**
     * Counts the active duration plus the wait: 160 + 1200 = 1360 ticks; getDescription subtracts
     * duration again so the tooltip shows only the 1200 ticks after the state ends.
     */
    private final int cooldown = duration + 1200;

    public AcceleratedDecoyAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    /**
     * Builds the tooltip lines as gray labels followed by blue values, then a blank spacer line
     * and a gray text paragraph.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add((new TextComponent(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString())));
        list.add((new TextComponent(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString())));
        list.add((new TextComponent(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString())));
        list.add((new TextComponent(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost())));
        list.add((new TextComponent(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + damage + " Per Decoy")));
        list.add((new TextComponent(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(duration))));
        list.add((new TextComponent(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) +BookOfLegends.getTimeConverstion(cooldown - duration))));
        list.add((new TextComponent(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + range)));
        list.add((new TextComponent(" ")));
        list.add((new TextComponent(String.valueOf(ChatFormatting.GRAY) + "Activate Accelerated Decoy State. Shift to place a decoy that explodes after 0.5 seconds, then dodge left or right when your not invisible or in an animation. During this state you are faster and have AOE Attacks, unleashing your Talons true might.")));
        return list;
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> boolMap) {
        // Stores the fixed duration, cost, damage, cooldown and range for this player; update
        // later reads the range back through getRange.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent update runs first on every tick, before any of this ability's checks.
        super.update(event);
        LivingEntity entity = event.getEntityLiving();
        if (entity instanceof Player player && !player.f_19853_.f_46443_) {
            if (isActive(player)) {
                player.m_21195_(MobEffects.f_19597_);
                if (!player.m_21023_(MobEffects.f_19609_))
                    player.m_5661_(new TextComponent("Press CROUCH to Deploy Decoy"), true);
            }

            // Area attack: every LivingEntity in the box from m_142469_ grown by the ability's
            // range is considered on each tick that the state is active and f_20911_ is true.
            if (isActive(player) && player.f_20911_) {
                AABB boundingBox = player.m_142469_().m_82400_(this.getRange(player));

                for (LivingEntity e : entity.f_19853_.m_45976_(LivingEntity.class, boundingBox)) {
                    // Skipped targets are the player itself, entities m_7307_ reports for the
                    // player, ArmorStands with m_31677_ set, targets canHit rejects at the 3.0
                    // range, and TamableAnimals with m_21824_ true whose m_142480_ is this player.
                    if (e == entity || entity.m_7307_(e))
                        continue;
                    if (e instanceof ArmorStand && ((ArmorStand) e).m_31677_())
                        continue;
                    if (!player.canHit(e, range))
                        continue;
                    if (e instanceof TamableAnimal && ((TamableAnimal) e).m_21824_() && ((TamableAnimal) e).m_142480_() == player)
                        continue;

                    // Damage is the player's melee damage minus 6, so a melee value of 10 deals 4;
                    // f_19614_ and f_19597_ (40 ticks, level 5) are added only when m_6469_
                    // returns true and the target's level flag is false.
                    if (e.m_6469_(LegendsDamageSource.slashing(entity.m_9236_(), e, entity, 40, false, false), (float) EntityHelper.getMeleeDamage(player) - 6.0F) && !e.f_19853_.f_46443_) {
                        LegendsAbilities.addEffect(e, MobEffects.f_19614_, 40, 5);
                        LegendsAbilities.addEffect(e, MobEffects.f_19597_, 40, 5);
                    }
                }
            }

            // A crouch triggers the decoy only while active, outside an animation, and while
            // f_19609_ is absent, so the 40-tick f_19609_ effect from onAttackAttempt blocks
            // repeats until it ends.
            if (isActive(player) && player.m_6047_() && !AnimationHelper.isInAnimation(player) && !player.m_21023_(MobEffects.f_19609_))
                this.onAttackAttempt(player);
        }
    }

    /**
     * The dodge runs before the decoy spawns, and both sounds play on either side.
     */
    public void onAttackAttempt(Player player) {
        this.performDodge(player);

        this.summonDecoy(player);

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.ACCELERATED_DECOY, 1.5F, 1.0f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12287_,0.4F, 1.0F);

        // Self-effects are added only when the level flag is false: f_19609_ at level 2 and
        // MELEE_PROJECTILE at level 1, both for 40 ticks.
        if (!player.f_19853_.f_46443_) {
            LegendsAbilities.addEffect(player, MobEffects.f_19609_, 40, 2);
            LegendsAbilities.addEffect(player, SuperHeroesAbilities.MELEE_PROJECTILE.get(), 40, 1);
        }
    }

    private void summonDecoy(Player player) {
        // No decoy spawns while gliding or when the level flag is true; 20.0 is passed to the
        // decoy's constructor.
        if (!PlayerHelper.isGliding(player) && !player.f_19853_.f_46443_) {
            AcceleratedDecoyEntity entity = new AcceleratedDecoyEntity(player.f_19853_, player, 20.0D);

            player.f_19853_.m_7967_(entity);
        }
    }

    /**
     * Skipped while gliding or in an animation; otherwise it plays a flip and adds sideways and
     * upward speed to the current velocity.
     */
    private void performDodge(Player player) {
        if (!PlayerHelper.isGliding(player) && !AnimationHelper.isInAnimation(player)) {
            Vec3 vec3 = player.m_20154_();

            // Push strength is 2.0 when m_20096_ is true and 1.4 otherwise.
            double power = player.m_20096_()? 2.0D : 1.4F;

            player.m_6210_();

            // nextInt(2) yields 0 or 1 with equal odds: 1 flips right, 0 flips left.
            int rand = player.f_19853_.f_46441_.nextInt(2);
            if (rand == 1) {
                AnimationHelper.playAnimation(player, LegendsAnimations.FLIP_RIGHT);

                // The right branch passes the up vector (0,1,0) to m_82537_ with the look vector
                // and then applies m_82541_; the left branch passes (0,-1,0) instead.
                vec3 = vec3.m_82537_(new Vec3(0.0D, 1.0D, 0.0D)).m_82541_();

                // Adds the result's x and z times power to the current horizontal speed and 0.4 to
                // the vertical; with power 2.0 and an x component of 1.0, x speed grows by 2.0.
                PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + vec3.f_82479_ * power, player.m_20184_().f_82480_ + 0.4D, player.m_20184_().f_82481_ + vec3.f_82481_ * power, true);
            } else {
                AnimationHelper.playAnimation(player, LegendsAnimations.FLIP_LEFT);

                vec3 = vec3.m_82537_(new Vec3(0.0D, -1.0D, 0.0D)).m_82541_();

                PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + vec3.f_82479_ * power, player.m_20184_().f_82480_ + 0.4D, player.m_20184_().f_82481_ + vec3.f_82481_ * power, true);
            }
        }
    }
}
