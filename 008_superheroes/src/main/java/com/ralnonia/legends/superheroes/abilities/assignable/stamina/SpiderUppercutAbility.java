/*
 * Implements a stamina uppercut ability that launches the caster upward and knocks nearby visible
 * targets into the air, with a follow-up slam for players holding the Spider Physique perk.
 * onActivate clears leftover per-player state, starts the animation and registers the active
 * window; update then runs every tick while active, driving the caster's jump, the uppercut hits
 * for the first ten ticks and, on the server, the slam sequence from tick 20 onward. Slam state
 * lives in sets and a map keyed by player UUID, filled by the hit code and cleared by onActivate
 * and resetTicks. On the client, two render hooks draw a webbed-fist model on the caster's main
 * arm and send it a fade animation command.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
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
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

/**
 * A single instance serves every player who has the ability, so per-player data is stored in
 * UUID-keyed collections rather than plain fields.
 */
public class SpiderUppercutAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_fist.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_fist.png");

    /**
     * Base active window in ticks; with Spider Physique, onActivate uses 31 instead so the slam
     * phase fits.
     */
    private int duration = 20; //ticks (1 second = 20 ticks)
    private int damage = 30; //half hearts
    /**
     * 120 ticks by default; only the description shows this value, while onActivate passes its own
     * cooldown of activeDuration + 100.
     */
    private int cooldown = duration + 100; //ticks (1 second = 20 ticks)
    private int spiderBiteDamage = 10; //half hearts
    /**
     * Base search radius around the caster's bounding box for uppercut hits; the slam target
     * search adds 2 to it.
     */
    private float range = 3;
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();
    /**
     * These sets and the map are per ability instance and shared by every player using it, so all entries are
     * keyed by player UUID and cleared on activation and reset.
     */
    private final Set<UUID> spiderBitePlayers = new HashSet<>();
    /**
     * UUIDs of casters whose slam animation and sound have already played this activation, so they
     * fire once.
     */
    private final Set<UUID> spiderBiteAnimations = new HashSet<>();
    /**
     * Keys of the form "casterUUID:targetEntityId" recording which slam impacts have already
     * landed, so damage is applied once per pair.
     */
    private final Set<String> spiderBiteImpacts = new HashSet<>();
    /**
     * Maps the caster UUID to the network entity id of the single target chosen for the slam.
     */
    private final Map<UUID, Integer> spiderBiteTargetIds = new HashMap<>();

    public SpiderUppercutAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(name, mobEffectCategory, abilityCategory, type, cost);
        // Render listeners are registered only on the client distribution, because the handlers
        // they bind to are client-only.
        if(FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public String getAbbreviatedName() { return "Sp. Uppercut"; }


    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // Each line is a literal component with colour codes concatenated into the text; the first
        // line reuses the effect's display name.
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Launch enemies into the air with a powerful uppercut. If the enemy has a web stack it'll do +5 damage. With Spider Physique, a successful uppercut follows with Spider's Bite, slamming the target back down with a downward punch."));
        return list;
    }


    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // The fist model is driven by WebbedFistAnimator, which is why setAnimator below does
        // nothing.
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(WebbedFistAnimator::new)
                .build();
    }

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.SPIDER_UPPERCUT.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Clears any slam state left from a previous activation by the same player before the new
        // one begins.
        clearSpiderBite(player);
        // 31 ticks lets the slam, which runs from tick 20 to tick 30, finish inside the active
        // window; without the perk the window ends at tick 20.
        int activeDuration = this.hasSpiderPhysique(player) ? 31 : this.duration;
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_UPPERCUT);
        // The cooldown is based on the actual active duration, so it is 131 ticks with the perk
        // and 120 without.
        LegendsAbilities.setAbility(player, this, activeDuration, this.getDefaultCost(), damage, activeDuration + 100, range);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SPIDER_UPPERCUT, 1.0f, 1.0f);
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(!(event.getEntity() instanceof Player player) || !isActive(player))
            return;
        // All phases below are timed from this tick count of the current activation.
        int tick = getCurrentTick(player);
        // The launch and the effect on the caster are skipped while movement is impaired, but the
        // slam and the uppercut hits still run.
        if (!EntityHelper.isMovementImpaired(player)) {
            if (tick <= 2) {
                double maxJumpHeight = 10;
                double gravity = 0.1;
                // Upward speed that reaches a height of 10 under a gravity of 0.1: sqrt(2 × 0.1 ×
                // 10) = sqrt(2), about 1.414.
                double maxVerticalVelocity = Math.sqrt(2 * gravity * maxJumpHeight);
                // Only raises vertical speed, never lowers it; for example, at 0.3 the code adds
                // about 1.114 so the result is about 1.414.
                if (player.m_20184_().f_82480_ < maxVerticalVelocity) {
                    player.m_20256_(player.m_20184_().m_82520_(0, maxVerticalVelocity - player.m_20184_().f_82480_, 0));
                }
            }
            // Applies the effect during ticks 0 to 18; it is added only on the server.
            if(tick <= 20 - 2) {
                if(!player.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(player, MobEffects.f_19591_, 3, 2);
                }
            }
        }
        // Runs before the hit loop; it returns at once on the client, without the perk, before
        // tick 20, or when no uppercut has landed.
        runSpiderBite(player, tick);
            // Each tick searches for living entities inside the caster's box grown by the range
            // that the caster can see.
            for (LivingEntity livingEntity : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)),
                    target -> player.m_142582_(target))) {
                if (!isValidTarget(player, livingEntity))
                    continue;
                // Hits are attempted on every tick below 10, so a target can be struck more than
                // once if the damage call accepts it again; follow-up work happens only when the
                // damage call reports success.
                if(tick < 10) {
                    // A target carrying at least one web shot takes 5 extra damage; entities
                    // without the web-shot capability count as having none.
                    if (livingEntity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).map(webShotData -> webShotData.getWebShots() >= 1).orElse(false)) {
                        if(livingEntity.m_6469_(SuperHeroesDamageSource.web(livingEntity.m_9236_(), livingEntity, player, 60, false, true), getDamage(player) + 5f)) {
                            if(!livingEntity.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19591_, 5, 6);
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 10, 10);
                            }
                            // Both branches launch the target straight up, mark it for air-combo
                            // pursuit and, when the perk applies, queue the slam with the first
                            // target hit.
                            PlayerUtil.setVelocity(livingEntity, 0, 1, 0, true);
                            markComboPursuitTarget(player, livingEntity);
                            startSpiderBite(player);
                            markSpiderBiteTarget(player, livingEntity);
                        }
                    } else {
                        if (livingEntity.m_6469_(SuperHeroesDamageSource.web(livingEntity.m_9236_(), livingEntity, player, 40, false, true), getDamage(player))) {
                            if (!livingEntity.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19591_, 5, 6);
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 10, 10);
                            }
                            PlayerUtil.setVelocity(livingEntity, 0, 1, 0, true);
                            markComboPursuitTarget(player, livingEntity);
                            startSpiderBite(player);
                            markSpiderBiteTarget(player, livingEntity);
                        }
                    }
                }
            }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean setOnCooldown) {
        super.resetTicks(entity, setOnCooldown);
        clearSpiderBite(entity);
    }

    private void startSpiderBite(Player player) {
        // Slam state is tracked only on the server and only for players with the perk, so the
        // client never runs the slam.
        if (player.m_9236_().f_46443_ || !hasSpiderPhysique(player))
            return;
        spiderBitePlayers.add(player.m_20148_());
    }

    private void markSpiderBiteTarget(Player player, LivingEntity target) {
        if (player.m_9236_().f_46443_ || !hasSpiderPhysique(player))
            return;
        // Only the first target struck by the uppercut is bitten.
        spiderBiteTargetIds.putIfAbsent(player.m_20148_(), target.m_19879_());
    }

    private void markComboPursuitTarget(Player player, LivingEntity target) {
        // Tags last 55 ticks and are set only on the server; they mark the target as launched and
        // as a pursuit target and mark the caster as in an air combo.
        if (player.m_9236_().f_46443_)
            return;
        SpiderCombatHelper.markTarget(player, target, "WOS_SPIDER_LAUNCHED_LIGHT", 55);
        SpiderCombatHelper.markTarget(player, target, "WOS_LAUNCH_PURSUIT_TARGET", 55);
        SpiderCombatHelper.markPlayer(player, "WOS_AIR_COMBO_ACTIVE", 55);
    }

    private void runSpiderBite(Player player, int tick) {
        // Needs the server side, the perk, tick 20 or later and a landed uppercut; all four must
        // hold.
        if (player.m_9236_().f_46443_ || !hasSpiderPhysique(player) || tick < 20 || !spiderBitePlayers.contains(player.m_20148_()))
            return;
        // The set's add returns true only the first time, so the slam animation and sound play
        // once per activation.
        if (spiderBiteAnimations.add(player.m_20148_())) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SLAM_END);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.0f, 1.1f);
        }
        for (LivingEntity target : getSpiderBiteTargets(player)) {
            // Ticks 20 to 23 pull caster and target together; from tick 24 both are driven
            // downward.
            if (tick < 24) {
                pullBiteTargetIntoPunch(player, target);
            } else {
                driveBiteDown(player, target);
                // Impact lands when the target is on the ground or, at the latest, at tick 30.
                if (tick >= 30 || target.m_20096_())
                    impactSpiderBite(player, target);
            }
        }
        // Ends the ability at tick 30 and puts it on cooldown; the resetTicks override also clears
        // the slam state.
        if (tick >= 30)
            resetTicks(player, true);
    }

    private void pullBiteTargetIntoPunch(Player player, LivingEntity target) {
        // Places the caster 0.65 behind and 0.75 above the target's middle, and the target 1.1 in
        // front of the caster's middle, so the pair meet at punch height.
        Vec3 look = horizontalLook(player);
        moveEntityToward(player, targetMid(target).m_82549_(look.m_82490_(-0.65)).m_82520_(0, 0.75, 0), 1.25, 0.72);
        moveEntityToward(target, playerMid(player).m_82549_(look.m_82490_(1.1)).m_82520_(0, 0.2, 0), 1.6, 0.80);
        // Resetting fall distance each tick keeps the launch and pull from adding fall damage.
        target.f_19789_ = 0;
    }

    private void driveBiteDown(Player player, LivingEntity target) {
        Vec3 look = horizontalLook(player);
        // The target falls more than twice as fast as the caster (-2.35 against -1.05), with
        // slight drift along the caster's facing.
        PlayerUtil.setVelocity(player, look.f_82479_ * 0.25, -1.05, look.f_82481_ * 0.25, true);
        PlayerUtil.setVelocity(target, look.f_82479_ * 0.18, -2.35, look.f_82481_ * 0.18, true);
        player.f_19789_ = 0;
        target.f_19789_ = 0;
    }

    private void impactSpiderBite(Player player, LivingEntity target) {
        // Entity ids are numeric and UUIDs have no colon, so the key is unique per caster and
        // target pair.
        String impactKey = player.m_20148_() + ":" + target.m_19879_();
        if (!spiderBiteImpacts.add(impactKey))
            return;
        // Clearing the invulnerability timer lets the slam damage land even though the uppercut
        // hit the target moments earlier.
        target.f_19802_ = 0;
        if (target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), target, player, 45, false, true), spiderBiteDamage)) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.0f, 1.0f);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1.0f, 0.95f);
        }
        // Stops the caster dead and leaves the target with a small downward push after impact.
        PlayerUtil.setVelocity(player, 0, 0, 0, true);
        PlayerUtil.setVelocity(target, 0, -0.45, 0, true);
        target.f_19789_ = 0;
    }

    private List<LivingEntity> getSpiderBiteTargets(Player player) {
        List<LivingEntity> targets = new ArrayList<>();
        // A null id means no uppercut hit was recorded, and the list stays empty.
        Integer targetId = spiderBiteTargetIds.get(player.m_20148_());
        for (LivingEntity livingEntity : player.m_9236_().m_6443_(LivingEntity.class,
                player.m_20191_().m_82400_(getRange(player) + 2.0),
                target -> player.m_142582_(target))) {
            if (targetId != null && livingEntity.m_19879_() == targetId && isValidTarget(player, livingEntity))
                targets.add(livingEntity);
        }
        return targets;
    }

    /**
     * Steers an entity's middle toward a point: the offset is capped at speed and blended with the
     * current velocity. For example, an offset of length 3 with speed 1.25 becomes length 1.25,
     * and blend 0.72 gives 0.28 × current + 0.72 × that.
     */
    private void moveEntityToward(LivingEntity entity, Vec3 desiredMid, double speed, double blend) {
        Vec3 currentMid = entity.m_20182_().m_82520_(0, entity.m_20206_() * 0.5, 0);
        Vec3 desired = desiredMid.m_82546_(currentMid);
        // Returns when the entity is already at the point, which also avoids normalizing a zero
        // vector.
        if (desired.m_82556_() <= 0.000001)
            return;
        desired = desired.m_82541_().m_82490_(Math.min(speed, desired.m_82553_()));
        Vec3 current = entity.m_20184_();
        Vec3 next = current.m_82490_(1.0 - blend).m_82549_(desired.m_82490_(blend));
        PlayerUtil.setVelocity(entity, next.f_82479_, next.f_82480_, next.f_82481_, true);
    }

    /**
     * Flattens the look vector to the horizontal plane; when looking straight up or down it falls
     * back to +Z so callers always get a unit vector.
     */
    private Vec3 horizontalLook(Player player) {
        Vec3 look = player.m_20154_();
        look = new Vec3(look.f_82479_, 0, look.f_82481_);
        if (look.m_82556_() <= 0.000001)
            return new Vec3(0, 0, 1);
        return look.m_82541_();
    }

    private Vec3 playerMid(Player player) {
        return player.m_20182_().m_82520_(0, player.m_20206_() * 0.5, 0);
    }

    private Vec3 targetMid(LivingEntity target) {
        return target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0);
    }

    private boolean isValidTarget(Player player, LivingEntity livingEntity) {
        return SuperHeroesPlayerHelper.isValidTarget(player, livingEntity);
    }

    private boolean hasSpiderPhysique(Player player) {
        return MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.SPIDER_PHYSIQUE.get());
    }

    private void clearSpiderBite(LivingEntity entity) {
        UUID id = entity.m_20148_();
        spiderBitePlayers.remove(id);
        spiderBiteAnimations.remove(id);
        spiderBiteTargetIds.remove(id);
        // Impact keys begin with the UUID string, so a prefix match removes every target entry for
        // this entity.
        spiderBiteImpacts.removeIf(key -> key.startsWith(id.toString()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity livingEntity = event.getLivingEntity();
        // Draws only while the ability is active and the renderer is a player renderer, whose
        // model exposes the arm transform.
        if(!isActive(livingEntity) || !(event.getRenderer() instanceof PlayerRenderer armorRenderer)) return;
        PoseStack stack = event.getPoseStack();
        MultiBufferSource bufferSource = event.getMultiBufferSource();
        // The push here and the pop at the end keep the arm transform and offset from leaking into
        // later rendering; both must stay paired.
        stack.m_85836_();
        armorRenderer.m_7200_().m_6002_(livingEntity.m_5737_(), stack);
        // Shifts the fist model from the arm's origin onto the hand.
        stack.m_85837_(-0.575, 0.1, -0.5);
        azRenderer.render(this, stack, bufferSource, event.getPackedLight());
        // Sends the fade command to the fist animator after each render.
        WebbedFistDispatcher.webbedFist(this);
        stack.m_85849_();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        if(!isActive(player)) return;
        PoseStack stack = event.getPoseStack();
        MultiBufferSource bufferSource = event.getMultiBufferSource();
        stack.m_85836_();
        event.getRenderer().m_7200_().m_6002_(event.getPlayer().m_5737_(), stack);
        // Slightly different offset than the third-person layer, tuned for the first-person hand
        // view.
        stack.m_85837_(-0.6000000238418579D, 0.0D, -0.5D);
        azRenderer.render(this, stack, bufferSource, event.getPackedLight());
        WebbedFistDispatcher.webbedFist(this);
        stack.m_85849_();
    }


    private static class WebbedFistDispatcher {
        /**
         * A command that asks the animator's "base_controller" to play its "fade" animation; it
         * must match the controller name registered by WebbedFistAnimator.
         */
        private static final AzCommand WEBBED_FIST = AzCommand.create("base_controller", "fade");

        public static void webbedFist(IAzAnimatedAbility iAnimatedAbility) {
            // Each action is handled on the client side against the ability's current animator,
            // which may be null.
            WEBBED_FIST.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, iAnimatedAbility.getAnimatorOrNull()));
        }
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {
        // We already provide a custom animator through the AzAbilityRendererConfig so leaving this blank
    }

    private static class WebbedFistAnimator extends AzAnimator<String, IAzAnimatedAbility> {

        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/web_fist.animation.json");

        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> controllers) {
            // Registers the single controller that the fade command targets by name.
            controllers.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @Override
        @NotNull
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable) {
            return animation;
        }
    }
}
