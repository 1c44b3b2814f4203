/*
 * Runs a mana ability that swings a webbed ball around an active player. On each living tick it
 * removes nearby non-friendly projectiles and damages, slows and knocks back visible non-friendly
 * living entities within a radius that grows from 10 to 15. At tick 58 it throws a
 * WebbedWreckingBallEntity. update drives this timeline through getCurrentTick, while the client
 * render hooks draw the animated ball on the player's arm and hand until that same tick. The range
 * field and the soundPlayed set live on this ability instance, and onActivate resets them for the
 * activating player before the timeline starts.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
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
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.WebbedWreckingBallEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class WebbedWreckingBallAbility extends LegendsAssignableAbility implements IAzAnimatedAbility,IRestictiveAbility {
    /**
     * Active length in ticks; the throw at tick 58 and every timed cue in update fall inside it.
     */
    private int duration = 65;
    private int damage =6;
    /**
     * Field initialisers run in order, so duration is already set and this evaluates to 65 + 300 =
     * 365 ticks.
     */
    private int cooldown = duration + 300;
    /**
     * One value for the whole instance, not per player: onActivate resets it to 10 and update
     * raises it in steps up to 15 as the tick count climbs, so every player using this instance
     * reads the latest write.
     */
    private float range = 10f;
    /**
     * Per-player flag that limits each timed hit sound to one play even when several targets are
     * hit that tick. Weak keys let players that are no longer referenced drop out, and the
     * synchronized map backs concurrent access.
     */
    private final Set<Player> soundPlayed = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));
    private final AzAbilityRenderer azRenderer;

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/webbed_wrecking_ball.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/webbed_wrecking_ball.png");

    public WebbedWreckingBallAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType,cost);
        // Built once per ability instance and reused by both render hooks.
        this.azRenderer = createAbilityRenderer();
        // Render listeners are registered only on the client distribution, matching the
        // client-only markers on both handlers.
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
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        // This reads the live shared field, so the figure shown is whatever value the last update
        // left, anywhere from 10 to 15.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range+"(Increases to 15 over time.)"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The user swings a webbed wrecking ball around them repelling projectiles, dealing damage and slowing enemies. " +
                "Once it's fully charged, the user throws the wrecking ball at the target."));

        return list;
    }

    public AzAbilityRendererConfig createRendererConfig()
    {
        // The animator provider supplies WebbedWreckingBallAnimator, whose controller name must
        // match the one WebbedWreckingBallDispatcher sends commands to.
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(WebbedWreckingBallAnimator::new)
                .build();
    }

    public String getAnimationTag()
    {
        return SuperHeroesAnimations.WRECKING_BALL.getName();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity)
    {
        // The ability counts as restrictive for exactly as long as it is active on the entity.
        return isActive(livingEntity);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.WEBBED_FIST;
    }

    public void onActivate(Player player, Map<Integer, Boolean> bypassConditions)
    {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WRECKING_BALL);
        // The range ramp-up starts again from 10 on each activation.
        range = 10f;
        // Hands duration, cost, damage, cooldown and the freshly reset range to LegendsAbilities
        // for this player.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(),damage,cooldown,range);
        // Clearing the flag keeps a flag left over from an earlier activation from silencing the
        // tick-10 hit sound of this one.
        soundPlayed.remove(player);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event)
    {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player))
        {
            // The WEBBED_FIST cues at ticks 20 and 40 play whether or not anything is in range.
            if (getCurrentTick(player)==20)
                LegendsSounds.playSoundAtEntity(player,SuperHeroesSounds.WEBBED_FIST,1.0F,1.0F);
            if (getCurrentTick(player)==40)
                LegendsSounds.playSoundAtEntity(player,SuperHeroesSounds.WEBBED_FIST,1.0F,1.0F);
            // The ball is spawned only when f_46443_ is false and only on tick 58, the first tick
            // at which both render hooks stop drawing the held ball.
            if (!player.m_9236_().f_46443_ && getCurrentTick(player)==58)
            {
                WebbedWreckingBallEntity ballEntity = new WebbedWreckingBallEntity(player.m_9236_(),player,25.0);
                ballEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 5.0f, 0.0f);
                player.m_9236_().m_7967_(ballEntity);
                LegendsSounds.playSoundAtEntity(player,SuperHeroesSounds.web(player),1.0F,1.0F);
                LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,1.0F,1.0F);
            }
            // Before the throw, nearby projectiles are discarded. This radius uses range as the
            // previous tick left it, because the ramp below updates range only afterwards.
            if (getCurrentTick(player)<58)
            {
                double rangeX = (range + (SpiderCombatHelper.hasPlayerTag(player,"WOS_WEB_YANK_SLAMMED") ? 1.5D : 0.0D));
                List<Entity> entities = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(rangeX), e -> e instanceof Projectile);
                for (Entity nearbyEntity : entities)
                    if(nearbyEntity instanceof Projectile projectile) {
                        // A projectile is removed only if it is not an IIndestructibleEntity, its
                        // m_19749_ is non-null and that entity is not friendly to the player;
                        // projectiles whose m_19749_ is null are left alone.
                        if (!(projectile instanceof IIndestructibleEntity) && projectile.m_19749_() != null && !SuperHeroesPlayerHelper.isFriendlyEntity(player, projectile.m_19749_()))
                            nearbyEntity.m_142687_(Entity.RemovalReason.DISCARDED);
                    }
            }
            // Ramp by tick: 19–25 gives 11, 26–36 gives 12, 37–47 gives 13, 48–50 gives 14, and 51
            // on gives 15. At 18 or below the value is untouched, normally 10 from onActivate.
            // Example: tick 30 fails >50, >47 and >36 but passes >25, so range becomes 12.
            if(getCurrentTick(player)>50)
                range =15;
            else if (getCurrentTick(player)>47)
                range =14;
            else if (getCurrentTick(player)>36)
                range =13;
            else if (getCurrentTick(player)>25)
                range =12;
            else if (getCurrentTick(player)>18)
                range =11;

            // The WOS_WEB_YANK_SLAMMED tag adds 1.5, so at tick 30 with the tag the box is
            // inflated by 12 + 1.5 = 13.5.
            double rangeX = (range + (SpiderCombatHelper.hasPlayerTag(player,"WOS_WEB_YANK_SLAMMED") ? 1.5D : 0.0D));

            for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(rangeX)))
            {
                // Hits apply only on ticks 9 through 57, and skip targets failing m_142582_,
                // friendly entities, and armor stands whose m_31677_ is true.
                if (player.m_142582_(livingEntity) && !SuperHeroesPlayerHelper.isFriendlyEntity(player, livingEntity) && !((livingEntity instanceof ArmorStand) && ((ArmorStand) livingEntity).m_31677_()) && getCurrentTick(player)>8 && getCurrentTick(player)<58)
                {
                    // The f_19597_ effect (40 ticks, amplifier 6) and the knockback follow only
                    // when m_6469_ returns true; the effect is added only when the target's
                    // f_46443_ is false.
                    if(livingEntity.m_6469_(SuperHeroesDamageSource.web(livingEntity.m_9236_(), livingEntity, player, 40, false, true), this.getDamage(player)))
                    {
                        if (!livingEntity.m_9236_().f_46443_)
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 6);
                        DamageHelper.knockback(livingEntity,player,1.0F);
                    }
                    // Hit sounds play at ticks 10, 20, 30, 40, 48 and 56 at the first qualifying
                    // target. The flag set here stops repeats for the remaining targets that tick,
                    // and the removals at 15, 25, 35, 45 and 54 re-arm it. Those removals also run
                    // inside this loop, so they happen only on ticks where at least one target
                    // qualifies.
                    if(!soundPlayed.contains(player) && getCurrentTick(player)==10)
                    {
                        LegendsSounds.playSoundAtEntity(livingEntity,LegendsSounds.HIT,1.0F,1.0F);
                        soundPlayed.add(player);
                    }
                    if (getCurrentTick(player)==15)
                        soundPlayed.remove(player);
                    if(!soundPlayed.contains(player) && getCurrentTick(player)==20)
                    {
                        LegendsSounds.playSoundAtEntity(livingEntity,LegendsSounds.HIT,1.0F,1.0F);
                        soundPlayed.add(player);
                    }
                    if (getCurrentTick(player)==25)
                        soundPlayed.remove(player);
                    if(!soundPlayed.contains(player) && getCurrentTick(player)==30)
                    {
                        LegendsSounds.playSoundAtEntity(livingEntity,LegendsSounds.HIT,1.0F,1.0F);
                        soundPlayed.add(player);
                    }
                    if (getCurrentTick(player)==35)
                        soundPlayed.remove(player);
                    if(!soundPlayed.contains(player) && getCurrentTick(player)==40)
                    {
                        LegendsSounds.playSoundAtEntity(livingEntity,LegendsSounds.HIT,1.0F,1.0F);
                        soundPlayed.add(player);
                    }
                    if (getCurrentTick(player)==45)
                        soundPlayed.remove(player);
                    if(!soundPlayed.contains(player) && getCurrentTick(player)==48)
                    {
                        LegendsSounds.playSoundAtEntity(livingEntity,LegendsSounds.HIT,1.0F,1.0F);
                        soundPlayed.add(player);
                    }
                    if (getCurrentTick(player)==54)
                        soundPlayed.remove(player);
                    if(!soundPlayed.contains(player) && getCurrentTick(player)==56)
                    {
                        LegendsSounds.playSoundAtEntity(livingEntity,LegendsSounds.HIT,1.0F,1.0F);
                        soundPlayed.add(player);
                    }
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        final LivingEntity livingEntity = event.getLivingEntity();

        // Only player renderers are handled, because the model is cast to PlayerModel; the ball
        // disappears from tick 58, when the thrown entity takes over.
        if (isActive(livingEntity) && event.getRenderer() instanceof PlayerRenderer renderer && (getCurrentTick(livingEntity)<58))
        {
            final PoseStack stack = event.getPoseStack();
            final MultiBufferSource matBuffer = event.getMultiBufferSource();

            // The push and the pop further down bracket the arm transform and offset, so later
            // rendering is not displaced.
            stack.m_85836_();
            ((PlayerModel<?>) renderer.m_7200_()).m_6002_(livingEntity.m_5737_(), stack);
            stack.m_85837_(-0.575, -0.3, -0.5);
            this.azRenderer.render(this, stack, matBuffer, event.getPackedLight());
            // The animation command is sent again on every rendered frame, right after the model
            // is drawn.
            WebbedWreckingBallDispatcher.webbedBall(this);
            stack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event){
        super.renderPlayerHandPost(event);
        final Player livingEntity = event.getPlayer();

        if (isActive(livingEntity)  && (getCurrentTick(livingEntity)<58))
        {
            final PoseStack stack = event.getPoseStack();
            final MultiBufferSource matBuffer = event.getMultiBufferSource();

            stack.m_85836_();
            ((PlayerModel<?>) event.getRenderer().m_7200_()).m_6002_(event.getPlayer().m_5737_(), stack);
            // The hand view uses an X offset of -0.6, slightly different from the -0.575 used in
            // the armor layer.
            stack.m_85837_(-0.6f, -0.3, -0.5);
            this.azRenderer.render(this, stack, matBuffer, event.getPackedLight());
            WebbedWreckingBallDispatcher.webbedBall(this);
            stack.m_85849_();
        }
    }

    public void spawnParticles(LivingEntity player) {
        // Only active players spawn particles, and the search radius is getRange(player) rather
        // than the shared range field.
        if(player instanceof Player livingEntity && isActive(livingEntity)) {
            List<LivingEntity> list = livingEntity.m_9236_().m_6443_(LivingEntity.class, livingEntity.m_20191_().m_82400_(getRange(livingEntity)), candidate -> livingEntity.m_142582_(candidate));
            for (LivingEntity livingEntity1 : list) {
                // Applies the same self, friend and armor-stand exclusions as the damage loop,
                // plus a targeting check limited to the same range.
                if (livingEntity1 != livingEntity && !SuperHeroesPlayerHelper.isFriendlyEntity(livingEntity, livingEntity1) && !((livingEntity1 instanceof ArmorStand) && ((ArmorStand) livingEntity1).m_31677_()) && livingEntity.m_21040_(livingEntity1, TargetingConditions.f_26872_.m_148354_().m_26883_(getRange(livingEntity)))) {
                    // Same tick window, 9 to 57, as the damage.
                    if (getCurrentTick(livingEntity) > 8 && getCurrentTick(livingEntity) < 58) {
                        for (int i = 0; i < 8; ++i) {
                            // Subtracting 0.5 centres X and Z on the target. Y subtracts 1.0 and
                            // then adds 0.5 at spawn, so its net offset is the random value minus
                            // 0.5, centred the same way.
                            float offsetX = livingEntity1.m_9236_().f_46441_.m_188501_() - 0.5f;
                            float offsetY = livingEntity1.m_9236_().f_46441_.m_188501_() - 1.0f;
                            float offsetZ = livingEntity1.m_9236_().f_46441_.m_188501_() - 0.5f;
                            livingEntity1.m_9236_().m_7106_(ParticleTypes.f_123790_, livingEntity1.m_20185_() + (double) offsetX, livingEntity1.m_20186_() + 0.5 + (double) offsetY, livingEntity1.m_20189_() + (double) offsetZ, 0.0, 0.0, 0.0);
                        }
                    }
                }
            }
        }
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {
    }

    private static class WebbedWreckingBallDispatcher {

        /**
         * The controller name base_controller must equal the one registered in
         * WebbedWreckingBallAnimator, or the command reaches no controller.
         */
        private static final AzCommand WRECKING_BALL = AzCommand.create("base_controller", "animation.model.wrecking_ball");

        public static void webbedBall(IAzAnimatedAbility ability)
        {
            // Each action of the command is handled on the client side against the ability's
            // current animator.
            WRECKING_BALL.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }

    private static class WebbedWreckingBallAnimator extends AzAnimator<String, IAzAnimatedAbility>
    {
        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/webbed_wrecking_ball.animation.json");

        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> controllers)
        {
            // A single controller with default settings, named to match the dispatcher's command.
            controllers.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @NotNull
        @Override
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable)
        {
            // Every animatable gets the same animation file.
            return animation;
        }
    }

}
