/*
 * Implements a spider-sense passive. Each tick it counts nearby threatening living entities, and
 * on the server it starts a duration of 25 and a cooldown of 165 or 325, but only when both stored
 * timers are zero and at least one threat is found. On the client, the same capability values
 * drive a sound and an overlay model drawn after the armor layer by renderPlayerLayers. The
 * constructor registers that listener on the Forge event bus only in a client environment. Attack
 * attempts route to performDodge, which adds a speed effect, picks one of six evasive animations
 * and pushes the player's velocity.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.SpiderSenseAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.SpiderSenseDispatcher;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SpiderSensePassiveAbility extends LegendsPassiveAbility implements IAzAnimatedAbility {
    /**
     * model and texture feed createRendererConfig, which builds the overlay renderer's
     * configuration.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/spider_sense.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/spider_sense.png");

    /**
     * Built once in the constructor and reused by every renderPlayerLayers call.
     */
    private final AzAbilityRenderer azRenderer;

    public SpiderSensePassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
        azRenderer = createAbilityRenderer();
        // The listener is added only when FMLEnvironment.dist is CLIENT, so on a dedicated server
        // this constructor registers nothing that touches PoseStack or PlayerRenderer.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerLayers);
        }
    }

    @Override
    public List<Component> getDescription() {
        // Builds four tooltip lines: the name, the category, a blank spacer and the prose text.
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Allows you to sense danger " +
                "and dodge incoming attacks every 15 seconds. When an enemy is within a 15 block radius, you will be " +
                "alerted of their presence. When more than 4 enemies are nearby, your Spider Sense will " +
                "trigger more frequently. When blinded your senses heighten" ));
         return list;
    }

    /**
     * A fixed radius of 15 whatever the entity; countThreatsNearby uses it to size its search box.
     */
    public double getRange(LivingEntity entity) {
        return 15;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only players take part, and players for whom m_5833_ or m_7500_ is true are skipped
        // entirely, so neither the trigger nor the sound runs for them.
        if(!(event.getEntity() instanceof Player player) || player.m_5833_() || player.m_7500_()){
            return;
        }
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent((cap) -> {
            // Counted on every tick and on both sides, even when the result goes unused below.
            int enemies = countThreatsNearby(player);
            // A new trigger is allowed only once both the active duration and the cooldown stored
            // in the capability are zero.
            if (((ISuperHeroesPlayer) cap).getSpiderSenseDuration() == 0 && ((ISuperHeroesPlayer) cap).getSpiderSenseCooldown() == 0) {
                // A trigger needs at least one threat, the SPIDER_SENSE ability inactive and
                // f_46443_ false on the level, so only that side writes the timers. For example, 5
                // threats give cooldown 165 and 3 threats give 325, while the duration is set to
                // 25 either way.
                if (enemies > 0 && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SPIDER_SENSE.get()) && !player.m_9236_().f_46443_) {
                    ((ISuperHeroesPlayer) cap).setSpiderSenseCooldown((enemies >= 4) ? 165 : 325);
                    ((ISuperHeroesPlayer) cap).setSpiderSenseDuration(25);

                }
            }

            // Client-side feedback runs while the stored duration is 24 or higher, that is 25 or
            // 24 given the start value written above.
            if (((ISuperHeroesPlayer) cap).getSpiderSenseDuration() >= 24 && player.m_9236_().f_46443_) {
                // Only the LocalPlayer instance plays the sound; other players' entities on this
                // client fall through.
                if (player instanceof LocalPlayer localPlayer){
                    playClientSound(localPlayer, 1, false);
                    // rand decides whether noTimeDistortion is called on the Legends living
                    // capability, and only a value of 1 calls it.
                    int rand = player.m_9236_().f_46441_.m_188503_(2);
                    if (rand == 1) {
                        player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent((livingCapability) ->
                                ((ILegendsLiving) livingCapability).noTimeDistortion()
                        );

                    }
                }

            }
        });
    }

    /**
     * Returns how many entities in the search box count as threats; each candidate must pass every
     * filter below, in order, to be counted.
     */
    private int countThreatsNearby(Player source) {
        int threatCount = 0;
        // The box is built from the source's bounding box and getRange, which is 15 here.
        AABB bb = source.m_20191_().m_82400_(getRange(source));
        for (LivingEntity target : source.m_9236_().m_45976_(LivingEntity.class, bb)) {
            // Entities for which m_142582_ returns false, or which SuperHeroesPlayerHelper marks
            // friendly, are dropped first.
            if (!source.m_142582_(target) || SuperHeroesPlayerHelper.isFriendlyEntity(source, target)) {
                continue;
            }
            // Farm animals, pets, fish, villagers, traders and armor stands never count, whatever
            // their state.
            if (target instanceof ArmorStand || target instanceof Cow || target instanceof Sheep || target instanceof Pig || target instanceof Chicken || target instanceof Rabbit || target instanceof Horse || target instanceof Donkey || target instanceof Mule || target instanceof Llama || target instanceof Parrot || target instanceof Cat || target instanceof Fox || target instanceof Turtle || target instanceof Dolphin || target instanceof Bat || target instanceof Villager || target instanceof WanderingTrader || target instanceof Squid || target instanceof AbstractSchoolingFish) {
                continue;
            }
            // Iron golems, wolves, bees and zombified piglins count only when m_5912_ returns true
            // for them; otherwise they are skipped.
            if ((target instanceof IronGolem ironGolem) && !ironGolem.m_5912_()) {
                continue;
            }
            if ((target instanceof Wolf wolf) && !wolf.m_5912_()) {
                continue;
            }
            if ((target instanceof Bee bee) && !bee.m_5912_()) {
                continue;
            }
            // Other players are skipped when m_7500_ or m_5833_ is true, the same test update
            // applies to the source.
            if (target instanceof Player target2 && (target2.m_7500_() || target2.m_5833_()))
                continue;
            if ((target instanceof ZombifiedPiglin zombifiedPiglin) && !zombifiedPiglin.m_5912_()) {
                continue;
            }

            // Anything left, including any mob type not named above, counts as one threat.
            threatCount++;
        }
        return threatCount;
    }


    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    /**
     * Every attack attempt passed in here asks for a dodge; performDodge itself decides whether to
     * move.
     */
    @Override
    public void onAttackAttempt(Player attacker) {
        performDodge(attacker);
    }

    /**
     * Queues a ClientSoundInstance of SPIDER_SENSE tied to the local player with 0.5f and the
     * given pitch; isEndingSound is not read.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void playClientSound(LocalPlayer localPlayer, float pitch, boolean isEndingSound) {
        Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(SuperHeroesSounds.SPIDER_SENSE,
                localPlayer, 0.5f, pitch, 40));
    }

    /**
     * Nothing happens while the player is gliding or already in an animation, so repeated attack
     * attempts cannot start a second dodge mid-animation.
     */
    private void performDodge(Player player){
        if(PlayerHelper.isGliding(player) || AnimationHelper.isInAnimation(player)){
            return;
        }

        // Get the player dodging direction
        Vec3 playerVector = player.m_20154_();
        // The three push strengths differ by m_20096_; for example, a roll adds 2.0 times
        // playerVector's x and z when it is true, and 1.4 when it is false.
        double speed = player.m_20096_() ? 2.0 : 1.4f;
        double jump = player.m_20096_() ? 3.0 : 1.7f;
        double spiderJump = player.m_20096_() ? 1.9f : 1.2f;

        // m_6210_ is called before any velocity change.
        player.m_6210_();
        // Adds the SPEED ability effect with 40 and 7 before the move, whichever branch runs.
        LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.SPEED.get(), 40, 7);
        // rand picks the move: values 1 to 5 each select a specific animation only when m_20096_
        // is true, and every other value, or any value when m_20096_ is false, falls through to
        // ROLL.
        int rand = player.m_9236_().f_46441_.m_188503_(6);

        // Forward evade: x and z gain jump times playerVector and y gains 0.2, so with m_20096_
        // true that is 3.0 per unit of playerVector.
        if (rand == 1 && player.m_20096_()) {
            AnimationHelper.playAnimation(player, LegendsAnimations.EVADE_ONE);
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + jump * playerVector.f_82479_,
                    player.m_20184_().f_82480_ + 0.2, player.m_20184_().f_82481_ + jump * playerVector.f_82481_, true);
        } else if (rand == 2 && player.m_20096_()) {
            AnimationHelper.playAnimation(player, LegendsAnimations.FLIP_RIGHT);
            // FLIP_RIGHT and FLIP_LEFT use the same m_82537_ and m_82541_ chain with the sign of
            // the vertical vector reversed, then push by speed along the result with 0.4 upward.
            Vec3 direction = playerVector.m_82537_(new Vec3(0, 1, 0)).m_82541_();
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + speed * direction.f_82479_,
                    player.m_20184_().f_82480_ + 0.4, player.m_20184_().f_82481_ + speed * direction.f_82481_, true);
        } else if (rand == 3 && player.m_20096_()) {
            AnimationHelper.playAnimation(player, LegendsAnimations.FLIP_LEFT);
            Vec3 direction = playerVector.m_82537_(new Vec3(0, -1, 0)).m_82541_();
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + speed * direction.f_82479_,
                    player.m_20184_().f_82480_ + 0.4, player.m_20184_().f_82481_ + speed * direction.f_82481_, true);
        } else if (rand == 4 && player.m_20096_()) {
            // Branch 4 pushes along playerVector by spiderJump with 0.6 upward, while branch 5
            // subtracts instead and moves against playerVector with 0.5 upward. With m_20096_ true
            // and a playerVector x of 1, branch 4 adds 1.9 to x velocity and branch 5 takes 1.9
            // away.
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SENSE_EVADE_1);
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + spiderJump * playerVector.f_82479_,
                    player.m_20184_().f_82480_ + 0.6, player.m_20184_().f_82481_ + spiderJump * playerVector.f_82481_, true);
        } else if (rand == 5 && player.m_20096_()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SENSE_EVADE_2);
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ - spiderJump * playerVector.f_82479_,
                    player.m_20184_().f_82480_ + 0.5, player.m_20184_().f_82481_ - spiderJump * playerVector.f_82481_, true);
        } else {
            // Fallback when no earlier branch matched: ROLL along playerVector by speed with only
            // 0.1 upward.
            AnimationHelper.playAnimation(player, LegendsAnimations.ROLL);
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + speed * playerVector.f_82479_,
                    player.m_20184_().f_82480_ + 0.1, player.m_20184_().f_82481_ + speed * playerVector.f_82481_, true);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerLayers(RenderLayerEvent.Armor.Post event) {
        LivingEntity entity = event.getLivingEntity();
        // Entities without the SPIDER_SENSE_PASSIVE effect get nothing drawn.
        if (!entity.m_21023_((MobEffect) SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get())) {
            return;
        }

        if (event.getLivingEntity() instanceof Player player && event.getRenderer() instanceof PlayerRenderer renderer) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                // A zero duration means the sense is not active and no overlay is drawn; any
                // nonzero value draws it on every rendered frame.
                if (((ISuperHeroesPlayer) cap).getSpiderSenseDuration() == 0) {
                    return;
                }

                // Only the player that is Minecraft.m_91087_().f_91074_ gets the overlay; other
                // players rendered on this client do not, even with a nonzero duration on their
                // capability.
                if (!(player == Minecraft.m_91087_().f_91074_)) {
                    return;
                }

                PoseStack stack = event.getPoseStack();
                // m_85836_ here is paired with m_85849_ after drawing, so the transforms below
                // stay scoped to this overlay; any early exit added between them must keep the
                // pair balanced.
                stack.m_85836_();
                ((PlayerModel<?>) (Object) renderer.m_7200_()).f_102808_.m_104299_(stack);
                // After the model part's m_104299_ transform, the stack is turned 180 degrees
                // about Axis.f_252529_ before the scale and offset.
                stack.m_252781_(Axis.f_252529_.m_252977_(180.0F));

                stack.m_85841_( 1.5f, 1.5f, 1.5f); // size
                stack.m_85837_(-0.52, -0.7, -0.5); // Render Movement


                // The geo model is drawn first, then SpiderSenseDispatcher.sense is called with
                // the player and this ability on each frame where the overlay shows.
                azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
                SpiderSenseDispatcher.sense(player, this);
                stack.m_85849_();
            });
        }
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // Pairs the model and texture fields with SpiderSenseAnimator as the animator provider.
        return AzAbilityRendererConfig.builder(model, texture).setAnimatorProvider(SpiderSenseAnimator::new).build();
    }

    @Override
    public String getAnimationTag() {
        return "spider_sense";
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }
}
