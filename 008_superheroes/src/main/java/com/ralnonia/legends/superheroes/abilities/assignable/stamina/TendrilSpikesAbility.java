/*
 * Runs a two-mode stamina ability that is chosen once, at activation. In the GROUND mode it spawns
 * three TendrilGroundEntity tendrils in a fan, and in the AIR mode it launches one
 * TendrilBlastEntity. onActivate registers the cast through LegendsAbilities.setAbility and stores
 * a TendrilStrikesState on the caster. update reads that state on each living tick, acts at a
 * fixed tick, and then calls resetTicks, which sets the state back to NONE. On the client, the
 * listeners added in the constructor draw the tentacle model on the body or the first-person hand,
 * keyed on the same state, so the state must be set before it is rendered and cleared when the
 * cast ends.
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
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyDispatcher;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.TendrilBlastEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.TendrilGroundEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class TendrilSpikesAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_body.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_body.png");

    /**
     * Passed to setAbility as the cast length, and used as the base for cooldown.
     */
    private int duration = 20;
    private int damage = 25;
    /**
     * Not initialised inline. The constructor derives it from duration, giving 120.
     */
    private int cooldown;

    private final AzAbilityRenderer azRenderer;

    public TendrilSpikesAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, mobEffectCategory, category, type, defaultCost);
        // Field initialisers have already run at this point, so duration is 20 and cooldown
        // becomes 20 + 100 = 120.
        this.cooldown = duration + 100;
        // Built once per ability instance and shared by every render callback below.
        this.azRenderer = createAbilityRenderer();
        // Both handlers are marked client-only, so they are registered only when running in the
        // client distribution.
        if (FMLEnvironment.dist.isClient()) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // The air path in update subtracts 10 from getDamage, or 5 while SYMBIOTE_SURGE is active.
        // The tooltip shows only the first figure.
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Damage: " + ChatFormatting.BLUE + "+" + this.damage + "(-10 in Air)"));
        // Shows the full cooldown of 120. TendrilStrikeAbility instead shows cooldown minus
        // duration.
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Place your hand on the ground, creating tendrils that strike enemies. If you are not on the ground, you will charge up a Tendril Blast that can follow enemies in a 3 block radius from it."));

        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> inputs) {
        // Passes 0.0F in the slot where TendrilStrikeAbility passes its range. This ability never
        // reads a range.
        LegendsAbilities.setAbility(player, this, this.duration, getDefaultCost(), this.damage, this.cooldown, 0.0F);
        setDesiredCurrentState(player);
    }

    /**
     * The mode is fixed here and update never re-checks caster.m_20096_(), so a caster whose value
     * changes mid-cast keeps the mode picked at activation.
     */
    private void setDesiredCurrentState(Player caster) {
        if (caster.m_20096_()) {
            AnimationHelper.playAnimation(caster, SuperHeroesAnimations.GROUND_STRIKES);
            SuperHeroesPlayerHelper.setTendrilStrikesState(caster, ISuperHeroesPlayer.TendrilStrikesState.GROUND);
        } else {
            AnimationHelper.playAnimation(caster, SuperHeroesAnimations.TENDRIL_BLAST);
            SuperHeroesPlayerHelper.setTendrilStrikesState(caster, ISuperHeroesPlayer.TendrilStrikesState.AIR);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity entity = event.getEntity();
        // Keeps only active players, because the state and tick counters are read from the Player.
        if (!isActive(entity) || !(entity instanceof Player player)) return;

        ISuperHeroesPlayer.TendrilStrikesState state = SuperHeroesPlayerHelper.getTendrilStrikesState(player);
        switch (state) {
            case GROUND -> {
                Level level = player.m_9236_();

                // Spawning and the following reset both sit inside the check that level.f_46443_
                // is false, so the GROUND path acts only on that side.
                if (!level.f_46443_) {
                    // At tick 5 the fan is spawned once. The resetTicks call right after it sets
                    // the state to NONE, so later ticks fall through the switch and the GROUND
                    // render stops.
                    if (getCurrentTick(player) == 5) {
                        double startX = player.m_20185_();
                        double startY = player.m_20186_();
                        double startZ = player.m_20189_();

                        // Spawn a fan of three tendrils
                        spawnTendril(level, player, startX, startY, startZ, 0);
                        // spawnTendril adds these offsets to player.m_146908_(), so the three
                        // tendrils face the player's value -15, +0 and +15.
                        spawnTendril(level, player, startX, startY, startZ, -15);
                        spawnTendril(level, player, startX, startY, startZ, 15);

                        resetTicks(player, true);
                    }
                }
            }

            case AIR -> {
                if (!player.m_9236_().f_46443_) {
                    // One blast is spawned at tick 13. It uses the same launch call and sound in
                    // both branches, and only its damage differs.
                    if (getCurrentTick(player) == 13) {
                        // If getDamage returns 25, the blast carries 20 while SYMBIOTE_SURGE is
                        // active and 15 otherwise.
                        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SYMBIOTE_SURGE.get())) {
                            TendrilBlastEntity symbioteBombEntity = new TendrilBlastEntity(player.m_9236_(), player, getDamage(player) - 5.0F);
                            symbioteBombEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                            player.m_9236_().m_7967_(symbioteBombEntity);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_BLAST, 1.0F, 1.0F);
                        } else {
                            TendrilBlastEntity symbioteBombEntity = new TendrilBlastEntity(player.m_9236_(), player, getDamage(player) - 10.0F);
                            symbioteBombEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                            player.m_9236_().m_7967_(symbioteBombEntity);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_BLAST, 1.0F, 1.0F);
                        }

                    }
                }
                // This check is outside the level.f_46443_ test, so both sides clear the AIR state
                // at tick 19, one tick before the duration of 20 would run out.
                if (getCurrentTick(player) >= 19) resetTicks(player, true);
            }
        }

    }

    /**
     * Spawns a single tendril that keeps the unrounded x and z but takes its height from a block
     * search below the start.
     */
    private void spawnTendril(Level level, Player player, double x, double y, double z, double angleOffset) {
        // The search starts from the block position that contains the given coordinates.
        BlockPos pos = BlockPos.m_274561_(x, y, z);

        // Drop down through empty blocks to the ground surface
        while (level.m_46859_(pos.m_7495_()) && pos.m_123342_() > level.m_141937_()) {
            // The level.m_141937_() bound stops the descent at the level's limit, so over a void
            // column the tendril spawns at that height.
            pos = pos.m_7495_();
        }

        // An integer block Y, so the tendril sits on a block boundary even when the player's own Y
        // is fractional.
        double groundY = pos.m_123342_();

        // The heading is cast to float after the offset is added, and the player is handed to the
        // entity along with it.
        TendrilGroundEntity spawnedEntity = new TendrilGroundEntity(level, x, groundY, z, (float) (player.m_146908_() + angleOffset), player);
        level.m_7967_(spawnedEntity);
    }

    @Override
    public void resetTicks(LivingEntity player, boolean playSound) {
        super.resetTicks(player, playSound);
        SuperHeroesPlayerHelper.setTendrilStrikesState(player, ISuperHeroesPlayer.TendrilStrikesState.NONE);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        ISuperHeroesPlayer.TendrilStrikesState state = SuperHeroesPlayerHelper.getTendrilStrikesState(event.getLivingEntity());

        // AIR pose: the stack follows f_102810_ of the player model, is turned 180 degrees and
        // then 90 degrees on two axes, and is shifted by (-0.5, -1.45, -0.5) before the tentacle
        // model is drawn. The m_85836_/m_85849_ pair is kept balanced inside the branch.
        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player && event.getRenderer() instanceof PlayerRenderer playerRenderer && state == ISuperHeroesPlayer.TendrilStrikesState.AIR) {
                PoseStack poseStack = event.getPoseStack();
                poseStack.m_85836_();
                PlayerModel<?> model = playerRenderer.m_7200_();
                model.f_102810_.m_104299_(poseStack);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                poseStack.m_85837_(-0.5, -1.45, -0.5);
                this.azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
                TentacleBodyDispatcher.tendrilSpikes(event.getLivingEntity(), this);
                poseStack.m_85849_();

        }
        // GROUND pose follows the same body part with no rotation and a smaller drop of -1.0. The
        // two checks are independent, but the state can match only one of them.
        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player && event.getRenderer() instanceof PlayerRenderer playerRenderer && state == ISuperHeroesPlayer.TendrilStrikesState.GROUND) {
                PoseStack poseStack = event.getPoseStack();
                poseStack.m_85836_();
                PlayerModel<?> model = playerRenderer.m_7200_();
                model.f_102810_.m_104299_(poseStack);
                poseStack.m_85837_(-0.5, -1.0, -0.5);
                this.azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
                TentacleBodyDispatcher.tendrilSpikes(event.getLivingEntity(), this);
                poseStack.m_85849_();

        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        assert Minecraft.m_91087_().f_91074_ != null;
        // Reads the local client player rather than an entity from the event, because the hand
        // event carries none.
        ISuperHeroesPlayer.TendrilStrikesState state = SuperHeroesPlayerHelper.getTendrilStrikesState(Minecraft.m_91087_().f_91074_);

        // Only the AIR mode draws a first-person model. GROUND has no hand rendering.
        if (isActive(Minecraft.m_91087_().f_91074_) && state == ISuperHeroesPlayer.TendrilStrikesState.AIR) {
            PoseStack poseStack = event.getPoseStack();
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252392_.m_252977_(90.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_85837_(-0.5, -1.75, -0.5);
            this.azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
            TentacleBodyDispatcher.tendrilSpikes(Minecraft.m_91087_().f_91074_, this);
            poseStack.m_85849_();
        }
    }


    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // Both abilities build the same model and texture with TentacleBodyAnimator as the
        // animator provider.
        return AzAbilityRendererConfig.builder(model, texture).setAnimatorProvider(TentacleBodyAnimator::new).build();
    }

    @Override
    public String getAnimationTag() {
        return "tendril_spikes";
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }
}
