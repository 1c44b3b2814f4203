/*
 * Adds a willpower-fuelled ability that, while active, turns the player's melee swings into area
 * punches on nearby living entities, draws glove models on both arms and in first person, and lets
 * a right-click raise a guard against one hit. Activation spends willpower and hands duration,
 * damage, cooldown and range to LegendsAbilities. Per-player state (combo count, last combo time,
 * guard end and guard cooldown) lives in the player's persistent data under string keys.
 * Right-clicks are detected on the client and sent to the server as a packet, where
 * handleServerRightClick opens the guard window that onHurt later uses up.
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
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.RenderType;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class WillpowerBoxingGlovesAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/gl_boxing_gloves.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/item/weapons/gl_boxing_gloves.png");

    private int duration = 20 * 15;
    private int damage = 5;
    /**
     * The cooldown counts from activation and includes the duration. With 300 and 400 the wait
     * after the ability ends is 100, the figure getDescription shows.
     */
    private int cooldown = duration + 5 * 20;
    private float range = 3.0f;

    private final AzAbilityRenderer azRenderer = this.createAbilityRenderer();

    /**
     * These keys name entries in the player's persistent data. onPlayerAttack and onHurt spell the
     * same strings out as literals, so a renamed key must be changed there too.
     */
    private final String guardUntilKey = "legends.green_lantern.boxing_guard_until";
    private final String guardCooldownKey = "legends.green_lantern.boxing_guard_cooldown";
    private final String comboKey = "legends.green_lantern.boxing_combo";
    private final String comboTimeKey = "legends.green_lantern.boxing_combo_time";

    /**
     * Each instance adds its input listeners to the Forge bus. The render listeners are added only
     * on the client distribution, where the client-only render methods exist.
     */
    public WillpowerBoxingGlovesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClick);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEntity);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickBlock);

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    public SoundEvent getCastSound(LivingEntity caster) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    public SoundEvent getEndSound(LivingEntity caster) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // This matches the 5 willpower that onActivate consumes.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower: " + ChatFormatting.GREEN + "5"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the effect ends, cooldown minus duration.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Heavy brawler constructs. Consecutive hits build a three-punch combo; the finisher creates stronger impact above " + ChatFormatting.GREEN + "250 Willpower" + ChatFormatting.GRAY + ". Right-click spends 3 Willpower to brace against one incoming hit."));

        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> skillKeyPressed) {
        // If the willpower cannot be paid, the ability does not start and nothing else changes.
        if (!WillpowerPassiveAbility.consume(player, 5))
            return;
        // The damage passed on is the player's melee damage at activation time plus 5, so later
        // changes to melee damage are not picked up until the next activation.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), (float) EntityHelper.getMeleeDamage(player) + damage, cooldown, range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player) {
            // Charges 1 willpower through sustain on every tick while the ability is active.
            if (this.isActive(player) && !WillpowerPassiveAbility.sustain(player, this, 1))
                return;
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        // Combo and damage logic runs only when f_46443_ is false, so the persistent data is
        // written on one side only.
        if (this.isActive(player) && !player.m_9236_().f_46443_) {
            long now = player.m_9236_().m_46467_();
            long lastCombo = player.getPersistentData().m_128454_("legends.green_lantern.boxing_combo_time");
            // A hit within 30 of the last stored combo time continues the chain, and a longer gap
            // restarts it at 1. For example, hits at 100, 120 and 140 give 1, 2 and 3, while a hit
            // at 200 after 140 (a gap of 60) gives 1.
            int combo = now - lastCombo <= 30 ? player.getPersistentData().m_128451_("legends.green_lantern.boxing_combo") + 1 : 1;
            // A fourth quick hit would make 4, which wraps back to 1, so the chain repeats 1-2-3.
            if (combo > 3)
                combo = 1;
            player.getPersistentData().m_128405_("legends.green_lantern.boxing_combo", combo);
            player.getPersistentData().m_128356_("legends.green_lantern.boxing_combo_time", now);
            // The checks short-circuit, so the 3 willpower is taken only on the third hit and only
            // at 250 willpower or more. A failed payment turns the hit into a normal one.
            boolean finisher = combo == 3 && SuperHeroesPlayerHelper.getWillpower(player) >= 250 && WillpowerPassiveAbility.consume(player, 3);
            // Searches the player's bounding box grown by range (3) in every direction. Each
            // target that passes the checks takes the stored damage, plus 4 on a finisher.
            for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                // Skips the player, allies, targets failing the m_142582_ check and armor stands
                // for which m_31677_ is true. Sound and knockback follow only if m_6469_ reports
                // that the damage landed.
                if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand as && as.m_31677_())
                        && entity.m_6469_(SuperHeroesDamageSource.willpower(entity.m_9236_(), entity, player, 40, false, false), this.getDamage(player) + (finisher ? 4.0F : 0.0F))) {
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_HIT, 2.5f, 1f);
                    // A finisher knocks the target back with 4.5 instead of 1.75.
                    if (!entity.m_9236_().f_46443_)
                        DamageHelper.knockback(entity, player, finisher ? 4.5F : 1.75F);
                }
            }
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // The guard applies while the current time is at or before the stored guard end. Because
        // the key is removed once used, an absent entry cannot open the guard on its own.
        if (event.getEntity() instanceof Player player && !player.m_9236_().f_46443_ && this.isActive(player)
                && player.m_9236_().m_46467_() <= player.getPersistentData().m_128454_("legends.green_lantern.boxing_guard_until")) {
            // The incoming damage is cut to 40%, so a 10-point hit becomes 4.
            event.setAmount(event.getAmount() * 0.4F);
            // Removing the key limits the guard to a single hit even if the window has time left.
            player.getPersistentData().m_128473_("legends.green_lantern.boxing_guard_until");
            Entity attacker = event.getSource().m_7639_();
            // Only a living attacker is countered, with knockback 3 and 4 willpower damage. The
            // damage reduction applies either way.
            if (attacker instanceof LivingEntity living) {
                DamageHelper.knockback(living, player, 3.0F);
                living.m_6469_(SuperHeroesDamageSource.willpower(living.m_9236_(), living, player, 20, true, false), 4.0F);
            }
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_HIT, 1.2f, 0.75f);
        }
    }

    /**
     * Each right-click handler acts only on the client while the ability is active, and forwards
     * the click to the server as packet value 0.
     */
    public void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
        if (this.isActive(event.getEntity()) && event.getEntity().m_9236_().f_46443_)
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
    }

    public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        if (this.isActive(event.getEntity()) && event.getEntity().m_9236_().f_46443_)
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
    }

    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (this.isActive(event.getEntity()) && event.getEntity().m_9236_().f_46443_) {
            // Cancelling the block click stops the normal block interaction while the gloves are
            // up.
            event.setCanceled(true);
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
        }
    }

    public static void handleServerRightClick(Player player) {
        // The static handler looks up the registered ability instance, because the packet carries
        // no ability reference. It returns if that entry is not this class or is not active for
        // the player.
        if (!(SuperHeroesAbilities.WILLPOWER_BOXING_GLOVES.get() instanceof WillpowerBoxingGlovesAbility ability) || !ability.isActive(player))
            return;
        long now = player.m_9236_().m_46467_();
            // The cooldown is checked first, so willpower is spent only when a guard can actually
            // start.
            if (now < player.getPersistentData().m_128454_(ability.guardCooldownKey) || !WillpowerPassiveAbility.consume(player, 3))
                return;
            // The guard lasts 30 from now and the next guard may start 100 from now. For example,
            // a click at 1000 guards until 1030 and blocks new guards until 1100.
            player.getPersistentData().m_128356_(ability.guardUntilKey, now + 30L);
            player.getPersistentData().m_128356_(ability.guardCooldownKey, now + 100L);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAMMER_BLOCK);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_ARM, 0.8f, 1.1f);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity livingEntity = event.getLivingEntity();
        //HAND
        if (this.isActive(livingEntity)) {
            if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                PoseStack poseStack = event.getPoseStack();
                // Each glove is drawn between a push and a pop, so the arm transform and scaling
                // do not leak into later rendering.
                poseStack.m_85836_();
                playerRenderer.m_7200_().m_6002_(HumanoidArm.RIGHT, poseStack);

                poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                poseStack.m_85837_(-0.75, 0.80, -0.5);
                this.azRenderer.render(this, poseStack, event.getMultiBufferSource(), 15728880);
                poseStack.m_85849_();
            }
        }

        //HAND
        if (this.isActive(livingEntity)) {
            if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                PoseStack poseStack = event.getPoseStack();
                poseStack.m_85836_();
                playerRenderer.m_7200_().m_6002_(HumanoidArm.LEFT, poseStack);

                // The left glove is turned by 180 degrees about two axes before the same scale and
                // a shallower offset are applied.
                poseStack.m_252781_(Axis.f_252495_.m_252977_(180.0F));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
                poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                poseStack.m_85837_(-0.75, 0.80, -0.2);
                this.azRenderer.render(this, poseStack, event.getMultiBufferSource(), 15728880);
                poseStack.m_85849_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        //HAND
        if (this.isActive(player)) {
            PoseStack poseStack = event.getPoseStack();
            poseStack.m_85836_();
            event.getRenderer().m_7200_().m_6002_(HumanoidArm.RIGHT, poseStack);

            // The first-person glove uses its own offset and a larger scale (0.85) than the
            // third-person gloves (0.5).
            poseStack.m_252880_(-0.4f, 0.5f, -0.2f);
            poseStack.m_85841_(0.85F, 0.85F, 0.85F);
            this.azRenderer.render(this, poseStack, event.getMultiBufferSource(), 15728880);
            poseStack.m_85849_();
        }
    }

    public AzAbilityRendererConfig createRendererConfig() {
        // Pairs the glove model with its texture and renders it with a render type built from the
        // same texture.
        return AzAbilityRendererConfig.builder(model, texture).setRenderType(RenderType.m_110460_(texture, true)).build();
    }

    public String getAnimationTag() {
        return "legends_superheroes:boxwill";
    }

    /**
     * The animator passed in is not stored, so this method has no effect.
     */
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {

    }
}
