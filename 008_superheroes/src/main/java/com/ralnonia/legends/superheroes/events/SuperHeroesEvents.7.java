package com.ralnonia.legends.superheroes.events;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.AdamantiumClawsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AmazonianResiliencePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderSensePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SymbioteRetaliationAbility;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman1966;
import com.ralnonia.legends.superheroes.armors.suits.robin.Robin1966;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.living.ISuperHeroesLiving;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.webswing.IWebSwing;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
import com.ralnonia.legends.superheroes.utils.interfaces.IKryptonian;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.InventoryHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.SoundClientHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Every handler here is static so the Forge event bus can register the class for the
 * "legends_superheroes" mod without creating an instance.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class SuperHeroesEvents {
    @SubscribeEvent
    public static void onWandererTrades(WandererTradesEvent e) {
        // Each listing is price, second price, result, max uses 1, 10 villager XP and a 0.6 price
        // multiplier, so every offer can be bought once before it runs out.
        e.getGenericTrades().add(new BasicItemListing(PotionUtils.m_43549_(new ItemStack(Items.f_42589_, 1), Potions.f_43612_), new ItemStack(LegendsItems.ETHEREAN_BOTTLE.get(), 1), new ItemStack(SuperHeroesItems.GRANDMASTER_FORMULA.get(), 1), 1, 10, 0.6F));
        e.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 24), new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_GRAY.get(), 9), new ItemStack(SuperHeroesItems.PNEUMATIC_TUBE.get(), 1), 1, 10, 0.6F));
        e.getGenericTrades().add(new BasicItemListing(new ItemStack(LegendsItems.HIGH_TECH_ELECTRONICS.get(), 9), new ItemStack(SuperHeroesItems.LIGHTNING_STONE_INGOT.get(), 9), new ItemStack(SuperHeroesItems.VIBRO_SMASHERS_GAUNTLET_TECH_PIECE.get(), 1), 1, 10, 0.6F));
        e.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42415_, 5), new ItemStack(LegendsItems.PHOTON_CAPACITOR.get(), 1), new ItemStack(SuperHeroesItems.OBLITERATOR_DIAMOND.get(), 1), 1, 10, 0.6F));
    }

    /**
     * The running flag is cleared before the animation lookup, so a missing animation does not
     * make this retry on every later tick.
     */
    private static void handleSpeedsterRunEnd(TickEvent.PlayerTickEvent event, ILightningTrail lightningTrail, ISuperHeroesPlayer cap) {
        if (cap.wasSpeedsterRunning() && event.player.m_9236_().f_46443_) {
            cap.setWasSpeedsterRunning(false);
            if (event.player.m_20096_()) {
                KeyframeAnimation anim = (KeyframeAnimation) LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(SuperHeroesAnimations.SPEEDSTER_RUN_END.MODID, SuperHeroesAnimations.SPEEDSTER_RUN_END.getName()));
                // Returning here also skips the lightning transition sound below, so that sound
                // needs the end animation to be registered.
                if (anim == null) return;
                // The cast to AbstractClientPlayer relies on the level check at the top of this
                // method to keep other player types out.
                ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) event.player).get(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
                layer.setAnimation(new LegendsPlayerAnimator(anim, event.player, SuperHeroesAnimations.SPEEDSTER_RUN_END.category));
                AnimationHelper.setSpeedVisualOverride(event.player, 6);
            }
            if (lightningTrail != null && lightningTrail.isActive(event.player))
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT,() -> () -> SoundClientHelper.playLightningTransitionSound(event, lightningTrail));
        }
    }

    private static void markSpeedsterRunning(ISuperHeroesPlayer cap) {
        cap.setWasSpeedsterRunning(true);
    }

    /**
     * Restores the tracker to its full 24000; restoreRespawnState reapplies COAL_CRUSH for
     * whatever is left of it.
     */
    private static void resetCoalCrushTracker(ISuperHeroesPlayer cap) {
        cap.setCoalCrushTracker(24000);
    }

    /**
     * Only Batman1966 or Robin1966 suits qualify, and the held stack check must also pass.
     */
    private static void triggerPowBamParticles(AttackEntityEvent event, ISuperHeroesLiving cap) {
        if (ArmorHelper.isPlayerACharacter(event.getEntity())) {
            if ((ArmorHelper.getCharacter(event.getEntity()).getSuit() instanceof Batman1966 || ArmorHelper.getCharacter(event.getEntity()).getSuit() instanceof Robin1966) && event.getEntity().m_21205_().m_41619_()) {
                // The 10-tick timer throttles the effect: the sound plays again only once the
                // timer has reached 0.
                if (cap.getPowBamParticleTicks() <= 0) {
                    cap.setPowBamParticleTicks(10);
                    event.getEntity().m_5496_(SuperHeroesSounds.POW_BAM, 1.0F, 1.0F);
                }
            }
        }
    }

    private static void applyKryptoniteAndShockAttack(LivingEntity target, Player owner, ISuperHeroesPlayer cap) {
        // A target that is not an IKryptonian character gets no poisoning, even with the knuckles
        // worn.
        if (cap.isWearingKryptoniteKnuckles() && EntityHelper.getCharacter(target, LegendsCharacter.class) != null && EntityHelper.getCharacter(target, LegendsCharacter.class) instanceof IKryptonian)
            LegendsAbilities.addEffect(target, SuperHeroesAbilities.KRYPTONITE_POISONING.get(), 100, 1);
        // The damage call is the last operand, so damage is only attempted after the 50% roll and
        // the mana check pass. Mana must be above 5 and costs 5; for example, 6 leaves 1.
        if (cap.isWearingShockGloves() && owner.m_217043_().m_188501_() < 0.5f && !target.m_9236_().f_46443_ && AttributeHelper.getMana(owner) > 5 && target.m_6469_(LegendsDamageSource.shock(owner.m_9236_(), target, owner, 40, false, false), (float) EntityHelper.getMeleeDamage(owner) + 5.0f)) {
            LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.TASER_ATTACK, 1.0F, 1.0F);
            // Slowness and mana use happen only when the damage call returned true.
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
            AttributeHelper.consumeManaAndSync(owner, 5);
        }
    }

    /**
     * Each hit adds 6 percent only when the hit timer is 0. The timer is then set to 20, so
     * further hits add nothing until it reads 0 again.
     */
    private static void onSymbioteRageHit(ISuperHeroesPlayer cap) {
        if (cap.getSymbioteRageMeterHitTime() == 0) {
            cap.addSymbioteRageMeterPercent(6);
            cap.setSymbioteRageMeterHitTimer(20);
        }
    }

    private static void handleSymbioteRetaliation(Player player, boolean symbioteRetaliation, LivingAttackEvent event, ISuperHeroesPlayer cap) {
        // On a 0–99 roll, 50 or more (half the time) starts a 20-tick retaliation window with a
        // 300-tick cooldown; otherwise only a 100-tick cooldown is set.
        if (cap.getSymbioteRetaliationCooldown() == 0) {
            int rand = player.m_9236_().f_46441_.m_188503_(100);
            if (rand >= 50) {
                cap.setSymbioteRetaliationCooldown(300);
                cap.setSymbioteRetaliationDuration(20);
            }
            else cap.setSymbioteRetaliationCooldown(100);
        }
        // The window opened by the roll above can cancel this same attack.
        if (cap.getSymbioteRetaliationDuration() > 0 && symbioteRetaliation) {
            event.setCanceled(true);
            SymbioteRetaliationAbility symbioteRetaliationAbility = (SymbioteRetaliationAbility) EntityHelper.getAbility(player, SuperHeroesAbilities.SYMBIOTE_RETALIATION.get());
            if (symbioteRetaliationAbility != null) symbioteRetaliationAbility.onAttackAttempt(player);
        }
    }
    private static void applyPhaseDefense(LivingAttackEvent event, ISuperHeroesPlayer cap) {
        if (cap.isPhasingAttack()) {
            // Shock, freezing and psychic damage always get through, even when they are also
            // physical, projectile or AOE.
            boolean phasing = EntityHelper.checkAbilityActive(event.getEntity(), (LegendsAssignableAbility) SuperHeroesAbilities.PHASE.get()) && !LegendsDamageSource.isShock(event.getSource()) && !LegendsDamageSource.isFreezing(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
            // The result is ORed with the current state so this check never un-cancels an attack
            // another handler blocked.
            event.setCanceled(event.isCanceled() || phasing);
        }
    }

    private static void applyOverclockDefense(LivingAttackEvent event, ISuperHeroesPlayer cap) {
        if (cap.isOverclocking()) {
            boolean overclockPassive = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.OVERCLOCK_PASSIVE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_276093_(DamageTypes.f_268450_));
            event.setCanceled(event.isCanceled() || overclockPassive);
        }
    }

    private static void applyAdamantiumClawsBlock(Player player, LivingAttackEvent event, ISuperHeroesPlayer cap) {
        // Blocking needs both a cooldown above 40 and this exact animation id to be active.
        if (cap.clawsBlockCooldown() > 40 && "animation.player.claws_block".equals(AnimationHelper.getActiveAnimation(player))) {
            boolean braceletBlock = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.ADAMANTIUM_CLAWS_PASSIVE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
            event.setCanceled(event.isCanceled() || braceletBlock);
            if (braceletBlock) {
                AdamantiumClawsPassiveAbility adamantiumClawsPassiveAbility = (AdamantiumClawsPassiveAbility) EntityHelper.getAbility(player, SuperHeroesAbilities.ADAMANTIUM_CLAWS_PASSIVE.get());
                if (adamantiumClawsPassiveAbility != null) adamantiumClawsPassiveAbility.onAttackAttempt(player);
            }
        }
    }

    private static void applyAmazonianBraceletBlock(Player player, LivingAttackEvent event, ISuperHeroesPlayer cap) {
        // Same rule as the claws block, keyed to the bracelet animation and the
        // AMAZONIAN_RESILIENCE ability.
        if (cap.braceletBlockCooldown() > 40 && "animation.player.bracelet_block".equals(AnimationHelper.getActiveAnimation(player))) {
            boolean braceletBlock = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.AMAZONIAN_RESILIENCE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
            event.setCanceled(event.isCanceled() || braceletBlock);
            if (braceletBlock) {
                AmazonianResiliencePassiveAbility amazonianResiliencePassiveAbility = (AmazonianResiliencePassiveAbility) EntityHelper.getAbility(player, SuperHeroesAbilities.AMAZONIAN_RESILIENCE.get());
                if (amazonianResiliencePassiveAbility != null) amazonianResiliencePassiveAbility.onAttackAttempt(player);
            }
        }
    }

    private static void applySpiderSenseBlock(LivingAttackEvent event, Player player, ISuperHeroesPlayer cap) {
        if (cap.getSpiderSenseDuration() > 0) {
            boolean spiderSensePassive = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
            event.setCanceled(event.isCanceled() || spiderSensePassive);
            if (spiderSensePassive) {
                SpiderSensePassiveAbility spiderSensePassiveAbility = (SpiderSensePassiveAbility) EntityHelper.getAbility(player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get());
                if (spiderSensePassiveAbility != null) spiderSensePassiveAbility.onAttackAttempt(player);
            }
        }
    }

    private static void tickWearableDevices(TickEvent.PlayerTickEvent event, ISuperHeroesPlayer cap) {
        // This effect is applied before the check below, so it still lands on the tick the
        // rebreather is removed.
        if (cap.isWearingRebreather()) LegendsAbilities.addEffect(event.player, MobEffects.f_19608_, 100, 10);
        // Characters that are not IBatGadget cannot keep these devices. Each device is handed back
        // to the inventory, or dropped when the inventory is full.
        if (ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IBatGadget)) {
            if (cap.isWearingRebreather()) {
                // The state is cleared before the item is returned, so the item is given only once
                // and not on every later tick.
                cap.setRebreatherState(false);
                if (!InventoryHelper.isInventoryFull(event.player))
                    event.player.m_36356_(new ItemStack(SuperHeroesItems.REBREATHER.get()));
                else event.player.m_36176_(new ItemStack(SuperHeroesItems.REBREATHER.get()), false);
            }
            if (cap.isWearingKryptoniteKnuckles()) {
                cap.setKryptoniteKnucklesState(false);
                if (!InventoryHelper.isInventoryFull(event.player))
                    event.player.m_36356_(new ItemStack(SuperHeroesItems.KRYPTONITE_KNUCKLES.get()));
                else event.player.m_36176_(new ItemStack(SuperHeroesItems.KRYPTONITE_KNUCKLES.get()), false);
            }
            if (cap.isWearingShockGloves()) {
                cap.setShockGlovesState(false);
                if (!InventoryHelper.isInventoryFull(event.player))
                    event.player.m_36356_(new ItemStack(SuperHeroesItems.SHOCK_GLOVES.get()));
                else event.player.m_36176_(new ItemStack(SuperHeroesItems.SHOCK_GLOVES.get()), false);
            }
        }
    }

    private static void resetGodBlastEnergy(ISuperHeroesPlayer cap) {
        if (cap.getGodBlastEnergy() != 0) cap.setGodBlastEnergy(0);
    }

    private static void resetSolarEnergy(ISuperHeroesPlayer cap) {
        if (cap.getSolarEnergy() != 0) cap.setSolarEnergy(0);
    }

    private static void stopWebSwinging(IWebSwing cap) {
        cap.setWebSwinging(false);
    }

    private static void disableFlightMode(ILegendsPlayer cap) {
        if (cap.isInFlightMode()) cap.setFlightMode(false);
    }

    private static void showExplosiveFuseParticles(LivingEntity entity, ServerLevel serverLevel, ILegendsLiving cap) {
        int fuseTicks = cap.getAttachedExplosiveTicks();
        // Particles only appear on even fuse ticks of 2 or more. At 12 there is small dust plus
        // one extra particle. At 10 there is large dust alone, because 10 % 4 is not 0.
        if (fuseTicks <= 1 || fuseTicks % 2 != 0) return;

        // Particles sit at 62% of the entity's height.
        double y = entity.m_20186_() + entity.m_20206_() * 0.62;
        float pulseScale = fuseTicks <= 10 ? 1.25F : 0.9F;
        serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.06F, 0.0F), pulseScale), entity.m_20185_(), y, entity.m_20189_(), 2, 0.16, 0.22, 0.16, 0.01);
        if (fuseTicks % 4 == 0) {
            serverLevel.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), y, entity.m_20189_(), 1, 0.08, 0.12, 0.08, 0.005);
        }
    }

    private static void resetAimingAnimation(Player player, ILegendsPlayer cap) {
        String animationTag = cap.getCurrentAnimationTag();
        // sync is called only when a reset actually happened.
        if (player.m_6047_() && isAimingAnimation(animationTag)) {
            AnimationHelper.resetFramework(player);
            cap.sync();
        }
    }

    private static void resetHomelanderBegCooldown(ISuperHeroesPlayer cap) {
        cap.setHomelanderBegCooldown(0);
    }

    private static void restoreRespawnState(Player player, PlayerEvent.PlayerRespawnEvent event, ISuperHeroesPlayer cap) {
        // COAL_CRUSH is reapplied for the remaining tracker ticks at amplifier 1. It is skipped
        // when the tracker is 0 or the ability is already present.
        if (cap.getCoalCrushTracker() > 0 && !EntityHelper.hasAbility(player, SuperHeroesAbilities.COAL_CRUSH.get()))
            LegendsAbilities.addEffect(event.getEntity(), SuperHeroesAbilities.COAL_CRUSH.get(), cap.getCoalCrushTracker(), 1);
        // A weapon marked spawned but not dropped is marked unspawned, so hasSpawnedMjolnir reads
        // false after respawn. The same applies to Stormbreaker below.
        if (!cap.isMjolnirDropped() && cap.hasSpawnedMjolnir()) cap.setMjolnirSpawned(false);
        if (!cap.isStormbreakerDropped() && cap.hasSpawnedStormbreaker()) cap.setStormbreakerSpawned(false);
    }

}
