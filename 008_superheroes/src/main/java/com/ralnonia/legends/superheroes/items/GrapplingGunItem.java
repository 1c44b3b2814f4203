/*
 * A grappling gun that either toggles a per-stack swing/zip mode or fires a GrapplingHook.
 * Sneak-using it flips the "GrappleSwing" NBT flag on the server and pushes the new mode into an
 * active hook. A plain use starts a long use with an aiming animation. Firing happens on release,
 * on the server only. There the code picks a destination in priority order: a hook cable, then an
 * entity on the look ray, then GrapplingHook.target. It then launches the hook, sets a cooldown
 * and ends gliding.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GrapplingGunItem extends Item {
    public GrapplingGunItem(Properties pProperties) {
        super(pProperties);
    }
    public int m_8105_(ItemStack stack) {
        // The use lasts 72000 ticks, so the player effectively holds it until release triggers
        // m_5551_.
        return 72000;
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    protected boolean canUse(Player player) {
        // Players who are not characters can always use it. Characters need an IBatGadget suit.
        return (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof IBatGadget);
    }

    public static boolean swingMode(ItemStack stack) {
        // A stack without any tag counts as zip mode.
        return stack.m_41782_() && stack.m_41783_().m_128471_("GrappleSwing");
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!canUse(player) || EntityHelper.isMovementImpaired(player) || player.m_20159_()) {
            return InteractionResultHolder.m_19100_(player.m_21120_(hand));
        }
        if (player.m_6144_()) {
            ItemStack stack = player.m_21120_(hand);
            // The toggle runs only on the server and only while the 6-tick cooldown set below is
            // not active, which stops rapid repeated flips.
            if (!level.f_46443_ && !player.m_36335_().m_41519_(this)) {
                boolean swing = !swingMode(stack);
                stack.m_41784_().m_128379_("GrappleSwing", swing);
                GrapplingHook active = GrapplingHook.find(player);
                // A hook that is pulling an entity keeps its current mode. Only the stack flag
                // changes.
                if (active != null && !active.isPullingEntity()) {
                    active.setSwingMode(swing);
                }
                player.m_5661_(Component.m_237115_(swing ? "message.legends_superheroes.grapple.swing_mode" : "message.legends_superheroes.grapple.zip_mode"), true);
                player.m_36335_().m_41524_(this, 6);
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
        player.m_6672_(hand);
        if (GrapplingHook.find(player) == null && GrapplingHook.walkingCable(player) == null) {
            // Chooses the arm from the main-arm side compared with the hand used. A right-handed
            // player with the main hand gives false == true, so the right arm is used. With the
            // off hand it gives false == false, so the left arm is used.
            AnimationHelper.playAnimation(player, (player.m_5737_() == HumanoidArm.LEFT) == (hand == InteractionHand.MAIN_HAND) ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11.0f);
        }
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int remaining) {
        if (!(entity instanceof Player player)) {
            return;
        }
        // Does nothing on the client, while sneaking, or while a hook or cable walk already
        // exists.
        if (level.f_46443_ || player.m_6144_() || GrapplingHook.find(player) != null || GrapplingHook.walkingCable(player) != null) {
            return;
        }
        if (!canUse(player) || EntityHelper.isMovementImpaired(player) || player.m_36335_().m_41519_(this)) {
            return;
        }
        EntityHitResult cable = GrapplingHook.aimCable(player, 72.0);
        GrapplingHook.Target target = GrapplingHook.target(player);
        Vec3 eye = player.m_146892_();
        // Entities are searched along a 48-block look ray, cut short at the first colliding block.
        // Cables are searched out to 72.
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(48.0));
        BlockHitResult wall = level.m_45547_(new ClipContext(eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        if (wall.m_6662_() != HitResult.Type.MISS) {
            end = wall.m_82450_();
        }
        EntityHitResult caught = ProjectileUtil.m_37304_(level, player, eye, end, player.m_20191_().m_82369_(end.m_82546_(eye)).m_82400_(1.0D),
                (Entity e) -> (e != player && e.m_6084_() && !e.m_5833_() && !player.m_7307_(e) && (e instanceof LivingEntity || e instanceof ItemEntity)));
        // Squared distances from the eye are compared, and a caught entity closer than the cable
        // point wins over the cable.
        if (cable != null && caught != null && caught.m_82450_().m_82557_(eye) < cable.m_82450_().m_82557_(eye)) {
            cable = null;
        }
        // With nothing to aim at, the aiming animation is reset and no hook or cooldown is
        // created.
        if (target == null && caught == null && cable == null) {
            AnimationHelper.resetFramework(player);
            return;
        }
        GrapplingHook hook = new GrapplingHook(player, level);
        // A cable takes priority. Otherwise the block target is planned only when no entity was
        // caught, so a caught entity needs no plan.
        if (cable != null) hook.planCable((GrapplingHook) cable.m_82443_(), cable.m_82450_());
        else if (caught == null) hook.plan(target);
        // Swing mode applies only when not attaching to a cable.
        hook.setSwingMode(cable == null && swingMode(stack));
        // The same priority decides the point. When both cable and caught are null, target is
        // non-null because of the earlier return.
        Vec3 destination = cable != null ? cable.m_82450_() : (caught == null ? target.anchor() : caught.m_82450_());
        Vec3 direction = destination.m_82546_(hook.m_20182_()).m_82541_();
        // The hook is launched along the unit direction with 5.0 as its speed argument and zero
        // for the last argument.
        hook.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 5.0f, 0.0f);
        level.m_7967_(hook);
        player.m_36335_().m_41524_(this, 8);
        GlidingAbility.end(player);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.GRAPPLING_START, 0.7f, 1.0f);
    }
}
