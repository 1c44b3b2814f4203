/*
 * Implements a lasso ability with two modes chosen when it is activated: a forward whip that hits
 * targets in a cone, or a spin that hurts everything nearby over many ticks, then lifts one chosen
 * target and drives it down. onActivate records the mode and clears the player's old state. update
 * then runs each tick and acts on tick numbers from getCurrentTick. Per-player state lives in sets
 * and maps keyed by UUID, which resetTicks clears. The spawned line entities are stored by entity
 * id so they can be removed later. On the client, two render hooks draw the lasso model in third
 * person and in first person while the ability is active.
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
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LassoPullAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.LassoPullAnimator;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Holds state for every player who uses this instance, so each per-player collection is keyed by
 * the user's UUID, and cleanup must go through resetTicks or onActivate.
 */
public class LassoWhipAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    private static final ResourceLocation MODEL = LassoPullAbility.model;
    private static final ResourceLocation TEXTURE = LassoPullAbility.texture;
    /**
     * Spin damage is spread over ticks 6 through 24, which both damage bounds exclude, giving 19
     * ticks. That matches AIR_SPIN_DAMAGE_TICKS, so the full spin deals 19 × 30/19 = 30. If any of
     * these three constants change, the others must change with them to keep that total.
     */
    private static final float AIR_SPIN_DAMAGE = 30f;
    private static final double AIR_SPIN_RANGE = 10.0;
    private static final int AIR_SPIN_DAMAGE_START_TICK = 5;
    private static final int AIR_SPIN_DAMAGE_END_TICK = 25;
    private static final int AIR_SPIN_DAMAGE_TICKS = 19;
    private static final float AIR_SPIN_DAMAGE_PER_TICK = AIR_SPIN_DAMAGE / AIR_SPIN_DAMAGE_TICKS;
    /**
     * The spin picks its launch target only on ticks up to and including this one, and launches at
     * this same tick.
     */
    private static final int AIR_SPIN_LAUNCH_TICK = 19;
    private int duration = 28;
    private float damage = 20;
    /**
     * Cooldown includes the duration, so 28 + 40 = 68 ticks in total. The description shows only
     * the 40 ticks after the ability ends.
     */
    private int cooldown = duration + 40;
    private float range = 20;
    /**
     * Filled in onActivate by the m_20096_ check and read for the rest of that activation; the
     * mode is never re-checked mid-use.
     */
    private final Set<UUID> airMode = new HashSet<>();
    /**
     * Makes the tick-7 swing run once per activation.
     */
    private final Set<UUID> fired = new HashSet<>();
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();
    /**
     * Maps a player to the int entity id (m_19879_) of the spin's chosen target, which is looked
     * up again with m_6815_.
     */
    private final Map<UUID, Integer> selectedTargets = new HashMap<>();
    /**
     * Maps a thrown target's UUID to the ticks left for tracking its fall, starting at 60.
     * fallingOwners links the same key to the player who threw it.
     */
    private final Map<UUID, Integer> fallingTargets = new HashMap<>();
    /**
     * Line entity ids per player. tetherLines holds the launch tether and spinLines holds the spin
     * tether, and discardLine removes them.
     */
    private final Map<UUID, Integer> tetherLines = new HashMap<>();
    private final Map<UUID, Integer> spinLines = new HashMap<>();
    private final Map<UUID, UUID> fallingOwners = new HashMap<>();

    public LassoWhipAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType,
                            int cost) {
        super(name, category, type, executionType, cost);
        // Render listeners are registered only on the client distribution, matching the @OnlyIn
        // methods they reference.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE +
                getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE +
                getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE +
                getDefaultCost()));
        // The airborne damage and range in brackets are fixed strings, not read from
        // AIR_SPIN_DAMAGE or AIR_SPIN_RANGE.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE +
                damage + ChatFormatting.GRAY + " (" + ChatFormatting.BLUE + "30 Airborne" + ChatFormatting.GRAY + ")"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE +
                BookOfLegends.getTimeConverstion(duration)));
        // Shows 68 − 28 = 40 ticks, the wait after the ability ends.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE +
                BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE +
                range + ChatFormatting.GRAY + " (" + ChatFormatting.BLUE + "10.0 Airborne" + ChatFormatting.GRAY + ")"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Whip enemies in front of you, applying Truth, 10% Vulnerable, and knockback. While airborne, spiral the lasso through a 10-block area for 30 damage, then launch and slam one prioritized target."));
        return list;
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // Reuses the LassoPull model, texture and animator, so both abilities look the same.
        return AzAbilityRendererConfig.builder(MODEL, TEXTURE)
                .setRenderType(RenderType.m_110460_(TEXTURE, true))
                .setAnimatorProvider(LassoPullAnimator::new).build();
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {}

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.LASSO_PULL.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Clears the state left from any earlier use before choosing the new mode, so an old fired
        // flag cannot block this activation's swing.
        UUID id = player.m_20148_();
        airMode.remove(id);
        fired.remove(id);
        selectedTargets.remove(id);
        if (!player.m_20096_()) {
            airMode.add(id);
        }
        if (player.m_20096_()) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        } else {
            // The air mode registers 5 less damage and 60 more cooldown: 15 damage and 128 ticks
            // with the defaults.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage - 5, cooldown + 60, range);
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.LASSO_PULL);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean sounds) {
        // Removes both line entities from the world as well as dropping their map entries, so an
        // interrupted spin leaves no tether behind.
        super.resetTicks(entity, sounds);
        UUID id = entity.m_20148_();
        airMode.remove(id);
        fired.remove(id);
        selectedTargets.remove(id);
        discardLine(entity, tetherLines, id);
        discardLine(entity, spinLines, id);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;
        // Runs before the active check, so thrown targets keep being tracked after the thrower's
        // ability has ended.
        tickFallingTargets(player);
        if (!isActive(player) || player.m_9236_().f_46443_) return;
        UUID id = player.m_20148_();
        int tick = getCurrentTick(player);
        boolean airborne = airMode.contains(id);
        // Creates the spin tether once, at tick 1, with a lifetime of duration − 2 = 26 ticks. The
        // containsKey guard stops a second tether if tick 1 is seen twice.
        if (airborne && tick == 1 && !spinLines.containsKey(id)) {
            spinLines.put(id, SuperHeroesCombatHelper.spawnLassoSpinTether(player, duration - 2));
        }
        // fired.add returns false after the first call, so the sound and the whip happen once even
        // if tick 7 repeats.
        if (tick == 7 && fired.add(id)) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SWING_LASSO, 1.5f, 1.0f);
            if (!airborne) whip(player);
        }
        // Damage runs before the launch and throw checks on the same tick, so at tick 19 the
        // launch uses the target picked on that tick.
        if (airborne && tick > AIR_SPIN_DAMAGE_START_TICK && tick < AIR_SPIN_DAMAGE_END_TICK) {
            spinDamageTick(player, tick <= AIR_SPIN_LAUNCH_TICK);
        }
        if (airborne && tick == AIR_SPIN_LAUNCH_TICK) launchSelected(player);
        // At tick 25 the spin tether is removed before the throw. throwSelected then removes the
        // launch tether.
        if (airborne && tick == AIR_SPIN_DAMAGE_END_TICK) {
            discardLine(player, spinLines, id);
            throwSelected(player);
        }
    }

    /**
     * Hits each valid, visible entity inside the range box whose direction from the player's eyes
     * has a dot product of at least 0.45 with the look vector, roughly within 63° of the aim. If
     * none takes damage, a miss line is drawn instead.
     */
    private void whip(Player player) {
        Vec3 look = player.m_20154_().m_82541_();
        boolean connected = false;
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class,
                player.m_20191_().m_82400_(getRange(player)))) {
            if (!SuperHeroesCombatHelper.isValidTarget(player, target, getRange(player)) || !player.m_142582_(target)) {
                continue;
            }
            Vec3 to = target.m_20191_().m_82399_().m_82546_(player.m_146892_()).m_82541_();
            if (to.m_82526_(look) < 0.45) continue;
            target.f_19802_ = 0;
            // Effects and knockback are applied only when m_6469_ returns true, so a target that
            // refuses the damage keeps its motion and gets no effects.
            if (target.m_6469_(SuperHeroesDamageSource.lassoOfTruth(target.m_9236_(), target, player, 40, true,
                    false), getDamage(player))) {
                connected = true;
                SuperHeroesCombatHelper.spawnLassoWhipTether(player, target, 10);
                LegendsAbilities.addEffect(target, SuperHeroesAbilities.TRUTH_EFFECT.get(), 60, 0);
                LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 60, 10);
                // The Y part of the offset is zeroed before normalising, so the push is
                // horizontal: 1.5 outward plus a fixed 0.35 upward.
                Vec3 away = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0, 0.0, 1.0).m_82541_();
                target.m_20334_(away.f_82479_ * 1.5, 0.35, away.f_82481_ * 1.5);
                target.f_19864_ = true;
            }
        }
        if (!connected) {
            Vec3 start = player.m_146892_();
            // The miss line ends at the first block collider along the look ray, or at the full
            // range if the ray hits nothing.
            Vec3 end = start.m_82549_(look.m_82490_(getRange(player)));
            BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(start, end,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            SuperHeroesCombatHelper.spawnLassoWhipMiss(player,
                    blockHit.m_6662_() == HitResult.Type.MISS ? end : blockHit.m_82450_(), 10);
        }
    }

    /**
     * Deals one tick of spin damage to every valid target in the 10-block box, with no
     * line-of-sight or facing test. Targets that have TRUTH_EFFECT take 80%, about 1.26 instead of
     * 1.58. On selection ticks it also records the best-scoring living target.
     */
    private void spinDamageTick(Player player, boolean selectLaunchTarget) {
        LivingEntity best = null;
        double bestScore = -999;
        Vec3 look = player.m_20154_().m_82541_();
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class,
                player.m_20191_().m_82400_(AIR_SPIN_RANGE))) {
            if (!SuperHeroesCombatHelper.isValidTarget(player, target, AIR_SPIN_RANGE)) continue;
            target.f_19802_ = 0;
            float tickDamage = target.m_21023_(SuperHeroesAbilities.TRUTH_EFFECT.get()) ? AIR_SPIN_DAMAGE_PER_TICK * 0.8f
                    : AIR_SPIN_DAMAGE_PER_TICK;
            if (target.m_6469_(SuperHeroesDamageSource.lassoOfTruth(target.m_9236_(), target, player, 40, false,
                    true), tickDamage)) {
                LegendsAbilities.addEffect(target, SuperHeroesAbilities.TRUTH_EFFECT.get(), 60, 0);
            }
            if (selectLaunchTarget && target.m_6084_()) {
                Vec3 to = target.m_20191_().m_82399_().m_82546_(player.m_146892_());
                // Facing matters far more than distance. A target straight ahead at 10 blocks
                // scores 4 − 0.5 = 3.5, while one directly beside the player at 2 blocks scores 0
                // − 0.1 = −0.1. Any real score is above −999, so any living valid target can win.
                double score = to.m_82541_().m_82526_(look) * 4.0 - to.m_82553_() * 0.05;
                if (score > bestScore) {
                    bestScore = score;
                    best = target;
                }
            }
        }
        // A tick with no candidate leaves the previous choice in place. A tick with a candidate
        // overwrites it.
        if (best != null) selectedTargets.put(player.m_20148_(), best.m_19879_());
    }

    private void launchSelected(Player player) {
        UUID playerId = player.m_20148_();
        Integer targetId = selectedTargets.get(playerId);
        // Drops the choice if the entity is gone, not living, or no longer passes the range check,
        // so nothing is launched or thrown.
        if (targetId == null || !(player.m_9236_().m_6815_(targetId) instanceof LivingEntity target) ||
                !SuperHeroesCombatHelper.isValidTarget(player, target, AIR_SPIN_RANGE)) {
            selectedTargets.remove(playerId);
            return;
        }
        // Keeps a quarter of the target's horizontal speed and sets an upward speed of 1.15. The
        // tether's 7-tick lifetime roughly covers the launch at tick 19 through the throw at tick
        // 25.
        target.m_20334_(target.m_20184_().f_82479_ * 0.25, 1.15, target.m_20184_().f_82481_ * 0.25);
        target.f_19864_ = true;
        tetherLines.put(playerId, SuperHeroesCombatHelper.spawnLassoWhipTether(player, target, 7));
    }

    private void throwSelected(Player player) {
        Integer targetId = selectedTargets.get(player.m_20148_());
        // Unlike the launch, this only checks that the entity still exists and is living.
        if (targetId == null || !(player.m_9236_().m_6815_(targetId) instanceof LivingEntity target)) return;
        target.m_20334_(0.0, -3.2, 0.0);
        target.f_19864_ = true;
        // f_19789_ is zeroed as the target is sent down at 3.2, then the target is tracked for up
        // to 60 ticks.
        target.f_19789_ = 0.0f;
        fallingTargets.put(target.m_20148_(), 60);
        fallingOwners.put(target.m_20148_(), player.m_20148_());
        discardLine(player, tetherLines, player.m_20148_());
    }

    /**
     * Each player's tick handles only the entries whose owner is that player, so one thrown target
     * is counted down once per tick. An entry ends when the target is gone or dead, when it
     * reaches m_20096_ or f_201939_ (with particles), or after 60 decrements.
     */
    private void tickFallingTargets(Player player) {
        if (player.m_9236_().f_46443_ || fallingTargets.isEmpty()) return;
        Iterator<Map.Entry<UUID, Integer>> it = fallingTargets.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, Integer> e = it.next();
            // Entries owned by other players are skipped here and handled during their owner's
            // tick.
            if (!player.m_20148_().equals(fallingOwners.get(e.getKey()))) continue;
            LivingEntity target = null;
            if (player.m_9236_() instanceof ServerLevel level && level.m_8791_(e.getKey()) instanceof LivingEntity living) {
                target = living;
            }
            if (target == null || !target.m_6084_()) {
                // fallingOwners is cleaned up on every removal path so the two maps keep the same
                // keys.
                fallingOwners.remove(e.getKey());
                it.remove();
                continue;
            }
            int remaining = e.getValue() - 1;
            if (target.m_20096_() || target.f_201939_) {
                if (target.m_9236_() instanceof ServerLevel particleLevel) {
                    particleLevel.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_(),
                            target.m_20189_(), 3, 0.5, 0.15, 0.5, 0.0);
                }
                fallingOwners.remove(e.getKey());
                it.remove();
            } else if (remaining <= 0) {
                fallingOwners.remove(e.getKey());
                it.remove();
            } else {
                e.setValue(remaining);
            }
        }
    }

    /**
     * Removes the owner's entry first, so calling this twice is harmless. m_146870_ is called on
     * the line entity only if it is still present in the level.
     */
    private void discardLine(LivingEntity entity, Map<UUID, Integer> lines, UUID owner) {
        Integer id = lines.remove(owner);
        if (id != null && entity.m_9236_().m_6815_(id) != null) {
            entity.m_9236_().m_6815_(id).m_146870_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity living = event.getLivingEntity();
        if (!isActive(living) || !(event.getRenderer() instanceof PlayerRenderer renderer)) return;
        PoseStack stack = event.getPoseStack();
        MultiBufferSource bufferSource = event.getMultiBufferSource();
        // The push/pop pair limits the arm, rotation, scale and offset changes to the lasso model.
        // The rotations are applied in a fixed order, and swapping them changes the final pose.
        stack.m_85836_();
        // Attaches the model to the arm returned by m_5737_ on the rendered entity.
        renderer.m_7200_().m_6002_(living.m_5737_(), stack);
        stack.m_252781_(Axis.f_252529_.m_252977_(120.0f));
        stack.m_252781_(Axis.f_252403_.m_252977_(-180.0f));
        stack.m_85841_(0.85f, 0.85f, 0.85f);
        stack.m_85837_(-0.5, -0.4, -1.0);
        azRenderer.render(this, stack, bufferSource, 15728880);
        stack.m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        // Draws only for the right hand, so the model appears once per frame in first person.
        if (!isActive(player) || event.getSide() != HumanoidArm.RIGHT) return;
        PoseStack stack = event.getPoseStack();
        MultiBufferSource bufferSource = event.getMultiBufferSource();
        stack.m_85836_();
        event.getRenderer().m_7200_().m_6002_(HumanoidArm.RIGHT, stack);
        // Switches to a second hand pose after tick 9, just after the swing at tick 7. Before that
        // the pose matches the third-person offsets.
        if (getCurrentTick(player) > 9) {
            stack.m_252781_(Axis.f_252529_.m_252977_(180.0f));
            stack.m_252781_(Axis.f_252403_.m_252977_(-160.0f));
            stack.m_85837_(-0.25, 0.25, -0.4);
        } else {
            stack.m_252781_(Axis.f_252529_.m_252977_(120.0f));
            stack.m_252781_(Axis.f_252403_.m_252977_(-180.0f));
            stack.m_85837_(-0.5, -0.4, -1.0);
        }
        // Here the scale comes after the pose translation, while the armor layer scales before
        // translating, so the two offsets are in different units.
        stack.m_85841_(0.85f, 0.85f, 0.85f);
        azRenderer.render(this, stack, bufferSource, 15728880);
        stack.m_85849_();
    }
}
