/*
 * Makes a sword that can also be thrown. m_7203_ spawns a ThrowingKnifeEntity carrying a one-item
 * stack made from the held knife. m_7579_ adds an extra hit on melee attacks when the SILENT_KILL
 * enchantment is present. Both paths first ask canUseThrowingKnifeTechniques, which lets
 * non-character players through and otherwise defers to EntityHelper.canUseWeapon. Speed, spread,
 * damage and recoverability come from the constructor, and the RAPID_THROW enchantment raises
 * speed and shortens the cooldown.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.enchantments.LegendsEnchantments;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.entities.projectiles.ThrowingKnifeEntity;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ThrowingKnifeItem extends SwordItem {
    private final float throwVelocity;
    private final float throwInaccuracy;
    private final float projectileDamage;
    private final boolean recoverable;

    public ThrowingKnifeItem(Tier tier, int meleeDamageBonus, float attackSpeed, Properties properties,
                             float throwVelocity, float throwInaccuracy, float projectileDamage, boolean recoverable) {
        super(tier, meleeDamageBonus, attackSpeed, properties);
        this.throwVelocity = throwVelocity;
        this.throwInaccuracy = throwInaccuracy;
        this.projectileDamage = projectileDamage;
        this.recoverable = recoverable;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Without proficiency the throw fails with m_19098_, and the message is sent only where
        // level.f_46443_ is false.
        if (!canUseThrowingKnifeTechniques(player, stack)) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237113_("Throwing knife techniques require character weapon proficiency."), true);
            }
            return InteractionResultHolder.m_19098_(stack);
        }

        int rapidThrow = EnchantmentHelper.m_44843_(LegendsEnchantments.RAPID_THROW.get(), stack);
        int silentKill = EnchantmentHelper.m_44843_(LegendsEnchantments.SILENT_KILL.get(), stack);
        float velocity = this.throwVelocity + (rapidThrow * 0.25F);
        // Each RAPID_THROW step lowers the cooldown by 13, with a floor of 10: 1 gives 37, 2 gives
        // 24, 3 gives 11, and 4 or more gives 10. Each step also adds 0.25 to velocity, so 1.5
        // becomes 2.25 at 3.
        int cooldown = Math.max(10, 50 - rapidThrow * 13);

        // No knife spawns while the player's active animation is already animation.player.throw.
        // The sound, animation, cooldown, stat and shrink below still run in that case.
        if (!level.f_46443_ && !AnimationHelper.getActiveAnimation(player).equals("animation.player.throw")) {
            ThrowingKnifeEntity knife = new ThrowingKnifeEntity((EntityType) LegendsEntities.THROWING_KNIFE.get(), level);
            knife.m_5602_(player);
            knife.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
            // The entity gets its own stack derived from the held one with m_41764_(1), kept apart
            // from the held stack that is shrunk below.
            ItemStack throwStack = stack.m_41777_();
            throwStack.m_41764_(1);
            knife.m_37446_(throwStack);
            knife.setBaseDamage(this.projectileDamage);
            knife.setRecoverable(this.recoverable);
            knife.m_37251_(player, player.m_146909_(), player.m_146908_(), 0F, velocity, this.throwInaccuracy);
            level.m_7967_(knife);
        }

        // Any SILENT_KILL value above 0 mutes the throw sound.
        if (silentKill <= 0) {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12520_, SoundSource.PLAYERS, 0.7F, 1.2F);
        }

        AnimationHelper.playAnimation(player, LegendsAnimations.THROW);
        player.m_36335_().m_41524_(this, cooldown);
        player.m_36246_(Stats.f_12982_.m_12902_(this));

        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    // True when the target is facing away from the attacker.
    private boolean isBehindTarget(LivingEntity attacker, LivingEntity target) {
        Vec3 attackerToTarget = target.m_20182_().m_82546_(attacker.m_20182_()).m_82541_();
        Vec3 targetLook = target.m_20252_(1.0F).m_82541_();
        return targetLook.m_82526_(attackerToTarget) > 0.35D;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        boolean proficientUser = attacker instanceof Player player && canUseThrowingKnifeTechniques(player, stack);
        int silentKill = EnchantmentHelper.m_44843_(LegendsEnchantments.SILENT_KILL.get(), stack);

        // The bonus applies only where f_46443_ is false, for a proficient player, with
        // SILENT_KILL above 0.
        if (!target.m_9236_().f_46443_ && proficientUser && silentKill > 0) {
            boolean fromBehind = isBehindTarget(attacker, target);
            boolean unseen = !target.m_142582_(attacker);
            float bonusDamage = 0.0F;

            // Per SILENT_KILL step: 0.75 always, plus 0.5 when attacker.m_6047_() is true, plus
            // 2.25 from behind, plus 0.75 when target.m_142582_ is false. At 2 with all four true,
            // that is 1.5 + 1.0 + 4.5 + 1.5 = 8.5.
            bonusDamage += 0.75F * silentKill;
            if (attacker.m_6047_()) bonusDamage += 0.5F * silentKill;
            if (fromBehind) bonusDamage += 2.25F * silentKill;
            if (unseen) bonusDamage += 0.75F * silentKill;

            if (bonusDamage > 0.0F) {
                // f_19802_ is set to 0 right before the extra m_6469_ call. The two
                // EnchantmentHelper calls run only when that call returns true.
                target.f_19802_ = 0;
                boolean bonusHit = target.m_6469_(attacker.m_269291_().m_269333_(attacker), bonusDamage);
                if (bonusHit) {
                    EnchantmentHelper.m_44823_(target, attacker);
                    EnchantmentHelper.m_44896_(attacker, target);
                }
            }
        }

        // The bonus is a separate hit added to the normal sword hit that super handles.
        return super.m_7579_(stack, target, attacker);
    }

    /**
     * Non-character players always pass. Characters need EntityHelper.canUseWeapon to accept this
     * item.
     */
    private boolean canUseThrowingKnifeTechniques(Player player, ItemStack stack) {
        if (!ArmorHelper.isPlayerACharacter(player)) {
            return true;
        }
        return EntityHelper.canUseWeapon(player, stack.m_41720_());
    }
}
