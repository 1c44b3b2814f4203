/*
 * Implements a short, three-phase area attack that an active player runs over the ability's
 * 20-tick duration. The Forge living-tick update reads the ability's current tick and splits the
 * run into phases. Ticks up to 10 damage and pull visible nearby mobs in, ticks 11 to 15 throw the
 * player and close mobs upward, and ticks 16 to 20 deal the main damage. While the ability is
 * active, client-only render listeners draw an animated model around the player's body in third
 * person and in front of the camera in first person. Both draws share one renderer built from the
 * static model and texture locations.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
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
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.SymbioteBlastAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.SymbioteBlastDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Besides the assignable-ability hooks, it reports getRestrictiveState as true whenever the
 * ability is active, so the restriction lasts for the whole 20-tick run.
 */
public class SymbioteTempestAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAzAnimatedAbility {
    /**
     * Ticks the ability stays active; the tick ranges in update assume this is 20, so phase
     * boundaries must change with it.
     */
    private int duration = 20;
    private int damage = 20;
    /**
     * Stored as duration plus 100, so the value handed to setAbility counts the active time as
     * well; the description subtracts duration back out to show 100 ticks.
     */
    private int cooldown = duration + 100;

    /**
     * Radius used to inflate the player's bounding box in the pull phase only; the launch and
     * damage phases use a fixed 6 instead.
     */
    private float range = 10f;

    /**
     * Assigned in the static block, which Java runs before any constructor, so they are set by the
     * time createAbilityRenderer builds the renderer.
     */
    public static final ResourceLocation model;
    public static final ResourceLocation texture;

    /**
     * Shared by both render paths so the body and first-person views animate the same model
     * instance.
     */
    private final AzAbilityRenderer azRenderer;

    public SymbioteTempestAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, abilityCategory, abilityType, defaultCost);

        azRenderer = createAbilityRenderer();

        // Registering only on the client keeps the render callbacks, and the client classes they
        // touch, off a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    public List<Component> getDescription() {

        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        // With duration 20 and cooldown 120, this shows 100 ticks converted by getTimeConverstion.
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + range));

        list.add(Component.m_237113_(" "));

        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Pull in enemies with your symbiote tendrils then launch into the air and damage them."));

        return list;
    }

    @Override
    public double getRange(LivingEntity livingEntity) {
        return range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.SYMBIOTE_TRANSFORMATION;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SYMBIOTE_TEMPEST);
        // Passes the field values so the shared ability state records this run's duration, cost,
        // damage, total cooldown and range.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, (float) getRange(player));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player && isActive(player)){

            int currentTick = getCurrentTick(player);

            // Pull visible targets towards the player
            if (currentTick <= 10) {
                // Gathers every living entity within range blocks of the player's box, then
                // filters by the player's m_142582_ check, skips the player itself and anything
                // m_7307_ accepts.
                for (LivingEntity mob : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                    if (player.m_142582_(mob)) {
                        if (mob == player || player.m_7307_(mob))
                            continue;
                        // Armor stands are skipped only when their m_31677_ check is true; other
                        // armor stands can still be hit and pulled.
                        if (mob instanceof ArmorStand && ((ArmorStand)mob).m_31677_())
                            continue;
                        // The effect and the pull are applied only if this 10-point symbiote hit
                        // returns true, so a mob that refuses the damage is not moved.
                        if (mob.m_6469_(SuperHeroesDamageSource.symbiote(mob.m_9236_(), mob, player,20, false, true), 10.0f)) {
                            // Adding the effect is limited to the non-client world so it is
                            // applied by the authoritative side.
                            if (!mob.m_9236_().f_46443_)
                                LegendsAbilities.addEffect(mob, MobEffects.f_19613_, 20, 10);
                            // Subtracts the mob's position from the player's and normalises it,
                            // then doubles it; e.g. a mob 4 blocks east gets a velocity of 2
                            // toward the west.
                            Vec3 direction = player.m_20182_().m_82546_(mob.m_20182_()).m_82541_();
                            direction = direction.m_82490_(2);
                            mob.m_20256_(direction);
                            // Set after each direct velocity change, here and in the launch phase,
                            // so the new motion is applied to the moved mob.
                            mob.f_19864_ = true;
                        }
                    }
                }
            }
            // Launch the player and nearby targets upwards
            else if (currentTick > 10 && currentTick <= 15){
                // The player is thrown straight up at 2 on every tick from 11 to 15, not just
                // once.
                PlayerUtil.setVelocity(player, 0, 2, 0, true);
                // Only mobs within 6 blocks that pass the same checks are lifted; armor stands are
                // not filtered in this phase.
                for (LivingEntity mob : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(6))) {
                    if (player.m_142582_(mob)) {
                        if (mob == player || player.m_7307_(mob))
                            continue;
                        PlayerUtil.setVelocity(mob, 0, 2, 0, true);
                        mob.f_19864_ = true;
                    }
                }
            }
            // Damage nearby targets
            else if (currentTick > 15 && currentTick <= 20){

                for (LivingEntity mob : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(6))) {
                    if (player.m_142582_(mob)) {
                        if (mob == player || player.m_7307_(mob))
                            continue;
                        // Played inside the loop, so each qualifying target adds one blast sound
                        // per tick.
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_BLAST,1,1);

                        // Symbiote Surge adds a flat 5 to the inherited getDamage result; e.g. 20
                        // becomes 25. Each of ticks 16 to 20 can deal this damage again.
                        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SYMBIOTE_SURGE.get())){
                            mob.m_6469_(SuperHeroesDamageSource.symbiote(mob.m_9236_(), mob, player,40, false, true), getDamage(player) + 5);
                        }
                        else{
                            mob.m_6469_(SuperHeroesDamageSource.symbiote(mob.m_9236_(), mob, player,40, false, true), getDamage(player));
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

        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player && event.getRenderer() instanceof PlayerRenderer renderer) {
            PoseStack poseStack = event.getPoseStack();
            poseStack.m_85836_();
            // Moves the pose onto the model's body part, then flips and turns it and shifts by
            // half a block sideways and 1.7 down, so the model centres on the torso.
            renderer.m_7200_().f_102810_.m_104299_(poseStack);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            poseStack.m_85837_(-0.5, -1.7, -0.5);
            azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());

            SymbioteBlastDispatcher.symbioteTempest(event.getLivingEntity(), this);
            // Pops the entry pushed above; an unbalanced stack would shift every later render
            // layer.
            poseStack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // Uses the local client player, since the hand pass is only drawn for the viewer.
        if (isActive(Minecraft.m_91087_().f_91074_)) {
            PoseStack poseStack = event.getPoseStack();
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180));
            poseStack.m_85837_(-0.0, -1.6, -0.5D);
            // Halves the model after the offsets so it fits the first-person view without covering
            // the screen.
            poseStack.m_85841_(0.5f, 0.5f, 0.5f);
            azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());

            SymbioteBlastDispatcher.symbioteTempest(Minecraft.m_91087_().f_91074_, this);
            poseStack.m_85849_();
        }
    }

    public AzAbilityRendererConfig createRendererConfig() {
        // Pairs the static model and texture with a SymbioteBlastAnimator, which drives the
        // model's animation.
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(SymbioteBlastAnimator::new)
                .build();
    }

    public String getAnimationTag() {
        return "symbiote_tempest";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }

    static {
        // Both paths point into the legends_superheroes namespace, so the assets must exist there
        // under these exact names.
        model = new ResourceLocation("legends_superheroes", "geo/symbiote_blast.geo.json");
        texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/symbiote_blast.png");
    }
}
