/*
 * Runs a mana laser ability, choosing by player.m_6144_() between a one-arm beam and a two-arm
 * area burst, and firing IronMan suit lasers from any worn LegendsArmorItem of that suit.
 * Per-entity state is read through inherited accessors such as getCurrentTick, getPrevTick,
 * getDistance, getRange and getDamage. While the ability is active, execute damages along the view
 * ray and a narrow cone, and may alter blocks, between ticks 6 and 14. In the same window, update
 * adds a radius-15 burst while the laser_aoe animation plays. Client hooks draw beams from the
 * model's arms and the first-person hand, with length from the look hit point and fade-in from
 * getAlpha.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * The IRestictiveAbility and IOffhandAbility hooks both rest on isActive: the restriction holds
 * for the whole activation, the offhand state only while the laser_aoe animation is playing.
 */
public class LasersAbility extends LegendsAssignableAbility implements IRestictiveAbility, IOffhandAbility {
    /**
     * Damage passed to setAbility on activation and shown in the description; hits read the damage
     * back through getDamage(entity).
     */
    private float damage = 20f;
    /**
     * Ability length in ticks, passed to setAbility; the damage windows sit inside it at ticks 6
     * to 14.
     */
    private int duration = 20;
    /**
     * Total cooldown of 20 + 160 = 180 ticks, which includes the active duration. The area burst
     * passes 220.
     */
    private int cooldown = duration + 160;
    /**
     * Maximum beam length in blocks, passed to setAbility and read back through getRange(entity).
     */
    private float range = 30f;
    /**
     * Tick threshold of 5, used as the fade-in divisor in getAlpha, as the point where beam
     * distance jumps to full range, and as the base of the block-hardness limit in onHitBlock.
     */
    private int relativeMax = 5;

    public LasersAbility(String name, MobEffectCategory categories, AbilityCategory category, AbilityType type) {
        super(name, categories, category, type, 0);
    }

    /**
     * Builds the tooltip lines. The cooldown line subtracts duration so it shows only the wait
     * after the ability ends: 180 - 20 = 160 ticks, formatted by BookOfLegends.getTimeConverstion.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return list;
    }

    /**
     * Both branches call setAbility first, so the later isActive check reads the state after
     * setAbility has run.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // When m_6144_ is true, activation takes the area-burst path: 40 extra cooldown ticks (220
        // total), the LASER_AOE animation, and laserBoth on every IronMan suit piece.
        if (player.m_6144_()) {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown + 40, this.range);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.LASER_AOE);
            // Null entries from m_6168_ are skipped, and only LegendsArmorItem pieces whose
            // getSuit() is an IronMan receive the laser call.
            player.m_6168_().forEach(itemStack2 -> {
                if (itemStack2 != null) {
                    Item item = itemStack2.m_41720_();
                    if (item instanceof LegendsArmorItem) {
                        LegendsArmorItem legAr = (LegendsArmorItem)item;
                        if (legAr.getSuit() instanceof IronMan) {
                            IronManArmorDispatcher.laserBoth(player, itemStack2);
                        }
                    }
                }
            });
        } else {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
            // Animation handling here runs only when the level's f_46443_ is false. If isFlying
            // and m_20142_ are both true, the framework is reset instead of resumed.
            if (this.isActive(player) && !player.m_9236_().f_46443_) {
                if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                    AnimationHelper.resetFramework(player);
                } else {
                    AnimationHelper.resumeAnimation(player);
                }
            }
            player.m_6168_().forEach((itemStack) -> {
                if (itemStack != null) {
                    Item item = itemStack.m_41720_();
                    if (item instanceof LegendsArmorItem) {
                        LegendsArmorItem legAr = (LegendsArmorItem)item;
                        if (legAr.getSuit() instanceof IronMan) {
                            // The suit laser side follows m_5737_, so a LEFT value fires laserLeft
                            // and any other value fires laserRight.
                            if (player.m_5737_() == HumanoidArm.LEFT) {
                                IronManArmorDispatcher.laserLeft(player, itemStack);
                            } else {
                                IronManArmorDispatcher.laserRight(player, itemStack);
                            }
                        }
                    }
                }

            });
            // Uses the same m_5737_ choice as the suit lasers, so the aim animation plays on the
            // arm that fires.
            AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11f);
        }

    }

    /**
     * Each tick reset also resets the animation framework. The entity is cast to Player without a
     * check.
     */
    @Override
    public void resetTicks(LivingEntity player, boolean shouldCallOnEnd) {
        super.resetTicks(player, shouldCallOnEnd);
        AnimationHelper.resetFramework((Player) player);
    }

    public SoundEvent getCastSound(LivingEntity caster) {
        return SuperHeroesSounds.LASER;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player) {
            Player player = (Player)entity;
            if(this.isActive(player) && (AnimationHelper.getActiveAnimation(player).equals("animation.player.laser_aoe") && this.getCurrentTick(player) < 15 && this.getCurrentTick(player) > 5)){
                // Candidates are all LivingEntity instances in the player's box widened by 15.0
                // through m_82400_. Each must also pass m_142582_, not be the player, and not pass
                // m_7307_.
                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(15.0));
                for(LivingEntity ents : entities){
                    if(player.m_142582_(ents)) {
                        if (ents != player && !player.m_7307_(ents)) {
                            // Armor stands for which m_31677_ returns true are skipped here, as in
                            // both hit paths of execute.
                            if (ents instanceof ArmorStand && ((ArmorStand) ents).m_31677_()) {
                                continue;
                            }
                            // Sound, effect and fire follow only when m_6469_ returns true. The
                            // effect is f_19597_ for 40 ticks at level 5 plus m_20254_(4), applied
                            // only where f_46443_ is false.
                            if (ents.m_6469_(LegendsDamageSource.laser(ents.m_9236_(), ents, player, 40, false, true), this.getDamage(player))) {
                                LegendsSounds.playSoundAtEntity(ents, SuperHeroesSounds.LASER, 1.0F, 1.0F);
                                if (!ents.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(ents, MobEffects.f_19597_, 40, 5);
                                    ents.m_20254_(4);
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Below tick 5, (tick - 15) * 10 is always negative, so the clamp gives 0. For example,
        // tick 3 gives -120, clamped to 0. From tick 5 on, the distance is the full range of 30.
        double blocks = this.getCurrentTick(entity) < this.relativeMax ? (double)Mth.m_14008_((float)(this.getCurrentTick(entity) - 15) * 10, 0, this.getRange(entity)) : this.getRange(entity);
        // The distance is stored first so that getDistance, read on the next line, returns this
        // tick's value.
        this.setDistance(entity, blocks, false);
        HitResult result = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
        if (result.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && this.getCurrentTick(entity) > 5 && this.getCurrentTick(entity) < 15 && entity instanceof Player) {
            Player player = (Player)entity;
            // While the laser_spin animation plays, neither the raycast hit nor the cone sweep
            // below applies.
            if(!AnimationHelper.getActiveAnimation(player).equals("animation.player.laser_spin")) {
                // An entity hit counts only if it is not the caster, fails m_7307_, and is not an
                // armor stand with m_31677_ true. Otherwise the block branch is tried, and it runs
                // only for a BlockHitResult.
                if (result instanceof EntityHitResult && ((EntityHitResult) result).m_82443_() != entity && !entity.m_7307_(((EntityHitResult) result).m_82443_()) && (!(((EntityHitResult) result).m_82443_() instanceof ArmorStand) || !((ArmorStand) ((EntityHitResult) result).m_82443_()).m_31677_())) {
                    this.onHitEntity(entity, (EntityHitResult) result);
                } else if (result instanceof BlockHitResult && !LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                    this.onHitBlock(entity, (BlockHitResult) result);
                }
            }
        }

        if (entity instanceof Player) {
            Player player = (Player) entity;
            // A cone sweep that runs beside the raycast, with the same tick window and laser_spin
            // exclusion. A raycast target can pass both checks, so m_6469_ may be called on it
            // twice in one tick.
            if (!AnimationHelper.getActiveAnimation(player).equals("animation.player.laser_spin") && !entity.m_9236_().f_46443_ && this.getCurrentTick(entity) > 5 && this.getCurrentTick(entity) < 15) {
                Vec3 eyeVec = entity.m_20299_(1.0F);
                Vec3 lookVec = entity.m_20252_(1.0F).m_82541_();
                double maxDist = blocks;
                // The search box is the caster's bounding box stretched along the look vector by
                // maxDist and widened by 0.4 on each axis. Only entities in this box are tested
                // against the cone.
                AABB lookBox = entity.m_20191_().m_82369_(lookVec.m_82490_(maxDist)).m_82377_(0.4, 0.4, 0.4);

                for (LivingEntity target : entity.m_9236_().m_45976_(LivingEntity.class, lookBox)) {
                    if (player.m_142582_(target) && target != entity && target.m_6084_() && !entity.m_7307_(target)) {
                        if (target instanceof ArmorStand && ((ArmorStand) target).m_31677_()) {
                            continue;
                        }

                        Vec3 delta = target.m_20299_(1.0F).m_82546_(eyeVec);
                        double dist = delta.m_82553_();
                        // The 0.001 floor keeps a target at the caster's own eye position out of
                        // the normalization on the next line.
                        if (dist > maxDist || dist < 0.001) continue;

                        // Only hit targets lying almost exactly along the view direction
                        Vec3 dir = delta.m_82541_();
                        // The dot of two unit vectors is the cosine of the angle between them, so
                        // 0.99 admits targets within about 8.1 degrees of the look direction.
                        double dot = dir.m_82526_(lookVec);
                        if (dot < 0.99) continue;

                        // On success, fire of 2 is set only where the target's level has f_46443_
                        // false. The damage source flags are the same as in onHitEntity.
                        if (target.m_6469_(LegendsDamageSource.laser(target.m_9236_(), target, player, 40, true, false), this.getDamage(entity)) && !target.m_9236_().f_46443_) {
                            target.m_20254_(2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Deals getDamage to the raycast target with the same laser source arguments as the cone sweep
     * (40, true, false). The return value of m_6469_ is ignored here.
     */
    private void onHitEntity(LivingEntity entity, EntityHitResult result) {
        result.m_82443_().m_6469_(LegendsDamageSource.laser(entity.m_9236_(), result.m_82443_(), entity, 40, true, false), this.getDamage(entity));
    }

    /**
     * Picks one of three outcomes for the hit block. A SandBlock is replaced, a block soft enough
     * for the current tick is broken, and otherwise f_50083_ goes on the neighbour on the hit face
     * when m_46859_ holds there.
     */
    private void onHitBlock(LivingEntity entity, BlockHitResult result) {
        BlockPos hitPos = result.m_82425_();
        if (entity.m_9236_().m_8055_(hitPos).m_60734_() instanceof SandBlock) {
            entity.m_9236_().m_7731_(hitPos, Blocks.f_50058_.m_49966_(), 11);
        } else if (this.getCurrentTick(entity) >= this.relativeMax && !entity.m_9236_().m_8055_(hitPos).m_278721_() && entity.m_9236_().m_8055_(hitPos).m_60734_().m_155943_() != -1.0F && (double)entity.m_9236_().m_8055_(hitPos).m_60734_().m_155943_() <= (double)Mth.m_14036_((float)(this.getCurrentTick(entity) / (this.relativeMax / 2)), 1.0F, 5.0F)) {
            entity.m_9236_().m_46961_(hitPos, false);
        } else {
            // The neighbour position comes from moving one step from the hit block toward the face
            // the ray struck.
            hitPos = hitPos.m_121945_(result.m_82434_());
            if (entity.m_9236_().m_46859_(hitPos)) {
                entity.m_9236_().m_7731_(hitPos, Blocks.f_50083_.m_49966_(), 11);
            }
        }

    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity())) {
            if (this.getCurrentTick(event.getLivingEntity()) > 5) {

                Color c = this.getEffectColor(event.getLivingEntity());
                HitResult result = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
                // Beam length is the distance from m_146892_ to the look hit location within
                // range, so the drawn beam stops where the ray meets something.
                double blocks = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax ? (double)Mth.m_14008_((float)(this.getCurrentTick(event.getLivingEntity()) - 15) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(result.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(result.m_82450_());
                float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());
                if (alpha > 0.0F) {
                    for(int i = 0; i < 1; ++i) {
                        // The beam is a thin box running from z 0 to -blocks and widened by
                        // 0.03125. The loop runs once, with i at 0, so the box starts at x -0.1.
                        AABB box = new AABB((double)(i == 0 ? -0.1F : 0.1F), -0.25, 0.0, 0.0, -0.25, -blocks).m_82400_((double)0.03125F);
                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel) {
                            HumanoidModel<?> model = (HumanoidModel)event.getRenderer().m_7200_();
                            model.f_102811_.m_104299_(event.getPoseStack());
                            event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
                            event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90f));
                            event.getPoseStack().m_85837_(-0.15, 0.2, -0.5);
                            event.getPoseStack().m_85841_(0.9f, 0.9f, 1.0F);
                            // Draws a white core at full alpha, then widens the pose by 1.5 on x
                            // before the coloured glow layers.
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1f, 1f, 1f, alpha, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);
                            // The layer count is 5 when the m_231551_ option is true. Otherwise
                            // the bound is 5 - 15 = -10 and no glow layers are drawn.
                            for(int g = 0; g < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5 * 3); ++g) {
                                // Each layer grows the box a little more: g 0 and 1 use the 0.01
                                // floor, g 3 gives 0.015625, g 4 about 0.0208. Alpha is halved and
                                // then divided by max(g, 1), so g 4 draws at alpha / 8.
                                float grow = Math.max(0.03125F * (float)g / 6.0F, 0.01F);
                                float a = alpha * 0.5F / (float)Math.max(g, 1);
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_((double)grow), (float)c.getRed() / 255.0F, (float)c.getGreen() / 255.0F, (float)c.getBlue() / 255.0F, a, event.getPackedLight());
                            }
                        }

                        event.getPoseStack().m_85849_();
                    }
                }
            }

            // This block is nested inside the isActive check above, so the second arm beam also
            // needs the ability active.
            if (this.getCurrentTick(event.getLivingEntity()) > 5 && event.getLivingEntity() instanceof Player && AnimationHelper.getActiveAnimation((Player) event.getLivingEntity()).equals("animation.player.laser_aoe")) {

                Color c = this.getEffectColor(event.getLivingEntity());
                HitResult result = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
                double blocks = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax ? (double)Mth.m_14008_((float)(this.getCurrentTick(event.getLivingEntity()) - 15) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(result.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(result.m_82450_());
                float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());
                if (alpha > 0.0F) {
                    for(int i = 0; i < 1; ++i) {
                        AABB box = new AABB((double)(i == 0 ? -0.1F : 0.1F), -0.25, 0.0, 0.0, -0.25, -blocks).m_82400_((double)0.03125F);
                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel) {
                            HumanoidModel<?> model = (HumanoidModel)event.getRenderer().m_7200_();
                            model.f_102812_.m_104299_(event.getPoseStack());
                            event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
                            event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90f));
                            event.getPoseStack().m_85837_(0.45, 0.2, -0.5);
                            event.getPoseStack().m_85841_(0.9f, 0.9f, 1.0F);
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1f, 1f, 1f, alpha, event.getPackedLight());
                            event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);
                            for(int g = 0; g < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5 * 3); ++g) {
                                float grow = Math.max(0.03125F * (float)g / 6.0F, 0.01F);
                                float a = alpha * 0.5F / (float)Math.max(g, 1);
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_((double)grow), (float)c.getRed() / 255.0F, (float)c.getGreen() / 255.0F, (float)c.getBlue() / 255.0F, a, event.getPackedLight());
                            }
                        }

                        event.getPoseStack().m_85849_();
                    }
                }
            }

        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player) && this.getCurrentTick(player) > 5) {
                float alpha = this.getAlpha(player, event.getPartialTick());
                HitResult result = EntityHelper.getPosLookingAt(player, this.getRange(player));
                double blocks = this.getCurrentTick(player) < this.relativeMax ? (double)Mth.m_14008_((float)(this.getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(result.m_82450_())) : player.m_146892_().m_82554_(result.m_82450_());
                // A box 0.27 wide and 0.02 tall, running from z 0 to -blocks, widened by 0.04125.
                // The core is drawn pale green, then a shell 0.03125 larger in the effect colour
                // at half alpha.
                AABB box = new AABB((double)0.27F, -0.25, 0.0, 0.0, -0.27, -blocks).m_82400_(0.04125);
                for(int i = 0; i < 1; ++i) {
                    event.getPoseStack().m_85836_();
                    event.getPoseStack().m_85837_(0.48F, 0.2, -1.1F);
                    LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 0.8f, 1.0f, 0.8f, alpha, event.getPackedLight());
                    LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_((double)0.03125F), (float)this.getEffectColor(player).getRed() / 255.0F, (float)this.getEffectColor(player).getGreen() / 255.0F, (float)this.getEffectColor(player).getBlue() / 255.0F, alpha * 0.5F, event.getPackedLight());
                    event.getPoseStack().m_85849_();
                }
        }
        if (this.isActive(player) && this.getCurrentTick(player) > 5 && AnimationHelper.getActiveAnimation(player).equals("animation.player.laser_aoe")) {
            float alpha = this.getAlpha(player, event.getPartialTick());
            HitResult result = EntityHelper.getPosLookingAt(player, this.getRange(player));
            double blocks = this.getCurrentTick(player) < this.relativeMax ? (double)Mth.m_14008_((float)(this.getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(result.m_82450_())) : player.m_146892_().m_82554_(result.m_82450_());
            AABB box = new AABB((double)0.27F, -0.25, 0.0, 0.0, -0.27, -blocks).m_82400_(0.04125);
            for(int i = 0; i < 1; ++i) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(-1.08F, 0.2, -1.1F);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 0.8f, 1.0f, 0.8f, alpha, event.getPackedLight());
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_((double)0.03125F), (float)this.getEffectColor(player).getRed() / 255.0F, (float)this.getEffectColor(player).getGreen() / 255.0F, (float)this.getEffectColor(player).getBlue() / 255.0F, alpha * 0.5F, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity player, float partialTicks) {
        return Mth.m_14036_((this.getPrevTick(player) + (this.getCurrentTick(player) - this.getPrevTick(player)) * partialTicks) / (float)this.relativeMax, 0.0F, 1.0F);
    }

    /**
     * Uses the character's own effect colour when getCharacter returns an IEyeModifier. Otherwise,
     * including when no such character is present, it falls back to LegendsColor.RED.
     */
    public Color getEffectColor(LivingEntity player) {
        if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier) {
            IEyeModifier eycMod = (IEyeModifier) EntityHelper.getCharacter(player, LegendsCharacter.class);
            return eycMod.getEffectColor();
        }

        return LegendsColor.RED;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    public boolean isOffhandActive(LivingEntity entity) {
        if(entity instanceof Player) {
            Player player = (Player) entity;
            return this.isActive(entity) && AnimationHelper.getActiveAnimation(player).equals("animation.player.laser_aoe");
        }
        return false;
    }

    /**
     * Returns 0 regardless of player or partial tick.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return 0.0F;
    }

}
