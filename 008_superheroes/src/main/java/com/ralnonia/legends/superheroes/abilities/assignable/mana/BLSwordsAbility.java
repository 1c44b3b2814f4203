/*
 * Gives a player a timed dual-sword state. onActivate stores duration 160, damage 5, cooldown 165
 * and range 3.0 through LegendsAbilities.setAbility, and every other method first checks isActive.
 * While it is active, update may start one of three dual-wield animations, and during the first
 * ten ticks of any of them it strikes living entities nearby; onPlayerAttack deals its own damage
 * to each attack target. Both damage paths use EntityHelper melee damage plus getDamage and may
 * apply bleeding. On the client, one shared azRenderer draws a sword on each arm in third and
 * first person, and setupAnimation poses the other arm during swings.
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
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class BLSwordsAbility extends LegendsAssignableAbility implements IOffhandAbility, IAzAnimatedAbility {
    /**
     * model and alternate are the geometry and texture handed to AzAbilityRendererConfig.builder
     * in createRendererConfig; being static, they are the same for every instance.
     */
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_sword.geo.json");
    public final static ResourceLocation alternate = new ResourceLocation("legends_superheroes", "textures/item/weapons/bl_sword.png");
    private int duration = 160;
    private int damage = 5;
    /**
     * Initialised from duration, which is declared above it, so changing duration also moves
     * cooldown; with the defaults it is 160 + 5 = 165.
     */
    private int cooldown = duration + 5;
    private float range = 3.0F;
    /**
     * Built once per instance and reused for both arms in renderArmorLayerPost and
     * renderPlayerHandPost.
     */
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();

    public BLSwordsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // The two listeners are client-only methods, so they are added to the Forge bus only on
        // the client distribution; a dedicated server registers nothing here.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // The cooldown shown is only the gap after the active window: 165 - 160 = 5 ticks go to
        // getTimeConverstion, not the full 165.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Create 2 BL Swords for 10 seconds. They increase your damage by +5 with a 50% chance to cause bleeding. When swinging the swords, there's a 50% chance to cause AOE damage with the swords."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyMap) {
        // Only records the activation; the visible effects come from update, onPlayerAttack and
        // the render methods once isActive(player) holds.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                // A new animation is picked only when player.f_20911_ is set and nothing is
                // playing, so a running animation is never replaced. Draws of 1, 2 and 3 each map
                // to one dual-wield animation; any other value starts nothing, and the check runs
                // again on later ticks.
                if (player.f_20911_ && !AnimationHelper.isInAnimation(player)) {
                    int rand = player.m_9236_().f_46441_.m_188503_(6);
                    if (rand == 1) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_WIELD_BASE2);
                    } else if (rand == 2) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_WIELD_2);
                    } else if (rand == 3) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_WIELD_1);
                    }
                }
                // The strike window is tied to the ids of those three animations and to
                // getAnimationTick below 10, so the sweep runs on each of those early ticks rather
                // than once per swing; animations with any other id never trigger it.
                if ((AnimationHelper.getActiveAnimation(player).equals("animation.player.dual_wield_1") || AnimationHelper.getActiveAnimation(player).equals("animation.player.dual_wield_2") || AnimationHelper.getActiveAnimation(player).equals("animation.player.dual_wield_base2")) && AnimationHelper.getAnimationTick(player) < 10) {
                    // Candidates are gathered around the player's box using range, so raising
                    // range widens the sweep.
                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                        // Skips the wielder, entities for which player.m_7307_ is true, armor
                        // stands whose m_31677_ is true, and any entity failing player.m_142582_.
                        if (player.m_142582_(living) && (living != player && !player.m_7307_(living)) && !(living instanceof ArmorStand as && as.m_31677_())) {
                            // Amount is EntityHelper melee damage plus getDamage(player); for
                            // example, melee 7 and getDamage 5 pass 12.0F. Bleeding is considered
                            // only when this call returns true.
                            if (living.m_6469_(SuperHeroesDamageSource.willpower(living.m_9236_(), living, player, 40, false, true), (float) EntityHelper.getMeleeDamage(player) + getDamage(player))) {
                                // Bleeding is applied only where f_46443_ is false, only on a draw
                                // of exactly 1, and only if EntityHelper.hasBlood; 40 is the
                                // bleeding argument.
                                if (!living.m_9236_().f_46443_) {
                                    int rand = player.m_9236_().f_46441_.m_188503_(5);
                                    if (rand == 1 && EntityHelper.hasBlood(living)) {
                                        EntityHelper.setBleeding(living, 40);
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
        // Only the attacker is checked; the target may be any entity, but the bleeding step below
        // needs a LivingEntity.
        if (isActive(event.getEntity())) {
            if (!event.getEntity().m_9236_().m_5776_()) {
                // setAttack is called before the damage call, so it runs even when that call
                // returns false.
                setAttack(event.getEntity(), true, true);
                // Same amount as the sweep in update, but the last flag given to
                // SuperHeroesDamageSource.willpower is false here instead of true.
                if (event.getTarget().m_6469_(SuperHeroesDamageSource.willpower(event.getEntity().m_9236_(), event.getTarget(), event.getEntity(), 40, false, false), (float) EntityHelper.getMeleeDamage(event.getEntity()) + getDamage(event.getEntity()))) {
                    if (event.getTarget() instanceof LivingEntity living) {
                        int rand = event.getEntity().m_9236_().f_46441_.m_188503_(5);
                        if (rand == 1 && EntityHelper.hasBlood(living)) {
                            EntityHelper.setBleeding(living, 40);
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the same azRenderer twice, once per arm. Both blocks take the arm transform from the
     * renderer's model and apply the same rotations and -0.2 factors; they differ only in arm side
     * and the last translation value, 0.15 for right and 0.06 for left. Nothing is drawn while
     * getCurrentTick(living) is 0 or the renderer is not a PlayerRenderer.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity living = event.getLivingEntity();
        if (isActive(living)) {
            if (event.getRenderer() instanceof PlayerRenderer renderer && getCurrentTick(living) > 0 && living instanceof Player player) {
                PoseStack stack = event.getPoseStack();
                stack.m_85836_();
                renderer.m_7200_().m_6002_(HumanoidArm.RIGHT, stack);
                stack.m_252781_(Axis.f_252529_.m_252977_(0));
                stack.m_252781_(Axis.f_252436_.m_252977_(-90));
                stack.m_252781_(Axis.f_252403_.m_252977_(-90));
                stack.m_85837_(-0.45, 0.4, 0.15);
                stack.m_85841_(-0.2F, -0.2F, -0.2F);
                this.azRenderer.render(this,
                        stack, event.getMultiBufferSource(), event.getPackedLight());
                stack.m_85849_();
            }
        }
        if (isActive(living)) {
            if (event.getRenderer() instanceof PlayerRenderer renderer && getCurrentTick(living) > 0 && living instanceof Player player) {
                PoseStack stack = event.getPoseStack();
                stack.m_85836_();
                renderer.m_7200_().m_6002_(HumanoidArm.LEFT, stack);
                stack.m_252781_(Axis.f_252529_.m_252977_(0));
                stack.m_252781_(Axis.f_252436_.m_252977_(-90));
                stack.m_252781_(Axis.f_252403_.m_252977_(-90));
                stack.m_85837_(-0.45, 0.4, 0.06);
                stack.m_85841_(-0.2F, -0.2F, -0.2F);
                this.azRenderer.render(this,
                        stack, event.getMultiBufferSource(), event.getPackedLight());
                stack.m_85849_();
            }
        }
    }

    /**
     * First-person counterpart: the right and left blocks mirror each other, flipping the sign of
     * the Y and Z rotations (-35/-140 against 35/140) and using their own offsets, with a -0.15
     * factor instead of the third-person -0.2. Each block runs only for the side event.getSide()
     * reports, so one event draws at most one sword.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        if (isActive(event.getPlayer()) && event.getSide() == HumanoidArm.RIGHT) {
            PoseStack stack = event.getPoseStack();
            PlayerRenderer playerRenderer = event.getRenderer();
            stack.m_85836_();
            playerRenderer.m_7200_().m_6002_(HumanoidArm.RIGHT, stack);
            stack.m_252781_(Axis.f_252529_.m_252977_(-35.0F));
            stack.m_252781_(Axis.f_252436_.m_252977_(-35.0F));
            stack.m_252781_(Axis.f_252403_.m_252977_(-140.0F));
            stack.m_85837_(-0.43, 0.3, -0.01);
            stack.m_85841_(-0.15F, -0.15F, -0.15F);
            this.azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
            stack.m_85849_();
        }
        if (isActive(event.getPlayer()) && event.getSide() == HumanoidArm.LEFT) {
            PoseStack stack = event.getPoseStack();
            PlayerRenderer playerRenderer = event.getRenderer();
            stack.m_85836_();
            playerRenderer.m_7200_().m_6002_(HumanoidArm.LEFT, stack);
            stack.m_252781_(Axis.f_252529_.m_252977_(-35.0F));
            stack.m_252781_(Axis.f_252436_.m_252977_(35.0F));
            stack.m_252781_(Axis.f_252403_.m_252977_(140.0F));
            stack.m_85837_(0.47, 0.05, 0.26);
            stack.m_85841_(-0.15F, -0.15F, -0.15F);
            this.azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
            stack.m_85849_();
        }
    }

    /**
     * Runs only while player.f_20911_ is set. When player.m_5737_() is LEFT, part f_102811_ is
     * written from f_102812_, and otherwise the roles swap, based on where player.f_19797_ % 24
     * falls.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if (isActive(player)) {
            if (player.f_20911_) {
                PlayerModel<?> model = event.getPlayerModel();
                if (player.m_5737_() == HumanoidArm.LEFT) {
                    // The first window covers remainders 2 to 17 and the second, nested window 3
                    // to 7 overwrites it. For example, f_19797_ = 53 gives 5, so both blocks run
                    // and the second wins; 50 gives 2, so only the first runs; 66 gives 18, so
                    // neither does.
                    if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                        model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4F;
                        model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                        model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                    }
                    if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                        model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3F;
                        model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                        model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                        // The source part is overwritten only after it has been read into the
                        // copy. Moving these three lines above the copies would copy -0.3, 0, 0
                        // instead.
                        model.f_102812_.f_104203_ = -0.3F;
                        model.f_102812_.f_104204_ = 0.0F;
                        model.f_102812_.f_104205_ = 0.0F;
                    }
                } else {
                    if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                        model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4F;
                        model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
                        model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                    }
                    if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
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
    public boolean isOffhandActive(LivingEntity entity) {
        // Offhand counts as active for exactly as long as the ability does.
        return isActive(entity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Uses the same 2 to 17 window of f_19797_ % 24 as setupAnimation, so the offhand swing
        // lines up with the copied arm pose; at f_19797_ = 20, for example, the remainder is 20
        // and 0 is returned.
        if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
            return player.m_21324_(partialTicks);
        }
        return 0;
    }

    /**
     * The body is empty, so the given animator is not stored.
     */
    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, alternate).build();
    }

    @Override
    public String getAnimationTag() {
        return "legends_superheroes:blswords";
    }
}
