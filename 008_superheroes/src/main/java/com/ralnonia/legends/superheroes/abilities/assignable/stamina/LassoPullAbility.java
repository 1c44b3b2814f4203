/*
 * Runs a lasso ability that hooks a living target in front of the player and drags it to a point
 * just ahead of them. Activation needs an empty main hand; it plays the animation and registers
 * the timing with the shared ability state. The cooldown is shortened for a WonderWoman suit at
 * low health. Each living tick plays swing sounds and passes the range on. Then, on the server
 * only, it searches for a target during a short tick window, damages it, and stores its entity id
 * in the player's persistent data. On later ticks it resolves that id again and pulls the target a
 * capped step per tick until it snaps into place. A tick reset clears the stored id, and on the
 * client two render hooks draw the lasso model in the third-person arm and the first-person hand.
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
import com.ralnonia.legends.superheroes.armors.suits.wonderwoman.WonderWoman;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.LassoPullAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.LassoPullDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.ArmorHelper;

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
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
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

public class LassoPullAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    /**
     * The model and texture are handed to the renderer config below.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/lasso_of_truth.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/lasso_of_truth.png");
    /**
     * Duration in ticks; the cooldown of 21 + 200 = 221 includes it, so the description shows 200.
     */
    private int duration = 21;
    private int damage = 5;
    private int cooldown = duration + 200;
    /**
     * The range is passed to setAbility, and update reads it back per player as the maximum search
     * distance.
     */
    private float range = 40;
    /**
     * Built once per ability instance and shared by both client render hooks.
     */
    private AzAbilityRenderer azRenderer = createAbilityRenderer();
    /**
     * Persistent-data key holding the hooked entity's id; its absence means nothing is hooked.
     */
    private static final String PULL_TARGET_ID = "LassoPullTargetId";
    public LassoPullAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, category, categoryType, type, defaultCost);
        // The render listeners are registered only on the client, where those render events exist.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: "+ ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: "+ ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracts the duration so only the wait after the effect is shown: 221 - 21 = 200 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: "+ ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Swing the Lasso of Truth to hook a target, yank them to your front, and briefly inflict Slow + Weakness on impact"));
        return list;
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(LassoPullAnimator::new)
                .build();
    }

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.LASSO_PULL.getName();
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // The ability only starts when the main-hand stack is empty; otherwise a server player
        // gets a red italic message and no ability state is registered.
        if(player.m_21205_().m_41619_()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.LASSO_PULL);
            if(ArmorHelper.getCharacter(player).getSuit() instanceof WonderWoman) {
                // Health thresholds scale the cooldown with integer division. With 20 max health:
                // below 4 health, 221 / 3 = 73 ticks; below 10, 221 / 2 = 110 ticks; otherwise the
                // full 221.
                if (player.m_21223_() < player.m_21233_()/5) {
                    LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown/3, range);
                } else if (player.m_21223_() < player.m_21233_()/2) {
                    LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown/2, range);
                } else {
                    LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
                }
            } else {
                LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
            }
            // Starts the lasso throw animation once the ability state is set.
            LassoPullDispatcher.lassoThrow(player, this);
        } else {
            if (player instanceof ServerPlayer SP) SP.m_213846_(Component.m_237113_("Must have No weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            if (!isActive(player)) {
                return;
            }
            // Plays a swing sound on ticks 2, 4, 6, 8 and 10, five times per activation.
            if (getCurrentTick(player) == 2 || getCurrentTick(player) == 4 || getCurrentTick(player) == 6
                    || getCurrentTick(player) == 8 || getCurrentTick(player) == 10) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SWING_LASSO, 1, 1);
            }
            // Reads back the range stored by setAbility and passes it to setDistance for this
            // player.
            double distance = this.getRange(player);
            this.setDistance(player, distance, false);

            // Searching, damaging and moving entities happen only on the server, and resolving or
            // teleporting the target needs a ServerPlayer.
            if (player.m_9236_().f_46443_ || !(player instanceof ServerPlayer sp)) {
                return;
            }

            // The search runs on ticks 8 to 11 only while nothing is stored. If the hurt call
            // returns false, no id is stored, so the next tick in the window searches again.
            if (this.getCurrentTick(player) > 7 && this.getCurrentTick(player) < 12 && getPullTarget(player) == -1) {
                LivingEntity found = findTarget(player, distance);
                if (found != null) {
                    // The target is hooked only when it actually takes damage.
                    if (found.m_6469_(SuperHeroesDamageSource.lassoOfTruth(found.m_9236_(), found,
                            player, 40, true, false), this.getDamage(player))) {
                        setPullTarget(player, found.m_19879_());
                        // Applies the slow and weakness effects named in the description, with
                        // durations of 30 and 20.
                        LegendsAbilities.addEffect(found, MobEffects.f_19597_, 30, 10);
                        LegendsAbilities.addEffect(found, MobEffects.f_19613_, 20, 10);
                    }
                }
            }
            // Re-resolves the stored id every tick; a missing id (-1) or an entity no longer in
            // the level gives null, so the pull stops.
            LivingEntity target = resolvePullTarget(sp);

            // Pulling starts on tick 11 and lasts while the ability is active, as long as the
            // target stays alive and valid.
            if (this.getCurrentTick(player) > 10 && target != null && isValidTarget(player, target)) {
                // Target point 2 blocks ahead and 1.55 above the puller's feet; the target moves
                // at most 2.8 blocks per tick and snaps once within 0.75.
                yankToFrontAndHold(
                        sp,
                        target,
                        2.0,
                        1.55,
                        2.8,
                        0.75
                );
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean up) {
        super.resetTicks(entity, up);
        // Clears the stored id on the server whenever the ticks reset, so the next activation
        // starts with no target and can search again.
        if (!entity.m_9236_().f_46443_ && entity instanceof Player p) {
            clearPullTarget(p);
        }

    }

    // Picks the nearest visible, valid entity close to the player's line of sight within maxDist.
    private static LivingEntity findTarget(Player player, double maxDist) {
        // The view vector is normalized so the end point lies exactly maxDist from the eyes.
        Vec3 eyePos = player.m_20299_(1f);
        Vec3 viewVector = player.m_20252_(1f).m_82541_();
        double inflate = 0.4;

        Vec3 end = eyePos.m_82549_(viewVector.m_82490_(maxDist));
        // The box spans eye to end point, grown by 0.4 on every side; it is only a coarse filter,
        // and the angle check below narrows it to a cone.
        AABB tube = new AABB(eyePos, end).m_82377_(inflate, inflate, inflate);

        LivingEntity best = null;
        double bestDist = maxDist;
        // A dot product of 0.9 accepts entities within about 25.8 degrees of the view direction.
        double dotThreshold = 0.9;

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, tube)) {
            if (!player.m_142582_(living) || !isValidTarget(player, living)) continue;

            Vec3 toTarget = living.m_20299_(1f).m_82546_(eyePos);
            double dist = toTarget.m_82553_();
            // Skipping anything farther than the current best leaves the nearest match; the
            // near-zero check avoids normalizing a zero vector.
            if (dist > bestDist || dist < 0.001) continue;

            double dot = toTarget.m_82541_().m_82526_(viewVector);
            if (dot < dotThreshold) continue;
            if (!player.m_142582_(living)) continue;

            best = living;
            bestDist = dist;
        }
        return best;
    }

    /**
     * Moves the target's body centre toward a point in front of the puller, one capped step per
     * call, and snaps it in place once close.
     */
    private static void yankToFrontAndHold(
            ServerPlayer puller,
            LivingEntity target,
            double forward,
            double yOffset,
            double maxStepPerTick,
            double lockDistance
    ) {
        // Mobs lose their path and their attack target so their AI does not walk against the pull.
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }

        Vec3 look = puller.m_20154_().m_82541_();
        // The goal is measured from the puller's feet and the target's mid-body, so the target's
        // centre ends up at yOffset height.
        Vec3 desiredMid = puller.m_20182_()
                .m_82520_(0.0, yOffset, 0.0)
                .m_82549_(look.m_82490_(forward));

        Vec3 currentMid = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
        Vec3 delta = desiredMid.m_82546_(currentMid);
        double dist = delta.m_82553_();

        // Close enough: places the target exactly, zeroes its motion and resets fall distance so
        // being carried builds no fall damage.
        if (dist <= lockDistance) {
            teleportExactlyToMid(puller, target, desiredMid);
            target.m_20256_(Vec3.f_82478_);
            target.f_19864_ = true;
            target.f_19789_ = 0.0f;
            return;
        }

        Vec3 dir = delta.m_82541_();
        // A target 10 blocks away moves 2.8 per tick: 7.2, 4.4 and 1.6 remain, then one more 1.6
        // step, and the next call snaps it.
        double step = Math.min(dist, maxStepPerTick);
        Vec3 nextMid = currentMid.m_82549_(dir.m_82490_(step));

        teleportExactlyToMid(puller, target, nextMid);
        // Motion is set to the same step, so between updates the target keeps drifting toward the
        // goal.
        target.m_20256_(dir.m_82490_(step));
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
    }

    private static void teleportExactlyToMid(ServerPlayer puller, LivingEntity target, Vec3 midPos) {
        // Converts the mid-body point back to a feet position and shifts the current bounding box
        // by the same offset for collision testing.
        double desiredFeetY = midPos.f_82480_ - target.m_20206_() * 0.5;
        Vec3 desiredPos = new Vec3(midPos.f_82479_, desiredFeetY, midPos.f_82481_);
        AABB boxAtDesired = target.m_20191_().m_82386_(
                desiredPos.f_82479_ - target.m_20185_(),
                desiredPos.f_82480_ - target.m_20186_(),
                desiredPos.f_82481_ - target.m_20189_()
        );

        Vec3 resolved = resolveNoClipUp(target, desiredPos, boxAtDesired);

        // Player targets are moved through their connection's teleport with their own view angles;
        // other entities get their position set directly.
        if (target instanceof ServerPlayer spTarget) {
            spTarget.f_8906_.m_9774_(resolved.f_82479_, resolved.f_82480_, resolved.f_82481_, spTarget.m_146908_(), spTarget.m_146909_());
        } else {
            target.m_6021_(resolved.f_82479_, resolved.f_82480_, resolved.f_82481_);
        }
    }

    // Pushes the box upward out of collisions; keeps the target's current height if it stays blocked.
    private static Vec3 resolveNoClipUp(LivingEntity target, Vec3 desiredFeetPos, AABB desiredBox) {
        Level level = target.m_9236_();
        // A free spot is used unchanged.
        if (level.m_45756_(target, desiredBox)) {
            return desiredFeetPos;
        }

        double totalUp = 0.0;
        AABB box = desiredBox;
        // Each pass finds how far, up to 1 block, the box can move up against the colliding shapes
        // and lifts it that far. The loop stops when the box is free, the move is negligible, or
        // after 8 passes.
        for (int i = 0; i < 8 && !level.m_45756_(target, box); i++) {
            double step = Shapes.m_193135_(Direction.Axis.Y, box, level.m_186434_(target, box), 1.0);
            if (step <= 1.0E-6) {
                break;
            }
            totalUp += step;
            box = box.m_82386_(0.0, step, 0.0);
        }

        Vec3 fixed = desiredFeetPos.m_82520_(0.0, totalUp, 0.0);
        AABB finalBox = desiredBox.m_82386_(0.0, totalUp, 0.0);
        // If the lifted box is still blocked, the target keeps its desired X and Z but stays at
        // its current height.
        if (!level.m_45756_(target, finalBox)) {
            return new Vec3(desiredFeetPos.f_82479_, target.m_20186_(), desiredFeetPos.f_82481_);
        }
        return fixed;
    }

    private static void setPullTarget(Player player, int entityId) {
        player.getPersistentData().m_128405_(PULL_TARGET_ID, entityId);
    }

    private static int getPullTarget(Player player) {
        // Returns -1 when no id is stored; resolvePullTarget then finds no entity for it.
        return player.getPersistentData().m_128441_(PULL_TARGET_ID)
                ? player.getPersistentData().m_128451_(PULL_TARGET_ID)
                : -1;
    }

    private static LivingEntity resolvePullTarget(ServerPlayer player) {
        int targetId = getPullTarget(player);
        // Anything that is not a living entity, including no entity at all, resolves to null.
        return player.m_284548_().m_6815_(targetId) instanceof LivingEntity living ? living : null;
    }

    private static void clearPullTarget(Player player) {
        player.getPersistentData().m_128473_(PULL_TARGET_ID);
    }

    private static boolean isValidTarget(Player player, LivingEntity target) {
        // A valid target is alive, is not the player, is not allied with the player, and is not an
        // armor stand for which m_31677_ holds.
        return target != null
                && target.m_6084_()
                && target != player
                && !player.m_7307_(target)
                && !(target instanceof ArmorStand stand && stand.m_31677_());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity living = event.getLivingEntity();
        // Draws only through a player renderer, attaching the lasso to the entity's arm while the
        // ability is active.
        if (this.isActive(living) && event.getRenderer() instanceof PlayerRenderer renderer) {
            PoseStack stack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();
            // The push and pop around the draw keep these transforms from affecting later render
            // layers.
            stack.m_85836_();
            renderer.m_7200_().m_6002_(living.m_5737_(), stack);
            stack.m_252781_(Axis.f_252529_.m_252977_(120));
            stack.m_252781_(Axis.f_252403_.m_252977_(-180));
            stack.m_85841_(0.85f,0.85f,0.85f);
            stack.m_85837_(-0.5,-0.4,-1);
            // After the model is drawn, the throw dispatcher is called on every rendered frame
            // while the ability is active.
            this.azRenderer.render(this, stack, bufferSource, event.getPackedLight());
            LassoPullDispatcher.lassoThrow(living, this);
            stack.m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);

        Player player = event.getPlayer();
        // Only the right-hand first-person render draws the lasso.
        if (this.isActive(player) && event.getSide() == HumanoidArm.RIGHT) {
            PoseStack stack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();
            stack.m_85836_();
            event.getRenderer().m_7200_().m_6002_(HumanoidArm.RIGHT, stack);
            // From tick 10 on the lasso is held in a second pose; earlier ticks use the same
            // rotations and offset as the third-person layer.
            if (this.getCurrentTick(player) > 9) {
                stack.m_252781_(Axis.f_252529_.m_252977_(180));
                stack.m_252781_(Axis.f_252403_.m_252977_(-160));
                stack.m_85837_(-0.25,0.25,-0.4);
            } else {
                stack.m_252781_(Axis.f_252529_.m_252977_(120));
                stack.m_252781_(Axis.f_252403_.m_252977_(-180));
                stack.m_85837_(-0.5,-0.4,-1);
            }
            // Scaling comes after the translation in both branches, so the offsets are applied
            // unscaled.
            stack.m_85841_(0.85f,0.85f,0.85f);
            this.azRenderer.render(this, stack, bufferSource, event.getPackedLight());
            LassoPullDispatcher.lassoThrow(player, this);
            stack.m_85849_();
        }
    }
}
