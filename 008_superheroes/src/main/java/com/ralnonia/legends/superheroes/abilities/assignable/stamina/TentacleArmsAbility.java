/*
 * Gives a player a timed tentacle-arm attack that cycles through three swings, and draws tentacle
 * models on the player while an animation plays. onActivate records the use through
 * LegendsAbilities.setAbility and starts the swing cycle at RIGHT. On each living tick, update
 * checks whether the ability is active and f_20911_ is set; if so, it plays the animation for the
 * stored swing state, damages nearby targets and moves the state on through
 * setDesiredCurrentState. The swing state is read and written through SuperHeroesPlayerHelper, so
 * update and the cycling method share it through the player rather than through fields. The two
 * render handlers are registered only on the client and draw the tentacle model through
 * azRenderer, using the config built by createRendererConfig.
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
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleArmsAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleArmsDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class TentacleArmsAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_arm.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_arm.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/tentacle_arm.animation.json");
    /**
     * Length of the active phase in ticks; cooldown is derived from it, and the description
     * converts it through BookOfLegends.getTimeConverstion.
     */
    private int duration = 160;
    private int damage = 10;
    /**
     * Derived from duration, so it must stay declared after it: 160 + 400 = 560. The stored
     * cooldown therefore spans the active time plus a further 400 ticks.
     */
    private int cooldown = duration + 400;

    /**
     * Radius given to the entity query for the RIGHT and LEFT swings; the BOTH follow-up passes
     * range + 3, which is 11 with the default of 8.
     */
    private float range = 8;


    public TentacleArmsAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, effectCategory, category, type, defaultCost);
        // The render listeners are hooked up only when the loaded distribution is the client, so a
        // dedicated server never registers the client-only render methods.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    /**
     * Java runs field initializers right after the super call and before the rest of the
     * constructor body, so this renderer exists before either listener is registered, even though
     * it is declared below the constructor.
     */
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();



    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        // Builds the list as the name from m_19482_(), then stat lines with GRAY labels and BLUE
        // values, a blank spacer line, and the flavour text.
        components.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the effect ends: 560 - 160 = 400 ticks are converted, not the
        // full stored cooldown.
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Extend your tentacle arms to attack enemies in a AOE. While swinging both Arms you deal damage twice and extend your range"));
        return components;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPresses) {
        // Passes range as the final argument. Resetting the swing state to RIGHT on every
        // activation means a new cast always opens with the single right swing.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        SuperHeroesPlayerHelper.setTentacleSwingState(player, ISuperHeroesPlayer.TentacleSwingState.RIGHT);
    }


    /**
     * Moves the swing cycle on: RIGHT becomes LEFT, LEFT becomes BOTH, and any other stored value,
     * BOTH included, falls to the else and restarts at RIGHT.
     */
    private void setDesiredCurrentState(Player player) {
        ISuperHeroesPlayer.TentacleSwingState currentState = SuperHeroesPlayerHelper.getTentacleSwingState(player);
        if (currentState == ISuperHeroesPlayer.TentacleSwingState.RIGHT) {
            SuperHeroesPlayerHelper.setTentacleSwingState(player, ISuperHeroesPlayer.TentacleSwingState.LEFT);
        } else if (currentState == ISuperHeroesPlayer.TentacleSwingState.LEFT) {
            SuperHeroesPlayerHelper.setTentacleSwingState(player, ISuperHeroesPlayer.TentacleSwingState.BOTH);
        } else {
            SuperHeroesPlayerHelper.setTentacleSwingState(player, ISuperHeroesPlayer.TentacleSwingState.RIGHT);
        }
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
           // Everything below is skipped once the ability stops being active, including the
           // follow-up damage of the BOTH swing.
           if (isActive(player)) {
               ISuperHeroesPlayer.TentacleSwingState currentState = SuperHeroesPlayerHelper.getTentacleSwingState(player);

               // A swing starts only while f_20911_ is set, and each branch also requires that no
               // animation is playing. Holding the swing therefore fires one swing per animation
               // rather than one per tick.
               if (player.f_20911_) {
                   if (currentState == ISuperHeroesPlayer.TentacleSwingState.RIGHT) {
                        if (!AnimationHelper.isInAnimation(player)) {
                            AnimationHelper.playAnimation(player, SuperHeroesAnimations.TENTACLE_ARMS_1);
                            TentacleArmsDispatcher.firstSwing(player, this);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_PUNCH, 1f, 1f);
                            // The state moves on before the damage loop, so the next swing is LEFT
                            // even when no target is hit.
                            setDesiredCurrentState(player);
                            for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                                // A target must pass m_142582_, must not be the player, must fail
                                // m_7307_, and must not be an ArmorStand whose m_31677_ is true.
                                // All three damage loops repeat this filter.
                                if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                                    // The RIGHT swing uses the damage field itself (10) rather
                                    // than getDamage(player), and passes 20 where the other two
                                    // loops pass 40.
                                    if (entity.m_6469_(SuperHeroesDamageSource.symbiote(entity.m_9236_(),entity, player,20, false, true), damage)) {
                                        // Bleeding is applied only when the hit call returns true
                                        // and the target level's f_46443_ is false; here it lasts
                                        // 20.
                                        if (!entity.m_9236_().f_46443_) {
                                            if (EntityHelper.hasBlood(entity)) EntityHelper.setBleeding(entity, 20);
                                        }
                                    }
                                }
                            }
                        }
                   }
                   else if (currentState == ISuperHeroesPlayer.TentacleSwingState.LEFT) {
                       if (!AnimationHelper.isInAnimation(player)) {
                           AnimationHelper.playAnimation(player, SuperHeroesAnimations.TENTACLE_ARMS_3);
                           TentacleArmsDispatcher.leftSwing(player, this);
                           LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_PUNCH, 1f, 1f);
                           setDesiredCurrentState(player);
                           for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                               if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                                   // The LEFT swing uses getDamage(player) and ignores the hit
                                   // result, so it never applies bleeding.
                                   entity.m_6469_(SuperHeroesDamageSource.symbiote(entity.m_9236_(),entity, player,40, false, true), getDamage(player));
                               }
                           }
                       }
                   }
                   else if (currentState == ISuperHeroesPlayer.TentacleSwingState.BOTH) {
                       // BOTH deals no damage at this point. It only starts the animation and sets
                       // the state back to RIGHT; the damage comes from the block below that
                       // checks the active animation name.
                       if (!AnimationHelper.isInAnimation(player)) {
                           AnimationHelper.playAnimation(player, SuperHeroesAnimations.TENTACLE_ARMS_2);
                           TentacleArmsDispatcher.doubleSwing(player, this);
                           LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_PUNCH, 1f, 1f);
                           setDesiredCurrentState(player);
                       }
                   }
               }

               // This block runs on every tick that the named animation is active, not once per
               // swing, so the same target can be tried on several ticks. Each attempt's m_6469_
               // result decides whether bleeding (40) and MobEffects.f_19597_ (arguments 40 and 6)
               // follow. With range 8, the query here uses 11.
               if (AnimationHelper.getActiveAnimation(player).equals("animation.player.tentacle_arms_2")) {
                   for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range + 3))) {
                       if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                           if (entity.m_6469_(SuperHeroesDamageSource.symbiote(entity.m_9236_(),entity, player,40, false, true), getDamage(player))) {
                               if (!entity.m_9236_().f_46443_) {
                                   if (EntityHelper.hasBlood(entity)) EntityHelper.setBleeding(entity, 40);
                                   LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 6);
                               }

                           }
                       }
                   }
               }
           }
        }
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity player = event.getLivingEntity();
        // Both blocks require an active ability, a PlayerRenderer, getCurrentTick above 0, a
        // Player entity and a playing animation, so the tentacles show only while an animation
        // runs.
        if (isActive(player) && event.getRenderer() instanceof PlayerRenderer) {
            PlayerRenderer renderer = (PlayerRenderer) event.getRenderer();
            if (getCurrentTick(player) > 0 && player instanceof Player p) {
                if (AnimationHelper.isInAnimation(p)) {
                    PoseStack stack = event.getPoseStack();
                    event.getMultiBufferSource();
                    stack.m_85836_();
                    renderer.m_7200_().m_6002_(HumanoidArm.RIGHT, stack);
                    // The right-arm offsets (-0.45, 0, -0.5) differ from the left-arm block's
                    // (-0.35, 0, -0.5) only in the first value; both blocks then pass 0.8f for
                    // each axis.
                    stack.m_85837_(-0.45, 0, -0.5);
                    stack.m_85841_(0.8f, 0.8f, 0.8f);
                    azRenderer.render(this, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight());
                    stack.m_85849_();
                }
            }
        }

        // A second pass with the same checks draws the model again, this time anchored through
        // HumanoidArm.LEFT.
        if (isActive(player) && event.getRenderer() instanceof PlayerRenderer) {
            PlayerRenderer renderer = (PlayerRenderer) event.getRenderer();
            if (getCurrentTick(player) > 0 && player instanceof Player p) {
                if (AnimationHelper.isInAnimation(p)) {
                    PoseStack stack = event.getPoseStack();
                    event.getMultiBufferSource();
                    stack.m_85836_();
                    renderer.m_7200_().m_6002_(HumanoidArm.LEFT, stack);
                    stack.m_85837_(-0.35, 0, -0.5);
                    stack.m_85841_(0.8f, 0.8f, 0.8f);
                    azRenderer.render(this, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight());
                    stack.m_85849_();
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        if (isActive(player)) {
            if (AnimationHelper.isInAnimation(player)) {
                PoseStack stack = event.getPoseStack();
                event.getMultiBufferSource();
                stack.m_85836_();
                // The first hand block follows the side returned by m_5737_(), while the second
                // always uses HumanoidArm.LEFT. Both use the same -9 and -25 Axis arguments and
                // the (-0.6, 0, -0.5) offset.
                event.getRenderer().m_7200_().m_6002_(event.getPlayer().m_5737_(), stack);
                stack.m_252781_(Axis.f_252529_.m_252977_(-9));
                stack.m_252781_(Axis.f_252403_.m_252977_(-25));
                stack.m_85837_(-0.6F, 0, -0.5);
                azRenderer.render(this, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight());
                stack.m_85849_();
            }
        }

        if (isActive(player)) {
            if (AnimationHelper.isInAnimation(player)) {
                PoseStack stack = event.getPoseStack();
                PlayerRenderer renderer = event.getRenderer();
                event.getMultiBufferSource();
                stack.m_85836_();
                renderer.m_7200_().m_6002_(HumanoidArm.LEFT, stack);
                stack.m_252781_(Axis.f_252529_.m_252977_(-9));
                stack.m_252781_(Axis.f_252403_.m_252977_(-25));
                stack.m_85837_(-0.6F, 0, -0.5);
                azRenderer.render(this, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight());
                stack.m_85849_();
            }
        }

    }


    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // Builds the renderer config from the model and texture locations, with
        // TentacleArmsAnimator::new supplying the animator.
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(TentacleArmsAnimator::new)
                .build();
    }

    /**
     *
     * @return Get the desired animation tag that should be played for this ability
     */
    @Override
    public String getAnimationTag() {
        return "tentacle_arms";
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {

    }

}
