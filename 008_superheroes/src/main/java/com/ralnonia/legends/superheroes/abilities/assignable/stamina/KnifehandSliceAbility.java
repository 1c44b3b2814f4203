/*
 * Runs a two-phase melee ability for a player, timed by the per-player ability tick. onActivate
 * stores the base values and starts the animation. update then plays swing sounds, slices nearby
 * living entities for ticks 5 to 13, and pushes the player forward for ticks 14 to 17. On the
 * server, execute adds a forward cleave for ticks 15 to 23, with 5 more reach and 5 more damage.
 * The cleave applies a slowing effect and bleeding.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class KnifehandSliceAbility extends LegendsAssignableAbility {
    /**
     * Base values copied into the per-player state by onActivate. The cooldown totals 125 ticks,
     * and the description shows it as 100.
     */
    private int duration = 25;
    private int damage = 15;
    private int cooldown = duration + 100;
    private float range = 3.5f;
    public KnifehandSliceAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * The tooltip lists the base 15 damage and 3.5 range. The cleave's extra reach and damage from
     * execute are not shown.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge your hand then swing forward in an AOE, slicing open your opponent. Then following up with a frontal cleave having extended range and damage while giving them Bleeding 2."));
        return list;
    }

    /**
     * Called when the ability is activated.
     */
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // No effect changes these values, so the stored damage and range always equal the fields.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.KNIFEHAND_SLICE);
    }

    /**
     * Drives the first phase by tick: swing sounds at ticks 4 and 14, a forward push on ticks 14
     * to 17, and the area slice on ticks 5 to 13.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                if (getCurrentTick(player) == 4) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 1f, 1f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1f, 1f);
                }
                if (getCurrentTick(player) == 14) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 1f, 1f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1f, 1f);
                }
                if (getCurrentTick(player) >= 14 && getCurrentTick(player) < 18) {
                    // Only the horizontal parts of the look vector, times 1.75, are added to the
                    // current motion, and the vertical motion is kept. With a level look, the four
                    // ticks add about 7 to the horizontal speed.
                    Vec3 lookAngle = player.m_20154_();
                    double boostAmount = 1.75d;
                    player.m_20334_(player.m_20184_().f_82479_ + lookAngle.f_82479_ * boostAmount, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + lookAngle.f_82481_ * boostAmount);
                }

                // The slice reads the range field, 3.5, not getRange. It skips the player,
                // entities failing m_142582_, allies, armor stands where m_31677_ is true, and
                // tamable animals whose m_269323_ is the player.
                if (getCurrentTick(player) > 4 && getCurrentTick(player) < 14) {
                    for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                        if (player.m_142582_(entity) && entity != player) {
                            if (player.m_7307_(entity) || (entity instanceof ArmorStand armorStand && armorStand.m_31677_()) || (entity instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player)) {
                                continue;
                            }
                            // A hit is tried on each tick of the window at the stored damage. On
                            // success, the server sets 40 bleeding on entities that
                            // EntityHelper.hasBlood accepts.
                            if (entity.m_6469_(LegendsDamageSource.slashing(player.m_9236_(), entity, player, 40, false, true), getDamage(player))) {
                                LegendsSounds.playSoundAtEntity(entity, LegendsSounds.SLASHED, 1f, 1f);
                                if (!entity.m_9236_().f_46443_ && EntityHelper.hasBlood(entity)) {
                                    EntityHelper.setBleeding(entity, 40);
                                    LegendsSounds.playSoundAtEntity(entity, LegendsSounds.BLEED, 1f, 1f);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reach is the stored range plus 5, 8.5 by default. It is passed to setDistance for any
     * entity, before the player check.
     */
    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        double extendedRange = getRange(entity) + 5d;
        setDistance(entity, extendedRange, false);
        if(entity instanceof Player player) {
            Vec3 lookAngle = entity.m_20252_(1.0f);

            // Runs only on the server for ticks 15 to 23. This starts after the slice window ends
            // at 13 and overlaps the push, which runs through tick 17.
            if (!entity.m_9236_().f_46443_
                    && getCurrentTick(player) > 14
                    && getCurrentTick(player) < 24) {
                // The search box is the entity's box stretched along the look vector times 8.5, so
                // it reaches toward where the entity is looking rather than all around it.
                AABB reachAABB = entity.m_20191_().m_82369_(lookAngle.m_82542_(extendedRange, extendedRange, extendedRange));
                for (LivingEntity target : entity.m_9236_().m_45976_(LivingEntity.class, reachAABB)) {

                    if (player.m_142582_(target) && target != entity) {
                        if (player.m_7307_(target) || (target instanceof ArmorStand armorStand && armorStand.m_31677_()) || (target instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player)) {
                            continue;
                        }

                        // A block ray from the entity's eyes to the target's eyes, using colliders
                        // and ignoring fluids, decides whether the cleave can reach.
                        Vec3 eyePos = entity.m_146892_();
                        Vec3 targetPos = target.m_146892_();

                        BlockHitResult result = entity.m_9236_().m_45547_(new ClipContext(eyePos, targetPos,
                                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));

                        // A block in the way only counts when it is the one the target stands in
                        boolean canHit = result.m_6662_() == HitResult.Type.MISS || result.m_82425_().equals(target.m_20183_());

                        if (canHit) {
                            // The cleave deals the stored damage plus 5, 20 by default. On success
                            // it adds a 40 tick level 4 f_19597_ effect, and for targets with
                            // blood it sets 20 bleeding with the true flag.
                            if (target.m_6469_(LegendsDamageSource.slashing(player.m_9236_(), target, player, 40, false, false), getDamage(player) + 5.0f)) {
                                LegendsSounds.playSoundAtEntity(target, LegendsSounds.SLASHED, 1f, 1f);
                                LegendsSounds.playSoundAtEntity(target, LegendsSounds.CHEST_STAB, 1f, 1f);
                                if (!target.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                                    if (EntityHelper.hasBlood(target)) {
                                        EntityHelper.setBleeding(target, 20, true);
                                        LegendsSounds.playSoundAtEntity(target, LegendsSounds.BLEED, 1f, 1f);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
