/*
 * A timed gun ability, paid for with willpower. onActivate spends 12 willpower, registers the
 * ability for `duration` ticks and starts the gun animation and dispatcher. Each living tick then
 * sustains it, sends right-click packets through sendToServer at the shot cadence, fires side
 * volleys and moves the dispatcher to idle or end. Packets come back through
 * handleServerRightClick into fireRound. fireRound rate-limits by game time kept in the player's
 * persistent data and charges shotCost unless a surge is active. Client-only listeners draw the
 * gun on the arm, in first person, and as two drones beside the body.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.WillpowerGatlingGunAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.WillpowerGatlingGunDispatcher;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternBlastThrown;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class WillPowerGatlingGunAbility extends LegendsAssignableAbility implements IRestictiveAbility,
		IOffhandAbility, IAzAnimatedAbility {

	public static final ResourceLocation model = new ResourceLocation("legends_superheroes",
			"geo/willpower_gatling_gun.geo.json");

	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
			"textures/item/weapons/willpower_gatling_gun.png");

	/**
	 * Compared against getCurrentTick throughout; every firing window skips the first and last 5
	 * ticks of this length.
	 */
	private int duration = 200;
	private int damage = 8;
	/**
	 * Computed once when the instance is built, so with the defaults it is 200 + 160 = 360.
	 */
	private int cooldown = duration + 160;
	/**
	 * Used twice: as the tick modulus for client packet sends and as the minimum game-time gap
	 * between server rounds.
	 */
	private int shotInterval = 4;
	/**
	 * Willpower taken per round, skipped entirely while a willpower surge is active.
	 */
	private int shotCost = 1;

	/**
	 * Timestamps live on the player rather than in fields, because handleServerRightClick routes
	 * every player through the one registered instance.
	 */
	private final String lastShotTimeKey = "legends.green_lantern.gatling_last_shot";
	private final String lastDroneShotTimeKey = "legends.green_lantern.gatling_drone_last_shot";

	/**
	 * A single renderer serves the arm, first-person and drone drawing paths below.
	 */
	public final AzAbilityRenderer azRenderer = createAbilityRenderer();

	public WillPowerGatlingGunAbility(String name, MobEffectCategory category, AbilityCategory categoryType,
									  AbilityType type,
									  int defaultCost) {
		super(name, category, categoryType, type, defaultCost);
		// The interaction listeners are added on both sides. The two render listeners are added
		// only when the loading environment is the client, since they use client-only rendering
		// types.
		MinecraftForge.EVENT_BUS.addListener(this::onRightClick);
		MinecraftForge.EVENT_BUS.addListener(this::onRightClickEntity);
		if (FMLEnvironment.dist == Dist.CLIENT) {
			MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
			MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
		}
	}

	@Override
	public boolean getRestrictiveState(LivingEntity entity) {
		// Restriction follows the active state exactly, so it lifts as soon as the ability resets.
		return isActive(entity);
	}

	@Override
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
		// Hard-coded to match the 12 that onActivate consumes.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower: " + ChatFormatting.GREEN + 12));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		// Duration and cooldown are tick counts, turned into readable time by the book helper.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Hold Use to automatically fire " +
				"suppressive Willpower rounds. Above " + ChatFormatting.GREEN + "500 Willpower"
				+ ChatFormatting.GRAY + ", two independently aimed cannons materialize beside you and fire " +
				"locking support volleys."));
		return list;
	}

	@Override
	public SoundEvent getCastSound(LivingEntity entity) {
		return SuperHeroesSounds.LANTERN_GATLING_GUN_START;
	}

	@Override
	public SoundEvent getEndSound(LivingEntity entity) {
		return SuperHeroesSounds.LANTERN_DECONSTRUCT;
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		// If the willpower charge fails, nothing is registered, animated or summoned.
		if (!WillpowerPassiveAbility.consume(player, 12)) {
			return;
		}
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(),
				damage, cooldown, 0.0f);
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.GATLING_GUN);
		WillpowerGatlingGunDispatcher.summon(player, this);
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if (event.getEntity() instanceof Player player && isActive(player)) {
			// When sustaining fails this tick, all shooting and dispatcher updates for the tick
			// are skipped.
			if (!WillpowerPassiveAbility.sustain(player, this, 4)) {
				return;
			}
			// Repeat fire while the key is held. With the defaults the window is ticks 6 to 194,
			// and a send goes out only when f_19797_ is a multiple of 4. That keeps packets near
			// the server's own rate limit.
			if (player.m_9236_().f_46443_
					&& getCurrentTick(player) > 5
					&& getCurrentTick(player) < duration - 5
					&& Minecraft.m_91087_().f_91066_.f_92095_.m_90857_()
					&& player.f_19797_ % shotInterval == 0) {
				SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
			}
			// This branch needs f_46443_ false, the opposite of the send branch, so one tick never
			// does both. It opens at tick 9 and tries every 10th f_19797_; fireDroneVolley also
			// checks its own 10-tick game-time gap.
			if (!player.m_9236_().f_46443_
					&& getCurrentTick(player) > 8
					&& getCurrentTick(player) < duration - 5
					&& player.f_19797_ % 10 == 0) {
				fireDroneVolley(player);
			}

			// At exactly tick 195 (duration - 5) the dispatcher ends and the animation framework
			// resets. Ticks 1 to 8 get neither call, leaving the summon from onActivate alone.
			if (getCurrentTick(player) == duration - 5) {
				WillpowerGatlingGunDispatcher.end(event.getEntity(), this);
				AnimationHelper.resetFramework(player);
			} else if (getCurrentTick(player) > 8) {
				WillpowerGatlingGunDispatcher.idle(event.getEntity(), this);
			}
		}
	}

	@Override
	public void resetTicks(LivingEntity entity, boolean playSounds) {
		// Clears the player animation started in onActivate even when the ability stops before
		// tick 195.
		super.resetTicks(entity, playSounds);
		if (entity instanceof Player player) {
			AnimationHelper.resetFramework(player);
		}
	}

	@SubscribeEvent
	public void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
		Player player = event.getEntity();
		if (isActive(player)
				&& getCurrentTick(player) > 5
				&& getCurrentTick(player) < duration - 5
				&& player.m_9236_().f_46443_) {
			SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
		}
	}

	@SubscribeEvent
	public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		Player player = event.getEntity();
		if (isActive(player)
				&& getCurrentTick(player) > 5
				&& getCurrentTick(player) < duration - 5
				&& player.m_9236_().f_46443_) {
			SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
		}
	}

	/**
	 * The flag is ignored. If the registry entry is not this class, the packet does nothing.
	 */
	public static void handleServerRightClick(Player player, int flag) {
		if (SuperHeroesAbilities.WILLPOWER_GATLING_GUN.get() instanceof WillPowerGatlingGunAbility ability) {
			ability.fireRound(player);
		}
	}

	private void fireRound(Player player) {
		// Checks the window again here, because a packet can arrive at any tick.
		if (!isActive(player) || getCurrentTick(player) <= 5 || getCurrentTick(player) >= duration - 5) {
			return;
		}

		long gameTime = player.m_9236_().m_46467_();
		long lastShot = player.getPersistentData().m_128454_(lastShotTimeKey);
		// Example: last shot at game time 100, now 103 gives a gap of 3 < 4, so it is rejected; at
		// 104 it fires.
		if (gameTime - lastShot < shotInterval) {
			return;
		}

		// Running out of willpower without a surge ends the whole ability, not just this shot.
		if (!SuperHeroesPlayerHelper.isWillPowerSurge(player)
				&& SuperHeroesPlayerHelper.getWillpower(player) < shotCost) {
			LegendsAbilities.resetAbility(player, this, true);
			return;
		}

		// The stamp is written only after every check passes, so rejected packets do not push back
		// the next allowed shot.
		player.getPersistentData().m_128356_(lastShotTimeKey, gameTime);
		if (!SuperHeroesPlayerHelper.isWillPowerSurge(player)) {
			player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
					.ifPresent(cap -> ((ISuperHeroesPlayer) cap).decreaseWillpower(shotCost));
		}

		WillpowerGatlingGunDispatcher.shoot(player, this);
		Vec3 eye = player.m_20299_(1.0F);
		Vec3 look = player.m_20154_().m_82541_();
		// The cross product with world up gives a horizontal side vector. Its length collapses
		// toward zero as the look nears vertical, hence the check below.
		Vec3 right = look.m_82537_(new Vec3(0.0, 1.0, 0.0));
		// Looking straight up or down: derive the side vector from the yaw instead
		if (right.m_82556_() < 1.0E-6) {
			float yawRad = (float) Math.toRadians(-player.m_146908_());
			right = new Vec3(-Math.cos(yawRad), 0.0, Math.sin(yawRad));
		}
		right = right.m_82541_();
		// The offset goes toward whichever arm m_5737_ reports: +1 for RIGHT, -1 for the other.
		double side = player.m_5737_() == HumanoidArm.RIGHT ? 1.0 : -1.0;
		double forwardOff = 1.75;
		double sideOff = 0.35;
		double downOff = 0.25;
		// The spawn point is 1.75 along the look, 0.35 sideways toward that arm, and 0.25 below
		// eye height.
		Vec3 desiredSpawn = eye
				.m_82549_(look.m_82490_(forwardOff))
				.m_82549_(right.m_82490_(sideOff * side))
				.m_82520_(0.0, -downOff, 0.0);
		// Traces from the eye to the spawn point against block colliders, ignoring fluids. A blast
		// cannot start behind a wall.
		BlockHitResult block = player.m_9236_().m_45547_(new ClipContext(
				eye,
				desiredSpawn,
				ClipContext.Block.COLLIDER,
				ClipContext.Fluid.NONE,
				player));
		if (block.m_6662_() == HitResult.Type.BLOCK) {
			// On a hit, the spawn is pulled 0.1 back along the look from the hit point, so it sits
			// in front of the surface.
			desiredSpawn = block.m_82450_().m_82549_(look.m_82490_(-0.1));
		}
		LanternBlastThrown blast = new LanternBlastThrown(player.m_9236_(), player, damage);
		// A further 0.5 is added on Y on top of the earlier 0.25 drop.
		blast.m_6034_(desiredSpawn.f_82479_, desiredSpawn.f_82480_ + 0.5, desiredSpawn.f_82481_);
		blast.m_37251_(player, player.m_146909_(), player.m_6080_(), 0.0F, 5.5F, 0.35F);
		player.m_9236_().m_7967_(blast);
		LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_GATLING_GUN_FIRE_END, 0.8F, 1.0F);
	}

	private void fireDroneVolley(Player player) {
		// Drones need 500 willpower, the threshold shown in the description, unless a surge is
		// active.
		if (!SuperHeroesPlayerHelper.isWillPowerSurge(player)
				&& SuperHeroesPlayerHelper.getWillpower(player) < 500) {
			return;
		}

		long gameTime = player.m_9236_().m_46467_();
		// Enforces at least 10 game ticks between volleys, whatever tick the update sends.
		if (gameTime - player.getPersistentData().m_128454_(lastDroneShotTimeKey) < 10L) {
			return;
		}

		LivingEntity target = findDroneTarget(player);
		// The target is found before any charge, so nothing is spent when no enemy qualifies.
		// Short-circuiting skips the consume during a surge. One point pays for both rounds.
		if (target == null
				|| (!SuperHeroesPlayerHelper.isWillPowerSurge(player)
				&& !WillpowerPassiveAbility.consume(player, 1))) {
			return;
		}

		player.getPersistentData().m_128356_(lastDroneShotTimeKey, gameTime);
		Vec3 eye = player.m_20299_(1.0F);
		Vec3 look = player.m_20154_().m_82541_();
		Vec3 right = look.m_82537_(new Vec3(0.0, 1.0, 0.0));
		// Unlike fireRound, a vertical look falls back to the fixed X axis rather than the yaw.
		if (right.m_82556_() < 1.0E-6) {
			right = new Vec3(1.0, 0.0, 0.0);
		}
		right = right.m_82541_();
		// One round from each side of the player.
		fireDroneRound(player, eye, look, right, -1.0, target);
		fireDroneRound(player, eye, look, right, 1.0, target);
		LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_GATLING_GUN_FIRE_END, 0.55F, 1.2F);
	}

	private LivingEntity findDroneTarget(Player player) {
		LivingEntity focused = WillpowerPassiveAbility.getFocusedTarget(player);
		// A focused target is preferred if it qualifies and passes m_142582_.
		if (focused != null && isDroneEnemy(player, focused) && player.m_142582_(focused)) {
			return focused;
		}
		Vec3 look = player.m_20154_().m_82541_();
		// Otherwise scans the bounding box grown by 32 in every direction and keeps qualifying
		// targets. The dot-product test keeps only those within about 75.5 degrees of the look
		// (cos⁻¹ 0.25). It then picks the smallest m_20280_ value, or null if none remain.
		return player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(32.0),
				target -> isDroneEnemy(player, target)
						&& player.m_142582_(target)
						&& look.m_82526_(target.m_146892_()
						.m_82546_(player.m_146892_())
						.m_82541_()) > 0.25).stream()
				.min(Comparator.comparingDouble(player::m_20280_))
				.orElse(null);
	}

	private boolean isDroneEnemy(Player player, LivingEntity target) {
		// Counts as a threat if it is an Enemy, or matches m_21214_, or has this player as its
		// m_21188_, or is a Player for which m_7099_ holds.
		boolean threat = target instanceof Enemy
				|| target == player.m_21214_()
				|| target.m_21188_() == player
				|| target instanceof Player other && player.m_7099_(other);
		// Even a threat is rejected if it is the player, fails m_6084_, passes m_5833_ or m_7307_,
		// or is a tamed animal whose m_269323_ is this player.
		return threat
				&& target != player
				&& target.m_6084_()
				&& !target.m_5833_()
				&& !player.m_7307_(target)
				&& !(target instanceof TamableAnimal tame
				&& tame.m_269323_() == player);
	}

	private void fireDroneRound(Player player, Vec3 eye, Vec3 look, Vec3 right, double side, LivingEntity target) {
		// The cannon sits 2.25 to the side, 0.35 forward and 0.75 above the eye.
		Vec3 origin = eye
				.m_82549_(right.m_82490_(side * 2.25))
				.m_82549_(look.m_82490_(0.35))
				.m_82520_(0.0, 0.75, 0.0);
		// Aims at the centre of the target's bounding box from the cannon origin, not from the
		// eye.
		Vec3 direction = target == null
				? look
				: target.m_20191_().m_82399_().m_82546_(origin).m_82541_();
		// With damage 8 this gives 8 × 0.45 = 3.6. The 3.0 floor applies only when damage is below
		// about 6.67.
		LanternBlastThrown blast = new LanternBlastThrown(player.m_9236_(), player, Math.max(3.0, damage * 0.45));
		blast.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
		// Speed is 4.7 along the unit direction; lockOnto then steers with 0.16.
		blast.m_20256_(direction.m_82490_(4.7));
		if (target != null) {
			blast.lockOnto(target, 0.16F);
		}
		player.m_9236_().m_7967_(blast);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
		super.renderArmorLayerPost(event);
		LivingEntity living = event.getLivingEntity();
		// Draws the gun on the model's arm for the side m_5737_ returns, with a fixed rotate, half
		// scale and translate. Push and pop keep the stack unchanged for later layers.
		if (isActive(living) && event.getRenderer() instanceof PlayerRenderer renderer) {
			PoseStack stack = event.getPoseStack();
			MultiBufferSource bufferSource = event.getMultiBufferSource();
			stack.m_85836_();
			renderer.m_7200_().m_6002_(living.m_5737_(), stack);
			stack.m_252781_(Axis.f_252529_.m_252977_(40F));
			stack.m_252781_(Axis.f_252403_.m_252977_(-180));
			stack.m_85841_(0.5f, 0.5f, 0.5f);
			stack.m_85837_(-0.43f, -2.2f, -1.54f);
			azRenderer.render(this, stack, bufferSource, 15728880);
			stack.m_85849_();
			// Drones are shown under the same surge-or-500 rule that gates firing, judged from
			// this client's willpower value.
			if (SuperHeroesPlayerHelper.isWillPowerSurge((Player) living)
					|| SuperHeroesPlayerHelper.getWillpower((Player) living) >= 500) {
				renderDrone(renderer, stack, bufferSource, -1.0F);
				renderDrone(renderer, stack, bufferSource, 1.0F);
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	private void renderDrone(PlayerRenderer renderer, PoseStack stack, MultiBufferSource bufferSource, float side) {
		stack.m_85836_();
		renderer.m_7200_().f_102810_.m_104299_(stack);
		stack.m_85837_(side * 1.18, 0.1, -0.45);
		stack.m_252781_(Axis.f_252436_.m_252961_(renderer.m_7200_().f_102808_.f_104204_));
		stack.m_252781_(Axis.f_252529_.m_252961_(renderer.m_7200_().f_102808_.f_104203_));
		stack.m_85841_(0.5f, 0.5f, 0.5f);
		stack.m_85837_(-0.43, -2.2, -1.54);
		azRenderer.render(this, stack, bufferSource, 15728880);
		stack.m_85849_();
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
		super.renderPlayerHandPost(event);
		Player player = event.getPlayer();
		// The gun is drawn in first person only when the RIGHT arm is rendered.
		if (isActive(player) && event.getSide() == HumanoidArm.RIGHT) {
			PoseStack stack = event.getPoseStack();
			MultiBufferSource bufferSource = event.getMultiBufferSource();
			stack.m_85836_();
			event.getRenderer().m_7200_().m_6002_(HumanoidArm.RIGHT, stack);
			stack.m_252781_(Axis.f_252529_.m_252977_(-40F));
			stack.m_252781_(Axis.f_252403_.m_252977_(30));
			stack.m_252781_(Axis.f_252436_.m_252977_(-105));
			stack.m_85841_(1.55f, 1.2f, 1.2f);
			stack.m_85837_(-0.6f, -1.07f, -1.5f);
			azRenderer.render(this, stack, bufferSource, 15728880);
			stack.m_85849_();
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void setupAnimation(SetupAnimationEvent event) {
		super.setupAnimation(event);
		Player player = event.getPlayer();
		// Recoil on a 24-tick cycle. Cycle ticks 2 to 17 copy the held arm's pose onto the other
		// arm with offsets. Ticks 3 to 7 also pin the held arm. Example: f_19797_ 50 gives 2, so
		// only the first block runs; 51 gives 3, so both run.
		if (isActive(player) && player.f_20911_) {
			PlayerModel<?> model = event.getPlayerModel();
			// The two branches mirror each other, swapping which model part is source and which is
			// overwritten.
			if (player.m_5737_() == HumanoidArm.LEFT) {
				if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
					model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4F;
					model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
					model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
				}
				if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
					model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3F;
					model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
					model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
					model.f_102812_.f_104203_ = -0.3F;
					model.f_102812_.f_104204_ = 0.0F;
					model.f_102812_.f_104205_ = 0.0F;
				}
			} else {
				if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
					model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4F;
					model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
					model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
				}
				if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
					model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.3F;
					model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
					model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
					model.f_102811_.f_104203_ = -0.3F;
					model.f_102811_.f_104204_ = 0.0F;
					model.f_102811_.f_104205_ = 0.0F;
				}
			}
		}
	}

	@Override
	public boolean isOffhandActive(LivingEntity entity) {
		return isActive(entity);
	}

	@Override
	public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
		// Uses the same 2 to 17 cycle window as setupAnimation, so the offhand swing lines up with
		// the arm poses; outside it the swing is 0.
		return player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18 ? player.m_21324_(partialTicks) : 0;
	}

	@Override
	public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
	}

	@Override
	public AzAbilityRendererConfig createRendererConfig() {
		// Ties the gun model and texture to its animator provider and a render type built from the
		// same texture.
		return AzAbilityRendererConfig.builder(model, texture)
				.setAnimatorProvider(WillpowerGatlingGunAnimator::new)
				.setRenderType(RenderType.m_110460_(texture, true))
				.build();
	}

	@Override
	public String getAnimationTag() {
		// Must match the tag the gatling animator and dispatcher use to find this ability's
		// animations.
		return "willpower_gatling_gun";
	}
}
