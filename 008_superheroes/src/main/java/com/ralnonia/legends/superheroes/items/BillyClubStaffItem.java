/*
 * Makes a main-hand staff whose swings run a three-step combo stored in the player's persistent
 * data, with the third step striking every nearby living entity. onEntitySwing reads the last
 * swing tick and stage, restarts the combo when more than COMBO_WINDOW ticks have passed, saves
 * the new values, then plays the sound and the animation for that stage. Right-clicking while
 * sneaking only starts a 40-tick cooldown and plays a sound on the server; any other main-hand
 * right-click starts using the item. Offhand use does nothing.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.items.BillyClubDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BillyClubStaffItem extends Item {
    /**
     * These keys live in the player's persistent data, not on the stack, so the combo belongs to
     * the player whichever staff stack is swung.
     */
    private static final String TAG_COMBO_STAGE = "BillyClubComboStage";
    private static final String TAG_LAST_SWING_TICK = "BillyClubLastSwingTick";
    /**
     * Two swings more than this many ticks apart start the combo again at stage 0.
     */
    private static final int COMBO_WINDOW = 30; // ticks

    public final BillyClubDispatcher dispatcher = new BillyClubDispatcher();

    public BillyClubStaffItem(Properties properties) {
        super(properties);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        list.add(Component.m_237115_("tooltip.legends_superheroes.billy_staff_1"));
    }

    public static boolean hasItem(Player player) {
        // True when either hand holds the staff, compared by item and not by stack.
        return player.m_21205_().m_41720_() == SuperHeroesItems.BILLY_CLUB_STAFF.get() || player.m_21206_().m_41720_() == SuperHeroesItems.BILLY_CLUB_STAFF.get();
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    private static boolean isMainHandStack(Player player, ItemStack stack) {
        // Reference comparison: true only for the very stack object in the main hand, not for an
        // equal copy.
        return player.m_21205_() == stack;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        // Offhand use hands the stack back unchanged, so only the main hand triggers anything.
        if (usedHand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.m_19098_(stack);
        }
        if (player.m_6144_()) {
            // The cooldown and sound happen only on the server and only while no cooldown is
            // running, so pressing repeatedly neither restarts the 40 ticks nor stacks sounds.
            if (!level.f_46443_ && !player.m_36335_().m_41519_(this)) {
                player.m_36335_().m_41524_(this, 40);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WIDOW_BATON, 1.0F, 0.9F);
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }

        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    /**
     * Advances a three-stage swing combo; the third stage sweeps nearby entities
     */
    @Override
    public boolean onEntitySwing(ItemStack pStack, LivingEntity entity) {
        // Each early return below leaves the combo untouched: non-players, stacks outside the main
        // hand, a swing while this stack is in use, and a swing during another animation.
        if (!(entity instanceof Player player)) {
            return false;
        }
        if (!isMainHandStack(player, pStack)) {
            return false;
        }
        if (player.m_6117_() && player.m_21211_() == pStack) {
            return false;
        }
        if (AnimationHelper.isInAnimation(player)) {
            return false;
        }

        CompoundTag data = player.getPersistentData();
        long now = player.m_9236_().m_46467_();
        long last = data.m_128454_(TAG_LAST_SWING_TICK);
        int stage = data.m_128451_(TAG_COMBO_STAGE);

        // A stored tick of 0 means no swing was recorded yet. Setting -1 makes the next step give
        // 0. Example: last swing at tick 100 on stage 1; a swing at 125 is 25 ticks later (within
        // 30), so the stage becomes 2, while a swing at 140 is 40 ticks later and resets to stage
        // 0.
        if (last == 0L || now - last > COMBO_WINDOW) {
            stage = -1;
        }
        stage = (stage + 1) % 3;
        // Saved before any effects run, so the next swing measures its window from this one.
        data.m_128356_(TAG_LAST_SWING_TICK, now);
        data.m_128405_(TAG_COMBO_STAGE, stage);

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WIDOW_BATON, 1.0f, 1.0f);

        if (stage == 0) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WIDOW_BATON_SWING_1);
        } else if (stage == 1) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WIDOW_BATON_SWING_2);
            // The second stage also starts an offhand swing alongside its animation.
            player.m_21011_(InteractionHand.OFF_HAND, true);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WIDOW_BATON_SWING_3);
            doStaffSweep(player);
        }
        return false;
    }

    private static void doStaffSweep(Player player) {
        float radius = 9.0F;
        // Grows the player's bounding box by 9 blocks on each horizontal side and by 1.5 blocks up
        // and down.
        AABB box = player.m_20191_().m_82377_(radius, 1.5, radius);
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (target == player) {
                continue;
            }
            // Skips the swinger and entities the player's own m_7307_ check accepts, so neither is
            // struck by the sweep.
            if (player.m_7307_(target)) {
                continue;
            }
            if (target instanceof ArmorStand as && as.m_31677_()) {
                continue; // Skip marker armor stands
            }
            // Damage is worked out again for each target from the player's melee damage. The
            // effect is added for 40 ticks at amplifier 4, but only when the hurt call reports
            // that the hit landed.
            float dmg = (float) EntityHelper.getMeleeDamage(player);
            if (target.m_6469_(SuperHeroesDamageSource.billyClub(player.m_9236_(), target, player, 40, false, true), dmg)) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
            }
        }
    }
}
