/*
 * Runs a timed area repulse around a caster. Both activation methods record duration, cost,
 * damage, cooldown and range through LegendsAbilities.setAbility, and update then acts on each
 * tick for which isActive reports true. In the update branch taken when the level's f_46443_ is
 * false, nearby living entities are filtered. Each one the sonic hit lands on gets an effect and a
 * knockback. On every tenth f_19797_ value, matching blocks within five of the caster's box are
 * removed. getRestrictiveState mirrors isActive, and spawnParticles emits only on even ticks.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Area knock-back ability. While it is active, the tick with f_46443_ false damages, confuses and
 * pushes visible enemies in front of the caster. Unless grief is disabled, it also clears certain
 * nearby blocks. The entity stays restricted for as long as the ability is active.
 */
public class WingedRepulseAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Effect id passed to PhotonEffectHelper.playEntityEffect by both activation methods, always
     * together with the value 2.
     */
    private static final ResourceLocation WINGED_REPULSE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes", "winged_repulse");

    private int duration = 40;
    /**
     * Shown in the tooltip as "+6" and stored through setAbility; the hit in update takes its
     * amount from getDamage(player), not from this field directly.
     */
    private int damage = 6;
    /**
     * Stored on the entity by setAbility and read back through getRange for the entity search and
     * the particle reach; the block sweep in update ignores it and uses its own radius of 5.
     */
    private int range = 25;
    /**
     * Worked out once, when the instance is built: 40 + 160 = 200. Assigning duration afterwards
     * leaves this at 200, and the tooltip shows this full 200, not 160.
     */
    private int cooldown = duration + 160;

    public WingedRepulseAbility(String name, MobEffectCategory effect, AbilityCategory style, AbilityType type, int cost) {
        super(name, effect, style, type, cost);
    }

    /**
     * Same registration as onActivate, but for any LivingEntity; the Photon effect plays only when
     * the level's f_46443_ is true, and the result is always true.
     */
    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        if (entity.m_9236_().f_46443_) {
            PhotonEffectHelper.playEntityEffect(entity, WINGED_REPULSE, 2);
        }

        return true;
    }

    /**
     * Builds the tooltip from top to bottom: display name, then four stat rows with gray labels
     * and blue values, then a blank spacer line, then the flavour text.
     */
    public List<Component> getDescription() {
        List<Component> arr = new ArrayList<>();
        arr.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        arr.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        arr.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        arr.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        arr.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        arr.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        arr.add(Component.m_237113_(" "));
        arr.add(Component.m_237113_(ChatFormatting.GRAY + "Flap your wings violently to knock back and damage enemies."));
        return arr;
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.CONCUSSIVE_BLAST;
    }

    /**
     * The key map is never read, so activation is the same whichever keys are held.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        if (player.m_9236_().f_46443_) {
            PhotonEffectHelper.playEntityEffect(player, WINGED_REPULSE, 2);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();

        if (isActive(player) && !player.m_9236_().f_46443_) {
            // Broad search only: every LivingEntity in the caster's m_20191_ box grown by getRange
            // is returned, including the caster itself, and the checks below narrow the list one
            // by one.
            List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));

            for (LivingEntity livingEntity : entities) {
                // A target must not be the caster, must pass m_142582_ and the FOV test, and must
                // fail m_7307_; if it is an ArmorStand, m_31677_ must also be false.
                if (livingEntity != player && player.m_142582_(livingEntity) && SuperHeroesEntityHelper.isInEntityFOV(player, livingEntity) &&
                        !player.m_7307_(livingEntity) && (!(livingEntity instanceof ArmorStand) || !((ArmorStand) livingEntity).m_31677_())) {
                    // Tamed animals owned by the caster are spared
                    if (livingEntity instanceof TamableAnimal animal && animal.m_21824_() && animal.m_269323_() == player) {
                        continue;
                    }

                    // The effect and the knockback follow only when m_6469_ returns true, so a
                    // target that rejects the sonic hit is neither affected nor pushed.
                    if (livingEntity.m_6469_(LegendsDamageSource.sonic(livingEntity.m_9236_(), livingEntity, player,
                            40, true, false), this.getDamage(player))) {
                        if (!livingEntity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19604_, 40, 10);
                        }

                        // Runs after the damage call, with the caster as the source and a strength
                        // of 2.5F.
                        DamageHelper.knockback(livingEntity, player, 2.5F);
                    }
                }
            }

            // Block removal is skipped entirely while the disableAbilityGrief rule is on; the
            // entity damage above happens either way.
            if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                // Throttle: a sweep happens only when f_19797_ is a multiple of 10, so there is at
                // most one sweep in every ten such values.
                if (player.f_19797_ % 10 == 0) {
                    // This local radius of 5 shadows the range field, so blocks are cleared within
                    // 5 of the box while entities are still searched with getRange.
                    int range = 5;
                    // Each bound is the matching box coordinate moved outward by 5 and passed
                    // through Mth.m_14107_; the loops include both ends, so a span from minX 5 to
                    // maxX 15 visits 11 columns.
                    int minX = Mth.m_14107_(player.m_20191_().f_82288_ + (-range));
                    int minY = Mth.m_14107_(player.m_20191_().f_82289_ + (-range));
                    int minZ = Mth.m_14107_(player.m_20191_().f_82290_ + (-range));
                    int maxX = Mth.m_14107_(player.m_20191_().f_82291_ + range);
                    int maxY = Mth.m_14107_(player.m_20191_().f_82292_ + range);
                    int maxZ = Mth.m_14107_(player.m_20191_().f_82293_ + range);

                    for (int x = minX; x <= maxX; ++x) {
                        for (int y = minY; y <= maxY; ++y) {
                            for (int z = minZ; z <= maxZ; ++z) {
                                BlockPos pos = new BlockPos(x, y, z);
                                BlockState block = player.m_9236_().m_8055_(pos);

                                // Blocks matching f_50016_ are passed over before the removal
                                // test.
                                if (block.m_60713_(Blocks.f_50016_)) {
                                    continue;
                                }

                                // A block is removed when it matches f_152544_, f_50033_ or
                                // f_50058_, or when m_247087_ is true; m_46961_ always gets false
                                // here.
                                if (block.m_60713_(Blocks.f_152544_) || block.m_247087_() || block.m_60713_(Blocks.f_50033_) || block.m_60713_(Blocks.f_50058_)) {
                                    player.m_9236_().m_46961_(pos, false);
                                }
                            }
                        }
                    }
                }
            }
        }
        else if (isActive(player) && player.m_9236_() instanceof ServerLevel level) {
            // Reached only when the first branch is skipped. It fires for an active entity whose
            // level is a ServerLevel, sending 30 f_123759_ particles from 0.7 of m_20206_ above
            // m_20186_.
            level.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7f, player.m_20189_(), 30, 0, 0, 0, 0.5);
        }
    }

    /**
     * Emits only on even values of getCurrentTick. Each time, it shoots one CONCUSSIVE_BLAST
     * particle and four f_123759_ particles out to getRange, with -0.15F.
     */
    public void spawnParticles(LivingEntity player) {
        if ((getCurrentTick(player) % 2) == 0) {
            RenderHelper.shootParticleFromEntity(player, (ParticleOptions) SuperHeroesParticles.CONCUSSIVE_BLAST.get(), 1,
                    this.getRange(player), -0.15F);
            RenderHelper.shootParticleFromEntity(player, ParticleTypes.f_123759_, 4,
                    this.getRange(player), -0.15F);
        }
    }

    /**
     * The restriction holds exactly while isActive is true and lifts as soon as the ability stops
     * being active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }
}
