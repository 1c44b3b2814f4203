/*
 * Runs a ground-smash ability that works only while the player is hulked out. onActivate registers
 * it, with 5 more damage and one gamma fury stack spent when the player has any, clears the
 * effects-played flag, and records the player's height above ground in smashStartHeights. update
 * then drives the smash by tick number. While airborne in the first ten ticks, the player is
 * pushed forward and down. On the ground during ticks 7 to 15, a block-breaking wave runs on the
 * server, particles spawn on the client, and entities in range take damage scaled by the recorded
 * height, which also feeds gamma fury and gamma rage back to the player.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HulkSmashAbility extends LegendsAssignableAbility implements IRestictiveAbility, IOffhandAbility {

    /**
     * The 19-tick duration covers the whole smash window, ticks 7 to 15. The cooldown of 119
     * includes this duration.
     */
    private int duration = 19;
    private int damage = 20;
    private int cooldown = duration + 100;
    private int range = 10;
    /**
     * Written on each activation and read in later ticks, one value per player.
     */
    private final Map<Player, Float> smashStartHeights = Collections.synchronizedMap(new WeakHashMap<>());

    public HulkSmashAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType abilityType, int cost) {
        super(name, category, abilityCategory, abilityType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add((Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString())));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add((Component.m_237113_(" ")));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Smash into the Ground dealing AOE damage to everyone nearby. " +
                "While also destroying anything around you. " +
                "If in the air, you will smash downwards, dealing up to a maximum of 10 damage depending on how far up you were. " +
                "If anyone 3 blocks away you gain 1 gamma fury stack."));

        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Restricts the entity exactly while the ability is active.
        return this.isActive(entity);
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> activeKeyBindingsMap) {
        // If the player is not hulked out, the method returns before setAbility, so nothing is
        // registered or spent.
        if (!SuperHeroesPlayerHelper.isHulkedOut(player)) return;

        if (SuperHeroesPlayerHelper.getGammaFuryStacks(player) > 0) {
            // With at least one stack, damage becomes 20 + 5 = 25. setAbility runs on both sides,
            // but the stack is removed only on the server.
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage + 5, this.cooldown, this.range);
            if (!player.m_9236_().f_46443_) {SuperHeroesPlayerHelper.decreaseGammaFuryStacks(player, 1);}
        } else {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        }

        // Reset effects played flag
        SuperHeroesPlayerHelper.setEffectsPlayed(player, false);

        // Calculate smash height
        smashStartHeights.put(player, getHeightAboveGround(player));

        // Passive: Raged Frenzy
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RAGED_FRENZY.get())) {
            // The random draw happens on both sides, but the 15% chance adds a stack and plays the
            // sound only on the server.
            if (player.m_9236_().m_213780_().m_188500_() < 0.15 && !player.m_9236_().f_46443_) {
                SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1);
            }
        }
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {

            // ===== IMPACT + SHAKE =====
            if (getCurrentTick(player) > 5 && getCurrentTick(player) < 16 && player.m_20096_()) {
                // The flag limits the shake and the two sounds to once per landing; it is cleared
                // again on activation and outside ticks 6 to 16.
                if (!SuperHeroesPlayerHelper.hasEffectsPlayed(player)) {
                    ScreenShakeUtil.triggerShake(player, 15, 20, this.range);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 5, 1);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUNDERCLAP, 5, 1);
                    SuperHeroesPlayerHelper.setEffectsPlayed(player, true);
                }
            }

            // ===== MID-AIR DIVE BOOST =====
            if (!player.m_20096_()) {
                // Forward dive boost
                Vec3 look = player.m_20154_();
                // Both X and Z are replaced by the look components times 5.
                double boost = 5;
                // While airborne, horizontal velocity is replaced by the look vector times 5, so a
                // look of (0.6, y, 0.8) gives velocities of 3 and 4.
                double velocityX = look.f_82479_ * boost;
                double velocityZ = look.f_82481_ * boost;

                // Apply the boost and downward pull during the first ten ticks
                if (getCurrentTick(player) <= 10) {
                    // Only for ticks up to 10, the vertical velocity is kept and then lowered by
                    // 7.5 on the following call, which pulls the player back down.
                    PlayerUtil.setVelocity(player, velocityX, player.m_20184_().f_82480_, velocityZ, true);
                    player.m_20256_(player.m_20184_().m_82492_(0, 7.5, 0));
                }
            }

            // ===== GROUND SMASH =====
            if (getCurrentTick(player) > 6 && getCurrentTick(player) < 16 && player.m_20096_()) {
                // A smash that started more than 5 blocks above ground raises the block-breaking
                // height from 2 to 3 and lifts the forward particles slightly.
                boolean airSmash = getSmashStartHeight(player) > 5;

                // Destroy blocks on the server unless griefing is disabled, then spawn particles for wave effect
                if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief) && !player.m_9236_().f_46443_) {
                    destroySmashBlocksWave(player, airSmash, getCurrentTick(player));
                }
                spawnSmashWaveParticles(player, airSmash, getCurrentTick(player));

                // Damage
                float scaledDamage = getScaledSmashDamage(player);

                // The same bounding-box query as the ability's reach, expanded by getRange(player)
                // and not by the range field.
                for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                    if (player.m_142582_(livingEntity) && livingEntity != player && !player.m_7307_(livingEntity)
                            && !(livingEntity instanceof ArmorStand as && as.m_31677_())) {

                        // Uses the height-scaled damage; everything below runs only when this
                        // damage call returns true.
                        if (livingEntity.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), livingEntity, player, 0, false, true), scaledDamage)) {

                            // Each successful hit on an entity closer than 4 blocks adds one fury
                            // stack. Since this runs on every tick from 7 to 15, more than one
                            // stack can come from a single activation.
                            if (player.m_20270_(livingEntity) < 4) {
                                if (!player.m_9236_().f_46443_) {
                                    SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1);
                                }
                            }
                            if (!player.m_9236_().f_46443_) {
                                // Each successful hit adds 3 gamma rage and sets the
                                // last-gamma-attack value to 60, on the server only.
                                SuperHeroesPlayerHelper.addGammaRage(player, 3);
                                SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 60);
                            }
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 5, 1);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 5, 1);
                            DamageHelper.knockback(livingEntity, player, 1);
                        }
                    }
                }
            }

            // Clears the flag outside the smash window so the next landing can play its shake and
            // sounds again.
            if (getCurrentTick(player) >= 17 || getCurrentTick(player) <= 5) {
                SuperHeroesPlayerHelper.setEffectsPlayed(player, false);
            }
        }
    }

    private float getSmashStartHeight(Player player) {
        // With no recorded height the result is 0, which means no bonus damage and no air smash.
        return smashStartHeights.getOrDefault(player, 0f);
    }

    // Helper to calculate height above ground
    private float getHeightAboveGround(Player player) {
        // Scans from the player's block down through offsets 0 to 100 and returns the first offset
        // where m_60795_ is false. If nothing is found, it returns 100, which then gives the full
        // bonus.
        int maxCheck = 100;
        Level level = player.m_9236_();
        BlockPos pos = player.m_20183_();
        for (int i = 0; i <= maxCheck; i++) {
            BlockPos checkPos = pos.m_6625_(i);
            net.minecraft.world.level.block.state.BlockState state = level.m_8055_(checkPos);
            if (!state.m_60795_()) {
                return i;
            }
        }
        return maxCheck;
    }

    // Helper to scale damage based on smash height (every 10 blocks = +1 damage, capped at 10)
    private float getScaledSmashDamage(Player player) {
        // For example, a start height of 37 gives floor(3.7) = 3 bonus, so 20 + 3 = 23, or 28 with
        // the fury bonus. A height of 100 or more gives +10.
        float baseDamage = this.getDamage(player);
        float cappedHeight = Math.min(getSmashStartHeight(player), 100f); // safety cap

        // Every 10 blocks = +1.0 damage (100 blocks → +10.0 damage)
        float bonusDamage = Mth.m_14143_(cappedHeight / 10f); // round down to an int

        // Cap bonus damage at +10
        bonusDamage = Math.min(bonusDamage, 10f);

        return baseDamage + bonusDamage;
    }

    // Expanding ring of destroyed blocks plus a forward strip in the look direction
    public void destroySmashBlocksWave(Player player, boolean airSmash, int currentTick) {
        // waveStep is tick minus 5, so ticks 7 to 15 give a progress of 2/9 up to 10/9. At tick 10
        // with range 10, progress is 5/9, so the radius is floor(5.56) = 5, the inner radius is 3,
        // and the forward reach is floor(11.1) = 11.
        int baseRange = (int) this.getRange(player);
        int height = airSmash ? 3 : 2;

        // Wave progress based on the current tick
        int waveStep = currentTick - 5;
        int maxWaveSteps = 9;
        double waveProgress = (double) waveStep / maxWaveSteps;

        int currentRadius = Math.max(1, Mth.m_14107_(baseRange * waveProgress));

        // Only the ring between the previous and current radius is destroyed
        int previousRadius = Math.max(0, currentRadius - 2);

        // Forward reach grows twice as fast as the ring
        int forwardRange = Mth.m_14107_(baseRange * 2.0 * waveProgress);

        Vec3 look = player.m_20154_();
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0, look.f_82481_);
        // A near-vertical look has almost no horizontal length, so it falls back to +Z instead of
        // normalizing a near-zero vector.
        if (horizontalLook.m_82556_() < 0.0001) {
            horizontalLook = new Vec3(0, 0, 1);
        } else {
            horizontalLook = horizontalLook.m_82541_();
        }

        BlockPos origin = player.m_20183_();

        // Expanding ring around the player
        for (int x = -currentRadius; x <= currentRadius; x++) {
            // Covers one layer below the player's block up to height, which is 4 layers for a
            // ground smash and 5 for an air smash.
            for (int y = -1; y <= height; y++) {
                for (int z = -currentRadius; z <= currentRadius; z++) {
                    double dist = Math.sqrt(x * x + z * z);
                    // Only the band between the inner and current radius is broken on each tick.
                    // The radius grows by about 1.1 per tick, so consecutive bands overlap and
                    // leave no gaps.
                    if (dist <= currentRadius && dist > previousRadius) {
                        tryDestroyBlock(player, origin.m_7918_(x, y, z));
                    }
                }
            }
        }

        // Forward strip with thickness
        for (int i = 1; i <= forwardRange; i++) {
            int centerX = Mth.m_14107_(horizontalLook.f_82479_ * i);
            int centerZ = Mth.m_14107_(horizontalLook.f_82481_ * i);
            // The strip is half the ring radius wide on each side, and at least 1.
            int width = Math.max(1, currentRadius / 2);

            for (int sideX = -width; sideX <= width; sideX++) {
                for (int y = -1; y <= height; y++) {
                    for (int sideZ = -width; sideZ <= width; sideZ++) {
                        double sideDist = Math.sqrt(sideX * sideX + sideZ * sideZ);
                        if (sideDist <= width) {
                            // The dot product measures how far along the look direction the strip
                            // centre lies. Centres not beyond the inner radius are skipped, since
                            // the ring has already cleared them.
                            double forwardDot = centerX * horizontalLook.f_82479_ + centerZ * horizontalLook.f_82481_;
                            if (forwardDot > previousRadius) {
                                tryDestroyBlock(player, origin.m_7918_(centerX + sideX, y, centerZ + sideZ));
                            }
                        }
                    }
                }
            }
        }
    }

    private void tryDestroyBlock(Player player, BlockPos pos) {
        Level level = player.m_9236_();
        net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);

        // Checks run in order: skip when m_60795_ holds, skip negative hardness, skip states
        // holding a fluid, and skip hardness above 6. Anything left is destroyed with drops,
        // attributed to the player.
        if (state.m_60795_()) return;
        float hardness = state.m_60800_(level, pos);
        if (hardness < 0) return;                    // Bedrock, barrier, etc.
        if (!state.m_60819_().m_76178_()) return;    // Blocks holding a fluid
        if (hardness > 6.0f) return;                 // Skip very tough blocks

        level.m_46953_(pos, true, player);
    }

    private void spawnSmashWaveParticles(Player player, boolean airSmash, int currentTick) {
        // Particles spawn only on the client side; block breaking is done on the server.
        if (!player.m_9236_().f_46443_) return;

        int baseRange = (int) this.getRange(player);

        // Use same progress as block destruction (tick 5 → 0.0, tick 14 → 1.0)
        int waveStep = currentTick - 5;
        int maxWaveSteps = 9;
        double waveProgress = (double) waveStep / maxWaveSteps;

        // Particle radius follows the wave
        double currentRadius = Math.max(1.0, baseRange * waveProgress);

        Vec3 look = player.m_20154_();
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0, look.f_82481_);
        if (horizontalLook.m_82556_() < 0.0001) {
            horizontalLook = new Vec3(0, 0, 1);
        } else {
            horizontalLook = horizontalLook.m_82541_();
        }

        Vec3 center = player.m_20182_();

        // Expanding ring (perimeter of smash)
        for (int i = 0; i < 24; i++) {
            // Places 24 points 15 degrees apart on the ring at the current radius.
            double angle = (2 * Math.PI * i) / 24;
            double x = center.f_82479_ + Math.cos(angle) * currentRadius;
            double z = center.f_82481_ + Math.sin(angle) * currentRadius;
            double y = player.m_20186_() + 0.1;

            player.m_9236_().m_7106_(ParticleTypes.f_123777_, x, y, z, 0, 0.08, 0);
            player.m_9236_().m_7106_(ParticleTypes.f_123759_, x, y, z, 0, 0.05, 0);
        }

        // Forward direction burst to show where the wave is traveling
        double forwardDistance = currentRadius * 2;
        for (int i = 0; i < 12; i++) {
            // The offsets run from -3.6 to 3.0 in steps of 0.6 along (-z, x), which is
            // perpendicular to the look direction, forming a line across it at twice the ring
            // radius.
            double spread = (i - 6) * 0.6;
            double x = center.f_82479_ + horizontalLook.f_82479_ * forwardDistance + (-horizontalLook.f_82481_) * spread;
            double z = center.f_82481_ + horizontalLook.f_82481_ * forwardDistance + horizontalLook.f_82479_ * spread;
            double y = player.m_20186_() + (airSmash ? 0.2 : 0.1);

            player.m_9236_().m_7106_(ParticleTypes.f_123813_, x, y, z, 0, 0, 0);
            player.m_9236_().m_7106_(ParticleTypes.f_123759_, x, y, z, 0, 0.1, 0);
        }
    }



    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        // The offhand state follows the ability's active state, while the swing progress below is
        // always 0.
        return this.isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float v) {
        return 0;
    }

}
