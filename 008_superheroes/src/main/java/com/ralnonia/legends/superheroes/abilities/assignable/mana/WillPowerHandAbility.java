/*
 * Runs a mana ability that consumes willpower to summon a giant animated hand beside the player,
 * which can punch or grab a target. onActivate stores the timings and starts the hand animation.
 * The per-tick update then drives idle, grab, punch and end animations from counters kept in the
 * player's capability. Right and left clicks reach the server through ServerPacketSyncRightClick
 * and handleServerRightClick, which picks a target and spawns a GrabEntity or throws what is held.
 * resetTicks clears every counter and releases held grabs. Client render hooks draw the hand model
 * in third person and in the first-person hand pass.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.azurelib.LegendsAzUtil;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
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

import org.jetbrains.annotations.NotNull;

public class WillPowerHandAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/gl_hand.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/green_lantern/gl_hand.png");

	/**
	 * Tick counts fed to LegendsAbilities.setAbility on activation; with these values cooldown is
	 * 300 + 300 = 600.
	 */
	private int duration = 300;
	private int damage = 15;
	private int cooldown = duration + 300;
	/**
	 * Reach used both to stretch the fist hit box along the view vector and as the displayed
	 * range.
	 */
	private float range = 15;
	private final AzAbilityRenderer azRenderer;

	public WillPowerHandAbility(String name, MobEffectCategory color, AbilityCategory categoryType, AbilityType type, int defaultCost) {
		super(name, color, categoryType, type, defaultCost);
		// Built before the listeners are added, so both render hooks already have a renderer when
		// they first fire.
		this.azRenderer = createAbilityRenderer();
		MinecraftForge.EVENT_BUS.addListener(this::onRightClick);
		// The render listeners are registered only on the client because their methods are marked
		// client-only and are absent on the server.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
			MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
		}
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
		// Matches the 10 willpower that onActivate consumes.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower: " + ChatFormatting.GREEN + "10"));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Materialize a giant hand. Left-click forms a fist and strikes forward; " + "right-click grabs visible targets, then left-click throws them."));
		return list;
	}

	@Override
	public SoundEvent getCastSound(LivingEntity caster) {
		return SuperHeroesSounds.LANTERN_MATERIALIZE;
	}

	@Override
	public SoundEvent getEndSound(LivingEntity caster) {
		return SuperHeroesSounds.LANTERN_DECONSTRUCT;
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		// When the cost cannot be paid, nothing is stored or animated and the ability does not
		// start.
		if (!WillpowerPassiveAbility.consume(player, 10)) return;
		int willpower = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(cap -> ((ISuperHeroesPlayer) cap).getWillpower()).orElse(0);
		// Below 250 willpower the hand is weaker in time: duration 300 becomes 200 ticks and
		// cooldown 600 becomes 580; from 250 up, the full values are stored.
		if (willpower < 250) {
			LegendsAbilities.setAbility(player, this, duration - 100, getDefaultCost(), damage, cooldown - 20, range);
		} else {
			LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
		}
		WillpowerHandDispatcher.start(player, this);
		// In this flying state the animation framework is reset rather than the blast pose being
		// played.
		if (PlayerHelper.isFlying(player) && player.m_20142_()) {
			AnimationHelper.resetFramework(player);
		} else {
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.LANTERN_BLAST);
		}
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if (event.getEntity() instanceof Player player) {
			if (isActive(player)) {
				// A failed sustain skips all of this tick's hand logic, including grab and punch
				// handling.
				if (!WillpowerPassiveAbility.sustain(player, this, 3)) return;
				player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
					var capability = (ISuperHeroesPlayer) cap;
					int currentTick = getCurrentTick(player);
					// Six ticks after activation the start animation gives way to the looping
					// idle.
					if (currentTick == 6) WillpowerHandDispatcher.idle(player, this);
					// Uses the duration set on activation, so the end animation goes out three ticks
					// before the ability ends.
					if (currentTick == getMaxTicks(player) - 3) WillpowerHandDispatcher.end(player, this);

					// Play default arm aim animation if no animation is playing
					if (!AnimationHelper.isInAnimation(player)) {
						// Fills gaps between other animations with an aim pose on the player's
						// main-arm side.
						AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11);
					}

					// Handle grab behavior
					List<Entity> entitiesGrabbed = capability.getTargetedEntities();
					boolean hasGrabbedEntities = entitiesGrabbed != null && !entitiesGrabbed.isEmpty();

					// Grab timing runs only on the server, where handleServerRightClick fills the
					// targeted list.
					if (!player.m_9236_().f_46443_) {
						if (hasGrabbedEntities) {
							// Tick 0 of a hold plays the grab animation and tick 10 switches to
							// the looping grab idle. The counter then rises by one each tick.
							if (capability.getGrabTime() == 0) WillpowerHandDispatcher.grab(player, this);
							if (capability.getGrabTime() == 10) WillpowerHandDispatcher.grabIdle(player, this);
							capability.setGrabTime(capability.getGrabTime() + 1);

							// Maximum grab duration is 100 ticks
							if (capability.getGrabTime() >= 100) {
								releaseWillpowerGrab(player);
								capability.setTargetedEntities(null);
								capability.setGrabTime(0);
								WillpowerHandDispatcher.grabRelease(player, this);
								WillpowerHandDispatcher.idle(player, this);
							}
						}
					}

					// Detect left-click for attack
					if (player.f_20913_ == 1 && capability.getGrabTime() > 0) {
						if (player.m_9236_().f_46443_) SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(1));
						AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNLEASH_BLAST);
						WillpowerHandDispatcher.grabRelease(player, this);
						WillpowerHandDispatcher.idle(player, this);
					} else if (player.f_20913_ == 1 && capability.getGrabTime() == 0 && !capability.isPunching()) {
						capability.setFistFormed(true);
						capability.setPunching(true);
						capability.setPunchTime(0);
						AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEBBED_FIST);
						WillpowerHandDispatcher.punch(player, this);
					}

					// Handle punch animation state
					if (capability.isPunching()) {
						// The punch lasts 20 ticks. Then the fist and punch flags clear and the
						// hand idles again.
						capability.setPunchTime(capability.getPunchTime() + 1);
						if (capability.getPunchTime() >= 20) { // Reset punch state after ~1 second
							capability.setFistFormed(false);
							capability.setPunching(false);
							capability.setPunchTime(0);
							WillpowerHandDispatcher.idle(player, this);
						}
					}

					// Detect if player attacks or punches while in fist form
					if (capability.isFistFormed() && !player.m_9236_().f_46443_ && player.f_20913_ == 4) {
						Vec3 viewVector = player.m_20252_(1.0F);
						// The player's box is expanded along the view vector scaled by range, so
						// with range 15 it reaches up to 15 blocks ahead.
						AABB boundingBox = player.m_20191_().m_82369_(viewVector.m_82542_(range, range, range));
						List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, boundingBox);
						for (LivingEntity target : entities) {
							// Skip invalid targets
							if (!player.m_142582_(target) || target == player || player.m_7307_(target) || (target instanceof ArmorStand stand && stand.m_31677_())) {
								continue;
							}
							// Check line of sight
							Vec3 start = player.m_146892_();
							Vec3 end = target.m_146892_();
							BlockHitResult result = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
							// A ray from the player's eye to the target's eye that hits a block is
							// allowed only when that block is at the target's own block position;
							// any other obstruction skips the target.
							if (result.m_6662_() != HitResult.Type.MISS && !result.m_82425_().equals(target.m_20183_())) {
								continue;
							}
							target.m_6469_(SuperHeroesDamageSource.willpower(target.m_9236_(), target, player, 40, false, false), getDamage(player));
						}
					}
				});
			} else {
				// Update client-side state
				if (player.m_9236_().f_46443_) {
					player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
						var capability = (ISuperHeroesPlayer) cap;
						List<Entity> entitiesGrabbed = capability.getTargetedEntities();
						if (entitiesGrabbed != null && !entitiesGrabbed.isEmpty()) {
							capability.setTargetedEntities(new ArrayList<>());
						}
					});
				}
			}
		}
	}

	@Override
	public void resetTicks(LivingEntity entity, boolean playSounds) {
		// Every counter and flag is cleared so a later activation starts from no grab and no
		// punch.
		super.resetTicks(entity, playSounds);
		entity.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
			var capability = (ISuperHeroesPlayer) cap;
			capability.setTargetedEntities(null);
			capability.setFistFormed(false);
			capability.setPunching(false);
			capability.setGrabTime(0);
			capability.setPunchTime(0);
		});
		// GrabEntity instances are released only on the server, where handleServerRightClick
		// spawns them.
		if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
			releaseWillpowerGrab(player);
		}
		AnimationHelper.resetFramework((Player) entity);
	}

	// Event to detect right-click and send server packet
	@SubscribeEvent
	public void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
		Player player = event.getEntity();
		if (isActive(player)) {
			// Client side: send packet to server for right-click
			if (player.m_9236_().f_46443_) {
				SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
			}
		}
	}

	// Server-side handler for right-click packet
	public static void handleServerRightClick(Player player, int flag) {
		player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
			var capability = (ISuperHeroesPlayer) cap;
			// On second use, damage entities, knock back, and clear entities
			List<Entity> entitiesGrabbed = capability.getTargetedEntities();
			if (entitiesGrabbed != null && !entitiesGrabbed.isEmpty() || flag != 0) {
				// A throw releases the hand's grab entities, then knocks back each held entity
				// with strength 5 and deals 15 damage before clearing the list and grab timer.
				if (flag == 1 && entitiesGrabbed != null && !entitiesGrabbed.isEmpty()) {
					releaseWillpowerGrab(player);
					entitiesGrabbed.forEach(entity -> {
						if (entity != null) {
							DamageHelper.knockback(entity, player, 5);
							entity.m_6469_(SuperHeroesDamageSource.willpower(entity.m_9236_(), entity, player, 5, true, false), 15);
						}
					});
					capability.setTargetedEntities(null);
					capability.setGrabTime(0);
				}
				return;
			}

			// On first use, detect and store entities
			Vec3 start = player.m_146892_();
			Vec3 look = player.m_20154_().m_82541_();
			Vec3 end = start.m_82549_(look.m_82490_(6.0D));
			AABB box = new AABB(start, end).m_82400_(2.0D);
			LivingEntity best = null;
			// Starting the best score at 0.7 means a target must beat 0.7 after the distance
			// penalty, not merely reach it.
			double bestScore = 0.7D;
			for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, box, target -> target != player && target.m_6084_() && !player.m_7307_(target) && !(target instanceof ArmorStand stand && stand.m_31677_()))) {
				if (!player.m_142582_(target)) continue;
				Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(start).m_82541_();
				double alignment = look.m_82526_(toTarget);
				if (alignment < 0.7D) continue;
				// Score is the cosine alignment minus 0.012 per block of distance. For example,
				// alignment 0.95 at 5 blocks gives 0.95 - 0.06 = 0.89 and wins, while 0.72 at 4
				// blocks gives 0.672 and is never chosen.
				double score = alignment - Math.sqrt(player.m_20280_(target)) * 0.012D;
				if (score > bestScore) {
					best = target;
					bestScore = score;
				}
			}
			// An empty list, not null, records a failed search, and update treats both the same as
			// nothing held.
			if (best == null || !GrabEntity.canStartGrab(player, best)) {
				capability.setTargetedEntities(new ArrayList<>());
			} else {
				// The grab entity is built with 100 as its first number, matching the 100-tick
				// hold limit in update. It is tagged WILLPOWER_HAND so releaseWillpowerGrab can
				// find it later.
				GrabEntity grab = new GrabEntity(player.m_9236_(), player, 100, 4.35D, 0.0F);
				grab.setVictim(best);
				grab.setRenderMode(GrabEntity.RenderMode.WILLPOWER_HAND);
				grab.setHoldOffset(4.35D, 0.85D, 0.52D, 2.0D, 0.0D);
				grab.setMovementSync(0.0D, 0.0D, false);
				grab.setDirectHoldPosition(true);
				grab.setVictimFacesOwner(true);
				grab.setReleaseConfig(1.15D, 0.55D, 0.0D, 0.0D, 0.0D);
				grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
				// The target is recorded only if the level accepts the new entity, so the list
				// never names a target without a live grab.
				if (player.m_9236_().m_7967_(grab)) capability.setTargetedEntities(new ArrayList<>(List.of(best)));
			}
		});
	}

	/**
	 * Only grabs in WILLPOWER_HAND mode are released, so other grab entities the player owns are
	 * left alone.
	 */
	private static void releaseWillpowerGrab(Player player) {
		for (GrabEntity grab : GrabEntity.getAllOwnedBy(player)) {
			if (grab.getRenderMode() == GrabEntity.RenderMode.WILLPOWER_HAND) {
				grab.releaseAndDiscard();
			}
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
		super.renderArmorLayerPost(event);
		LivingEntity livingEntity = event.getLivingEntity();
		if (isActive(livingEntity) && event.getRenderer() instanceof PlayerRenderer renderer) {
			Minecraft mc = Minecraft.m_91087_();
			// For the local player, this third-person draw is skipped whenever the camera check
			// passes.
			if (livingEntity == mc.f_91074_ && mc.f_91066_.m_92176_().m_90612_()) return;
			PoseStack stack = event.getPoseStack();
			// The pose is pushed before the transforms and popped after rendering, so the arm
			// offset, rotations and 2.5 scale do not leak into later layers.
			stack.m_85836_();
			((PlayerModel<?>) renderer.m_7200_()).m_6002_(livingEntity.m_5737_(), stack);
			stack.m_252781_(Axis.f_252529_.m_252977_(-20.0f));
			stack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
			stack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			stack.m_85841_(2.5f, 2.5f, 2.5f);
			stack.m_85837_(-0.43f, -0.2, -0.54);
			// Packed light puts 240 in both halves of the value, so the hand renders at full
			// brightness whatever the surroundings.
			this.azRenderer.render(this, event.getPoseStack(), event.getMultiBufferSource(), 240 << 16 | 240);
			stack.m_85849_();
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
		super.renderPlayerHandPost(event);
		final var player = event.getPlayer();
		if (isActive(player)) {
			// Drawn only for the hand pass of the player's main arm, with its own rotation and
			// scale of 2 tuned for the first-person view.
			if (event.getSide() == player.m_5737_()) {
				final var stack = event.getPoseStack();
				stack.m_85836_();
				((PlayerModel<?>) event.getRenderer().m_7200_()).m_6002_(event.getPlayer().m_5737_(), stack);
				stack.m_252781_(Axis.f_252529_.m_252977_(-10));
				stack.m_252781_(Axis.f_252403_.m_252977_(-30));
				stack.m_252781_(Axis.f_252436_.m_252977_(-40));
				stack.m_85841_(2, 2, 2);
				stack.m_85837_(-0.68f, 0.0, -0.35);
				this.azRenderer.render(this, event.getPoseStack(), event.getMultiBufferSource(), 240 << 16 | 240);
				stack.m_85849_();
			}
		}
	}

	@Override
	public AzAbilityRendererConfig createRendererConfig() {
		// The animator built here loads gl_hand.animation.json and supplies the controller that
		// the dispatcher's commands target.
		return AzAbilityRendererConfig.builder(model, texture).setAnimatorProvider(WillpowerHandAnimator::new).build();
	}

	@Override
	public String getAnimationTag() {
		return "willpower_hand";
	}

	@Override
	public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {
	}

	public static class WillpowerHandAnimator extends AzAnimator<String, IAzAnimatedAbility> {
		public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/gl_hand.animation.json");

		@Override
		public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> container) {
			// The only controller, so its name must match the "base_controller" in every
			// dispatcher command.
			container.add(AzAnimationController.builder(this, "base_controller").build());
		}

		@Override
		@NotNull
		public ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable) {
			return animation;
		}
	}

	/**
	 * Each method sends one fixed command for the given entity through LegendsAzUtil. update and
	 * onActivate call these at the tick counts that set the hand's animation states.
	 */
	public static class WillpowerHandDispatcher {
		private static final AzCommand GRAB_RELEASE = AzCommand.create("base_controller", "grab_release");
		/**
		 * Grab idle and idle loop until another command replaces them. The other five commands
		 * play once.
		 */
		private static final AzCommand GRAB_IDLE = AzCommand.create("base_controller", "grab_idle", AzPlayBehaviors.LOOP);
		private static final AzCommand GRAB = AzCommand.create("base_controller", "grab");
		private static final AzCommand END = AzCommand.create("base_controller", "end");
		private static final AzCommand START = AzCommand.create("base_controller", "start");
		private static final AzCommand IDLE = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);
		private static final AzCommand PUNCH = AzCommand.create("base_controller", "punch");

		public static void grabRelease(LivingEntity entity, IAzAnimatedAbility animatable) {
			LegendsAzUtil.sendForAnimatedAbility(entity, animatable, GRAB_RELEASE);
		}

		public static void grabIdle(LivingEntity entity, IAzAnimatedAbility animatable) {
			LegendsAzUtil.sendForAnimatedAbility(entity, animatable, GRAB_IDLE);
		}

		public static void grab(LivingEntity entity, IAzAnimatedAbility animatable) {
			LegendsAzUtil.sendForAnimatedAbility(entity, animatable, GRAB);
		}

		public static void start(LivingEntity entity, IAzAnimatedAbility animatable) {
			LegendsAzUtil.sendForAnimatedAbility(entity, animatable, START);
		}

		public static void end(LivingEntity entity, IAzAnimatedAbility animatable) {
			LegendsAzUtil.sendForAnimatedAbility(entity, animatable, END);
		}

		public static void idle(LivingEntity entity, IAzAnimatedAbility animatable) {
			LegendsAzUtil.sendForAnimatedAbility(entity, animatable, IDLE);
		}

		public static void punch(LivingEntity entity, IAzAnimatedAbility animatable) {
			LegendsAzUtil.sendForAnimatedAbility(entity, animatable, PUNCH);
		}
	}
}
