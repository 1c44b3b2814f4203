/*
 * Implements a timed ultimate ability that trades damage reduction and bonus damage for sustained
 * melee combat. Each hit given or taken raises a combat stack counter, and each combat hit taken
 * adds its reduced amount to a damage total; both live in a sub-tag of the player's persistent
 * data. Event hooks (hurt, attack, left-click on a block, tick) read and update that tag, while
 * the static helpers let other code query the bonus damage, the heat vision threshold and an
 * aim-assist target. Activation and reset both clear the tag, so each use starts from zero stacks.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class RecklessnessAbility extends LegendsAssignableAbility implements IDontProne, IOffhandAbility {
    /**
     * Key of the compound inside the player's persistent data that holds the stack count, the
     * damage total and the last block-punch tick.
     */
    private final String dataTag = "RecklessnessData";
    private final String combatStacksTag = "CombatStacks";
    private final String damageTakenTag = "DamageTaken";
    private final String lastBlockPunchTickTag = "LastBlockPunchTick";
    /**
     * The reduction starts at 0.25 and rises 0.02 per stack up to 0.75, so the cap is reached at
     * 25 stacks: 0.25 + 25 × 0.02 = 0.75.
     */
    private final float baseDamageReduction = 0.25F;
    private final float damageReductionPerStack = 0.02F;
    private final float maxDamageReduction = 0.75F;
    /**
     * Bonus damage starts at 4 and rises 0.5 per stack up to 9, reached at 10 stacks: 4 + 10 × 0.5
     * = 9.
     */
    private final float baseBonusDamage = 4.0F;
    private final float bonusDamagePerStack = 0.5F;
    private final float maxBonusDamage = 9.0F;
    /**
     * Compared with the damage total, which adds amounts after reduction, so more raw damage than
     * this must be absorbed before the threshold is met.
     */
    private final float heatVisionEaseThreshold = 50.0F;
    /**
     * Not read directly; the 340-tick Woman of Tomorrow effect in onActivate equals the 140-tick
     * duration plus these 200 ticks.
     */
    private final int womanOfTomorrowAftermathDuration = 200;
    private final int duration = 140;
    private final int cooldown = 1340;
    private final int range = 9;

    public RecklessnessAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type) {
        super(name, mobEffectCategory, categoryType, type, 0);
    }

    @Override
    public List<Component> getDescription() {

        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(140)));
        // The shown cooldown subtracts the 140-tick duration, so the text shows 1200 ticks rather
        // than the full 1340.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - 140)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Still trying to control your power, you furiously attack, destroying everything in your path and becoming unstoppable. Punch the ground to create Mini-Shockwaves."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Start with 25% damage reduction. Each attack you give or take increases that reduction by 2%, up to 75%."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Punches and heat vision gain +4 damage, then +0.5 more per combat stack up to +9 total, while slowing enemies. First 3 seconds your fist will stagger enemies."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Every attack you give or take grants +5 Stamina and Mana. After taking 50 damage, your heat vision becomes easier to land."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Punches and Mini-Shockwaves mark enemies for 5 seconds, allowing Super Uppercut, Speeding Bullet, and Superspeed to follow them. Woman of Tomorrow lasts throughout Recklessness and for 10 seconds afterward, marking attackers and empowering Solar Endurance."));

        return list;

    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> extras) {
        // Clears stacks and damage total before setting the ability, so a new activation never
        // inherits values from an earlier one.
        resetRecklessnessData(player);
        LegendsAbilities.setAbility(player, this, 140, getDefaultCost(), 0.0F, 1340, (float) 9);
        if (!player.m_9236_().f_46443_) {
            // These effects are only added when f_46443_ is false, so each is applied once from
            // one side.
            LegendsAbilities.addEffect(player, LegendsAbilities.UNSTOPPABLE.get(), 140, 1);
            LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), 140, 10);
            LegendsAbilities.addEffect(player, SuperHeroesAbilities.WOMAN_OF_TOMORROW.get(), 340, 0);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (!isActive(entity))
            return;

        if (entity instanceof Player player) {
            // Runs on every even tick while the ability is active, adding 2 stamina each time,
            // about 140 stamina over the 140-tick duration.
            if (!player.m_9236_().f_46443_ && player.f_19797_ % 2 == 0) {
                AttributeHelper.addStamina(player, 2);
            }
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) {
            return;
        }

        // A hurt counts as combat only when the source has an entity from either getter, so damage
        // from a source with no entity adds no stack.
        if (isCombatDamage(event)) {
            // The stack is added before the reduction is read, so the hit that earns it already
            // benefits: from 0 stacks the first hit is reduced by 0.27, not 0.25.
            incrementCombatState(player, 0.0F);
        }

        float finalAmount = event.getAmount();
        if (!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            float reduction = getCurrentDamageReduction(player);
            // With 10 stacks the reduction is 0.45, so a 20-point hit becomes 20 × 0.55 = 11.
            finalAmount = event.getAmount() * (1.0F - reduction);
            event.setAmount(finalAmount);
        }

        if (isCombatDamage(event)) {
            // Records the amount after reduction, or the raw amount when the source bypasses
            // reduction; this total drives shouldEaseHeatVision.
            addDamageTaken(player, finalAmount);
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);

        Player player = event.getEntity();
        if (!isActive(player) || !(event.getTarget() instanceof LivingEntity target)) {
            return;
        }
        // Skipped when f_46443_ is set, so stacks and the extra damage are only applied from the
        // other side.
        if (player.m_9236_().f_46443_) {
            return;
        }

        // The stack is added first, so getCurrentBonusDamage on the next line already counts this
        // hit.
        incrementCombatState(player, 0.0F);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 2.5F, 1.0F);

        // Cooled melee damage plus the stack bonus; with 4 stacks and 7 melee damage this is 7 + 6
        // = 13.
        float totalPunchDamage = (float) EntityHelper.getCooledMeleeDamage(player) + getCurrentBonusDamage(player);
        // Slow, stagger, the mark and the particles follow only when this damage call returns
        // true.
        if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, false), totalPunchDamage)) {
            applyBonusHitEffects(player, target);
            SuperHeroesCombatHelper.markRecklessnessTarget(player, target);
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                spawnTargetImpactParticles(serverLevel, target);
            }
        }
    }

    @Override
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        // Returns early unless the player's f_35938_ flag is set; triggerBlockPunch checks the
        // same flag again before breaking any blocks.
        if (!event.getEntity().m_150110_().f_35938_) {
            return;
        }

        triggerBlockPunch(event.getEntity(), event.getPos());
    }

    @Override
    public void onResetAbility(LivingEntity livingEntity) {
        super.onResetAbility(livingEntity);
        if (livingEntity instanceof Player player) {
            // Stacks and damage total go back to zero whenever the ability resets, matching the
            // state onActivate sets up.
            resetRecklessnessData(player);
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Of every 24 ticks, only ticks 2 through 17 return the real swing progress, so the
        // offhand swings during 16 ticks and stays still for 8.
        return player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18 ? player.m_21324_(partialTicks) : 0.0F;
    }

    private void spawnTargetImpactParticles(ServerLevel serverLevel, LivingEntity target) {
        // Block particles take the state of the block below the target's position, and are skipped
        // when that state is air.
        BlockPos impactPos = target.m_20183_().m_7495_();
        BlockState impactState = serverLevel.m_8055_(impactPos);
        double x = target.m_20185_();
        // Particles are centred at half the target's height and spread in proportion to its width
        // and height, so large targets get a wider burst.
        double y = target.m_20186_() + target.m_20206_() * 0.5D;
        double z = target.m_20189_();

        if (!impactState.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, impactState), x, y, z, 25, target.m_20205_() * 0.6D, target.m_20206_() * 0.4D, target.m_20205_() * 0.6D, 0.18D);
        }
        serverLevel.m_8767_(ParticleTypes.f_123813_, x, y + 0.35D, z, 2, 0.25D, 0.25D, 0.25D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 14, target.m_20205_() * 0.45D, target.m_20206_() * 0.35D, target.m_20205_() * 0.45D, 0.08D);
    }

    private void spawnGroundShockwave(ServerLevel serverLevel, Player player, BlockPos punchPos) {
        double x = punchPos.m_123341_() + 0.5D;
        double y = punchPos.m_123342_() + 0.2D;
        double z = punchPos.m_123343_() + 0.5D;
        serverLevel.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 0.2D, 0.05D, 0.2D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 0.35D, 0.05D, 0.35D, 0.02D);

        // The hit box spans 3.5 blocks each way horizontally, from 1 block below to 2 blocks above
        // the punch point.
        AABB shockwaveZone = new AABB(x - 3.5D, y - 1.0D, z - 3.5D, x + 3.5D, y + 2.0D, z + 3.5D);
        // Adds the base bonus on top of the stack bonus, so with 0 stacks this is 4 + 4 = 8 and at
        // the cap 4 + 9 = 13.
        float shockwaveDamage = baseBonusDamage + getCurrentBonusDamage(player);
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, shockwaveZone)) {
            // Targets must pass the m_142582_ check and the shared validity filter used by heat
            // vision assist.
            if (!player.m_142582_(target) || !isValidTarget(player, target)) {
                continue;
            }

            if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true), shockwaveDamage)) {
                // Shockwave victims get Slowness at amplifier 6, stronger than the amplifier 4
                // applied by punches.
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 6);
                SuperHeroesCombatHelper.markRecklessnessTarget(player, target);
            }
        }
    }

    public static void triggerBlockPunch(Player player, BlockPos punchPos) {
        // Static so outside code can call it; the registered singleton supplies the tag and
        // constants, and nothing happens unless Recklessness is active.
        RecklessnessAbility ability = getAbility();
        if (!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RECKLESSNESS.get())) {
            return;
        }
        if (player.m_9236_().f_46443_ || !(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Only one block punch per tick
        CompoundTag tag = ability.getAbilityTag(player);
        // The stored tick defaults to 0 when absent, and the player's tick is compared, so a
        // second call in the same tick returns before any particles or damage.
        if (tag.m_128451_(ability.lastBlockPunchTickTag) == player.f_19797_) {
            return;
        }
        tag.m_128405_(ability.lastBlockPunchTickTag, player.f_19797_);

        BlockState punchedState = player.m_9236_().m_8055_(punchPos);
        // Punching air gives no particles, shockwave or block breaking, though the tick is already
        // recorded.
        if (punchedState.m_60795_()) {
            return;
        }

        double x = punchPos.m_123341_() + 0.5D;
        double y = punchPos.m_123342_() + 0.5D;
        double z = punchPos.m_123343_() + 0.5D;
        serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, punchedState), x, y, z, 30, 0.35D, 0.35D, 0.35D, 0.18D);
        serverLevel.m_8767_(ParticleTypes.f_123813_, x, y, z, 3, 0.2D, 0.2D, 0.2D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 12, 0.25D, 0.25D, 0.25D, 0.06D);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 2.5F, 0.9F);

        // The shockwave runs whether or not blocks break; only the breaking below depends on the
        // f_35938_ flag and the grief game rule.
        ability.spawnGroundShockwave(serverLevel, player, punchPos);

        if (player.m_150110_().f_35938_ && !LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            // The offsets from (-1,0,-1) to (1,1,1) cover 3 × 2 × 3 = 18 positions; skipping the
            // punched block leaves 17 neighbours.
            for (BlockPos aroundPos : BlockPos.m_121940_(punchPos.m_7918_(-1, 0, -1), punchPos.m_7918_(1, 1, 1))) {
                if (aroundPos.equals(punchPos)) {
                    continue;
                }

                BlockState aroundState = player.m_9236_().m_8055_(aroundPos);
                // Each neighbour breaks with a 0.25 chance when it is not air and its m_60800_
                // value is not negative, so about 4 of 17 break on average.
                if (!aroundState.m_60795_() && aroundState.m_60800_(player.m_9236_(), aroundPos) >= 0.0F && player.m_217043_().m_188501_() < 0.25F) {
                    player.m_9236_().m_46961_(aroundPos, false);
                }
            }
            // The punched block itself is broken after its neighbours, but only if m_60800_ is not
            // negative.
            if (punchedState.m_60800_(player.m_9236_(), punchPos) >= 0.0F) {
                player.m_9236_().m_46961_(punchPos, false);
            }
        }
    }

    public static float getCurrentBonusDamage(Player player) {
        RecklessnessAbility ability = getAbility();
        if (!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RECKLESSNESS.get())) {
            return 0.0F;
        }

        // With 4 stacks this is 4 + 4 × 0.5 = 6; from 10 stacks on, it stays at 9.
        return Math.min(ability.maxBonusDamage, ability.baseBonusDamage + (float) ability.getCombatStacks(player) * ability.bonusDamagePerStack);
    }

    public static boolean shouldEaseHeatVision(Player player) {
        RecklessnessAbility ability = getAbility();
        // True only while Recklessness is active and the damage total has reached 50.
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RECKLESSNESS.get())
                && ability.getDamageTaken(player) >= ability.heatVisionEaseThreshold;
    }

    public void applyBonusHitEffects(Player player, LivingEntity target) {
        if (player.m_9236_().f_46443_) {
            return;
        }

        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);

        // Stagger is added while getCurrentTick is at most 60; Slowness is added on every call
        // that gets this far.
        if (getCurrentTick(player) <= 60) {
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 2);
        }
    }

    /**
     * Returns the nearest valid living entity within range that lies close to the look direction,
     * or null when none qualifies.
     */
    public static EntityHitResult findHeatVisionAssistTarget(Player player, double range) {
        Vec3 eyePosition = player.m_20299_(1.0F);
        Vec3 lookVector = player.m_20252_(1.0F).m_82541_();
        // The search box comes from the player's bounding box, the look vector scaled to the
        // range, and a 0.9 margin, so entities near the line of sight are gathered.
        AABB searchBox = player.m_20191_().m_82369_(lookVector.m_82490_(range)).m_82400_(0.9D);

        LivingEntity bestTarget = null;
        // Starts at the range and shrinks to each accepted distance, so a later candidate only
        // wins if it is closer.
        double bestDistance = range;
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
            if (!player.m_142582_(target) || !isValidTarget(player, target)) {
                continue;
            }

            Vec3 toTarget = target.m_20299_(1.0F).m_82546_(eyePosition);
            double distance = toTarget.m_82553_();
            // Distances under 0.001 are skipped so the vector is not normalized from near zero
            // length.
            if (distance > bestDistance || distance < 0.001D) {
                continue;
            }

            // A dot product of at least 0.96 between unit vectors keeps targets within about 16
            // degrees of the look direction.
            double alignment = toTarget.m_82541_().m_82526_(lookVector);
            if (alignment < 0.96D) {
                continue;
            }

            if (player.m_142582_(target)) {
                bestTarget = target;
                bestDistance = distance;
            }
        }

        return bestTarget == null ? null : new EntityHitResult(bestTarget);
    }

    private static boolean isValidTarget(Player player, LivingEntity target) {
        // Excludes the player, targets for which m_7307_ is true, armor stands flagged by
        // m_31677_, and tamed animals owned by this player; anything else must pass m_6084_.
        if (target == player || player.m_7307_(target)) {
            return false;
        }
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        if (target instanceof TamableAnimal tameable && tameable.m_21824_() && tameable.m_269323_() == player) {
            return false;
        }
        return target.m_6084_();
    }

    private static boolean isCombatDamage(LivingHurtEvent event) {
        return event.getSource().m_7639_() != null || event.getSource().m_7640_() != null;
    }

    private float getCurrentDamageReduction(Player player) {
        // The clamp keeps the reduction in 0.25 to 0.75; 30 stacks would give 0.85 without it and
        // become 0.75.
        return Mth.m_14036_(baseDamageReduction + ((float) getCombatStacks(player) * damageReductionPerStack), baseDamageReduction, maxDamageReduction);
    }

    /**
     * Each call adds one stack and 5 stamina and 5 mana, whether the hit was given or taken.
     */
    private void incrementCombatState(Player player, float damageTaken) {
        CompoundTag tag = getAbilityTag(player);
        tag.m_128405_(combatStacksTag, tag.m_128451_(combatStacksTag) + 1);
        if (damageTaken > 0.0F) {
            tag.m_128350_(damageTakenTag, tag.m_128457_(damageTakenTag) + damageTaken);
        }
        AttributeHelper.addStamina(player, 5);
        AttributeHelper.addMana(player, 5);
    }

    private void addDamageTaken(Player player, float amount) {
        CompoundTag tag = getAbilityTag(player);
        // Negative amounts add nothing, so the total never goes down between resets.
        tag.m_128350_(damageTakenTag, tag.m_128457_(damageTakenTag) + Math.max(0.0F, amount));
    }

    private int getCombatStacks(Player player) {
        return getAbilityTag(player).m_128451_(combatStacksTag);
    }

    private float getDamageTaken(Player player) {
        return getAbilityTag(player).m_128457_(damageTakenTag);
    }

    private CompoundTag getAbilityTag(Player player) {
        CompoundTag persistentData = player.getPersistentData();
        // Creates the sub-tag on first use, so callers always write into a compound stored in the
        // player's persistent data.
        if (!persistentData.m_128441_(dataTag)) {
            persistentData.m_128365_(dataTag, new CompoundTag());
        }
        return persistentData.m_128469_(dataTag);
    }

    private void resetRecklessnessData(Player player) {
        CompoundTag tag = getAbilityTag(player);
        tag.m_128405_(combatStacksTag, 0);
        tag.m_128350_(damageTakenTag, 0.0F);
    }

    private static RecklessnessAbility getAbility() {
        // The cast holds because the static helpers fetch this registered entry and read its
        // fields.
        return (RecklessnessAbility) SuperHeroesAbilities.RECKLESSNESS.get();
    }

}
