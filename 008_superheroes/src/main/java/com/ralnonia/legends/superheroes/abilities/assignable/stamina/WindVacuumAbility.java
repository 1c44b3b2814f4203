/*
 * Runs a channelled vortex ability. onActivate registers it through LegendsAbilities.setAbility
 * with a 1200-tick duration, cooldown 40 and range 0, and starts the ARM_VORTEX animation. While
 * isActive holds for a player, update lifts the player when the pitch is near 90 and, on the
 * server, spawns two ArmVortexThrown projectiles every tick. On the server it also damages and
 * pulls each qualifying entity in a box along the view direction. getRestrictiveState reports the
 * same isActive check.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.ArmVortexThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WindVacuumAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    private int damage = 4;
    /**
     * Used directly in update as the suction reach and the setDistance value. The range given to
     * setAbility is 0, so getRange plays no part here.
     */
    private float range = 15;
    /**
     * Passed to setAbility and shown as is; no duration is added in, unlike the flurry ability.
     */
    private int cooldown = 40;

    public WindVacuumAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage + "x10"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Generate a vortex from your arms, suffocating enemies as you remove the air from there body and pull them towards you."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.ARM_VORTEX.getName();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.ARM_VORTEX;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> args) {
        // The 1200-tick duration is written inline rather than kept in a field. The damage stored
        // here is later read back through getDamage.
        LegendsAbilities.setAbility(player, this, 1200, this.getDefaultCost(), this.damage, this.cooldown, 0);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ARM_VORTEX);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Non-player entities are ignored, and the pattern binding supplies the player for the
        // rest of the method.
        if (!(event.getEntity() instanceof  Player player)) return;
        if (this.isActive(player)) {
            //Lift the player while looking straight down
            if(Math.abs(player.m_146909_() - 90) < 5) {
                // Sets the vertical velocity to 0.5 each tick while keeping the horizontal
                // components, and sets f_19812_ alongside the change.
                player.m_20334_(player.m_20184_().f_82479_, 0.5, player.m_20184_().f_82481_);
                player.f_19812_ = true;
            }

            //Spawn vortex
            if(!player.m_9236_().f_46443_) {
                Vec3 lookVec = player.m_20154_();
                // rightVec is built from the look vector and the up axis (0,1,0), and leftVec is
                // rightVec times -1. This places the pair on opposite sides of the player, 0.5
                // above its position.
                Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);
                Vec3 leftVec = rightVec.m_82490_(-1);
                ArmVortexThrown entity = new ArmVortexThrown(player.m_9236_(), player, getDamage(player), false);
                entity.m_6034_(player.m_20185_() + leftVec.f_82479_, player.m_20186_() + 0.5, player.m_20189_() + leftVec.f_82481_);
                // Both projectiles use the same m_146909_ and m_146908_ angles and the same 3f
                // value, so they fly parallel.
                entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3f, 0);
                player.m_9236_().m_7967_(entity);

                entity = new ArmVortexThrown(player.m_9236_(), player, getDamage(player), false);
                entity.m_6034_(player.m_20185_() + rightVec.f_82479_, player.m_20186_() + 0.5, player.m_20189_() + rightVec.f_82481_);
                entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3f, 0);
                player.m_9236_().m_7967_(entity);
            }

            //Suck entities in vision
            double distance = this.range;
            setDistance(player, distance, false);

            Vec3 viewVector = player.m_20252_(1);
            if (!player.m_9236_().f_46443_) {
                // The box is built from the player's box and the view vector times 15 on each
                // axis, so only entities toward the facing direction are caught.
                AABB boundingBox = player.m_20191_().m_82369_(viewVector.m_82542_(distance, distance, distance));
                for (LivingEntity entityTarget : player.m_9236_().m_45976_(LivingEntity.class, boundingBox)) {
                    if (player.m_142582_(entityTarget) && (entityTarget != player && !player.m_7307_(entityTarget))) {
                        if (entityTarget instanceof ArmorStand && ((ArmorStand) entityTarget).m_31677_())
                            continue;
                        // Damage is read from getDamage(player) on every tick, and only a hit that
                        // m_6469_ accepts pulls the target.
                        if (entityTarget.m_6469_(LegendsDamageSource.suffocation(entityTarget.m_9236_(), entityTarget, player, 40, false, false), this.getDamage(player))) {
                            //Pull entity slowly to player
                            Vec3 pullVec = player.m_20182_().m_82546_(entityTarget.m_20182_()).m_82541_().m_82490_(0.5);
                            entityTarget.m_20256_(entityTarget.m_20184_().m_82549_(pullVec));
                            entityTarget.f_19812_ = true;
                        }
                    }
                }
            }
        }
    }
}
