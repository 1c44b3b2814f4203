/*
 * Implements a timed surge ability that can only start when the player's symbiote rage meter is at
 * least 95. Activation registers the surge with LegendsAbilities. While it is active, each living
 * tick refreshes buffs, drains the meter and runs a grab attack, and incoming damage is halved.
 * The grab attack is tracked per player UUID in four parallel maps: startAttack fills them
 * together, updateAttack advances them each tick, and clearAttackState empties them together,
 * including when resetTicks ends the surge. On the client, the constructor registers two render
 * listeners that draw an animated model on the body and in first person while the surge is active.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Attack state is keyed by player UUID rather than held on the entity, so these maps can hold
 * entries for several players who are mid-attack at the same time.
 */
public class SymbioteSurgeAbility extends LegendsAssignableAbility
        implements IDontProne, IOffhandAbility, IAzAnimatedAbility {

    /**
     * Caps the heal in startAttack: health becomes the smallest of the m_21233_ value, this cap,
     * and current health plus 20. For example, with 90 health and an m_21233_ value of 120, the
     * result is min(min(120, 100), 110) = 100.
     */
    private float maxSurgeHealth = 100.0F;
    /**
     * Measured in ticks; used as the active length, as the FREEZE_IMMUNITY effect length, and as
     * the base for cooldown.
     */
    private int duration = 200;
    private int damage = 26;
    /**
     * Assigned in the constructor as duration + 1200 = 1400. getDescription subtracts duration, so
     * the player sees 1200.
     */
    private int cooldown;
    /**
     * Each successful grab adds this many ticks to the surge, and updateAttack ends the grab once
     * this many ticks have elapsed since it started.
     */
    private int attackDuration = 40;
    /**
     * With a 40-tick attack and a 10-tick interval, updateAttack hits at elapsed 10, 20 and 30. At
     * 40 the attack clears before the hit check. Together with the opening hit in startAttack,
     * that makes 4 hits of 26 = 104, the figure in the description.
     */
    private int attackHitInterval = 10;
    /**
     * An entry here marks an attack in progress for that player. The value is the target's
     * m_19879_ id, which is looked up again on every tick.
     */
    private final Map<UUID, Integer> attackTargetIds = new HashMap<>();
    private final Map<UUID, Integer> attackStartTicks = new HashMap<>();
    /**
     * Positions captured at the moment the grab starts; lockAttackParticipants pins both entities
     * back to them on every tick.
     */
    private final Map<UUID, Vec3> attackerLockPositions = new HashMap<>();
    private final Map<UUID, Vec3> targetLockPositions = new HashMap<>();

    public SymbioteSurgeAbility(String name, MobEffectCategory category, AbilityCategory type,
            AbilityType executionType) {
        super(name, category, type, executionType, 0);
        // Field initializers have already run at this point, so duration holds 200 and the
        // cooldown comes out as 1400.
        cooldown = this.duration + 1200;
        // Only a client distribution registers the render listeners, which matches the client-only
        // marking on both handlers.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    private final AzAbilityRenderer azRenderer = this.createAbilityRenderer();

    /**
     * Builds the tooltip lines in order. Duration and cooldown are shown through
     * BookOfLegends.getTimeConverstion, and the cooldown excludes the active duration.
     */
    public List<net.minecraft.network.chat.Component> getDescription() {
        List<net.minecraft.network.chat.Component> list = new ArrayList<>();
        list.add(Component
                .m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component
                .m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(
                Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component
                .m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE
                + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE
                + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY
                + "Requires 95 or Higher Rage. When activated, the Symbiote will surge through your veins, empowering your attacks and abilities(+5 to Non Construct Abilities) while increasing your damage resistance to 50%. Gives you Knockback, Prone, Grounding, and Slowness Resistance. If you tag an opponent you extend the duration of the surge and deal 104 damage to the target.(Can only be used once on the same target)"));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> flags) {

        // A missing capability falls back to 0, so it fails the 95 gate the same way a low meter
        // does.
        if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .map(ISuperHeroesPlayer::getSymbioteRageMeterPercent).orElse(0) >= 95) {
            // Registers the surge using this ability's duration, cost, damage and cooldown.
            // isActive, getCurrentTick and getMaxTicks elsewhere in this file read the state set
            // here.
            LegendsAbilities.setAbility(player,
                    this,
                    this.duration,
                    this.getDefaultCost(),
                    this.damage,
                    this.cooldown,
                    3.0f);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_RAGE, 5, 1);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SYMBIOTE_RAGE);
            // Only the branch where f_46443_ is false adds FREEZE_IMMUNITY. This is the same test
            // resetTicks uses for server-side work.
            if (!player.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), this.duration, 10);
            }
        } else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_((Component.m_237113_("Not enough Rage to perform task.")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC)));
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        // The parent handler runs first. The surge then halves what remains, unless the source
        // carries BYPASSES_DAMAGE_REDUCTION; for example, 20 becomes 10.
        super.onHurt(event);
        if (isActive(event.getEntity()) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            event.setAmount(event.getAmount() * 0.5f);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean send) {
        super.resetTicks(entity, send);
        // Ending the surge also drops any attack in progress, so no pinning or hits continue
        // afterwards. The attack state lives only on the server side, so only that side clears it.
        if (!entity.m_9236_().f_46443_) {
            this.clearAttackState(entity.m_20148_());
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent tick runs first; the rest applies only to players.
        super.update(event);
        if (!(event.getEntity() instanceof Player player))
            return;

        if (this.isActive(player)) {

            // Reaching 900 on getCurrentTick ends the surge through resetTicks, which also clears
            // any grab, no matter how much setMaxTicks extensions have added. The return skips the
            // remaining work for that tick.
            if (getCurrentTick(player) >= 900) {
                this.resetTicks(player, false);
                return;
            }

            // Refreshed on every tick with a 40-tick length, so it never lapses while the surge
            // lasts.
            LegendsAbilities.addEffect(player, LegendsAbilities.FORTITUDE.get(), 40, 15);
            player.m_21195_(MobEffects.f_19597_);
            player.m_21195_(LegendsAbilities.GROUNDED.get());
            player.m_21195_(LegendsAbilities.PRONE.get());

            // On this side the player is only held still while a surge attack animation plays. The
            // other branch owns the attack maps and runs the grab itself.
            if (player.m_9236_().f_46443_) {
                if (this.isSurgeAttackAnimation(player)) {
                    this.stopLocalPlayer(player);
                }
            } else {
                UUID playerId = player.m_20148_();
                // An attack already in progress is advanced. Otherwise a new one starts when
                // f_20911_ is set and no surge attack animation is playing.
                if (this.attackTargetIds.containsKey(playerId)) {
                    this.updateAttack(player);
                } else if (player.f_20911_ && !this.isSurgeAttackAnimation(player)) {
                    this.startAttack(player);
                }
            }

            // The rage meter is drained once the surge has run for a while
            if (getCurrentTick(player) >= 100) {
                // This runs on every tick from 100 onward, so any rage gained later in the surge
                // is zeroed again.
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                        .ifPresent(cap -> {
                            cap.setSymbioteRageMeterPercent(0);
                        });
            }
        }

    }

    /**
     * Records no state, adds no extension, heals nothing and applies no tag unless a target is
     * found and the opening hit returns true.
     */
    private void startAttack(Player player) {
        LivingEntity target = this.findAttackTarget(player);
        if (target == null) {
            return;
        }

        target.f_19802_ = 0;
        if (!this.damageAttackTarget(player, target)) {
            return;
        }

        UUID playerId = player.m_20148_();
        // All four maps are filled before lockAttackParticipants runs, so its lookups find the
        // stored positions instead of the fallbacks.
        this.attackTargetIds.put(playerId, target.m_19879_());
        this.attackStartTicks.put(playerId, player.f_19797_);
        this.attackerLockPositions.put(playerId, player.m_20182_());
        this.targetLockPositions.put(playerId, target.m_20182_());

        int currentMaxTicks = getMaxTicks(player);
        // Every successful grab lengthens the current surge by attackDuration ticks.
        setMaxTicks(player, currentMaxTicks + this.attackDuration, true);

        player.m_21153_(Math.min(Math.min(player.m_21233_(), this.maxSurgeHealth), player.m_21223_() + 20.0F));
        // The 400-tick tag makes findAttackTarget and isValidAttackTarget skip this target; it
        // also blocks new grabs by a player who carries the tag.
        LegendsAbilities.addEffect(target, SuperHeroesAbilities.TAG_EFFECT.get(), 400, 1);
        this.applyAttackEffects(player, target);
        this.lockAttackParticipants(player, target);

        // Alternates between the two attack animations by the parity of f_19797_, the same counter
        // stored as the start tick.
        if (player.f_19797_ % 2 == 0)
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SYMBIOTE_SURGE_ATTACK_1);
        else
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SYMBIOTE_SURGE_ATTACK_2);
    }

    /**
     * Called only when attackTargetIds has an entry for the player; any invalid state clears all
     * four maps at once.
     */
    private void updateAttack(Player player) {
        UUID playerId = player.m_20148_();
        Integer targetId = this.attackTargetIds.get(playerId);
        if (targetId == null) {
            this.clearAttackState(playerId);
            return;
        }

        // The target is looked up by id on every tick. A missing target, a non-living entity, or a
        // failed m_6084_ check ends the grab.
        Entity entity = player.m_9236_().m_6815_(targetId);
        if (!(entity instanceof LivingEntity target) || !target.m_6084_()) {
            this.clearAttackState(playerId);
            return;
        }

        // A missing start tick falls back to the current tick, which gives an elapsed time of 0.
        int elapsed = player.f_19797_ - this.attackStartTicks.getOrDefault(playerId, player.f_19797_);
        if (elapsed >= this.attackDuration) {
            this.clearAttackState(playerId);
            return;
        }

        this.lockAttackParticipants(player, target);
        this.applyAttackEffects(player, target);

        // Elapsed 0 is skipped because startAttack already dealt the opening hit on that tick.
        if (elapsed > 0 && elapsed % this.attackHitInterval == 0) {
            target.f_19802_ = 0;
            this.damageAttackTarget(player, target);
            // The target is pinned again after the hit, so it ends the tick at the stored position
            // with zero velocity.
            this.lockAttackParticipants(player, target);
        }
    }

    /**
     * Returns the nearest valid entity inside the player's box inflated by getRange. The strict
     * comparison keeps the first one found on equal distances, and an empty search returns null.
     */
    private LivingEntity findAttackTarget(Player player) {
        if (player.m_21023_(SuperHeroesAbilities.TAG_EFFECT.get())) {
            return null;
        }

        LivingEntity closest = null;
        double closestDistance = Double.MAX_VALUE;
        AABB searchBox = player.m_20191_().m_82400_(
                this.getRange(player));

        for (LivingEntity living : player.m_9236_().m_45976_(
                LivingEntity.class,
                searchBox)) {
            if (!this.isValidAttackTarget(player, living)) {
                continue;
            }

            double distance = player.m_20280_(living);
            if (distance < closestDistance) {
                closest = living;
                closestDistance = distance;
            }
        }

        return closest;
    }

    /**
     * Excludes the player itself, entities that fail the m_6084_ or m_142582_ check, those m_7307_
     * reports, armor stands for which m_31677_ is true, and anything already tagged.
     */
    private boolean isValidAttackTarget(Player player, LivingEntity target) {
        return target != player
                && target.m_6084_()
                && player.m_142582_(target)
                && !player.m_7307_(target)
                && !(target instanceof ArmorStand armorStand && armorStand.m_31677_())
                && !target.m_21023_(SuperHeroesAbilities.TAG_EFFECT.get());
    }

    /**
     * Returns the m_6469_ result, which startAttack uses to decide whether a grab begins at all.
     */
    private boolean damageAttackTarget(Player player, LivingEntity target) {
        return target.m_6469_(
                LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true),
                this.damage);
    }

    /**
     * These effects are short and are reapplied on every attack tick, so they run out soon after
     * the grab clears.
     */
    private void applyAttackEffects(Player player, LivingEntity target) {
        LegendsAbilities.addEffect(player, MobEffects.f_19613_, 2, 10);
        LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 10, 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
        LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 10);
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 5, 10);
        LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 10);
    }

    // Keeps attacker and target pinned to where the attack started
    private void lockAttackParticipants(Player player, LivingEntity target) {
        // Without stored positions, each entity is simply pinned where it currently stands.
        UUID playerId = player.m_20148_();
        this.lockEntityAt(player, this.attackerLockPositions.getOrDefault(playerId, player.m_20182_()));
        this.lockEntityAt(target, this.targetLockPositions.getOrDefault(playerId, target.m_20182_()));
    }

    /**
     * A ServerPlayer is moved through its f_8906_ field, keeping its own m_146908_ and m_146909_
     * values. Other entities go through m_6021_. Both kinds then get zero velocity, f_19864_ set,
     * and f_19789_ reset to 0.
     */
    private void lockEntityAt(LivingEntity entity, Vec3 feetPosition) {
        if (entity instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(
                    feetPosition.f_82479_,
                    feetPosition.f_82480_,
                    feetPosition.f_82481_,
                    entity.m_146908_(),
                    entity.m_146909_());
        } else {
            entity.m_6021_(feetPosition.f_82479_, feetPosition.f_82480_, feetPosition.f_82481_);
        }

        entity.m_20256_(Vec3.f_82478_);
        entity.f_19864_ = true;
        entity.f_19789_ = 0.0F;
    }

    /**
     * Reached only from the client-side branch of update, and only while a surge attack animation
     * is active.
     */
    private void stopLocalPlayer(Player player) {
        PlayerUtil.setVelocity(player, 0.0D, 0.0D, 0.0D, true);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
    }

    /**
     * The match is by string, so these names must stay equal to what getActiveAnimation reports
     * for the two surge attack animations.
     */
    private boolean isSurgeAttackAnimation(Player player) {
        String animation = AnimationHelper.getActiveAnimation(player);
        return "animation.player.symbiote_surge_attack_1".equals(animation)
                || "animation.player.symbiote_surge_attack_2".equals(animation);
    }

    /**
     * Removes the same key from all four maps so they stay in step; a key that is not present
     * leaves the maps unchanged.
     */
    private void clearAttackState(UUID playerId) {
        this.attackTargetIds.remove(playerId);
        this.attackStartTicks.remove(playerId);
        this.attackerLockPositions.remove(playerId);
        this.targetLockPositions.remove(playerId);
    }

    @Override
    @OnlyIn(value = Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Draws only for an active surge on a player rendered by a PlayerRenderer.
        if (this.isActive(event.getLivingEntity())

                && event.getLivingEntity() instanceof Player
                && event.getRenderer() instanceof PlayerRenderer renderer) {
            PoseStack stack = event.getPoseStack();
            // Each push here is paired with the pop at the end of the block, so the transforms
            // below do not leak into later layer rendering.
            stack.m_85836_();
            ((PlayerModel<?>) renderer.m_7200_()).f_102810_.m_104299_(stack);
            stack.m_252781_(Axis.f_252529_.m_252977_(180));
            stack.m_85837_(-0.7, -1.5, -0.55);
            this.azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
            AreaOfEngagementAbility.AOEDispatcher.symbioteSurge(this);
            stack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // First-person drawing checks the client's own player, not the event.
        if (this.isActive(Minecraft.m_91087_().f_91074_)) {
            PoseStack stack = event.getPoseStack();
            stack.m_85836_();

            stack.m_252781_(Axis.f_252529_.m_252977_(180));
            stack.m_252781_(Axis.f_252392_.m_252977_(90));
            stack.m_252781_(Axis.f_252403_.m_252977_(180));

            stack.m_85837_(-0.5, -1.5, -0.5);
            // Scales the first-person model to 0.6 after positioning it.
            stack.m_85841_(0.6F, 0.6F, 0.6F);
            this.azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
            AreaOfEngagementAbility.AOEDispatcher.symbioteSurge(this);

            stack.m_85849_();
        }
    }

    /**
     * The offhand counts as active for exactly as long as the surge is.
     */
    public boolean isOffhandActive(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTick) {
        // A constant 0 means no offhand swing progress is reported while the surge is active.
        return 0;
    }

    /**
     * Reuses the model, texture and animator of AreaOfEngagementAbility instead of having its own.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig
                .builder(AreaOfEngagementAbility.model, AreaOfEngagementAbility.texture)
                .setAnimatorProvider(AreaOfEngagementAbility.AOEAnimator::new)
                .build();
    }

    public String getAnimationTag() {
        return "symbiote_surge";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {
    }
}
