/*
 * Grants a dual-sword ability that is paid for with willpower, scaled by the caster's willpower
 * tier and checked each tick by a willpower sustain call. While it is active, swinging plays
 * random dual-wield animations whose first ten animation ticks cleave nearby entities, and each
 * melee hit adds the ability's bonus damage with a chance of bleeding. A right-click sends a
 * packet from the client side, and the static handler runs the cross-slash, which dashes the
 * caster forward, hurts entities ahead and draws an X of particles. A per-player timestamp in
 * persistent data spaces cross-slashes apart. Client-only hooks draw one sword model on each arm
 * in third and first person and mirror the main arm's pose onto the other arm during part of each
 * 24-tick cycle.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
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
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * No field here is keyed by player, so the numeric fields act as shared base values; the only
 * per-player state this class writes itself is the cross-slash timestamp in each caster's
 * persistent data.
 */
public class WillpowerSwordsAbility extends LegendsAssignableAbility implements IOffhandAbility, IAzAnimatedAbility {

    /**
     * Geometry and texture for the sword model, both handed to the renderer config builder in
     * createRendererConfig.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_sword.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/willpower_sword.png");

    /**
     * Base duration, passed to setAbility and shown in the description; the 250 to 749 willpower
     * tier uses 60 less, 340.
     */
    private int duration = 400;
    private int damage = 2;
    /**
     * Computed once from duration when the instance is built, giving 400 + 200 = 600; the
     * description subtracts duration back out and shows only the 200.
     */
    private int cooldown = duration + 200;
    /**
     * Amount by which the caster's bounding box is grown when the swing cleave in update looks for
     * targets; also passed to setAbility.
     */
    private float range = 3.0F;

    /**
     * Persistent-data key holding the world time of the caster's last cross-slash.
     */
    private final String lastCrossSlashKey = "legends.green_lantern.swords_cross_slash";
    /**
     * Built once here and reused by every render call for both arms and both views.
     */
    private final AzAbilityRenderer azRenderer;

    public WillpowerSwordsAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type, int cost) {
        super(name, effectCategory, category, type, cost);
        this.azRenderer = createAbilityRenderer();
        // These three listeners cover right-clicks on air, on an entity and on a block, so the
        // cross-slash packet is sent whatever the player is aiming at.
        MinecraftForge.EVENT_BUS.addListener(this::onRightClick);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEntity);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickBlock);
        // The render hooks use client-only classes and are marked OnlyIn client, so they are
        // registered only on the client distribution.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> text = new ArrayList<>();
        text.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // The 15 shown here matches the amount consumed in onActivate, and the 4 in the text below
        // matches crossSlash; the text must change with either value.
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower: " + ChatFormatting.GREEN + "15"));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + damage));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // With the default values this shows 600 - 400 = 200.
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        text.add(Component.m_237113_(" "));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Create two Willpower Swords that cleave nearby targets and can inflict bleeding. " + ChatFormatting.GREEN + "Right-click" + ChatFormatting.GRAY + " to spend 4 Willpower on a forward cross-slash dash; it has a 2 second internal cooldown."));
        return text;
    }

    @Override
    public void onActivate(Player caster, Map<Integer, Boolean> keys) {
        // When consume returns false, setAbility is never called and the ability does not start.
        if (!WillpowerPassiveAbility.consume(caster, 15)) return;
        // Damage and duration depend on the caster's current willpower; a surge counts as the top tier
        if (caster.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0) < 900 && !SuperHeroesPlayerHelper.isWillPowerSurge(caster)) {

            // Tiers, traced with default damage 2 and duration 400: 750 to 899 gives damage 3;
            // below 250 gives damage 0; 250 to 749 keeps damage 2 but runs for 340; 900 or more,
            // or a surge, takes the outer else branch with damage 4.
            if (caster.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0) >= 750) {
                LegendsAbilities.setAbility(caster, this, duration, getDefaultCost(), damage + 1, cooldown, range);
            } else if (caster.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0) < 250) {
                LegendsAbilities.setAbility(caster, this, duration, getDefaultCost(), damage - 2, cooldown, range);
            } else {
                // The cooldown stays 600 in every tier, even when the duration drops to 340.
                LegendsAbilities.setAbility(caster, this, duration - 60, getDefaultCost(), damage, cooldown, range);
            }
        } else {
            LegendsAbilities.setAbility(caster, this, duration, getDefaultCost(), damage + 2, cooldown, range);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                // When sustain returns false, the swing animations and the cleave are skipped for
                // this tick.
                if (!WillpowerPassiveAbility.sustain(player, this, 2)) return;
                if (player.f_20911_) {
                    // The modulo on the ability's current tick allows this in one tick out of each
                    // 20, and only when no animation is running, so a held swing does not restart
                    // animations every tick.
                    if (!AnimationHelper.isInAnimation(player) && getCurrentTick(player) % 20 == 0) {
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_SWORD_SWIPE, 1.0F, 1.0F);
                        // Results 1, 2 and 3 each pick a dual-wield animation; any other result
                        // leaves only the swipe sound.
                        int rand = player.m_9236_().f_46441_.m_188503_(6);
                        if (rand == 1) {
                            AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_WIELD_BASE2);
                        } else if (rand == 2) {
                            AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_WIELD_2);
                        } else if (rand == 3) {
                            AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_WIELD_1);
                        }
                    }
                }
                // The active animation is matched by its name string, so renaming one of these
                // animations silently turns off the cleave below.
                if (AnimationHelper.getActiveAnimation(player).equals("animation.player.dual_wield_1") ||
                        AnimationHelper.getActiveAnimation(player).equals("animation.player.dual_wield_2") ||
                        AnimationHelper.getActiveAnimation(player).equals("animation.player.dual_wield_base2")) {
                    // The loop runs on each tick while the animation tick is below 10, and a
                    // target still in range is passed to the damage call on each of those ticks.
                    if (AnimationHelper.getAnimationTick(player) < 10) {
                        // Candidates are the living entities in the caster's box grown by range, 3
                        // with the default; the checks skip those failing m_142582_, the caster
                        // itself, those m_7307_ flags and armor stands m_31677_ flags.
                        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                            if (!player.m_142582_(entity)) continue;
                            if (entity == player) continue;
                            if (player.m_7307_(entity)) continue;
                            if (entity instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                            // Damage is the caster's melee damage plus the ability's damage; sound
                            // and the bleed roll follow only when the damage call returns true.
                            if (entity.m_6469_(SuperHeroesDamageSource.willpower(entity.m_9236_(), entity, player, 40, false, false), (float) EntityHelper.getMeleeDamage(player) + this.getDamage(player))) {
                                LegendsSounds.playSoundAtEntity(entity, LegendsSounds.SLASH, 2.5F, 1.0F);
                                // Bleeding is only set where the target's level has f_46443_
                                // clear, while the slash sound plays on both sides.
                                if (!entity.m_9236_().f_46443_) {
                                    // Only a result of 1 applies bleeding, for 20 and only to
                                    // entities hasBlood accepts; onPlayerAttack uses 40 instead.
                                    int rand = player.m_9236_().f_46441_.m_188503_(5);
                                    if (rand == 1) {
                                        if (EntityHelper.hasBlood(entity)) {
                                            EntityHelper.setBleeding(entity, 20);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        if (isActive(event.getEntity())) {
            // On a level where m_5776_ returns true nothing more happens, so the extra damage,
            // sounds and bleeding come from the other side only.
            if (event.getEntity().m_9236_().m_5776_()) return;
            // The target gets a second, separate damage call of melee damage plus ability damage;
            // the sounds, and the bleed roll for living targets, need that call to return true.
            if (event.getTarget().m_6469_(SuperHeroesDamageSource.willpower(event.getTarget().m_9236_(), event.getTarget(), event.getEntity(), 40, false, false), (float) EntityHelper.getMeleeDamage(event.getEntity()) + this.getDamage(event.getEntity()))) {
                LegendsSounds.playSoundAtEntity(event.getEntity(), LegendsSounds.SLASH, 2.5F, 1.0F);
                if (event.getTarget() instanceof LivingEntity entity) {
                    LegendsSounds.playSoundAtEntity(entity, LegendsSounds.SLASH, 2.5F, 1.0F);
                    // Only a result of 1 plays the bleed sound and sets bleeding for 40, and the
                    // bleeding also needs hasBlood; non-living targets take the damage but skip
                    // all of this.
                    int rand = event.getEntity().m_9236_().f_46441_.m_188503_(5);
                    if (rand == 1) {
                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.BLEED, 2.5F, 1.0F);
                        if (EntityHelper.hasBlood(entity)) {
                            EntityHelper.setBleeding(entity, 40);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of the three right-click hooks only sends the packet, which carries 0, from the side
     * where the player's level has f_46443_ set; the other side of the same event does nothing
     * here.
     */
    public void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
        if (isActive(event.getEntity())) {
            if (event.getEntity().m_9236_().f_46443_) {
                SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
            }
        }
    }

    public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        if (isActive(event.getEntity())) {
            if (event.getEntity().m_9236_().f_46443_) {
                SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
            }
        }
    }

    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (isActive(event.getEntity())) {
            if (event.getEntity().m_9236_().f_46443_) {
                // Cancelling on this side stops the normal block interaction while the swords are
                // out; the air and entity hooks do not cancel.
                event.setCanceled(true);
                SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
            }
        }
    }

    /**
     * Looks up the registered swords ability and runs the cross-slash for the caster only when
     * that entry is this class.
     */
    public static void handleServerRightClick(Player caster) {
        if (SuperHeroesAbilities.WILLPOWER_SWORDS.get() instanceof WillpowerSwordsAbility ability) {
            ability.crossSlash(caster);
        }
    }

    /**
     * Order matters: active and side checks, then the 40-tick gap, then payment, and only then the
     * new timestamp, so a failed consume never starts the internal cooldown.
     */
    private void crossSlash(Player caster) {
        if (!isActive(caster) || caster.m_9236_().f_46443_) return;
        long now = caster.m_9236_().m_46467_();
        // Compares world time with the stored time; e.g. last slash at 1000 and now 1030 gives 30,
        // under 40, so it returns. 40 ticks is the 2 seconds named in the description.
        if (now - caster.getPersistentData().m_128454_(this.lastCrossSlashKey) < 40L) return;
        if (!WillpowerPassiveAbility.consume(caster, 4)) return;
        caster.getPersistentData().m_128356_(this.lastCrossSlashKey, now);

        Vec3 look = caster.m_20154_().m_82541_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        // The look vector is flattened to the horizontal plane; when almost nothing is left, as
        // when looking straight up or down, a fixed axis is used so the dash still has a
        // direction.
        if (horizontal.m_82556_() < 1.0E-5D) horizontal = new Vec3(0.0D, 0.0D, 1.0D);
        horizontal = horizontal.m_82541_();
        // The horizontal push is 1.35 along the flattened direction, and vertical motion becomes
        // the larger of its current value and 0.12, so a rising caster keeps rising and others get
        // a small lift.
        caster.m_20334_(horizontal.f_82479_ * 1.35D, Math.max(caster.m_20184_().f_82480_, 0.12D), horizontal.f_82481_ * 1.35D);
        caster.f_19864_ = true;
        AnimationHelper.playAnimation(caster, SuperHeroesAnimations.DUAL_WIELD_2);
        LegendsSounds.playSoundAtEntity(caster, SuperHeroesSounds.LANTERN_SWORD_SWIPE, 1.3F, 0.85F);

        // The search box is built from the caster's box, the unflattened look scaled by 5 and a
        // growth of 1.5.
        AABB box = caster.m_20191_().m_82369_(look.m_82490_(5.0D)).m_82400_(1.5D);
        for (LivingEntity entity : caster.m_9236_().m_45976_(LivingEntity.class, box)) {
            Vec3 toEntity = entity.m_20191_().m_82399_().m_82546_(caster.m_146892_()).m_82541_();
            if (entity == caster || caster.m_7307_(entity) || !caster.m_142582_(entity)) continue;
            // Entities that pass the checks above are still skipped when the m_82526_ value for
            // the look and the direction to them falls below 0.25, which narrows the box.
            if (look.m_82526_(toEntity) < 0.25D) continue;
            if (entity instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
            // Unlike the swing cleave, this ignores melee damage: it is the ability damage plus 6,
            // e.g. 4 + 6 = 10 in the top tier, and the source is built with true as its fifth
            // argument.
            entity.m_6469_(SuperHeroesDamageSource.willpower(entity.m_9236_(), entity, caster, 40, true, false), this.getDamage(caster) + 6.0F);
        }

        if (caster.m_9236_() instanceof ServerLevel level) {
            Vec3 center = caster.m_146892_().m_82549_(look.m_82490_(3.0D));
            Vec3 perpendicular = look.m_82537_(new Vec3(0.0D, 1.0D, 0.0D)).m_82541_();
            // Thirteen steps from -6 to 6 give offsets from -1.08 to 1.08 along the sideways axis,
            // one point rising and one falling with the offset, so 26 particles form two crossing
            // lines around the look scaled by 3 from the m_146892_ point.
            for (int i = -6; i <= 6; i++) {
                double offset = i * 0.18D;
                Vec3 point = center.m_82549_(perpendicular.m_82490_(offset)).m_82520_(0.0D, offset, 0.0D);
                Vec3 point2 = center.m_82549_(perpendicular.m_82490_(offset)).m_82520_(0.0D, -offset, 0.0D);
                level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.01D, 0.01D, 0.01D, 0.0D);
                level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), point2.f_82479_, point2.f_82480_, point2.f_82481_, 1, 0.01D, 0.01D, 0.01D, 0.0D);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity livingEntity = event.getLivingEntity();
        if (isActive(livingEntity) && event.getRenderer() instanceof PlayerRenderer renderer) {
            // The two blocks differ only in the arm used and the last translation value, 0.15 for
            // the right sword and 0.06 for the left.
            if (getCurrentTick(livingEntity) > 0) {
                if (livingEntity instanceof Player player) {
                    PoseStack poseStack = event.getPoseStack();
                    MultiBufferSource buffer = event.getMultiBufferSource();
                    // This opening call is matched by the closing call at the end of the block,
                    // keeping each sword's transforms from carrying into the next.
                    poseStack.m_85836_();

                    renderer.m_7200_().m_6002_(HumanoidArm.RIGHT, poseStack);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(-90));
                    poseStack.m_85837_(-0.45, 0.4, 0.15);
                    poseStack.m_85841_(-0.2f, -0.2f, -0.2f);
                    this.azRenderer.render(this, poseStack, buffer, 15728880);

                    poseStack.m_85849_();
                }
            }
        }
        if (isActive(livingEntity) && event.getRenderer() instanceof PlayerRenderer renderer) {
            if (getCurrentTick(livingEntity) > 0) {
                if (livingEntity instanceof Player player) {
                    PoseStack poseStack = event.getPoseStack();
                    MultiBufferSource buffer = event.getMultiBufferSource();
                    poseStack.m_85836_();

                    renderer.m_7200_().m_6002_(HumanoidArm.LEFT, poseStack);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(-90));
                    poseStack.m_85837_(-0.45, 0.4, 0.06);
                    poseStack.m_85841_(-0.2f, -0.2f, -0.2f);
                    this.azRenderer.render(this, poseStack, buffer, 15728880);

                    poseStack.m_85849_();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        if (isActive(event.getPlayer())) {
            if (event.getSide() == HumanoidArm.RIGHT) {
                PoseStack poseStack = event.getPoseStack();
                PlayerRenderer renderer = event.getRenderer();
                MultiBufferSource buffer = event.getMultiBufferSource();
                poseStack.m_85836_();

                renderer.m_7200_().m_6002_(HumanoidArm.RIGHT, poseStack);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-35));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-35));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(-140));
                poseStack.m_85837_(-0.43, 0.3, -0.01);
                poseStack.m_85841_(-0.15f, -0.15f, -0.15f);
                this.azRenderer.render(this, poseStack, buffer, 15728880);

                poseStack.m_85849_();
            }
        }
        if (isActive(event.getPlayer())) {
            if (event.getSide() == HumanoidArm.LEFT) {
                PoseStack poseStack = event.getPoseStack();
                PlayerRenderer renderer = event.getRenderer();
                MultiBufferSource buffer = event.getMultiBufferSource();
                poseStack.m_85836_();

                renderer.m_7200_().m_6002_(HumanoidArm.LEFT, poseStack);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-35));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(35));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(140));
                poseStack.m_85837_(0.47, 0.05, 0.26);
                poseStack.m_85841_(-0.15f, -0.15f, -0.15f);
                this.azRenderer.render(this, poseStack, buffer, 15728880);

                poseStack.m_85849_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);

        Player entity = event.getPlayer();

        if (isActive(entity)) {

            if (entity.f_20911_) {

                PlayerModel<?> model = event.getPlayerModel();
                // The branch follows the arm m_5737_ reports; the else branch does the same with
                // the two arm parts swapped.
                if (entity.m_5737_() == HumanoidArm.LEFT) {
                    // Windows on the tick count modulo 24: 2 to 17 copy the pose with small
                    // offsets; 3 to 7 also match and run second, redoing the copy before pinning
                    // the source arm at -0.3. E.g. tick 53 gives 5, both apply; 34 gives 10, only
                    // the first; 44 gives 20, none.
                    if (entity.f_19797_ % 24 > 1 && entity.f_19797_ % 24 < 18) {
                        model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4F;
                        model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                        model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                    }
                    if (entity.f_19797_ % 24 > 2 && entity.f_19797_ % 24 < 8) {
                        model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3F;
                        model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                        model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                        model.f_102812_.f_104203_ = -0.3F;
                        model.f_102812_.f_104204_ = 0.0F;
                        model.f_102812_.f_104205_ = 0.0F;
                    }
                } else {
                    if (entity.f_19797_ % 24 > 1 && entity.f_19797_ % 24 < 18) {
                        model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4F;
                        model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
                        model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                    }
                    if (entity.f_19797_ % 24 > 2 && entity.f_19797_ % 24 < 8) {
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
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer clientPlayer, float v) {
        // Uses the same 2 to 17 window as setupAnimation, returning the m_21324_ value for partial
        // tick v inside it and 0 outside, so the off-hand swing shows only while the arms are
        // mirrored.
        return clientPlayer.f_19797_ % 24 > 1 && clientPlayer.f_19797_ % 24 < 18 ? clientPlayer.m_21324_(v) : 0.0F;
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // The render type is built from the same texture as the model.
        return AzAbilityRendererConfig.builder(model, texture).setRenderType(RenderType.m_110458_(texture)).build();
    }

    @Override
    public String getAnimationTag() {
        return "willpower_swords";
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {

    }
}
