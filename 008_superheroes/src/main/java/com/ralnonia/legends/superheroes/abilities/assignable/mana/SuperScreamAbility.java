/*
 * Implements a scream ability with two damage paths. On each server tick of an active player,
 * update deals half damage to everything in a box around the player. Unless the grief game rule is
 * enabled, it also breaks certain blocks nearby every 10 ticks. execute hits targets in a box
 * stretched along the view direction, dealing full damage and knockback when no block stands
 * between the caster's eyes and the target's eyes. Activation only records duration, cost, damage,
 * cooldown and range, and both paths read damage and range back through getDamage and getRange.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SuperScreamAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 40;
    private int damage = 8;
    /**
     * 40 + 240 = 280 ticks in total. The description subtracts the duration to show 240.
     */
    private int cooldown = this.duration + 240;

    /**
     * Range passed to setAbility. update's box uses half of it, which is 7.5 blocks.
     */
    private int range = 15;

    public SuperScreamAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + (String)this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Scream at the top of your lungs, disorienting those nearby. Targets 5 Blocks away and less will be slowed & weakened."));
        return list;
    }

    /**
     * There is no ground or other precondition, so every activation records the cast.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    /**
     * Returns the same cast sound for every entity.
     */
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.FREEZE_BREATH_START;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Acts only for players, only while the ability is active, and only on the server. Client
        // ticks and non-player entities do nothing here.
        if (event.getEntity() instanceof Player player && isActive(player) && !(player.m_9236_().f_46443_)) {
            double effectiveRange = getEffectiveRange(player);

            if (getCurrentTick(player) == 5) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SUPER_SCREAM, 5.0f, 1.2f);
            }

            // The box grows by half the effective range on each side. With a range of 15, that is
            // 7.5 blocks beyond the player's bounding box.
            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class,
                    player.m_20191_().m_82400_(effectiveRange / 2))) {

                if (!player.m_142582_(living)) continue;
                if (living == player) continue;
                if (player.m_7307_(living)) continue;
                if (living instanceof ArmorStand stand && stand.m_31677_()) continue;

                // Deals half damage on every tick, which is 4 with the base damage of 8. Targets
                // whose damage is refused get no effects.
                if (!living.m_6469_(
                        LegendsDamageSource.sonic(living.m_9236_(), living, player, 40, false, true),
                        getEffectiveDamage(player) / 2
                )) continue;

                if (living.m_9236_().f_46443_) continue;

                LegendsAbilities.addEffect(living, MobEffects.f_19604_, 40, 5);
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
            }

            // Block breaking
            if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                // Uses the player's own tick counter, not the ability tick. Over a 40-tick cast
                // this fires about four times, and which ticks those are depends on when the cast
                // began.
                if (player.f_19797_ % 10 == 0) {
                    // This radius is independent of the ability range. The bounds are the player's
                    // box widened by 5 and floored. For example, a box from x 10.3 to 10.9 gives
                    // columns 5 through 15, which is 11 columns.
                    int range = 5; // radius in blocks

                    int minX = Mth.m_14107_(player.m_20191_().f_82288_ + -range);
                    int minY = Mth.m_14107_(player.m_20191_().f_82289_ + -range);
                    int minZ = Mth.m_14107_(player.m_20191_().f_82290_ + -range);
                    int maxX = Mth.m_14107_(player.m_20191_().f_82291_ + range);
                    int maxY = Mth.m_14107_(player.m_20191_().f_82292_ + range);
                    int maxZ = Mth.m_14107_(player.m_20191_().f_82293_ + range);

                    for (int x = minX; x <= maxX; x++) {
                        for (int y = minY; y <= maxY; y++) {
                            for (int z = minZ; z <= maxZ; z++) {
                                BlockPos pos = new BlockPos(x, y, z);
                                BlockState block = player.m_9236_().m_8055_(pos);

                                // Skip air; destroy replaceable blocks and the listed block types
                                if (!block.m_60713_(Blocks.f_50016_)) {
                                    if (block.m_60713_(Blocks.f_152544_) || block.m_247087_()
                                            || block.m_60713_(Blocks.f_50033_) || block.m_60713_(Blocks.f_50058_)) {
                                        player.m_9236_().m_46961_(pos, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Directional blast for players, run on the server only. The box is the player's box extended
     * along the look vector by the effective range, which is 15 blocks at range 15.
     */
    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);

        if (entity instanceof Player player) {
            Vec3 viewVector = entity.m_20252_(1.0F);

            if (!entity.m_9236_().f_46443_) {
                AABB boundingBox = entity.m_20191_().m_82369_(viewVector.m_82542_(getEffectiveRange(player), getEffectiveRange(player), getEffectiveRange(player)));

                for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, boundingBox)) {
                    if (!entity.m_142582_(living)) continue;
                    if (living == entity) continue;
                    if (entity.m_7307_(living)) continue;
                    if (living instanceof ArmorStand stand && stand.m_31677_()) continue;

                    // Casts a ray from the caster's eyes to the target's eyes. A block hit counts
                    // as blocking unless it sits at the target's own block position. The condition
                    // short-circuits, so damage is attempted only when the ray is clear, and
                    // knockback and effects follow only accepted damage on the server.
                    Vec3 start = entity.m_146892_();
                    Vec3 end = living.m_146892_();
                    BlockHitResult result = entity.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
                    if ((result.m_6662_() != HitResult.Type.MISS && !result.m_82425_().equals(living.m_20183_()))
                            || !living.m_6469_(LegendsDamageSource.sonic(living.m_9236_(), living, player, 40, true, false), getEffectiveDamage(player))
                            || living.m_9236_().f_46443_) {
                        continue;
                    }

                    // Knockback strength here is 1.0, twice the 0.5 used by the shockwave ability.
                    DamageHelper.knockback(living, player, 1.0f);
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                    LegendsAbilities.addEffect(living, MobEffects.f_19604_, 40, 5);
                }
            }
        }
    }

    /**
     * Fires on every even ability tick. Players use the effective range, and other entities use
     * getRange directly.
     */
    public void spawnParticles(LivingEntity entity) {
        if (getCurrentTick(entity) % 2 == 0) { // Spawn Particles every 2 ticks
            double range = entity instanceof Player player ? getEffectiveRange(player) : getRange(entity);

            RenderHelper.shootParticleFromEntity(entity, LegendsParticles.SONIC_BOOM_WAVE.get(), 1, range, -0.15F);
            RenderHelper.shootParticleFromEntity(entity, SuperHeroesParticles.CONCUSSIVE_BLAST.get(), 1, range, -0.15F);
        }
    }

    /**
     * Returns getDamage for the player unchanged. Both update and execute read damage through this
     * method.
     */
    private float getEffectiveDamage(Player player) {
        return this.getDamage(player);
    }

    /**
     * Returns getRange for the player unchanged. It sizes update's box, execute's reach and the
     * particle distance.
     */
    private double getEffectiveRange(Player player) {
        return this.getRange(player);
    }

    /**
     * The ability is restrictive exactly while it is active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }
}
