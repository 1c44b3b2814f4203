package com.ralnonia.legends.superheroes.events;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebWingsAbility;
import com.ralnonia.legends.superheroes.blocks.OilSlickBlock;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.living.SuperHeroesLivingEntityProvider;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.items.CapShieldItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinClear;
import com.ralnonia.legends.superheroes.utils.character.SpeedForceTravelHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IKryptonian;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class SuperHeroesEvents {

    // Holding the exit input with empty hands for 40 ticks sends the player back out of the speedforce.
    private static void handleManualSpeedforceExit(ServerPlayer player, ServerLevel serverLevel, boolean negativeSpeedforce) {
        CompoundTag data = player.getPersistentData();
        int inputTicks = data.m_128451_("speedforce_manual_exit_input_ticks");
        // This is worked out before the countdown below, so a counter of 1 still counts as held on
        // this call.
        boolean holdingExitInput = inputTicks > 0 && player.m_21205_().m_41619_() && player.m_21206_().m_41619_();
        if (inputTicks > 0) {
            // The input counter only decays here and never goes below zero, so the exit stalls
            // unless something keeps it topped up.
            data.m_128405_("speedforce_manual_exit_input_ticks", inputTicks - 1);
        }
        if (holdingExitInput) {
            int exitTicks = data.m_128451_("speedforce_manual_exit_ticks") + 1;
            // Progress is reset before the player returns, so a later visit starts from zero.
            if (exitTicks >= 40) {
                data.m_128405_("speedforce_manual_exit_ticks", 0);
                SpeedForceTravelHelper.returnToOverworld(player, serverLevel, negativeSpeedforce);
                player.m_213846_(Component.m_237113_("You opened a path back to Earth.").m_130940_(negativeSpeedforce ? ChatFormatting.DARK_PURPLE : ChatFormatting.GOLD));
            } else {
                // The status shows only on multiples of 20, using integer division; at 20 ticks it
                // reads (40 - 20) / 20 = 1s.
                if (exitTicks % 20 == 0) {
                    player.m_5661_(Component.m_237113_("Tearing open an exit... " + ((40 - exitTicks) / 20) + "s").m_130940_(negativeSpeedforce ? ChatFormatting.DARK_PURPLE : ChatFormatting.GOLD), true);
                }
                data.m_128405_("speedforce_manual_exit_ticks", exitTicks);
            }
        } else {
            // Any call without held input drops progress to zero, so the 40 ticks must be
            // unbroken.
            data.m_128405_("speedforce_manual_exit_ticks", 0);
        }
    }

    /**
     * Both damage kinds are built with the same null, 0 and false arguments and differ only in the
     * source type.
     */
    private static DamageSource speedforceDamage(ServerLevel serverLevel, ServerPlayer player, boolean negativeSpeedforce) {
        return negativeSpeedforce ? SuperHeroesDamageSource.negativeSpeedforce(serverLevel, player, null, 0, false, false) : SuperHeroesDamageSource.speedforce(serverLevel, player, null, 0, false, false);
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        // Protocols end only for ServerPlayer instances; the capability callback and toxin clear
        // run for every respawning player.
        if (player instanceof ServerPlayer serverPlayer) {
            StarkSystemsService.endProtocols(serverPlayer, true);
        }
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(iSuperHeroesPlayer -> _lambda$onRespawn$2(player, event, iSuperHeroesPlayer));
        clearScorpionToxinState(player);
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(iSuperHeroesPlayer -> _lambda$onLivingDeath$3(iSuperHeroesPlayer));
        }
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            StarkSystemsService.endProtocols(serverPlayer, true);
        }
        // The toxin state is cleared for every dying entity, not only players.
        clearScorpionToxinState(event.getEntity());
    }

    private static void clearScorpionToxinState(LivingEntity entity) {
        if (entity.m_9236_().f_46443_) {
            return;
        }
        boolean hadToxin = entity.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get());
        // The source key is read before the removal below; reading it afterwards would always give
        // false and suppress the packet.
        boolean hadSource = entity.getPersistentData().m_128403_("sh_scorpion_toxin_src");
        entity.getPersistentData().m_128473_("sh_scorpion_toxin_src");
        if (hadToxin) {
            entity.m_21195_(SuperHeroesAbilities.SCORPION_TOXIN.get());
        }
        // The source tag is always removed, but a packet goes out only when the effect or the
        // source tag was present, so clean entities cause no traffic.
        if (!hadToxin && !hadSource) {
            return;
        }
        ClientPacketScorpionToxinClear clearPacket = new ClientPacketScorpionToxinClear(entity.m_19879_());
        // Players get the clear packet themselves as well as their trackers; other entities only
        // reach their trackers.
        if (entity instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(clearPacket, serverPlayer);
        } else {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(clearPacket, entity);
        }
    }

    @SubscribeEvent
    public static void onShieldBlock(ShieldBlockEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        ItemStack stack = player.m_21211_();
        if (stack.m_41619_()) return;
        if (!(stack.m_41720_() == SuperHeroesItems.CAP_SHIELD.get())) return;
        // AOE-tagged damage cancels the event and returns before any kinetic gain.
        if (event.getDamageSource().m_269533_(LegendsDamageTags.AOE)) {
            event.setCanceled(true);
            return;
        }
        float blocked = event.getBlockedDamage();
        // Each block adds at least 4; for example, 6 blocked damage gives 6 * 2 + 4 = 16.
        float gain = blocked * 2f + 4f;
        float before = CapShieldItem.getKinetic(stack);
        CapShieldItem.addKinetic(stack, gain);
        player.m_36335_().m_41524_(stack.m_41720_(), 20);
        float after = CapShieldItem.getKinetic(stack);
        // Kinetic energy is read before and after the gain, so the FULL notice fires once when
        // crossing 100, not on every block while full.
        if (before < 100.0F && after >= 100.0F) {
            if (!player.m_9236_().f_46443_) {
                player.m_5661_(Component.m_237113_("Kinetic Energy FULL").m_130940_(ChatFormatting.LIGHT_PURPLE), true);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1.0f);
            }
        }
    }

    @SubscribeEvent
    public static void onUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        entity.getCapability(SuperHeroesLivingEntityProvider.CAPABILITY).ifPresent(iSuperHeroesLiving -> {
            iSuperHeroesLiving.updateTicks();
        });
        showAttachedExplosiveFuse(entity);
        if (entity instanceof Player player && hasGammaRadiationInInventory(player)) {
            // Exposure must be continuous: the counter grows each tick the item is carried and is
            // removed when it isn't. Poison starts after 100 consecutive ticks and is reapplied on
            // every tick after that.
            int heldTicks = entity.getPersistentData().m_128451_("superheroesHeldGammaExposureTicks") + 1;
            entity.getPersistentData().m_128405_("superheroesHeldGammaExposureTicks", heldTicks);
            if (!entity.m_9236_().f_46443_ && heldTicks >= 100 && !isPoisonImmuneSuit(player)) {
                LegendsAbilities.addEffect(entity, SuperHeroesAbilities.GAMMA_POISON.get(), 100, 1);
            }
        } else {
            entity.getPersistentData().m_128473_("superheroesHeldGammaExposureTicks");
        }
        handleOilSlick(entity);
        // Holding kryptonite poisons the holder and nearby Kryptonians
        if (!entity.m_9236_().f_46443_ && ((!entity.m_21120_(InteractionHand.MAIN_HAND).m_41619_() && (entity.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == SuperHeroesBlocks.KRYPTONITE_CLUSTER.get().m_5456_() || entity.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == SuperHeroesItems.KRYPTONITE_SHARD.get())) || (!entity.m_21120_(InteractionHand.OFF_HAND).m_41619_() && (entity.m_21120_(InteractionHand.OFF_HAND).m_41720_() == SuperHeroesBlocks.KRYPTONITE_CLUSTER.get().m_5456_() || entity.m_21120_(InteractionHand.OFF_HAND).m_41720_() == SuperHeroesItems.KRYPTONITE_SHARD.get())))) {
            // A cluster reaches 10 and a shard 5. The larger of the two hands sets the search box.
            double mainHandRange = entity.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == SuperHeroesBlocks.KRYPTONITE_CLUSTER.get().m_5456_() ? 10 : 5;
            double offHandRange = entity.m_21120_(InteractionHand.OFF_HAND).m_41720_() == SuperHeroesBlocks.KRYPTONITE_CLUSTER.get().m_5456_() ? 10 : 5;
            if ((EntityHelper.getCharacter(entity, LegendsCharacter.class)) != null && EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IKryptonian) {
                int countdown = 100;
                LegendsAbilities.addEffect(entity, SuperHeroesAbilities.KRYPTONITE_POISONING.get(), countdown, 1);
            }
            AABB boundingBox = entity.m_20191_().m_82400_(Math.max(mainHandRange, offHandRange));
            for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, boundingBox)) {
                // The holder is handled above and is skipped here.
                if (living == entity) continue;
                if ((EntityHelper.getCharacter(living, LegendsCharacter.class)) != null && EntityHelper.getCharacter(living, LegendsCharacter.class) instanceof IKryptonian && !entity.m_7307_(living)) {
                    if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                    int countdown = 100;
                    LegendsAbilities.addEffect(living, SuperHeroesAbilities.KRYPTONITE_POISONING.get(), countdown, 1);
                }
            }
        }
        if (event.getEntity() instanceof Player player) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> _lambda$onUpdate$4(player, iLegendsPlayer));
        }
    }

    private static void showAttachedExplosiveFuse(LivingEntity entity) {
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> _lambda$showAttachedExplosiveFuse$5(entity, serverLevel, iLegendsLiving));
    }

    private static boolean isAimingAnimation(String animationTag) {
        return SuperHeroesAnimations.AIM_WEB_SLING_RIGHT_ARM.getName().equals(animationTag)
                || SuperHeroesAnimations.AIM_WEB_SLING_LEFT_ARM.getName().equals(animationTag)
                || SuperHeroesAnimations.AIM.getName().equals(animationTag)
                || SuperHeroesAnimations.AIM_LEFT.getName().equals(animationTag);
    }

    @SubscribeEvent
    public static void onDamaged(LivingDamageEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        // Oil makes fire and sonic damage hit harder
        if (isOnOilSlick(event.getEntity()) && (LegendsDamageSource.isFire(event.getSource()) || LegendsDamageSource.isSonic(event.getSource()))) {
            // The amount is raised by 25%; for example, 8 becomes 10.
            event.setAmount(event.getAmount() * 1.25f);
        }
    }

    private static void handleOilSlick(LivingEntity entity) {
        if (entity.m_9236_().f_46443_) return;
        if (!isOnOilSlick(entity)) {
            // Stepping off the slick clears the cooldown, so the next step onto oil can slip at
            // once.
            entity.getPersistentData().m_128473_("superheroesOilSlipCooldown");
            return;
        }
        // The owner skips every effect and the cooldown countdown.
        if (isOilOwner(entity)) return;

        LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 1);
        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 6);
        if (entity instanceof Player player) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> _lambda$handleOilSlick$6(iLegendsPlayer));
        }

        // While the cooldown runs, the slowing effects above still refresh every call. The
        // cooldown is set to 12 and counts down to 0, so a slip can happen at most once every 13
        // calls on the slick.
        int cooldown = entity.getPersistentData().m_128451_("superheroesOilSlipCooldown");
        if (cooldown > 0) {
            entity.getPersistentData().m_128405_("superheroesOilSlipCooldown", cooldown - 1);
            return;
        }
        // Airborne or already prone entities neither slip nor restart the cooldown.
        if (!entity.m_20096_() || EntityHelper.hasAbility(entity, LegendsAbilities.PRONE.get())) return;

        // Slip: knock the entity prone and give it a small hop
        entity.getPersistentData().m_128405_("superheroesOilSlipCooldown", 12);
        LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), 40, 10);
        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
        // Players get a hop of +0.22 on top of their vertical speed. Other entities get at least
        // 0.28 vertical and keep 35% of their horizontal speed instead of 30%.
        if (entity instanceof Player player && player.m_20096_()) {
            player.m_6135_();
            player.m_20334_(player.m_20184_().f_82479_ * 0.3d, player.m_20184_().f_82480_ + 0.22d, player.m_20184_().f_82481_ * 0.3d);
            AnimationHelper.playAnimation(player, LegendsAnimations.PRONE);
        } else {
            entity.m_20334_(entity.m_20184_().f_82479_ * 0.35d, Math.max(entity.m_20184_().f_82480_, 0.28d), entity.m_20184_().f_82481_ * 0.35d);
        }
    }

    private static boolean isOnOilSlick(LivingEntity entity) {
        // Two heights are sampled, 0.05 above and 0.2 below the position, so a slick in either
        // block counts.
        BlockPos feetPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.05, entity.m_20189_());
        BlockPos belowFeetPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_());
        return entity.m_9236_().m_8055_(feetPos).m_60713_(SuperHeroesBlocks.OIL_SLICK.get()) || entity.m_9236_().m_8055_(belowFeetPos).m_60713_(SuperHeroesBlocks.OIL_SLICK.get());
    }

    private static boolean isOilOwner(LivingEntity entity) {
        if (entity instanceof Player player) {
            BlockPos feetPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.05, entity.m_20189_());
            BlockPos belowFeetPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_());
            // This checks the same two positions as isOnOilSlick; keep the offsets in step or
            // owners could be slowed by their own oil. Only players can be owners.
            return OilSlickBlock.isOwner(player.m_9236_(), feetPos, player.m_20148_()) || OilSlickBlock.isOwner(player.m_9236_(), belowFeetPos, player.m_20148_());
        }
        return false;
    }

    private static boolean hasGammaRadiationInInventory(Player player) {
        return player.m_150109_().m_36063_(new ItemStack(SuperHeroesBlocks.GAMMA_RADIATION.get().m_5456_()));
    }

    private static boolean isPoisonImmuneSuit(Player player) {
        if (ArmorHelper.isPlayerACharacter(player) && ArmorHelper.getCharacter(player) != null && ArmorHelper.getCharacter(player).getSuit() != null) {
            LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
            // Suits are matched by simple class name, so renaming a suit class drops it from this
            // list.
            return switch (suit.getClass().getSimpleName()) {
                case "Superman", "Supergirl", "SupermanMAWS", "SupermanAntiKryptonite", "Flash", "ReverseFlash", "IronMan", "IronManStealth", "Joker", "Joker2004", "Hulk", "SpiderMan", "SpiderManAdvancedSuit2", "SpiderManAdvancedSuit2RedBlack", "SpiderManHomecoming", "SpiderManFarFromHome", "SpiderManNoWayHome", "SpiderManWebOfShadows", "SpiderManBrandNewDay", "SpiderMan2099", "SpiderMan2099ANAD", "SymbioteSpiderMan", "SymbioteSpiderManSamRaimi", "Aquaman", "GreenGoblin", "Thor", "MoonKnight", "MoonKnightMCU" -> true;
                default -> false;
            };
        }
        return false;
    }

    @SubscribeEvent
    public static void onPotionEffectRemoved(MobEffectEvent event) {
        // Only effects whose type is a LegendsAbility are handled; a null effect instance returns
        // at once.
        if (event.getEffectInstance() == null || !(event.getEffectInstance().m_19544_() instanceof LegendsAbility ability)) return;

        if (ability instanceof WebWingsAbility) event.getEntity().m_20242_(false);
        if (ability instanceof WebShootersAbility) event.getEntity().getCapability(WebSwingProvider.CAPABILITY).ifPresent(capability -> _lambda$onPotionEffectRemoved$7(capability));
    }
}
