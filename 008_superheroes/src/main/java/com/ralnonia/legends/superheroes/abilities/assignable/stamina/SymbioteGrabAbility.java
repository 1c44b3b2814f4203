/*
 * This ability shoots out a tentacle, damages whatever it catches, and drags those entities to a
 * point just in front of the caster. Activation plays the animation and stores duration, cost,
 * damage, cooldown and range through LegendsAbilities.setAbility. After that, update runs every
 * tick: it grows the reach over the first ticks, picks one target on the server, then damages and
 * pulls that target and anything else along the beam. Per-player progress (the caught entity's id
 * and a first-hit flag) lives in the player's persistent data, and resetTicks clears it. On the
 * client, two render listeners draw the tentacle model at the arm while the ability is active.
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
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.SymbioteGrabAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.SymbioteGrabDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SymbioteGrabAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_body.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_body.png");

    private int duration = 20; // 1 second
    private int damage = 5;
    /**
     * Cooldown is duration + 200 = 220 ticks. The description subtracts duration again and shows
     * 200.
     */
    private int cooldown = duration + 200;
    private float range = 40f;
    /**
     * Number of ticks over which the reach in update grows to full range.
     */
    private int relativeMax = 10;

    /**
     * Built once in the constructor from createRendererConfig and reused by both render hooks.
     */
    private final AzAbilityRenderer azRenderer;

    /**
     * Persistent-data keys for per-player grab state. One holds the caught entity's numeric id;
     * the other marks that this entity was just damaged by the target search on the current tick.
     */
    private static final String SYMBIOTE_GRAB_TARGET_ID = "SymbioteGrabTargetId";
    private static final String SYMBIOTE_GRAB_HIT = "SymbioteGrabDidHit";

    public SymbioteGrabAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.azRenderer = this.createAbilityRenderer();
        // Render listeners are registered only on the client distribution, matching the
        // client-only marking on both handlers.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }


    public List<Component> getDescription() {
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
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Extend your symbiotic tentacle to pull in your foes."));
        return list;
    }

    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(SymbioteGrabAnimator::new)

                .build();
    }

    public String getAnimationTag() {
        return SuperHeroesAnimations.SYMBIOTE_GRAB.getName();
    }

    public void onActivate(Player playerEntity, Map<Integer, Boolean> keyBindsPressed) {
        AnimationHelper.playAnimation(playerEntity, SuperHeroesAnimations.SYMBIOTE_GRAB);
        LegendsAbilities.setAbility(playerEntity, this, duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.SYMBIOTE_PUNCH;
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Nothing runs for non-players, or when the ability isn't active for this player. The
        // distance update just below still runs on both sides.
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) return;
        // Reach grows linearly until tick relativeMax, as clamp((tick - 1) * range / 10, 0,
        // range). With range 40, tick 1 gives 0, tick 5 gives 16 and tick 9 gives 32; from tick 10
        // on it is the full 40.
        double laserDistance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((((double) getCurrentTick(player) - 1) * (getRange(player) / 10.0)), 0, this.getRange(player)) : this.getRange(player);
        setDistance(player, laserDistance, false);

        // Everything after this changes the world, so it stops unless the level's f_46443_ flag is
        // false and the caster is a ServerPlayer.
        if (player.m_9236_().f_46443_ || !(player instanceof ServerPlayer sp)) return;

        // A target is searched for only on ticks 6 to 19, and only while none is stored. Once one
        // is stored, later ticks skip the search.
        if (getCurrentTick(player) > 5 && getCurrentTick(player) < 20 && getSymbioteGrabTarget(player) == -1) {
            LivingEntity target = findBestTargetInFront(player, laserDistance);
            if (target != null) {
                // The grab is stored only when m_6469_ returns true. A target that refuses the
                // damage is not grabbed, and the search repeats next tick.
                if (target.m_6469_(
                        SuperHeroesDamageSource.symbiote(
                                target.m_9236_(),
                                target,
                                player,
                                40,
                                true,
                                false
                        ), this.getDamage(player))) {
                    setSymbioteGrabTarget(player, target.m_19879_());
                    // Flags that this entity already took damage this tick, so the beam sweep
                    // below does not damage it a second time.
                    setSymbioteGrabHit(player, true);
                    // The stored target gets both effects with arguments 20 and 10, the same
                    // values the sweep applies to everything it hits.
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 10);
                    LegendsAbilities.addEffect(target, MobEffects.f_19613_, 20, 10);
                }
            }
        }

        int id = getSymbioteGrabTarget(player);
        if (id == -1) return;

        // The stored id is looked up again each tick. If the entity is gone or not alive, the else
        // branch clears the state.
        Entity ent = sp.m_284548_().m_6815_(id);
        if (ent instanceof LivingEntity target && target.m_6084_()) {
            // On ticks 6 to duration - 1 (6 to 19 with duration 20), the stored target is pulled
            // toward the front of the caster and its velocity is zeroed after the move.
            if (getCurrentTick(player) > 5 && getCurrentTick(player) < duration) {
                yankToFrontAndHold(sp, target, 2.0, 1.55, 2.8, 0.75);
                target.m_20256_(Vec3.f_82478_);
                target.f_19864_ = true;
            }
            // While a live target is stored, the sweep runs on every tick after 5 and uses this
            // tick's laserDistance as the beam length.
            if (getCurrentTick(player) > 5) {
                Vec3 origin = player.m_20299_(1.0f);
                Vec3 dir = player.m_20252_(1.0f).m_82541_();
                double maxDist = laserDistance;
                double radius = 0.2;
                AABB broadphase = new AABB(origin, origin.m_82549_(dir.m_82490_(maxDist))).m_82400_(radius);

                // Every living entity in a box around the beam segment is hit and pulled, not only
                // the stored target. The box is axis-aligned and padded by 0.2, so a diagonal beam
                // covers more than a thin line; the segment check below narrows it.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, broadphase)) {
                    // Skips entities failing m_142582_, the caster itself, dead entities, and any
                    // for which m_7307_ returns true.
                    if (!player.m_142582_(living) || living == player || !living.m_6084_() || player.m_7307_(living))
                        continue;
                    // Armor stands for which m_31677_ is true are passed over.
                    if (living instanceof ArmorStand stand && stand.m_31677_()) continue;
                    // Narrow check: the entity's box, padded by the same 0.2, must be crossed by
                    // the segment from the eye out to maxDist.
                    if (living.m_20191_().m_82400_(radius).m_82371_(origin, origin.m_82549_(dir.m_82490_(maxDist))).isEmpty()) continue;

                    if (!player.m_142582_(living)) continue;

                    // The stored target skips the damage call only on the tick it was first hit.
                    // On later ticks it is damaged again, like any other entity on the beam.
                    boolean initialHit = (living == target && getSymbioteGrabHit(player));
                    if (!initialHit) {
                        // An entity that refuses the damage gets neither the effects nor the pull.
                        if (!living.m_6469_(SuperHeroesDamageSource.symbiote(living.m_9236_(), living, player, 40, true, false), this.getDamage(player)))
                            continue;
                    }
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, 10);
                    LegendsAbilities.addEffect(living, MobEffects.f_19613_, 20, 10);
                    yankToFrontAndHold(sp, living, 2.0, 1.55, 2.8, 0.75);
                }
                // Cleared after one sweep, so the first-hit exemption lasts a single tick.
                setSymbioteGrabHit(player, false);
            }
        } else {
            clearSymbioteGrabTarget(player);
            setSymbioteGrabHit(player, false);
        }
    }

    /**
     * Picks the nearest qualifying living entity ahead of the caster. Candidates come from the
     * caster's box stretched along the view by maxDist and padded by 0.4. They must then pass the
     * sweep's filters plus an m_21040_ check whose condition is built from range.
     */
    private LivingEntity findBestTargetInFront(Player player, double maxDist) {
        Vec3 eyePos = player.m_20299_(1.0f);
        Vec3 view = player.m_20252_(1.0f).m_82541_();
        AABB tube = player.m_20191_().m_82369_(view.m_82490_(maxDist)).m_82400_(0.4);
        LivingEntity best = null;
        // Starts at maxDist and shrinks to each accepted distance, so every later candidate must
        // be nearer. Nothing farther than maxDist is chosen, and null is returned when no entity
        // qualifies.
        double bestDist = maxDist;

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, tube)) {
            if (!player.m_142582_(living) || living == player || !living.m_6084_() || player.m_7307_(living))
                continue;
            if (living instanceof ArmorStand stand && stand.m_31677_()) continue;

            if (!player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range))) continue;

            Vec3 to = living.m_20299_(1.0f).m_82546_(eyePos);
            double dist = to.m_82553_();
            // Candidates farther than the current best are skipped, and so are those nearly on the
            // eye position (under 1.0e-3).
            if (dist > bestDist || dist < 1.0e-3) continue;
            // The direction to the candidate must score at least 0.90 against the view through
            // m_82526_.
            if (to.m_82541_().m_82526_(view) < 0.90) continue;
            if (!player.m_142582_(living)) continue;

            best = living;
            bestDist = dist;
        }
        return best;
    }

    /**
     * Moves the target one bounded step per call toward a point forward blocks along the puller's
     * look and yOffset above the puller's position. Both call sites pass forward 2.0, yOffset
     * 1.55, maxStepPerTick 2.8 and lockDistance 0.75.
     */
    private static void yankToFrontAndHold(
            ServerPlayer puller,
            LivingEntity target,
            double forward,
            double yOffset,
            double maxStepPerTick,
            double lockDistance
    ) {
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }

        Vec3 look = puller.m_20154_().m_82541_();
        Vec3 desiredMid = puller.m_20182_().m_82520_(0, yOffset, 0).m_82549_(look.m_82490_(forward));
        // The target is measured at its vertical middle (position plus half its height), the same
        // point teleportExactlyToMid places.
        Vec3 currentMid = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
        Vec3 delta = desiredMid.m_82546_(currentMid);
        double dist = delta.m_82553_();

        // Within lockDistance, the target snaps onto the point and its velocity is zeroed, so it
        // stays there.
        if (dist <= lockDistance) {
            teleportExactlyToMid(puller, target, desiredMid);
            target.m_20256_(Vec3.f_82478_);
            target.f_19864_ = true;
            target.f_19789_ = 0f;
            return;
        }

        Vec3 dir = delta.m_82541_();
        // The step is capped at maxStepPerTick. A target 10 away moves 2.8 this call and gets a
        // velocity of that same 2.8-long step; one 1.5 away moves the full 1.5.
        double step = Math.min(dist, maxStepPerTick);
        Vec3 nextMid = currentMid.m_82549_(dir.m_82490_(step));

        teleportExactlyToMid(puller, target, nextMid);
        target.m_20256_(dir.m_82490_(step));
        target.f_19864_ = true;
        target.f_19789_ = 0f;
    }

    /**
     * Places the target so its vertical middle lands on midPos, lifting it upward if that spot is
     * blocked.
     */
    private static void teleportExactlyToMid(ServerPlayer puller, LivingEntity target, Vec3 midPos) {
        // compute feet position so that feet + height*0.5 == midPos
        double desiredFeetY = midPos.f_82480_ - target.m_20206_() * 0.5;
        Vec3 desiredPos = new Vec3(midPos.f_82479_, desiredFeetY, midPos.f_82481_);

        // expected AABB after our dx/dy/dz moves
        AABB boxAtDesired = target.m_20191_().m_82386_(
                desiredPos.f_82479_ - target.m_20185_(),
                desiredPos.f_82480_ - target.m_20186_(),
                desiredPos.f_82481_ - target.m_20189_()
        );

        Vec3 resolved = resolveNoClipUp(target, desiredPos, boxAtDesired);

        // Server players are moved through their f_8906_ field, with their current rotation values
        // passed back unchanged. Every other entity goes through m_6021_.
        if (target instanceof ServerPlayer spTarget) {
            spTarget.f_8906_.m_9774_(
                    resolved.f_82479_, resolved.f_82480_, resolved.f_82481_,
                    spTarget.m_146908_(),
                    spTarget.m_146909_()
            );
        } else {
            target.m_6021_(resolved.f_82479_, resolved.f_82480_, resolved.f_82481_);
        }
    }

    /**
     * Returns desiredFeetPos untouched when desiredBox passes m_45756_. Otherwise it raises the
     * box in Y until it passes, or falls back to the target's current Y at the desired X and Z.
     */
    private static Vec3 resolveNoClipUp(LivingEntity target, Vec3 desiredFeetPos, AABB desiredBox) {
        Level level = target.m_9236_();

        // If no collision at desired location, keep exact X/Z (only set Y to feet).
        if (level.m_45756_(target, desiredBox)) {
            return desiredFeetPos;
        }

        // Collision exists. Move ONLY vertically up by the minimal amount to clear terrain.
        double totalUp = 0.0;
        AABB box = desiredBox;
        // Runs at most 8 rounds. Each round asks Shapes.m_193135_ for a Y offset against the
        // colliding shapes with 1.0 as its last argument, and the loop stops early when the offset
        // is 1.0e-6 or less.
        for (int i = 0; i < 8 && !level.m_45756_(target, box); i++) {
            double step = Shapes.m_193135_(
                    Direction.Axis.Y,
                    box,
                    level.m_186434_(target, box),
                    1.0
            );
            if (step <= 1.0e-6) break;
            totalUp += step;
            box = box.m_82386_(0, step, 0);
        }

        Vec3 fixed = desiredFeetPos.m_82520_(0, totalUp, 0);
        AABB finalBox = desiredBox.m_82386_(0, totalUp, 0);

        // Safety if something still overlaps, fall back to current Y.
        if (!level.m_45756_(target, finalBox)) {
            return new Vec3(desiredFeetPos.f_82479_, target.m_20186_(), desiredFeetPos.f_82481_);
        }

        // Returned position preserves desired X/Z exactly and only adjusts Y upward as needed.
        return fixed;
    }



    /* ==================== Persistent data helpers ==================== */

    private static void setSymbioteGrabTarget(Player player, int id) {
        // Grab state sits in the player's persistent data rather than in this object's fields, so
        // each player carries its own.
        player.getPersistentData().m_128405_(SYMBIOTE_GRAB_TARGET_ID, id);
    }

    private static int getSymbioteGrabTarget(Player player) {
        // Returns -1 when the key is absent, and update treats -1 as having no stored target.
        return player.getPersistentData().m_128441_(SYMBIOTE_GRAB_TARGET_ID)
                ? player.getPersistentData().m_128451_(SYMBIOTE_GRAB_TARGET_ID)
                : -1;
    }

    private static void clearSymbioteGrabTarget(Player player) {
        player.getPersistentData().m_128473_(SYMBIOTE_GRAB_TARGET_ID);
    }

    private static void setSymbioteGrabHit(Player player, boolean hit) {
        player.getPersistentData().m_128379_(SYMBIOTE_GRAB_HIT, hit);
    }

    private static boolean getSymbioteGrabHit(Player player) {
        return player.getPersistentData().m_128471_(SYMBIOTE_GRAB_HIT);
    }


    @Override
    public void resetTicks(LivingEntity entity, boolean sendUpdate) {
        super.resetTicks(entity, sendUpdate);
        // Cleared only for players and only where f_46443_ is false, so the next cast starts with
        // no stored target and no first-hit flag.
        if (!entity.m_9236_().f_46443_ && entity instanceof Player p) {
            clearSymbioteGrabTarget(p);
            setSymbioteGrabHit(p, false);
        }
    }


    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {


    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Draws the tentacle on the third-person model while the ability is active. The pose is
        // pushed, moved by the renderer's model for the arm, turned by half the look angles,
        // offset, rendered, then popped so none of these changes carry into later rendering.
        LivingEntity living = event.getLivingEntity();
        if (this.isActive(living)) {
            if (event.getRenderer() instanceof PlayerRenderer renderer) {
                PoseStack stack = event.getPoseStack();
                MultiBufferSource bufferSource = event.getMultiBufferSource();

                stack.m_85836_();
                renderer.m_7200_().m_6002_(living.m_5737_(), stack);

                Vec3 lookVec = living.m_20154_();
                // Angles come from the look vector in degrees: asin of y for pitch, and atan2(z,
                // x) minus 90 for yaw. A level look along +z gives atan2(1, 0) = 90, so yaw is 0
                // and pitch is 0.
                float pitch = (float) Math.toDegrees(Math.asin(lookVec.f_82480_));
                float yaw = (float) Math.toDegrees(Math.atan2(lookVec.f_82481_, lookVec.f_82479_)) - 90.0F;

                // Only half of each angle is applied, so the tentacle follows the view partway.
                stack.m_252781_(Axis.f_252529_.m_252977_(-pitch * 0.5f));
                stack.m_252781_(Axis.f_252436_.m_252977_(yaw * 0.5f));
                stack.m_85837_(-0.575, 0.1, -0.5);
                this.azRenderer.render(this, stack, bufferSource, event.getPackedLight());
                SymbioteGrabDispatcher.symbioteGrab(event.getLivingEntity(), this);
                stack.m_85849_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        // First-person hand version. It uses the same push, render and pop pattern, but fixed
        // rotations of -9 and -25 degrees replace the look-based ones.
        if (this.isActive(player)) {
            PoseStack stack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();
            stack.m_85836_();
            event.getRenderer().m_7200_().m_6002_(event.getPlayer().m_5737_(), stack);
            stack.m_252781_(Axis.f_252529_.m_252977_(-9.0f));
            stack.m_252781_(Axis.f_252403_.m_252977_(-25.0f));
            stack.m_85837_(-0.6F, 0,-0.5);
            this.azRenderer.render(this, stack, bufferSource, event.getPackedLight());
            SymbioteGrabDispatcher.symbioteGrab(event.getPlayer(), this);
            stack.m_85849_();
        }

    }
}
