/*
 * Runs a Mjolnir-only ability: for the first strikeTick ticks the server handler pulls valid
 * targets in range toward the player. On strikeTick it damages each target, applies Cosmic
 * Thunder, knocks them outward and heals the player. Each struck target gets one DamageBudget,
 * shared through static maps by the strike, the thunder ticks and any bonus sources passed to
 * inheritDamageBudget. A LOWEST-priority LivingDamageEvent listener clamps every hit to that
 * budget, and the remaining amount is mirrored into entity NBT so the thunder can rebuild it.
 * Client-only nested classes pose the arm, spin the hammer, record where it is drawn and render
 * the storm effects.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.RenderItemInHandEvent;
import com.ralnonia.legends.client.events.RenderItemInHandLayerEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.InventoryEntityRenderContext;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.MjolnirVisuals;
import com.ralnonia.legends.superheroes.utils.client.StormVisuals;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Registered on the mod event bus so the static handlers below run; the instance handlers are
 * driven by the ability framework.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class CosmicJudgementAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * Total length of the move in ticks; the animation blend and the release fade both read this
     * value through settings().
     */
    private int duration = 40;
    /**
     * Tick on which the pull phase ends and the strike fires; ticks before it count as condensing.
     */
    private int strikeTick = 30;
    private float damage = 20;
    /**
     * Starting size of each target's shared DamageBudget, and so the most the strike, the thunder
     * and inherited bonus hits can deal to one target in total.
     */
    private float maximumDamage = 50;
    /**
     * Includes the active duration, so the default is 640 ticks; getDescription subtracts duration
     * to show the 600-tick wait after the move ends.
     */
    private int cooldown = duration + 600;
    private float range = 15;
    private int thunderDuration = 100;
    private float healPerEnemy = 4;
    /**
     * Caps the heal from one strike: 6 enemies at 4 each gives 24, which is cut to 20.
     */
    private float healingCap = 20;

    /**
     * NBT key holding the UUID of the player whose thunder is on the entity.
     */
    private static final String THUNDER_OWNER = "CosmicThunderOwner";
    /**
     * NBT key mirroring the budget's remaining damage, so the budget can be rebuilt when its map
     * entry is gone.
     */
    private static final String THUNDER_REMAINING = "CosmicThunderRemainingDamage";
    /**
     * Weak keys let entries for entities that are no longer referenced be garbage-collected
     * without explicit removal.
     */
    private static final Map<LivingEntity, DamageBudget> THUNDER_BUDGETS = new WeakHashMap<>();
    /**
     * Maps each damage source this ability creates to the budget it draws from;
     * limitJudgementDamage looks sources up here.
     */
    private static final Map<DamageSource, DamageBudget> HIT_BUDGETS = new WeakHashMap<>();
    /**
     * Key for the cosmic_thunder damage type in the damage type registry, used to attribute
     * thunder ticks to their owner.
     */
    private static final ResourceKey<DamageType> THUNDER_DAMAGE = ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "cosmic_thunder"));

    /**
     * A mutable damage pool shared by reference, so every source mapped to the same instance
     * drains one total.
     */
    private static final class DamageBudget {
        private float remaining;

        /**
         * Negative starting amounts are clamped to 0, giving a budget that accepts nothing.
         */
        private DamageBudget(float remaining) { this.remaining = Math.max(0f, remaining); }

        /**
         * Returns how much of the amount may still be dealt and subtracts it: with 50 remaining,
         * 20 is accepted leaving 30; a later 40 gets only 30, leaving 0; negative amounts count as
         * 0.
         */
        private float accept(float amount) {
            float accepted = Math.min(Math.max(0f, amount), remaining);
            remaining -= accepted;
            return accepted;
        }
    }

    public CosmicJudgementAbility(String name, MobEffectCategory arg, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, arg, categoryType, type, defaultCost);
    }

    /**
     * Builds the tooltip lines from the live field values; the cooldown line shows only the wait
     * after the move.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Whirl Mjolnir at your side, condensing a cosmic storm and tethering visible enemies for 1.5 seconds. Release the storm for 20 Shock damage and launch them away, restoring 4 health per enemy struck (maximum 20). The move lasts 2 seconds total. Cosmic Thunder electrifies victims for 5 seconds: 2 Shock damage every half-second and 25% increased Cosmic damage received."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The strike, Cosmic Thunder, and their passive bonus hits deal at most " + maximumDamage + " total damage per enemy. Separate follow-up attacks are not part of this limit."));
        return list;
    }

    public String getAnimationTag(Player player) { return SuperHeroesAnimations.COSMIC_JUDGEMENT.getName(); }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Activation happens only on the server and is ignored while the move is already running.
        if (player.m_9236_().f_46443_ || isActive(player)) return;
        if (!(player.m_21205_().m_41720_() instanceof MjolnirItem)) {
            player.m_5661_(Component.m_237113_("Hold Mjolnir to invoke Cosmic Judgement.").m_130940_(ChatFormatting.RED), true);
            return;
        }
        // Starts the timed ability with this instance's values; the tick handler below reads its
        // progress through getCurrentTick.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.COSMIC_JUDGEMENT);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only server-side players with this ability running continue.
        if (!(event.getEntity() instanceof Player player) || !isActive(player) || !(player.m_9236_() instanceof ServerLevel level))
            return;
        // Letting go of Mjolnir mid-move hands the player to resetTicks instead of continuing.
        if (!(player.m_21205_().m_41720_() instanceof MjolnirItem)) {
            resetTicks(player, true);
            return;
        }

        int tick = getCurrentTick(player);
        // Nothing runs after the strike tick; the remaining ticks only play out the animation and
        // visuals.
        if (tick > strikeTick) return;
        if (tick == strikeTick) player.m_21011_(InteractionHand.MAIN_HAND, true);
        // Thunder plays quietly and high-pitched on ticks divisible by 15 during buildup, then
        // loud and low on the strike tick.
        if (tick % 15 == 0 || tick == strikeTick)
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12090_, SoundSource.PLAYERS,
                    tick == strikeTick ? 2f : .65f, tick == strikeTick ? .65f : 1.2f);

        float healing = 0;
        // The entity query uses a box inflated by range, and the predicate narrows it to a sphere
        // by comparing squared distance against range squared.
        for (LivingEntity target : level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range),
                entity -> SuperHeroesPlayerHelper.isValidTarget(player, entity) && player.m_20280_(entity) <= range * range)) {
            // Vector from the target to the player; it drives both the inward pull and, negated,
            // the launch.
            Vec3 inward = player.m_20182_().m_82546_(target.m_20182_());
            if (tick < strikeTick) {
                // Targets inside 2.5 blocks (6.25 squared) are not pulled, so they are not dragged
                // into the player; force-field-protected targets are never moved.
                if (!AntiGravityForceFieldAbility.protects(target) && inward.m_82556_() > 6.25) {
                    // Keeps 65% of the current velocity and adds 0.24 toward the player each tick,
                    // so the pull builds smoothly.
                    target.m_20256_(target.m_20184_().m_82490_(.65).m_82549_(inward.m_82541_().m_82490_(.24)));
                    // Marks the velocity change so it is sent to clients.
                    target.f_19864_ = true;
                }
                continue;
            }

            // Each target gets a fresh budget per strike, so one enemy's hits never drain
            // another's limit.
            DamageBudget budget = new DamageBudget(maximumDamage);
            DamageSource source = LegendsDamageSource.shock(level, target, player, 0, false, true);
            // Registered before the hurt call so limitJudgementDamage can clamp the strike itself.
            HIT_BUDGETS.put(source, budget);
            if (target.m_6469_(source, getDamage(player))) {
                // The effect may fail to apply, so the owner and budget are recorded only if the
                // target actually has it afterwards.
                LegendsAbilities.addEffect(target, SuperHeroesAbilities.COSMIC_THUNDER.get(), thunderDuration, 0);
                if (target.m_21023_(SuperHeroesAbilities.COSMIC_THUNDER.get())) {
                    target.getPersistentData().m_128362_(THUNDER_OWNER, player.m_20148_());
                    // Sharing the strike's budget means thunder ticks only spend what the strike
                    // left, for example 30 of 50 after a 20-damage hit.
                    THUNDER_BUDGETS.put(target, budget);
                    // Persists the remaining amount after the clamped strike, letting
                    // CosmicThunderEffect rebuild the budget from NBT.
                    target.getPersistentData().m_128350_(THUNDER_REMAINING, budget.remaining);
                }
                if (!AntiGravityForceFieldAbility.protects(target)) {
                    // Launches directly away from the player with strength 1.8; if the target is
                    // within about 0.1 blocks, where the direction is unreliable, it uses the
                    // player's look direction instead.
                    Vec3 outward = inward.m_82556_() > .01 ? inward.m_82541_().m_82490_(-1.8) : player.m_20154_().m_82490_(1.8);
                    // The vertical speed is replaced with a fixed 0.7 hop rather than taken from
                    // the direction vector.
                    target.m_20334_(outward.f_82479_, .7, outward.f_82481_);
                    target.f_19864_ = true;
                }
                // Healing counts only targets whose hurt call succeeded.
                healing += healPerEnemy;
            }
        }
        if (healing > 0) player.m_5634_(Math.min(healingCap, healing));
    }

    /**
     * Lets other code tie a follow-up damage source to the budget of the source it came from; it
     * does nothing if the original has no budget.
     */
    public static void inheritDamageBudget(DamageSource original, DamageSource bonus) {
        DamageBudget budget = HIT_BUDGETS.get(original);
        if (budget != null) HIT_BUDGETS.put(bonus, budget);
    }

    /**
     * Lowest priority means the clamp applies to the amount left after every other listener has
     * changed it.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void limitJudgementDamage(LivingDamageEvent event) {
        // Canceled, zero or client-side damage is left untouched.
        if (event.isCanceled() || event.getAmount() <= 0 || event.getEntity().m_9236_().f_46443_) return;
        DamageBudget budget = HIT_BUDGETS.get(event.getSource());
        if (budget == null) return;
        // Replaces the amount with what the budget still allows; once the budget is spent, hits
        // from these sources deal 0.
        event.setAmount(budget.accept(event.getAmount()));
        // Writes back to NBT only when this budget is the entity's thunder budget, keeping the
        // saved value in step for a later rebuild.
        if (THUNDER_BUDGETS.get(event.getEntity()) == budget)
            event.getEntity().getPersistentData().m_128350_(THUNDER_REMAINING, budget.remaining);
    }

    /**
     * Both maps are static, so they are cleared when the server stops to keep budgets from
     * reaching a later world in the same process.
     */
    @SubscribeEvent public static void clearDamageBudgets(ServerStoppedEvent event) {
        THUNDER_BUDGETS.clear();
        HIT_BUDGETS.clear();
    }

    @SubscribeEvent
    public static void cosmicVulnerability(LivingHurtEvent event) {
        // While Cosmic Thunder is active, cosmic-flagged damage is raised by 25% at hurt time; the
        // budget clamp still applies afterwards.
        if (!event.isCanceled() && !event.getEntity().m_9236_().f_46443_
                && event.getAmount() > 0 && event.getEntity().m_21023_(SuperHeroesAbilities.COSMIC_THUNDER.get())
                && LegendsDamageSource.isCosmic(event.getSource()))
            event.setAmount(event.getAmount() * 1.25f);
    }

    /**
     * Fetches the registered ability so static and nested code can read its instance fields; the
     * cast assumes that entry is this class.
     */
    private static CosmicJudgementAbility settings() {
        return (CosmicJudgementAbility) SuperHeroesAbilities.COSMIC_JUDGEMENT.get();
    }

    public static boolean isCondensing(Player player) {
        // True only during the pull phase, ticks 0 to 29 with the default strikeTick of 30.
        return settings().isActive(player) && settings().getCurrentTick(player) < settings().strikeTick;
    }

    public static class JudgementAnimation extends LegendsAnimation {

        public JudgementAnimation() { super("cosmic_judgement", AnimationType.DEFAULT, 0, 40, 1); }

        /**
         * Poses the main arm over the playing animation, blending in and out so the arm does not
         * snap.
         */
        @OnlyIn(Dist.CLIENT) public void setupAnimation(SetupAnimationEvent event) {
            Player player = event.getPlayer();
            if (!isActive(player)) return;
            float tick = AnimationHelper.getAnimationTicks(player, event.getPartialTicks());
            // Ramps up over the first 6 ticks and down over the last 6: at tick 3 the blend is
            // 0.5, and at tick 37 of 40 it is (40 - 37) / 6 = 0.5.
            float blend = Mth.m_14036_(tick / 6f, 0, 1) * Mth.m_14036_((settings().duration - tick) / 6f, 0, 1);
            boolean left = player.m_5737_() == HumanoidArm.LEFT;
            ModelPart arm = left ? event.getPlayerModel().f_102812_ : event.getPlayerModel().f_102811_;
            // Goes from 0 to 1 over the 4 ticks after the strike; at tick 32 it is 0.5.
            float release = Mth.m_14036_((tick - settings().strikeTick) / 4f, 0, 1);
            // Pitch eases from -0.2 while condensing to -0.45 after release; with release 0.5 the
            // target is -0.325.
            arm.f_104203_ = Mth.m_14179_(blend, arm.f_104203_, Mth.m_14179_(release, -.2f, -.45f));
            arm.f_104204_ = Mth.m_14179_(blend, arm.f_104204_, 0);
            // Roll swings the arm outward by 0.9, mirrored for the left arm, and goes back to 0 as
            // release reaches 1.
            arm.f_104205_ = Mth.m_14179_(blend, arm.f_104205_, (left ? -1 : 1) * (1 - release) * .9f);
            (left ? event.getPlayerModel().f_103374_ : event.getPlayerModel().f_103375_).m_104315_(arm);
        }

        /**
         * Replaces the third-person held-hammer render while condensing with a hand-placed,
         * spinning hammer.
         */
        @OnlyIn(Dist.CLIENT) public void renderItemInHandLayer(RenderItemInHandLayerEvent.Pre event) {
            if (event.getLivingEntity() instanceof Player player && isActive(player) && event.getSide() == player.m_5737_()
                    && event.getItemStack().m_41720_() instanceof MjolnirItem
                    && CosmicJudgementAbility.isCondensing(player)) {
                // Cancelling stops the normal item render so the hammer is not drawn twice.
                event.setCanceled(true);
                PoseStack pose = event.getPoseStack();
                pose.m_85836_();
                ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), pose);
                boolean left = event.getSide() == HumanoidArm.LEFT;
                // Offsets are mirrored by side so left- and right-handed players get the same
                // placement.
                pose.m_85837_(left ? .075 : -.075, .4, 0);
                if (event.getRenderer().m_117386_() instanceof HumanoidModel<?> model)
                    MjolnirVisuals.uprightThrowSpin(pose, left ? model.f_102812_ : model.f_102811_);
                pose.m_252880_((left ? 1 : -1) * .08f, 0, 0);
                // Records the pose at the spin center before the spin rotation, so the stored
                // hammer position does not wobble with the spin.
                Visuals.captureHammer(player, pose);
                // Spins 75 degrees per tick, adding the partial tick for smooth motion between
                // ticks.
                pose.m_252781_(Axis.f_252529_.m_252977_(-75 * (player.f_19797_ + Minecraft.m_91087_().m_91296_())));
                pose.m_85837_(left ? .0625 : -.0625, .5, -.0625);
                ItemRenderer renderer = Minecraft.m_91087_().m_91291_();
                renderer.m_115143_(event.getItemStack(), event.getTransformType(), false, pose, event.getMultiBufferSource(),
                        event.getPackedLight(), OverlayTexture.f_118083_, renderer.m_174264_(event.getItemStack(), player.m_9236_(), player, player.m_19879_()));
                // Pops the push made at the start of this branch, keeping the renderer's stack
                // balanced.
                pose.m_85849_();
            }
        }

        @OnlyIn(Dist.CLIENT) public void renderItemInHand(RenderItemInHandEvent.Post event) {
            // The first-person counterpart adjusts the pose after the hand render to match the
            // third-person offset and spin rate; nothing is captured here.
            if (isActive(event.getPlayer()) && event.getSide() == event.getPlayer().m_5737_()
                    && CosmicJudgementAbility.isCondensing(event.getPlayer())
                    && event.getItemStack().m_41720_() instanceof MjolnirItem) {
                PoseStack pose = event.getPoseStack();
                pose.m_85837_(event.getSide() == HumanoidArm.LEFT ? .2 : -.2, 0, .2);
                pose.m_252880_((event.getSide() == HumanoidArm.LEFT ? -1 : 1) * .08f, 0, 0);
                pose.m_252781_(Axis.f_252529_.m_252977_(-75 * (event.getPlayer().f_19797_ + Minecraft.m_91087_().m_91296_())));
                pose.m_85837_(0, .5, 0);
            }
        }
    }

    public static class CosmicThunderEffect extends LegendsPassiveAbility {

        /**
         * Each thunder tick deals 2 damage, before the shared budget clamps it.
         */
        private float damage = 2;
        /**
         * Damage lands on ticks where the entity's age is a multiple of 10.
         */
        private int interval = 10;

        public CosmicThunderEffect(String name, MobEffectCategory arg) { super(name, arg); }

        @Override
        public void update(LivingEvent.LivingTickEvent event) {
            super.update(event);
            LivingEntity target = event.getEntity();
            // Runs only on the server, while the effect is present, on the interval, and only
            // after an owner has been recorded.
            if (!(target.m_9236_() instanceof ServerLevel level) || !target.m_21023_(this) || target.f_19797_ % interval != 0
                    || !target.getPersistentData().m_128403_(THUNDER_OWNER)) return;
            Player owner = level.m_46003_(target.getPersistentData().m_128342_(THUNDER_OWNER));
            // Stops if the owner is not found in this level, is dead, or no longer counts the
            // entity as a potential target.
            if (owner == null || !owner.m_6084_() || !SuperHeroesPlayerHelper.isPotentialTarget(owner, target)) return;
            // Reuses the live budget when present; otherwise it rebuilds one from the NBT mirror,
            // so the limit holds after the map entry is gone.
            DamageBudget budget = THUNDER_BUDGETS.computeIfAbsent(target,
                    entity -> new DamageBudget(entity.getPersistentData().m_128457_(THUNDER_REMAINING)));
            // Once the budget is spent, no more damage is attempted.
            if (budget.remaining <= 0) return;
            DamageSource source = LegendsDamageSource.attributed(level, THUNDER_DAMAGE, owner);
            // Each new source is mapped to the shared budget so limitJudgementDamage clamps this
            // tick's damage.
            HIT_BUDGETS.put(source, budget);
            target.m_6469_(source, damage);
        }

        /**
         * When the effect is removed, this clears both NBT keys and, on the server, the cached
         * budget.
         */
        @Override public void m_6386_(LivingEntity entity, AttributeMap attributes, int level) {
            super.m_6386_(entity, attributes, level);
            entity.getPersistentData().m_128473_(THUNDER_OWNER);
            entity.getPersistentData().m_128473_(THUNDER_REMAINING);
            if (!entity.m_9236_().f_46443_) THUNDER_BUDGETS.remove(entity);
        }
    }

    /**
     * Client-only rendering that draws the Cosmic Thunder arcs and the condensing and release
     * effects into the world.
     */
    @Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
    public static class Visuals {
        /** Per-player hammer position captured relative to the player's render origin this tick. */
        private static final Map<Player, HammerFrame> HAMMERS = new WeakHashMap<>();

        /**
         * Holds the inverted player render pose and the hammer offset found from it, tagged with
         * the tick they belong to.
         */
        private static class HammerFrame {
            final Matrix4f inverse = new Matrix4f();
            Vec3 offset;
            int tick;
        }

        /**
         * Highest priority makes the player pose be recorded before any layer renders the hammer
         * in the same frame.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST) public static void captureOrigin(RenderPlayerEvent.Pre event) {
            Player player = event.getEntity();
            // Inventory previews are skipped so their GUI pose does not replace the in-world one.
            if (InventoryEntityRenderContext.isRendering()) return;
            // Outside the condensing phase the frame is dropped, so hammerPosition falls back to
            // the fixed offset.
            if (!CosmicJudgementAbility.isCondensing(player)) {
                HAMMERS.remove(player);
                return;
            }
            HammerFrame frame = HAMMERS.computeIfAbsent(player, ignored -> new HammerFrame());
            // Inverting the player's render matrix later turns hammer coordinates into offsets
            // from the player's render origin.
            frame.inverse.set(event.getPoseStack().m_85850_().m_252922_()).invert();
            // The offset is cleared each frame, so a value from an earlier frame is never reused.
            frame.offset = null;
            frame.tick = player.f_19797_;
        }

        private static void captureHammer(Player player, PoseStack pose) {
            if (InventoryEntityRenderContext.isRendering()) return;
            HammerFrame frame = HAMMERS.get(player);
            // Ignored if no frame exists or it was recorded on another tick, which also covers the
            // case where the hand layer runs without a matching pre-render.
            if (frame == null || frame.tick != player.f_19797_) return;
            // Applies inverse(player pose) times hammer pose to the origin, giving the hammer's
            // location relative to the player; non-finite results are discarded.
            Vector3f point = new Matrix4f(frame.inverse).mul(pose.m_85850_().m_252922_()).transformPosition(new Vector3f());
            if (point.isFinite()) frame.offset = new Vec3(point.x, point.y, point.z);
        }

        public static Vec3 hammerOffset(HumanoidArm arm, float yaw) {
            // Fallback offset 1.05 to the arm side and 1.25 up, rotated by body yaw converted from
            // degrees to radians.
            return new Vec3((arm == HumanoidArm.LEFT ? 1.05 : -1.05), 1.25, 0).m_82524_(-yaw * 0.017453292F);
        }

        private static Vec3 hammerPosition(Player player, float partial) {
            HammerFrame frame = HAMMERS.get(player);
            // Uses the captured offset only when it is from this tick; otherwise it uses the fixed
            // offset with yaw interpolated by the partial tick.
            Vec3 offset = frame != null && frame.tick == player.f_19797_ && frame.offset != null ? frame.offset
                    : hammerOffset(player.m_5737_(), Mth.m_14189_(partial, player.f_20884_, player.f_20883_));
            return player.m_20318_(partial).m_82549_(offset);
        }

        /**
         * Draws all effects once per frame into the glow trail buffer.
         */
        @SubscribeEvent public static void render(RenderLevelStageEvent event) {
            if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null) return;
            PoseStack pose = event.getPoseStack();
            MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
            VertexConsumer out = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
            Vec3 camera = event.getCamera().m_90583_();
            pose.m_85836_();
            // Translating by minus the camera position lets everything below be drawn in world
            // coordinates.
            pose.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
            for (Entity entity : mc.f_91073_.m_104735_()) {
                // Skips non-living entities, anything more than 80 blocks away (6400 is 80
                // squared) and invisible entities.
                if (!(entity instanceof LivingEntity living) || entity.m_20238_(camera) > 6400 || entity.m_20145_()) continue;
                Vec3 position = entity.m_20318_(event.getPartialTick());
                float time = entity.f_19797_ + event.getPartialTick();
                // Thunder arcs are hidden for the local player in first-person view, where they
                // would cover the screen.
                if (living.m_21023_(SuperHeroesAbilities.COSMIC_THUNDER.get())
                        && (living != mc.f_91074_ || !mc.f_91066_.m_92176_().m_90612_())) {
                    // Arcs show for 6 of every 10 ticks and fade over the last 2: at age 5 the
                    // alpha is (6 - 5) / 2 = 0.5.
                    float age = time % 10;
                    if (age < 6) {
                        pose.m_85836_();
                        pose.m_85837_(position.f_82479_, position.f_82480_, position.f_82481_);
                        // Three bands at 20%, 50% and 80% of body height, seeded by entity id and
                        // time so the arcs flicker but stay stable within a tick.
                        for (int band = 0; band < 3; band++)
                            StormVisuals.bodyArc(pose, out, new Vec3(0, living.m_20206_() * (.2 + band * .3), 0),
                                    new Vec3(living.m_20205_() * .6, living.m_20206_() * .14, living.m_20205_() * .6),
                                    living.m_19879_() * 8191L + (long) (time / 2) * 71L + band, .027,
                                    Math.min(1, (6 - age) / 2));
                        pose.m_85849_();
                    }
                }
                // The rest of the loop draws only for players with Cosmic Judgement running.
                if (!(living instanceof Player player)
                        || !SuperHeroesAbilities.COSMIC_JUDGEMENT.get().isActive(player)) continue;
                float tick = SuperHeroesAbilities.COSMIC_JUDGEMENT.get().getCurrentTick(player) + event.getPartialTick();
                // Buildup goes from 0 to 1 over the pull phase and scales the thickness and
                // brightness of every condensing effect.
                float buildup = Mth.m_14036_(tick / settings().strikeTick, 0, 1);
                Vec3 hammer = hammerPosition(player, event.getPartialTick());
                if (tick < settings().strikeTick) {
                    for (int coil = 0; coil < 3; coil++) {
                        // Coils start wide and tighten onto the hammer: coil 0 has radius 2.95 at
                        // buildup 0 and 0.45 at the strike.
                        double radius = .45 + (1 - buildup) * 2.5 + coil * .16;
                        pose.m_85836_();
                        pose.m_85837_(hammer.f_82479_, hammer.f_82480_, hammer.f_82481_);
                        pose.m_252781_(Axis.f_252436_.m_252977_(time * 5 + coil * 60));
                        pose.m_252781_(Axis.f_252529_.m_252977_(55 + coil * 35));
                        StormVisuals.ring(pose, out, radius, .08 + buildup * .08,
                                -time * .3f, 5.183628F, StormVisuals.ICE, .4f + buildup * .4f);
                        pose.m_85849_();
                    }
                    for (int bolt = 0; bolt < 4; bolt++) {
                        double angle = bolt * Math.PI / 2 + time * .1;
                        Vec3 sky = hammer.m_82520_(Math.cos(angle) * 4, 12 + bolt * 2, Math.sin(angle) * 4);
                        // Each sky bolt is visible for 7 of every 12 ticks, staggered by 3 ticks
                        // per bolt so they flash in turn.
                        if ((tick + bolt * 3) % 12 < 7)
                            StormVisuals.stormBolt(pose, out, sky, hammer, (long) (time / 3) * 71L + bolt, .07 + buildup * .05, .75f);
                    }
                    int tethers = 0;
                    for (Entity targetEntity : mc.f_91073_.m_104735_()) {
                        // Draws at most 12 tethers per player, which bounds the render cost in
                        // crowds.
                        if (tethers >= 12) break;
                        if (!(targetEntity instanceof LivingEntity target)
                                || player.m_20280_(target) > 225 || !SuperHeroesPlayerHelper.isValidTarget(player, target)) continue;
                        tethers++;
                        Vec3 chest = target.m_20318_(event.getPartialTick()).m_82520_(0, target.m_20206_() * .55, 0);
                        StormVisuals.stormBolt(pose, out, hammer, chest,
                                target.m_19879_() * 8191L + (long) (time / 3), .055 + buildup * .045, .8f);
                        // A bead slides along the tether, its phase offset by entity id so tethers
                        // do not pulse together.
                        Vec3 bead = chest.m_165921_(hammer, (time * .1 + target.m_19879_() * .13) % 1.0);
                        StormVisuals.bolt(pose, out, bead, bead.m_82520_(0, .25, 0), (long) time + target.m_19879_(), .12, .9f);
                    }
                } else {
                    float release = tick - settings().strikeTick;
                    // The release effects fade over the last 8 ticks: at tick 36 of 40 the alpha
                    // is 0.5.
                    float alpha = Mth.m_14036_((settings().duration - tick) / 8f, 0, 1);
                    for (int wave = 0; wave < 2; wave++) {
                        // Two expanding shockwave rings, the second 1.5 ticks behind; at release 0
                        // they have radii 1 and the 0.3 minimum.
                        double radius = Math.max(.3, 1 + (release - wave * 1.5) * 2.1);
                        pose.m_85836_();
                        pose.m_85837_(position.f_82479_, position.f_82480_ + .25 + wave * .7, position.f_82481_);
                        pose.m_252781_(Axis.f_252529_.m_252977_(90));
                        StormVisuals.ring(pose, out, radius, .65, time * .1f, 6.2831855F,
                                StormVisuals.ICE, alpha);
                        pose.m_85849_();
                    }
                    for (int bolt = 0; bolt < 10; bolt++) {
                        double angle = bolt * Math.PI / 5;
                        // Bolts spread outward at 2.1 blocks per tick from a 2-block start, for
                        // example 12.5 blocks at release 5, capped at 17.
                        double reach = Math.min(17, 2 + release * 2.1);
                        Vec3 end = position.m_82520_(Math.cos(angle) * reach, .15, Math.sin(angle) * reach);
                        StormVisuals.stormBolt(pose, out, hammer, end,
                                (long) (time / 2) * 71L + bolt, .13, alpha);
                    }
                }
            }
            // Pops the camera translation, then flushes the glow trail batch so the geometry is
            // drawn this stage.
            pose.m_85849_();
            buffers.m_109912_(LegendsRenderTypes.GLOW_TRAIL);
        }
    }
}
