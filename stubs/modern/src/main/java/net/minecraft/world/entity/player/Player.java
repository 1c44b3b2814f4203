// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A player, on either side. */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    protected Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    private com.mojang.authlib.GameProfile gameProfile;
    /** Whether the player is in creative mode; the player's game mode sets it. */
    protected boolean creative;

    public Player(Level level, net.minecraft.core.BlockPos pos, float yRot, com.mojang.authlib.GameProfile gameProfile) {
        super(null, level);
        this.gameProfile = gameProfile;
        m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        m_146922_(yRot);
    }

    /** getGameProfile */
    public com.mojang.authlib.GameProfile m_36316_() {
        return this.gameProfile;
    }

    /** awardStat: a plain player keeps no statistics */
    public void m_36246_(net.minecraft.stats.Stat<?> stat) {
    }

    /** isCreative */
    public boolean m_7500_() {
        return this.creative;
    }

    /** getInventory */
    public Inventory m_150109_() {
        return this.inventory;
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return this.cooldowns;
    }

    /** getItemBySlot: the main hand is the selected hotbar slot */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? this.inventory.m_36056_() : super.m_6844_(slot);
    }

    /** setItemSlot: the main hand is the selected hotbar slot */
    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
        } else {
            super.m_8061_(slot, stack);
        }
    }

    /** displayClientMessage: only a player with a screen shows it */
    public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) {
    }

    /** containerMenu: the menu the player has open, or null */
    public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;

    private final Abilities abilities = new Abilities();

    /** getAbilities */
    public Abilities m_150110_() {
        return this.abilities;
    }

    /** sendSystemMessage: a player on the server side prints it to its chat */
    public void m_213846_(net.minecraft.network.chat.Component message) {
    }
}
