/*
 * Implements a timed strike ability that dashes the caster forward, seizes nearby living entities,
 * lifts them and then flings them. update runs each tick while the ability is active and picks a
 * phase from the current tick: a short start-up, a dash during which targets are damaged and
 * attached through GrabEntity instances owned by the player, then a halt and lift, and finally
 * finishStrike, which releases every owned grab and launches the victims. resetTicks also calls
 * finishStrike, so ending the ability early still releases and launches held targets. On the
 * client, two event listeners draw an animated tentacle body model on the player's torso and in
 * the first-person hand view.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SymbioteStrikeAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_body.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_body.png");

    /**
     * Ability length in ticks; the tick thresholds below and the grab lifetime are measured
     * against it.
     */
    private int duration = 20;
    /**
     * Damage is applied twice per target, once on capture and once on launch, which is where the
     * "(20 Total)" in the description comes from.
     */
    private int damage = 10;
    /**
     * Set in the constructor as duration plus 300, so 320 ticks by default.
     */
    private int cooldown;
    private float range = 4f;

    /**
     * Ticks 3 to 16 inclusive are the dash and capture window; tick 17 starts the halt and lift
     * phase.
     */
    private int dashEndTick = 16;
    private int liftStartTick = 17;
    private double dashStep = 5.9D;
    /**
     * Sideways gap between targets held side by side; see getTargetSideOffset.
     */
    private double heldTargetSpacing = 0.55D;
    private double liftHeight = 0.95D;
    private double launchForwardSpeed = 0.45D;
    private double launchUpwardSpeed = 0.95D;

    private final AzAbilityRenderer azRenderer;

    public SymbioteStrikeAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectType, categoryType, type, defaultCost);
        this.cooldown = duration + 300;

        azRenderer = createAbilityRenderer();

        // The listeners are registered only on the client distribution, so the client-only render
        // handlers are never hooked up on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    @Override
    public String getAbbreviatedName() {
        return "Sym. Strike";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage + " (20 Total)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows only the wait after the ability ends: with the defaults, 320 - 20 = 300 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Strike towards enemies, gathering them up and launching them into the air."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.SYMBIOTE_STRIKE;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SYMBIOTE_STRIKE);
        // Passes duration, cost, damage, cooldown and range to LegendsAbilities, which tracks the
        // active state that isActive and getCurrentTick read.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // While active, incoming damage is cut to three quarters, for example 8 becomes 6, unless
        // the source carries the BYPASSES_DAMAGE_REDUCTION tag.
        if (isActive(event.getEntity()) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            event.setAmount(event.getAmount() * 0.75f);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;

        int tick = getCurrentTick(player);
        // During the first ticks (0 to 2) m_6135_ runs only when m_20096_ holds, before the dash
        // takes over.
        if (tick <= 2 && player.m_20096_()) {
            player.m_6135_();
        }

        if (tick > 2 && tick <= this.dashEndTick) {
            // Movement runs on both sides, but target capture and the grab spawns change world
            // state and run only where f_46443_ is false.
            if (!EntityHelper.isMovementImpaired(player)) {
                applyDashMovement(player);
            }

            if (!player.m_9236_().f_46443_) {
                captureTargets(player);
            }
        } else if (tick >= this.liftStartTick) {
            // From tick 17 onward the player's motion is zeroed each tick; the lift itself is
            // applied once, exactly on tick 17.
            cancelMomentum(player);

            if (!player.m_9236_().f_46443_ && tick == this.liftStartTick) {
                liftCapturedTargets(player);
            }
        }

        // With duration 20 this fires from tick 19, so the launch happens on the last tick of the
        // ability.
        if (tick >= duration - 1) {
            finishStrike(player);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        if (entity instanceof Player player) {
            finishStrike(player);
        }
    }

    private void captureTargets(Player player) {
        // Scans a box grown by range around the player's bounding box; canGrab then trims it by a
        // direct distance check.
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
            if (!player.m_142582_(target) || !canGrab(player, target)) continue;

            // A target is only grabbed if the hit registered, so entities whose m_6469_ returns
            // false are skipped.
            if (!dealStrikeDamage(player, target)) continue;

            // The index comes from the grabs already owned before this one spawns, so each new
            // target gets the next side slot.
            int targetIndex = GrabEntity.getAllOwnedBy(player).size();
            // Lifetime is duration + 5 = 25 ticks, which outlasts the 20-tick ability, so the grab
            // is still alive when finishStrike releases it.
            GrabEntity grab = new GrabEntity(player.m_9236_(), player, this.duration + 5, 2.6D, 0f);
            grab.setMaxLife(this.duration + 5);
            grab.setDamage(0f);
            grab.setVictim(target);
            grab.setRenderMode(GrabEntity.RenderMode.FORWARD_CARRY);
            grab.setHoldSideOffset(getTargetSideOffset(targetIndex));
            grab.setMovementSync(1.0D, 0.9D, true);
            grab.setReleaseConfig(1.1D, 0.05D, 0D, 0D, 0D);
            grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    player.m_146908_(), player.m_146909_());

            // If the world rejects the spawn, the target is left without the control effects.
            if (!player.m_9236_().m_7967_(grab)) continue;

            target.m_8127_();
            applyControlEffects(target);
        }
    }

    private void applyDashMovement(Player player) {
        Vec3 forward = getFlatLookDirection(player);
        // Each dash tick asks to move 5.9 blocks along the flat look direction through m_6478_,
        // which resolves collisions, and then clears velocity so no momentum builds up between
        // steps.
        Vec3 requestedMovement = forward.m_82490_(this.dashStep);
        player.m_6478_(MoverType.SELF, requestedMovement);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0f;
    }

    /**
     * Raises every held target by 0.95 relative to its hold point; the grabs keep carrying them at
     * that height until release.
     */
    private void liftCapturedTargets(Player player) {
        for (GrabEntity grab : GrabEntity.getAllOwnedBy(player)) {
            grab.setHoldVerticalOffset(this.liftHeight);
        }
    }

    private void finishStrike(Player player) {
        cancelMomentum(player);

        // The client only halts its own motion; releasing grabs and launching victims happen on
        // the server.
        if (player.m_9236_().f_46443_) {
            return;
        }

        // Living victims are collected before releaseOwnedBy, since the release detaches them from
        // their grabs.
        List<LivingEntity> targets = new ArrayList<>();
        for (GrabEntity grab : GrabEntity.getAllOwnedBy(player)) {
            LivingEntity victim = grab.getVictim();
            if (victim != null && victim.m_6084_()) {
                targets.add(victim);
            }
        }

        GrabEntity.releaseOwnedBy(player);

        // Launch vector is 0.45 along the flat look direction plus 0.95 upward, e.g. facing +Z
        // gives (0, 0.95, 0.45).
        Vec3 launch = getFlatLookDirection(player)
                .m_82490_(this.launchForwardSpeed)
                .m_82520_(0D, this.launchUpwardSpeed, 0D);

        for (LivingEntity target : targets) {
            // Liveness is checked again, because a target can die between collection and launch.
            if (!target.m_6084_()) continue;

            dealStrikeDamage(player, target);
            applyControlEffects(target);
            target.m_20256_(launch);
            target.f_19864_ = true;
            target.f_19789_ = 0f;
        }
    }

    private void cancelMomentum(Player player) {
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0f;

        if (!player.m_9236_().f_46443_) {
            // Besides the local motion reset, the server also pushes a zero velocity to the player
            // through PlayerUtil.
            PlayerUtil.setVelocity(player, 0d, 0d, 0d, true);
        }
    }

    private boolean dealStrikeDamage(Player player, LivingEntity target) {
        float strikeDamage = getDamage(player);
        // With SYMBIOTE_SURGE active the hit gains 5, so a base of 10 becomes 15.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SYMBIOTE_SURGE.get())) {
            strikeDamage += 5f;
        }
        return target.m_6469_(SuperHeroesDamageSource.symbiote(target.m_9236_(), target, player, 40, false, true), strikeDamage);
    }

    /**
     * Both effects last 20 ticks, with amplifiers 1 and 10.
     */
    private void applyControlEffects(LivingEntity target) {
        LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), 20, 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19613_, 20, 10);
    }

    /**
     * Drops the vertical part of the look vector and normalises the rest; when the player looks
     * almost straight up or down that part is near zero, so it falls back to +Z to avoid dividing
     * by a tiny length.
     */
    private Vec3 getFlatLookDirection(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0D, look.f_82481_);
        return flatLook.m_82556_() > 1.0E-6D ? flatLook.m_82541_() : new Vec3(0D, 0D, 1D);
    }

    /**
     * Alternates targets to either side of the centre at growing distance. Index 0 gives 0; 1
     * gives -0.55; 2 gives +0.55; 3 gives -1.1; 4 gives +1.1.
     */
    private double getTargetSideOffset(int targetIndex) {
        if (targetIndex == 0) return 0D;

        int sideIndex = (targetIndex + 1) / 2;
        return ((targetIndex % 2 == 0) ? 1D : -1D) * sideIndex * this.heldTargetSpacing;
    }

    private boolean canGrab(Player owner, LivingEntity target) {
        // Excludes the caster, dead entities, armor stands for which m_31677_ is true, and
        // entities that m_7307_ reports for the owner.
        if (target == owner || !target.m_6084_()) return false;
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) return false;
        if (owner.m_7307_(target)) return false;
        if (!GrabEntity.canStartAdditionalGrab(owner, target)) return false;
        // Allows one block beyond range (5 by default), so entities near the corners of the search
        // box are still cut off.
        return owner.m_20270_(target) <= this.range + 1.0F;
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // The tentacle model is drawn twice while active: once in the body's pose, then again
        // turned 180 degrees about an axis so a second copy faces the other way.
        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player && event.getRenderer() instanceof PlayerRenderer) {
            PoseStack poseStack = event.getPoseStack();
            PlayerRenderer playerRenderer = (PlayerRenderer) event.getRenderer();
            // Each draw is wrapped in a push and pop so the body transform and offsets do not leak
            // into later layer rendering.
            poseStack.m_85836_();
            ((PlayerModel<?>) playerRenderer.m_7200_()).f_102810_.m_104299_(poseStack);
            // The -0.5, -1.0, -0.5 shift sets where the model's origin sits against the body
            // part's transform.
            poseStack.m_85837_(-0.5, -1.0, -0.5);
            azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
            TentacleBodyDispatcher.symbioteStrike(event.getLivingEntity(), this);
            poseStack.m_85849_();
        }
        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player && event.getRenderer() instanceof PlayerRenderer) {
            PoseStack poseStack = event.getPoseStack();
            PlayerRenderer playerRenderer = (PlayerRenderer) event.getRenderer();
            poseStack.m_85836_();
            ((PlayerModel<?>) playerRenderer.m_7200_()).f_102810_.m_104299_(poseStack);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            poseStack.m_85837_(-0.5, -1.0, -0.5);
            azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
            TentacleBodyDispatcher.symbioteStrike(event.getLivingEntity(), this);
            poseStack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event){
        // Only the local player is checked, so the hand-view model appears only while this
        // client's own player has the ability active.
        Player player = Minecraft.m_91087_().f_91074_;
        if (isActive(player)) {
            PoseStack poseStack = event.getPoseStack();
            poseStack.m_85836_();
            // Three rotations and a lower offset of -1.75 set the first-person view of the model
            // apart from the third-person body placement.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252392_.m_252977_(90.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_85837_(-0.5D, -1.75D, -0.5D);
            azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
            TentacleBodyDispatcher.symbioteStrike(Minecraft.m_91087_().f_91074_, this);
            poseStack.m_85849_();
        }
    }

    @Override
    public String getAnimationTag() {
        return "symbiote_strike";
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // The animator provider creates a TentacleBodyAnimator to drive the model and texture
        // declared at the top of the class.
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(TentacleBodyAnimator::new)
                .build();
    }
}
