/*
 * Runs a three-mode mobility ability, with the mode chosen at activation: a sword-mode blade rush,
 * a board dash that tunnels through blocks and hits everything in range each tick, and a
 * crouch-started chain that teleports the player around a capped list of nearby targets.
 * Activation records duration, cost, damage and cooldown through LegendsAbilities. The per-tick
 * update then dispatches on chain state first, then sword mode, then board riding. Server chain
 * progress lives in a static map keyed by player UUID. Clients learn of it only through
 * ChainVisual packets, which renew a short lease in persistent data and queue beam streaks, while
 * a lowest-priority damage listener trims chain hits to a per-enemy cap.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SilverSurferFlightAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.utils.PhasingGameRuleHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.superheroes.utils.client.StormVisuals;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;

import org.joml.Quaternionf;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class WarpdashAbility extends LegendsAssignableAbility implements IVoidMoves
{
   private ResourceLocation warpFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "surfer_warpdash");
   private String warpEffectKey = "surfer_warpdash";

   private int duration = 100;
   private int damage = 15;
   /**
    * With the defaults this is 500 ticks; getDescription subtracts duration back out, so the
    * tooltip shows 400 ticks of cooldown.
    */
   private int cooldown = duration + 400;
   /**
    * Radius by which the player's bounding box is inflated to find dash and blade-rush targets.
    */
   private float range = 3.5F;
   private double destructionLookahead = 30.0D;
   private int bladeRushDuration = 24;
   private double bladeRushSpeed = 2.8D;
   /**
    * Used unsquared to size the search box and squared (10000) to keep targets and every hop
    * within this distance of the chain origin.
    */
   private float chainRange = 100.0F;
   private float chainStrikeDamage = 8.0F;
   private float chainDamageCap = 30.0F;
   private int chainDuration = 100;
   /**
    * Ticks between chain steps. With a 100-tick chain that is at most 20 steps, and since strikes
    * happen only on alternate steps, at most ten strikes.
    */
   private int chainStepInterval = 5;
   private int maxChainTargets = 8;
   // Client-side persistent data key holding the tick until which the chain visuals stay active
   private static final String CHAIN_LEASE = "SurferWarpChainUntil";
   /**
    * Server-side chain progress per player UUID, shared by the instance methods and the static
    * listeners; entries leave through endChain or logout.
    */
   private static final Map<UUID, ChainState> CHAINS = new HashMap<>();

   public WarpdashAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType phases, int cost)
   {
      super(name, category, type, phases, cost);
      // The overlay listener is client rendering code, so it is registered only on a client
      // distribution.
      if (FMLEnvironment.dist.isClient())
      {
         MinecraftForge.EVENT_BUS.addListener(this::onRenderBlockOverlay);
      }
   }

   /**
    * Tooltip lines for the ability; the cooldown line deducts duration because the stored cooldown
    * includes the active time.
    */
   public List<Component> getDescription()
   {
      List<Component> list = new ArrayList<>();

      list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
      list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
      list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
      list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));

      list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
      list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
      list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
      list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
      list.add(Component.m_237113_(" "));
      list.add(Component.m_237113_(ChatFormatting.GRAY + "Ride your board at lightspeed for 5 seconds, warping through obstacles and stunning anything in your path. Heals you 2 HP every enemy you run into, while restoring 2 Mana."));

      list.add(Component.m_237113_(ChatFormatting.GRAY + "Crouch in board mode to chain-warp between up to " + this.maxChainTargets + " visible enemies within " + this.chainRange + " blocks. Reposition between strikes, dealing " + this.chainStrikeDamage + " per hit, capped at " + this.chainDamageCap + " damage per enemy. Lasts up to " + BookOfLegends.getTimeConverstion(this.chainDuration) + ". With a +10 second cooldown."));

      return list;
   }

   /**
    * Checks run in a fixed order: immobilised, then sword mode, then board flight, then crouch.
    * Each early return happens before setAbility, so a refused activation records nothing.
    */
   @Override
   public void onActivate(Player player, Map<Integer, Boolean> keysPressed)
   {
      if (EntityHelper.isMovementImpaired(player))
      {
         SuperHeroesPlayerHelper.sendAbilityError(player, "Must not be immobilized to perform task.");
         return;
      }

      // Clears any warp effect still playing from an earlier use before a new mode starts.
      this.stopEffect(player);

      if (SurferSwordAbility.isSwordMode(player))
      {
         if (!SurferSwordAbility.isHoldingSword(player))
         {
            SuperHeroesPlayerHelper.sendAbilityError(player, "You must be holding your Surfer Sword to use Galactic Blade Rush.");
            return;
         }

         LegendsAbilities.setAbility(player, this,  this.bladeRushDuration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
         AnimationHelper.playAnimation(player, SuperHeroesAnimations.CRESCENT_SLASH);
         // The slash effect is sent only from the server copy of the player.
         if (!player.m_9236_().f_46443_)
         {
            SuperHeroesPlayerHelper.sendEntityEffect(player, ResourceLocation.fromNamespaceAndPath("legends_superheroes", "surfer_slash"), 2);
         }
         return;
      }

      // If board flight cannot start, the ability ends here without being set.
      if (!SuperHeroesPlayerHelper.tryStartSurferBoardFlight(player, false))
      {
         return;
      }

      // This branch selects the chain, which the description ties to crouching in board mode.
      if (player.m_6144_())
      {
         this.startChain(player);
         return;
      }

      this.launchOntoBoard(player);
      LegendsAbilities.setAbility(player, this,  this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
      AnimationHelper.playAnimation(player, SuperHeroesAnimations.SURFER_FLIGHT_FAST);

      if (!player.m_9236_().f_46443_)
      {
         // The effect lasts exactly the dash duration and is applied only on the server.
         LegendsAbilities.addEffect(player, MobEffects.f_19609_, this.duration, 1);
      }
   }

   /**
    * Besides the base reset, this ends any chain, stops the warp effect and resets animation. The
    * failure paths in update and tickChain rely on that cleanup.
    */
   @Override
   public void resetTicks(LivingEntity entity, boolean playSounds)
   {
      super.resetTicks(entity, playSounds);
      if (entity instanceof Player player)
      {
         endChain(player);
         this.stopEffect(player);
         AnimationHelper.resetFramework(player);
      }
   }

   /**
    * Chain state is checked before sword and board logic so a running chain never also dashes. Any
    * inactive tick tears down both chain and effect.
    */
   @Override
   public void update(LivingEvent.LivingTickEvent event)
   {
      super.update(event);
      if (!(event.getEntity() instanceof Player player)) return;
      if (!this.isActive(player))
      {
         endChain(player);
         this.stopEffect(player);
         return;
      }

      if (isChaining(player))
      {
         if (player instanceof ServerPlayer serverPlayer)
         {
            // Only the server advances the chain; the client merely keeps the whirlpool effect
            // alive while its lease holds.
            this.tickChain(serverPlayer);
         }
         else if (player.m_9236_().f_46443_)
         {
            PhotonEffectHelper.startEffect(player, this.warpEffectKey, this.warpFx, 0, null, getWhirlpoolRotation(player));
         }
         return;
      }

      if (SurferSwordAbility.isSwordMode(player))
      {
         if (!SurferSwordAbility.isHoldingSword(player))
         {
            this.resetTicks(player, false);
            return;
         }
         this.updateBladeRush(player);
         return;
      }

      // Losing the board mid-dash relaunches if flight can restart, otherwise the ability resets.
      if (!SilverSurferFlightAbility.isRidingBoard(player))
      {
         if (!SuperHeroesPlayerHelper.tryStartSurferBoardFlight(player, false))
         {
            this.resetTicks(player, false);
            return;
         }
         this.launchOntoBoard(player);
         return;
      }

      if (player.m_9236_().f_46443_)
      {
         // The client stops the effect one tick early, at tick 99 of 100, so it does not outlive
         // the ability.
         if (this.getCurrentTick(player) >= this.duration - 1)
         {
            this.stopEffect(player);
            return;
         }
         PhotonEffectHelper.startEffect(player, this.warpEffectKey, this.warpFx, 0, null, getWhirlpoolRotation(player));
         return;
      }

      Vec3 direction = player.m_20154_().m_82541_();
      // Blocks ahead are cleared every server tick, so the dash tunnels along the look direction.
      SuperHeroesPlayerHelper.destroyBlocksInTunnel(player, this.destructionLookahead, 1.75D, 2.0D, 45.0F);
      for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range)))
      {
         if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) continue;
         // When the damage call returns false, knockback, effects, the 2 HP heal and the 2 mana
         // are all skipped for that target.
         if (!target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 30, false, true), this.getDamage(player)))
            continue;
         // Knockback follows the look direction scaled by 2.4 plus 0.45 upward; looking straight
         // along +X gives (2.4, 0.45, 0).
         target.m_20256_(direction.m_82490_(2.4D).m_82520_(0.0D, 0.45D, 0.0D));
         target.f_19864_ = true;
         LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
         LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 1);
         SuperHeroesPlayerHelper.stunTarget(target, 20);
         LegendsSounds.playSoundAtEntity(target, LegendsSounds.SHOCKWAVE, 1.4F, 1.25F);
         player.m_5634_(2.0F);
         AttributeHelper.addManaAndSync(player, 2);
      }
   }

   /**
    * Runs only on the server. Targets are filtered by squared distance so the corners of the cubic
    * search box are excluded. They are sorted nearest first, cut to maxChainTargets and kept as
    * UUIDs so each step re-resolves them.
    */
   private void startChain(Player player)
   {
      if (!(player instanceof ServerPlayer server)) return;
      List<UUID> targets = server.m_284548_()
         .m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.chainRange), target -> SuperHeroesPlayerHelper.isValidTarget(player, target) && !target.m_20159_() && target.m_20280_(player) <= this.chainRange * this.chainRange)
            .stream().sorted(Comparator.comparingDouble(player::m_20280_))
            .limit(this.maxChainTargets).map(Entity::m_20148_).toList();
      if (targets.isEmpty())
      {
         // With no targets nothing is set, so no cost or cooldown is recorded.
         SuperHeroesPlayerHelper.sendAbilityError(player, "No visible enemies within " + (int) this.chainRange + " blocks.");
         return;
      }

      // The chain gets its own cooldown of chainDuration + 600, 700 ticks with defaults.
      LegendsAbilities.setAbility(player, this, this.chainDuration, this.getDefaultCost(), this.damage, this.chainDuration + 600, this.chainRange);
      CHAINS.put(player.m_20148_(), new ChainState(player.m_20182_(), targets, player.m_9236_().m_46467_() + this.chainDuration));
      this.launchOntoBoard(player);
      // Launching turns flight mode on, and zeroing velocity afterwards leaves the player hovering
      // at the origin.
      player.m_20256_(Vec3.f_82478_);
      AnimationHelper.playAnimation(player, SuperHeroesAnimations.SURFER_FLIGHT_FAST);
      // Sending identical from and to renews the client lease without drawing a streak.
      syncChain(server, player.m_20182_(), player.m_20182_(), true);
   }

   /**
    * On the client, chaining means the lease tick is still ahead of the player's tick counter; on
    * the server it means a map entry exists.
    */
   public static boolean isChaining(Player player)
   {
      return player.m_9236_().f_46443_ ? player.getPersistentData().m_128454_(CHAIN_LEASE) > player.f_19797_ : CHAINS.containsKey(player.m_20148_());
   }

   /**
    * Returns true after freezing velocity and fall distance, but only while chaining and when the
    * first check passes; otherwise it changes nothing.
    */
   public static boolean travel(Player player)
   {
      if (player.m_7578_() && isChaining(player))
      {
         player.m_20256_(Vec3.f_82478_); player.f_19789_ = 0.0F; player.m_267651_(false); return true;
      }
      return false;
   }

   /**
    * Called each server tick while chaining. The player is held still every tick, but targets are
    * chosen and teleports made only once per chainStepInterval.
    */
   private void tickChain(ServerPlayer player)
   {
      ChainState chain = CHAINS.get(player.m_20148_());
      long now = player.m_9236_().m_46467_();
      if (chain == null) return;
      // Death, the other entity check, immobilisation, switching to sword mode or reaching expiry
      // all end the chain through resetTicks.
      if (!player.m_6084_() || player.m_20159_() || EntityHelper.isMovementImpaired(player) || SurferSwordAbility.isSwordMode(player) || now >= chain.expires)
      {
         this.resetTicks(player, false);
         return;
      }

      player.m_20256_(Vec3.f_82478_);
      player.f_19789_ = 0.0F;
      if (now < chain.nextStep) return;
      chain.nextStep = now + this.chainStepInterval;

      LivingEntity target = null;
      // Walks at most once around the list from the current index, skipping targets that are gone,
      // invalid, too far from the origin or already at the cap. Each skip resets approaching so
      // the next target begins with a distant hop.
      for (int attempt = 0; attempt < chain.targets.size(); attempt++)
      {
         Entity entity = player.m_284548_().m_8791_(chain.targets.get(chain.index));
         if (entity instanceof LivingEntity living && SuperHeroesPlayerHelper.isValidTarget(player, living) && !living.m_20159_() && living.m_20182_().m_82557_(chain.origin) <= this.chainRange * this.chainRange && chain.damage.getOrDefault(living.m_20148_(), 0.0F) < this.chainDamageCap)
         {
            target = living;
            break;
         }
         chain.index = (chain.index + 1) % chain.targets.size();
         chain.approaching = false;
      }
      if (target == null)
      {
         this.resetTicks(player, false);
         return;
      }

      Vec3 destination = findChainDestination(player, target, chain);
      // When no reachable spot exists, this target is skipped. A stationary sync still renews the
      // client lease.
      if (destination == null)
      {
         chain.index = (chain.index + 1) % chain.targets.size();
         chain.approaching = false;
         syncChain(player, player.m_20182_(), player.m_20182_(), true);
         return;
      }
      Vec3 previous = player.m_20182_();
      // Teleports through the connection while keeping the current rotation. The sync afterwards
      // gives clients the streak from the old position to the new one.
      player.f_8906_.m_9774_(destination.f_82479_, destination.f_82480_, destination.f_82481_, player.m_146908_(), player.m_146909_());
      syncChain(player, previous, destination, true);

      // A strike needs an approach step, line of sight and the two boxes within 3 blocks, so a
      // far-orbit hop never deals damage.
      if (chain.approaching && player.m_142582_(target) && target.m_20191_().m_82400_(3.0D).m_82381_(player.m_20191_()))
      {
         // striking marks the one entity capChainDamage should trim. The finally block clears it
         // even if the damage call throws.
         chain.striking = target.m_20148_();
         try
         {
            float remaining = remainingStrike(chain.damage.getOrDefault(target.m_20148_(), 0.0F), this.chainStrikeDamage, this.chainDamageCap);
            if (target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 30, false, true), remaining))
            {
               LegendsSounds.playSoundAtEntity(target, LegendsSounds.SHOCKWAVE, 1.2F, 1.35F);
               LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 1);
            }
         }
         finally
         {
            chain.striking = null;
         }
         chain.index = (chain.index + 1) % chain.targets.size();
      }
      // Steps alternate between a distant reposition and a close approach; hops rotates the orbit
      // angle on every step.
      chain.approaching = !chain.approaching;
      chain.hops++;
   }

   // Damage still allowed for a strike so the per-enemy total never exceeds the cap
   static float remainingStrike(float dealt, float strike, float cap)
   {
      return Math.min(strike, Math.max(0.0F, cap - dealt));
   }

   /**
    * Tries 12 points around the target, 60 degrees apart and offset by hops * 2.4 radians.
    * Approach points sit 2.2 plus half the target width away, 0.2 up; for a width of 0.6 that is
    * 2.5 blocks. Distant points use radius 36 for the first six tries, then 16, and sit 3 up.
    * Returns null if none is within chainRange of the origin and passes the route check.
    */
   private Vec3 findChainDestination(ServerPlayer player, LivingEntity target, ChainState chain)
   {
      for (int attempt = 0; attempt < 12; attempt++)
      {
         double angle = chain.hops * 2.4D + attempt * Math.PI / 3.0D;
         double radius = chain.approaching ? 2.2D + target.m_20205_() * 0.5D : attempt < 6 ? 36D : 16D;
         Vec3 point = target.m_20182_().m_82520_(Math.cos(angle) * radius, chain.approaching ? 0.2D : 3.0D, Math.sin(angle) * radius);
         if (point.m_82557_(chain.origin) <= this.chainRange * this.chainRange && safeChainRoute(player, point)) return point;
      }
      return null;
   }

   /**
    * Samples the straight path every half block, so a 10-block move gives 20 samples and a
    * zero-length move gives one. Each sample checks the block there with two level tests and the
    * player box shifted to that point for collision; any failure rejects the whole route.
    */
   private boolean safeChainRoute(ServerPlayer player, Vec3 destination)
   {
      Vec3 step = destination.m_82546_(player.m_20182_());
      int samples = Math.max(1, (int) Math.ceil(step.m_82553_() / 0.5D));
      for (int sample = 1; sample <= samples; sample++)
      {
         Vec3 offset = step.m_82490_((double) sample / samples);
         BlockPos block = BlockPos.m_274446_(player.m_20182_().m_82549_(offset));
         if (!player.m_9236_().m_46805_(block) || !player.m_9236_().m_6857_().m_61937_(block) || !player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(offset))) return false;
      }
      return true;
   }

   /**
    * Lowest priority means it sees the amount after other listeners have changed it. It acts only
    * on the entity currently being struck by that player's chain.
    */
   @SubscribeEvent(priority = EventPriority.LOWEST)
   public static void capChainDamage(LivingDamageEvent event)
   {
      if (event.getSource().m_7639_() instanceof Player player)
      {
         ChainState chain = CHAINS.get(player.m_20148_());
         if (chain != null && event.getEntity().m_20148_().equals(chain.striking))
         {
            // The cap is read from the registered ability, which this cast requires to be a
            // WarpdashAbility.
            WarpdashAbility ability = (WarpdashAbility) SuperHeroesAbilities.WARPDASH.get();
            UUID target = event.getEntity().m_20148_();
            float previous = chain.damage.getOrDefault(target, 0.0F);
            // Negative amounts are clamped to zero. For example, 28 already dealt and an incoming
            // 8 lets 2 through and records a total of 30.
            float accepted = remainingStrike(previous, Math.max(0.0F, event.getAmount()), ability.chainDamageCap);
            event.setAmount(accepted); chain.damage.put(target, previous + accepted);
         }
      }
   }

   /**
    * Sends to every player tracking this one and to the player itself, so the owner also sees
    * streaks and holds the lease.
    */
   private static void syncChain(ServerPlayer player, Vec3 from, Vec3 to, boolean active)
   {
      SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ChainVisual(player.m_19879_(), from, to, active), player);
   }

   private static void endChain(Player player)
   {
      // Only a chain that actually existed sends the inactive packet, which sets each client's
      // lease to 0.
      if (player instanceof ServerPlayer server && CHAINS.remove(player.m_20148_()) != null)
      {
         player.m_20256_(Vec3.f_82478_);
         syncChain(server, player.m_20182_(), player.m_20182_(), false);
      }
      // Clears the lease locally, so the client stops chaining at once instead of waiting out the
      // 15-tick lease.
      if (player.m_9236_().f_46443_) player.getPersistentData().m_128473_(CHAIN_LEASE);
   }

   @SubscribeEvent
   public static void logout(PlayerEvent.PlayerLoggedOutEvent event)
   {
      // Drops chain state for a departing player so the static map keeps nothing for them.
      CHAINS.remove(event.getEntity().m_20148_());
   }

   /**
    * Velocity is set along the look direction at 2.8 every tick on both sides. Block destruction
    * and hits run only on the server for the 24-tick rush.
    */
   private void updateBladeRush(Player player)
   {
      Vec3 direction = player.m_20154_().m_82541_();
      player.m_20256_(direction.m_82490_(this.bladeRushSpeed));
      player.f_19864_ = true;
      player.f_19789_ = 0.0F;

      if (player.m_9236_().f_46443_)
      {
         return;
      }

      SuperHeroesPlayerHelper.destroyBlocksInDiagonalSlash(player, 4.0D, 2.5D, 25.0F);

      for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range)))
      {
         if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) continue;
         if (!target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 20, false, true), this.getDamage(player)))
            continue;
         target.m_20256_(direction.m_82490_(1.8D).m_82520_(0.0D, 0.35D, 0.0D));
         target.f_19864_ = true;
         LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
         LegendsAbilities.addEffect(target, LegendsAbilities.BLEEDING.get(), 40, 1);
         LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 16, 1);
         LegendsSounds.playSoundAtEntity(target, LegendsSounds.SLASH, 1.8F, 0.8F);
         player.m_5634_(2.0F);
         AttributeHelper.addManaAndSync(player, 2);
      }
   }

   /**
    * Flight mode is switched on only if it is off. Horizontal launch is the look vector times 1.8,
    * and vertical is at least 0.75: looking level gives 0.75, while a look y of 0.8 gives 1.44.
    */
   private void launchOntoBoard(Player player)
   {
      player.getCapability(LegendsPlayerProvider.CAPABILITY)
         .ifPresent(capability ->
      {
         ILegendsPlayer cap = (ILegendsPlayer) capability;
         if (!cap.isInFlightMode()) cap.setFlightMode(true);
      });
      player.m_6858_(true);
      Vec3 look = player.m_20154_().m_82541_();
      double vertical = Math.max(0.75D, look.f_82480_ * 1.8D);
      Vec3 launch = new Vec3(look.f_82479_ * 1.8D, vertical, look.f_82481_ * 1.8D);
      player.m_20256_(launch);
      player.f_19864_ = true;
      player.f_19789_ = 0.0F;
   }

   private void stopEffect(Player player)
   { PhotonEffectHelper.stopEffect(player, this.warpEffectKey); }

   @Override
   @OnlyIn(Dist.CLIENT)
   @SubscribeEvent
   public void onRenderBlockOverlay(RenderBlockScreenEffectEvent event)
   {
      // Cancels the block screen overlay while the ability is active, unless the phasing rule
      // helper reports phasing disabled for this level.
      if (this.isActive(event.getPlayer()) && !PhasingGameRuleHelper.isPhasingDisabled(event.getPlayer().m_9236_())) event.setCanceled(true);
   }

   /**
    * Turns the effect about Y by 90 degrees minus yaw; a yaw of 0 gives 90 degrees and a yaw of 90
    * gives 0.
    */
   private Quaternionf getWhirlpoolRotation(Player player)
   {
      return new Quaternionf().rotateY((float) Math.toRadians((90.0F - player.m_146908_())));
   }

   private static final class ChainState
   {
      /**
       * origin anchors all range checks and targets keeps the sorted UUIDs. damage holds
       * per-target totals written by capChainDamage, and expires is the game time the chain ends.
       * nextStep gates steps, index points into targets, hops drives the orbit angle, approaching
       * alternates hop kinds, and striking is non-null only during a strike.
       */
      private final Vec3 origin; private final List<UUID> targets; private final Map<UUID, Float> damage = new HashMap<>(); private final long expires; private long nextStep; private int index; private int hops; private boolean approaching; private UUID striking;
      private ChainState(Vec3 origin, List<UUID> targets, long expires) { this.origin = origin; this.targets = targets; this.expires = expires; }
   }

   public record ChainVisual(int owner, Vec3 from, Vec3 to, boolean active)
   {
      /**
       * Fields must be read in the order toBytes writes them: owner id, the from coordinates, the
       * to coordinates, then active.
       */
      public ChainVisual(FriendlyByteBuf buffer)
      { this(buffer.m_130242_(), new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()), new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()), buffer.readBoolean()); }
      public void toBytes(FriendlyByteBuf buffer)
      { buffer.m_130130_(this.owner); buffer.writeDouble(this.from.f_82479_); buffer.writeDouble(this.from.f_82480_); buffer.writeDouble(this.from.f_82481_); buffer.writeDouble(this.to.f_82479_); buffer.writeDouble(this.to.f_82480_); buffer.writeDouble(this.to.f_82481_); buffer.writeBoolean(this.active); }
      /**
       * Work is queued onto the main thread, and receive runs only on a client distribution.
       */
      public void handle(Supplier<NetworkEvent.Context> supplier)
      { NetworkEvent.Context context = supplier.get(); context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ChainEffects.receive(this))); context.setPacketHandled(true); }
   }

   /**
    * Client-side store and renderer for chain streaks, fed by receive and drained by render.
    */
   @Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
   public static final class ChainEffects
   {
      private record Streak(Vec3 from, Vec3 to, long born) { }
      private static final ArrayDeque<Streak> streaks = new ArrayDeque<>();

      @SubscribeEvent
      public static void unload(LevelEvent.Unload event)
      {
         // Clears queued streaks when the unloading level passes this check, so none carry into
         // the next world.
         if (event.getLevel().m_5776_()) streaks.clear();
      }

      public static void receive(ChainVisual packet)
      {
         Minecraft minecraft = Minecraft.m_91087_();
         if (minecraft.f_91073_ == null) return;
         if (minecraft.f_91073_.m_6815_(packet.owner) instanceof Player player)
         {
            // An active packet extends the lease to 15 ticks past the player's current tick count;
            // an inactive one zeroes it. Steps every 5 ticks keep it renewed.
            player.getPersistentData().m_128356_(CHAIN_LEASE, packet.active ? player.f_19797_ + 15 : 0L);
         }
         // Streaks are added only for moves longer than 0.1 blocks, since the squared distance
         // must exceed 0.01.
         if (packet.active && packet.from.m_82557_(packet.to) > 0.01D)
         {
            // Keeps at most 24 streaks by evicting the oldest first.
            while (streaks.size() >= 24)
            {
               streaks.removeFirst();
            }
            streaks.addLast(new Streak(packet.from, packet.to, minecraft.f_91073_.m_46467_()));
         }
      }

      @SubscribeEvent
      public static void render(RenderLevelStageEvent event)
      {
         Minecraft minecraft = Minecraft.m_91087_();
         // With no level loaded, leftover streaks are dropped.
         if (minecraft.f_91073_ == null) { streaks.clear(); return; }
         if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
         long tick = minecraft.f_91073_.m_46467_();
         // A streak lives 8 ticks; one born after the current tick is also removed.
         streaks.removeIf(entry -> tick < entry.born || tick - entry.born >= 8L);
         if (streaks.isEmpty()) return;
         PoseStack pose = event.getPoseStack();
         MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
         VertexConsumer vertices = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
         Vec3 camera = event.getCamera().m_90583_();
         for (Streak streak : streaks)
         {
            // Fades linearly with age plus partial tick; an age of 2 at partial tick 0.5 gives (8
            // - 2.5) / 8 = 0.6875.
            float alpha = (8.0F - (tick - streak.born + event.getPartialTick())) / 8.0F;
            // Endpoints are made camera-relative and raised 0.9 blocks.
            Vec3 from = streak.from.m_82546_(camera).m_82520_(0.0D, 0.9D, 0.0D), to = streak.to.m_82546_(camera).m_82520_(0.0D, 0.9D, 0.0D);
            // A wide blue beam at a quarter of the alpha sits under a thin white core at 0.8 of
            // it.
            StormVisuals.beam(pose, vertices, from, to, 0.30D, new Color(130, 200, 255), alpha * 0.25F);
            StormVisuals.beam(pose, vertices, from, to, 0.055D, Color.WHITE, alpha * 0.80F);
         }
         // Ends the batch for this render type so the beams draw during this stage.
         buffers.m_109912_(LegendsRenderTypes.GLOW_TRAIL);
      }
   }
}
