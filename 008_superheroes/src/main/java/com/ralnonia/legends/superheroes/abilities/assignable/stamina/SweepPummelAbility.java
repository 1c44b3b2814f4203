/*
 * Defines a two-phase melee ability. Activation plays the sweep-pummel animation and registers the
 * field values through LegendsAbilities.setAbility; the per-tick update then acts only while
 * isActive holds for a player. Below tick 10, where f_46443_ is false, it searches a box shifted
 * along the look vector and kicks each visible, unobstructed target for reduced damage, adding
 * PRONE. Above tick 10 it searches a box around the player, zeroes each target's motion, moves the
 * player onto prone targets and deals full damage. Tick 10 itself does nothing.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SweepPummelAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Ticks the ability stays active; cooldown below is built on it, so 50 + 180 gives 230, and
     * the description subtracts it back out to show 180.
     */
    private int duration = 50;
    /**
     * Base damage handed to setAbility. The kick phase uses getDamage minus 5 and the pummel phase
     * uses getDamage unchanged.
     */
    private int damage = 8;
    private int cooldown = duration + 180;

    private float range = 4.0f;

    public SweepPummelAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectCategory, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the active time ends: 230 - 50 = 180, converted by
        // getTimeConverstion.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Ensure the target is right in front of you, then sweep kick them with your right foot. Then grab them, follow up with punches as they are prone."));
        return list;
    }

    @Override
    public void onActivate(final Player player, final Map<Integer, Boolean> activeKeys) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWEEP_PUMMEL);
        // Arguments follow the fields in the order duration, cost, damage, cooldown, range. Update
        // reads range and damage back through getRange and getDamage rather than the fields.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.SWING;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Reports restriction for exactly as long as the ability is active on the entity.
        return isActive(livingEntity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs for every entity, before the player and active checks return early.
        super.update(event);
        if(!(event.getEntity() instanceof Player)) return;
        Player player = (Player) event.getEntity();
        if(!isActive(player)) return;

        // Read every active tick, but used only by the kick phase's search box.
        Vec3 viewVector = player.m_20252_(1.0F);

        // Sweep kick phase: hit targets in front of the player
        if(!player.m_9236_().f_46443_ && getCurrentTick(player) < 10) {
            // Scales viewVector by the range on every axis, so with range 4 a component of 0.5
            // becomes 2 before it is applied to the player's box.
            AABB searchBox = player.m_20191_().m_82369_(viewVector.m_82542_(getRange(player), getRange(player), getRange(player)));
            Iterator iterator = player.m_9236_().m_45976_(LivingEntity.class, searchBox).iterator();

            // Each pass of the nested do-while loops pulls the next entity. It skips the entity
            // when m_142582_ is false, when it is the player, when m_7307_ is true, or when it is
            // an ArmorStand whose m_31677_ is true. An empty iterator returns from update, so this
            // phase never falls through to the pummel phase.
            while(true) {
                LivingEntity entity;
                do {
                    do {
                        do {
                            do {
                                if(!iterator.hasNext()) {
                                    return;
                                }

                                entity = (LivingEntity)iterator.next();
                            } while(!player.m_142582_(entity));
                        } while(entity == player);
                    } while(player.m_7307_(entity));
                } while(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_());

                // Only attack when no block stands between the player and the target
                Vec3 pos = player.m_146892_();
                Vec3 endPos = entity.m_146892_();
                BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(pos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                // A ray that hits nothing, or that stops on the target's own block position,
                // counts as a clear path; any other block hit skips the target.
                boolean clearToAttack = (blockHit.m_6662_() == HitResult.Type.MISS || blockHit.m_82425_().equals(entity.m_20183_()));
                if(clearToAttack) {
                    // Kick damage is 5 below the pummel's, so if getDamage yields the 8 from the
                    // field, a target takes 3. Sound and effects follow only when the damage call
                    // returns true.
                    if(entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 40, false, false), getDamage(player) - 5.0f)) {
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HARD_KICK, 1.0F, 1.2f);
                        if(!entity.m_9236_().f_46443_){
                            // Both effects use 40 and 10 and are added only where the target
                            // level's f_46443_ is false.
                            LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), 40, 10);
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                        }

                        // Player targets for which m_20096_ is true also get m_6135_, an extra
                        // 0.22 on the vertical motion component and the prone animation.
                        if(entity instanceof Player && entity.m_20096_()) {
                            Player targetPlayer = (Player) entity;
                            targetPlayer.m_6135_();
                            targetPlayer.m_20334_(targetPlayer.m_20184_().f_82479_, targetPlayer.m_20184_().f_82480_ + 0.22F, targetPlayer.m_20184_().f_82481_);
                            AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
                        }
                    }
                }
            }
        }

        // Pummel phase: hold targets in place and punch them
        if(getCurrentTick(player) > 10) {
            // Uses m_82400_ with the range alone, not the look vector, so this search does not
            // depend on facing.
            Iterator iterator = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player))).iterator();

            while (true) {
                LivingEntity entity;
                do {
                    do {
                        do {
                            do {
                                if(!iterator.hasNext()) {
                                    return;
                                }

                                entity = (LivingEntity) iterator.next();
                            } while(!player.m_142582_(entity));
                        } while(entity == player);
                    } while(player.m_7307_(entity));
                } while(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_());

                // Motion is zeroed on every filtered target each tick, before the damage call and
                // whether or not the damage lands.
                entity.m_20334_(0, 0,0);

                // Only targets still carrying PRONE, such as those hit by the kick, pull the
                // player to their coordinates.
                if(entity.m_21023_(LegendsAbilities.PRONE.get())) {
                    player.m_20324_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                }

                // Full getDamage here; the damage source differs from the kick's only in its final
                // boolean argument.
                if (entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 40, false, true), getDamage(player))) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1.0F, 1.2f);
                    if(!entity.m_9236_().f_46443_){
                        // Re-applies only f_19597_, so PRONE from the kick is not renewed by the
                        // pummel.
                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                    }
                }
            }
        }
    }
}
